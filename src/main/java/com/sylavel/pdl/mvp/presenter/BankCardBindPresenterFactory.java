/*
 * Produces one BankCardBindPresenter per call. It pulls a repository and a session from the
 * providers each time, so their scoping decides whether presenters share them, then applies the
 * members injector.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new BankCardBindPresenter for each get(); the profile repository and user session come
 * from their providers at that moment.
 */
public final class BankCardBindPresenterFactory implements Factory {
  /**
   * Used after construction to fill whatever members the presenter has marked for injection.
   */
  private final MembersInjector<BankCardBindPresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<UserSession> userSessionProvider;

  public BankCardBindPresenterFactory(MembersInjector<BankCardBindPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    // Active only when assertions are enabled; otherwise a null provider is accepted here and
    // fails when a presenter is built.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Returns Object because the raw Factory is implemented; it simply delegates to
   * createPresenter().
   */
  @Override public Object get() {
    return createPresenter();
  }

  /**
   * Constructor arguments come first and member injection second, so injected members are not yet
   * set inside the constructor.
   */
  public BankCardBindPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new BankCardBindPresenter(profileRepositoryProvider.get(), userSessionProvider.get()));
  }

  /**
   * A thin static wrapper around the constructor, with a generic return type.
   */
  public static Factory<BankCardBindPresenter> create(MembersInjector<BankCardBindPresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new BankCardBindPresenterFactory(membersInjector, profileRepositoryProvider, userSessionProvider);
  }
}
