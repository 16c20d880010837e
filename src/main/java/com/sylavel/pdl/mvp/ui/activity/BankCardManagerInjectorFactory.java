package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.BankCardManagerPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes statusRepository and bankCardPresenter into the activity (and into
 * BankCardModifyActivity, which inherits them).
 */
public final class BankCardManagerInjectorFactory implements MembersInjector<BankCardManagerActivity> {
  private final Provider<UserSession> userManagerProvider;
  private final Provider<BankCardManagerPresenter> presenterProvider;

  public BankCardManagerInjectorFactory(
      Provider<UserSession> userManagerProvider,
      Provider<BankCardManagerPresenter> presenterProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankCardManagerActivity> create(
      Provider<UserSession> userManagerProvider,
      Provider<BankCardManagerPresenter> presenterProvider) {
    return new BankCardManagerInjectorFactory(userManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankCardManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.statusRepository = userManagerProvider.get();
    instance.bankCardPresenter = presenterProvider.get();
  }
}
