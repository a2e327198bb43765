/*
 * Slide-out animation listener for CommentListPanel. It sets animating on start, and on end runs
 * hideCommentPanel, which clears shown, hides the layout and pauses the adapter, before clearing
 * animating.
 */
package com.ss.android.article.base.feature.detail2.article.sections;

import android.view.animation.Animation;

public final class SlideOutEndListener implements Animation.AnimationListener {
    private CommentListPanel panel;

    public SlideOutEndListener(CommentListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // The panel is hidden only after the animation finishes, so the slide-out stays visible
        // while it plays.
        panel.hideCommentPanel();
        panel.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        panel.animating = true;
    }
}
