/*
 * Wraps ActivityModule.provideActivity so the dependency graph can hand out the module's Activity.
 */
package com.sylavel.pdl.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityFactory implements Factory<Activity> {
    private final ActivityModule module;

    /**
     * Each get() asks the module again; a null result throws NullPointerException.
     */
    @Override
    public Activity get() {
        return checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public ActivityFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Does the same as the constructor but returns the Factory interface, so callers need not name
     * this class.
     */
    public static Factory<Activity> create(ActivityModule module) {
        return new ActivityFactory(module);
    }

}
