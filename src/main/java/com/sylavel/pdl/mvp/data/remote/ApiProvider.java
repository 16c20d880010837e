package com.sylavel.pdl.mvp.data.remote;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;

import dagger.internal.Factory;

/**
 * The repository the background parts (update check, statistics, push) call the server with.
 */
public final class ApiProvider {
    private ApiProvider() {
    }

    public static Factory<OrderRepository> provideApi() {
        return OrderRepositoryFactory.create();
    }
}
