/*
 * Supplies WorkInfoPresenter instances for the dependency graph. The factory holds a members
 * injector and two providers. Each get() takes a profile repository and a device info loader from
 * them, passes both to the constructor and runs the members injector on the result.
 * MembersInjectors.injectMembers returns that same object.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoader;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new WorkInfoPresenter on each get() from its providers, then applies member injection.
 */
public final class WorkInfoPresenterFactory implements Factory<WorkInfoPresenter> {
  private final MembersInjector<WorkInfoPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<DeviceInfoLoader> deviceInfoLoaderProvider;

  /**
   * Asserts check the arguments only when assertions are enabled; a null provider otherwise fails
   * at get().
   */
  public WorkInfoPresenterFactory(MembersInjector<WorkInfoPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<DeviceInfoLoader> deviceInfoLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert deviceInfoLoaderProvider != null;
    this.deviceInfoLoaderProvider = deviceInfoLoaderProvider;
  }

  @Override public WorkInfoPresenter get() {
    // The repository provider is called before the loader provider, matching the constructor's
    // parameter order.
    return MembersInjectors.injectMembers(membersInjector, new WorkInfoPresenter(profileRepositoryProvider.get(), deviceInfoLoaderProvider.get()));
  }

  public static Factory<WorkInfoPresenter> create(MembersInjector<WorkInfoPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<DeviceInfoLoader> deviceInfoLoaderProvider) {
    return new WorkInfoPresenterFactory(membersInjector, profileRepositoryProvider, deviceInfoLoaderProvider);
  }
}
