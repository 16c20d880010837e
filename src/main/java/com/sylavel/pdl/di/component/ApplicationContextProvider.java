/*
 * Components built on this one reach the application Context only through getContext.
 */
package com.sylavel.pdl.di.component;

import android.content.Context;

/**
 * Parent of the activity and fragment components; ApplicationContextComponent implements it.
 */
public interface ApplicationContextProvider {
    Context getContext();
}
