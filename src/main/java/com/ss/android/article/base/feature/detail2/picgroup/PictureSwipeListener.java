/*
 * Swipe delegate for the comment panel over a picture. While dragging, it moves the list and
 * comment view down with the finger. On release it either springs them back or slides the whole
 * swipe layout off, and PictureSwipeAnimatorListener resets the views afterward.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;

import com.ss.android.article.base.feature.detail2.picgroup.comment.PictureDetailState;
import com.ss.android.article.base.ui.SwipeBackLayout;

final class PictureSwipeListener implements SwipeBackLayout.SwipeBackDelegate {
    private PictureDetailFragment host;
    final PictureDetailState views;

    PictureSwipeListener(PictureDetailFragment host, PictureDetailState views) {
        this.host = host;
        this.views = views;
    }

    @Override
    public final void onSwipeMove(final int translation, final int alpha) {
        // Upward (negative) drags are clamped to 0, so the panel only ever moves down.
        int trans = Math.max(translation, 0);
        this.views.listView.setTranslationY(trans);
        this.views.commentView.setTranslationY(trans);
    }

    @Override
    public final boolean shouldInterceptSwipe(final MotionEvent event, final int scrollState) {
        // Intercepts always in state 0, in state 2 only when the list cannot scroll further up (it
        // is at its top), and never in any other state.
        if (scrollState == 0) {
            return true;
        } else if (scrollState == 2) {
            return !this.views.listView.canScrollVertically(-1);
        } else {
            return false;
        }
    }

    @Override
    public final void onSwipeReleased(final int translation, final int alpha) {
        // A release short of the threshold from e.b with 30 animates both views back over 200 ms;
        // otherwise the swipe layout slides down by its own height.
        if (translation < com.bytedance.common.utility.e.b(this.host.appContext, 30.0F)) {
            this.views.listView.animate().setDuration(200)
                .translationY(0.0F);
            this.views.commentView.animate().setDuration(200)
                .translationY(0.0F);
        } else {
            ViewPropertyAnimator animator = this.views.swipeLayout
                .animate();
            animator.setDuration(200)
                .translationY(this.views.swipeLayout.getHeight())
                .setListener(new PictureSwipeAnimatorListener(this));
        }
    }
}
