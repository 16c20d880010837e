/*
 * Injects zmxyAuthPresenter into a ZmxyAuthActivity by calling the stored provider on every
 * injectMembers call. create wraps the constructor, and a null activity is stopped with a
 * NullPointerException before the provider is asked.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.presenter.ZmxyAuthPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that fills zmxyAuthPresenter of ZmxyAuthActivity from the providers, a new instance per field.
 */
public final class ZmxyAuthInjectorFactory implements MembersInjector<ZmxyAuthActivity> {
  private final Provider<ZmxyAuthPresenter> zmxyAuthPresenterProvider;

  public ZmxyAuthInjectorFactory(Provider<ZmxyAuthPresenter> zmxyAuthPresenterProvider) {
    // The null check exists only with assertions enabled.
    assert zmxyAuthPresenterProvider != null;
    this.zmxyAuthPresenterProvider = zmxyAuthPresenterProvider;
  }

  public static MembersInjector<ZmxyAuthActivity> create(Provider<ZmxyAuthPresenter> zmxyAuthPresenterProvider) {
    return new ZmxyAuthInjectorFactory(zmxyAuthPresenterProvider);
  }

  @Override
  public void injectMembers(ZmxyAuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.zmxyAuthPresenter = zmxyAuthPresenterProvider.get();
  }
}
