/*
 * Lets the dependency graph obtain ConfigCache from RepositoryModule. Nothing is stored here, so
 * whether get() returns the same object each time depends only on provideConfigCache.
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.sylavel.pdl.mvp.data.remote.ConfigCache;

import dagger.internal.Factory;

public final class ConfigCacheFactory implements Factory<ConfigCache> {
    private final RepositoryModule module;
    
    /**
     * Each get() calls provideConfigCache() again. A null result throws NullPointerException with
     * the message below instead of being returned.
     */
    @Override
    public ConfigCache get() {
        return checkNotNull(module.provideConfigCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ConfigCacheFactory(RepositoryModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Does the same as the constructor, typed as Factory so callers need not name this class.
     */
    public static Factory<ConfigCache> create(RepositoryModule module) { 
        return new ConfigCacheFactory(module);
    }
    
}
