/*
 * Closes a DislikeDialog once its hide animation finishes, so the panel shrinks out before the
 * window goes away.
 */
package com.ss.android.article.common.dislike;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
    private DislikeDialog dialog;

    AnimationEndListener(DislikeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Both checks are repeated because the dialog may already have been dismissed during the
        // 300 ms animation.
        if ((this.dialog.isShowing()) && (this.dialog.isViewValid()))
            this.dialog.dismiss();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
