package com.lib.basic;

import android.app.Application;
import android.content.Context;

import com.lib.basic.utils.ActivityStackManager;

/**
 * The library's Application base: keeps the application context for static helpers and the
 * activity stack that the activities push themselves onto.
 */
public class BasicApp extends Application {

    private static Context appContext;

    protected ActivityStackManager activityManager;

    /**
     * Null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initApp();
    }

    protected void initApp() {
        appContext = this;
        activityManager = ActivityStackManager.getInstance();
    }

    public ActivityStackManager getActivityManager() {
        return activityManager;
    }

    public ActivityStackManager getActivityStackManager() {
        return activityManager;
    }
}
