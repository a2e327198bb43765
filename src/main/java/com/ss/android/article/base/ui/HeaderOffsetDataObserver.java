package com.ss.android.article.base.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Forwards change notifications to ListAdapter2 with every position shifted past adapter.items.
 * For example, with 3 items an insert of 2 at position 0 is reported at 3.
 */
final class HeaderOffsetDataObserver extends RecyclerView.b {
    private ListAdapter2 adapter;

    HeaderOffsetDataObserver(ListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void a() {
        super.a();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void a(int positionStart, int itemCount) {
        super.a(positionStart, itemCount);
        adapter.notifyItemRangeChanged(adapter.items.size() + positionStart, itemCount);
    }

    @Override
    public final void a(int positionStart, int itemCount, int itemChanged) {
        super.a(positionStart, itemCount, itemChanged);
        int size = adapter.items.size();
        adapter.notifyItemRangeChanged(size + positionStart, size + itemCount + itemChanged);
    }

    @Override
    public final void b(int positionStart, int itemCount) {
        super.b(positionStart, itemCount);
        adapter.notifyItemRangeInserted(adapter.items.size() + positionStart, itemCount);
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        super.c(positionStart, itemCount);
        adapter.notifyItemRangeRemoved(adapter.items.size() + positionStart, itemCount);
    }
}
