/*
 * Gives IdentityAuthPhotoShowActivity its IdCardPresenter: the provider is stored once and asked
 * again on every injectMembers call, which writes straight into the activity's presenter field.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.presenter.IdCardPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes the ID card presenter into the activity.
 */
public final class IdentityAuthPhotoInjectorFactory implements MembersInjector<IdentityAuthPhotoShowActivity> {
  private final Provider<IdCardPresenter> presenterProvider;

  public IdentityAuthPhotoInjectorFactory(Provider<IdCardPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityAuthPhotoShowActivity> create(
      Provider<IdCardPresenter> presenterProvider) {
    return new IdentityAuthPhotoInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityAuthPhotoShowActivity instance) {
    // A null target throws before the provider is asked, so get() never runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
