/*
 * Injects AuthInfoPersonInfoActivity: the factory keeps an AuthInfoPresenter provider and a
 * UserSession provider. injectMembers assigns one value from each directly to the activity's
 * fields, so those fields need package or wider access. A null activity is refused with a
 * NullPointerException before any provider is called.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.AuthInfoPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that fills authInfoPresenter and userSession of AuthInfoPersonInfoActivity from their providers.
 */
public final class AuthInfoPersonInfoInjectorFactory implements MembersInjector<AuthInfoPersonInfoActivity> {
  private final Provider<AuthInfoPresenter> authInfoPresenterProvider;
  private final Provider<UserSession> userSessionProvider;

  /**
   * The asserts only check when assertions are enabled; a null provider otherwise fails at
   * injectMembers.
   */
  public AuthInfoPersonInfoInjectorFactory(Provider<AuthInfoPresenter> authInfoPresenterProvider, Provider<UserSession> userSessionProvider) {
    assert authInfoPresenterProvider != null;
    this.authInfoPresenterProvider = authInfoPresenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AuthInfoPersonInfoActivity> create(Provider<AuthInfoPresenter> authInfoPresenterProvider, Provider<UserSession> userSessionProvider) {
    return new AuthInfoPersonInfoInjectorFactory(authInfoPresenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(AuthInfoPersonInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authInfoPresenter = authInfoPresenterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
