/*
 * Started on its own thread by DetailJsBridge.onUserActionDone after a follow action with code 0
 * or 1009, so the database write stays off the caller's thread.
 */
package com.ss.android.article.base.feature.detail2.jsbridge;

import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.subscribe.model.EntryItem;

// Stores the new subscription state of a media entry.
final class FollowUpdateTask implements Runnable {
    private DetailJsBridge bridge;
    private boolean following;
    private long mediaId;

    FollowUpdateTask(DetailJsBridge detailJsBridge, long mediaId, boolean following) {
        this.bridge = detailJsBridge;
        this.mediaId = mediaId;
        this.following = following;
    }

    @Override
    public final void run() {
        // Does nothing once the bridge's context is gone, and any exception from the write is
        // dropped, so a failed update leaves no trace.
        try {
            if (this.bridge.contextRef != null && this.bridge.contextRef.get() != null) {
                DBHelper.getInstance(this.bridge.contextRef.get()).updateEntrySubscribe(EntryItem.obtain(this.mediaId), this.following);
            }
        } catch (Exception e) {
        }
    }
}
