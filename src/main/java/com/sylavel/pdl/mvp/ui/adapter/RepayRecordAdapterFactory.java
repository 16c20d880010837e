package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new RepayRecordAdapter and runs member injection on it.
 */
public final class RepayRecordAdapterFactory implements Factory<RepayRecordAdapter> {
  private final MembersInjector<RepayRecordAdapter> provider;

  public RepayRecordAdapterFactory(MembersInjector<RepayRecordAdapter> provider) {
    // The assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RepayRecordAdapter get() {
    return MembersInjectors.injectMembers(provider, new RepayRecordAdapter());
  }

  public static Factory<RepayRecordAdapter> create(MembersInjector<RepayRecordAdapter> provider) {
    return new RepayRecordAdapterFactory(provider);
  }
}
