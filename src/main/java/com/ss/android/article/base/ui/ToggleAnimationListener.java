/*
 * When the toggle animation ends, it clears isInAnimation so that ClickGuardListener lets clicks
 * through again, then flips isSelected and applies the new value to the view's selected state.
 */
package com.ss.android.article.base.ui;

import android.view.animation.Animation;

final class ToggleAnimationListener implements Animation.AnimationListener {

    private AnimationImageView imageView;

    ToggleAnimationListener(AnimationImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.imageView.isInAnimation = false;
        this.imageView.isSelected = !this.imageView.isSelected;
        this.imageView.setSelected(this.imageView.isSelected);
    }

}
