/*
 * Supplies RepaymentPresenter instances. create() wraps the members injector and the order
 * repository provider. Each get() builds a fresh presenter from the repository the provider
 * returns, runs member injection on it and returns it.
 */
package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new RepaymentPresenter for each get(), on the order repository of that moment.
 */
public final class RepaymentPresenterFactory implements Factory<RepaymentPresenter> {
  private final MembersInjector<RepaymentPresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * The asserts check only when assertions are enabled; otherwise a null provider surfaces as a
   * NullPointerException in get().
   */
  public RepaymentPresenterFactory(MembersInjector<RepaymentPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override public RepaymentPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RepaymentPresenter(orderRepositoryProvider.get()));
  }

  public static Factory<RepaymentPresenter> create(MembersInjector<RepaymentPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    return new RepaymentPresenterFactory(membersInjector, orderRepositoryProvider);
  }
}
