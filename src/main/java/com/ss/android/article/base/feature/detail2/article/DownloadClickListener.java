/*
 * On click, starts an ad download by passing the fragment's downloadData model to the shared
 * AdDownloadManager. The model is read at click time, not when the listener is built.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.view.View;

import com.ss.android.article.base.feature.download.manager.AdDownloadManager;

final class DownloadClickListener implements View.OnClickListener {

    private NewArticleDetailFragment fragment;

    DownloadClickListener(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdDownloadManager.getInstance().startDownload(this.fragment.downloadData.downloadModel);
    }
}
