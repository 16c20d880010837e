/*
 * Shows one loan order's repayment figures and runs the repayment through the channel named by the
 * order's payment_type. initViews injects the presenter; initData attaches it, picks which repay
 * button is visible and passes the intent extras to fillOrderInfo, which fills the amounts and
 * dates and sets up the channel's views. Taps on either repay button reach onClick, which
 * validates and confirms before calling the presenter; results come back through the RepayView
 * callbacks. For BaoFu, transId from showPaySmsSent is shared state that the later repay call
 * sends along with the typed code.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.event.BorrowSuccessEvent;
import com.sylavel.pdl.utils.DateUtils;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.mvp.entry.AppSatrtResult;
import com.sylavel.pdl.mvp.entry.BaofuPaySendMsgResult;
import com.sylavel.pdl.mvp.entry.HomeOrder;
import com.sylavel.pdl.mvp.entry.RepayApplyResult;
import com.sylavel.pdl.mvp.presenter.RepaymentPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.RepayView;
import com.sylavel.pdl.util.PushPromoteManager;
import com.sylavel.pdl.util.VerifyCodeButton;
import com.sylavel.pdl.widget.hjq.TitleBar;

/**
 * 还款: the repayment screen for one order. LianLian pays after a confirm dialog; BaoFu needs an
 * SMS code and its trans id first.
 */

public class RepaymentActivity extends BaseActivity<RepaymentPresenter> implements VerifyCodeButton.OnButtonClickListener, RepayView {
    @BindView(R.id.tv_repay_tip)
    TextView tvRepayTip;
    @BindView(R.id.tv_repay_date)
    TextView tvRepayDate;
    @BindView(R.id.ll_dedit)
    LinearLayout llDedit;
    @BindView(R.id.tv_unrepay_dedit)
    TextView tvUnrepayDedit;
    @BindView(R.id.tv_borrow_amount)
    TextView tvBorrowAmount;
    @BindView(R.id.tv_borrow_date)
    TextView tvBorrowDate;
    @BindView(R.id.tv_unrepay_principal)
    TextView tvUnrepayPrincipal;
    @BindView(R.id.tv_should_repay_all)
    TextView tvShouldRepayAll;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_error_tip)
    LinearLayout llErrorTip;
    @BindView(R.id.tv_error_tip)
    TextView tvErrorTip;
    @BindView(R.id.tv_bank_phone)
    TextView tvBankPhone;
    @BindView(R.id.ll_baofu_mobile)
    LinearLayout llBaoFuMobile;
    @BindView(R.id.ll_baofu_sms_code)
    LinearLayout llBaoFuSmsCode;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.bt_repay1)
    Button btRepay;
    @BindView(R.id.bt_repay2)
    Button btRepayPromote;
    @BindView(R.id.ll_recommand)
    LinearLayout llRecommandPromote;

    @Override
    public int getLayoutId() {
        return R.layout.activity_repayment;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    /**
     * Filled by activityComponent.inject in initViews; it is null here unless that ran
     * before initData.
     */
    RepaymentPresenter presenter;

    @Override
    public void initData() {
        // Every other method goes through mPresenter; the injected field only feeds it here.
        mPresenter = presenter;
        mPresenter.attachView(this);

        titleBar.setTitle(R.string.repay).setLeftClickListener(finishListener);
        // A stored promote flips which controls show: with one, bt_repay1 is hidden and the
        // recommend block shown; with none, the block is hidden and bt_repay1 shown.
        promoteBean = PushPromoteManager.getInstance().getPromote();
        llRecommandPromote.setVisibility(promoteBean != null ? View.VISIBLE : View.GONE);
        btRepay.setVisibility(promoteBean != null ? View.GONE : View.VISIBLE);

        fillOrderInfo(getIntent().getExtras());
    }

    /**
     * Stays null until showPaySmsSent receives a non-null result, and is passed as is to
     * repayByBaoFu.
     */
    private String transId;
    /**
     * Created only for BaoFu orders, so it is null for every other payment type; onDestroy
     * releases it.
     */
    private VerifyCodeButton smsCodeTimer;
    /**
     * onClick finishes the screen when this is null instead of paying.
     */
    private HomeOrder homeOrder;
    private AppSatrtResult.PromoteBean promoteBean;

    /**
     * A null bundle or one without a home_order closes the screen; otherwise the order drives
     * every figure and which channel controls are shown.
     */
    public void fillOrderInfo(Bundle extra) {
        if (extra == null) {
            finish();
        } else {
            String mobile = extra.getString("bind_mobile");
            // A missing bind_mobile shows as empty text rather than null.
            tvBankPhone.setText(mobile == null ? "" : mobile);
            homeOrder = (HomeOrder) extra.getSerializable("home_order");
            if (homeOrder == null) {
                // finish only schedules closing, so the return keeps the following lines from
                // reading a null order.
                finish();
                return;
            }

            // The numeric dates are turned into strings by concatenation because formatDate takes
            // a string.
            String payDate = DateUtils.formatDate(homeOrder.repayment_date + "");
            tvRepayDate.setText(getResources().getString(R.string.repayment_date_english, payDate));
            tvBorrowAmount.setText(MoneyUtils.formatAmount(homeOrder.loan_amount));
            tvBorrowDate.setText(DateUtils.formatDate(homeOrder.loan_date + ""));

            String arrearage = MoneyUtils.formatAmount(homeOrder.remaining_due_penalty_fee);//逾期罚金
            String principal = MoneyUtils.formatAmount(homeOrder.remaining_principal);//借款本金
            // Overdue total is principal plus penalty, e.g. principal 1000 and penalty 25.5 give
            // 1025.5 before formatAmount.
            if (homeOrder.due) {
                // Math.abs drops the sign of repay_term, so -3 and 3 both show 3 in the tip.
                tvRepayTip.setText(getString(R.string.overdue_tip, Math.abs(homeOrder.repay_term)));
                tvUnrepayDedit.setText(arrearage);
                tvUnrepayPrincipal.setText(principal);
                // The total is computed from the already formatted strings, parsed back to double
                // and formatted again.
                double shouldRepayAll = Double.parseDouble(principal) + Double.parseDouble(arrearage);
                tvShouldRepayAll.setText(MoneyUtils.formatAmount(shouldRepayAll + ""));
                llDedit.setVisibility(View.VISIBLE);
            } else {
                // A repay_term of 0 gets the due-today message; any other value gets the countdown
                // message with its absolute value.
                if (homeOrder.repay_term == 0) {
                    tvRepayTip.setText(getString(R.string.borrow_today_repay));
                } else {
                    tvRepayTip.setText(getString(R.string.repay_late_time_tip, Math.abs(homeOrder.repay_term)));
                }
                tvUnrepayPrincipal.setText(principal);
                // When not overdue the total equals the principal and the penalty row is hidden.
                tvShouldRepayAll.setText(principal);
                llDedit.setVisibility(View.GONE);
            }

            // The literal is on the left, so a null payment_type falls through to the
            // unknown-channel branch without throwing.
            if ("LianLian".equals(homeOrder.payment_type)) {
                llBaoFuMobile.setVisibility(View.GONE);
                llBaoFuSmsCode.setVisibility(View.GONE);
                btRepay.setEnabled(true);
                btRepayPromote.setEnabled(true);
            } else if ("BaoFu".equals(homeOrder.payment_type)) {
                llBaoFuMobile.setVisibility(View.VISIBLE);
                tvBankPhone.setText(mobile);
                llBaoFuSmsCode.setVisibility(View.VISIBLE);
                llErrorTip.setVisibility(View.GONE);
                smsCodeTimer = new VerifyCodeButton(tvSendCode);
                smsCodeTimer.setOnButtonClickListener(this);
                // Both repay buttons stay disabled until showPaySmsSent enables them after an SMS
                // request.
                btRepay.setEnabled(false);
                btRepayPromote.setEnabled(false);

                bindVerifyCodeWatcher();
            } else {
                // An unknown channel only shows a toast; button state and channel views are left
                // as they were.
                showToast("支付渠道未知");
            }
        }
    }

    /**
     * Each call adds another listener; here it runs once per BaoFu fillOrderInfo. Any edit of the
     * code hides an error shown by showRepayMessage, so a stale error clears once the user
     * retypes.
     */
    public void bindVerifyCodeWatcher() {
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (llErrorTip.getVisibility() == View.VISIBLE) {
                    llErrorTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.bt_repay1, R.id.bt_repay2, R.id.bt_more_recommand})
    public void onClick(View view) {
        // bt_repay1 and bt_repay2 share one case, so both buttons pay the same way.
        switch (view.getId()) {
            case R.id.bt_repay1:
            case R.id.bt_repay2:
                if (homeOrder == null) {
                    finish();
                    return;
                }

                if ("LianLian".equals(homeOrder.payment_type)) {
                    // The confirm text shows the total as currently displayed, and the presenter
                    // is called only when the user picks ensure; cancel does nothing.
                    showDialog(getString(R.string.prompt), getString(R.string.repayment_tip, tvShouldRepayAll.getText().toString()), getString(R.string.ensure), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.repayByLianLian(homeOrder.order_id);
                            StatService.onEvent(RepaymentActivity.this, StatEvents.REPAY_LIANLIAN_CONFIRM, null, 1);
                        }
                    }, getString(R.string.cancel), null);
                } else if ("BaoFu".equals(homeOrder.payment_type)) {
                    // Final so the dialog listener sends the code as it was when the button was
                    // tapped, even if the field changes while the dialog is open.
                    final String code = etVerifyCode.getText().toString();
                    if (StringUtils.isEmpty(code)) {
                        showToast(R.string.please_input_verify_code);
                        return;
                    }

                    // Only 4 or 6 characters pass: 1234 and 123456 open the confirm dialog, while
                    // 12345 shows the correct-code toast.
                    if (code.length() == 4 || code.length() == 6) {
                        showDialog(getString(R.string.prompt), getString(R.string.repayment_tip, tvShouldRepayAll.getText().toString()), getString(R.string.ensure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.repayByBaoFu(homeOrder.order_id, transId, code);
                                StatService.onEvent(RepaymentActivity.this, StatEvents.REPAY_BAOFU_CONFIRM, null, 1);
                            }
                        }, getString(R.string.cancel), null);
                    } else {
                        showToast(R.string.please_input_correct_code);
                    }
                }
                break;
            case R.id.bt_more_recommand:
                // Opens the promote target with the bundle from PushPromoteManager; unlike the
                // repay case it does not check homeOrder.
                Navigator.navigate(RepaymentActivity.this, 80, PushPromoteManager.getInstance().buildPromoteBundle(), 0, null);
                break;
            default:

        }
    }

    /**
     * The dialog has no cancel button, so ensure is the only way on: it posts BorrowSuccessEvent,
     * returns RESULT_OK and closes the screen.
     */
    @Override
    public void showRepayApply(RepayApplyResult result) {
        StatService.onEvent(this, StatEvents.REPAY_APPLY_SUCCESS, null, 1);
        showDialog(getString(R.string.prompt), getString(R.string.repay_request_commit_success), getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new BorrowSuccessEvent());
                setResult(RESULT_OK);
                finish();
            }
        }, null, null);
    }

    /**
     * After the user acknowledges the failure, the promote dialog is shown.
     */
    @Override
    public void showRepayError(String message) {
        showDialog(getString(R.string.repay_fail), message + "", getString(R.string.knowed), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushPromoteManager.getInstance().showPromoteDialog();
            }
        }, null, null);
    }

    /**
     * A null result keeps any earlier transId, but the buttons are enabled either way.
     */
    @Override
    public void showPaySmsSent(BaofuPaySendMsgResult result) {
        if (result != null) {
            transId = result.trans_id;
        }
        btRepay.setEnabled(true);
        btRepayPromote.setEnabled(true);
        showToast(R.string.verifycode_send_success);
        StatService.onEvent(this, StatEvents.REPAY_SMS_SENT, null, 1);
    }

    /**
     * Same failure dialog as showRepayError, without the promote dialog afterwards.
     */
    @Override
    public void showRepayTip(String message) {
        showDialog(getString(R.string.repay_fail), message + "", getString(R.string.knowed), null, null, null);
    }

    /**
     * Shows the error inline rather than in a dialog; the verify-code watcher or a new code
     * request hides it again.
     */
    @Override
    public void showRepayMessage(String message) {
        llErrorTip.setVisibility(View.VISIBLE);
        tvErrorTip.setText(message);

        PushPromoteManager.getInstance().showPromoteDialog();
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
        // Released and cleared only if the BaoFu branch created it.
        if (smsCodeTimer != null) {
            smsCodeTimer.release();
            smsCodeTimer = null;
        }
    }

    /**
     * Called by VerifyCodeButton when the send view is tapped. The countdown starts at once,
     * before the presenter reports whether the SMS was sent, and any inline error is cleared for
     * the new attempt.
     */
    @Override
    public void onRequestCode() {
        mPresenter.sendBaoFuSms(homeOrder.order_id);
        smsCodeTimer.start();
        llErrorTip.setVisibility(View.GONE);
        StatService.onEvent(this, StatEvents.REPAY_SEND_SMS, null, 1);
    }
}
