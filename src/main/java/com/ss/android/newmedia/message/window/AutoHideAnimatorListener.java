package com.ss.android.newmedia.message.window;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Finishes the auto-hide. It clears animating, which AutoHideRunnable set, and showing, then
 * removes the container directly without going through hideWindow. Ending and cancelling behave
 * the same.
 */
final class AutoHideAnimatorListener extends AnimatorListenerAdapter {
    private MessageScheduler scheduler;

    AutoHideAnimatorListener(MessageScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        try {
            scheduler.animating = false;
            scheduler.showing = false;
            scheduler.windowManager.removeViewImmediate(scheduler.container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        try {
            scheduler.animating = false;
            scheduler.showing = false;
            scheduler.windowManager.removeViewImmediate(scheduler.container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
