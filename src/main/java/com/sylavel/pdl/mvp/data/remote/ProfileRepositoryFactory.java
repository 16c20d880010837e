package com.sylavel.pdl.mvp.data.remote;

import dagger.internal.Factory;

/**
 * Provides a new ProfileRepository on each get().
 */
public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
    private static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    @Override
    public ProfileRepository get() {
        return new ProfileRepository();
    }

    public static Factory<ProfileRepository> create() {
        return INSTANCE;
    }
}
