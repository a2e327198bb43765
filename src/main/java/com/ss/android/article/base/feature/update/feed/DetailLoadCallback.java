package com.ss.android.article.base.feature.update.feed;

import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.common.loader.AsyncLoader;

import java.util.Iterator;

/**
 * Loader callback for detail requests. The key is the item id and the second parameter is the
 * source.
 */
final class DetailLoadCallback implements AsyncLoader.LoadCallback {
    private UpdateItemManager owner;

    DetailLoadCallback(UpdateItemManager updateItemManager) {
        this.owner = updateItemManager;
    }

    /**
     * Returns null for a missing or non-positive id, a failed fetch, or a post without sortTime.
     * onLoaded therefore receives either a complete post or null.
     */
    @Override
    public final Object load(Object obj, Object obj2, Object obj3) {
        Long l = (Long) obj;
        Integer num = (Integer) obj2;
        if (l != null) {
            if (l.longValue() > 0) {
                UpdatePost fetchItemDetail = UpdateItemManager.fetchItemDetail(l.longValue(), null, num.intValue());
                if (fetchItemDetail == null || fetchItemDetail.sortTime <= 0) {
                    return null;
                }
                return fetchItemDetail;
            }
        }
        return null;
    }

    @Override
    public final void onLoaded(Object obj, Object obj2, Object obj3, Object obj4) {
        Long l = (Long) obj;
        UpdatePost updatePost = (UpdatePost) obj4;
        UpdateItemManager updateItemManager = this.owner;
        long longValue = l != null ? l.longValue() : 0;
        if (longValue > 0) {
            if (updatePost == null || !updatePost.deleted) {
                UpdateCell updateCell;
                if (updatePost != null) {
                    updateCell = updateItemManager.mergeItem(updatePost);
                } else {
                    updateCell = null;
                }
                if (updateCell != null) {
                    ((UpdatePost) updateCell.item).sortTime = System.currentTimeMillis();
                    updateItemManager.saveItem((UpdatePost) updateCell.item);
                }
                Iterator it = updateItemManager.itemListeners.iterator();
                while (it.hasNext()) {
                    UpdateItemManager.UpdateListener updateListener = (UpdateItemManager.UpdateListener) it.next();
                    if (updateListener != null) {
                        updateListener.onItemUpdated(longValue, updateCell);
                    }
                }
                return;
            }
            updateItemManager.markDeleted(longValue);
        }
    }
}
