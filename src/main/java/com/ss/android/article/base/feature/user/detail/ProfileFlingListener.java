/*
 * Turns a fling on the profile screen into a fling of the fragment's scrollDownLayout, using the
 * fling's vertical velocity with its sign flipped.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ProfileFlingListener extends GestureDetector.SimpleOnGestureListener {
    private NativeProfileActivity activity;

    ProfileFlingListener(NativeProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (activity.fragment != null) {
            ProfileFragment fragment = activity.fragment;
            // An upward fling has negative velocityY, so -1200 becomes 1200 here.
            int velocity = (int)(-velocityY);
            // The fling is applied only when the gesture ends at a y no greater than -scrollY.
            if (fragment.scrollDownLayout != null && !(e2.getY() > -fragment.scrollDownLayout.getScrollY())
                && fragment.scrollDownLayout != null) {
                fragment.scrollDownLayout.fling(velocity);
            }
            // Returns true whenever a fragment exists, even if no fling was applied.
            return true;
        }
        return false;
    }
}
