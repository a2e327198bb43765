package com.ss.android.ugc.detail.detail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class HideAnimatorListener extends AnimatorListenerAdapter {
    private SwipeDownController controller;

    HideAnimatorListener(SwipeDownController controller) {
        this.controller = controller;
    }

    /**
     * Runs on both cancel and end, so onDismiss also fires when a show interrupts a hide. The
     * window is kept if the activity is finishing, and added then stays true.
     */
    private void resetToHidden() {
        controller.currentOffset = controller.hiddenOffset;
        controller.state = SwipeDownController.STATE_HIDDEN;
        if (controller.added) {
            if (controller.windowManager != null && controller.activity != null && !controller.activity.isFinishing()) {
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
        resetToHidden();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        resetToHidden();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        controller.state = SwipeDownController.STATE_HIDING;
    }
}
