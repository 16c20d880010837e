/*
 * Creates a fresh AuthInfoPresenter on each request. It draws the repository from its provider at
 * that moment and runs the members injector before handing the presenter back.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new AuthInfoPresenter for each get() from the profile repository provider.
 */
public final class AuthInfoPresenterFactory implements Factory {
  private final MembersInjector<AuthInfoPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AuthInfoPresenterFactory(MembersInjector<AuthInfoPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    // These checks run only with assertions enabled; without them a null is stored and breaks
    // later, at use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * The raw Factory interface forces an Object return; createPresenter() gives the typed instance.
   */
  @Override public Object get() {
    return createPresenter();
  }

  public AuthInfoPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new AuthInfoPresenter(profileRepositoryProvider.get()));
  }

  /**
   * Static helper that just calls the constructor with the same arguments.
   */
  public static Factory<AuthInfoPresenter> create(MembersInjector<AuthInfoPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider) {
    return new AuthInfoPresenterFactory(membersInjector, profileRepositoryProvider);
  }
}
