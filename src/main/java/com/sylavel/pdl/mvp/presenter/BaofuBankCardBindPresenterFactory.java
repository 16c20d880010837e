package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new BaofuBankCardBindPresenter for each get(). The component hands in the session
 * provider too; the BaoFu calls carry no session data of their own, so it is not read.
 */
public final class BaofuBankCardBindPresenterFactory implements Factory {
  private final MembersInjector<BaofuBankCardBindPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public BaofuBankCardBindPresenterFactory(MembersInjector<BaofuBankCardBindPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override public Object get() {
    return createPresenter();
  }

  public BaofuBankCardBindPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new BaofuBankCardBindPresenter(profileRepositoryProvider.get()));
  }

  public static Factory<BaofuBankCardBindPresenter> create(MembersInjector<BaofuBankCardBindPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new BaofuBankCardBindPresenterFactory(membersInjector, profileRepositoryProvider);
  }
}
