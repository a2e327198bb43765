/*
 * Puts fixed header views before another RecyclerView adapter's items and footer views after them.
 * Positions run headers, then inner items, then footers. getItemViewType encodes a fixed view's
 * index in a negative type, and onCreateViewHolder decodes it back into the matching view. All
 * other types and bindings go to the inner adapter, with positions shifted by the header count.
 */
package com.ss.android.article.base.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter with header views before its items and footer views after them.
 */
public class HeaderFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i has type -1000 - i and footer j has type -2000 - j, e.g. header 2 is -1002 and
     * footer 1 is -2001. This keeps up to 1000 headers apart from footers, and the inner adapter's
     * own types must lie outside these ranges.
     */
    private static final int TYPE_HEADER_BASE = -1000;
    private static final int TYPE_FOOTER_BASE = -2000;

    public final List<View> headerViews = new ArrayList<>();
    public final List<View> footerViews = new ArrayList<>();
    private final RecyclerView.Adapter inner;

    static final class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    public HeaderFooterWrapperAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new HeaderOffsetDataObserver(this));
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // A full refresh, since every later position shifts by one.
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + inner.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = headerViews.size();
        if (position < headers) {
            return TYPE_HEADER_BASE - position;
        }
        int itemPosition = position - headers;
        if (itemPosition < inner.getItemCount()) {
            return inner.getItemViewType(itemPosition);
        }
        return TYPE_FOOTER_BASE - (itemPosition - inner.getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER_BASE && viewType > TYPE_FOOTER_BASE) {
            // Decodes the index: type -1002 gives header 2; each holder wraps the very view held
            // in the list.
            return new FixedViewHolder(headerViews.get(TYPE_HEADER_BASE - viewType));
        }
        if (viewType <= TYPE_FOOTER_BASE && viewType > TYPE_FOOTER_BASE - footerViews.size()) {
            return new FixedViewHolder(footerViews.get(TYPE_FOOTER_BASE - viewType));
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemPosition = position - headerViews.size();
        // Fixed holders need no binding; other positions are shifted back by the header count,
        // e.g. with 2 headers position 5 binds inner item 3.
        if (!(holder instanceof FixedViewHolder) && itemPosition >= 0 && itemPosition < inner.getItemCount()) {
            inner.onBindViewHolder(holder, itemPosition);
        }
    }
}
