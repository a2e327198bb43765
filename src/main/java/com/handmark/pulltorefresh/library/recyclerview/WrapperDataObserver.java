/*
 * Observer that HeaderFooterAdapter registers on its wrapped adapter; it re-issues each change on
 * that adapter. Positions are shifted by the current header count so they land after the headers.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.support.v7.widget.RecyclerView;

final class WrapperDataObserver extends RecyclerView.AdapterDataObserver {
    private HeaderFooterAdapter owner;

    WrapperDataObserver(HeaderFooterAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        owner.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Example: with 2 headers, a change at wrapped position 3 covering 4 items is reported at
        // position 5, still covering 4.
        owner.notifyItemRangeChanged(owner.getHeaderCount() + positionStart, (itemCount));
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        int number = owner.getHeaderCount();
        owner.notifyItemRangeChanged(fromPosition + number, (number + itemCount) + toPosition);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        owner.notifyItemRangeInserted(owner.getHeaderCount() + positionStart, (itemCount));
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        owner.notifyItemRangeRemoved(owner.getHeaderCount() + positionStart, (itemCount));
    }
}
