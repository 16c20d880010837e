/*
 * Dagger provider for HomePageAmountAdapter. Each get call constructs a new adapter, applies the
 * stored members injector to it and returns that instance.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePageAmountAdapterFactory implements Factory<HomePageAmountAdapter> {
  private final MembersInjector<HomePageAmountAdapter> membersInjector;

  public HomePageAmountAdapterFactory(MembersInjector<HomePageAmountAdapter> membersInjector) {
    // Only checked when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomePageAmountAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomePageAmountAdapter());
  }

  public static Factory<HomePageAmountAdapter> create(MembersInjector<HomePageAmountAdapter> membersInjector) {
    return new HomePageAmountAdapterFactory(membersInjector);
  }
}
