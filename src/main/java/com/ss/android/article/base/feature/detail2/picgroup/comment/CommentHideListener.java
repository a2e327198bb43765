/*
 * Listener for the animation whose end calls the controller's hideComments. It reads and writes
 * that PictureCommentController's public fields directly. On start it marks the controller
 * animating and, while the activity remains, sets the gallery status bar color.
 */
package com.ss.android.article.base.feature.detail2.picgroup.comment;

import android.view.animation.Animation;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.detail.R;

final class CommentHideListener implements Animation.AnimationListener {
    private PictureCommentController controller;

    CommentHideListener(PictureCommentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Passing false skips the status bar change in hideComments, since onAnimationStart
        // already set the gallery color.
        this.controller.hideComments(false);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (!this.controller.fragment.isActivityGone()) {
            ((NewDetailActivity) this.controller.fragment.getActivity()).mStatusBarHelper
                    .setStatusBarColorRes(R.color.status_bar_color_gallery);
        }
        this.controller.isAnimating = true;
    }
}
