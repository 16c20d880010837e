/*
 * Fills the presenter field of a RegisterActivity from the provider given at construction. create
 * only wraps the constructor, and injectMembers reads the provider anew on every call, storing the
 * result straight into the package-visible field.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.presenter.RegisterPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter, from the provider, on each injectMembers call.
 */
public final class RegisterInjectorFactory implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterInjectorFactory(Provider<RegisterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Null is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
