/*
 * Confirms a mobile number with an SMS code: initData attaches the presenter and, when logged in,
 * fills and locks the number, and the send-code text is driven by a VerifyCodeButton that calls
 * back onRequestCode. The next button sends the number and code to the presenter, and a passed
 * check calls refresh, which hands both values and the login flag to the next screen and finishes
 * this one.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.PhoneCheckPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.SimpleView;
import com.sylavel.pdl.util.VerifyCodeButton;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.widget.hjq.TitleBar;

/**
 * 验证手机号：找回或修改登录密码前，用短信验证码确认手机号，然后打开ResetLoginPwdActivity。
 * When logged in, the mobile is the session's own and the password is changed, not reset.
 */
public class PhoneCheckActivity extends BaseActivity<PhoneCheckPresenter> implements VerifyCodeButton.OnButtonClickListener, SimpleView {

    /**
     * Filled by activityComponent.inject in initViews.
     */
    PhoneCheckPresenter presenter;
    UserSession userSession;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;

    private VerifyCodeButton sendCodeTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_check;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        mPresenter = presenter;
        mPresenter.attachView(this);
        titleBar.setTitle(R.string.phone_check).setLeftClickListener(finishListener);
        // The field is disabled after filling, so the number cannot be edited.
        if (userSession.isLogin()) {
            etPhone.setText(userSession.getUser().getMobile());
            etPhone.setEnabled(false);
        }
        sendCodeTimer = new VerifyCodeButton(tvSendCode);
        sendCodeTimer.setOnButtonClickListener(this);
    }

    @Override
    public void onRequestCode() {
        String phoneNumber = etPhone.getText().toString();
        // The code is requested and the countdown started only for a number MoneyUtils.isMobile
        // accepts; otherwise a toast is shown and the countdown does not start.
        if (MoneyUtils.isMobile(phoneNumber)) {
            mPresenter.sendVerifyCode(phoneNumber);
            sendCodeTimer.start();
        } else {
            showToast(R.string.user_mobile_fail);
        }
    }

    @OnClick(R.id.bt_next)
    public void onClick(View view) {
        // No local check here: both texts go to the presenter as typed, untrimmed.
        mPresenter.checkVerifyCode(etPhone.getText().toString(), etVerifyCode.getText().toString());
    }

    /**
     * 验证码正确：设置新密码
     */
    @Override
    public void refresh() {
        Intent intent = new Intent(this, ResetLoginPwdActivity.class);
        // The values are read from the fields again, so they are what is on screen when refresh
        // runs.
        intent.putExtra("phone_number", etPhone.getText().toString());
        intent.putExtra("verify_code", etVerifyCode.getText().toString());
        intent.putExtra("is_login", userSession.isLogin());
        startActivity(intent);
        // Finishing removes this screen, so back from the password screen does not return to the
        // code check.
        finish();
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.data_loading));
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
        // The timer created in initData is released on destroy, after the base teardown.
        sendCodeTimer.release();
    }
}
