package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new YysAuthPresenter on each get() from its providers, then applies member injection.
 */
public final class YysAuthPresenterFactory implements Factory<YysAuthPresenter> {
  private final MembersInjector<YysAuthPresenter> membersInjector;
  private final Provider<ProfileRepository> profileApiProvider;

  public YysAuthPresenterFactory(MembersInjector<YysAuthPresenter> membersInjector, Provider<ProfileRepository> profileApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  @Override public YysAuthPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new YysAuthPresenter(profileApiProvider.get()));
  }

  public static Factory<YysAuthPresenter> create(MembersInjector<YysAuthPresenter> membersInjector, Provider<ProfileRepository> profileApiProvider) {
    return new YysAuthPresenterFactory(membersInjector, profileApiProvider);
  }
}
