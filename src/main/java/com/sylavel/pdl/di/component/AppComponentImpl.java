package com.sylavel.pdl.di.component;

import com.sylavel.pdl.di.module.BaseModelFactory;
import com.sylavel.pdl.di.module.CommonModelFactory;
import com.sylavel.pdl.di.module.RepositoryModule;
import com.sylavel.pdl.api.ApiClientMembersInjector;
import com.sylavel.pdl.api.RetrofitClient;
import com.sylavel.pdl.location.UpdateChecker;
import com.sylavel.pdl.location.UpdateCheckerMembersInjector;
import com.sylavel.pdl.mvp.data.remote.ApiProvider;
import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.ui.adapter.ListDialogAdapter;
import com.sylavel.pdl.mvp.ui.adapter.ListDialogAdapterFactory;
import com.sylavel.pdl.service.GetuiIntentService;
import com.sylavel.pdl.service.GetuiIntentServiceMembersInjector;
import com.sylavel.pdl.statistics.UploadBiService;
import com.sylavel.pdl.statistics.UploadBiServiceMembersInjector;
import com.sylavel.pdl.widget.Dialog;
import com.sylavel.pdl.widget.DialogFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements ServiceInjector. Each inject method passes its argument to an injector that
 * initialize builds once.
 */
public final class AppComponentImpl implements ServiceInjector {
    private Provider<UserSession> appModelProvider;

    private MembersInjector<RetrofitClient> dataProvider;

    private Provider<ListDialogAdapter> adapterProvider;

    private MembersInjector<Dialog> dialogProvider;

    private Provider<ConfigCache> commonModelProvider;

    private MembersInjector<UpdateChecker> locationProvider;

    private MembersInjector<UploadBiService> biServiceProvider;

    private MembersInjector<GetuiIntentService> pushServiceProvider;

    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each injector captures providers made before it: appModelProvider
     * comes first, adapterProvider before dialogProvider, commonModelProvider before
     * locationProvider.
     */
    private void initialize(final Builder builder) {

        this.appModelProvider =
                BaseModelFactory.create(builder.appModule);

        this.dataProvider =
                ApiClientMembersInjector.create(appModelProvider);

        // A no-op members injector means the adapter gets no field injection after it is
        // constructed.
        this.adapterProvider =
                ListDialogAdapterFactory.create(MembersInjectors.<ListDialogAdapter>noOp());

        this.dialogProvider =
                DialogFactory.create(adapterProvider);

        this.commonModelProvider = CommonModelFactory.create(builder.appModule);

        // provideApi() runs only once, here, so every injected UpdateChecker receives the value it
        // returned when the component was built.
        this.locationProvider = UpdateCheckerMembersInjector.create(ApiProvider.provideApi(), commonModelProvider);

        this.biServiceProvider = UploadBiServiceMembersInjector.create(appModelProvider);

        this.pushServiceProvider = GetuiIntentServiceMembersInjector.create(appModelProvider);
    }

    @Override
    public void injectData(RetrofitClient client) {
        dataProvider.injectMembers(client);
    }

    @Override
    public void injectLocation(UpdateChecker checker) {
        locationProvider.injectMembers(checker);
    }

    @Override
    public void injectBiService(UploadBiService service) {
        biServiceProvider.injectMembers(service);
    }

    @Override
    public void injectPushService(GetuiIntentService service) {
        pushServiceProvider.injectMembers(service);
    }

    public static final class Builder {
        private RepositoryModule appModule;

        private Builder() {
        }


        /**
         * If no module was set, a default RepositoryModule is used, so build() never passes a null
         * module on.
         */
        public ServiceInjector build() {
            if (appModule == null) {
                this.appModule = new RepositoryModule();
            }
            return new AppComponentImpl(this);
        }

        public Builder appModule(RepositoryModule appModule) {
            // Passing null throws NullPointerException here, not later inside build().
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
