package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new RadioGrideAdapter and injects its members.
 */
public final class RadioGrideAdapterFactory implements Factory<RadioGrideAdapter> {
  private final MembersInjector<RadioGrideAdapter> provider;

  public RadioGrideAdapterFactory(MembersInjector<RadioGrideAdapter> provider) {
    // The assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RadioGrideAdapter get() {
    return MembersInjectors.injectMembers(provider, new RadioGrideAdapter());
  }

  public static Factory<RadioGrideAdapter> create(MembersInjector<RadioGrideAdapter> provider) {
    return new RadioGrideAdapterFactory(provider);
  }
}
