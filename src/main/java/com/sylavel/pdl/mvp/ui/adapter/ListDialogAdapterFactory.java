/*
 * Dagger provider for ListDialogAdapter. get constructs a new adapter each time, injects its
 * members through the stored injector and returns it.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListDialogAdapterFactory implements Factory<ListDialogAdapter> {
  private final MembersInjector<ListDialogAdapter> membersInjector;

  public ListDialogAdapterFactory(MembersInjector<ListDialogAdapter> membersInjector) {
    // Only checked when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ListDialogAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new ListDialogAdapter());
  }

  public static Factory<ListDialogAdapter> create(MembersInjector<ListDialogAdapter> membersInjector) {
    return new ListDialogAdapterFactory(membersInjector);
  }
}
