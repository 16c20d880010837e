/*
 * Sets LoginActivity's presenter from a stored provider; the instance is whatever the provider
 * returns at each call, and nothing is kept here.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.presenter.LoginPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter, from the provider, on each injectMembers call.
 */
public final class LoginInjectorFactory implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginInjectorFactory(Provider<LoginPresenter> presenterProvider) {
    // With assertions disabled a null provider passes here and fails only when injectMembers calls
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Refuses a null activity before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
