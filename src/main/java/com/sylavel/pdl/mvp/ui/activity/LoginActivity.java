/*
 * Collects a user name and password and passes them to LoginPresenter together with a push client
 * id and an FMAgent blackBox string. On success, showLogin shows a toast, opens the next screen
 * and closes this one. The presenter is injected in initViews and attached in initData, which also
 * listens for ClientIdEvent through RxBus. onResume starts the push SDK each time the screen comes
 * forward. Registration is opened for a result, and an OK result from it closes this screen too.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tongdun.android.shell.FMAgent;

import com.baidu.mobstat.StatService;
import com.sylavel.pdl.config.StatEvents;
import com.sylavel.pdl.event.ClientIdEvent;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.LoginData;
import com.sylavel.pdl.mvp.presenter.ILoginPresenter;
import com.sylavel.pdl.mvp.presenter.LoginPresenter;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.view.LoginView;
import com.sylavel.pdl.service.GetuiIntentService;
import com.sylavel.pdl.service.PushService;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.RxBus;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.igexin.sdk.PushManager;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @Inject
    LoginPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.et_user_name)
    EditText etName;

    @BindView(R.id.et_user_psw)
    EditText etPsw;

    @BindView(R.id.bt_login)
    Button btLogin;

    @BindView(R.id.tv_forget_psw)
    TextView tvForget;

    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Set from the latest ClientIdEvent on RxBus and sent as the third login argument. It stays
     * "" when no event arrives.
     */
    public String clientId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // This must run before initData, because presenter is null until injection fills it.
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        mPresenter = presenter;
        // The view is attached before any login call, so the presenter can report back through
        // showLogin, showLoading, hideLoading and handleData.
        mPresenter.attachView(this);

        titleBar.setTitle(R.string.login);

        addSubscription(RxBus.getInstance().toObservable(ClientIdEvent.class)
                .subscribe(new Action1<ClientIdEvent>() {
                    @Override
                    public void call(ClientIdEvent clientIdEvent) {
                        // A later event overwrites an earlier client id. The value is read only at
                        // the moment login is tapped.
                        clientId = clientIdEvent.clientId;
                    }
                }));
    }

    @OnClick({R.id.bt_login, R.id.tv_register, R.id.tv_forget_psw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                // Both values are read as typed, empty strings included, and passed on unchanged.
                String userName = etName.getText().toString();
                String userPsw = etPsw.getText().toString();

                // A fresh FMAgent blackBox is taken on each login tap and sent with the credentials.
                String blackBox = FMAgent.onEvent(this);
                mPresenter.login(userName, userPsw, clientId, blackBox);

                // The submit event is recorded right after login is requested, whatever the
                // outcome turns out to be.
                StatService.onEvent(this, StatEvents.LOGIN_SUBMIT, StatEvents.LOGIN_SUBMIT);
                break;
            case R.id.tv_register:
                // Request code 1001 matches onActivityResult, so a registration that returns
                // RESULT_OK also finishes the login screen.
                Navigator.navigate(this, 4, null, 1001, null);
                break;
            case R.id.tv_forget_psw:
                // Request code 0 is not handled in onActivityResult, so the forgot-password
                // screen's result never closes this one.
                Navigator.navigate(this, 7, null, 0, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLogin(LoginData loginData) {
        showToast(R.string.login_success);
        // finish follows navigation, so Back from the next screen does not return to login.
        Navigator.navigate(this, 1, null, 0, null);
        finish();
    }

    @Override
    public void showLoading() {
        // Unlike the face screen, this dialog shows the data_loading text.
        showLoading(getString(R.string.data_loading));
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void handleData(Object obj) {
        showToast(obj);
    }

    @Override
    protected void onResume() {
        // The push setup below runs on every resume, not just the first, and the application
        // context keeps this activity out of the SDK's references.
        super.onResume();
        //初始化推送sdk
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        //注册sdkService同时启动
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), GetuiIntentService.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
