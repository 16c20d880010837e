/*
 * Dagger members injector for GetuiIntentService. It sets userSession from its provider, and
 * onCreate runs it through the app's service injector.
 */
package com.sylavel.pdl.service;

import com.sylavel.pdl.mvp.data.remote.UserSession;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills GetuiIntentService's userSession from the provider on each injectMembers call.
 */
public final class GetuiIntentServiceMembersInjector implements MembersInjector<GetuiIntentService> {
  private final Provider<UserSession> userSessionProvider;

  public GetuiIntentServiceMembersInjector(Provider<UserSession> userSessionProvider) {
    // Checked only when Java assertions are enabled.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<GetuiIntentService> create(Provider<UserSession> userSessionProvider) {
    return new GetuiIntentServiceMembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(GetuiIntentService instance) {
    // A null service fails at once, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field injected; the provider decides whether the session is shared.
    instance.userSession = userSessionProvider.get();
  }
}
