package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.AuthCenterPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes authPresenter and userManager into the activity.
 */
public final class AuthCenterInjectorFactory implements MembersInjector<AuthCenterActivity> {
  private final Provider<AuthCenterPresenter> authPresenterProvider;
  private final Provider<UserSession> userManagerProvider;

  public AuthCenterInjectorFactory(
      Provider<AuthCenterPresenter> authPresenterProvider,
      Provider<UserSession> userManagerProvider) {
    assert authPresenterProvider != null;
    this.authPresenterProvider = authPresenterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AuthCenterActivity> create(
      Provider<AuthCenterPresenter> authPresenterProvider,
      Provider<UserSession> userManagerProvider) {
    return new AuthCenterInjectorFactory(authPresenterProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AuthCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authPresenter = authPresenterProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
