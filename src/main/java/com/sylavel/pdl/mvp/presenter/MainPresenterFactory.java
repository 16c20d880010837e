package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoader;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new MainPresenter for each get(); its repository, device info loader and config cache
 * come from their providers at that moment.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<DeviceInfoLoader> deviceInfoLoaderProvider;
  private final Provider<ConfigCache> configCacheProvider;

  public MainPresenterFactory(MembersInjector<MainPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DeviceInfoLoader> deviceInfoLoaderProvider, Provider<ConfigCache> configCacheProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert deviceInfoLoaderProvider != null;
    this.deviceInfoLoaderProvider = deviceInfoLoaderProvider;
    assert configCacheProvider != null;
    this.configCacheProvider = configCacheProvider;
  }

  @Override public MainPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(profileRepositoryProvider.get(),
        deviceInfoLoaderProvider.get(), configCacheProvider.get()));
  }

  public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider,
      Provider<DeviceInfoLoader> deviceInfoLoaderProvider, Provider<ConfigCache> configCacheProvider) {
    return new MainPresenterFactory(membersInjector, profileRepositoryProvider, deviceInfoLoaderProvider, configCacheProvider);
  }
}
