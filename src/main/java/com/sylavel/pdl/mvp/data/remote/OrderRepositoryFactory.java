package com.sylavel.pdl.mvp.data.remote;

import com.sylavel.pdl.mvp.api.remote.OrderRepository;

import dagger.internal.Factory;

/**
 * Provides a new OrderRepository on each get().
 */
public final class OrderRepositoryFactory implements Factory<OrderRepository> {
    private static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();

    @Override
    public OrderRepository get() {
        return new OrderRepository();
    }

    public static Factory<OrderRepository> create() {
        return INSTANCE;
    }
}
