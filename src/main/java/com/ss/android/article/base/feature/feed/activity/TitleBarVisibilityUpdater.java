package com.ss.android.article.base.feature.feed.activity;

import android.view.View;

import com.bytedance.common.databinding.PropertyObserver;

final class TitleBarVisibilityUpdater
        implements PropertyObserver
{
    private ArticleRecentFragment fragment;

    TitleBarVisibilityUpdater(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    /**
     * A hidden value sets the tip view GONE; otherwise it is set VISIBLE. Skipped without
     * a valid view or tip view.
     */
    @Override
    public final void onChanged() {
        if (this.fragment.isViewValid() && this.fragment.tipView != null) {
            boolean hidden = this.fragment.feedData.hasLocalNews.get().booleanValue();
            int visibility = hidden ? View.GONE : View.VISIBLE;
            this.fragment.tipView.setVisibility(visibility);
        }
    }
}
