/*
 * Fills orderRepository, configCache and userSession of a SplashActivity, in that order, from
 * three providers held since construction. create forwards to the constructor. injectMembers
 * rejects a null target and otherwise asks every provider on each call, so the activity gets
 * whatever each binding supplies at that moment.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import javax.inject.Provider;

/**
 * MembersInjector that fills orderRepository, configCache and userSession from their providers on
 * each injectMembers call.
 */
public final class SplashInjectorFactory implements MembersInjector<SplashActivity> {
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<ConfigCache> configCacheProvider;
  private final Provider<UserSession> userSessionProvider;

  public SplashInjectorFactory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigCache> configCacheProvider, Provider<UserSession> userSessionProvider) {
    // Each provider is checked just before it is stored, and only when assertions are enabled.
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert configCacheProvider != null;
    this.configCacheProvider = configCacheProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigCache> configCacheProvider, Provider<UserSession> userSessionProvider) {
    return new SplashInjectorFactory(orderRepositoryProvider, configCacheProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require orderRepository, configCache and userSession to stay non-private
    // in SplashActivity.
    instance.orderRepository = orderRepositoryProvider.get();
    instance.configCache = configCacheProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
