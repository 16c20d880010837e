/*
 * Factory whose get() asks FragmentModule for the fragment's host Activity each time it is called,
 * so the result follows the fragment's current attachment.
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import dagger.internal.Factory;

public final class FragmentActivityFactory implements Factory<Activity>{
    private final FragmentModule module;
    
    @Override
    public Activity get() {
        // getActivity() is null while the fragment has no host, so get() throws
        // NullPointerException with this message during that time.
        return checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FragmentActivityFactory(FragmentModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Activity> create(FragmentModule module) { 
        return new FragmentActivityFactory(module);
    }
    
}
