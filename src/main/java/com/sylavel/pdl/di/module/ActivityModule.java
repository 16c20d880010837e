/*
 * Holds one Activity and hands it out as a Context, as an Activity, or as its support
 * FragmentManager.
 */
package com.sylavel.pdl.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Context provideContext() {
        return activity;
    }

    public Activity provideActivity() {
        return activity;
    }

    public FragmentManager provideFragmentManager() {


        // instanceof is false for a null or non-AppCompatActivity activity, so this returns null,
        // which ActivityFragmentManagerFactory then rejects.
        return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportFragmentManager() : null;
    }

}
