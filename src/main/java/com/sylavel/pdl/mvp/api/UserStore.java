package com.sylavel.pdl.mvp.api;

import com.sylavel.pdl.mvp.entry.UserInfo;

/**
 * The stored user; UserSession implements it.
 */
public interface UserStore {
    UserInfo getUser();

    void saveUser(UserInfo userInfo);

    boolean isLoggedIn();
}
