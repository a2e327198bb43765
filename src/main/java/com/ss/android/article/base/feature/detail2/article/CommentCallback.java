/*
 * Handles callback center events. For a comment added from an update, it adds the comment to the
 * fragment when the event's group id matches the fragment's groupId. params[0] is the event type,
 * params[1] the group id as a Long and params[2] the CommentItem. Other types are ignored, and
 * null is returned.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

final class CommentCallback implements SSCallback {

    private NewArticleDetailFragment fragment;

    CommentCallback(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... params) {
        Object obj = null;

        if ((CallbackCenter.TYPE) params[0] == BaseAppData.TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE) {
            final long groupId = (Long) params[1];
            final CommentItem comment = (CommentItem) params[2];
            if (groupId == this.fragment.groupId) {
                this.fragment.addComment(comment);
            }
        }

        return obj;
    }
}
