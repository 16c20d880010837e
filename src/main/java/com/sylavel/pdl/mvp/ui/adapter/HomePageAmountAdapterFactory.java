package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new HomePageAmountAdapter and runs member injection on it.
 */
public final class HomePageAmountAdapterFactory implements Factory<HomePageAmountAdapter> {
  private final MembersInjector<HomePageAmountAdapter> provider;

  public HomePageAmountAdapterFactory(MembersInjector<HomePageAmountAdapter> provider) {
    // The assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public HomePageAmountAdapter get() {
    return MembersInjectors.injectMembers(provider, new HomePageAmountAdapter());
  }

  public static Factory<HomePageAmountAdapter> create(MembersInjector<HomePageAmountAdapter> provider) {
    return new HomePageAmountAdapterFactory(provider);
  }
}
