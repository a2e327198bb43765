/*
 * Closes the given search activity once an animation it listens to reaches its end; the start,
 * cancel and repeat callbacks do nothing.
 */
package com.ss.android.article.base.feature.search;

import android.animation.Animator;

final class AnimationFinishListener implements Animator.AnimatorListener {

    private SearchActivity activity;

    AnimationFinishListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(final Animator animation) {

    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        activity.finish();
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {

    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {

    }
}
