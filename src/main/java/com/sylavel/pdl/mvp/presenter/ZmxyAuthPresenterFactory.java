package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new ZmxyAuthPresenter on each get() from its providers, then applies member injection.
 */
public final class ZmxyAuthPresenterFactory implements Factory<ZmxyAuthPresenter> {
  private final MembersInjector<ZmxyAuthPresenter> membersInjector;
  private final Provider<ProfileRepository> profileApiProvider;

  public ZmxyAuthPresenterFactory(MembersInjector<ZmxyAuthPresenter> membersInjector, Provider<ProfileRepository> profileApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  @Override public ZmxyAuthPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ZmxyAuthPresenter(profileApiProvider.get()));
  }

  public static Factory<ZmxyAuthPresenter> create(MembersInjector<ZmxyAuthPresenter> membersInjector, Provider<ProfileRepository> profileApiProvider) {
    return new ZmxyAuthPresenterFactory(membersInjector, profileApiProvider);
  }
}
