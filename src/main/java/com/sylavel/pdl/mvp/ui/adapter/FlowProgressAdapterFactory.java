package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory. Each get builds a new FlowProgressAdapter and runs member injection on it.
 */
public final class FlowProgressAdapterFactory implements Factory<FlowProgressAdapter> {
  private final MembersInjector<FlowProgressAdapter> provider;

  public FlowProgressAdapterFactory(MembersInjector<FlowProgressAdapter> provider) {
    // The assert runs only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FlowProgressAdapter get() {
    return MembersInjectors.injectMembers(provider, new FlowProgressAdapter());
  }

  public static Factory<FlowProgressAdapter> create(MembersInjector<FlowProgressAdapter> provider) {
    return new FlowProgressAdapterFactory(provider);
  }
}
