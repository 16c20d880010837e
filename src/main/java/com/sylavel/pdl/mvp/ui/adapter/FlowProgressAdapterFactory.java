/*
 * Dagger provider for FlowProgressAdapter. Each call to get builds a new adapter with its
 * no-argument constructor, runs the stored members injector on it, and returns that same instance.
 */
package com.sylavel.pdl.mvp.ui.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FlowProgressAdapterFactory implements Factory<FlowProgressAdapter> {
  private final MembersInjector<FlowProgressAdapter> membersInjector;

  public FlowProgressAdapterFactory(MembersInjector<FlowProgressAdapter> membersInjector) {
    // Only checked when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FlowProgressAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new FlowProgressAdapter());
  }

  public static Factory<FlowProgressAdapter> create(MembersInjector<FlowProgressAdapter> membersInjector) {
    return new FlowProgressAdapterFactory(membersInjector);
  }
}
