package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.api.LoginApi;
import com.sylavel.pdl.mvp.api.UserStore;
import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.LoginData;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.LoginStateView;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.utils.StringUtils;

/**
 * Registration in two steps: register(mobile, password, code) checks the form and the SMS code and
 * calls view.refresh(); the view then calls register(mobile, password, clientId, blackBox), which
 * sends the checked code with the new account and starts its session.
 */
public class RegisterPresenter extends BasePresenter<LoginStateView> {

    private LoginApi loginRepository;
    private UserStore userStore;
    /** The code accepted by the check step. */
    private String verifyCode;

    public RegisterPresenter(LoginRepository loginRepository, UserSession userStore) {
        this.loginRepository = loginRepository;
        this.userStore = userStore;
    }

    /**
     * A sent code is reported through view.showCodeSent().
     */
    public void sendVerifyCode(String mobile) {
        addSubscription(loginRepository.sendVerifyCode(new LoadView<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                view.showCodeSent();
            }

            @Override
            public void onError(int code, String msg) {
                view.handleData(msg);
            }
        }, mobile, 1));
    }

    public void register(String mobile, String password, final String code) {
        if (!MoneyUtils.isMobile(mobile)) {
            view.handleData(R.string.user_mobile_fail);
        } else if (!MoneyUtils.isPassword(password)) {
            view.handleData(R.string.verify_passwd_format_fail);
        } else if (StringUtils.isEmpty(code)) {
            view.handleData(R.string.please_input_verify_code);
        } else {
            addSubscription(loginRepository.checkVerifyCode(new LoadView<Object>() {
                @Override
                public void onStart() {
                    view.showLoading();
                }

                @Override
                public void onSuccess(Object data) {
                    view.hideLoading();
                    verifyCode = code;
                    view.refresh();
                }

                @Override
                public void onError(int error, String msg) {
                    view.hideLoading();
                    view.handleData(msg);
                }
            }, mobile, code));
        }
    }

    public void register(final String mobile, String password, String clientId, String blackBox) {
        addSubscription(loginRepository.register(new LoadView<LoginData>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(LoginData data) {
                view.hideLoading();
                // A new account starts a new stored user.
                UserInfo userInfo = new UserInfo();
                userInfo.setSession_token(data.getSession_token());
                userInfo.setMobile(mobile);
                userStore.saveUser(userInfo);
                view.showLogin(data);
            }

            @Override
            public void onError(int error, String msg) {
                view.hideLoading();
                view.handleData(msg);
            }
        }, mobile, password, verifyCode, clientId, blackBox));
    }
}
