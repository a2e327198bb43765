/*
 * Shrinks the root view's content view and scrolls its recycler view in step with a ValueAnimator.
 * The height is expandedHeight times the animated value. The scroll distance is worked out once,
 * on the frame where the value is exactly 1. lastFraction carries the previous value between
 * frames, starting at 1.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.animation.ValueAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

final class RootScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private ArticleRootViewGroup rootView;
    private float lastFraction;
    private float scrollAmount;

    RootScrollAnimatorListener(ArticleRootViewGroup view) {
        rootView = view;
        lastFraction = 1.0f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (rootView.contentView != null) {
            float v = ((Float) animator.getAnimatedValue()).floatValue();

            if (v == 1) {
                LinearLayoutManager manager = (LinearLayoutManager) rootView.recyclerView.getLayoutManager();
                int pos = manager.findLastCompletelyVisibleItemPosition();
                int cnt = rootView.recyclerView.getChildCount();
                // The distance is computed only when the last fully visible position is among the
                // last four children but is not the final one. Otherwise scrollAmount keeps its
                // previous value.
                if (pos >= (cnt - 4) && pos < cnt - 1) {
                    float offset = 1.1f * (rootView.expandedHeight - rootView.viewHeight);
                    // Example: expandedHeight 1000, viewHeight 600 and last visible position 5
                    // give offset 440 and scrollAmount 5 × 440 / 0.4 = 5500. A step from 1.0 to
                    // 0.9 then scrolls 550, passed negated to scrollBy.
                    scrollAmount = manager.findLastVisibleItemPosition() * offset / (1.0f - 0.6f);
                }
            }

            ViewGroup.LayoutParams params = rootView.contentView.getLayoutParams();
            // At exactly 0.6, the height snaps to viewHeight, with no scroll and no lastFraction
            // update.
            if (v == 0.6f) {
                params.height = rootView.viewHeight;
            } else {
                params.height = (int) (rootView.expandedHeight * v);
                // scroll by the share of the distance covered since the last frame
                int amount = (int) (scrollAmount * (lastFraction - v));
                rootView.recyclerView.scrollBy(-amount, 0);
                lastFraction = v;
            }
            rootView.contentView.setLayoutParams(params);
        }
    }
}
