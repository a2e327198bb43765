/*
 * Collapse-animation callback. After a collapse, with expanded false, it removes the view from the
 * adapter's animators, sets isLoadingMore from isEmbeddedMode, and asks the fragment to refresh
 * its list. An expand finishing is ignored.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.view.View;

import com.ss.android.article.base.ui.CollapseCallback;

final class ViewDetachListener
        implements CollapseCallback
{
    private AbstractArticleListFragment fragment;

    ViewDetachListener(AbstractArticleListFragment articleListFragment) {
        this.fragment = articleListFragment;
    }

    @Override
    public final void onAnimationFinished(View view, boolean expanded) {
        if (!expanded) {
            // Without an adapter the animator cleanup is skipped, but the flag update and refresh
            // below still run.
            if (this.fragment.adapter != null) {
                this.fragment.adapter.animators.remove(view);
            }
            this.fragment.isLoadingMore = AbstractArticleListFragment.isEmbeddedMode();
            AbstractArticleListFragment articleListFragment = this.fragment;
            articleListFragment.refreshListIfValid();
        }
    }
}
