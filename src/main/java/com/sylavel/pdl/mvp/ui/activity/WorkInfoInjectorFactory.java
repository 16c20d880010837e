/*
 * Fills incomeAdapter and then workInfoPresenter of a WorkInfoActivity from two providers held
 * since construction. create takes three providers and builds the injector from the first two.
 * injectMembers asks each provider again on every call.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.WorkInfoPresenter;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import javax.inject.Provider;

/**
 * MembersInjector that fills incomeAdapter, workInfoPresenter of WorkInfoActivity from the providers, a new instance per field.
 * The screen reads no UserSession, so that provider is not kept.
 */
public final class WorkInfoInjectorFactory implements MembersInjector<WorkInfoActivity> {
  private final Provider<RadioGrideAdapter> radioGrideAdapterProvider;
  private final Provider<WorkInfoPresenter> workInfoPresenterProvider;

  public WorkInfoInjectorFactory(Provider<RadioGrideAdapter> radioGrideAdapterProvider, Provider<WorkInfoPresenter> workInfoPresenterProvider) {
    // Assertions guard the providers only when enabled, and a null provider would otherwise fail
    // at the first injectMembers.
    assert radioGrideAdapterProvider != null;
    this.radioGrideAdapterProvider = radioGrideAdapterProvider;
    assert workInfoPresenterProvider != null;
    this.workInfoPresenterProvider = workInfoPresenterProvider;
  }

  public static MembersInjector<WorkInfoActivity> create(Provider<RadioGrideAdapter> radioGrideAdapterProvider, Provider<WorkInfoPresenter> workInfoPresenterProvider, Provider<UserSession> userSessionProvider) {
    return new WorkInfoInjectorFactory(radioGrideAdapterProvider, workInfoPresenterProvider);
  }

  @Override
  public void injectMembers(WorkInfoActivity instance) {
    // Rejects a null activity before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.incomeAdapter = radioGrideAdapterProvider.get();
    instance.workInfoPresenter = workInfoPresenterProvider.get();
  }
}
