/*
 * Refreshes impression views for adapters that report through a DataSetObserver: each onChanged
 * asks every ImpressionView key in the manager's map to call onDataRefreshed.
 */
package com.bytedance.article.common.impression;

import android.database.DataSetObserver;

import java.util.Iterator;
import java.util.Set;

/* package */
final class ImpressionDataObserver extends DataSetObserver {

    private ImpressionManager mManager;

    /* package */
    ImpressionDataObserver(ImpressionManager manager) {
        mManager = manager;
    }

    /**
     * onInvalidated is not overridden, so only onChanged triggers a refresh.
     */
    @Override
    public final void onChanged() {
        Set<ImpressionView> keys = mManager.mImpressionViews.keySet();
        Iterator<ImpressionView> iterator = keys.iterator();

        while (iterator.hasNext()) {
            ImpressionView impressionView = iterator.next();
            impressionView.onDataRefreshed();
        }
    }
}
