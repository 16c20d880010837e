/*
 * View contract for a login screen: shows login data, refreshes, and confirms that a code was
 * sent.
 */
package com.sylavel.pdl.mvp.view;

import com.sylavel.pdl.mvp.entry.LoginData;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * login state
 */

public interface LoginStateView extends BaseView {
    /**
     * show login
     */
    void showLogin(LoginData loginData);

    void refresh();

    void showCodeSent();
}
