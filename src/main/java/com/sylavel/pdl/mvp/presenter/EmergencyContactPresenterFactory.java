package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoader;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new EmergencyContactPresenter on each get() from its providers, then applies member injection.
 */
public final class EmergencyContactPresenterFactory implements Factory<EmergencyContactPresenter> {
  private final MembersInjector<EmergencyContactPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<DeviceInfoLoader> deviceInfoLoaderProvider;

  public EmergencyContactPresenterFactory(MembersInjector<EmergencyContactPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider, Provider<DeviceInfoLoader> deviceInfoLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert deviceInfoLoaderProvider != null;
    this.deviceInfoLoaderProvider = deviceInfoLoaderProvider;
  }

  @Override public EmergencyContactPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new EmergencyContactPresenter(profileRepositoryProvider.get(), userSessionProvider.get(), deviceInfoLoaderProvider.get()));
  }

  public static Factory<EmergencyContactPresenter> create(MembersInjector<EmergencyContactPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider, Provider<DeviceInfoLoader> deviceInfoLoaderProvider) {
    return new EmergencyContactPresenterFactory(membersInjector, profileRepositoryProvider, userSessionProvider, deviceInfoLoaderProvider);
  }
}
