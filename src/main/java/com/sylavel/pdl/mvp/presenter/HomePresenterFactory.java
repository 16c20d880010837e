/*
 * Dagger factory for HomePresenter. Each get or createPresenter call reads an order repository, a
 * config cache, a profile repository and a user session from their providers, builds a new
 * presenter, and applies the members injector before returning it. The static create method wraps
 * the members injector and the four providers in a new factory.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomePresenterFactory implements Factory {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<ConfigCache> configCacheProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<UserSession> userSessionProvider;

  public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<ConfigCache> configCacheProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert configCacheProvider != null;
    this.configCacheProvider = configCacheProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Delegates to createPresenter. The Object return type follows from implementing the raw Factory
   * type.
   */
  @Override public Object get() {
    return createPresenter();
  }

  public HomePresenter createPresenter() {
    // Argument order must match the HomePresenter constructor: order repository, config cache,
    // profile repository, user session.
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(orderRepositoryProvider.get(), configCacheProvider.get(), profileRepositoryProvider.get(), userSessionProvider.get()));
  }

  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<ConfigCache> configCacheProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new HomePresenterFactory(membersInjector, orderRepositoryProvider, configCacheProvider, profileRepositoryProvider, userSessionProvider);
  }
}
