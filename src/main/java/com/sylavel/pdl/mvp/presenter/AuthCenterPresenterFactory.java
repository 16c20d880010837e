package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new AuthCenterPresenter for each get() from the card repository and user session
 * providers.
 */
public final class AuthCenterPresenterFactory implements Factory {
  private final MembersInjector<AuthCenterPresenter> membersInjector;
  private final Provider<ProfileRepository> cardRepositoryProvider;
  private final Provider<UserSession> userStoreProvider;

  public AuthCenterPresenterFactory(MembersInjector<AuthCenterPresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider, Provider<UserSession> userStoreProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cardRepositoryProvider != null;
    this.cardRepositoryProvider = cardRepositoryProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override public Object get() {
    return createPresenter();
  }

  public AuthCenterPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new AuthCenterPresenter(cardRepositoryProvider.get(), userStoreProvider.get()));
  }

  public static Factory<AuthCenterPresenter> create(MembersInjector<AuthCenterPresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider, Provider<UserSession> userStoreProvider) {
    return new AuthCenterPresenterFactory(membersInjector, cardRepositoryProvider, userStoreProvider);
  }
}
