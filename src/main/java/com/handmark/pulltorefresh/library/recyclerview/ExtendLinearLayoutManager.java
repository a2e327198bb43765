/*
 * Linear layout manager that tells registered ScrollCallback listeners how much of a scroll it
 * could not consume, and replaces smooth scrolling with a scroller whose speed depends on how far
 * away the target is. scrollHorizontallyBy and scrollVerticallyBy let the base class scroll first,
 * then compare the requested distance with the consumed one. smoothScrollToPosition clamps the
 * target into the item range and hands it to the inner PositionSmoothScroller, which reads this
 * manager's first visible position to pick a speed. HeaderFooterRecyclerView registers listeners
 * through ScrollListenerRegistry.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 对LinearLayoutManager进行增强
 */
public class ExtendLinearLayoutManager extends LinearLayoutManager implements ScrollListenerRegistry {

    public ExtendLinearLayoutManager(Context context) {
        super(context);
    }

    public ExtendLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ExtendLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inner rather than static because it reads the enclosing manager's
     * findFirstVisibleItemPosition() and scroll vector.
     */
    @SuppressWarnings("WeakerAccess")
    final class PositionSmoothScroller extends LinearSmoothScroller {
        private ExtendLinearLayoutManager layoutManager;
        /**
         * Milliseconds per pixel, computed once for each scroller when it is built.
         */
        private final float speedPerPixel;

        public PositionSmoothScroller(Context context, int targetPosition) {
            super(context);
            this.layoutManager = ExtendLinearLayoutManager.this;
            // The target has to be set before the speed is computed on the next line, since
            // calculateSpeedPerPixel reads getTargetPosition().
            setTargetPosition(targetPosition);
            this.speedPerPixel = this.calculateSpeedPerPixel(context.getResources().getDisplayMetrics());
        }

        @Override
        protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The factor shrinks as the target gets farther from the first visible item. Target 30
            // with item 6 first gives 10 - 24/12 = 8, and 8 divided by densityDpi 480 is about
            // 0.0167. Any gap of 108 or more items clamps the factor to 1.
            return Math.max(10.0F - (float)Math.abs(this.getTargetPosition() - ExtendLinearLayoutManager.this.findFirstVisibleItemPosition()) / 12.0F, 1F) / (float)displayMetrics.densityDpi;
        }

        @Override
        protected final int calculateTimeForScrolling(int dx) {
            // Example: dx of 500 px at 8/480 ms per px gives 8.33, which rounds up to 9 ms.
            return (int)Math.ceil((double)((float)Math.abs(dx) * this.speedPerPixel));
        }

        @Override
        public final PointF computeScrollVectorForPosition(int targetPosition) {
            return this.layoutManager.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected final void onStart() {
            super.onStart();
        }

        @Override
        protected final void onStop() {
            super.onStop();
        }
    }

    private CopyOnWriteArrayList<ScrollCallback> scrollListeners;
    @Override
    public final void addScrollListener(ScrollCallback scrollCallback) {
        if (scrollCallback != null) {
            if (scrollListeners == null) {
                scrollListeners = new CopyOnWriteArrayList<>();
            } else if (scrollListeners.contains(scrollCallback)) {
                return;
            }

            scrollListeners.add(scrollCallback);
        }
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        return super.onRequestChildFocus(parent, state, child, focused);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consume = super.scrollHorizontallyBy(dx, recycler, state);

        // The base class returns how much of dx it actually scrolled. A nonzero remainder, such as
        // dx 30 with 12 consumed, makes each listener get onHorizontalScroll, which carries no
        // amount.
        if (!android.arch.a.a.c.a((Collection) scrollListeners) && dx - consume != 0) {
            for (ScrollCallback callback : scrollListeners) {
                callback.onHorizontalScroll();
            }
        }

        return consume;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consume = super.scrollVerticallyBy(dy, recycler, state);

        if (!android.arch.a.a.c.a((Collection) scrollListeners)) {
            // Unlike the horizontal case, the remainder is passed on: dy -40 with 0 consumed
            // reports -40.
            int unconsumed = dy - consume;
            if (unconsumed != 0) {
                for (ScrollCallback callback : scrollListeners) {
                    callback.onVerticalScroll(unconsumed);
                }
            }
        }

        return consume;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Clamps into 0..itemCount-1: 50 with 20 items becomes 19, -3 becomes 0, and an empty
        // adapter yields 0.
        int trimmedPosition = Math.max(Math.min(position, getItemCount() - 1), 0);
        PositionSmoothScroller scroller = new PositionSmoothScroller(recyclerView.getContext(), trimmedPosition);
        startSmoothScroll(scroller);
    }

    // 关闭预测动画
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
