package com.ss.android.article.common;

import android.animation.ValueAnimator;

/**
 * Moves the shine of a loading placeholder across it, from one view width before its left edge
 * to its right edge, as the animator runs from 0 to 1.
 */
final class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final FeedFlashMaskView view;

    ShimmerUpdateListener(FeedFlashMaskView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int width = view.getWidth();
        view.shineOffset = (int) (animation.getAnimatedFraction() * 2 * width) - width;
        view.invalidate();
    }
}
