package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new HomePageDateAdapter and runs member injection on it.
 */
public final class HomePageDateAdapterFactory implements Factory<HomePageDateAdapter> {
  private final MembersInjector<HomePageDateAdapter> provider;

  public HomePageDateAdapterFactory(MembersInjector<HomePageDateAdapter> provider) {
    // The assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public HomePageDateAdapter get() {
    return MembersInjectors.injectMembers(provider, new HomePageDateAdapter());
  }

  public static Factory<HomePageDateAdapter> create(MembersInjector<HomePageDateAdapter> provider) {
    return new HomePageDateAdapterFactory(provider);
  }
}
