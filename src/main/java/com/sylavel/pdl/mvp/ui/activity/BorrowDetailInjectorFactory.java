/*
 * Injects BorrowDetailActivity with its pager adapter: injectMembers throws NullPointerException
 * for a null activity. Otherwise it assigns the provider's FragmentListAdapter directly to the
 * activity's pagerAdapter field, which must stay non-private.
 */
package com.sylavel.pdl.mvp.ui.activity;

import com.sylavel.pdl.mvp.ui.adapter.base.FragmentListAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills pagerAdapter, from the provider, on each injectMembers call.
 */
public final class BorrowDetailInjectorFactory implements MembersInjector<BorrowDetailActivity> {
  private final Provider<FragmentListAdapter> pagerAdapterProvider;

  /**
   * The assert runs only with assertions enabled; a null provider otherwise fails at
   * injectMembers.
   */
  public BorrowDetailInjectorFactory(Provider<FragmentListAdapter> pagerAdapterProvider) {
    assert pagerAdapterProvider != null;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<BorrowDetailActivity> create(Provider<FragmentListAdapter> pagerAdapterProvider) {
    return new BorrowDetailInjectorFactory(pagerAdapterProvider);
  }

  @Override
  public void injectMembers(BorrowDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pagerAdapter = pagerAdapterProvider.get();
  }
}
