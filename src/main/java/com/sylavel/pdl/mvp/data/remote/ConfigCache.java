package com.sylavel.pdl.mvp.data.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sylavel.pdl.APP;
import com.sylavel.pdl.mvp.api.CacheStore;
import com.sylavel.pdl.mvp.entry.BorrowKindInfo;
import com.sylavel.pdl.mvp.entry.FeeRateResult;

/**
 * Server settings cached on the device (fee rate, loan kinds) and plain key values, kept in
 * SharedPreferences as JSON.
 */
public class ConfigCache implements CacheStore {
    private static final String PREFS = "config_cache";
    private static ConfigCache instance;

    private final Gson gson = new Gson();

    public static synchronized ConfigCache getInstance() {
        if (instance == null) {
            instance = new ConfigCache();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return APP.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void saveFeeRate(FeeRateResult feeRate) {
        putValue("fee_rate", gson.toJson(feeRate));
    }

    public FeeRateResult getFeeRate() {
        return gson.fromJson(getValue("fee_rate"), FeeRateResult.class);
    }

    @Override
    public void saveBorrowKind(BorrowKindInfo borrowKind) {
        putValue("borrow_kind", gson.toJson(borrowKind));
    }

    public BorrowKindInfo getBorrowKind() {
        return gson.fromJson(getValue("borrow_kind"), BorrowKindInfo.class);
    }

    public String getValue(String key) {
        return prefs().getString(key, null);
    }

    public void putValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
