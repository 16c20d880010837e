/*
 * Dagger factory for LoginPresenter. Each get or createPresenter call builds a new presenter from
 * the login repository and user session providers and runs the members injector on it. The static
 * create method wraps the three dependencies in a new factory.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginRepository> loginRepositoryProvider;
  private final Provider<UserSession> userSessionProvider;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<LoginRepository> loginRepositoryProvider, Provider<UserSession> userSessionProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Delegates to createPresenter. The Object return type follows from implementing the raw Factory
   * type.
   */
  @Override public Object get() {
    return createPresenter();
  }

  public LoginPresenter createPresenter() {
    // Argument order must match the LoginPresenter constructor: login repository, then user
    // session.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(loginRepositoryProvider.get(), userSessionProvider.get()));
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<LoginRepository> loginRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new LoginPresenterFactory(membersInjector, loginRepositoryProvider, userSessionProvider);
  }
}
