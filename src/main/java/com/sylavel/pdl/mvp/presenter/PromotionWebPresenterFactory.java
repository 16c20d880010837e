package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Returns a new PromotionWebPresenter for each get(), on the repository its provider gives then.
 */
public final class PromotionWebPresenterFactory implements Factory<PromotionWebPresenter> {
  private final MembersInjector<PromotionWebPresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;

  public PromotionWebPresenterFactory(MembersInjector<PromotionWebPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override public PromotionWebPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PromotionWebPresenter(orderRepositoryProvider.get()));
  }

  public static Factory<PromotionWebPresenter> create(MembersInjector<PromotionWebPresenter> membersInjector,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new PromotionWebPresenterFactory(membersInjector, orderRepositoryProvider);
  }
}
