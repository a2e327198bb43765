/*
 * Starts the owner's download helper with mode 2 when the card's download button is clicked, and
 * does nothing if the owner has no helper.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

final class VideoDownloadClickListener implements View.OnClickListener {
    private VideoAdView owner;

    VideoDownloadClickListener(VideoAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.downloadHelper != null) {
            this.owner.downloadHelper.startDownload(2);
        }
    }
}
