/*
 * Both password requests go through the login repository with the same kind of callback from
 * finishOnSuccess, and their subscriptions are kept by the base presenter for destroy(). The
 * callback brackets the request with the loading dialog and passes a refusal message to
 * handleData.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.api.LoginApi;
import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.FinishView;

/**
 * Sets a new login password with the checked SMS code: reset by mobile when logged out, modify
 * the session's own when logged in. Success calls view.finishPage().
 */
public class ResetLoginPwdPresenter extends BasePresenter<FinishView> {

    private LoginApi loginRepository;

    public ResetLoginPwdPresenter(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public void resetPassword(String account, String code, String password) {
        addSubscription(loginRepository.resetPassword(finishOnSuccess(), account, code, password));
    }

    public void modifyPassword(String code, String password) {
        addSubscription(loginRepository.modifyPassword(finishOnSuccess(), code, password));
    }

    /**
     * Builds a new callback on every call, so resetPassword and modifyPassword never share an
     * instance; the success payload is ignored.
     */
    private LoadView<Object> finishOnSuccess() {
        return new LoadView<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object data) {
                view.hideLoading();
                view.finishPage();
            }

            @Override
            public void onError(int code, String msg) {
                // hideLoading comes first in both outcomes so the dialog never outlives the
                // request.
                view.hideLoading();
                view.handleData(msg);
            }
        };
    }
}
