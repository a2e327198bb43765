/*
 * Dialog button handler that deletes one comment from a VideoDetailFragment. It removes the
 * comment from the fragment's tab comment data. When that succeeds, it refreshes the comment
 * adapter, decrements the article's comment count and updates the comment buttons and list. It
 * then confirms the delete with UpdateItemManager.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.DialogInterface;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.detail2.helper.RelatedConfig;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;

final class DeleteCommentListener implements DialogInterface.OnClickListener {
    private CommentItem comment;
    private VideoDetailFragment fragment;

    DeleteCommentListener(VideoDetailFragment videoDetailFragment, CommentItem commentItem) {
        this.fragment = videoDetailFragment;
        this.comment = commentItem;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoDetailFragment videoDetailFragment = this.fragment;
        CommentItem commentItem = this.comment;
        // A null comment, null views or null tab info skips everything, including the
        // UpdateItemManager confirmation below.
        if (commentItem != null && videoDetailFragment.videoViews != null && videoDetailFragment.videoViews.tabCommentInfo != null) {
            if (videoDetailFragment.videoViews.tabCommentInfo.removeComment(1, commentItem.mId)) {
                RelatedConfig pageState = videoDetailFragment.pageState;
                CommentAdapter commentAdapter = videoDetailFragment.videoViews.commentManager;
                // The adapter is pointed at the list of the tab selected by mTabIndex, so it shows
                // that tab's list as it is after the removal.
                commentAdapter.setList(videoDetailFragment.videoViews.tabCommentInfo.mTabCommentList[videoDetailFragment.videoViews.tabCommentInfo.mTabIndex].mList);
                commentAdapter.notifyDataSetChanged();
                videoDetailFragment.currentArticle.mCommentCount--;
                videoDetailFragment.updateCommentButtons(videoDetailFragment.currentArticle);
                videoDetailFragment.updateCommentList(videoDetailFragment.videoViews, videoDetailFragment.videoViews.tabCommentInfo);
            }
            // Runs whether removeComment returned true or false, as long as the guard above
            // passed.
            UpdateItemManager.getInstance(videoDetailFragment.getContext()).confirmDelete(commentItem.mId);
        }
    }
}
