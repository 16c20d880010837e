/*
 * Asks the system ConnectivityManager, reached through APP's context, whether the active network
 * is connected. Nothing is cached; each call reads the current state.
 */
package com.sylavel.pdl.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sylavel.pdl.APP;

/**
 * Connectivity check.
 */
public class NetworkChecker {
    private NetworkChecker() {
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) APP.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and having no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
