package com.bytedance.article.common.impression;

import android.support.v7.widget.RecyclerView;

import java.util.Iterator;
import java.util.Set;

/**
 * Observer for {@link android.support.v7.widget.RecyclerView.Adapter}.
 */
final class ImpressionAdapterObserver extends RecyclerView.b {

    private ImpressionManager mManager;

    /* package */
    ImpressionAdapterObserver(ImpressionManager manager) {
        mManager = manager;
    }

    /**
     * Every adapter notification refreshes all tracked views, whatever range, move or payload it
     * carries. The position arguments only go to super.
     */
    private void refreshImpressionViews() {
        Set<ImpressionView> keys = mManager.mImpressionViews.keySet();
        Iterator<ImpressionView> iterator = keys.iterator();

        while (iterator.hasNext()) {
            ImpressionView impressionView = iterator.next();
            impressionView.onDataRefreshed();
        }
    }

    /**
     * Each override calls super first, then refreshes.
     */
    @Override
    public final void a() {
        super.a();
        refreshImpressionViews();
    }

    @Override
    public final void a(int positionStart, int itemCount) {
        // The range arguments are not used to narrow the refresh.
        super.a(positionStart, itemCount);
        refreshImpressionViews();
    }

    @Override
    public final void a(int fromPosition, int toPosition, int itemCount) {
        super.a(fromPosition, toPosition, itemCount);
        refreshImpressionViews();
    }

    @Override
    public final void a(int positionStart, int itemCount, Object payload) {
        super.a(positionStart, itemCount, payload);
        refreshImpressionViews();
    }

    @Override
    public final void b(int positionStart, int itemCount) {
        super.b(positionStart, itemCount);
        refreshImpressionViews();
    }

    @Override
    public final void c(int positionStart, int itemCount) {
        super.c(positionStart, itemCount);
        refreshImpressionViews();
    }
}
