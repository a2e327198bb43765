/*
 * Delayed task posted by AuthActivity.scheduleHideProgress that fades out and removes the
 * activity's progress bar; it reads the bar through the activity, so it must run after init has
 * set progressBar.
 */
package com.ss.android.account.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

final class HideProgressRunnable implements Runnable {
    private AuthActivity activity;

    HideProgressRunnable(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AuthActivity activity = this.activity;
        // Only a visible bar is faded, so extra runs do nothing.
        if (activity.progressBar.getVisibility() == View.VISIBLE) {
            activity.progressBar.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
