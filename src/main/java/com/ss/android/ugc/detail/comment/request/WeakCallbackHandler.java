/*
 * Delivers a comment result message to a weakly held CommentCallback and, on success, lowers the
 * cached MediaItem's comment count by one. If the callback has been collected, the message is
 * dropped and pending stays unchanged. An Exception means failure, and a null comment ends
 * silently. Otherwise bus event 16 is posted with itemId, then onSuccess is called.
 */
package com.ss.android.ugc.detail.comment.request;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.cache.DetailCache;
import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.model.ItemStatistics;
import com.ss.android.ugc.detail.detail.model.MediaItem;

import java.lang.ref.WeakReference;

public final class WeakCallbackHandler implements WeakHandler.IHandler {

    public long itemId;
    /**
     * Held weakly so this handler does not keep the callback reachable.
     */
    public WeakReference<CommentCallback> callbackRef;
    public WeakHandler handler;
    public boolean pending;

    /**
     * Paired with itemId to look up the cached item.
     */
    private long groupId;

    public WeakCallbackHandler(CommentCallback commentCallback, long groupId) {

        this.callbackRef = new WeakReference<>(commentCallback);
        this.handler = new WeakHandler(this);
        this.pending = false;
        this.groupId = groupId;
    }

    @Override
    public final void handleMsg(Message message) {
        CommentCallback commentCallback = this.callbackRef.get();
        if (commentCallback != null) {
            this.pending = false;
            if (message.obj instanceof Exception) {
                commentCallback.onFailure();
                return;
            }
            ItemComment itemComment = (ItemComment) message.obj;
            // A null comment reaches neither callback method and leaves the count alone.
            if (itemComment == null) {
                return;
            }
            DetailManager.getInstance();
            CacheItem cacheItem = DetailCache.getInstance().getItem(this.groupId, this.itemId);
            // Example: a count of 3 becomes 2, while 0 stays 0.
            if (cacheItem != null && cacheItem.data != null) {
                MediaItem mediaItem = (MediaItem) cacheItem.data;
                if (mediaItem.stats == null) {
                    mediaItem.stats = new ItemStatistics();
                }
                // one comment fewer, never below zero
                mediaItem.stats.commentCount = Math.max(mediaItem.stats.commentCount - 1, 0);
            }
            // Posted even when no cached item was found.
            BusProvider.post(new BusEvent(16, Long.valueOf(this.itemId)));
            commentCallback.onSuccess(itemComment);
        }
    }
}
