/*
 * Fills a BankCardBindFragment's user session and presenter from two providers each time
 * injectMembers runs, storing one get() result from each in the fragment's non-private fields. The
 * static create method simply wraps the constructor. Both providers are held for the injector's
 * whole lifetime and are read in a fixed order: session first, then presenter.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.BankCardBindPresenter;
import javax.inject.Provider;

/**
 * Despite its name, this is a MembersInjector: it writes userSession and presenter directly into
 * the fragment, so those fields cannot be private.
 */
public final class BankCardBindFragment_Factory implements MembersInjector<BankCardBindFragment> {
  private final Provider<UserSession> userSessionProvider;
  private final Provider<BankCardBindPresenter> presenterProvider;

  public BankCardBindFragment_Factory(
      Provider<UserSession> userSessionProvider,
      Provider<BankCardBindPresenter> presenterProvider) {
    // These asserts fire only when Java assertions are enabled; otherwise a null provider is
    // stored and throws later, at the first get() call during injection.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardBindFragment> create(
      Provider<UserSession> userSessionProvider,
      Provider<BankCardBindPresenter> presenterProvider) {
    return new BankCardBindFragment_Factory(userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankCardBindFragment instance) {
    // A null fragment is rejected before any provider is touched, so no get() call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = userSessionProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
