/*
 * Fills a HomeFragment's presenter, config cache, amount and date grid adapters and user session
 * from five Dagger providers. The component builds one injector through create and calls
 * injectMembers on each fragment it injects. Every call asks each provider again, so the
 * provider's scope decides whether the fragment gets a shared object or a new one. The fields are
 * written directly, so they must not be private and must sit in this package.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.HomePresenter;
import com.sylavel.pdl.mvp.ui.adapter.HomePageAmountAdapter;
import com.sylavel.pdl.mvp.ui.adapter.HomePageDateAdapter;
import javax.inject.Provider;

/**
 * MembersInjector that fills HomeFragment's presenter, stores and two grid adapters from their
 * providers on each injectMembers call.
 */
public final class HomeFragmentInjectorFactory implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<ConfigCache> configCacheProvider;

  private final Provider<HomePageAmountAdapter> amountAdapterProvider;

  private final Provider<HomePageDateAdapter> dateAdapterProvider;

  private final Provider<UserSession> userSessionProvider;

  public HomeFragmentInjectorFactory(
      Provider<HomePresenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider,
      Provider<HomePageAmountAdapter> amountAdapterProvider,
      Provider<HomePageDateAdapter> dateAdapterProvider,
      Provider<UserSession> userSessionProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert configCacheProvider != null;
    this.configCacheProvider = configCacheProvider;
    assert amountAdapterProvider != null;
    this.amountAdapterProvider = amountAdapterProvider;
    assert dateAdapterProvider != null;
    this.dateAdapterProvider = dateAdapterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider,
      Provider<ConfigCache> configCacheProvider,
      Provider<HomePageAmountAdapter> amountAdapterProvider,
      Provider<HomePageDateAdapter> dateAdapterProvider,
      Provider<UserSession> userSessionProvider) {
    return new HomeFragmentInjectorFactory(presenterProvider, configCacheProvider,
        amountAdapterProvider, dateAdapterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fails at once on null, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in a fixed order: if a provider throws, the fields before it are already set and
    // the rest keep their old values.
    instance.presenter = presenterProvider.get();
    instance.configCache = configCacheProvider.get();
    instance.amountAdapter = amountAdapterProvider.get();
    instance.dateAdapter = dateAdapterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
