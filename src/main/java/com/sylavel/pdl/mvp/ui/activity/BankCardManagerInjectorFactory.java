/*
 * Injects BankCardManagerActivity from a session provider and a presenter provider kept since
 * create(). injectMembers throws NullPointerException for a null activity and otherwise assigns
 * both fields directly, session first. The fields must stay reachable from this package.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.BankCardManagerPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes userSession and bankCardPresenter into the activity (and into
 * BankCardModifyActivity, which inherits them).
 */
public final class BankCardManagerInjectorFactory implements MembersInjector<BankCardManagerActivity> {
  private final Provider<UserSession> userSessionProvider;
  private final Provider<BankCardManagerPresenter> presenterProvider;

  /**
   * The asserts run only with assertions enabled; a null provider otherwise fails at
   * injectMembers.
   */
  public BankCardManagerInjectorFactory(
      Provider<UserSession> userSessionProvider,
      Provider<BankCardManagerPresenter> presenterProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardManagerActivity> create(
      Provider<UserSession> userSessionProvider,
      Provider<BankCardManagerPresenter> presenterProvider) {
    return new BankCardManagerInjectorFactory(userSessionProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankCardManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks both providers again rather than reusing earlier values.
    instance.userSession = userSessionProvider.get();
    instance.bankCardPresenter = presenterProvider.get();
  }
}
