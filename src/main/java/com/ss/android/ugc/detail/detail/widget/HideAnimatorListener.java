package com.ss.android.ugc.detail.detail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HideAnimatorListener extends AnimatorListenerAdapter {
    private SwipeDownController controller;
    private boolean cancelled;

    HideAnimatorListener(SwipeDownController controller) {
        this.controller = controller;
    }

    /**
     * Runs when a hide ends without being cancelled, so onDismiss does not fire when a show
     * interrupts a hide. The window is removed whenever it is still attached; once the activity is
     * destroyed the system has already removed it.
     */
    private void resetToHidden() {
        controller.currentOffset = controller.hiddenOffset;
        controller.state = SwipeDownController.STATE_HIDDEN;
        if (controller.added) {
            if (controller.windowManager != null && controller.activity != null && controller.contentLayout.getParent() != null) {
                controller.windowManager.removeViewImmediate(controller.contentLayout);
                controller.added = false;
            }
        }
        if (controller.listener != null) {
            controller.listener.onDismiss();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            resetToHidden();
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        cancelled = false;
        controller.state = SwipeDownController.STATE_HIDING;
    }
}
