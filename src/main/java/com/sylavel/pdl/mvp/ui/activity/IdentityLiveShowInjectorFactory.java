/*
 * Gives IdentityLiveShowActivity its FacePresenter: create forwards to the constructor, and each
 * injectMembers call asks the stored provider again and assigns the result to the activity's
 * presenter field.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.presenter.FacePresenter;
import javax.inject.Provider;

/**
 * MembersInjector that writes the face presenter into the activity.
 */
public final class IdentityLiveShowInjectorFactory implements MembersInjector<IdentityLiveShowActivity> {
  private final Provider<FacePresenter> presenterProvider;

  public IdentityLiveShowInjectorFactory(Provider<FacePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityLiveShowActivity> create(
      Provider<FacePresenter> presenterProvider) {
    return new IdentityLiveShowInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityLiveShowActivity instance) {
    // The null check comes first, so the provider is not asked for a target that cannot take the
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
