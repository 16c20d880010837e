package com.sylavel.pdl.mvp.api;

import com.sylavel.pdl.callback.LoadView;
import com.sylavel.pdl.mvp.entry.LoginData;

import rx.Subscription;

/**
 * Account calls: LoginRepository implements it.
 */
public interface LoginApi {
    Subscription login(LoadView<LoginData> loadView, String mobile, String password, String code, String channel);
}
