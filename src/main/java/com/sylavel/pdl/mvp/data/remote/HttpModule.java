package com.sylavel.pdl.mvp.data.remote;

import com.sylavel.pdl.mvp.api.remote.LoginRepository;

import dagger.internal.Factory;

/**
 * Provides a new LoginRepository on each get().
 */
public final class HttpModule implements Factory<LoginRepository> {
    private static final HttpModule INSTANCE = new HttpModule();

    @Override
    public LoginRepository get() {
        return new LoginRepository();
    }

    public static Factory<LoginRepository> create() {
        return INSTANCE;
    }
}
