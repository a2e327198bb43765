/*
 * Handles a click on a feed video's author area. If the article has a video subject and the cell
 * has a nonempty sourceOpenUrl, that URL is opened. Otherwise, an author with a positive mediaId
 * gets a feed_enter_pgc call for video styles 7, 8 and 9. PgcActivity then opens on that author
 * for this item, and the shared StayPageLinkManager instance is set to enabled.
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

final class FeedPgcClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedPgcClickListener(FeedItemViewHolder feddItemViewHolder) {
        holder = feddItemViewHolder;
    }


    @Override
    public final void onClick(View view) {
        // Both conditions must hold. A videoSubjectId of zero or less, or an empty URL, falls
        // through to the author branch.
        if (holder.article.videoSubjectId > 0 && !StringUtils.isEmpty(holder.cellRef.sourceOpenUrl)) {
            AppUtil.startAdsAppActivity(holder.context, holder.cellRef.sourceOpenUrl);
        } else {
            MediaUser mediaInfo = holder.article.mediaInfo;
            // No mediaInfo, or a mediaId of zero or less, makes the click do nothing.
            if (null != mediaInfo && mediaInfo.mediaId > 0) {
                // Any other video style skips the feed_enter_pgc call but still opens the author
                // page below.
                switch (holder.cellRef.videoStyle) {
                    case 8:
                    case 9:
                    case 7:
                        // style 7 reports pgc 0, styles 8 and 9 report pgc 1
                        JSONObject jsonObj = new JsonParams().putInt("pgc",
                                holder.cellRef.videoStyle == 7 ? 0 : 1).
                                mJson;
                        android.arch.a.a.c.a(holder.context, "video", "feed_enter_pgc", holder.article.mGroupId, mediaInfo.mediaId, jsonObj);
                        break;
                    default:
                        break;
                }
                // The author page opens for every video style once the author check has passed,
                // with "video_feed_author" and 0 as its last two arguments.
                PgcActivity.startWithPageType(holder.context, mediaInfo.mediaId, holder.article.mItemId, "video_feed_author", 0);
                StayPageLinkManager.InstanceHolder instanceHolder = StayPageLinkManager.InstanceHolder.INSTANCE;
                StayPageLinkManager.InstanceHolder.getInstance().enabled = true;
            }
        }
    }
}
