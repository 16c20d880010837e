package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.ResetLoginPwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenterInstance and resultHolder, from the providers, on each
 * injectMembers call.
 */
public final class ResetLoginPwdInjectorFactory implements MembersInjector<ResetLoginPwdActivity> {
  private final Provider<ResetLoginPwdPresenter> presenterProvider;
  private final Provider<UserSession> resultHolderProvider;

  public ResetLoginPwdInjectorFactory(Provider<ResetLoginPwdPresenter> presenterProvider, Provider<UserSession> resultHolderProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert resultHolderProvider != null;
    this.resultHolderProvider = resultHolderProvider;
  }

  public static MembersInjector<ResetLoginPwdActivity> create(
      Provider<ResetLoginPwdPresenter> presenterProvider, Provider<UserSession> resultHolderProvider) {
    return new ResetLoginPwdInjectorFactory(presenterProvider, resultHolderProvider);
  }

  @Override
  public void injectMembers(ResetLoginPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterInstance = presenterProvider.get();
    instance.resultHolder = resultHolderProvider.get();
  }
}
