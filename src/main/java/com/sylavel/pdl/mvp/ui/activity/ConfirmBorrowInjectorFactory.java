/*
 * Supplies ConfirmBorrowActivity with its presenter and session; create only forwards to the
 * constructor, and the fields are written directly, so they must stay visible to this package.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.ConfirmBorrowPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that fills ConfirmBorrowActivity's presenter and user session from their
 * providers on each injectMembers call.
 */
public final class ConfirmBorrowInjectorFactory implements MembersInjector<ConfirmBorrowActivity> {
  private final Provider<ConfirmBorrowPresenter> borrowPresenterProvider;

  private final Provider<UserSession> userSessionProvider;

  public ConfirmBorrowInjectorFactory(
      Provider<ConfirmBorrowPresenter> borrowPresenterProvider,
      Provider<UserSession> userSessionProvider) {
    // The asserts guard the providers only when assertions are enabled; with them off a null
    // provider is kept and the failure moves to injectMembers.
    assert borrowPresenterProvider != null;
    this.borrowPresenterProvider = borrowPresenterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<ConfirmBorrowActivity> create(
      Provider<ConfirmBorrowPresenter> borrowPresenterProvider,
      Provider<UserSession> userSessionProvider) {
    return new ConfirmBorrowInjectorFactory(borrowPresenterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(ConfirmBorrowActivity instance) {
    // A null activity is refused before any provider is asked, so no provider side effect runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.borrowPresenter = borrowPresenterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
