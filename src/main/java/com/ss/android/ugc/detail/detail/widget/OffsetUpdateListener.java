/*
 * Applies each integer value from a SwipeDownController offset animator by storing it in
 * currentOffset and scrolling swipeLayout to it, so drags and animations share one offset.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.animation.ValueAnimator;

final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private SwipeDownController controller;

    OffsetUpdateListener(SwipeDownController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        controller.currentOffset = (Integer) animation.getAnimatedValue();
        controller.swipeLayout.scrollTo(0, controller.currentOffset);
    }
}
