/*
 * Feeds RepositoryModule.provideUserSession into the dependency graph. Being a Factory, it is also
 * the kind of Provider<UserSession> that ApiClientMembersInjector takes.
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.sylavel.pdl.mvp.data.remote.UserSession;

import dagger.internal.Factory;

public final class UserSessionFactory implements Factory<UserSession> {
    private final RepositoryModule module;
    
    /**
     * Each get() calls provideUserSession() again. A null result throws NullPointerException with
     * the message below instead of being returned.
     */
    @Override
    public UserSession get() {
        return checkNotNull(module.provideUserSession(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public UserSessionFactory(RepositoryModule module) {
        // Checks only when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    public static Factory<UserSession> create(RepositoryModule module) { 
        return new UserSessionFactory(module);
    }
    
}
