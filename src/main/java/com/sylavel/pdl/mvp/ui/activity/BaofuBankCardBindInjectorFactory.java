/*
 * Injects BaofuBankCardBindActivity with one presenter: create() keeps the provider, and
 * injectMembers refuses a null activity and assigns the provider's value straight to the
 * non-private presenter field.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.presenter.BaofuBankCardBindPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes the presenter into the activity on each injectMembers call.
 */
public final class BaofuBankCardBindInjectorFactory implements MembersInjector<BaofuBankCardBindActivity> {
  private final Provider<BaofuBankCardBindPresenter> presenterProvider;

  /**
   * The assert runs only with assertions enabled; a null provider otherwise fails at
   * injectMembers.
   */
  public BaofuBankCardBindInjectorFactory(Provider<BaofuBankCardBindPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaofuBankCardBindActivity> create(
      Provider<BaofuBankCardBindPresenter> presenterProvider) {
    return new BaofuBankCardBindInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(BaofuBankCardBindActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
