/*
 * Property observer that asks the recent fragment to reload its category whenever the observed
 * value changes, but only while the fragment's view is valid.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.bytedance.common.databinding.PropertyObserver;

final class ReloadUpdater
        implements PropertyObserver
{
    private ArticleRecentFragment fragment;

    ReloadUpdater(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    @Override
    public final void onChanged() {
        boolean valid = this.fragment.isViewValid();
        if (valid) {
            this.fragment.reloadCategory();
        }
    }
}
