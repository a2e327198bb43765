/*
 * Pull-to-refresh view whose refreshable view is a RefreshableRecyclerView laid out as a vertical
 * staggered grid. The grid has two columns by default, and the count can be changed afterwards
 * through setSpanCount.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshStaggeredGridRecyclerView extends RecyclerViewPullToRefresh<RefreshableRecyclerView> {
    public PullToRefreshStaggeredGridRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshStaggeredGridRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshStaggeredGridRecyclerView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
    }

    public PullToRefreshStaggeredGridRecyclerView(Context context, PullToRefreshBase.Mode mode,
            PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    @NonNull
    protected final RefreshableRecyclerView createRecyclerView(Context context, AttributeSet attrs) {
        // The base class builds the view; this override only installs the grid manager. Being an
        // ExtendStaggeredGridLayoutManager, that manager also accepts scroll callbacks registered
        // through the view.
        RefreshableRecyclerView recyclerView = super.createRecyclerView(context, attrs);
        StaggeredGridLayoutManager layoutManager = new ExtendStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // switch the gap strategy to "no gap handling"
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        return recyclerView;
    }

    public void setSpanCount(int spanCount) {
        // Does nothing unless the current manager is a staggered grid, and calls setSpanCount only
        // when the count actually differs from the current one.
        RecyclerView.LayoutManager layoutManager = (this.getRefreshableView()).getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            if ((((StaggeredGridLayoutManager)layoutManager).getSpanCount()) != spanCount) {
                ((StaggeredGridLayoutManager)layoutManager).setSpanCount(spanCount);
            }
        }
    }
}
