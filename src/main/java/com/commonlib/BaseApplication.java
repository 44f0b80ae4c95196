package com.commonlib;

import android.app.Application;

import com.commonlib.manager.addsActivityManager;

/** The app's Application; code without a context of its own reaches it through {@link #getInstance()}. */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(addsActivityManager.getInstance());
    }
}
