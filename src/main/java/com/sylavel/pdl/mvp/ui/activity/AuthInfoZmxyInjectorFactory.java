/*
 * Injects AuthInfoZmxyActivity with a user session: injectMembers refuses a null activity, then
 * writes the provider's session directly into the non-private userSession field.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import javax.inject.Provider;

/**
 * MembersInjector that fills userSession of AuthInfoZmxyActivity from its provider.
 */
public final class AuthInfoZmxyInjectorFactory implements MembersInjector<AuthInfoZmxyActivity> {
  private final Provider<UserSession> userSessionProvider;

  /**
   * The assert only runs with assertions enabled; a null provider otherwise fails at
   * injectMembers.
   */
  public AuthInfoZmxyInjectorFactory(Provider<UserSession> userSessionProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AuthInfoZmxyActivity> create(Provider<UserSession> userSessionProvider) {
    return new AuthInfoZmxyInjectorFactory(userSessionProvider);
  }

  @Override
  public void injectMembers(AuthInfoZmxyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = userSessionProvider.get();
  }
}
