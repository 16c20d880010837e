/*
 * Registration screen: it reads a phone number, password and SMS code from the form and passes
 * them to RegisterPresenter, which reports back through the LoginStateView callbacks. initViews
 * injects the presenter, and initData then installs it as mPresenter and attaches this view, so
 * that order is required. initData also keeps clientId current from ClientIdEvents on the RxBus
 * and wires the code countdown, which onDestroy releases. Clicks arrive through one onClick that
 * switches on view id.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.baidu.mobstat.StatService;
import com.sylavel.pdl.config.ApiUrls;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.event.ClientIdEvent;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.LoginData;
import com.sylavel.pdl.mvp.presenter.RegisterPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.LoginStateView;
import com.sylavel.pdl.service.GetuiIntentService;
import com.sylavel.pdl.service.PushService;
import com.sylavel.pdl.util.VerifyCodeButton;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.igexin.sdk.PushManager;

import rx.functions.Action1;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements VerifyCodeButton.OnButtonClickListener, LoginStateView {

    /**
     * Set by activityComponent.inject in initViews; initData then uses it as the presenter, so
     * initViews must run first.
     */
    RegisterPresenter presenter;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.iv_read)
    ImageButton ivRead;
    @BindView(R.id.bt_register)
    Button btRegister;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Created in initData and released then cleared in onDestroy. onRequestCode starts it only
     * after a code request has been sent.
     */
    private VerifyCodeButton sendCodeTimer;

    /**
     * Stays empty until an ClientIdEvent arrives on the RxBus; refresh sends whatever value it
     * holds at that moment.
     */
    public String clientId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        // If initViews had not injected presenter first, mPresenter would be null here and
        // attachView would throw.
        mPresenter = presenter;
        mPresenter.attachView(this);
        titleBar
                .setTitle(R.string.register)
                .setLeftClickListener(finishListener);
        // The agreement toggle starts checked, so registration is allowed until the user unchecks
        // it.
        ivRead.setSelected(true);
        //得到推送的clientId
        addSubscription(RxBus.getInstance().toObservable(ClientIdEvent.class)
                .subscribe(new Action1<ClientIdEvent>() {
                    @Override
                    public void call(ClientIdEvent clientIdEvent) {
                        setClientId(clientIdEvent);
                    }

                    private void setClientId(ClientIdEvent clientIdEvent) {
                        clientId = clientIdEvent.clientId;
                    }
                }));
        // The countdown wraps tvSendCode, and this activity receives its clicks through onRequestCode.
        sendCodeTimer = new VerifyCodeButton(tvSendCode);
        sendCodeTimer.setOnButtonClickListener(this);
    }

    @OnClick({R.id.iv_read, R.id.tv_agreement, R.id.tv_has_account, R.id.bt_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_read:
                // 圈叉切换
                if (ivRead.isSelected()) {
                    btRegister.setEnabled(false);
                    btRegister.setTextColor(ContextCompat.getColor(this, R.color.white_color));
                } else {
                    btRegister.setEnabled(true);
                }
                ivRead.setSelected(!ivRead.isSelected());
                break;
            case R.id.tv_agreement:
                //注册协议
                Bundle bundle = new Bundle();
                bundle.putString("titleName", getString(R.string.register_aggreement));
                bundle.putString("webUrl", ApiUrls.getUrl("contract/register-xieyi.html"));
                Navigator.navigate(this, 41, bundle, 0, null);
                break;
            case R.id.bt_register:
                // Without agreement the handler returns early, so neither the presenter call nor
                // the statistics event happens.
                if (!ivRead.isSelected()) {
                    showToast(R.string.please_agree_agreement);
                    return;
                }
                String phoneNumber = etPhoneNumber.getText().toString();
                String password = etPassword.getText().toString();
                String verifyCode = etVerifyCode.getText().toString();
                // Uses the three-argument overload that carries the SMS code. The statistics event
                // is logged as soon as the request is handed off, whatever its outcome, with the
                // event id also used as its label.
                mPresenter.register(phoneNumber, password, verifyCode);
                StatService.onEvent(this, StatEvents.REGISTER, StatEvents.REGISTER);
                break;
            case R.id.tv_has_account:
                //直接登陆
                finish();
                break;
        }
    }

    /**
     * 注册
     */
    @Override
    public void refresh() {
        String phoneNumber = etPhoneNumber.getText().toString();
        String password = etPassword.getText().toString();
        // Unlike the button path, this uses the four-argument overload: it sends no SMS code but
        // adds the push clientId (possibly still empty) and the token returned by FMAgent.onEvent.
        String blackBox = FMAgent.onEvent(this);
        mPresenter.register(phoneNumber, password, clientId, blackBox);
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void showCodeSent() {
        showToast(R.string.verifycode_send_success);
    }

    /**
     * 注册成功提示
     */
    @Override
    public void showLogin(LoginData loginData) {
        // Both dialog buttons navigate with code 1, set RESULT_OK and finish. The confirm button
        // also navigates with code 3 before doing so.
        showDialog(getString(R.string.has_register_success),
                getString(R.string.has_register_success_tip_meg),
                getString(R.string.ensure),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.navigate(RegisterActivity.this, 1, null, 0, null);
                        Navigator.navigate(RegisterActivity.this, 3, null, 0, null);
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                getString(R.string.cancel),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.navigate(RegisterActivity.this, 1, null, 0, null);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void onRequestCode() {
        String phoneNumber = etPhoneNumber.getText().toString();
        // Only a number accepted by MoneyUtils.isMobile triggers the request and the countdown. A
        // rejected number just shows a toast, leaving the button free to be pressed again.
        if (MoneyUtils.isMobile(phoneNumber)) {
            mPresenter.sendVerifyCode(phoneNumber);
            sendCodeTimer.start();
        } else {
            //手机输入有误
            showToast(R.string.user_mobile_fail);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, registering the push service and intent service with the
        // application context rather than this activity.
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);
    }
    /**
     * 加载数据
     */
    @Override
    public void showLoading() {
        showLoading(getString(R.string.data_loading));
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object data) {
        // The payload object is handed to showToast unchanged, whatever its type.
        showToast(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Depends on initData having created the countdown. The reference is dropped after release
        // so the destroyed activity no longer holds it.
        sendCodeTimer.release();
        sendCodeTimer = null;
    }
}
