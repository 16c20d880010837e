/*
 * Builds a fresh BankCardManagerPresenter for every request. It asks the provider for a repository
 * each time and runs the members injector on the result before returning it.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new BankCardManagerPresenter for each get() on the profile repository of that moment.
 */
public final class BankCardManagerPresenterFactory implements Factory {
  /**
   * Applies member injection to each presenter after the constructor has run.
   */
  private final MembersInjector<BankCardManagerPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public BankCardManagerPresenterFactory(MembersInjector<BankCardManagerPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null provider is
    // stored and fails at first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * The raw Factory signature requires Object; this only forwards to createPresenter().
   */
  @Override public Object get() {
    return createPresenter();
  }

  /**
   * A new instance on every call; the factory never caches a presenter.
   */
  public BankCardManagerPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new BankCardManagerPresenter(profileRepositoryProvider.get()));
  }

  /**
   * A static wrapper that returns the factory under its generic interface type.
   */
  public static Factory<BankCardManagerPresenter> create(MembersInjector<BankCardManagerPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    return new BankCardManagerPresenterFactory(membersInjector, profileRepositoryProvider);
  }
}
