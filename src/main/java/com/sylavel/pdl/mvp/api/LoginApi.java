/*
 * Every call takes its LoadView first and returns a Subscription the caller can unsubscribe to
 * stop the callbacks.
 */
package com.sylavel.pdl.mvp.api;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.entry.LoginData;

import rx.Subscription;

/**
 * Account calls: LoginRepository implements it.
 */
public interface LoginApi {
    /**
     * clientId is the push id from ClientIdEvent; login and register both send it together with
     * blackBox.
     */
    Subscription login(LoadView<LoginData> loadView, String mobile, String password, String clientId, String blackBox);

    /**
     * type 1: a code to register a new mobile; type 2: a code to reset or change the password.
     */
    Subscription sendVerifyCode(LoadView<Object> loadView, String mobile, int type);

    Subscription checkVerifyCode(LoadView<Object> loadView, String mobile, String code);

    Subscription register(LoadView<LoginData> loadView, String mobile, String password, String code, String clientId, String blackBox);

    Subscription resetPassword(LoadView<Object> loadView, String mobile, String code, String password);

    /**
     * Unlike resetPassword it takes no mobile, only the code and the new password.
     */
    Subscription modifyPassword(LoadView<Object> loadView, String code, String password);
}
