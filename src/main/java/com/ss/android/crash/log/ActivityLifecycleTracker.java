/*
 * Feeds the app's activity lifecycle events into a shared ActivityHistory. Creation and
 * destruction move an activity's class name between the history's active and destroyed
 * collections. Creation and resume also record the latest event as a "name(millis)" string. A
 * resume notifies the history's resume listener when one is set, and the stop, start, pause and
 * save-state callbacks do nothing.
 */
package com.ss.android.crash.log;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        String key = activity.getClass().getName();
        // Removal uses the bare class name, the same key onActivityCreated added, not the
        // timestamped form stored in lastCreated.
        history.activeActivities.remove(key);
        history.destroyedActivities.add(key);
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {
        String key = activity.getClass().getName() + "(" + System.currentTimeMillis() + ")";
        history.lastResumed = key;
        if (history.resumeListener != null) {
            history.resumeListener.onResumed();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String key = activity.getClass().getName();
        history.activeActivities.add(key);
        history.lastCreated = key + "(" + System.currentTimeMillis() + ")";
    }

    @Override
    public final void onActivityStarted(Activity activity) {

    }

    ActivityLifecycleTracker(ActivityHistory history) {
        this.history = history;
    }

    private ActivityHistory history;
}
