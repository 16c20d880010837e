package com.sylavel.pdl.di.component;

import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import android.app.Activity;
import android.content.Context;

import com.sylavel.pdl.di.module.UserSessionFactory;
import com.sylavel.pdl.di.module.ConfigCacheFactory;
import com.sylavel.pdl.di.module.FragmentActivityFactory;
import com.sylavel.pdl.di.module.FragmentContextFactory;
import com.sylavel.pdl.di.module.FragmentModule;
import com.sylavel.pdl.di.module.RepositoryModule;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.ProfileRepositoryFactory;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.data.remote.OrderRepositoryFactory;
import com.sylavel.pdl.mvp.presenter.BankCardBindPresenter;
import com.sylavel.pdl.mvp.presenter.BankCardBindPresenterFactory;
import com.sylavel.pdl.mvp.presenter.BorrowDetailPresenter;
import com.sylavel.pdl.mvp.presenter.BorrowDetailPresenterFactory;
import com.sylavel.pdl.mvp.presenter.DealDetailPresenter;
import com.sylavel.pdl.mvp.presenter.DealDetailPresenterFactory;
import com.sylavel.pdl.mvp.presenter.HomePresenter;
import com.sylavel.pdl.mvp.presenter.HomePresenterFactory;
import com.sylavel.pdl.mvp.ui.adapter.FlowProgressAdapter;
import com.sylavel.pdl.mvp.ui.adapter.FlowProgressAdapterFactory;
import com.sylavel.pdl.mvp.ui.adapter.HomePageAmountAdapter;
import com.sylavel.pdl.mvp.ui.adapter.HomePageAmountAdapterFactory;
import com.sylavel.pdl.mvp.ui.adapter.HomePageDateAdapter;
import com.sylavel.pdl.mvp.ui.adapter.HomePageDateAdapterFactory;
import com.sylavel.pdl.mvp.ui.adapter.RepayRecordAdapter;
import com.sylavel.pdl.mvp.ui.adapter.RepayRecordAdapterFactory;
import com.sylavel.pdl.mvp.ui.fragment.BankCardBindFragment;
import com.sylavel.pdl.mvp.ui.fragment.BankCardBindFragment_Factory;
import com.sylavel.pdl.mvp.ui.fragment.BankCardShowFragment;
import com.sylavel.pdl.mvp.ui.fragment.BankCardShowFragment_Factory;
import com.sylavel.pdl.mvp.ui.fragment.BorrowDetailFragment;
import com.sylavel.pdl.mvp.ui.fragment.BorrowDetailFragment_Factory;
import com.sylavel.pdl.mvp.ui.fragment.DealDetailFragment;
import com.sylavel.pdl.mvp.ui.fragment.DealDetailFragmentInjectorFactory;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragment;
import com.sylavel.pdl.mvp.ui.fragment.HomeFragmentInjectorFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fragment counterpart of ActivityComponent, with the same parent ApplicationContextProvider and
 * RepositoryModule wiring. It is built from a FragmentModule instead of an ActivityModule.
 */
public final class FragmentComponent implements FragmentInjector {
  private Provider<Context> fragmentContextProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<Activity> activityProvider;

  private Provider<ConfigCache> configCacheProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<HomePageAmountAdapter> homePageAmountAdapterProvider;

  private Provider<HomePageDateAdapter> homePageDateAdapterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<FlowProgressAdapter> flowProgressAdapterProvider;

  private Provider<BorrowDetailPresenter> borrowDetailPresenterProvider;

  private MembersInjector<BorrowDetailFragment> borrowDetailFragmentMembersInjector;

  private Provider<RepayRecordAdapter> repayRecordAdapterProvider;

  private Provider<DealDetailPresenter> dealDetailPresenterProvider;

  private MembersInjector<DealDetailFragment> dealDetailFragmentMembersInjector;

  private MembersInjector<BankCardShowFragment> bankCardShowFragmentMembersInjector;

  private Provider<BankCardBindPresenter> bankCardBindPresenterProvider;

  private MembersInjector<BankCardBindFragment> bankCardBindFragmentMembersInjector;

  private FragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The same ordering rule as in ActivityComponent applies here. configCacheProvider and
   * userSessionProvider must be assigned before the home presenter and home injector that take
   * them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.fragmentContextProvider = DoubleCheck.provider(FragmentContextFactory.create(builder.fragmentModule));

    // Context comes from the parent application context component.
    this.applicationContextProvider =
        new Factory<Context>() {
          // Captured once at build time. Each get() asks the parent again and turns a null result
          // into a NullPointerException.
          private final ApplicationContextProvider contextComponent = builder.contextComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                contextComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityProvider = DoubleCheck.provider(FragmentActivityFactory.create(builder.fragmentModule));

    this.configCacheProvider = ConfigCacheFactory.create(builder.repositoryModule);

    this.userSessionProvider = UserSessionFactory.create(builder.repositoryModule);

    // configCacheProvider and userSessionProvider are passed to both this presenter and the home
    // injector, so both see the same sources.
    this.homePresenterProvider =
            HomePresenterFactory.create(MembersInjectors.noOp(),
                    OrderRepositoryFactory.create(),
                    configCacheProvider,
                    ProfileRepositoryFactory.create(),
                    userSessionProvider);

    this.homePageAmountAdapterProvider = HomePageAmountAdapterFactory.create(MembersInjectors.noOp());

    this.homePageDateAdapterProvider = HomePageDateAdapterFactory.create(MembersInjectors.noOp());

    this.homeFragmentMembersInjector =
            HomeFragmentInjectorFactory.create(homePresenterProvider,
                    configCacheProvider,
                    homePageAmountAdapterProvider,
                    homePageDateAdapterProvider,
                    userSessionProvider);

    // Created before borrowDetailFragmentMembersInjector, which takes it together with the
    // presenter provider.
    this.flowProgressAdapterProvider = FlowProgressAdapterFactory.create(MembersInjectors.noOp());

    this.borrowDetailPresenterProvider =
        BorrowDetailPresenterFactory.create(MembersInjectors.noOp(), OrderRepositoryFactory.create());

    this.borrowDetailFragmentMembersInjector =
        BorrowDetailFragment_Factory.create(
            flowProgressAdapterProvider, borrowDetailPresenterProvider);

    this.repayRecordAdapterProvider = RepayRecordAdapterFactory.create(MembersInjectors.noOp());

    this.dealDetailPresenterProvider =
        DealDetailPresenterFactory.create(MembersInjectors.noOp(), OrderRepositoryFactory.create());

    this.dealDetailFragmentMembersInjector =
        DealDetailFragmentInjectorFactory.create(repayRecordAdapterProvider, dealDetailPresenterProvider);

    // The bank-card display fragment needs only the session provider and no presenter.
    this.bankCardShowFragmentMembersInjector =
        BankCardShowFragment_Factory.create(userSessionProvider);

    this.bankCardBindPresenterProvider =
        BankCardBindPresenterFactory.create(
            MembersInjectors.noOp(), ProfileRepositoryFactory.create(), userSessionProvider);

    this.bankCardBindFragmentMembersInjector =
        BankCardBindFragment_Factory.create(userSessionProvider, bankCardBindPresenterProvider);
  }

  @Override
  public void injectHome(HomeFragment fragment) {
    this.homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectBorrowDetail(BorrowDetailFragment fragment) {
    this.borrowDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectDealDetail(DealDetailFragment fragment) {
    this.dealDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectBankCardShow(BankCardShowFragment fragment) {
    this.bankCardShowFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectBankCardBind(BankCardBindFragment fragment) {
    this.bankCardBindFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Unlike ActivityComponent.Builder, this builder has no setter for repositoryModule, so build()
   * always supplies a new RepositoryModule.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private RepositoryModule repositoryModule;

    private ApplicationContextProvider contextComponent;

    private Builder() {}

    /**
     * fragmentModule and contextComponent are required, and a missing one throws
     * IllegalStateException naming its type.
     */
    public FragmentInjector build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (contextComponent == null) {
        throw new IllegalStateException(
            ApplicationContextProvider.class.getCanonicalName() + " must be set");
      }
      return new FragmentComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException rather than being left for build() to
     * report.
     */
    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder setContextComponent(ApplicationContextProvider contextComponent) {
      this.contextComponent = Preconditions.checkNotNull(contextComponent);
      return this;
    }
  }
}
