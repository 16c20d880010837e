/*
 * Reads only cached fixes and requests no update, so a device that has not located recently
 * reports 0 even with location on. lastLocation is shared with AMapLocator.
 */
package com.sylavel.pdl.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.callback.StatusListener;

/**
 * First step of locating before a borrow, on Android's LocationManager: reports onProgress(1)
 * when the device knows where it is, or onProgress(0) when location is off, not permitted or
 * unknown.
 */
public class BaiduLocator {
    private StatusListener listener;

    public BaiduLocator(StatusListener listener) {
        this.listener = listener;
    }

    public void start() {
        listener.onProgress(lastLocation() != null ? 1 : 0);
    }

    /**
     * The newest last known location of the enabled providers, or null.
     */
    static Location lastLocation() {
        LocationManager manager = (LocationManager) APP.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            // true limits the search to enabled providers; with none enabled, best stays null.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Example: a fix at time 2000 beats one at 1000; on a tie the earlier provider in
                // the list stays.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Missing location permission throws here and counts as no location.
            return null;
        }
        return best;
    }
}
