package com.sylavel.pdl.mvp.presenter;

/**
 * What LoginPresenter offers its screen.
 */
public interface ILoginPresenter {
    void login(String mobile, String password, String clientId, String blackBox);
}
