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
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public PersonInfoPresenterFactory(MembersInjector<PersonInfoPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override public PersonInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PersonInfoPresenter(profileRepositoryProvider.get()));
  }

  public static Factory<PersonInfoPresenter> create(MembersInjector<PersonInfoPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    return new PersonInfoPresenterFactory(membersInjector, profileRepositoryProvider);
  }
}
