/*
 * Fills PhoneCheckActivity's presenter and session: create forwards to the constructor, which
 * keeps both providers, and each injectMembers call asks them again and writes the results into
 * the activity's fields.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.PhoneCheckPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter and userSession, from the providers, on each
 * injectMembers call.
 */
public final class PhoneCheckInjectorFactory implements MembersInjector<PhoneCheckActivity> {
  private final Provider<PhoneCheckPresenter> presenterProvider;
  private final Provider<UserSession> userSessionProvider;

  public PhoneCheckInjectorFactory(Provider<PhoneCheckPresenter> presenterProvider, Provider<UserSession> userSessionProvider) {
    // Assertions check for null providers only when enabled; otherwise the failure appears on the
    // first injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<PhoneCheckActivity> create(
      Provider<PhoneCheckPresenter> presenterProvider, Provider<UserSession> userSessionProvider) {
    return new PhoneCheckInjectorFactory(presenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(PhoneCheckActivity instance) {
    // A null activity is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // userSession must be set before initData runs, since initData reads isLogin from it.
    instance.presenter = presenterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
