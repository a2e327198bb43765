/*
 * Starts the download for a download ad cell whenever its action view is clicked, always passing 2
 * to startDownload.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class FeedCellActionClickListener implements View.OnClickListener {
    private FeedDownloadAdCell holder;

    FeedCellActionClickListener(FeedDownloadAdCell fAd) {
        holder = fAd;
    }

    @Override
    public final void onClick(View view) {
        holder.startDownload(2);
    }
}
