/*
 * Ends a fling-triggered slide-out by calling MessageScheduler.hideWindow, which also clears the
 * state flags and the pending auto-hide. A cancelled animation is handled the same as a finished
 * one.
 */
package com.ss.android.newmedia.message.window;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class FlingHideAnimatorListener extends AnimatorListenerAdapter {
    private SlidingAlphaListener slider;

    FlingHideAnimatorListener(SlidingAlphaListener slider) {
        this.slider = slider;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        slider.scheduler.hideWindow();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        slider.scheduler.hideWindow();
    }
}
