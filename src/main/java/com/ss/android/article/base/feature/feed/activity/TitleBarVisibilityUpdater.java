package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.databinding.PropertyObserver;

final class TitleBarVisibilityUpdater
        implements PropertyObserver
{
    private ArticleRecentFragment fragment;

    TitleBarVisibilityUpdater(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    /**
     * A hidden value sets the tip view GONE (8); otherwise it is set VISIBLE (0). Skipped without
     * a valid view or tip view.
     */
    @Override
    public final void onChanged() {
        if (this.fragment.isViewValid() && this.fragment.tipView != null) {
            boolean hidden = this.fragment.feedData.hasLocalNews.get().booleanValue();
            int visibility = hidden ? 8 : 0;
            this.fragment.tipView.setVisibility(visibility);
        }
    }
}
