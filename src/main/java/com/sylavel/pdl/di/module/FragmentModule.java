/*
 * Holds a support Fragment and exposes its host activity as both Context and Activity, reading
 * getActivity() anew on each call.
 */
package com.sylavel.pdl.di.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Context provideContext() {
        return fragment.getActivity();
    }

    public Activity provideActivity() {
        return fragment.getActivity();
    }

}
