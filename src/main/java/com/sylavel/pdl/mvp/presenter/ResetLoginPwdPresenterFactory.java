/*
 * Supplies ResetLoginPwdPresenter instances: each get() asks the login repository provider for a
 * repository, constructs the presenter on it and runs the members injector over it. create() is
 * the static entry that builds the factory.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new ResetLoginPwdPresenter for each get(), on the login repository of the provider.
 */
public final class ResetLoginPwdPresenterFactory implements Factory<ResetLoginPwdPresenter> {
  private final MembersInjector<ResetLoginPwdPresenter> membersInjector;
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The null checks are asserts, so they only run with assertions enabled; a null provider
   * otherwise fails at get().
   */
  public ResetLoginPwdPresenterFactory(MembersInjector<ResetLoginPwdPresenter> membersInjector, Provider<LoginRepository> loginRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override public ResetLoginPwdPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ResetLoginPwdPresenter(loginRepositoryProvider.get()));
  }

  public static Factory<ResetLoginPwdPresenter> create(MembersInjector<ResetLoginPwdPresenter> membersInjector, Provider<LoginRepository> loginRepositoryProvider) {
    return new ResetLoginPwdPresenterFactory(membersInjector, loginRepositoryProvider);
  }
}
