/*
 * Opens the app behind a feed item's sourceOpenUrl when the view this listener is attached to is
 * clicked. The URL is read from the holder's cell at click time.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.util.AppUtil;

final class FeedItemOpenAppClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedItemOpenAppClickListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }


    @Override
    public final void onClick(View view) {
        // An empty sourceOpenUrl makes the click do nothing.
        if (!StringUtils.isEmpty(holder.cellRef.sourceOpenUrl)) {
            AppUtil.startAdsAppActivity(holder.context, holder.cellRef.sourceOpenUrl);
        }
    }
}
