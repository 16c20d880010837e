/*
 * Supplies PersonInfoActivity's presenter and marriage adapter: create takes three providers but
 * builds the factory from two, and injectMembers asks each kept provider once per call and writes
 * the result into the @Inject fields.
 */
package com.sylavel.pdl.mvp.ui.activity;

import dagger.MembersInjector;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.PersonInfoPresenter;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import javax.inject.Provider;

/**
 * MembersInjector that fills personInfoPresenter, marriageAdapter of PersonInfoActivity from the providers, a new instance per field.
 * The screen reads no UserSession, so that provider is not kept.
 */
public final class PersonInfoInjectorFactory implements MembersInjector<PersonInfoActivity> {
  private final Provider<PersonInfoPresenter> personInfoPresenterProvider;
  private final Provider<RadioGrideAdapter> radioGrideAdapterProvider;

  public PersonInfoInjectorFactory(Provider<PersonInfoPresenter> personInfoPresenterProvider, Provider<RadioGrideAdapter> radioGrideAdapterProvider) {
    // The asserts guard only with assertions enabled; a null provider otherwise fails at
    // injectMembers.
    assert personInfoPresenterProvider != null;
    this.personInfoPresenterProvider = personInfoPresenterProvider;
    assert radioGrideAdapterProvider != null;
    this.radioGrideAdapterProvider = radioGrideAdapterProvider;
  }

  /**
   * Argument order matters: the presenter provider is first and the adapter provider third, with
   * the session provider between them.
   */
  public static MembersInjector<PersonInfoActivity> create(Provider<PersonInfoPresenter> personInfoPresenterProvider, Provider<UserSession> userSessionProvider, Provider<RadioGrideAdapter> radioGrideAdapterProvider) {
    return new PersonInfoInjectorFactory(personInfoPresenterProvider, radioGrideAdapterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    // A null activity throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.personInfoPresenter = personInfoPresenterProvider.get();
    instance.marriageAdapter = radioGrideAdapterProvider.get();
  }
}
