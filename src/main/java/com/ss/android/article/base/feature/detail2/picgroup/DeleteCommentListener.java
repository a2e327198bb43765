/*
 * Dialog click handler that deletes one comment from the picture detail's tabbed comment lists.
 * When the local removal succeeds, it reloads the adapter with the current tab's list, lowers the
 * article's comment count by one, and pushes the article and comment state back to the fragment.
 * Whenever the comment, state and tab info all exist, it then confirms the delete with the update
 * item manager, even if the local removal failed.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.content.DialogInterface;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.detail2.picgroup.comment.PictureDetailState;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;

final class DeleteCommentListener implements DialogInterface.OnClickListener {
    private CommentItem comment;
    private PictureDetailFragment host;

    DeleteCommentListener(PictureDetailFragment host, CommentItem comment) {
        this.host = host;
        this.comment = comment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        PictureDetailState state;
        CommentItem commentItem = this.comment;
        if (commentItem != null && (state = this.host.detailState) != null
            && state.tabCommentInfo != null)
        {
            PictureDetailState commentList = state;
            // removeComment is called with 1 and the comment id; only a true result triggers the
            // adapter reload and the count decrement.
            if (commentList.tabCommentInfo.removeComment(1, commentItem.mId)) {
                commentList.commentManager
                    .setList(
                        commentList.tabCommentInfo.mTabCommentList[commentList.tabCommentInfo.mTabIndex].mList);
                commentList.commentManager.notifyDataSetChanged();
                this.host.article.mCommentCount--;
                this.host.updateArticle(this.host.article);
                this.host.refreshCommentState(this.host.detailState,
                    this.host.detailState.tabCommentInfo);
            }

            UpdateItemManager.getInstance(this.host.getContext())
                .confirmDelete(commentItem.mId);
        }
    }
}
