package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new DealDetailPresenter for each get(), on the order repository of that moment.
 */
public final class DealDetailPresenterFactory implements Factory<DealDetailPresenter> {
  private final MembersInjector<DealDetailPresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public DealDetailPresenterFactory(MembersInjector<DealDetailPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override public DealDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new DealDetailPresenter(orderRepositoryProvider.get()));
  }

  public static Factory<DealDetailPresenter> create(MembersInjector<DealDetailPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    return new DealDetailPresenterFactory(membersInjector, orderRepositoryProvider);
  }
}
