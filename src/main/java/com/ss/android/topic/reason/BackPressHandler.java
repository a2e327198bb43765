/*
 * Maps overlay swipes to navigation. A back swipe presses back on the held activity and reports
 * true. A forward swipe is never acted on and reports false.
 */
package com.ss.android.topic.reason;

import android.app.Activity;

import com.bytedance.polaris.widget.SwipeOverlayFrameLayout;

/**
 * Goes back when the swipe overlay reports a back swipe.
 */
public final class BackPressHandler implements SwipeOverlayFrameLayout.OnSwipeListener {

    private Activity activity;

    public BackPressHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onSwipeBack() {
        activity.onBackPressed();
        return true;
    }

    @Override
    public final boolean onSwipeForward() {
        return false;
    }

}
