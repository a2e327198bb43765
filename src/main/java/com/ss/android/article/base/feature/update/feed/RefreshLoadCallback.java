/*
 * Callback for the manager's refresh loader, which re-fetches a post the caller already holds.
 * load sends the held post, so its modifyTime is included in the request. onLoaded then either
 * marks the post deleted, or merges the fetched copy into the cache and into the held object,
 * saves it and notifies listeners with onItemChanged.
 */
package com.ss.android.article.base.feature.update.feed;

import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.common.loader.AsyncLoader;

import java.util.Iterator;

final class RefreshLoadCallback implements AsyncLoader.LoadCallback {
    private UpdateItemManager owner;

    RefreshLoadCallback(UpdateItemManager updateItemManager) {
        this.owner = updateItemManager;
    }

    @Override
    public final Object load(Object key, Object param, Object extra) {
        // param is the held post and extra is the source; a null held post skips the request and
        // yields null.
        UpdatePost updatePost = (UpdatePost) param;
        Integer source = (Integer) extra;
        return updatePost != null ? UpdateItemManager.fetchItemDetail(updatePost.itemId, updatePost, source.intValue()) : null;
    }

    @Override
    public final void onLoaded(Object key, Object param, Object extra, Object result) {
        UpdatePost heldPost = (UpdatePost) param;
        UpdatePost fetchedPost = (UpdatePost) result;
        UpdateItemManager updateItemManager = this.owner;
        // A missing result, or one for a different item id, is dropped and the held post is left
        // untouched.
        if (heldPost != null && fetchedPost != null && heldPost.itemId == fetchedPost.itemId) {
            if (fetchedPost != null && fetchedPost.deleted) {
                heldPost.deleted = true;
                updateItemManager.markDeleted(fetchedPost.itemId);
            } else {
                updateItemManager.mergeItem(fetchedPost);
                heldPost.sortTime = System.currentTimeMillis();
                // The held post is stamped with the current time even when the check below copies
                // no fields.
                if (fetchedPost.sortTime > 0) {
                    heldPost.copyFrom(fetchedPost);
                    updateItemManager.saveItem(heldPost);
                    Iterator it = updateItemManager.itemListeners.iterator();
                    while (it.hasNext()) {
                        UpdateItemManager.UpdateListener updateListener = (UpdateItemManager.UpdateListener) it.next();
                        if (updateListener != null) {
                            updateListener.onItemChanged(heldPost.itemId);
                        }
                    }
                }
            }
        }
    }
}
