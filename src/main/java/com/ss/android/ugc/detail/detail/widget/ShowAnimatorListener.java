/*
 * Tracks a SwipeDownController show animation. At its start it marks the controller SHOWING, adds
 * the content layout to the window if it is not attached and the activity is not finishing, and
 * notifies the listener. When the animation ends or is cancelled, it snaps the offset to 0 and
 * marks the controller SHOWN.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ShowAnimatorListener extends AnimatorListenerAdapter {
    private SwipeDownController controller;

    ShowAnimatorListener(SwipeDownController controller) {
        this.controller = controller;
    }

    private void resetToShown() {
        controller.currentOffset = 0;
        controller.swipeLayout.scrollTo(0, controller.currentOffset);
        controller.state = SwipeDownController.STATE_SHOWN;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancel also lands on fully shown, because ValueAnimator.cancel reports both cancel and
        // end.
        resetToShown();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        resetToShown();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        controller.state = SwipeDownController.STATE_SHOWING;
        // The added flag stops the view being added twice when a show follows an interrupted hide
        // that left the window attached.
        if (!controller.added) {
            if (controller.windowManager != null && controller.activity != null && !controller.activity.isFinishing()) {
                controller.windowManager.addView(controller.contentLayout, controller.windowParams);
                controller.added = true;
            }
        }
        if (controller.listener != null) {
            controller.listener.onShow();
        }
    }
}
