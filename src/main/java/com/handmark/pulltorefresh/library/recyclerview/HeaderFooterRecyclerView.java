/*
 * RecyclerView that shows header and footer views around the adapter's items by wrapping the
 * adapter in a HeaderFooterAdapter whenever at least one fixed view exists. The header and footer
 * lists are handed to that adapter by reference, so adding a view changes what it shows once it is
 * notified. Scroll callbacks added before a layout manager exists wait in a pending list and are
 * passed on when setLayoutManager receives a ScrollListenerRegistry. The visible-position helpers
 * cover staggered grids, linear managers and any other manager, and return adapter positions that
 * count headers.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class HeaderFooterRecyclerView extends RecyclerView {
    /**
     * Holder for one header or footer view; HeaderFooterAdapter reads its view field when creating
     * holders.
     */
    static final class FixedViewInfo {
        public FixedViewInfo(View view) {
            this.view = view;
        }

        public View view;
    }

    /**
     * Reused buffer for per-span positions, replaced only when the span count exceeds its length.
     */
    private int[] spanIndices;

    private ArrayList<FixedViewInfo> headerViews = new ArrayList<>();
    private ArrayList<FixedViewInfo> footerViews = new ArrayList<>();
    /**
     * Created lazily; holds callbacks added while no layout manager is set.
     */
    private CopyOnWriteArrayList<ScrollCallback> pendingScrollListeners;

    public HeaderFooterRecyclerView(Context context) {
        super(context, null, 0);
    }

    public final void addHeaderView(@NonNull View headerView) {
        FixedViewInfo viewInfo = new FixedViewInfo(headerView);
        this.headerViews.add(viewInfo);

        // A plain adapter is set again so that setAdapter wraps it now that a header exists.
        // Notifying the original adapter then reaches the wrapper through its observer; when the
        // wrapper was already set, it is notified directly.
        RecyclerView.Adapter<ViewHolder> adapter = super.getAdapter();
        if (adapter != null) {
            if (!HeaderFooterAdapter.class.isInstance(adapter)) {
                setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final void addScrollListener(ScrollCallback scrollCallback) {
        if (scrollCallback != null) {
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // With no layout manager the callback is parked. With a manager that is not a
            // ScrollListenerRegistry, it is not kept anywhere.
            if (layoutManager == null) {
                if (pendingScrollListeners == null) {
                    pendingScrollListeners = new CopyOnWriteArrayList<>();
                }

                pendingScrollListeners.add(scrollCallback);
            } else if (layoutManager instanceof ScrollListenerRegistry) {
                ((ScrollListenerRegistry) layoutManager).addScrollListener(scrollCallback);
            }
        }
    }

    public final void addFooterView(@NonNull View footView) {
        FixedViewInfo viewInfo = new FixedViewInfo(footView);
        this.footerViews.add(viewInfo);

        RecyclerView.Adapter<ViewHolder> adapter = super.getAdapter();
        if (adapter != null) {
            if (!HeaderFooterAdapter.class.isInstance(adapter)) {
                setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public int getCount() {
        // Counts through the adapter that is set, so headers and footers are included when that
        // adapter is the wrapper.
        RecyclerView.Adapter<ViewHolder> adapter = getAdapter();
        int itemCount;
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        } else {
            itemCount = 0;
        }

        return itemCount;
    }

    public int getFirstVisiblePosition() {
        // Adapter position of the first child in layout order, or -1 when there are no children.
        return getChildCount() > 0 ? getChildAdapterPosition(getChildAt(0)) : -1;
    }

    public int getFirstVisiblePositionWithoutHideItem() {
        int firstVisiblePositionWithoutHideItem = -1;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager;
            int spanCount = (staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager).getSpanCount();
            if (spanCount > 0) {
                // findFirstVisibleItemPositions needs an array of at least spanCount slots. A
                // larger leftover buffer is fine, because only the first spanCount entries are
                // read.
                if (this.spanIndices == null || this.spanIndices.length < spanCount) {
                    this.spanIndices = new int[spanCount];
                }
                staggeredGridLayoutManager.findFirstVisibleItemPositions(this.spanIndices);
                if (this.spanIndices != null && this.spanIndices.length > 0) {
                    firstVisiblePositionWithoutHideItem = this.spanIndices[0];
                    // Takes the smallest position over the spans: spans showing 4, 2 and 7 give 2.
                    for (int i = 1; i < spanCount; i++) {
                        if (this.spanIndices[i] < firstVisiblePositionWithoutHideItem) {
                            firstVisiblePositionWithoutHideItem = this.spanIndices[i];
                        }
                    }
                } else {
                    firstVisiblePositionWithoutHideItem = Integer.MAX_VALUE;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePositionWithoutHideItem = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
        } else {
            // Other managers fall back to the first child, leaving -1 when there is none. -1 is
            // also returned with no manager or zero spans.
            if (getChildCount() > 0) {
                firstVisiblePositionWithoutHideItem = this.getChildAdapterPosition(this.getChildAt(0));
            }
        }

        return firstVisiblePositionWithoutHideItem;
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getLastVisiblePosition() {
        int lastVisiblePositionWithoutHideItem = -1;
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager;
            int spanCount = (staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager).getSpanCount();
            if (spanCount > 0) {
                if (this.spanIndices == null || this.spanIndices.length < spanCount) {
                    this.spanIndices = new int[spanCount];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(this.spanIndices);
                if (this.spanIndices != null && this.spanIndices.length > 0) {
                    lastVisiblePositionWithoutHideItem = this.spanIndices[0];
                    // Takes the largest position over the spans: spans showing 4, 9 and 7 give 9.
                    for (int i = 1; i < spanCount; i++) {
                        if (this.spanIndices[i] > lastVisiblePositionWithoutHideItem) {
                            lastVisiblePositionWithoutHideItem = this.spanIndices[i];
                        }
                    }
                } else {
                    lastVisiblePositionWithoutHideItem = Integer.MIN_VALUE;
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePositionWithoutHideItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            if (getChildCount() > 0) {
                lastVisiblePositionWithoutHideItem = this.getChildAdapterPosition(this.getChildAt(this.getChildCount() - 1));
            }
        }

        return lastVisiblePositionWithoutHideItem;
    }

    public RecyclerView.Adapter getOriginAdapter() {
        RecyclerView.Adapter adapter2;
        RecyclerView.Adapter adapter1 = super.getAdapter();
        // Returns the inner adapter when the wrapper holds one; otherwise returns whatever is set,
        // which may be null.
        if (HeaderFooterAdapter.class.isInstance(adapter1)) {
            if ((adapter2 = ((HeaderFooterAdapter) adapter1).wrappedAdapter) != null) {
                adapter1 = adapter2;
            }
        }
        return adapter1;
    }

    // Hook setAdapter : wrapped Adapter to HeaderFooterAdapter
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Wraps only when a fixed view exists and the adapter is not already a wrapper, so a
        // wrapper is never nested. An adapter set before any fixed view exists is wrapped later by
        // addHeaderView or addFooterView.
        if ((headerViews.size() > 0 || footerViews.size() > 0) && !HeaderFooterAdapter.class.isInstance(adapter)) {
            adapter = new HeaderFooterAdapter(headerViews, footerViews, adapter);
        }

        super.setAdapter(adapter);
    }

    // Hook setLayoutManager : add listener to the LayoutManager
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof ScrollListenerRegistry) {
            // Pending callbacks go to the new manager, and the list is cleared so they are not
            // added to a later one. If the manager is not a registry, they stay pending.
            if (!android.arch.a.a.c.a((Collection) pendingScrollListeners)) {
                for (ScrollCallback callback : pendingScrollListeners) {
                    ((ScrollListenerRegistry)layout).addScrollListener(callback);
                }

                pendingScrollListeners.clear();
            }
        }
    }
}
