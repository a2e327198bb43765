/*
 * Reacts to each scroll of the article WebView. It records the scroll offset, refreshes the title,
 * and passes a scroll ratio to the impression adapter. It also raises the read record's deepest
 * offset and reports a completed read once the read percent reaches 99.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.ss.android.article.base.ui.ScrollNotifyWebView;

final class ScrollListener implements ScrollNotifyWebView.OnWebScrollListener {
    private NewArticleDetailFragment fragment;

    ScrollListener(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final void onScrolled(int yTop) {
        long j = 0;
        // The offset is stored only while the view exists, but the steps below still run.
        if (!this.fragment.isViewDestroyed()) {
            this.fragment.webScrollY = yTop;
        }
        // The title is refreshed with an empty string on every scroll event.
        this.fragment.updateTitleText("");
        if (this.fragment.impressionAdapter != null) {
            int bodyHeight = this.fragment.getContentHeight();
            // A content height of 0 or less skips the impression update.
            if (bodyHeight > 0) {
                this.fragment.impressionAdapter.onScrollChange(yTop / bodyHeight);
            }
        }
        if (this.fragment.commentPanel != null && this.fragment.commentPanel.webView != null) {
            NewArticleDetailFragment.ReadRecord readRecord = this.fragment.getReadRecord();
            if (readRecord != null) {
                // Keeps the deepest offset seen, so scrolling back up never lowers it; for
                // example, 1200 then 800 leaves 1200.
                readRecord.maxScrollY = Math.max(readRecord.maxScrollY, yTop);
                // Report a finished read only for non-ad articles
                if (this.fragment.article != null && this.fragment.article.adId <= 0) {
                    int readPercent = this.fragment.getReadPercent();
                    // At 99 percent or more the callback is made on each scroll event, not just
                    // the first.
                    if (readPercent >= 99 && this.fragment.readListener != null) {
                        if (this.fragment.article != null) {
                            j = this.fragment.article.mGroupId;
                        }
                        this.fragment.readListener.onReadComplete(j, this.fragment.extraParams);
                    }
                }
            }
        }
    }
}
