/*
 * Turns a comment result message into CommentListener calls. An Exception payload means failure.
 * Any other payload is treated as an ItemComment; the comment count is raised for itemId and
 * groupId, bus event 16 is posted with groupId, and then onCommentSuccess is called.
 */
package com.ss.android.ugc.detail.comment.request;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.model.MediaItem;

public final class CommentHandler implements WeakHandler.IHandler {

    /**
     * Stays -1 until a caller sets it, and handleMsg uses it for every count update.
     */
    public long itemId = -1;

    private CommentListener callback;
    public long groupId;
    public WeakHandler handler;
    public boolean pending;

    public CommentHandler(CommentListener commentListener) {
        this.callback = commentListener;
        this.handler = new WeakHandler(this);
        this.pending = false;
    }

    @Override
    public final void handleMsg(Message message) {
        this.pending = false;
        if (message.obj instanceof Exception) {
            this.callback.onCommentFailed();
            return;
        }
        ItemComment itemComment = (ItemComment) message.obj;
        // A missing author becomes a SpipeUser with id -1; a null comment is still counted and
        // passed on.
        if (itemComment != null && itemComment.user == null) {
            itemComment.user = new SpipeUser(-1);
        }
        DetailManager.getInstance().increaseCommentCount(this.itemId, this.groupId);
        // Example: itemId 5 whose media differs from list 1's media raises two counts; itemId 1
        // raises only one.
        if (this.itemId != 1) {
            // also count it on list 1 when that list holds a different media object
            MediaItem media = DetailManager.getInstance().getMedia(this.itemId, this.groupId);
            if (media != DetailManager.getInstance().getMedia(1, this.groupId)) {
                DetailManager.getInstance().increaseCommentCount(1, this.groupId);
            }
        }
        BusProvider.post(new BusEvent(16, Long.valueOf(groupId)));
        this.callback.onCommentSuccess(itemComment);
    }
}
