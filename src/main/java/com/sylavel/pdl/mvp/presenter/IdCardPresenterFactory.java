/*
 * Supplies IdCardPresenter instances for Dagger from a single profile repository provider. The
 * static create method is the entry point that builds the factory.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new IdCardPresenter on each get() from the profile repository provider, then applies
 * member injection.
 */
public final class IdCardPresenterFactory implements Factory {
  private final MembersInjector<IdCardPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public IdCardPresenterFactory(MembersInjector<IdCardPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Delegates to createPresenter. The Object return type follows from the raw Factory type.
   */
  @Override public Object get() {
    return createPresenter();
  }

  public IdCardPresenter createPresenter() {
    // The provider is read on each call, so each presenter gets whatever instance that provider's
    // scope yields.
    return MembersInjectors.injectMembers(membersInjector, new IdCardPresenter(profileRepositoryProvider.get()));
  }

  public static Factory<IdCardPresenter> create(MembersInjector<IdCardPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    return new IdCardPresenterFactory(membersInjector, profileRepositoryProvider);
  }
}
