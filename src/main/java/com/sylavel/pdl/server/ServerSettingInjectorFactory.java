/*
 * Dagger members injector that sets ServerSettingActivity's serverApi field from its provider; the
 * activity's component runs it when inject is called.
 */
package com.sylavel.pdl.server;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * MembersInjector that fills serverApi from its provider on each injectMembers call.
 */
public final class ServerSettingInjectorFactory implements MembersInjector<ServerSettingActivity> {
  private final Provider<ServerApi> serverApiProvider;

  public ServerSettingInjectorFactory(Provider<ServerApi> serverApiProvider) {
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
  }

  public static MembersInjector<ServerSettingActivity> create(Provider<ServerApi> serverApiProvider) {
    return new ServerSettingInjectorFactory(serverApiProvider);
  }

  @Override
  public void injectMembers(ServerSettingActivity instance) {
    // A null activity fails at once, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so each injected activity gets whatever the provider
    // returns at that moment.
    instance.serverApi = serverApiProvider.get();
  }
}
