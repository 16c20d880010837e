package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new ConfirmBorrowPresenter for each get(), with the order repository its provider
 * gives at that moment.
 */
public final class ConfirmBorrowPresenterFactory implements Factory {
  private final MembersInjector<ConfirmBorrowPresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public ConfirmBorrowPresenterFactory(MembersInjector<ConfirmBorrowPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override public Object get() {
    return createPresenter();
  }

  public ConfirmBorrowPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new ConfirmBorrowPresenter(orderRepositoryProvider.get()));
  }

  public static Factory<ConfirmBorrowPresenter> create(MembersInjector<ConfirmBorrowPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    return new ConfirmBorrowPresenterFactory(membersInjector, orderRepositoryProvider);
  }
}
