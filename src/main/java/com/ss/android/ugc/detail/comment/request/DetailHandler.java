/*
 * Handles reply result messages much as CommentHandler does. An Exception calls onReplyFailed. Any
 * other payload is treated as an ItemComment, given a placeholder user if it has none, and counted
 * once for itemId and groupId. Bus event 16 is then posted and onReplySuccess is called.
 */
package com.ss.android.ugc.detail.comment.request;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.event.BusEvent;

public final class DetailHandler implements WeakHandler.IHandler {

    /**
     * Stays -1 unless a caller sets it; groupId comes from the constructor.
     */
    public long itemId = -1;
    private CommentLoadListener callback;
    public long groupId;
    public WeakHandler handler;
    public boolean pending;

    public DetailHandler(CommentLoadListener commentLoadListener, long groupId) {
        this.groupId = groupId;
        this.callback = commentLoadListener;
        this.handler = new WeakHandler(this);
        this.pending = false;
    }

    @Override
    public final void handleMsg(Message message) {
        this.pending = false;
        if (message.obj instanceof Exception) {
            this.callback.onReplyFailed();
            return;
        }
        ItemComment itemComment = (ItemComment) message.obj;
        if (itemComment != null && itemComment.user == null) {
            itemComment.user = new SpipeUser(-1);
        }
        // Only one increment, with no extra update for list 1.
        DetailManager.getInstance().increaseCommentCount(this.itemId, this.groupId);
        BusProvider.post(new BusEvent(16, Long.valueOf(groupId)));
        this.callback.onReplySuccess(itemComment);
    }
}
