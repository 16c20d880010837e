package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new BorrowRecordPresenter for each get(), on the order repository of that moment.
 */
public final class BorrowRecordPresenterFactory implements Factory<BorrowRecordPresenter> {
  private final MembersInjector<BorrowRecordPresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public BorrowRecordPresenterFactory(MembersInjector<BorrowRecordPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override public BorrowRecordPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BorrowRecordPresenter(orderRepositoryProvider.get()));
  }

  public static Factory<BorrowRecordPresenter> create(MembersInjector<BorrowRecordPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    return new BorrowRecordPresenterFactory(membersInjector, orderRepositoryProvider);
  }
}
