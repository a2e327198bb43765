package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.databinding.PropertyObserver;

final class LastReadTimeUpdater
        implements PropertyObserver
{
    private ArticleRecentFragment fragment;

    LastReadTimeUpdater(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    /**
     * Pushes the observed concern id to the adapter. Skipped when the view is invalid or no
     * adapter exists.
     */
    @Override
    public final void onChanged() {
        if (this.fragment.isViewValid() && this.fragment.adapter != null) {
            long lastReadTime = this.fragment.feedData.concernId.get().longValue();
            this.fragment.adapter.setConcernId(lastReadTime);
        }
    }
}
