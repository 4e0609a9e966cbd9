/*
 * Once registered with Application.registerActivityLifecycleCallbacks, keeps the most recently
 * created or resumed activity in a static field. That field is cleared only when that same
 * activity is destroyed.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity the user currently sees (the last one created or resumed).
 */
public class CurrentActivityUtil implements Application.ActivityLifecycleCallbacks {

    /**
     * Static and public, so any code can read it; it is null before the first activity appears and
     * after the tracked activity is destroyed.
     */
    public static Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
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

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Comparing first means destroying a background activity leaves the front one in place: if
        // A resumes, then B is created, and then A is destroyed, the field still holds B.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
