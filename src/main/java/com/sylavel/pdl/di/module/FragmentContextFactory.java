/*
 * Factory that returns the fragment's host Activity as a Context, fetched from FragmentModule on
 * every get().
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import dagger.internal.Factory;

public final class FragmentContextFactory implements Factory<Context>{
    private final FragmentModule module;
    
    @Override
    public Context get() {
        // The same null rule applies as in FragmentActivityFactory: a fragment without a host
        // makes checkNotNull throw NullPointerException.
        return checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FragmentContextFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(FragmentModule module) { 
        return new FragmentContextFactory(module);
    }
    
}
