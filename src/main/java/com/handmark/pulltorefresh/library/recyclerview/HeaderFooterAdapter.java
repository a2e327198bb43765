/*
 * Adapter that lays out header views, then the items of a wrapped adapter, then footer views, all
 * in one position range. Fixed views get negative view types, headers from -1000 and footers from
 * -2000, and onCreateViewHolder maps these back to list indexes; wrapped items keep their own
 * non-negative types. Binding for wrapped items is forwarded with the header offset removed, while
 * lifecycle calls are routed by holder class, and fixed views sit inside a FrameLayout holder. A
 * WrapperDataObserver on the wrapped adapter re-issues its changes here.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.common.utility.UIUtils;

import java.util.ArrayList;
import java.util.List;

final class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied, so views the caller appends to the same list change the
     * counts here once a notify follows.
     */
    private List<HeaderFooterRecyclerView.FixedViewInfo> headerViews;
    private List<HeaderFooterRecyclerView.FixedViewInfo> footerViews;
    /**
     * Package-visible so HeaderFooterRecyclerView.getOriginAdapter can unwrap it.
     */
    RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;
    private RecyclerView.AdapterDataObserver observer = new WrapperDataObserver(this);
    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView; wrapView uses it
     * to reach the current layout manager.
     */
    private RecyclerView recyclerView;

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    public HeaderFooterAdapter(List<HeaderFooterRecyclerView.FixedViewInfo> headViewInfos, List<HeaderFooterRecyclerView.FixedViewInfo> footViewInfos, RecyclerView.Adapter adapter) {
        if (headViewInfos == null) {
            headerViews = new ArrayList<>();
        } else {
            headerViews = headViewInfos;
        }

        if (footViewInfos == null) {
            footerViews = new ArrayList<>();
        } else {
            footerViews = footViewInfos;
        }

        if (wrappedAdapter != null) {
            wrappedAdapter.unregisterAdapterDataObserver(observer);
        }

        wrappedAdapter = adapter;
        if (wrappedAdapter != null) {
            wrappedAdapter.registerAdapterDataObserver(observer);
        }

        notifyDataSetChanged();
    }

    private View wrapView(@NonNull View view) {
        // The layout manager converts the params, so a StaggeredGridLayoutManager yields its own
        // LayoutParams type, which onBindViewHolder needs to set full span. Before the adapter is
        // attached, the plain params stay.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            layoutParams = recyclerView.getLayoutManager().generateLayoutParams(layoutParams);
        }

        // ViewGroup.addView throws if the view still has a parent, so the detach call has to come
        // before the view is added to the new FrameLayout.
        UIUtils.detachFromParent(view);

        FrameLayout wrapper = new FrameLayout(view.getContext());
        wrapper.addView(view);
        wrapper.setLayoutParams(layoutParams);
        return wrapper;
    }

    private int getFooterCount() {
        return footerViews.size();
    }

    public final int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public final int getItemCount() {
        return (1 * getHeaderCount() + 1 * getFooterCount()) + (wrappedAdapter != null ? wrappedAdapter.getItemCount() : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // headers use the view type index - 1000, footers index - 2000
        final int wrappedAdapterItemCount = wrappedAdapter != null ? wrappedAdapter.getItemCount() : 0;
        final int headerCount = getHeaderCount();

        // Example with 2 headers, 5 items and 1 footer: position 1 gives -999, position 3 gives
        // the wrapped type of item 1, and position 7 gives 7 - 2000 - 2 - 5 = -2000.
        if (position < headerCount) {
            return position - 1000;
        } else if (headerCount <= position && position < headerCount + wrappedAdapterItemCount) {
            int viewType = wrappedAdapter.getItemViewType(position - headerCount);
            // Negative types are rejected because they would fall into the ranges held for headers
            // and footers.
            if (viewType < 0) {
                throw new IllegalArgumentException("Your adapter's itemViewType must >= 0");
            }
            return viewType;
        } else {
            return position - 2000 - headerCount - wrappedAdapterItemCount;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
        if (wrappedAdapter != null) {
            wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (wrappedAdapter != null) {
            int headerCount = getHeaderCount();

            // Adapter's items
            if (position >= headerCount && position < headerCount + wrappedAdapter.getItemCount()) {
                // A wrapped item is bound at its position minus the header count, so position 3
                // with 2 headers binds item 1.
                wrappedAdapter.onBindViewHolder(holder, (position - headerCount));
            } else { // Headers and Footers are stretched to full span if it's a StaggeredGridLayoutManager
                // Fixed views are not bound; under a staggered grid their holder is set to span
                // all columns.
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer types are the lowest, so they are tested first. With 1 footer, -2000 is below
        // -1999 and maps to footerViews index 0. With 2 headers, -999 is below -998 and maps to
        // headerViews index 1. The ranges stay apart while each list holds fewer than 1000 views.
        if (viewType < getFooterCount() - 2000) {
            return new FixedViewHolder(wrapView(footerViews.get(viewType + 2 * 1000).view));
        } else if (viewType < getHeaderCount() - 1000) {
            return new FixedViewHolder(wrapView(headerViews.get(viewType + 1 * 1000).view));
        } else if (wrappedAdapter != null) {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        } else {
            return null;
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
        if (wrappedAdapter != null) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // Fixed holders get the base adapter's default answer. Any other holder is for the wrapped
        // adapter to decide, and counts as false when none is set.
        if (!FixedViewHolder.class.isInstance(holder)) {
            return wrappedAdapter != null && wrappedAdapter.onFailedToRecycleView(holder);
        }
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Same split as onFailedToRecycleView: holders the wrapped adapter created go back to it,
        // and FixedViewHolder ones get the default.
        if (!FixedViewHolder.class.isInstance(holder)) {
            if (wrappedAdapter != null) {
                wrappedAdapter.onViewAttachedToWindow(holder);
            }
        } else {
            super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!FixedViewHolder.class.isInstance(holder)) {
            if (wrappedAdapter != null) {
                wrappedAdapter.onViewDetachedFromWindow(holder);
            }
        } else {
            super.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!FixedViewHolder.class.isInstance(holder)) {
            if (wrappedAdapter != null) {
                wrappedAdapter.onViewRecycled(holder);
            }
        } else {
            super.onViewRecycled(holder);
        }
    }
}
