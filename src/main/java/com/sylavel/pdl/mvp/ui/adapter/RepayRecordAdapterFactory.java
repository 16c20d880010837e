/*
 * Dagger provider for RepayRecordAdapter. get returns a fresh adapter each call, after passing it
 * through the stored members injector.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RepayRecordAdapterFactory implements Factory<RepayRecordAdapter> {
  private final MembersInjector<RepayRecordAdapter> membersInjector;

  public RepayRecordAdapterFactory(MembersInjector<RepayRecordAdapter> membersInjector) {
    // Only checked when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RepayRecordAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new RepayRecordAdapter());
  }

  public static Factory<RepayRecordAdapter> create(MembersInjector<RepayRecordAdapter> membersInjector) {
    return new RepayRecordAdapterFactory(membersInjector);
  }
}
