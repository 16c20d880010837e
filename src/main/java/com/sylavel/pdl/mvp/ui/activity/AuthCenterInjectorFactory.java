/*
 * Fills the injectable fields of AuthCenterActivity: create() keeps a presenter provider and a
 * session provider, and injectMembers writes one value from each into the activity. The fields are
 * written directly, so they must stay non-private and visible from this package.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.AuthCenterPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes authPresenter and userSession into the activity.
 */
public final class AuthCenterInjectorFactory implements MembersInjector<AuthCenterActivity> {
  private final Provider<AuthCenterPresenter> authPresenterProvider;
  private final Provider<UserSession> userSessionProvider;

  /**
   * The asserts run only with assertions enabled; a null provider otherwise fails at
   * injectMembers.
   */
  public AuthCenterInjectorFactory(
      Provider<AuthCenterPresenter> authPresenterProvider,
      Provider<UserSession> userSessionProvider) {
    assert authPresenterProvider != null;
    this.authPresenterProvider = authPresenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AuthCenterActivity> create(
      Provider<AuthCenterPresenter> authPresenterProvider,
      Provider<UserSession> userSessionProvider) {
    return new AuthCenterInjectorFactory(authPresenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(AuthCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether the activity gets a new presenter depends on the
    // provider.
    instance.authPresenter = authPresenterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
