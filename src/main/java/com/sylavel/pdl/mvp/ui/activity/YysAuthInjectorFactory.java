/*
 * Writes yysAuthPresenter of a YysAuthActivity from the provider stored at construction, asking it
 * again each time injectMembers runs. create is a static alias for the constructor, and a null
 * activity is refused with a NullPointerException.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.presenter.YysAuthPresenter;
import javax.inject.Provider;

/**
 * MembersInjector that fills yysAuthPresenter of YysAuthActivity from the providers, a new instance per field.
 */
public final class YysAuthInjectorFactory implements MembersInjector<YysAuthActivity> {
  private final Provider<YysAuthPresenter> yysAuthPresenterProvider;

  public YysAuthInjectorFactory(Provider<YysAuthPresenter> yysAuthPresenterProvider) {
    // Enforced only when assertions are on.
    assert yysAuthPresenterProvider != null;
    this.yysAuthPresenterProvider = yysAuthPresenterProvider;
  }

  public static MembersInjector<YysAuthActivity> create(Provider<YysAuthPresenter> yysAuthPresenterProvider) {
    return new YysAuthInjectorFactory(yysAuthPresenterProvider);
  }

  @Override
  public void injectMembers(YysAuthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.yysAuthPresenter = yysAuthPresenterProvider.get();
  }
}
