package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.LoginData;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * login
 */

public interface LoginView extends BaseView {
    /**
     * show login
     *
     * @param loginData login data
     */
    void showLogin(LoginData loginData);
}
