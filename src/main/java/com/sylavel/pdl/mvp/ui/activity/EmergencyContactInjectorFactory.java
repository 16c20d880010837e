/*
 * Hands EmergencyContactActivity its presenter, profile repository, session and two grid adapters
 * from four providers kept at construction. One adapter provider serves both relation grids, so it
 * is asked twice per injectMembers; the fields are written in the order the statements run, and
 * nothing is cached between calls.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.EmergencyContactPresenter;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter, profileRepository, relationAdapter1, relationAdapter2, userSession of EmergencyContactActivity from their providers; the two adapters come from separate get() calls.
 */
public final class EmergencyContactInjectorFactory implements MembersInjector<EmergencyContactActivity> {
  private final Provider<EmergencyContactPresenter> presenterProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<RadioGrideAdapter> radioGrideAdapterProvider;
  private final Provider<UserSession> userSessionProvider;

  public EmergencyContactInjectorFactory(Provider<EmergencyContactPresenter> presenterProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<RadioGrideAdapter> radioGrideAdapterProvider, Provider<UserSession> userSessionProvider) {
    // These null checks depend on assertions being enabled; otherwise a null provider throws only
    // when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert radioGrideAdapterProvider != null;
    this.radioGrideAdapterProvider = radioGrideAdapterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<EmergencyContactActivity> create(Provider<EmergencyContactPresenter> presenterProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<RadioGrideAdapter> radioGrideAdapterProvider, Provider<UserSession> userSessionProvider) {
    return new EmergencyContactInjectorFactory(presenterProvider, profileRepositoryProvider, radioGrideAdapterProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(EmergencyContactActivity instance) {
    // Rejecting null first means no provider is called for an activity that cannot receive the
    // values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.profileRepository = profileRepositoryProvider.get();
    // relationAdapter1 and relationAdapter2 are distinct objects only if the provider returns a
    // new adapter per get(); with a shared one both grids would use the same adapter.
    instance.relationAdapter1 = radioGrideAdapterProvider.get();
    instance.relationAdapter2 = radioGrideAdapterProvider.get();
    instance.userSession = userSessionProvider.get();
  }
}
