package com.ss.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * A layout whose first child (a header) slides up out of sight as the attached list scrolls
 * down, and comes back as the list returns to its top.
 */
public class ScrollDownLayout extends FrameLayout {
    public View scrollTarget;

    public final AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            View header = getChildCount() > 1 ? getChildAt(0) : null;
            if (header == null) {
                return;
            }
            int scrolled;
            if (firstVisibleItem > 0 || view.getChildCount() == 0) {
                scrolled = firstVisibleItem > 0 ? header.getHeight() : 0;
            } else {
                scrolled = -view.getChildAt(0).getTop();
            }
            header.setTranslationY(-Math.min(header.getHeight(), Math.max(0, scrolled)));
        }
    };

    public ScrollDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes target the list whose scrolling moves the header; the header shows again at once.
     */
    /**
     * Places the header for where the attached list is scrolled now.
     */
    public void refreshScrollState() {
        if (scrollTarget instanceof AbsListView) {
            AbsListView list = (AbsListView) scrollTarget;
            scrollListener.onScroll(list, list.getFirstVisiblePosition(), list.getChildCount(),
                    list.getCount());
        }
    }

    public void attachScrollTarget(View target) {
        scrollTarget = target;
        if (target instanceof AbsListView) {
            ((AbsListView) target).setOnScrollListener(scrollListener);
        }
        View header = getChildCount() > 1 ? getChildAt(0) : null;
        if (header != null) {
            header.setTranslationY(0);
        }
    }
}
