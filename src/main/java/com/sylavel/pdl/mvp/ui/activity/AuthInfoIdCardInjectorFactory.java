/*
 * Fills the injectable fields of AuthInfoIdCardActivity from two providers held since create().
 * injectMembers rejects a null activity with a NullPointerException. It then writes the presenter
 * and the session straight into the fields, which therefore must not be private.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.AuthInfoPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes authInfoPresenter and userSession into the activity.
 */
public final class AuthInfoIdCardInjectorFactory implements MembersInjector<AuthInfoIdCardActivity> {
  private final Provider<AuthInfoPresenter> authInfoPresenterProvider;
  private final Provider<UserSession> userSessionProvider;

  /**
   * The asserts run only with assertions enabled; a null provider otherwise fails at
   * injectMembers.
   */
  public AuthInfoIdCardInjectorFactory(
      Provider<AuthInfoPresenter> authInfoPresenterProvider,
      Provider<UserSession> userSessionProvider) {
    assert authInfoPresenterProvider != null;
    this.authInfoPresenterProvider = authInfoPresenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AuthInfoIdCardActivity> create(
      Provider<AuthInfoPresenter> authInfoPresenterProvider,
      Provider<UserSession> userSessionProvider) {
    return new AuthInfoIdCardInjectorFactory(authInfoPresenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(AuthInfoIdCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is written first, then the session; each call takes fresh values from the
    // providers.
    instance.authInfoPresenter = authInfoPresenterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
