/*
 * Supplies FacePresenter instances to Dagger's object graph. The static create method is the entry
 * point that wraps the members injector and the two providers in a new factory.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Each get() builds a new FacePresenter from the profile repository and user session providers,
 * then applies member injection.
 */
public final class FacePresenterFactory implements Factory {
  private final MembersInjector<FacePresenter> membersInjector;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<UserSession> userSessionProvider;

  public FacePresenterFactory(MembersInjector<FacePresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null argument is stored and only surfaces when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Delegates to createPresenter. The Object return type follows from implementing the raw Factory
   * type.
   */
  @Override public Object get() {
    return createPresenter();
  }

  public FacePresenter createPresenter() {
    // Both providers are read on every call, so whether presenters share a repository or session
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new FacePresenter(profileRepositoryProvider.get(), userSessionProvider.get()));
  }

  public static Factory<FacePresenter> create(MembersInjector<FacePresenter> membersInjector, Provider<ProfileRepository> profileRepositoryProvider, Provider<UserSession> userSessionProvider) {
    return new FacePresenterFactory(membersInjector, profileRepositoryProvider, userSessionProvider);
  }
}
