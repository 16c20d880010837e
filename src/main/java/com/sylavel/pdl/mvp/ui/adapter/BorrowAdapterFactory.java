/*
 * Hands the dependency graph a BorrowAdapter on request, and get never reuses an earlier instance.
 * Whatever fields the stored MembersInjector fills are set before the adapter is returned.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new BorrowAdapter and runs member injection on it.
 */
public final class BorrowAdapterFactory implements Factory<BorrowAdapter> {
  private final MembersInjector<BorrowAdapter> membersInjector;

  public BorrowAdapterFactory(MembersInjector<BorrowAdapter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BorrowAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new BorrowAdapter());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<BorrowAdapter> create(MembersInjector<BorrowAdapter> membersInjector) {
    return new BorrowAdapterFactory(membersInjector);
  }
}
