/*
 * Listens for comment-added callbacks and forwards each new comment to the fragment when it
 * belongs to the group the fragment is showing.
 */
package com.ss.android.article.base.feature.detail2.video;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

final class CommentAddCallback implements SSCallback {

    private VideoDetailFragment fragment;

    CommentAddCallback(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... args) {
        // args[0] holds the event type, and args[1] (a Long group id) and args[2] (a CommentItem)
        // are cast only for the add-from-update type.
        CallbackCenter.TYPE type = (CallbackCenter.TYPE) args[0];
        if (type == BaseAppData.TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE) {
            long groupId = (Long) args[1];
            CommentItem commentItem = (CommentItem) args[2];
            // Comments for any other group are dropped, and the method always returns null.
            if (groupId == fragment.groupId) {
                fragment.onCommentAdded(commentItem);
            }
        }
        return null;
    }
}
