/*
 * Binds a bank card through a two-step SMS check. Card and user details come from the launching
 * intent's extras and are shown masked. The user enters a phone number and requests a code, which
 * the presenter sends; the returned transaction id, together with the agreement toggle, enables
 * the confirm button. Confirming passes that id and the typed code to the presenter, and success
 * returns RESULT_OK to the caller.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.config.ApiUrls;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.presenter.BaofuBankCardBindPresenter;
import com.sylavel.pdl.mvp.entry.BankCardInfo;
import com.sylavel.pdl.mvp.entry.BaofuBindCardSendMsgResult;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.BaofuBindCardView;
import com.sylavel.pdl.util.VerifyCodeButton;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class BaofuBankCardBindActivity extends BaseActivity<BaofuBankCardBindPresenter> implements VerifyCodeButton.OnButtonClickListener, BaofuBindCardView {

    /**
     * Extras keys read by loadCardInfo: a HomeCardInfo under the first and a BankCardInfo under
     * the second, both read as Serializable.
     */
    public static String USER_INFO_KEY = "user_info";
    public static String BANK_CARD_INFO_KEY = "bank_card_info";

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_id_card_num)
    TextView tvIdCardNum;
    @BindView(R.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNumber;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.iv_read)
    ImageButton ivRead;
    @BindView(R.id.bt_confirm_bind)
    Button btConfirmBind;

    private BankCardInfo bankCardInfo;
    BaofuBankCardBindPresenter presenter;

    /**
     * Transaction id from the send-code result; it stays empty until a code has been sent, and
     * confirming requires it.
     */
    private String transId;
    private VerifyCodeButton smsCountdown;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_bind_baofu;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        mPresenter = presenter;
        mPresenter.attachView(this);

        titleBar.setTitle(getString(R.string.bank_card_bind)).setLeftClickListener(finishListener);

        // The agreement toggle starts selected, but confirm stays disabled until onSendMsgSuccess
        // stores a transaction id.
        ivRead.setSelected(true);
        btConfirmBind.setEnabled(false);

        smsCountdown = new VerifyCodeButton(tvSendCode);
        smsCountdown.setOnButtonClickListener(this);

        loadCardInfo(getIntent().getExtras());
    }

    private void loadCardInfo(Bundle bundle) {
        // The screen cannot work without the caller's extras, so a missing bundle or missing user
        // info closes it; finish only schedules the close, so initData still returns normally.
        if (bundle == null) {
            finish();
        } else {
            HomeCardInfo homeCardInfo = (HomeCardInfo) bundle.getSerializable(USER_INFO_KEY);
            if (homeCardInfo == null) {
                finish();
            } else {
                bankCardInfo = (BankCardInfo) bundle.getSerializable(BANK_CARD_INFO_KEY);

                tvUserName.setText(MoneyUtils.maskText(homeCardInfo.real_name, 1, 0, 1));
                tvIdCardNum.setText(MoneyUtils.maskText(homeCardInfo.id_card_number, 1, 0, 1));
                tvBankCardNum.setText(MoneyUtils.maskText(bankCardInfo.bank_card_number, 6, 0, 4));
                tvBankName.setText(bankCardInfo.bank_name);
            }
        }
    }

    /**
     * Confirm is enabled only when the agreement toggle is selected and a transaction id is
     * present, and it is re-checked after each toggle and each send.
     */
    public void refreshConfirmState() {
        if (ivRead.isSelected() && StringUtils.isNotEmpty(transId)) {
            btConfirmBind.setEnabled(true);
        } else {
            btConfirmBind.setEnabled(false);
        }
    }

    @OnClick({R.id.iv_read, R.id.tv_agreement, R.id.bt_confirm_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_read:
                ivRead.setSelected(!ivRead.isSelected());
                refreshConfirmState();
                break;

            case R.id.tv_agreement:
                // The agreement page gets its title and a URL built by ApiUrls from a relative
                // path, under the keys titleName and webUrl.
                Bundle bundle = new Bundle();
                bundle.putString("titleName", getString(R.string.commissioned_debit_agreement_title));
                bundle.putString("webUrl", ApiUrls.getUrl("contract/entrust-xieyi.html"));
                Navigator.navigate(this, 41, bundle, 0, null);
                break;

            case R.id.bt_confirm_bind:
                String verifyCode = etVerifyCode.getText().toString();
                if (StringUtils.isEmpty(verifyCode)) {
                    showToast(R.string.please_input_verify_code);
                    return;
                } else if (verifyCode.length() != 4 && verifyCode.length() != 6) {//验证码是4位或者6位
                    showToast(R.string.please_input_correct_code);
                    return;
                }

                // Without a transaction id nothing is sent, which matches the disabled state
                // refreshConfirmState sets in that case.
                if (!StringUtils.isEmpty(transId)) {
                    mPresenter.confirmBind(transId, verifyCode);
                    return;
                }
                break;
        }
    }

    @Override
    public void onSendMsgSuccess(BaofuBindCardSendMsgResult result) {
        // A null result keeps any earlier id, but the refresh and the success toast still happen.
        if (result != null) {
            transId = result.trans_id;
        }

        refreshConfirmState();
        showToast(R.string.verifycode_send_success);
    }

    @Override
    public void onBindSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object data) {
        showToast(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The countdown is released after the base teardown and the field cleared, so the activity
        // no longer holds it.
        smsCountdown.release();
        smsCountdown = null;
    }

    @Override
    public void onRequestCode() {
        String phoneNumStr = etPhoneNumber.getText().toString();
        // The countdown starts only for a number that MoneyUtils.isMobile accepts, at the same
        // time the request goes out, so an invalid number only shows a toast.
        if (MoneyUtils.isMobile(phoneNumStr)) {
            smsCountdown.start();
            mPresenter.sendBindCardMsg(bankCardInfo.bank_card_number, bankCardInfo.bank_name, bankCardInfo.bank_code, phoneNumStr);
        } else {
            showToast(R.string.user_mobile_fail);
        }
    }

}
