/*
 * Routes clicks on a feed item's action views to the shared FeedItemViewHolder, choosing by view
 * id. Digg and bury views go to handleDiggClick. Comment-count views mark the item read and open
 * it through the list context. Repost, more and author-action views ask the holder's
 * feedAdCallbackTarget for a share dialog or a menu. The listener keeps no state of its own, and
 * each branch reads the holder's fields as they are at click time.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.feed.R;

final class FeedActionClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedActionClickListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored. The if/else chain stops at the first id that matches, and an id
        // that matches no branch does nothing.
        if (null != view) {
            int viewId = view.getId();
            if (viewId == R.id.switch_video_digg || viewId == R.id.switch_video_bury) {
                boolean isDigg = view.getId() == R.id.switch_video_digg;
                // The bury view is passed before the digg view, which is the order every digg
                // branch here uses. isDigg says which of the pair was tapped.
                holder.handleDiggClick(isDigg, holder.switchBury, holder.switchDigg);
            } else if (viewId == R.id.bury_layout) {
                holder.handleDiggClick(false, holder.videoBury, holder.videoDigg);
            } else if (viewId == R.id.multi_video_bury_layout) {
                holder.handleDiggClick(false, holder.commentHolder.buryLayout, holder.commentHolder.diggLayout);
            } else if (viewId == R.id.digg_layout) {
                holder.handleDiggClick(true, holder.videoBury, holder.videoDigg);
            } else if (viewId == R.id.multi_video_digg_layout) {
                holder.handleDiggClick(true, holder.commentHolder.buryLayout, holder.commentHolder.diggLayout);
            } else if (viewId == R.id.author_video_digg_layout) {
                holder.handleDiggClick(true, holder.authorBury, holder.authorDigg);
            } else if (viewId == R.id.author_video_bury_layout) {
                holder.handleDiggClick(false, holder.authorBury, holder.authorDigg);
            } else if (viewId == R.id.cover_action_comment_count || viewId == R.id.video_comment_in_no_digg
                    || viewId == R.id.comment_wrapper || viewId == R.id.comments_wrapper
                    || viewId == R.id.author_video_comment_count || viewId == R.id.switch_video_comment_count) {
                // The item is marked read and its category's custom param is cleared before it is
                // opened, the same steps the plain item click takes.
                ArticleCellHolder.markRead(holder.context, holder.cellRef);
                holder.appConfig.removeCustomParam(holder.cellRef.category);
                // An article with zero comments uses the four-argument handleItemClick with an
                // extra true flag. A null article or any nonzero count uses the three-argument
                // form.
                if (holder.article != null && holder.article.mCommentCount == 0) {
                    holder.listContext.handleItemClick(holder.position, view, true, true);
                } else {
                    holder.listContext.handleItemClick(holder.position, view, true);
                }
                // The video list tag is saved after the click has been handed to the list context.
                holder.saveVideoListTag("video_list_enter_comment");
            } else if (viewId == R.id.video_repost_in_no_digg) {
                // This branch and each menu branch below need the callback target, the cell and
                // the cell's article, or the click is dropped. The ad id is taken from the cell.
                if (holder.feedAdCallbackTarget != null && holder.cellRef != null && holder.cellRef.article != null) {
                    long adId = holder.cellRef != null ? holder.cellRef.getAdId() : 0;
                    holder.feedAdCallbackTarget.showShareDialog(holder.article, adId, false);
                }
            } else if (viewId == R.id.author_video_action && holder.videoLayoutType == 4
                    || viewId == R.id.switch_video_action) {
                if (holder.feedAdCallbackTarget != null && holder.cellRef != null && holder.cellRef.article != null) {
                    long adId = holder.cellRef != null ? holder.cellRef.getAdId() : 0;
                    holder.feedAdCallbackTarget.showVideoNoPgcMenu(holder.article, adId);
                }
            } else if (viewId == R.id.more || viewId == R.id.cover_action_repost) {
                if (holder.feedAdCallbackTarget != null && holder.cellRef != null && holder.cellRef.article != null) {
                    long adId = holder.cellRef != null ? holder.cellRef.getAdId() : 0;
                    holder.feedAdCallbackTarget.showVideoMenu(holder.article, adId);
                }
            } else if (viewId == R.id.author_video_action && holder.videoLayoutType == 5) {
                if (holder.feedAdCallbackTarget != null && holder.cellRef != null && holder.cellRef.article != null) {
                    long adId = holder.cellRef != null ? holder.cellRef.getAdId() : 0;
                    holder.feedAdCallbackTarget.showConfiguredShareDialog(holder.article, adId, false, BaseActionDialog.DisplayMode.VIDEO_MORE_WITH_DIGG, true, ArticleShareHelper.videoListShareButtonTag);
                }
            }
        }
    }
}
