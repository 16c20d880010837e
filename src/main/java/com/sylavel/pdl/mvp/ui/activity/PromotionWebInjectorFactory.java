/*
 * Fills the presenter and userSession fields of a PromotionWebActivity from two providers kept
 * since construction, and create is a static shortcut for the constructor. injectMembers writes
 * the fields directly, so they must stay non-private in the activity. Each call asks the providers
 * again instead of keeping a value.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.PromotionWebPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter and userSession from their providers on each
 * injectMembers call.
 */
public final class PromotionWebInjectorFactory implements MembersInjector<PromotionWebActivity> {
  private final Provider<PromotionWebPresenter> presenterProvider;
  private final Provider<UserSession> userSessionProvider;

  public PromotionWebInjectorFactory(Provider<PromotionWebPresenter> presenterProvider, Provider<UserSession> userSessionProvider) {
    // These checks run only with assertions enabled. Without them a null provider is stored and
    // fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<PromotionWebActivity> create(Provider<PromotionWebPresenter> presenterProvider,
      Provider<UserSession> userSessionProvider) {
    return new PromotionWebInjectorFactory(presenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(PromotionWebActivity instance) {
    // A null activity is rejected up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
