/*
 * Dagger provider for RadioGrideAdapter. Each get call yields a newly constructed adapter after
 * the stored members injector has been applied to it.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RadioGrideAdapterFactory implements Factory<RadioGrideAdapter> {
  private final MembersInjector<RadioGrideAdapter> membersInjector;

  public RadioGrideAdapterFactory(MembersInjector<RadioGrideAdapter> membersInjector) {
    // Only checked when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RadioGrideAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new RadioGrideAdapter());
  }

  public static Factory<RadioGrideAdapter> create(MembersInjector<RadioGrideAdapter> membersInjector) {
    return new RadioGrideAdapterFactory(membersInjector);
  }
}
