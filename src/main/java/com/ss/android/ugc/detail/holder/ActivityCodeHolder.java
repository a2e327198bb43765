/*
 * Bundles an int code and a title with a weak reference to an activity, so holding this object
 * does not stop the activity from being collected.
 */
package com.ss.android.ugc.detail.holder;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityCodeHolder {
    public WeakReference<Activity> activityRef;
    public int code;
    public String title;

    public ActivityCodeHolder(int code, String title, Activity activity) {
        this.code = code;
        this.title = title;
        this.activityRef = new WeakReference<>(activity);
    }
}
