/*
 * Takes its coordinates from BaiduLocator.lastLocation, so it sees the same cached fix that the
 * first step checked and never asks for a fresh one. Each start runs the lookup on a new thread
 * because Geocoder blocks, and the result returns through a Handler bound to the main looper.
 * destroy clears both the listener and the queue, so a lookup that finishes later is dropped.
 */
package com.sylavel.pdl.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.callback.StatusListener;

import java.util.List;
import java.util.Locale;

/**
 * Second step of locating before a borrow: turns the device's location into country, province
 * and city with Android's Geocoder, off the main thread, and reports them through onResult on
 * the main thread (empty names when no address is found); without a location it reports
 * onProgress(0).
 */
public class AMapLocator {
    private StatusListener listener;
    /**
     * Bound to the main looper, so its posts run on the UI thread whichever thread start was
     * called on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocator(StatusListener listener) {
        this.listener = listener;
    }

    public void start() {
        final Location location = BaiduLocator.lastLocation();
        if (location == null) {
            listener.onProgress(0);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                try {
                    List<Address> addresses = new Geocoder(APP.getContext(), Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        address = addresses.get(0);
                    }
                } catch (Exception e) {
                    // No geocoder or no network: the location stands without names.
                }
                final Address found = address;
                // This post may arrive after destroy has cleared the queue; the listener null
                // check below then drops it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // Even for a found address each getter may return null, and that null
                            // is passed on as it is.
                            listener.onResult(0, found == null ? "" : found.getCountryName(),
                                    found == null ? "" : found.getAdminArea(),
                                    found == null ? "" : found.getLocality());
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Drops a result still on its way.
     */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
