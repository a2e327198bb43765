/*
 * Turns RecyclerView adapter change events into impression refreshes: each of the six adapter
 * callbacks runs the base implementation, then asks every ImpressionView key in the shared
 * manager's mImpressionViews map to call onDataRefreshed. Because the map is read at each event,
 * views added to or removed from it change who is notified next time.
 */
package com.bytedance.article.common.impression;

import android.support.v7.widget.RecyclerView;

import java.util.Iterator;
import java.util.Set;

/**
 * Observer for {@link android.support.v7.widget.RecyclerView.Adapter}.
 */
final class ImpressionAdapterObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Shared manager whose view map is read again on every adapter event.
     */
    private ImpressionManager mManager;

    /* package */
    ImpressionAdapterObserver(ImpressionManager manager) {
        mManager = manager;
    }

    /**
     * Only the map's keys are used; the values play no part here. Positions and counts from the
     * callbacks are not passed on, so every view refreshes whatever range changed.
     */
    private void refreshImpressionViews() {
        Set<ImpressionView> keys = mManager.mImpressionViews.keySet();
        Iterator<ImpressionView> iterator = keys.iterator();

        while (iterator.hasNext()) {
            ImpressionView impressionView = iterator.next();
            impressionView.onDataRefreshed();
        }
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        refreshImpressionViews();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        refreshImpressionViews();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        refreshImpressionViews();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        refreshImpressionViews();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        refreshImpressionViews();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        refreshImpressionViews();
    }
}
