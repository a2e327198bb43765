/*
 * Click listener for a download button that routes the click to one of two ad download helpers,
 * depending on the owner's state.
 */
package com.ss.android.newmedia.app;

import android.view.View;

import com.ss.android.article.base.feature.download.helper.AdDownloadManager;

final class DownloadButtonListener implements View.OnClickListener {

    private BrowserFragment owner;


    DownloadButtonListener(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (owner.fromAppAd && owner.appAdModel != null) {
            AdDownloadManager.getAppAdHelper().handleClick(owner.appAdModel.downloadUrl,
                    2, owner.downloadEventConfig,
                    owner.downloadAdConfig);
        } else {
            // Otherwise the click is handled only when the landing-page helper already has a
            // download for adId; if not, nothing happens.
            if (AdDownloadManager.getLandingPageHelper().hasDownload(owner.adId)) {
                AdDownloadManager.getLandingPageHelper().handleClick(owner.adId);
            }
        }
    }
}
