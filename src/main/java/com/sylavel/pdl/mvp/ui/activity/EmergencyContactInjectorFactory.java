package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.EmergencyContactPresenter;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import javax.inject.Provider;

/**
 * MembersInjector that fills presenter, contactDataSource, relationAdapter1, relationAdapter2, userInfoManager of EmergencyContactActivity from the providers, a new instance per field.
 */
public final class EmergencyContactInjectorFactory implements MembersInjector<EmergencyContactActivity> {
  private final Provider<EmergencyContactPresenter> presenterProvider;
  private final Provider<ProfileRepository> contactDataSourceProvider;
  private final Provider<RadioGrideAdapter> radioGrideAdapterProvider;
  private final Provider<UserSession> userInfoManagerProvider;

  public EmergencyContactInjectorFactory(Provider<EmergencyContactPresenter> presenterProvider, Provider<ProfileRepository> contactDataSourceProvider, Provider<RadioGrideAdapter> radioGrideAdapterProvider, Provider<UserSession> userInfoManagerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert contactDataSourceProvider != null;
    this.contactDataSourceProvider = contactDataSourceProvider;
    assert radioGrideAdapterProvider != null;
    this.radioGrideAdapterProvider = radioGrideAdapterProvider;
    assert userInfoManagerProvider != null;
    this.userInfoManagerProvider = userInfoManagerProvider;
  }

  public static MembersInjector<EmergencyContactActivity> create(Provider<EmergencyContactPresenter> presenterProvider, Provider<ProfileRepository> contactDataSourceProvider, Provider<RadioGrideAdapter> radioGrideAdapterProvider, Provider<UserSession> userInfoManagerProvider) {
    return new EmergencyContactInjectorFactory(presenterProvider, contactDataSourceProvider, radioGrideAdapterProvider, userInfoManagerProvider);
  }

  @Override
  public void injectMembers(EmergencyContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.contactDataSource = contactDataSourceProvider.get();
    instance.relationAdapter1 = radioGrideAdapterProvider.get();
    instance.relationAdapter2 = radioGrideAdapterProvider.get();
    instance.userInfoManager = userInfoManagerProvider.get();
  }
}
