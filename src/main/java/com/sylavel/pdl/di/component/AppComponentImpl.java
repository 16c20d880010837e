/*
 * Hand-built injection component that wires repository-backed providers into member injectors for
 * the network client, update checker and two services. The Builder supplies one RepositoryModule,
 * a default one when none is set, and the constructor runs initialize once, so every injector
 * shares providers built from that single module. Each inject method hands its argument to the
 * matching member injector, which fills that object's injected fields. Callers get the component
 * through builder().build() and then pass in objects they have already created.
 */
package com.sylavel.pdl.di.component;

import com.sylavel.pdl.di.module.UserSessionFactory;
import com.sylavel.pdl.di.module.ConfigCacheFactory;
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

public final class AppComponentImpl implements ServiceInjector {
    /**
     * Created from the repository module and shared by the client, BI service and intent-service
     * injectors, so all three get UserSession through the same provider.
     */
    private Provider<UserSession> userSessionProvider;

    private MembersInjector<RetrofitClient> retrofitClientMembersInjector;

    private Provider<ListDialogAdapter> listDialogAdapterProvider;

    private MembersInjector<Dialog> dialogMembersInjector;

    private Provider<ConfigCache> configCacheProvider;

    private MembersInjector<UpdateChecker> updateCheckerMembersInjector;

    private MembersInjector<UploadBiService> uploadBiServiceMembersInjector;

    private MembersInjector<GetuiIntentService> getuiIntentServiceMembersInjector;

    /**
     * Private, so only Builder.build creates instances; the assert only runs when JVM assertions
     * are enabled.
     */
    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each injector captures providers made before it: userSessionProvider
     * comes first, listDialogAdapterProvider before dialogMembersInjector, configCacheProvider before
     * updateCheckerMembersInjector.
     */
    private void initialize(final Builder builder) {

        this.userSessionProvider =
                UserSessionFactory.create(builder.repositoryModule);

        this.retrofitClientMembersInjector =
                ApiClientMembersInjector.create(userSessionProvider);

        // The adapter factory gets a no-op members injector, so adapters it creates receive no
        // field injection.
        this.listDialogAdapterProvider =
                ListDialogAdapterFactory.create(MembersInjectors.<ListDialogAdapter>noOp());

        this.dialogMembersInjector =
                DialogFactory.create(listDialogAdapterProvider);

        this.configCacheProvider = ConfigCacheFactory.create(builder.repositoryModule);

        // ApiProvider.provideApi() is evaluated here, once, while initialize runs, not on each
        // injection.
        this.updateCheckerMembersInjector = UpdateCheckerMembersInjector.create(ApiProvider.provideApi(), configCacheProvider);

        this.uploadBiServiceMembersInjector = UploadBiServiceMembersInjector.create(userSessionProvider);

        this.getuiIntentServiceMembersInjector = GetuiIntentServiceMembersInjector.create(userSessionProvider);
    }

    @Override
    public void injectRetrofitClient(RetrofitClient client) {
        retrofitClientMembersInjector.injectMembers(client);
    }

    @Override
    public void injectUpdateChecker(UpdateChecker checker) {
        updateCheckerMembersInjector.injectMembers(checker);
    }

    @Override
    public void injectBiService(UploadBiService service) {
        uploadBiServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void injectGetuiIntentService(GetuiIntentService service) {
        getuiIntentServiceMembersInjector.injectMembers(service);
    }

    public static final class Builder {
        private RepositoryModule repositoryModule;

        private Builder() {
        }


        public ServiceInjector build() {
            // Falls back to a default RepositoryModule, so build() works without any
            // configuration.
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            return new AppComponentImpl(this);
        }

        public Builder repositoryModule(RepositoryModule repositoryModule) {
            // Rejects null at once through checkNotNull, which throws NullPointerException,
            // instead of failing later inside initialize.
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }
    }
}
