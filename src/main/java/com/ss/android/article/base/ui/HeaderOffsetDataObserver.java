/*
 * Each callback first calls the base implementation and then issues the matching notify call on
 * the wrapper adapter, reading headerViews.size() at the time of each event.
 */
package com.ss.android.article.base.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Forwards change notifications to HeaderFooterWrapperAdapter with every position shifted past adapter.headerViews.
 * For example, with 3 items an insert of 2 at position 0 is reported at 3.
 */
final class HeaderOffsetDataObserver extends RecyclerView.AdapterDataObserver {
    private HeaderFooterWrapperAdapter adapter;

    HeaderOffsetDataObserver(HeaderFooterWrapperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        // A full change needs no offset, because the wrapper refreshes every position, headers
        // included.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        adapter.notifyItemRangeChanged(adapter.headerViews.size() + positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int positionStart, int itemCount, int itemChanged) {
        // By the RecyclerView signature, these parameters are the from position, the to position
        // and the item count. Both positions are shifted and the count is not passed on, since
        // notifyItemMoved moves a single item. Example: with 2 headers, a move from 0 to 4 is
        // reported as 2 to 6.
        super.onItemRangeMoved(positionStart, itemCount, itemChanged);
        int size = adapter.headerViews.size();
        adapter.notifyItemMoved(size + positionStart, size + itemCount);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        adapter.notifyItemRangeInserted(adapter.headerViews.size() + positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        adapter.notifyItemRangeRemoved(adapter.headerViews.size() + positionStart, itemCount);
    }
}
