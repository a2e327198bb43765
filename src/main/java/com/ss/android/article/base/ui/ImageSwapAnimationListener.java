package com.ss.android.article.base.ui;

import android.view.animation.Animation;

/**
 * Alternates an image between two resources on every animation cycle.
 */
final class ImageSwapAnimationListener implements Animation.AnimationListener {

    private AnimationImageView imageView;

    ImageSwapAnimationListener(AnimationImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    /**
     * Shows endRes, then swaps startRes and endRes so the next cycle runs the other way before
     * growAnimationSet starts.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        this.imageView.setImageResource(this.imageView.endRes);
        int tmp = this.imageView.startRes;
        this.imageView.startRes = this.imageView.endRes;
        this.imageView.endRes = tmp;
        this.imageView.startAnimation(this.imageView.growAnimationSet);
    }
}
