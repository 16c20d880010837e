/*
 * Dagger factory that builds a ServerApi and runs its members injector on it. Nothing is cached,
 * so each injection site gets its own instance.
 */
package com.sylavel.pdl.server;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Returns a new ServerApi for each get().
 */
public final class ServerApiFactory implements Factory<ServerApi> {
  private final MembersInjector<ServerApi> membersInjector;

  public ServerApiFactory(MembersInjector<ServerApi> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public ServerApi get() {
    // The injector runs before the object is returned.
    return MembersInjectors.injectMembers(membersInjector, new ServerApi());
  }

  public static Factory<ServerApi> create(MembersInjector<ServerApi> membersInjector) {
    return new ServerApiFactory(membersInjector);
  }
}
