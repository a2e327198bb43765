/*
 * Uses the platform's activity lifecycle callbacks to keep the shared ActivityStack.activityStack
 * ordered by recency, so the most recently created or resumed activity sits at its end. Only
 * create, resume and destroy change it; the other callbacks do nothing.
 */
package com.ss.android.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps ActivityStack in step with the activities: a created or resumed activity goes to the top,
 * a destroyed one leaves.
 */
final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing before adding keeps each activity in the stack at most once and moves it to the
        // end instead of listing it twice.
        ActivityStack.activityStack.remove(activity);
        ActivityStack.activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // When the activity is already last, the remove and add are skipped, since they would
        // change nothing.
        if (ActivityStack.activityStack.peekLast() != activity) {
            ActivityStack.activityStack.remove(activity);
            ActivityStack.activityStack.add(activity);
        }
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
        ActivityStack.activityStack.remove(activity);
    }
}
