package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new BorrowDetailPresenter for each get(), on the order repository of that moment.
 */
public final class BorrowDetailPresenterFactory implements Factory<BorrowDetailPresenter> {
  private final MembersInjector<BorrowDetailPresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public BorrowDetailPresenterFactory(MembersInjector<BorrowDetailPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override public BorrowDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BorrowDetailPresenter(orderRepositoryProvider.get()));
  }

  public static Factory<BorrowDetailPresenter> create(MembersInjector<BorrowDetailPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    return new BorrowDetailPresenterFactory(membersInjector, orderRepositoryProvider);
  }
}
