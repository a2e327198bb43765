package com.ss.android.article.base.feature.update.feed;

import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.common.loader.AsyncLoader;

import java.util.Iterator;

/**
 * Loader callback that refreshes a post the caller already holds. The second parameter is that
 * post and the third is the source.
 */
final class RefreshLoadCallback implements AsyncLoader.LoadCallback {
    private UpdateItemManager owner;

    RefreshLoadCallback(UpdateItemManager updateItemManager) {
        this.owner = updateItemManager;
    }

    @Override
    public final Object load(Object obj, Object obj2, Object obj3) {
        UpdatePost updatePost = (UpdatePost) obj2;
        Integer num = (Integer) obj3;
        return updatePost != null ? UpdateItemManager.fetchItemDetail(updatePost.itemId, updatePost, num.intValue()) : null;
    }

    /**
     * Results whose item id differs from the held post are ignored. A deleted result flags the
     * held post and marks the id deleted. Otherwise the result is merged into the cache. It is
     * copied into the held post, saved and announced only when the fetch set sortTime.
     */
    @Override
    public final void onLoaded(Object obj, Object obj2, Object obj3, Object obj4) {
        UpdatePost updatePost2 = (UpdatePost) obj2;
        UpdatePost updatePost = (UpdatePost) obj4;
        UpdateItemManager updateItemManager = this.owner;
        if (updatePost2 != null && updatePost != null && updatePost2.itemId == updatePost.itemId) {
            if (updatePost != null && updatePost.deleted) {
                updatePost2.deleted = true;
                updateItemManager.markDeleted(updatePost.itemId);
            } else {
                updateItemManager.mergeItem(updatePost);
                updatePost2.sortTime = System.currentTimeMillis();
                if (updatePost.sortTime > 0) {
                    updatePost2.copyFrom(updatePost);
                    updateItemManager.saveItem(updatePost2);
                    Iterator it = updateItemManager.itemListeners.iterator();
                    while (it.hasNext()) {
                        UpdateItemManager.UpdateListener updateListener = (UpdateItemManager.UpdateListener) it.next();
                        if (updateListener != null) {
                            updateListener.onItemChanged(updatePost2.itemId);
                        }
                    }
                }
            }
        }
    }
}
