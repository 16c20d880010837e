package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new BorrowAdapter and runs member injection on it.
 */
public final class BorrowAdapterFactory implements Factory<BorrowAdapter> {
  private final MembersInjector<BorrowAdapter> provider;

  public BorrowAdapterFactory(MembersInjector<BorrowAdapter> provider) {
    // The assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BorrowAdapter get() {
    return MembersInjectors.injectMembers(provider, new BorrowAdapter());
  }

  public static Factory<BorrowAdapter> create(MembersInjector<BorrowAdapter> provider) {
    return new BorrowAdapterFactory(provider);
  }
}
