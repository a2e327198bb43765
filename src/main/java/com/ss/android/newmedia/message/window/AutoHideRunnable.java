/*
 * Slides the window up by its measured height over 200 ms when its display time ends.
 * MessageScheduler posts it, and AutoHideAnimatorListener removes the window afterwards.
 */
package com.ss.android.newmedia.message.window;

import android.animation.ObjectAnimator;

final class AutoHideRunnable implements Runnable {
    private MessageScheduler scheduler;

    AutoHideRunnable(MessageScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        if (scheduler.contentView != null) {
            // Setting animating blocks drag and fling input during the slide, which starts from
            // offsetY so a partly dragged window moves on from where it is.
            scheduler.animating = true;
            ObjectAnimator yAxis = ObjectAnimator.ofFloat(
                    scheduler.contentView,
                    "translationY",
                    new float[]{scheduler.offsetY, -scheduler.contentView.getMeasuredHeight()});
            yAxis.addListener(new AutoHideAnimatorListener(scheduler));
            yAxis.setDuration(200L);
            yAxis.start();
        }
    }
}
