/*
 * Gives a DealDetailFragment its RepayRecordAdapter and DealDetailPresenter by writing the adapter
 * and presenter fields from providers stored at construction. create forwards to the constructor.
 * Each injectMembers call asks both providers again, adapter first.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import com.sylavel.pdl.mvp.presenter.DealDetailPresenter;
import com.sylavel.pdl.mvp.ui.adapter.RepayRecordAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills adapter and presenter, from their providers, on each injectMembers
 * call.
 */
public final class DealDetailFragmentInjectorFactory implements MembersInjector<DealDetailFragment> {
  private final Provider<RepayRecordAdapter> adapterProvider;
  private final Provider<DealDetailPresenter> presenterProvider;

  public DealDetailFragmentInjectorFactory(Provider<RepayRecordAdapter> adapterProvider, Provider<DealDetailPresenter> presenterProvider) {
    // Assertions check the providers only when enabled.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealDetailFragment> create(Provider<RepayRecordAdapter> adapterProvider, Provider<DealDetailPresenter> presenterProvider) {
    return new DealDetailFragmentInjectorFactory(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DealDetailFragment instance) {
    // Null fragments are refused before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
