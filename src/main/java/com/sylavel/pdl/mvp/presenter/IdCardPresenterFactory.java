package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new IdCardPresenter on each get() from the card repository provider, then applies
 * member injection.
 */
public final class IdCardPresenterFactory implements Factory {
  private final MembersInjector<IdCardPresenter> membersInjector;
  private final Provider<ProfileRepository> cardRepositoryProvider;

  public IdCardPresenterFactory(MembersInjector<IdCardPresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider) {
    // Enforced only with assertions enabled; a null here otherwise surfaces when get() is first
    // called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cardRepositoryProvider != null;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override public Object get() {
    return createPresenter();
  }

  public IdCardPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new IdCardPresenter(cardRepositoryProvider.get()));
  }

  public static Factory<IdCardPresenter> create(MembersInjector<IdCardPresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider) {
    return new IdCardPresenterFactory(membersInjector, cardRepositoryProvider);
  }
}
