/*
 * Sets the content view's height on each animation frame to the height it had when this listener
 * was built, times the animator's current value. A missing content view or a start height of zero
 * or less turns every frame into a no-op.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Shrinks the tool bar back from its height when the collapse starts.
 */
final class ScaleDownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private ArticleRootViewGroup rootView;
    private final int startHeight;

    ScaleDownUpdateListener(ArticleRootViewGroup rootView) {
        this.rootView = rootView;
        // Captured once here, so a view not yet laid out (height 0) leaves the listener inert for
        // its whole life.
        this.startHeight = rootView.contentView != null ? rootView.contentView.getHeight() : 0;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (this.rootView.contentView == null || this.startHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = this.rootView.contentView.getLayoutParams();
        // The animator must yield Float values, or this cast throws; e.g. start height 200 and
        // value 0.5 give 100.
        params.height = (int) (this.startHeight * (Float) animation.getAnimatedValue());
        this.rootView.contentView.setLayoutParams(params);
    }
}
