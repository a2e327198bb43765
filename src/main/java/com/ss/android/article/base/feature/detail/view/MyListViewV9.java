/*
 * Extends ListView so that scrolling the list cannot use at its top edge can go to an
 * OnOverScrolledListener instead. The constructor installs a ListScrollForwarder as the real
 * scroll listener. The overridden setOnScrollListener only records the outside listener in
 * scrollListener, so the forwarder is never replaced. Over-scroll reports and upward flings at the
 * top are the two hand-off points.
 */
package com.ss.android.article.base.feature.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * The comment list of a detail page. It reports flings and over-scrolls to DetailScrollView and
 * passes its scroll events on to one outside listener.
 */
public class MyListViewV9 extends ListView {
    AbsListView.OnScrollListener scrollListener;
    OnScrollBarShowListener scrollBarShowListener;
    OnOverScrolledListener overScrolledListener;

    public MyListViewV9(Context context) {
        this(context, null);
    }

    public MyListViewV9(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes through super because this class's own setOnScrollListener only stores the
        // listener; calling that here would leave the list with no scroll listener installed.
        super.setOnScrollListener(new ListScrollForwarder(this));
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnScrollBarShowListener(OnScrollBarShowListener listener) {
        this.scrollBarShowListener = listener;
    }

    public void setOnOverScrolledListener(OnOverScrolledListener listener) {
        this.overScrolledListener = listener;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // maxOverScrollY is replaced by 0, so the list never shifts past its own ends. The clamped
        // flag and the raw deltaY are still reported, so the listener can move the outer view
        // instead.
        boolean clamped = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, 0, isTouchEvent);
        if (overScrolledListener != null) {
            overScrolledListener.onOverScrolled(this, deltaY, clamped, scrollY, scrollRangeY);
        }
        return clamped;
    }

    @Override
    public void fling(int velocityY) {
        // A negative velocity flings toward the top. When the list is already at its top,
        // canScrollVertically(-1) is false, so the whole fling goes to the listener and the list
        // does not fling.
        if (overScrolledListener != null && velocityY < 0 && !canScrollVertically(-1)) {
            overScrolledListener.fling(velocityY);
        } else {
            super.fling(velocityY);
        }
    }
}
