/*
 * Builds FragmentListAdapter instances for dependency injection: each get() takes a
 * FragmentManager from the provider, constructs a new adapter with it, then runs the members
 * injector over that adapter before returning it.
 */
package com.sylavel.pdl.mvp.ui.adapter.base;

import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentListAdapter_Factory implements Factory<FragmentListAdapter> {
  private final MembersInjector<FragmentListAdapter> membersInjector;
  private final Provider<FragmentManager> fragmentManagerProvider;

  public FragmentListAdapter_Factory(
      MembersInjector<FragmentListAdapter> membersInjector,
      Provider<FragmentManager> fragmentManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public FragmentListAdapter get() {
    // Each call does a fresh provider lookup and makes a new adapter; this factory keeps no
    // instance between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentListAdapter(fragmentManagerProvider.get()));
  }

  public static Factory<FragmentListAdapter> create(
      MembersInjector<FragmentListAdapter> membersInjector,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new FragmentListAdapter_Factory(membersInjector, fragmentManagerProvider);
  }
}
