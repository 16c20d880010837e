/*
 * Dagger members injector for UploadBiService that sets userSession from its provider; onCreate
 * runs it through the app's service injector before any start is handled.
 */
package com.sylavel.pdl.statistics;

import com.sylavel.pdl.mvp.data.remote.UserSession;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills UploadBiService's userSession from the provider on each injectMembers call.
 */
public final class UploadBiServiceMembersInjector implements MembersInjector<UploadBiService> {
  private final Provider<UserSession> userSessionProvider;

  public UploadBiServiceMembersInjector(Provider<UserSession> userSessionProvider) {
    // Checked only when Java assertions are enabled.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<UploadBiService> create(Provider<UserSession> userSessionProvider) {
    return new UploadBiServiceMembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(UploadBiService instance) {
    // A null service fails at once, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call.
    instance.userSession = userSessionProvider.get();
  }
}
