/*
 * Gives a BorrowDetailFragment a progress adapter and a presenter, pulling one value from each
 * provider per injectMembers call and writing it into the fragment's package-visible fields. The
 * static create method and the constructor are interchangeable. The final providers are reused on
 * every injection, adapter first and presenter second.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.presenter.BorrowDetailPresenter;
import com.sylavel.pdl.mvp.ui.adapter.FlowProgressAdapter;
import javax.inject.Provider;

/**
 * MembersInjector that writes flowProgressAdapter and presenter straight into the fragment's non-private
 * fields.
 */
public final class BorrowDetailFragment_Factory
    implements MembersInjector<BorrowDetailFragment> {
  /**
   * Source of the fragment's flowProgressAdapter field; the provider and field names differ, so
   * trace this binding by its type.
   */
  private final Provider<FlowProgressAdapter> flowAdapterProvider;

  private final Provider<BorrowDetailPresenter> presenterProvider;

  public BorrowDetailFragment_Factory(
      Provider<FlowProgressAdapter> flowAdapterProvider,
      Provider<BorrowDetailPresenter> presenterProvider) {
    // Active only with assertions enabled; a null provider otherwise fails at get() inside
    // injectMembers.
    assert flowAdapterProvider != null;
    this.flowAdapterProvider = flowAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BorrowDetailFragment> create(
      Provider<FlowProgressAdapter> flowAdapterProvider,
      Provider<BorrowDetailPresenter> presenterProvider) {
    return new BorrowDetailFragment_Factory(flowAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BorrowDetailFragment instance) {
    // The null check comes before both get() calls, so a null target consumes no provider values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.flowProgressAdapter = flowAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
