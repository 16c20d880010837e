/*
 * Reads and writes the base server address in a private preferences file. getServerUrl is static,
 * so any code can read the address without an instance.
 */
package com.sylavel.pdl.server;

import android.content.Context;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.mvp.view.base.BaseView;

/**
 * The server setting: which server the app talks to. The address is kept in SharedPreferences;
 * by default it is the loan server on this machine.
 */
public class ServerApi extends BasePresenter<BaseView> {
    public static final String DEFAULT_URL = "http://127.0.0.1:8080/";
    private static final String PREFS = "server_setting";
    private static final String KEY_URL = "server_url";

    public static String getServerUrl() {
        // Read on every call, so the next caller sees a newly saved address without a restart.
        return APP.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_URL, DEFAULT_URL);
    }

    /**
     * Saves the address for the next request; a missing trailing slash is added.
     */
    public void saveServerUrl(String url) {
        // A value that already ends in "/" is kept as it is; otherwise exactly one slash is
        // appended, so this step never produces a doubled slash.
        String value = url.endsWith("/") ? url : url + "/";
        // apply updates the in-memory preferences at once and writes the file in the background.
        APP.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_URL, value).apply();
    }
}
