/*
 * Listener paired with CommentHideListener, writing straight into PictureCommentController's
 * public flags. Start marks the controller animating and sets a white status bar if the activity
 * remains. End clears the animating flag and sets isHidden. It then runs any pending writeComment
 * once, stops impression reporting and deactivates the picture layout.
 */
package com.ss.android.article.base.feature.detail2.picgroup.comment;

import android.view.animation.Animation;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.detail.R;

final class CommentShowListener implements Animation.AnimationListener {
    private PictureCommentController controller;

    CommentShowListener(PictureCommentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.controller.isAnimating = false;
        this.controller.isHidden = true;
        // needsRefresh is cleared after the call, so one pending request triggers writeComment at
        // most once.
        if (this.controller.needsRefresh) {
            this.controller.fragment.writeComment();
            this.controller.needsRefresh = false;
        }
        this.controller.stopImpression();
        if (this.controller.detailLayout != null) {
            this.controller.detailLayout.setPictureActive(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.controller.isAnimating = true;
        if (!this.controller.fragment.isActivityGone()) {
            ((NewDetailActivity) this.controller.fragment.getActivity()).mStatusBarHelper
                    .setStatusBarColorRes(R.color.status_bar_color_white);
        }
    }
}
