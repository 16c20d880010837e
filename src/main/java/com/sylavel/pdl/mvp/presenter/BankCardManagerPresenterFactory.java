package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new BankCardManagerPresenter for each get() on the card repository of that moment.
 */
public final class BankCardManagerPresenterFactory implements Factory {
  private final MembersInjector<BankCardManagerPresenter> membersInjector;
  private final Provider<ProfileRepository> cardRepositoryProvider;

  public BankCardManagerPresenterFactory(MembersInjector<BankCardManagerPresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cardRepositoryProvider != null;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override public Object get() {
    return createPresenter();
  }

  public BankCardManagerPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new BankCardManagerPresenter(cardRepositoryProvider.get()));
  }

  public static Factory<BankCardManagerPresenter> create(MembersInjector<BankCardManagerPresenter> membersInjector, Provider<ProfileRepository> cardRepositoryProvider) {
    return new BankCardManagerPresenterFactory(membersInjector, cardRepositoryProvider);
  }
}
