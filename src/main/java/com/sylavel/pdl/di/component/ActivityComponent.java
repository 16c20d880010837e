package com.sylavel.pdl.di.component;

import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.sylavel.pdl.di.module.ActivityFactory;
import com.sylavel.pdl.di.module.ActivityFragmentManagerFactory;
import com.sylavel.pdl.di.module.ActivityModule;
import com.sylavel.pdl.di.module.ActivityContextFactory;
import com.sylavel.pdl.di.module.UserSessionFactory;
import com.sylavel.pdl.di.module.ConfigCacheFactory;
import com.sylavel.pdl.di.module.RepositoryModule;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoader;
import com.sylavel.pdl.mvp.data.remote.LoginRepositoryFactory;
import com.sylavel.pdl.mvp.data.remote.OrderRepositoryFactory;
import com.sylavel.pdl.mvp.data.remote.DeviceInfoLoaderFactory;
import com.sylavel.pdl.mvp.data.remote.ProfileRepositoryFactory;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.presenter.AuthCenterPresenter;
import com.sylavel.pdl.mvp.presenter.AuthCenterPresenterFactory;
import com.sylavel.pdl.mvp.presenter.AuthInfoPresenter;
import com.sylavel.pdl.mvp.presenter.AuthInfoPresenterFactory;
import com.sylavel.pdl.mvp.presenter.BankCardManagerPresenter;
import com.sylavel.pdl.mvp.presenter.BankCardManagerPresenterFactory;
import com.sylavel.pdl.mvp.presenter.BaofuBankCardBindPresenter;
import com.sylavel.pdl.mvp.presenter.BaofuBankCardBindPresenterFactory;
import com.sylavel.pdl.mvp.presenter.BorrowRecordPresenter;
import com.sylavel.pdl.mvp.presenter.BorrowRecordPresenterFactory;
import com.sylavel.pdl.mvp.presenter.ConfirmBorrowPresenter;
import com.sylavel.pdl.mvp.presenter.ConfirmBorrowPresenterFactory;
import com.sylavel.pdl.mvp.presenter.EmergencyContactPresenter;
import com.sylavel.pdl.mvp.presenter.EmergencyContactPresenterFactory;
import com.sylavel.pdl.mvp.presenter.FacePresenter;
import com.sylavel.pdl.mvp.presenter.FacePresenterFactory;
import com.sylavel.pdl.mvp.presenter.IdCardPresenter;
import com.sylavel.pdl.mvp.presenter.IdCardPresenterFactory;
import com.sylavel.pdl.mvp.presenter.LoginPresenter;
import com.sylavel.pdl.mvp.presenter.LoginPresenterFactory;
import com.sylavel.pdl.mvp.presenter.MainPresenter;
import com.sylavel.pdl.mvp.presenter.MainPresenterFactory;
import com.sylavel.pdl.mvp.presenter.PersonInfoPresenter;
import com.sylavel.pdl.mvp.presenter.PersonInfoPresenterFactory;
import com.sylavel.pdl.mvp.presenter.PhoneCheckPresenter;
import com.sylavel.pdl.mvp.presenter.PhoneCheckPresenterFactory;
import com.sylavel.pdl.mvp.presenter.PromotionWebPresenter;
import com.sylavel.pdl.mvp.presenter.PromotionWebPresenterFactory;
import com.sylavel.pdl.mvp.presenter.RegisterPresenter;
import com.sylavel.pdl.mvp.presenter.RegisterPresenterFactory;
import com.sylavel.pdl.mvp.presenter.RepaymentPresenter;
import com.sylavel.pdl.mvp.presenter.RepaymentPresenterFactory;
import com.sylavel.pdl.mvp.presenter.ResetLoginPwdPresenter;
import com.sylavel.pdl.mvp.presenter.ResetLoginPwdPresenterFactory;
import com.sylavel.pdl.mvp.presenter.WorkInfoPresenter;
import com.sylavel.pdl.mvp.presenter.WorkInfoPresenterFactory;
import com.sylavel.pdl.mvp.presenter.YysAuthPresenter;
import com.sylavel.pdl.mvp.presenter.YysAuthPresenterFactory;
import com.sylavel.pdl.mvp.presenter.ZmxyAuthPresenter;
import com.sylavel.pdl.mvp.presenter.ZmxyAuthPresenterFactory;
import com.sylavel.pdl.mvp.ui.activity.AuthCenterActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthCenterInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoIdCardActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoIdCardInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoPersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoPersonInfoInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoYysActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoYysInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoZmxyActivity;
import com.sylavel.pdl.mvp.ui.activity.AuthInfoZmxyInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.BankCardManagerActivity;
import com.sylavel.pdl.mvp.ui.activity.BankCardManagerInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.BaofuBankCardBindActivity;
import com.sylavel.pdl.mvp.ui.activity.BaofuBankCardBindInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.BorrowDetailActivity;
import com.sylavel.pdl.mvp.ui.activity.BorrowDetailInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.BorrowRecordActivity;
import com.sylavel.pdl.mvp.ui.activity.BorrowRecordInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.ConfirmBorrowActivity;
import com.sylavel.pdl.mvp.ui.activity.ConfirmBorrowInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.EmergencyContactActivity;
import com.sylavel.pdl.mvp.ui.activity.EmergencyContactInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.IdentityAuthPhotoInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.IdentityAuthPhotoShowActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityLiveShowActivity;
import com.sylavel.pdl.mvp.ui.activity.IdentityLiveShowInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.LoginActivity;
import com.sylavel.pdl.mvp.ui.activity.LoginInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.MainActivity;
import com.sylavel.pdl.mvp.ui.activity.MainInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.PersonInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.PersonInfoInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.PhoneCheckActivity;
import com.sylavel.pdl.mvp.ui.activity.PhoneCheckInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.PromotionWebActivity;
import com.sylavel.pdl.mvp.ui.activity.PromotionWebInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.RegisterActivity;
import com.sylavel.pdl.mvp.ui.activity.RegisterInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.RepaymentActivity;
import com.sylavel.pdl.mvp.ui.activity.RepaymentInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.ResetLoginPwdActivity;
import com.sylavel.pdl.mvp.ui.activity.ResetLoginPwdInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.SplashActivity;
import com.sylavel.pdl.mvp.ui.activity.SplashInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.WorkInfoActivity;
import com.sylavel.pdl.mvp.ui.activity.WorkInfoInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.YysAuthActivity;
import com.sylavel.pdl.mvp.ui.activity.YysAuthInjectorFactory;
import com.sylavel.pdl.mvp.ui.activity.ZmxyAuthActivity;
import com.sylavel.pdl.mvp.ui.activity.ZmxyAuthInjectorFactory;
import com.sylavel.pdl.mvp.ui.adapter.BorrowAdapter;
import com.sylavel.pdl.mvp.ui.adapter.BorrowAdapterFactory;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapter;
import com.sylavel.pdl.mvp.ui.adapter.RadioGrideAdapterFactory;
import com.sylavel.pdl.mvp.ui.adapter.base.FragmentListAdapter;
import com.sylavel.pdl.mvp.ui.adapter.base.FragmentListAdapter_Factory;
import com.sylavel.pdl.server.ServerApi;
import com.sylavel.pdl.server.ServerApiFactory;
import com.sylavel.pdl.server.ServerSettingActivity;
import com.sylavel.pdl.server.ServerSettingInjectorFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the injectable members of every activity from one ActivityModule, one RepositoryModule and
 * a parent ApplicationContextProvider. Instances come only from the nested Builder, because the
 * constructor is private.
 */
public final class ActivityComponent implements ActivityInjector {
  private MembersInjector<WorkInfoActivity> workInfoActivityMembersInjector;

  private Provider<AuthCenterPresenter> authCenterPresenterProvider;

  private MembersInjector<AuthCenterActivity> authCenterActivityMembersInjector;

  private Provider<ResetLoginPwdPresenter> resetLoginPwdPresenterProvider;

  private MembersInjector<ResetLoginPwdActivity> resetLoginPwdActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<ConfirmBorrowPresenter> confirmBorrowPresenterProvider;

  private MembersInjector<ConfirmBorrowActivity> confirmBorrowActivityMembersInjector;

  private Provider<BorrowAdapter> borrowAdapterProvider;

  private Provider<BorrowRecordPresenter> borrowRecordPresenterProvider;

  private MembersInjector<BorrowRecordActivity> borrowRecordActivityMembersInjector;

  private Provider<RepaymentPresenter> repaymentPresenterProvider;

  private MembersInjector<RepaymentActivity> repaymentActivityMembersInjector;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<FragmentListAdapter> borrowDetailAdapterProvider;

  private MembersInjector<BorrowDetailActivity> borrowDetailActivityMembersInjector;

  private Provider<AuthInfoPresenter> authInfoPresenterProvider;

  private MembersInjector<AuthInfoIdCardActivity> authInfoIdCardActivityMembersInjector;

  private MembersInjector<AuthInfoPersonInfoActivity> authInfoPersonInfoActivityMembersInjector;

  private MembersInjector<AuthInfoYysActivity> authInfoYysActivityMembersInjector;

  private MembersInjector<AuthInfoZmxyActivity> authInfoZmxyActivityMembersInjector;

  private Provider<ZmxyAuthPresenter> zmxyAuthPresenterProvider;

  private MembersInjector<ZmxyAuthActivity> zmxyAuthActivityMembersInjector;

  private Provider<YysAuthPresenter> yysAuthPresenterProvider;

  private MembersInjector<YysAuthActivity> yysAuthActivityMembersInjector;

  private Provider<BankCardManagerPresenter> bankCardManagerPresenterProvider;

  private MembersInjector<BankCardManagerActivity> bankCardManagerActivityMembersInjector;

  private Provider<BaofuBankCardBindPresenter> baofuBankCardBindPresenterProvider;

  private MembersInjector<BaofuBankCardBindActivity> baofuBankCardBindActivityMembersInjector;

  private Provider<PromotionWebPresenter> promotionWebPresenterProvider;

  private MembersInjector<PromotionWebActivity> promotionWebActivityMembersInjector;

  private Provider<Context> activityContextProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<Activity> activityProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<ServerApi> serverApiProvider;

  private MembersInjector<ServerSettingActivity> serverSettingActivityMembersInjector;

  private Provider<ConfigCache> configCacheProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<PhoneCheckPresenter> phoneCheckPresenterProvider;

  private MembersInjector<PhoneCheckActivity> phoneCheckActivityMembersInjector;

  private Provider<IdCardPresenter> idCardPresenterProvider;

  private MembersInjector<IdentityAuthPhotoShowActivity> identityAuthPhotoShowActivityMembersInjector;

  private Provider<PersonInfoPresenter> personInfoPresenterProvider;

  private Provider<RadioGrideAdapter> radioGrideAdapterProvider;

  private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

  private Provider<FacePresenter> facePresenterProvider;

  private MembersInjector<IdentityLiveShowActivity> identityLiveShowActivityMembersInjector;

  private Provider<DeviceInfoLoader> deviceInfoLoaderProvider;

  private Provider<EmergencyContactPresenter> emergencyContactPresenterProvider;

  private MembersInjector<EmergencyContactActivity> emergencyContactActivityMembersInjector;

  private Provider<WorkInfoPresenter> workInfoPresenterProvider;

  /**
   * Only Builder.build() calls this, and it passes itself, so builder is never null here. The
   * assert runs only when the VM has assertions enabled.
   */
  private ActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, and no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider and injector exactly once. Order matters: each create call reads the
   * fields passed to it at that moment, so a provider must be assigned above any line that hands
   * it on. For example, moving userSessionProvider below loginPresenterProvider would pass null
   * into LoginPresenterFactory.create.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityContextProvider = DoubleCheck.provider(ActivityContextFactory.create(builder.activityModule));

    // Context comes from the parent application context component.
    this.applicationContextProvider =
        new Factory<Context>() {
          // The parent is captured when the component is built. getContext() is asked again on
          // every get(), so the Context is not held here.
          private final ApplicationContextProvider contextComponent = builder.contextComponent;

          @Override
          public Context get() {
            // A null from the parent fails at once with a NullPointerException carrying this
            // message. It never reaches an injected field.
            return Preconditions.checkNotNull(
                contextComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must stay above deviceInfoLoaderProvider, which takes activityProvider directly.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // This single provider instance goes to most presenter factories and injectors below. All of
    // them therefore resolve UserSession through the same builder.repositoryModule.
    this.userSessionProvider = UserSessionFactory.create(builder.repositoryModule);

    this.loginPresenterProvider =
        LoginPresenterFactory.create(
            MembersInjectors.noOp(),
            LoginRepositoryFactory.create(),
            this.userSessionProvider);

    this.loginActivityMembersInjector = LoginInjectorFactory.create(this.loginPresenterProvider);

    this.serverApiProvider = ServerApiFactory.create(MembersInjectors.noOp());

    this.serverSettingActivityMembersInjector =
        ServerSettingInjectorFactory.create(this.serverApiProvider);

    // Assigned before splashActivityMembersInjector and mainPresenterProvider, since both take
    // configCacheProvider.
    this.configCacheProvider = ConfigCacheFactory.create(builder.repositoryModule);

    this.splashActivityMembersInjector =
        SplashInjectorFactory.create(
            OrderRepositoryFactory.create(), this.configCacheProvider, this.userSessionProvider);

    this.registerPresenterProvider =
        RegisterPresenterFactory.create(
            MembersInjectors.noOp(),
            OrderRepositoryFactory.create(),
            LoginRepositoryFactory.create(),
            this.userSessionProvider);

    this.registerActivityMembersInjector = RegisterInjectorFactory.create(this.registerPresenterProvider);

    this.phoneCheckPresenterProvider =
        PhoneCheckPresenterFactory.create(
            MembersInjectors.noOp(), this.userSessionProvider, LoginRepositoryFactory.create(), ProfileRepositoryFactory.create());

    this.phoneCheckActivityMembersInjector =
        PhoneCheckInjectorFactory.create(this.phoneCheckPresenterProvider, this.userSessionProvider);

    this.idCardPresenterProvider =
        IdCardPresenterFactory.create(MembersInjectors.noOp(), ProfileRepositoryFactory.create());

    this.identityAuthPhotoShowActivityMembersInjector =
        IdentityAuthPhotoInjectorFactory.create(this.idCardPresenterProvider);

    this.personInfoPresenterProvider =
        PersonInfoPresenterFactory.create(MembersInjectors.noOp(), ProfileRepositoryFactory.create());

    // Shared by the person-info, emergency-contact and work-info injectors, so it must precede the
    // first of them.
    this.radioGrideAdapterProvider = RadioGrideAdapterFactory.create(MembersInjectors.noOp());

    this.personInfoActivityMembersInjector =
        PersonInfoInjectorFactory.create(
            this.personInfoPresenterProvider, this.userSessionProvider, this.radioGrideAdapterProvider);

    this.facePresenterProvider =
        FacePresenterFactory.create(
            MembersInjectors.noOp(), ProfileRepositoryFactory.create(), this.userSessionProvider);

    this.identityLiveShowActivityMembersInjector =
        IdentityLiveShowInjectorFactory.create(this.facePresenterProvider);

    // Built on activityProvider from above. The emergency-contact, work-info and main presenters
    // all take this provider, so it must be assigned before them.
    this.deviceInfoLoaderProvider = DeviceInfoLoaderFactory.create(activityProvider);

    this.emergencyContactPresenterProvider =
        EmergencyContactPresenterFactory.create(
            MembersInjectors.noOp(),
            ProfileRepositoryFactory.create(),
            this.userSessionProvider,
            this.deviceInfoLoaderProvider);

    this.emergencyContactActivityMembersInjector =
        EmergencyContactInjectorFactory.create(
            this.emergencyContactPresenterProvider,
            ProfileRepositoryFactory.create(),
            this.radioGrideAdapterProvider,
            this.userSessionProvider);

    this.workInfoPresenterProvider =
        WorkInfoPresenterFactory.create(
            MembersInjectors.noOp(), ProfileRepositoryFactory.create(), this.deviceInfoLoaderProvider);

    this.workInfoActivityMembersInjector =
        WorkInfoInjectorFactory.create(
            this.radioGrideAdapterProvider, this.workInfoPresenterProvider, this.userSessionProvider);

    this.authCenterPresenterProvider =
        AuthCenterPresenterFactory.create(
            MembersInjectors.noOp(), ProfileRepositoryFactory.create(), this.userSessionProvider);

    this.authCenterActivityMembersInjector =
        AuthCenterInjectorFactory.create(this.authCenterPresenterProvider, this.userSessionProvider);

    this.resetLoginPwdPresenterProvider =
        ResetLoginPwdPresenterFactory.create(MembersInjectors.noOp(), LoginRepositoryFactory.create());

    this.resetLoginPwdActivityMembersInjector =
        ResetLoginPwdInjectorFactory.create(this.resetLoginPwdPresenterProvider, this.userSessionProvider);

    this.mainPresenterProvider =
        MainPresenterFactory.create(
            MembersInjectors.noOp(),
            ProfileRepositoryFactory.create(),
            this.deviceInfoLoaderProvider,
            this.configCacheProvider);

    this.mainActivityMembersInjector =
        MainInjectorFactory.create(this.userSessionProvider, this.mainPresenterProvider);

    this.confirmBorrowPresenterProvider =
        ConfirmBorrowPresenterFactory.create(MembersInjectors.noOp(), OrderRepositoryFactory.create());

    this.confirmBorrowActivityMembersInjector =
        ConfirmBorrowInjectorFactory.create(this.confirmBorrowPresenterProvider, this.userSessionProvider);

    this.borrowAdapterProvider = BorrowAdapterFactory.create(MembersInjectors.noOp());

    this.borrowRecordPresenterProvider =
        BorrowRecordPresenterFactory.create(MembersInjectors.noOp(), OrderRepositoryFactory.create());

    this.borrowRecordActivityMembersInjector =
        BorrowRecordInjectorFactory.create(this.borrowAdapterProvider, this.borrowRecordPresenterProvider);

    this.repaymentPresenterProvider =
        RepaymentPresenterFactory.create(MembersInjectors.noOp(), OrderRepositoryFactory.create());

    this.repaymentActivityMembersInjector =
        RepaymentInjectorFactory.create(this.repaymentPresenterProvider);

    // Must be assigned before borrowDetailAdapterProvider, which is built on it.
    this.fragmentManagerProvider = DoubleCheck.provider(ActivityFragmentManagerFactory.create(builder.activityModule));

    this.borrowDetailAdapterProvider =
        FragmentListAdapter_Factory.create(MembersInjectors.noOp(), fragmentManagerProvider);

    this.borrowDetailActivityMembersInjector =
        BorrowDetailInjectorFactory.create(this.borrowDetailAdapterProvider);

    // One presenter provider serves both the ID-card and the person-info auth injectors.
    this.authInfoPresenterProvider =
        AuthInfoPresenterFactory.create(
            MembersInjectors.noOp(), ProfileRepositoryFactory.create());

    this.authInfoIdCardActivityMembersInjector =
        AuthInfoIdCardInjectorFactory.create(this.authInfoPresenterProvider, this.userSessionProvider);

    this.authInfoPersonInfoActivityMembersInjector =
        AuthInfoPersonInfoInjectorFactory.create(
            this.authInfoPresenterProvider, this.userSessionProvider);

    // The Yys and Zmxy auth-info injectors take only the session provider and no presenter.
    this.authInfoYysActivityMembersInjector =
        AuthInfoYysInjectorFactory.create(this.userSessionProvider);

    this.authInfoZmxyActivityMembersInjector =
        AuthInfoZmxyInjectorFactory.create(this.userSessionProvider);

    this.zmxyAuthPresenterProvider =
        ZmxyAuthPresenterFactory.create(MembersInjectors.noOp(), ProfileRepositoryFactory.create());

    this.zmxyAuthActivityMembersInjector =
        ZmxyAuthInjectorFactory.create(this.zmxyAuthPresenterProvider);

    this.yysAuthPresenterProvider =
        YysAuthPresenterFactory.create(MembersInjectors.noOp(), ProfileRepositoryFactory.create());

    this.yysAuthActivityMembersInjector =
        YysAuthInjectorFactory.create(this.yysAuthPresenterProvider);

    this.bankCardManagerPresenterProvider =
        BankCardManagerPresenterFactory.create(MembersInjectors.noOp(), ProfileRepositoryFactory.create());

    this.bankCardManagerActivityMembersInjector =
        BankCardManagerInjectorFactory.create(this.userSessionProvider, this.bankCardManagerPresenterProvider);

    this.baofuBankCardBindPresenterProvider =
        BaofuBankCardBindPresenterFactory.create(
            MembersInjectors.noOp(), ProfileRepositoryFactory.create(), this.userSessionProvider);

    this.baofuBankCardBindActivityMembersInjector =
        BaofuBankCardBindInjectorFactory.create(this.baofuBankCardBindPresenterProvider);

    this.promotionWebPresenterProvider =
        PromotionWebPresenterFactory.create(MembersInjectors.noOp(), OrderRepositoryFactory.create());

    this.promotionWebActivityMembersInjector =
        PromotionWebInjectorFactory.create(this.promotionWebPresenterProvider, this.userSessionProvider);
  }

  /**
   * Each inject method hands the activity to the injector built for its type. Every injector is
   * already set, because initialize runs inside the constructor.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    this.loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ServerSettingActivity serverSettingActivity) {
    this.serverSettingActivityMembersInjector.injectMembers(serverSettingActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    this.splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    this.registerActivityMembersInjector.injectMembers(registerActivity);
  }

  @Override
  public void inject(PhoneCheckActivity phoneCheckActivity) {
    this.phoneCheckActivityMembersInjector.injectMembers(phoneCheckActivity);
  }

  @Override
  public void inject(IdentityAuthPhotoShowActivity identityAuthPhotoShowActivity) {
    this.identityAuthPhotoShowActivityMembersInjector.injectMembers(identityAuthPhotoShowActivity);
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {
    this.personInfoActivityMembersInjector.injectMembers(personInfoActivity);
  }

  @Override
  public void inject(IdentityLiveShowActivity identityLiveShowActivity) {
    this.identityLiveShowActivityMembersInjector.injectMembers(identityLiveShowActivity);
  }

  @Override
  public void inject(EmergencyContactActivity emergencyContactActivity) {
    this.emergencyContactActivityMembersInjector.injectMembers(emergencyContactActivity);
  }

  @Override
  public void inject(WorkInfoActivity workInfoActivity) {
    this.workInfoActivityMembersInjector.injectMembers(workInfoActivity);
  }

  @Override
  public void inject(AuthCenterActivity authCenterActivity) {
    this.authCenterActivityMembersInjector.injectMembers(authCenterActivity);
  }

  @Override
  public void inject(ResetLoginPwdActivity resetLoginPwdActivity) {
    this.resetLoginPwdActivityMembersInjector.injectMembers(resetLoginPwdActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    this.mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ConfirmBorrowActivity confirmBorrowActivity) {
    this.confirmBorrowActivityMembersInjector.injectMembers(confirmBorrowActivity);
  }

  @Override
  public void inject(BorrowRecordActivity borrowRecordActivity) {
    this.borrowRecordActivityMembersInjector.injectMembers(borrowRecordActivity);
  }

  @Override
  public void inject(RepaymentActivity repaymentActivity) {
    this.repaymentActivityMembersInjector.injectMembers(repaymentActivity);
  }

  @Override
  public void inject(BorrowDetailActivity borrowDetailActivity) {
    this.borrowDetailActivityMembersInjector.injectMembers(borrowDetailActivity);
  }

  @Override
  public void inject(AuthInfoIdCardActivity authInfoIdCardActivity) {
    this.authInfoIdCardActivityMembersInjector.injectMembers(authInfoIdCardActivity);
  }

  @Override
  public void inject(AuthInfoPersonInfoActivity authInfoPersonInfoActivity) {
    this.authInfoPersonInfoActivityMembersInjector.injectMembers(authInfoPersonInfoActivity);
  }

  @Override
  public void inject(AuthInfoYysActivity authInfoYysActivity) {
    this.authInfoYysActivityMembersInjector.injectMembers(authInfoYysActivity);
  }

  @Override
  public void inject(AuthInfoZmxyActivity authInfoZmxyActivity) {
    this.authInfoZmxyActivityMembersInjector.injectMembers(authInfoZmxyActivity);
  }

  @Override
  public void inject(ZmxyAuthActivity zmxyAuthActivity) {
    this.zmxyAuthActivityMembersInjector.injectMembers(zmxyAuthActivity);
  }

  @Override
  public void inject(YysAuthActivity yysAuthActivity) {
    this.yysAuthActivityMembersInjector.injectMembers(yysAuthActivity);
  }

  @Override
  public void inject(BankCardManagerActivity bankCardManagerActivity) {
    this.bankCardManagerActivityMembersInjector.injectMembers(bankCardManagerActivity);
  }

  @Override
  public void inject(BaofuBankCardBindActivity baofuBankCardBindActivity) {
    this.baofuBankCardBindActivityMembersInjector.injectMembers(baofuBankCardBindActivity);
  }

  @Override
  public void inject(PromotionWebActivity promotionWebActivity) {
    this.promotionWebActivityMembersInjector.injectMembers(promotionWebActivity);
  }

  /**
   * Collects two required inputs and one optional RepositoryModule. The fields are read only by
   * build() and initialize. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private RepositoryModule repositoryModule;

    private ApplicationContextProvider contextComponent;

    private Builder() {}

    /**
     * activityModule and contextComponent must both be set, or an IllegalStateException names the
     * missing type. A missing repositoryModule is filled with a new RepositoryModule and stored on
     * the builder, so a second build() from the same builder reuses that module.
     */
    public ActivityInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (contextComponent == null) {
        throw new IllegalStateException(
            ApplicationContextProvider.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build() can only fail for a setter
     * that was never called.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional. Without it, build() creates a default RepositoryModule.
     */
    public Builder setRepositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Required. The component asks this parent for its Context on every
     * applicationContextProvider.get().
     */
    public Builder setContextComponent(ApplicationContextProvider contextComponent) {
      this.contextComponent = Preconditions.checkNotNull(contextComponent);
      return this;
    }
  }
}
