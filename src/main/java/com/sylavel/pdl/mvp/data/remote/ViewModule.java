package com.sylavel.pdl.mvp.data.remote;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;

import dagger.internal.Factory;

/**
 * Provides a new OrderRepository on each get().
 */
public final class ViewModule implements Factory<OrderRepository> {
    private static final ViewModule INSTANCE = new ViewModule();

    @Override
    public OrderRepository get() {
        return new OrderRepository();
    }

    public static Factory<OrderRepository> create() {
        return INSTANCE;
    }
}
