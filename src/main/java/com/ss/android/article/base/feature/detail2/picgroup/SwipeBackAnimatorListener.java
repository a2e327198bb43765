/*
 * Runs when the swipe-back dismiss animation ends: it finishes the hosting detail activity with no
 * transition, unless the fragment reports its activity as gone. The start, cancel and repeat
 * callbacks do nothing.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.animation.Animator;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class SwipeBackAnimatorListener implements Animator.AnimatorListener {
    private SwipeBackListener listener;

    SwipeBackAnimatorListener(SwipeBackListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // overridePendingTransition(0, 0) follows finish so that the activity closes without the
        // default exit animation.
        if (!this.listener.host.isActivityGone()) {
            ((NewDetailActivity) this.listener.host.getActivity()).finish();
            ((NewDetailActivity) this.listener.host.getActivity())
                .overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
    }
}
