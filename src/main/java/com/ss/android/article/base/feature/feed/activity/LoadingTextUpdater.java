/*
 * Observer for the load-more footer. While the view is valid and a refresh is pending, it shows
 * the footer with a loading text chosen by an AB setting, or hides the footer when the feed is
 * refreshing or has no cells. With an invalid view or no pending refresh, nothing changes.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.databinding.PropertyObserver;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.feed.R;

final class LoadingTextUpdater
        implements PropertyObserver
{
    private ArticleRecentFragment fragment;

    LoadingTextUpdater(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    @Override
    public final void onChanged() {
        if (this.fragment.isViewValid() && this.fragment.hasPendingRefresh()) {
            // The footer shows only for a non-empty list that is not already refreshing; otherwise
            // it is hidden.
            if (!this.fragment.feedData.isRefreshing.get().booleanValue() && !this.fragment.getCells().isEmpty()) {
                this.fragment.loadMoreHolder.show();
                // The AB flag picks the "more new data" label over the plain article-loading
                // label.
                if (ArticleAppData.obtainInstance().getAbSettings().isFeedLoadMoreNewData()) {
                    this.fragment.loadMoreHolder.setLoadingText(R.string.loading_more_new_data_label);
                } else {
                    this.fragment.loadMoreHolder.setLoadingText(R.string.loading_article_label);
                }
            } else {
                this.fragment.loadMoreHolder.hide();
            }
        }
    }
}
