package com.sylavel.pdl.mvp.data.remote;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a new DeviceInfoLoader on the current activity on each get().
 */
public final class DeviceInfoLoaderFactory implements Factory<DeviceInfoLoader> {
    private final Provider<Activity> activityProvider;

    public DeviceInfoLoaderFactory(Provider<Activity> activityProvider) {
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public DeviceInfoLoader get() {
        return new DeviceInfoLoader(activityProvider.get());
    }

    public static Factory<DeviceInfoLoader> create(Provider<Activity> activityProvider) {
        return new DeviceInfoLoaderFactory(activityProvider);
    }
}
