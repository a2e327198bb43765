/*
 * On a click, calls c with "like", "list_click", the article's group id and the holder's log JSON.
 * It then opens the article's entityScheme when that is not empty.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.util.AppUtil;

final class FeedLikeOpenAppClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedLikeOpenAppClickListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }


    @Override
    public final void onClick(View view) {
        android.arch.a.a.c.a(holder.context, "like", "list_click",
                holder.article.mGroupId, 0L,
                holder.buildLogJson());
        // The c call above runs even when there is no scheme to open.
        String openUrl = holder.article.entityScheme;
        if (!StringUtils.isEmpty(openUrl)) {
            AppUtil.startAdsAppActivity(holder.context, openUrl);
        }
    }
}
