package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.api.LoginApi;
import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.SimpleView;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.utils.StringUtils;

/**
 * The step before a new login password: sends an SMS code to the mobile and checks it; a right
 * code calls view.refresh().
 */
public class PhoneCheckPresenter extends BasePresenter<SimpleView> {

    private LoginApi loginRepository;

    public PhoneCheckPresenter(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public void sendVerifyCode(String mobile) {
        addSubscription(loginRepository.sendVerifyCode(new LoadView<Object>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                view.handleData(R.string.verifycode_send_success);
            }

            @Override
            public void onError(int code, String msg) {
                view.handleData(msg);
            }
        }, mobile, 2));
    }

    public void checkVerifyCode(String mobile, String code) {
        if (!MoneyUtils.isMobile(mobile)) {
            view.handleData(R.string.user_mobile_fail);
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
}
