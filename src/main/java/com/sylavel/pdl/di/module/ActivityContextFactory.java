/*
 * Wraps ActivityModule.provideContext as a provider for the dependency graph, one factory per
 * module instance.
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

public final class ActivityContextFactory implements Factory<Context> {
    private final ActivityModule module;

    /**
     * Each get() asks the module again; a null result throws NullPointerException.
     */
    @Override
    public Context get() {
        return checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ActivityContextFactory(ActivityModule module) {
        // Checks only when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(ActivityModule module) {
        return new ActivityContextFactory(module);
    }

}
