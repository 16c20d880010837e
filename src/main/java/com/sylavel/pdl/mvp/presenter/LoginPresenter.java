/*
 * Validates a mobile number and password, logs in through the login repository, and records the
 * result in the user store. Invalid input is reported to the LoginView as a string resource, and
 * no request is made. On success the session token and the mobile number are written onto the
 * stored user, with a new UserInfo created when none exists, and then the view receives the
 * LoginData. Errors are passed to the view as text.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.api.LoginApi;
import com.sylavel.pdl.mvp.api.UserStore;
import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.LoginData;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.presenter.ILoginPresenter;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.LoginView;
import com.sylavel.pdl.utils.MoneyUtils;

public class LoginPresenter extends BasePresenter<LoginView> implements ILoginPresenter {

    private LoginApi loginRepository;
    private UserStore userStore;

    public LoginPresenter(LoginRepository loginRepository, UserSession userStore) {
        this.loginRepository = loginRepository;
        this.userStore = userStore;
    }

    @Override
    public void login(final String mobile, String password, String clientId, String blackBox) {
        // The mobile number is checked before the password, so input that fails both checks
        // reports only the mobile error.
        if (!MoneyUtils.isMobile(mobile)) {
            view.handleData(R.string.user_mobile_fail);
        }else if (!MoneyUtils.isPassword(password)) {
            view.handleData(R.string.verify_passwd_format_fail);
        } else {
            LoadView<LoginData> loadView = new LoadView<LoginData>() {
                @Override
                public void onStart() {
                    view.showLoading();
                }

                @Override
                public void onSuccess(LoginData data) {
                    view.hideLoading();
                    // A null LoginData hides loading but neither saves a session nor calls
                    // showLogin.
                    if (data != null) {
                        UserInfo userInfo = userStore.getUser();
                        if (userInfo == null) {
                            userInfo = new UserInfo();
                        }
                        userInfo.setSession_token(data.getSession_token());
                        // The mobile number stored is the one passed to login, not one from the
                        // response. It is declared final so the anonymous callback can capture it.
                        userInfo.setMobile(mobile);
                        // The user is saved before showLogin, so the view's handler already finds
                        // the new session token in the user store.
                        userStore.saveUser(userInfo);

                        view.showLogin(data);
                    }
                }

                @Override
                public void onError(int error, String msg) {
                    view.handleData(msg);
                    view.hideLoading();
                }
            };

            // clientId and blackBox are sent unchecked.
            addSubscription(loginRepository.login(loadView, mobile, password, clientId, blackBox));
        }

    }
}
