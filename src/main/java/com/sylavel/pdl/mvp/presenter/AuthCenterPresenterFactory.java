/*
 * Builds presenters on demand. Each get() or createPresenter() takes a repository and a session
 * from the providers at that moment, constructs the presenter, and runs the members injector on it
 * before returning it.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new AuthCenterPresenter for each get() from the profile repository and user session
 * providers.
 */
public final class AuthCenterPresenterFactory implements Factory {
  /**
   * Fills any injected members of each new presenter after construction.
   */
  private final MembersInjector<AuthCenterPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<UserSession> userSessionProvider;

  public AuthCenterPresenterFactory(MembersInjector<AuthCenterPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is kept and
    // fails only when it is used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * The class implements the raw Factory, so get() returns Object; typed callers use
   * createPresenter() instead.
   */
  @Override public Object get() {
    return createPresenter();
  }

  public AuthCenterPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new AuthCenterPresenter(profileRepositoryProvider.get(), userSessionProvider.get()));
  }

  /**
   * A static entry that only wraps the constructor; it is typed as Factory<AuthCenterPresenter>
   * although the class implements the raw type.
   */
  public static Factory<AuthCenterPresenter> create(MembersInjector<AuthCenterPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new AuthCenterPresenterFactory(membersInjector, profileRepositoryProvider, userSessionProvider);
  }
}
