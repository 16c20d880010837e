/*
 * Supplies RegisterPresenter instances to the dependency graph. create() keeps the providers, and
 * each get() takes a login repository and a user session from them. It then constructs the
 * presenter and runs the members injector over it before returning it. Nothing is cached, so two
 * get() calls give two presenters.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new RegisterPresenter for each get(). The order repository that the component hands in
 * is not needed for registering.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<LoginRepository> loginRepositoryProvider;
  private final Provider<UserSession> userSessionProvider;

  /**
   * The asserts run only when assertions are enabled; without them a null provider is accepted
   * here and fails at the first get().
   */
  public RegisterPresenterFactory(MembersInjector<RegisterPresenter> membersInjector, Provider<LoginRepository> loginRepositoryProvider, Provider<UserSession> userSessionProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override public RegisterPresenter get() {
    // The providers are called in argument order, login repository first;
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(membersInjector, new RegisterPresenter(loginRepositoryProvider.get(), userSessionProvider.get()));
  }

  public static Factory<RegisterPresenter> create(MembersInjector<RegisterPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new RegisterPresenterFactory(membersInjector, loginRepositoryProvider, userSessionProvider);
  }
}
