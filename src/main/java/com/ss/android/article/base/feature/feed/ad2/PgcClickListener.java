/*
 * Handles a click on the cell's source/author area. A cell with a label behaves like a detail
 * click. Otherwise, a video subject with an open URL opens that URL. Failing that, an author with
 * a positive media id opens the PGC page, and some video styles send a "feed_enter_pgc" event
 * first.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.pgc.PgcActivity;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONObject;

final class PgcClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    PgcClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A non-empty label routes the click to the item instead of the author: mark read, drop
        // the category's custom param, and open at the cell's position.
        if (StringUtils.isEmpty(owner.cellRef.label)) {
            // Needs both a video subject id above 0 and a non-empty sourceOpenUrl. If either is
            // missing, the author path below is tried.
            if (owner.article.videoSubjectId > 0 && !StringUtils.isEmpty(owner.cellRef.sourceOpenUrl)) {
                // 跳转到广告
                JSONObject paramsJson = new JsonParams()
                        .putInt("pgc", 0)
                        .putLong("video_subject_id", owner.article.videoSubjectId)
                        .mJson;
                // Here the event carries 0 where the author path carries the media id, and pgc is
                // always 0.
                android.arch.a.a.c.a(owner.context, "video", "feed_enter_pgc",
                        owner.article.mGroupId, 0, paramsJson);
                AppUtil.startAdsAppActivity(owner.context, owner.cellRef.sourceOpenUrl);
            }else {
                MediaUser mediaInfo = owner.article.mediaInfo;
                // No media info, or a mediaId of 0 or less, ends the click with no effect.
                if (mediaInfo != null) {
                    if (mediaInfo.mediaId > 0) {
                        // Style 7 gives pgc 0. Styles 8, 9 and 12 force isFollowed to false and
                        // fall through, so they send pgc 1. Any other style sends no event but
                        // still opens the page.
                        boolean isFollowed = owner.cellRef.videoStyle == 7;
                        switch (owner.cellRef.videoStyle) {
                            case 8:
                            case 9:
                            case 12:
                                isFollowed = false;
                                // 继续执行 case 7 的上报
                            case 7:
                                JSONObject paramsJson = new JsonParams().putInt("pgc", isFollowed ? 0 : 1).
                                        putLong("video_subject_id", owner.article.videoSubjectId).mJson;
                                android.arch.a.a.c.a(owner.context, "video", "feed_enter_pgc",
                                        owner.article.mGroupId, mediaInfo.mediaId, paramsJson);
                                break;
                            default:
                                break;
                        }

                        // The page opens for every author with mediaId above 0, whatever the
                        // style, with source "video_feed_author" and page type 0.
                        PgcActivity.startWithPageType(owner.context, mediaInfo.mediaId, owner.article.mItemId, "video_feed_author", 0);
                        StayPageLinkManager.InstanceHolder holder = StayPageLinkManager.InstanceHolder.INSTANCE;
                        // The stay-page link manager is enabled after the page start.
                        StayPageLinkManager.InstanceHolder.getInstance().enabled = true;
                    }
                }
            }

        } else {
            FeedCellViewHolder.markAsRead(owner.context, owner.cellRef);
            owner.appSettings.removeCustomParam(owner.cellRef.category);
            owner.feedListContext.handleItemClick(owner.cellPosition, v);
        }
    }
}
