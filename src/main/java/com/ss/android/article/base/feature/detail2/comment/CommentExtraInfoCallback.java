/*
 * Applies a comment's changed reply count, digg count and digg flag to the adapter's data and to
 * the rows on screen. Calls are ignored if they have fewer than five arguments or carry an event
 * type other than TYPE_COMMENT_EXTRA_INFO_CHANGED. Otherwise every matching model in adapter.items
 * is updated. Then each list child tagged with a holder for that comment id is relabelled.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.widget.ListView;

import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.newmedia.BaseAppData;

import java.util.Iterator;

final class CommentExtraInfoCallback implements SSCallback {
    private CommentAdapter adapter;

    CommentExtraInfoCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object onCallback(Object... params) {
        // The expected order is: event type, comment id (Long), reply count (Integer), digg count
        // (Integer), digg flag (Boolean). A wrong type at any position throws ClassCastException.
        if (params == null || params.length < 5) {
            return null;
        }
        CallbackCenter.TYPE eventType = (CallbackCenter.TYPE) params[0];
        if (!BaseAppData.TYPE_COMMENT_EXTRA_INFO_CHANGED.equals(eventType)) {
            return null;
        }
        long commentId = ((Long) params[1]).longValue();
        int commentCount = ((Integer) params[2]).intValue();
        int diggCount = ((Integer) params[3]).intValue();
        boolean isDigg = ((Boolean) params[4]).booleanValue();
        // Update the matching models first, then refresh the rows that are on screen
        Iterator iterator = this.adapter.items.iterator();
        while (iterator.hasNext()) {
            CommentCell commentCell = (CommentCell) iterator.next();
            // Null cells, cells without a comment and other ids are skipped. Every cell with the
            // id is updated, not only the first.
            if (!(commentCell == null || commentCell.comment == null || commentCell.comment.mId != commentId)) {
                // A negative value means unchanged. For example, diggCount -1 leaves both the digg
                // count and the digg flag as they were, and commentCount -1 keeps the reply count.
                if (diggCount >= 0) {
                    commentCell.comment.mDiggCount = diggCount;
                    commentCell.comment.mUserDigg = isDigg;
                }
                if (commentCount >= 0) {
                    commentCell.comment.mCommentCount = commentCount;
                }
            }
        }
        // When the reference no longer holds a list, only the models are updated.
        ListView listView = this.adapter.listViewRef.get();
        if (listView != null) {
            int i = 0;
            int n = listView.getChildCount();
            while (i < n) {
                Object childTag = listView.getChildAt(i).getTag();
                if (childTag instanceof CommentViewHolder) {
                    CommentViewHolder holder = (CommentViewHolder) childTag;
                    // The row's labels are read back from the holder's own model, not from the
                    // callback arguments.
                    if (holder.commentModel.comment.mId == commentId) {
                        holder.diggLayout.setText(android.arch.a.a.c.f(holder.commentModel.comment.mDiggCount));
                        holder.diggLayout.setSelected(holder.commentModel.comment.mUserDigg);
                        holder.setReplyCount(holder.commentModel.comment.mCommentCount);
                    }
                }
                i++;
            }
        }
        return null;
    }
}
