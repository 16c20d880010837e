/*
 * Connects BorrowRecordActivity to its adapter and presenter: the providers handed to create or
 * the constructor are kept, and every injectMembers call asks each provider again and writes the
 * result into the activity's fields, so the factory itself holds no activity state.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.presenter.BorrowRecordPresenter;
import com.sylavel.pdl.mvp.ui.adapter.BorrowAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills borrowAdapter and presenter, from their providers, on each
 * injectMembers call.
 */
public final class BorrowRecordInjectorFactory implements MembersInjector<BorrowRecordActivity> {
  private final Provider<BorrowAdapter> borrowAdapterProvider;
  private final Provider<BorrowRecordPresenter> presenterProvider;

  public BorrowRecordInjectorFactory(Provider<BorrowAdapter> borrowAdapterProvider, Provider<BorrowRecordPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException on the first injectMembers.
    assert borrowAdapterProvider != null;
    this.borrowAdapterProvider = borrowAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BorrowRecordActivity> create(Provider<BorrowAdapter> borrowAdapterProvider, Provider<BorrowRecordPresenter> presenterProvider) {
    return new BorrowRecordInjectorFactory(borrowAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BorrowRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.borrowAdapter = borrowAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
