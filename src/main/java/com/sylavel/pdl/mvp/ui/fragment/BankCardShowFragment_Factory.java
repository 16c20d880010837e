package com.sylavel.pdl.mvp.ui.fragment;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import javax.inject.Provider;

/**
 * MembersInjector that fills only userSession, from the provider, on each injectMembers call.
 */
public final class BankCardShowFragment_Factory implements MembersInjector<BankCardShowFragment> {
  private final Provider<UserSession> userManagerProvider;

  public BankCardShowFragment_Factory(Provider<UserSession> userManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BankCardShowFragment> create(
      Provider<UserSession> userManagerProvider) {
    return new BankCardShowFragment_Factory(userManagerProvider);
  }

  @Override
  public void injectMembers(BankCardShowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = userManagerProvider.get();
  }
}
