/*
 * Dagger provider for HomePageDateAdapter. Every get call creates a fresh adapter, runs the stored
 * members injector on it and returns it.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePageDateAdapterFactory implements Factory<HomePageDateAdapter> {
  private final MembersInjector<HomePageDateAdapter> membersInjector;

  public HomePageDateAdapterFactory(MembersInjector<HomePageDateAdapter> membersInjector) {
    // Only checked when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomePageDateAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomePageDateAdapter());
  }

  public static Factory<HomePageDateAdapter> create(MembersInjector<HomePageDateAdapter> membersInjector) {
    return new HomePageDateAdapterFactory(membersInjector);
  }
}
