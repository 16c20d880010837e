/*
 * Sets the presenter field of a RepaymentActivity to whatever the stored provider returns, each
 * time injectMembers runs. The static create does the same as calling the constructor.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.presenter.RepaymentPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter, from the provider, on each injectMembers call.
 */
public final class RepaymentInjectorFactory implements MembersInjector<RepaymentActivity> {
  private final Provider<RepaymentPresenter> presenterProvider;

  public RepaymentInjectorFactory(Provider<RepaymentPresenter> presenterProvider) {
    // This is checked only with assertions on. Without them, a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RepaymentActivity> create(Provider<RepaymentPresenter> presenterProvider) {
    return new RepaymentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(RepaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
