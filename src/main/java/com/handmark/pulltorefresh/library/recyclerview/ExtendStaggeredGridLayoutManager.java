/*
 * Staggered grid layout manager with the same remainder reporting as ExtendLinearLayoutManager:
 * after each scroll, the distance the base class consumed is compared with the request, and
 * registered ScrollCallback listeners hear about the leftover. Smooth scrolling goes through
 * TopSmoothScroller, and predictive item animations are turned off.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExtendStaggeredGridLayoutManager extends StaggeredGridLayoutManager implements ScrollListenerRegistry {

    public ExtendStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public ExtendStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consume = super.scrollHorizontallyBy(dx, recycler, state);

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
            // The leftover is dy minus consumed: dy 25 with 18 consumed reports 7 to
            // onVerticalScroll.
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
        // The position is passed on unchanged, and TopSmoothScroller decides the snap and
        // direction.
        LinearSmoothScroller scroller = new TopSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    // 关闭预测动画
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
