/*
 * Factory that adapts ActivityModule.provideFragmentManager to Dagger's Factory interface and asks
 * the module again on every get().
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;

public final class ActivityFragmentManagerFactory implements Factory<FragmentManager>{
    private final ActivityModule module;
    
    @Override
    public FragmentManager get() {
        // provideFragmentManager returns null for activities that are not AppCompatActivity, and
        // checkNotNull turns that null into a NullPointerException with this message.
        return checkNotNull(module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ActivityFragmentManagerFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<FragmentManager> create(ActivityModule module) { 
        return new ActivityFragmentManagerFactory(module);
    }
    
}
