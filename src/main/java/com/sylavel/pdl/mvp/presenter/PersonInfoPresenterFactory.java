package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new PersonInfoPresenter on each get() from its providers, then applies member injection.
 */
public final class PersonInfoPresenterFactory implements Factory<PersonInfoPresenter> {
  private final MembersInjector<PersonInfoPresenter> membersInjector;
  private final Provider<ProfileRepository> profileApiProvider;

  public PersonInfoPresenterFactory(MembersInjector<PersonInfoPresenter> membersInjector, Provider<ProfileRepository> profileApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileApiProvider != null;
    this.profileApiProvider = profileApiProvider;
  }

  @Override public PersonInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PersonInfoPresenter(profileApiProvider.get()));
  }

  public static Factory<PersonInfoPresenter> create(MembersInjector<PersonInfoPresenter> membersInjector, Provider<ProfileRepository> profileApiProvider) {
    return new PersonInfoPresenterFactory(membersInjector, profileApiProvider);
  }
}
