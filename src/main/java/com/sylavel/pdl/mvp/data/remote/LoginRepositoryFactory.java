package com.sylavel.pdl.mvp.data.remote;

import com.sylavel.pdl.mvp.api.remote.LoginRepository;

import dagger.internal.Factory;

/**
 * Provides a new LoginRepository on each get().
 */
public final class LoginRepositoryFactory implements Factory<LoginRepository> {
    private static final LoginRepositoryFactory INSTANCE = new LoginRepositoryFactory();

    @Override
    public LoginRepository get() {
        return new LoginRepository();
    }

    public static Factory<LoginRepository> create() {
        return INSTANCE;
    }
}
