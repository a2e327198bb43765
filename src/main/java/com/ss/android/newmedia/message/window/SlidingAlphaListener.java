/*
 * Lets the user push the window up and away. onScrolled moves the content with the finger, and on
 * release onScrollCancel or onFling slides it off and removes the window or springs it back. The
 * shared MessageScheduler.offsetY holds the current shift, and all three handlers ignore input
 * while animating is set.
 */
package com.ss.android.newmedia.message.window;

import android.animation.ObjectAnimator;
import android.util.Log;

final class SlidingAlphaListener implements PushWindowScrollView.ScrollListener {
    final MessageScheduler scheduler;

    SlidingAlphaListener(MessageScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * 公共滑动取消的回调
     */
    @Override
    public final void onScrollCancel() {
        // Only an upward shift can lead to a hide; an offsetY of zero means nothing was dragged.
        if (scheduler.animating || scheduler.offsetY >= 0 || scheduler.contentView == null) {
            return;
        }
        // Example: for content 200 px tall, a shift of -100 or further hides the window, while -99
        // springs back to 0.
        if (-scheduler.offsetY >= scheduler.contentView.getMeasuredHeight() / 2) {
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(scheduler.contentView, "translationY",
                    new float[]{scheduler.offsetY, -scheduler.contentView.getMeasuredHeight()});
            hideAnim.addListener(new SwipeHideAnimatorListener(this));
            hideAnim.setDuration(200L);
            hideAnim.start();
        } else {
            ObjectAnimator resumeAnim = ObjectAnimator.ofFloat(scheduler.contentView, "translationY",
                    new float[]{scheduler.offsetY, 0});
            resumeAnim.setDuration(200L);
            resumeAnim.start();
        }
    }

    /**
     * 公共滑动的回调
     *
     * @param distance y 方向滑动距离
     */
    @Override
    public final void onScrolled(float distance) {
        Log.e("PushWindowManager", "onScroll: distanceY = " + distance);
        if (scheduler.animating || scheduler.contentView == null) {
            return;
        }
        // Subtracting the distance moves the content up for positive values, and clamping at 0
        // keeps it from being pulled below its rest position.
        scheduler.offsetY -= distance;
        if (scheduler.offsetY > 0) {
            scheduler.offsetY = 0;
        }
        scheduler.contentView.setTranslationY(scheduler.offsetY);
    }

    /**
     * 公共滑动惯性的回调
     *
     * @param isTriggerFling 是否快速滑动触发
     */
    @Override
    public final void onFling(boolean isTriggerFling) {
        if (scheduler.animating || scheduler.contentView == null) {
            return;
        }
        if (isTriggerFling) {
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(
                    scheduler.contentView,
                    "translationY",
                    new float[]{scheduler.offsetY, -scheduler.contentView.getMeasuredHeight()});
            hideAnim.addListener(new FlingHideAnimatorListener(this));
            hideAnim.setDuration(200L);
            hideAnim.start();
        }
    }
}
