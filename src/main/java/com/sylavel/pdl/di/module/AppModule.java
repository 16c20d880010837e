/*
 * Wraps the APP object and exposes only its application Context.
 */
package com.sylavel.pdl.di.module;

import android.content.Context;

import com.sylavel.pdl.APP;

public class AppModule {
    private APP app;

    public AppModule(APP app) {
        this.app = app;
    }

    public Context provideContext() {
        return app.getApplicationContext();
    }

}
