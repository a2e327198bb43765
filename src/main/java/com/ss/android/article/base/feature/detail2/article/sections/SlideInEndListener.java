/*
 * Slide-in animation listener for CommentListPanel. On start it sets animating. On end it clears
 * animating and marks the panel shown, and if a request is pending it calls the fragment's
 * onCommentPanelShown once and clears pendingHide.
 */
package com.ss.android.article.base.feature.detail2.article.sections;

import android.view.animation.Animation;

public final class SlideInEndListener implements Animation.AnimationListener {
    private CommentListPanel panel;


    public SlideInEndListener(CommentListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        panel.animating = false;
        panel.shown = true;
        if (panel.pendingHide) {
            // The fragment is non-null here, because showCommentPanel starts the slide-in only
            // when it has a fragment.
            panel.fragment.onCommentPanelShown();
            panel.pendingHide = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        panel.animating = true;
    }
}
