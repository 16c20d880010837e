package com.sylavel.pdl.mvp.presenter;

import com.sylavel.pdl.mvp.data.remote.ProfileRepository;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.api.remote.OrderRepository;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new HomePresenter on every get(); nothing is cached, so each caller gets its own
 * instance with dependencies fetched from the providers at that moment.
 */
public final class HomePresenterFactory implements Factory {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<OrderRepository> orderRepositoryProvider;
  private final Provider<ConfigCache> dataStoreProvider;
  private final Provider<ProfileRepository> cardRepositoryProvider;
  private final Provider<UserSession> userStoreProvider;

  public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<ConfigCache> dataStoreProvider, Provider<ProfileRepository> cardRepositoryProvider, Provider<UserSession> userStoreProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert cardRepositoryProvider != null;
    this.cardRepositoryProvider = cardRepositoryProvider;
    assert userStoreProvider != null;
    this.userStoreProvider = userStoreProvider;
  }

  @Override public Object get() {
    return createPresenter();
  }

  public HomePresenter createPresenter() {
    // Member injection runs on the already constructed presenter, after the constructor has stored
    // its repositories.
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(orderRepositoryProvider.get(), dataStoreProvider.get(), cardRepositoryProvider.get(), userStoreProvider.get()));
  }

  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<ConfigCache> dataStoreProvider, Provider<ProfileRepository> cardRepositoryProvider, Provider<UserSession> userStoreProvider) {
    return new HomePresenterFactory(membersInjector, orderRepositoryProvider, dataStoreProvider, cardRepositoryProvider, userStoreProvider);
  }
}
