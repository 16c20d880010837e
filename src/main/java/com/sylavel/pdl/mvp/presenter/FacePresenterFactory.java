package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Each get() builds a new FacePresenter from the card repository and user session providers, then
 * applies member injection.
 */
public final class FacePresenterFactory implements Factory {
  private final MembersInjector<FacePresenter> membersInjector;
  private final Provider<ProfileRepository> cardRepositoryProvider;
  private final Provider<UserSession> userStoreProvider;

  public FacePresenterFactory(MembersInjector<FacePresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider, Provider<UserSession> userStoreProvider) {
    // Checked only when assertions are enabled.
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

  public FacePresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new FacePresenter(cardRepositoryProvider.get(), userStoreProvider.get()));
  }

  public static Factory<FacePresenter> create(MembersInjector<FacePresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider, Provider<UserSession> userStoreProvider) {
    return new FacePresenterFactory(membersInjector, cardRepositoryProvider, userStoreProvider);
  }
}
