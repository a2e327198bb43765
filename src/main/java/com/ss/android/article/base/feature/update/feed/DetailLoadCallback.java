/*
 * Callback for the manager's detail loader. load fetches one post by id through fetchItemDetail.
 * onLoaded folds the result into the manager's shared cache, saves it and tells each
 * UpdateListener. A fetched post flagged as deleted is instead passed to markDeleted.
 */
package com.ss.android.article.base.feature.update.feed;

import com.ss.android.article.base.feature.update.model.UpdateCell;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.common.loader.AsyncLoader;

import java.util.Iterator;

final class DetailLoadCallback implements AsyncLoader.LoadCallback {
    private UpdateItemManager owner;

    DetailLoadCallback(UpdateItemManager updateItemManager) {
        this.owner = updateItemManager;
    }

    @Override
    public final Object load(Object key, Object param, Object extra) {
        // The key is the item id and param is the source code passed to fetchItemDetail. A null or
        // non-positive id, a failed fetch, or a post whose sortTime is not positive all yield
        // null.
        Long itemId = (Long) key;
        Integer source = (Integer) param;
        if (itemId != null) {
            if (itemId.longValue() > 0) {
                UpdatePost post = UpdateItemManager.fetchItemDetail(itemId.longValue(), null, source.intValue());
                if (post == null || post.sortTime <= 0) {
                    return null;
                }
                return post;
            }
        }
        return null;
    }

    @Override
    public final void onLoaded(Object key, Object param, Object extra, Object result) {
        Long itemKey = (Long) key;
        UpdatePost updatePost = (UpdatePost) result;
        UpdateItemManager updateItemManager = this.owner;
        long itemId = itemKey != null ? itemKey.longValue() : 0;
        if (itemId > 0) {
            // A null result still reaches the listeners below, with a null cell. Only a post
            // flagged deleted takes the markDeleted path.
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
                        updateListener.onItemUpdated(itemId, updateCell);
                    }
                }
                return;
            }
            updateItemManager.markDeleted(itemId);
        }
    }
}
