/*
 * Supplies UserSession and ConfigCache by returning whatever their static getInstance methods
 * give.
 */
package com.sylavel.pdl.di.module;

import com.sylavel.pdl.mvp.data.remote.ConfigCache;
import com.sylavel.pdl.mvp.data.remote.UserSession;

public class RepositoryModule {
    public UserSession provideUserSession() {
        return UserSession.getInstance();
    }

    public ConfigCache provideConfigCache() {
        return ConfigCache.getInstance();
    }
}
