/*
 * Puts a ListView inside the pull-to-refresh base and tells the base when a pull may start. It
 * builds the list, reports whether the list shows its first row from the top (a) or its last row
 * fully (b), and passes scroll events on. The list takes this class as its only scroll listener
 * when it is built, so outside listeners are stored here and the two list callbacks relay to them.
 * A second listener gets the raw scroll offset changes.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;

/**
 * A ListView that can be pulled from its top to refresh.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {
    private AbsListView.OnScrollListener onScrollListener;
    private com.handmark.pulltorefresh.library.e.OnViewScrollListener viewScrollListener;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    protected View a(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // The list holds a single scroll listener, so callers should use setOnScrollListener
        // below; setting one straight on the list would stop the relay.
        listView.setOnScrollListener(this);
        return listView;
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected boolean a() {
        ListView listView = getRefreshableView();
        Adapter adapter = listView.getAdapter();
        // A missing or empty adapter counts as being at the start, so a pull is allowed.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (listView.getFirstVisiblePosition() <= 1) {
            View firstVisibleChild = listView.getChildAt(0);
            if (firstVisibleChild != null) {
                // Needs row 0 on screen with its top at or below the list's top minus its top
                // padding. For example, with top 0 and padding 8, a child top of 0 passes because
                // 0 >= -8.
                return firstVisibleChild.getTop() >= listView.getTop() - listView.getPaddingTop()
                        && listView.getFirstVisiblePosition() == 0;
            }
        }
        return false;
    }

    @Override
    protected boolean b() {
        ListView listView = getRefreshableView();
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // With 20 items the last index is 19, so the check below passes once position 18 or later
        // is visible.
        int lastItemPosition = listView.getCount() - 1;
        int lastVisiblePosition = listView.getLastVisiblePosition();
        if (lastVisiblePosition >= lastItemPosition - 1) {
            // Child indexes count from the first visible row, not from the adapter.
            View lastVisibleChild = listView.getChildAt(lastVisiblePosition - listView.getFirstVisiblePosition());
            if (lastVisibleChild != null) {
                return lastVisibleChild.getBottom() <= listView.getBottom();
            }
        }
        return false;
    }

    public final void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Passing null stops the relay.
        onScrollListener = listener;
    }

    public final void setOnViewScrollListener(com.handmark.pulltorefresh.library.e.OnViewScrollListener listener) {
        viewScrollListener = listener;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (viewScrollListener != null) {
            // This runs after the base has handled the scroll change.
            viewScrollListener.a(l, t, oldl, oldt);
        }
    }
}
