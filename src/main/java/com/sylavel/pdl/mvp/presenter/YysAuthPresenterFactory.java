/*
 * Supplies YysAuthPresenter instances: create() stores the members injector and the profile
 * repository provider. Each get() constructs a presenter on the repository the provider returns
 * and runs member injection on it. Nothing is cached between calls.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new YysAuthPresenter on each get() from its providers, then applies member injection.
 */
public final class YysAuthPresenterFactory implements Factory<YysAuthPresenter> {
  private final MembersInjector<YysAuthPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The asserts are active only with assertions enabled; otherwise a null provider is kept and
   * fails at get().
   */
  public YysAuthPresenterFactory(MembersInjector<YysAuthPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override public YysAuthPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new YysAuthPresenter(profileRepositoryProvider.get()));
  }

  public static Factory<YysAuthPresenter> create(MembersInjector<YysAuthPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    return new YysAuthPresenterFactory(membersInjector, profileRepositoryProvider);
  }
}
