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

  private final Provider<UserSession> cardInfoManagerProvider;

  public ConfirmBorrowInjectorFactory(
      Provider<ConfirmBorrowPresenter> borrowPresenterProvider,
      Provider<UserSession> cardInfoManagerProvider) {
    assert borrowPresenterProvider != null;
    this.borrowPresenterProvider = borrowPresenterProvider;
    assert cardInfoManagerProvider != null;
    this.cardInfoManagerProvider = cardInfoManagerProvider;
  }

  public static MembersInjector<ConfirmBorrowActivity> create(
      Provider<ConfirmBorrowPresenter> borrowPresenterProvider,
      Provider<UserSession> cardInfoManagerProvider) {
    return new ConfirmBorrowInjectorFactory(borrowPresenterProvider, cardInfoManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmBorrowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.borrowPresenter = borrowPresenterProvider.get();
    instance.cardInfoManager = cardInfoManagerProvider.get();
  }
}
