/*
 * Runs once per process when the Application is created. It first stores itself in a static field,
 * so any class can reach the Application and its Context without one being passed. It then builds
 * both components, fills the shared RetrofitClient, and wraps the default uncaught exception
 * handler; the wrapper writes the log first and then calls whatever handler was installed before
 * it. Before onCreate has run, getContext throws and getAppComponent and getServiceInjector return
 * null.
 */
package com.sylavel.pdl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sylavel.pdl.api.RetrofitClient;
import com.sylavel.pdl.di.component.AppComponentImpl;
import com.sylavel.pdl.di.component.ApplicationContextComponent;
import com.sylavel.pdl.di.component.ApplicationContextProvider;
import com.sylavel.pdl.di.component.ServiceInjector;
import com.sylavel.pdl.di.module.AppModule;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * The Application: builds the parent component for activities and fragments, the service
 * injector, and records an uncaught exception in the crash log that CrashInfoActivity shows.
 */
public class APP extends Application {
    private static APP instance;

    private ApplicationContextProvider appComponent;
    private ServiceInjector serviceInjector;
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the components are built, so anything run while they are constructed can
        // already call getInstance or getContext.
        instance = this;
        appComponent = ApplicationContextComponent.builder().setContextModule(new AppModule(this)).build();
        serviceInjector = AppComponentImpl.builder().build();
        // Without this step RetrofitClient's userSession stays null and its requests carry no
        // session token.
        serviceInjector.injectRetrofitClient(RetrofitClient.getInstance());
        // Read before it is replaced, so the wrapper can still pass the crash to the earlier
        // handler.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                saveCrashInfo(ex);
                // Null when no default handler was installed; nothing else then sees the crash
                // after the log.
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, ex);
                }
            }
        });
    }

    /**
     * Appends the stack trace to the crash log in the external cache directory.
     */
    public void saveCrashInfo(Throwable ex) {
        try {
            // The second FileWriter argument true appends, so each crash is added to the same
            // file.
            PrintWriter writer = new PrintWriter(new FileWriter(new File(getExternalCacheDir(), "haixiaofei.log"), true));
            ex.printStackTrace(writer);
            writer.close();
        } catch (Exception e) {
            // A failed write is only printed, so the crash still goes on to the earlier handler.
            e.printStackTrace();
        }
    }

    public static APP getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public ApplicationContextProvider getAppComponent() {
        return appComponent;
    }

    public ServiceInjector getServiceInjector() {
        return serviceInjector;
    }

    public void setCurrentActivity(Activity activity) {
        // Nothing here clears it; it keeps the last activity given until another one or null is
        // set.
        this.currentActivity = activity;
    }

    public Activity currentActivity() {
        return currentActivity;
    }
}
