/*
 * Groups what is needed to start an activity: the context, the target class and an extras bundle.
 */
package com.ss.android.account.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 页面启动参数
 */


public final class ActivityLaunchParams {
    public WeakReference<Context> contextRef;
    public Class<? extends Activity> activityClass;
    public Bundle extras = new Bundle();

    public ActivityLaunchParams(Context context) {
        // Weakly held, so get() may return null once the context is collected.
        this.contextRef = new WeakReference<>(context);
    }
}
