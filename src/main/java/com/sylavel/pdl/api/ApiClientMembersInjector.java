/*
 * Puts a UserSession into RetrofitClient's package-private field, which is why it sits in the same
 * package as that class.
 */
package com.sylavel.pdl.api;

import com.sylavel.pdl.mvp.data.remote.UserSession;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills RetrofitClient's userSession from the provider on each injectMembers call.
 */
public final class ApiClientMembersInjector implements MembersInjector<RetrofitClient> {
  private final Provider<UserSession> userSessionProvider;

  public ApiClientMembersInjector(Provider<UserSession> userSessionProvider) {
    // A Java assert checks only when assertions are enabled; otherwise a null provider shows up at
    // the first injectMembers.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<RetrofitClient> create(Provider<UserSession> userSessionProvider) {
    return new ApiClientMembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(RetrofitClient instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call and overwrites any session set before.
    instance.userSession = userSessionProvider.get();
  }
}
