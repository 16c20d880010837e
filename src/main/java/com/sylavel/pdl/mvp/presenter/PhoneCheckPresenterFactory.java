package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.LoginRepository;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new PhoneCheckPresenter for each get(). Of the providers the component hands in, the
 * check needs only the login repository.
 */
public final class PhoneCheckPresenterFactory implements Factory<PhoneCheckPresenter> {
  private final MembersInjector<PhoneCheckPresenter> membersInjector;
  private final Provider<LoginRepository> loginRepositoryProvider;

  public PhoneCheckPresenterFactory(MembersInjector<PhoneCheckPresenter> membersInjector, Provider<LoginRepository> loginRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override public PhoneCheckPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PhoneCheckPresenter(loginRepositoryProvider.get()));
  }

  public static Factory<PhoneCheckPresenter> create(MembersInjector<PhoneCheckPresenter> membersInjector, Provider<UserSession> userSessionProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    return new PhoneCheckPresenterFactory(membersInjector, loginRepositoryProvider);
  }
}
