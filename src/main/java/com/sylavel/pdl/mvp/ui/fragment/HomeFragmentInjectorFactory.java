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
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<ConfigCache> preferenceStoreProvider;

  private final Provider<HomePageAmountAdapter> amountAdapterProvider;

  private final Provider<HomePageDateAdapter> dateAdapterProvider;

  private final Provider<UserSession> userManagerProvider;

  public HomeFragmentInjectorFactory(
      Provider<HomePresenter> presenterProvider,
      Provider<ConfigCache> preferenceStoreProvider,
      Provider<HomePageAmountAdapter> amountAdapterProvider,
      Provider<HomePageDateAdapter> dateAdapterProvider,
      Provider<UserSession> userManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert amountAdapterProvider != null;
    this.amountAdapterProvider = amountAdapterProvider;
    assert dateAdapterProvider != null;
    this.dateAdapterProvider = dateAdapterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> presenterProvider,
      Provider<ConfigCache> preferenceStoreProvider,
      Provider<HomePageAmountAdapter> amountAdapterProvider,
      Provider<HomePageDateAdapter> dateAdapterProvider,
      Provider<UserSession> userManagerProvider) {
    return new HomeFragmentInjectorFactory(presenterProvider, preferenceStoreProvider,
        amountAdapterProvider, dateAdapterProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
    instance.amountAdapter = amountAdapterProvider.get();
    instance.dateAdapter = dateAdapterProvider.get();
    instance.userManager = userManagerProvider.get();
  }
}
