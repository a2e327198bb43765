package com.ss.android.article.base.feature.feed.activity;

import android.view.MotionEvent;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * While the pull header shows a refresh ad, letting go of the pull does not refresh the feed.
 */
final class AdPullTouchHook implements PullToRefreshBase.e {
    private final ArticleRecentFragment fragment;

    AdPullTouchHook(ArticleRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean a(MotionEvent event) {
        if (fragment.scrollRefreshAllowed) {
            return false;
        }
        fragment.scrollRefreshAllowed = true;
        fragment.maxScrollOffset = 0;
        return true;
    }
}
