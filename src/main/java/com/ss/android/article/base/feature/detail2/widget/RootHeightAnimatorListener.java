/*
 * Animates the height of the root view's content view. Each frame sets the layout height to
 * viewHeight times the animated value. Nothing happens while contentView is null.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

final class RootHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private ArticleRootViewGroup rootView;

    RootHeightAnimatorListener(ArticleRootViewGroup view) {
        this.rootView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (rootView.contentView != null) {
            float v = ((Float) animator.getAnimatedValue()).floatValue();

            ViewGroup.LayoutParams params = rootView.contentView.getLayoutParams();
            // the final animated value snaps exactly to the expanded height
            if (v == 1.6666666f) {
                params.height = rootView.expandedHeight;
            } else {
                // For example, viewHeight 600 and a value of 1.2 give 720. The cast drops any
                // fraction.
                params.height = (int) (rootView.viewHeight * v);
            }
            rootView.contentView.setLayoutParams(params);
        }
    }
}
