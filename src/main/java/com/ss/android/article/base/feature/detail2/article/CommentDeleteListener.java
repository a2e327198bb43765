/*
 * Dialog button handler that deletes one comment on the detail page. It removes the item from the
 * panel's tab comment info, points the active adapter at the current list, lowers the article's
 * comment count and rebinds the comment section. It then has UpdateItemManager confirm the delete.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.content.DialogInterface;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.detail2.comment.CommentAdapter;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;

final class CommentDeleteListener implements DialogInterface.OnClickListener {

    private NewArticleDetailFragment fragment;
    private CommentItem item;

    CommentDeleteListener(NewArticleDetailFragment fragment, CommentItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NewArticleDetailFragment fragment = this.fragment;
        CommentItem item = this.item;
        // A null item, panel or tab info ends the click with no local change and no confirmDelete
        // call.
        if (item == null) {
            return;
        }

        CommentListPanel panel = fragment.commentPanel;

        if (panel == null) {
            return;
        }

        if (panel.tabCommentInfo == null) {
            return;
        }

        // removeComment is given 1 and the comment id. When it returns false, nothing is rebound
        // or decremented, but the delete is still confirmed below.
        if (panel.tabCommentInfo.removeComment(1, item.mId)) {
            CommentAdapter controller;
            // The same flag switch used by the scroll listeners picks which adapter shows the
            // list.
            if (fragment.flagChecker.isEnabled()) {
                controller = panel.detailCommentController;
            } else {
                controller = panel.commentController;
            }
            // The adapter gets the list of the tab selected by mTabIndex.
            controller.setList(panel.tabCommentInfo.mTabCommentList[panel.tabCommentInfo.mTabIndex].mList);
            controller.notifyDataSetChanged();
            // The count drops by one for each successful removal, for example from 12 to 11,
            // before the article info is refreshed with it.
            fragment.article.mCommentCount--;
            fragment.updateArticleInfo(fragment.article);
            fragment.bindCommentData(fragment.commentPanel, fragment.commentPanel.tabCommentInfo);
        }

        UpdateItemManager.getInstance(fragment.getContext()).confirmDelete(item.mId);
    }
}
