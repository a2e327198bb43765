/*
 * Runs when the picture swipe-dismiss animation ends. It sets the list, comment view and swipe
 * layout translations back to zero and hides the comments, so the panel is back in place but
 * hidden. The start, cancel and repeat callbacks do nothing.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.animation.Animator;

final class PictureSwipeAnimatorListener implements Animator.AnimatorListener {
    private PictureSwipeListener listener;

    PictureSwipeAnimatorListener(PictureSwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        this.listener.views.listView.setTranslationY(0.0F);
        this.listener.views.commentView.setTranslationY(0.0F);
        this.listener.views.commentController.hideComments(true);
        this.listener.views.swipeLayout.setTranslationY(0.0F);
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }
}
