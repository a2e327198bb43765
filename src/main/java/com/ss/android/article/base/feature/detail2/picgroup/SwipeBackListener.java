/*
 * Swipe-back delegate that lets the user drag the picture detail away to close the activity. While
 * dragging, it moves the detail layout and fades the title bar, toolbar and container.
 * shouldInterceptSwipe decides from the mode, the comment panel state and the touch position
 * whether a gesture starts a swipe. On release, a drag past a sixth of the container height closes
 * the activity through SwipeBackAnimatorListener; a shorter drag animates everything back.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.view.MotionEvent;

import com.ss.android.article.base.feature.detail2.picgroup.view.PictureDetailLayout;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.ui.SwipeBackLayout;

final class SwipeBackListener implements SwipeBackLayout.SwipeBackDelegate {
    final PictureDetailFragment host;
    /**
     * When true, events other than down can start a swipe: in article mode for any pointerCount
     * the layout accepts, and in gallery mode for pointerCount 2.
     */
    private boolean fromStart;

    SwipeBackListener(PictureDetailFragment host, boolean fromStart) {
        this.host = host;
        this.fromStart = fromStart;
    }

    @Override
    public final void onSwipeMove(final int translation, final int alpha) {
        if (this.host.isActivityGone()) {
            return;
        }

        // If updateTranslation returns false, the method stops here and leaves the bars and
        // container untouched.
        if (!this.host.detailState.commentController.detailLayout
            .updateTranslation(translation, alpha, false))
        {
            return;
        }
        NewDetailActivity activity = (NewDetailActivity) this.host.getActivity();
        int translate = Math.abs(translation);
        // For example, a translation of 50 on a 1000 px container gives 1 - 500/1000 = 0.5, and
        // 100 or more gives 0; without a measured container, alpha/255 is used.
        float fade = alpha / 255.0F;
        // Fade the bars out faster than the container moves
        if (activity.detailContainer != null && activity.detailContainer.getHeight() != 0) {
            fade = Math.max(1.0F - translate * 10.0F / activity.detailContainer.getHeight(), 0.0F);
        }
        activity.titleBar.setAlpha(fade);
        activity.toolBar.setAlpha(fade);
        android.arch.a.a.c.a(activity.detailContainer, alpha);
    }

    @Override
    public final boolean shouldInterceptSwipe(final MotionEvent event, final int pointerCount) {
        // In article mode, a down event is accepted if the layout can intercept with 2, or else
        // with 0, at that y; later events need fromStart or pointerCount 0 plus the layout's
        // consent.
        if (this.host.isArticleMode() && this.host.canHandleArticleState(this.host.detailState)) {
            if (!this.host.detailState.commentController.isAnimating
                && !this.host.detailState.commentController.isHidden)
            {
                PictureDetailLayout detailLayout = this.host.detailState.commentController.detailLayout;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    if (detailLayout.canInterceptScroll(2, event.getY())) {
                        return true;
                    }
                    return detailLayout.canInterceptScroll(0, event.getY());
                } else if ((this.fromStart || pointerCount == 0)
                    && detailLayout.canInterceptScroll(pointerCount, event.getY()))
                {
                    return true;
                }
            }
        } else if (!this.host.isGalleryMode() || !this.host.canHandlePictureState(this.host.detailState)
            || this.host.detailState.commentController.isAnimating
            || this.host.detailState.commentController.isHidden)
        {
            return false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // In gallery mode, a down event is accepted only above contentTop, and only if the
            // comments have data or dragging is not locked.
            return event.getY() < this.host.contentTop
                && (this.host.detailState.commentController.hasData
                || !this.host.dragLocked);
        } else if (pointerCount == 2) {
            // pointerCount 2 needs fromStart plus the same data-or-unlocked condition;
            // pointerCount 0 needs no data, no drag lock and a comment total of zero.
            return this.fromStart && (this.host.detailState.commentController.hasData
                || !this.host.dragLocked);
        } else if (pointerCount == 0) {
            return !this.host.detailState.commentController.hasData && !this.host.dragLocked
                && this.host.detailState.commentController.commentTotal == 0;
        } else {
            return false;
        }
        return false;
    }

    @Override
    public final void onSwipeReleased(final int translation, final int alpha) {
        if (this.host.isActivityGone()) {
            return;
        }

        // If animateDismiss without a listener returns false, the release ends here and nothing is
        // restored.
        if (!this.host.detailState.commentController.detailLayout
            .animateDismiss(translation, null))
        {
            return;
        }
        // Dismiss once dragged past a sixth of the container height
        if (Math.abs(translation) * 6
            >= this.host.contentContainer.getHeight())
        {
            ((NewDetailActivity) this.host.getActivity())
                .animateSwipeBack(this.host.contentContainer.getHeight(), alpha, 0);
            // The dismiss animation is started again, this time with the listener that finishes
            // the activity; for example, a 200 px drag on a 1000 px container qualifies because
            // 1200 >= 1000.
            SwipeBackAnimatorListener listener = new SwipeBackAnimatorListener(this);
            this.host.detailState.commentController.detailLayout
                .animateDismiss(translation, listener);
            return;
        }

        ((NewDetailActivity) this.host.getActivity()).animateSwipeBack(0, alpha, 255);
        // Below the threshold, the activity animates back to offset 0 with alpha 255, and the
        // layout returns to translation 0 at full alpha.
        this.host.detailState.commentController.detailLayout.updateTranslation(0, 255, true);
    }
}
