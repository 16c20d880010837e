/*
 * Supplies ZmxyAuthPresenter instances: create() keeps the members injector and the profile
 * repository provider. Every get() builds a presenter on the repository the provider hands back,
 * then runs member injection on it before returning it.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new ZmxyAuthPresenter on each get() from its providers, then applies member injection.
 */
public final class ZmxyAuthPresenterFactory implements Factory<ZmxyAuthPresenter> {
  private final MembersInjector<ZmxyAuthPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The null checks are asserts and run only when assertions are enabled; a null provider
   * otherwise surfaces at get().
   */
  public ZmxyAuthPresenterFactory(MembersInjector<ZmxyAuthPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override public ZmxyAuthPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ZmxyAuthPresenter(profileRepositoryProvider.get()));
  }

  public static Factory<ZmxyAuthPresenter> create(MembersInjector<ZmxyAuthPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    return new ZmxyAuthPresenterFactory(membersInjector, profileRepositoryProvider);
  }
}
