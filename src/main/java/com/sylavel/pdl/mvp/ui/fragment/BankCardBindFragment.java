/*
 * Screen where the user types a bank card number to bind, with real name and ID number prefilled
 * from the session. initView attaches the presenter and requests the payment channel, which comes
 * back through setPaymentChannel. On commit the number is validated and, by the channel's
 * payment_type, either a LianLian bind starts and reports to MessageHandler, or the presenter's
 * Baofu bind runs and may open a bind screen via startBindActivity. The two paths end in the
 * presenter's bindCard or checkBindResult, and showBindSuccess notifies the host through
 * OnCompleteCallback.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.callback.OnCompleteCallback;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.utils.TextFormatter;
import com.sylavel.pdl.lianlian.LianLianHelper;
import com.sylavel.pdl.lianlian.LianLianManager;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.BankCardInfo;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.PaymentChannal;
import com.sylavel.pdl.mvp.presenter.BankCardBindPresenter;
import com.sylavel.pdl.mvp.ui.activity.BaofuBankCardBindActivity;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment;
import com.sylavel.pdl.mvp.view.BankCardBindView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class BankCardBindFragment extends BaseFragment<BankCardBindPresenter>
        implements BankCardBindView {

    @BindView(R.id.et_bank_card_num)
    EditText etBankCardNum;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    UserSession userSession;
    /**
     * Injected by initInjector and copied into basePresenter in initView; every call here goes
     * through basePresenter, so initView must run before any click or callback.
     */
    BankCardBindPresenter presenter;

    /**
     * Taken from the hosting context in onAttach; only the confirm button of the success dialog
     * calls it.
     */
    private OnCompleteCallback listener;
    /**
     * Passed to LianLianManager for bind results; it holds the fragment weakly, so a pending
     * message cannot keep a destroyed fragment alive.
     */
    private Handler handler = new MessageHandler(this);
    /**
     * Null until the presenter delivers it; a commit tap before then only re-requests it.
     */
    private PaymentChannal paymentChannel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnCompleteCallback throws at attach time rather than at
        // the end of a bind.
        if (context instanceof OnCompleteCallback) {
            listener = (OnCompleteCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement BankCardBindListener");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_card_bind;
    }

    @Override
    public void initInjector() {
        fragmentComponent.injectBankCardBind(this);
    }

    @Override
    public void initView(View rootView) {
        basePresenter = presenter;
        basePresenter.attachView(this);
        basePresenter.loadPaymentChannel();
        // Needs a session user with home card info; a null user or null card info throws here.
        HomeCardInfo info = userSession.getUser().getHomeCardInfo();
        etRealName.setText(info.real_name);
        etIdCard.setText(info.id_card_number);
        // Because the formatted text can contain spaces, onClick and bindWithAgreement strip them
        // before using the number.
        new TextFormatter(etBankCardNum, 48)
                .setFormatType(TextFormatter.TextFormatType.bankCardNumberType);
    }

    @OnClick({R.id.bt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                // The formatter's spaces are removed first, e.g. "6222 0212 3456" becomes
                // "622202123456", before the empty and validity checks.
                String cardNum = etBankCardNum.getText().toString().replace(" ", "");
                if (StringUtils.isEmpty(cardNum)) {
                    activity.showToast(R.string.please_input_bank_num);
                } else if(!MoneyUtils.isValidBankCard(cardNum)){
                    activity.showToast(R.string.bank_card_num_no_exist);
                } else {
                    // With no channel yet, the tap only re-requests it; the user must tap again
                    // once it has loaded.
                    if (paymentChannel == null){
                        basePresenter.loadPaymentChannel();
                        return;
                    }
                    // Type 0 binds through LianLianManager, whose result arrives at
                    // MessageHandler; type 1 hands the number to the presenter's Baofu bind; any
                    // other value only shows a toast.
                    switch (paymentChannel.payment_type) {
                        case 0:
                            HomeCardInfo homeCardInfo = userSession.getUser().getHomeCardInfo();
                            LianLianManager.bindBankCard(handler, activity, homeCardInfo, paymentChannel.lianlian.merchant_id, cardNum);
                            break;
                        case 1:
                            basePresenter.bindBaofuCard(cardNum);
                            break;
                        default:
                            activity.showToast("未知渠道，请检查更新新应用");
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Called from MessageHandler with the agreement id; it rereads the field, so the field must
     * still hold the number that was sent.
     */
    public void bindWithAgreement(String agreementId) {
        String cardNum = etBankCardNum.getText().toString().replace(" ", "");
        basePresenter.bindCard(cardNum, agreementId);
    }

    @Override
    public void showLoading() {
        activity.showLoading("");
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
    }

    @Override
    public void showMessage(Object message) {
        activity.showToast(message);
    }

    @Override
    public void showBindSuccess() {
        activity.showDialog(getString(R.string.prompt), getString(R.string.bind_card_success), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComplete();
            }
        }, null, null);
    }

    @Override
    public void setPaymentChannel(PaymentChannal paymentChannal) {
        this.paymentChannel = paymentChannal;
        dismissProgressDialog();
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    /**
     * Passes the presenter's card info and the session's home card info to the bind screen and
     * starts it for result with request code 1001, the code onActivityResult checks.
     */
    @Override
    public void startBindActivity(BankCardInfo bankCardInfo) {
        Bundle args = new Bundle();
        args.putSerializable(BaofuBankCardBindActivity.BANK_CARD_INFO_KEY, bankCardInfo);
        HomeCardInfo homeCardInfo = userSession.getUser().getHomeCardInfo();
        args.putSerializable(BaofuBankCardBindActivity.USER_INFO_KEY, homeCardInfo);
        Navigator.navigate(activity, 73, args, 1001, this);
    }

    @Override
    protected void onRetry() {
        basePresenter.loadPaymentChannel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 1001 request is handled: RESULT_OK asks the presenter to check the bind
        // outcome, and any other result, including backing out, shows the cancelled-bind dialog.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                basePresenter.checkBindResult();
            } else {
                activity.showDialog(getString(R.string.prompt), getString(R.string.user_cancel_bind_bank_card), getString(R.string.ensure), null, null, null);
            }
        }
    }


    /**
     * Acts only on messages with what equal to 1, and does nothing once the fragment has been
     * collected.
     */
    private static class MessageHandler extends Handler {

        private WeakReference<BankCardBindFragment> fragmentRef;

        public MessageHandler(BankCardBindFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        public void handleMessage(Message msg) {
            BankCardBindFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // msg.obj is cast before what is checked, so every message posted to this handler
                // must carry a String or null.
                String jsonResult = (String) msg.obj;
                switch (msg.what){
                    case 1:
                        JSONObject json = LianLianHelper.string2JSON(jsonResult);
                        String ret_code = json.optString("ret_code");
                        // Codes 0000 and 2008 both continue the bind with the returned no_agree
                        // value; 1502 and 1004 replace ret_msg with a local string, and any other
                        // code shows ret_msg unchanged.
                        if ("0000".equals(ret_code)) {
                            fragment.bindWithAgreement(json.optString("no_agree"));
                        } else if("2008".equals(ret_code)){
                            fragment.bindWithAgreement(json.optString("no_agree"));
                        } else {
                            String ret_msg = json.optString("ret_msg");
                            if("1502".equals(ret_code) || "1004".equals(ret_code)){
                                ret_msg = fragment.getString(R.string.bank_number_no_exist);
                            }
                            fragment.activity.showDialog(fragment.activity.getString(R.string.prompt), ret_msg, fragment.activity.getString(R.string.ensure), null, null, null);
                        }
                        break;
                }
            }

            super.handleMessage(msg);
        }
    }

}
