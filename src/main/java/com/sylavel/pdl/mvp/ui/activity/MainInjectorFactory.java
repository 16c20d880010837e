/*
 * Fills MainActivity's session and presenter: the two providers are kept from construction and
 * asked again on every injectMembers call, so the activity gets whatever each provider returns at
 * that moment.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.MainPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that fills userSession and mainPresenter from their providers on each
 * injectMembers call.
 */
public final class MainInjectorFactory implements MembersInjector<MainActivity> {
  private final Provider<UserSession> userSessionProvider;
  private final Provider<MainPresenter> mainPresenterProvider;

  public MainInjectorFactory(Provider<UserSession> userSessionProvider, Provider<MainPresenter> mainPresenterProvider) {
    // The asserts check the providers only with assertions enabled; otherwise a null provider
    // fails later, at injectMembers.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserSession> userSessionProvider,
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainInjectorFactory(userSessionProvider, mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = userSessionProvider.get();
    instance.mainPresenter = mainPresenterProvider.get();
  }
}
