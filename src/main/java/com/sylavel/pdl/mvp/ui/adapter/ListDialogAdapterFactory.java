package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new ListDialogAdapter and injects its members.
 */
public final class ListDialogAdapterFactory implements Factory<ListDialogAdapter> {
  private final MembersInjector<ListDialogAdapter> provider;

  public ListDialogAdapterFactory(MembersInjector<ListDialogAdapter> provider) {
    // The assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ListDialogAdapter get() {
    return MembersInjectors.injectMembers(provider, new ListDialogAdapter());
  }

  public static Factory<ListDialogAdapter> create(MembersInjector<ListDialogAdapter> provider) {
    return new ListDialogAdapterFactory(provider);
  }
}
