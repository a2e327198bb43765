/*
 * Routes clicks from the video cell's action views by view id: digg and bury buttons in several
 * layouts, comment entry points, and the repost, menu and share buttons. Digg and bury branches
 * call handleDiggClick with true for digg and false for bury, plus the matching bury/digg layout
 * pair. Comment branches mark the cell read and open the item. Share branches need the adCallback
 * and show a dialog. feed_share_text and author_video_action lead to different menus depending on
 * layoutType.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.ui.BaseActionDialog;
import com.ss.android.feed.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 顶一踩一评论点击listener
 */
final class ItemClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    ItemClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            final int viewId = v.getId();
            // One branch covers both switch buttons. The flag is true only when the digg button
            // itself was clicked. The switch layouts are passed in bury, digg order, the same
            // order every other branch uses.
            if (viewId == R.id.switch_video_digg || viewId == R.id.switch_video_bury) {
                owner.handleDiggClick(
                        viewId == R.id.switch_video_digg,
                        owner.switchBuryLayout,
                        owner.switchDiggLayout);
            } else if (viewId == R.id.bury_layout) {
                // digg_layout and bury_layout share the plain layout pair; only the boolean
                // differs.
                owner.handleDiggClick(false, owner.buryLayout, owner.diggLayout);
            } else if (viewId == R.id.multi_video_bury_layout) {
                owner.handleDiggClick(false,
                        owner.moreCommentsHolder.buryLayout,
                        owner.moreCommentsHolder.diggLayout);
            } else if (viewId == R.id.digg_layout) {
                owner.handleDiggClick(true, owner.buryLayout, owner.diggLayout);
            } else if (viewId == R.id.multi_video_digg_layout) {
                owner.handleDiggClick(true,
                        owner.moreCommentsHolder.buryLayout,
                        owner.moreCommentsHolder.diggLayout);
            } else if (viewId == R.id.author_video_digg_layout) {
                owner.handleDiggClick(true, owner.authorBuryLayout,
                        owner.authorDiggLayout);
            } else if (viewId == R.id.author_video_bury_layout) {
                owner.handleDiggClick(false, owner.authorBuryLayout,
                        owner.authorDiggLayout);
            } else if (viewId == R.id.cover_action_comment_count
                    || viewId == R.id.video_comment_in_no_digg
                    || viewId == R.id.comment_wrapper
                    || viewId == R.id.comments_wrapper
                    || viewId == R.id.author_video_comment_count
                    || viewId == R.id.switch_video_comment_count) {
                // Each comment entry point first marks the cell read and removes the category's
                // custom param, the same steps a plain detail click takes.
                FeedCellViewHolder.markAsRead(owner.context, owner.cellRef);
                owner.appSettings.removeCustomParam(owner.cellRef.category);
                // With zero comments, handleItemClick gets an extra true argument. A null article,
                // or one with comments, takes the three-argument call.
                if (owner.article != null && owner.article.mCommentCount == 0) {
                    owner.feedListContext.handleItemClick(owner.cellPosition, v, true, true);
                } else {
                    owner.feedListContext.handleItemClick(owner.cellPosition, v, true);
                }
                // The enter-comment event is logged on both paths, after the item click has been
                // handed off.
                owner.logCellEvent("video_list_enter_comment");
            } else if (viewId == R.id.video_repost_in_no_digg) {
                // Every share branch requires adCallback, cellRef and cellRef.article. If any of
                // them is null, the click does nothing.
                if (owner.adCallback != null && owner.cellRef != null && owner.cellRef.article != null) {
                    long adId = owner.cellRef != null ? owner.cellRef.getAdId() : 0;
                    owner.adCallback.showShareDialog(owner.article, adId, false);
                }
            } else if (((viewId == R.id.feed_share_text || viewId == R.id.author_video_action)
                    && owner.layoutType == 4) || viewId == R.id.switch_video_action) {
                if (owner.adCallback != null && owner.cellRef != null && owner.cellRef.article != null) {
                    long adId = owner.cellRef != null ? owner.cellRef.getAdId() : 0;
                    owner.adCallback.showVideoNoPgcMenu(owner.article, adId);
                }
            } else if (viewId == R.id.more || viewId == R.id.cover_action_repost) {
                if (owner.adCallback != null && owner.cellRef != null && owner.cellRef.article != null) {
                    long adId = owner.cellRef != null ? owner.cellRef.getAdId() : 0;
                    owner.adCallback.showVideoMenu(owner.article, adId);
                }
            } else if ((viewId == R.id.feed_share_text || viewId == R.id.author_video_action)
                    && owner.layoutType == 5) {
                if (owner.adCallback != null && owner.cellRef != null && owner.cellRef.article != null) {
                    long adId = owner.cellRef != null ? owner.cellRef.getAdId() : 0;
                    // These params describe a list "more" click that is not full screen, with the
                    // icon inside the menu.
                    JSONObject params = new JSONObject();
                    try {
                        params.put(
                                "source_type",
                                "video");
                        params.put(
                                "section",
                                "list_more");
                        params.put(
                                "fullscreen",
                                "notfullscreen");
                        params.put(
                                "icon_seat",
                                "inside");
                    }catch (JSONException e) {
                    }
                    // position is first set to "list_more" and then overwritten below: "creative"
                    // when the cell's ad id is above 0, otherwise "list_more" again.
                    owner.adCallback.position = "list_more";
                    owner.adCallback.mergeExtraJson(params);
                    // A video subject id above 0 picks the VIDEO_SUBJECT dialog mode; otherwise
                    // VIDEO_MORE_WITH_DIGG is used. Both calls pass the same other arguments.
                    if (owner.cellRef != null && owner.cellRef.article != null && owner.cellRef.article.videoSubjectId > 0) {
                        if (adId > 0) {
                            owner.adCallback.position = "creative";
                        } else {
                            owner.adCallback.position = "list_more";
                        }
                        owner.adCallback.showConfiguredShareDialog(
                                owner.article, adId, false,
                                BaseActionDialog.DisplayMode.VIDEO_SUBJECT, true,
                                ArticleShareHelper.videoListShareButtonTag);
                        // feedItem is assigned after the dialog is shown, pointing the adCallback
                        // at this cell's feedCallback.
                        owner.adCallback.feedItem = owner.feedCallback;
                    } else {
                        if (adId > 0) {
                            owner.adCallback.position = "creative";
                        } else {
                            owner.adCallback.position = "list_more";
                        }
                        owner.adCallback.showConfiguredShareDialog(
                                owner.article, adId, false,
                                BaseActionDialog.DisplayMode.VIDEO_MORE_WITH_DIGG, true,
                                ArticleShareHelper.videoListShareButtonTag);
                        owner.adCallback.feedItem = owner.feedCallback;
                    }
                }
            }
        }
    }
}
