package com.commonlib.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open activities (the application registers it), so the app can close them all on exit. */
public class addsActivityManager implements Application.ActivityLifecycleCallbacks {

    private static addsActivityManager instance;

    /**
     * Holds activities that were created and not yet destroyed. The list is not synchronized; the
     * lifecycle callbacks arrive on the main thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized addsActivityManager getInstance() {
        if (instance == null) instance = new addsActivityManager();
        return instance;
    }

    /** Finishes every open activity. */
    public void exitApp() {
        // Walks a copy, so a lifecycle callback that removes an activity cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Emptied at once; the destroy callbacks that follow find nothing left to remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
