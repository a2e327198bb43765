/*
 * Pairs a name with a weakly referenced activity; the activity may be collected, so
 * activityRef.get() can return null.
 */
package com.ss.android.ugc.detail.holder;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder {
    public WeakReference<Activity> activityRef;
    public String name;

    public ActivityHolder(String name, Activity activity) {
        this.name = name;
        this.activityRef = new WeakReference<>(activity);
    }
}
