/*
 * Listens on the callback center for comments added from updates, and passes the new comment to
 * the fragment when its group id matches the group the fragment shows.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

final class CommentCallback implements SSCallback {
    private PictureDetailFragment host;

    CommentCallback(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final Object onCallback(final Object... params) {
        // Events are matched by identity on params[0], and any other type returns null at once;
        // params is read as [type, Long group id, CommentItem].
        if ((CallbackCenter.TYPE) params[0] != BaseAppData.TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE) {
            return null;
        }
        long groupId = (Long) params[1];
        CommentItem item = (CommentItem) params[2];
        if (groupId == this.host.groupId) {
            this.host.onCommentAdded(item);
        }
        return null;
    }
}
