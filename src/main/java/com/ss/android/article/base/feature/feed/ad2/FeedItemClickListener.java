/*
 * Opens a feed item when its body is clicked. It marks the item read, clears its category's custom
 * param, then passes the click to the list context.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.common.ad.AdEventLogger;

final class FeedItemClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedItemClickListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // mReadCount is raised only when it is already positive, so a count of zero stays zero.
        if (holder.cellRef.mReadCount > 0) {
            holder.cellRef.mReadCount++;
        }
        ArticleCellHolder.markRead(holder.context, holder.cellRef);
        holder.appConfig.removeCustomParam(holder.cellRef.category);
        holder.listContext.handleItemClick(holder.position, view);
        // LBS ads also make an AdEventLogger call with click_content and the ad's id and log
        // extra.
        if (holder.feedAd != null && holder.isLbsAd) {
            AdEventLogger
                .logEventWithExtra(holder.context, "embeded_ad", "click_content", holder.feedAd.mId, 2L,
                    holder.feedAd.mLogExtra, 2);
        }
    }
}
