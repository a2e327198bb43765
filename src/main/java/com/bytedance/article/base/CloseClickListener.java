/*
 * A broadcast receiver bound to one activity that finishes that activity on each broadcast it
 * receives.
 */
package com.bytedance.article.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Finishes its activity when the app broadcasts that it exits.
 */
final class CloseClickListener extends BroadcastReceiver {
    private final Activity activity;

    CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Skips an activity that is already finishing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
