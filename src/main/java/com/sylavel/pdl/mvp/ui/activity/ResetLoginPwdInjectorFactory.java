/*
 * Injects a ResetLoginPwdActivity with a presenter and a user session, each taken from its own
 * provider when injectMembers is called. The two providers are fixed at construction and create
 * simply forwards to the constructor. The fields are written in declaration order, presenter
 * before userSession.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.ResetLoginPwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter and userSession, from the providers, on each
 * injectMembers call.
 */
public final class ResetLoginPwdInjectorFactory implements MembersInjector<ResetLoginPwdActivity> {
  private final Provider<ResetLoginPwdPresenter> presenterProvider;
  private final Provider<UserSession> userSessionProvider;

  public ResetLoginPwdInjectorFactory(Provider<ResetLoginPwdPresenter> presenterProvider, Provider<UserSession> userSessionProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ResetLoginPwdActivity> create(
      Provider<ResetLoginPwdPresenter> presenterProvider, Provider<UserSession> userSessionProvider) {
    return new ResetLoginPwdInjectorFactory(presenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ResetLoginPwdActivity instance) {
    // A null target stops here with a descriptive NullPointerException, before either provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
