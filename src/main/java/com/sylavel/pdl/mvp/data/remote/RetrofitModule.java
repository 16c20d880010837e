package com.sylavel.pdl.mvp.data.remote;

import dagger.internal.Factory;

/**
 * Provides a new CardRepositoryModule on each get().
 */
public final class RetrofitModule implements Factory<CardRepositoryModule> {
    private static final RetrofitModule INSTANCE = new RetrofitModule();

    @Override
    public CardRepositoryModule get() {
        return new CardRepositoryModule();
    }

    public static Factory<CardRepositoryModule> create() {
        return INSTANCE;
    }
}
