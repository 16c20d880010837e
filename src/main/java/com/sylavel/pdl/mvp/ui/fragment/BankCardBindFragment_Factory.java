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
  private final Provider<UserSession> userManagerProvider;
  private final Provider<BankCardBindPresenter> bankRepositoryProvider;

  public BankCardBindFragment_Factory(
      Provider<UserSession> userManagerProvider,
      Provider<BankCardBindPresenter> bankRepositoryProvider) {
    // assert runs only with assertions enabled; otherwise a null provider fails later, at get().
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert bankRepositoryProvider != null;
    this.bankRepositoryProvider = bankRepositoryProvider;
  }

  public static MembersInjector<BankCardBindFragment> create(
      Provider<UserSession> userManagerProvider,
      Provider<BankCardBindPresenter> bankRepositoryProvider) {
    return new BankCardBindFragment_Factory(userManagerProvider, bankRepositoryProvider);
  }

  @Override
  public void injectMembers(BankCardBindFragment instance) {
    // Rejects a null fragment before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, in this order.
    instance.userSession = userManagerProvider.get();
    instance.presenter = bankRepositoryProvider.get();
  }
}
