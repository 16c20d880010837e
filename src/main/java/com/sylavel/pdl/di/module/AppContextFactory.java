/*
 * Turns AppModule.provideContext into a Factory for any component that asks for a Context.
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

public final class AppContextFactory implements Factory<Context>{
    private final AppModule module;
    
    /**
     * Nothing is cached: each get() asks the module again and throws NullPointerException if it
     * returns null.
     */
    @Override
    public Context get() {
        return checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppContextFactory(AppModule module) {
        // A null module is caught here only when assertions are enabled; otherwise it is caught at
        // the first get().
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) { 
        return new AppContextFactory(module);
    }
    
}
