/*
 * Listens on the callback center for comments added from the update flow. Each matching comment
 * goes to the owning fragment, but only when it belongs to the group the fragment shows.
 */
package com.ss.android.wenda.answer.detail2;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

/**
 * 回调
 */
final class CommentAddedCallback implements SSCallback {

    private AnswerDetailFragment owner;

    CommentAddedCallback(AnswerDetailFragment fragment) {
        owner = fragment;
    }

    @Override
    public final Object onCallback(Object... arg) {
        // arg[0] is the event type, and every other type is ignored. For this type, arg[1] must be
        // a Long group id and arg[2] a CommentItem, or the casts throw. Every path returns null.
        if (((CallbackCenter.TYPE) arg[0]) == BaseAppData.TYPE_ADD_ARTICLE_COMMENT_FROM_UPDATE) {
            long mGroupId = (Long) arg[1];
            CommentItem item = (CommentItem) arg[2];
            // The Long is unboxed, so the comparison is by value, e.g. 42 matches a fragment
            // groupId of 42.
            if (mGroupId == owner.groupId) {
                owner.onCommentAdded(item);
            }
        }
        return null;
    }
}
