/*
 * Injects only the user session into a BankCardShowFragment, asking its single provider for a
 * value on each injectMembers call; create is a static wrapper around the constructor.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import javax.inject.Provider;

/**
 * MembersInjector that fills only userSession, from the provider, on each injectMembers call.
 */
public final class BankCardShowFragment_Factory implements MembersInjector<BankCardShowFragment> {
  private final Provider<UserSession> userSessionProvider;

  public BankCardShowFragment_Factory(Provider<UserSession> userSessionProvider) {
    // Checked only with assertions enabled; otherwise a null provider shows up as an exception on
    // the first injection.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<BankCardShowFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new BankCardShowFragment_Factory(userSessionProvider);
  }

  @Override
  public void injectMembers(BankCardShowFragment instance) {
    // Throwing here keeps the provider untouched when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = userSessionProvider.get();
  }
}
