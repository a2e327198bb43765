/*
 * Handles the like button on an article detail page. It logs a "like" event, and if the article is
 * not yet liked it bumps the like count on both the article info and the article. It then marks
 * both liked, broadcasts the new state for the group id, performs the like action and refreshes
 * the shown count. If the article is already liked it shows a hint toast instead.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.detail.R;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BaseAppData;

final class LikeClickListener implements View.OnClickListener {
    private NewArticleDetailFragment fragment;

    LikeClickListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onClick(View v) {
        CommentListPanel panel = this.fragment.commentPanel;
        if (panel != null && panel.clickHandler.getArticleInfo() != null) {
            // The event is sent before the liked check, so it is logged on every tap that has
            // article info.
            this.fragment.sendEvent("like");
            NewArticleDetailFragment newArticleDetailFragment = this.fragment;
            // True means a new like; there is no branch that removes a like.
            boolean z = !panel.clickHandler.getArticleInfo().isLiked();
            if (newArticleDetailFragment.commentPanel != null) {
                ArticleInfo info = newArticleDetailFragment.commentPanel.clickHandler.getArticleInfo();
                Article article = newArticleDetailFragment.commentPanel.clickHandler.article;
                if (article != null && info != null) {
                    // For example, a like count of 5 becomes 6 on the article and the patch below
                    // carries userLike 1 and likeCount 6.
                    if (z) {
                        info.increaseLikeCount();
                        article.mLikeCount++;
                        article.mUserLike = true;
                        info.setLiked(true);
                        long adId = newArticleDetailFragment.detailParams.adId;
                        SpipeItem.StatsPatch statsPatch = new SpipeItem.StatsPatch();
                        statsPatch.userLike = article.mUserLike ? 1 : 0;
                        statsPatch.likeCount = article.mLikeCount;
                        // Other screens listening for this group id can update their like state
                        // from the patch.
                        CallbackCenter.notifyCallback(BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, article.mGroupId, statsPatch);
                        if (article != null) {
                            newArticleDetailFragment.itemActionHelper.performAction(18, article, adId);
                        }
                        newArticleDetailFragment.commentPanel.clickHandler.refreshLikeNum();
                    } else {
                        newArticleDetailFragment.showToast(0, R.string.ss_hint_digg);
                    }
                }
            }
        }
    }
}
