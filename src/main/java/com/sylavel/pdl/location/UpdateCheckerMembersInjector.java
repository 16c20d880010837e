/*
 * Sets UpdateChecker's package-private fields from two providers. Its api provider is typed
 * OrderRepository, which the OrderApi field accepts.
 */
package com.sylavel.pdl.location;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills UpdateChecker's api and configCache from their providers on each injectMembers call.
 */
public final class UpdateCheckerMembersInjector implements MembersInjector<UpdateChecker> {
  private final Provider<OrderRepository> apiProvider;
  private final Provider<ConfigCache> configCacheProvider;

  public UpdateCheckerMembersInjector(Provider<OrderRepository> apiProvider, Provider<ConfigCache> configCacheProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider shows up at the
    // first injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert configCacheProvider != null;
    this.configCacheProvider = configCacheProvider;
  }

  public static MembersInjector<UpdateChecker> create(Provider<OrderRepository> apiProvider,
      Provider<ConfigCache> configCacheProvider) {
    return new UpdateCheckerMembersInjector(apiProvider, configCacheProvider);
  }

  @Override
  public void injectMembers(UpdateChecker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on each call, so a second injection replaces both fields.
    instance.api = apiProvider.get();
    instance.configCache = configCacheProvider.get();
  }
}
