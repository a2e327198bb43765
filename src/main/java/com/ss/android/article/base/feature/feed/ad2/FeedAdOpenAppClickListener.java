/*
 * Opens the app behind a download ad cell's sourceOpenUrl when the view this listener is attached
 * to is clicked.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.newmedia.util.AppUtil;

final class FeedAdOpenAppClickListener implements View.OnClickListener {
    private FeedDownloadAdCell holder;

    FeedAdOpenAppClickListener(FeedDownloadAdCell fAd) {
        holder = fAd;
    }


    @Override
    public final void onClick(View view) {
        // An empty sourceOpenUrl makes the click do nothing.
        if (!StringUtils.isEmpty(holder.cellRef.sourceOpenUrl)) {
            AppUtil.startAdsAppActivity(holder.context, holder.cellRef.sourceOpenUrl);
        }
    }
}
