/*
 * Reacts to the stages of a pull gesture on the fragment's pull-to-refresh list. At the start it
 * stamps feedData.gestureStartTime, on a cancel it hands the pulled distance in dp to c.a, and at
 * the end it stamps feedData.gestureEndTime. The two timestamps live on the feedData shared with
 * the fragment.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class PullRefreshStateListener implements PullToRefreshBase.g {
    private ArticleRecentFragment feedFragment;

    PullRefreshStateListener(ArticleRecentFragment fragment) {
        this.feedFragment = fragment;
    }

    @Override
    public final void a() {
        if (this.feedFragment.feedData != null) {
            // The start time and the count event are taken only when pullRefreshListView.c()
            // returns false.
            if (!this.feedFragment.pullRefreshListView.c()) {
                android.arch.a.a.c.c(this.feedFragment.getActivity(), "pull_refresh", "pull_refresh_count");
                this.feedFragment.feedData.gestureStartTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void a(float f) {
        int i = 0;
        // A zero or negative distance stays 0 without conversion; a positive pixel value is turned
        // into whole dp before being passed on and logged.
        if (f > 0.0f) {
            i = UIUtils.pxToDp(this.feedFragment.getContext(), f);
        }
        android.arch.a.a.c.a((Context) this.feedFragment.getActivity(), "pull_refresh", "pull_refresh_cancel_count", 0L, (long) i);
        Logger.d("cancel_distance", String.valueOf(i));
    }

    @Override
    public final void b() {
        // Like the start callback, the end time is recorded only when the provider exists.
        // The cancel callback has no such guard.
        if (this.feedFragment.feedData != null) {
            this.feedFragment.feedData.gestureEndTime = System.currentTimeMillis();
        }
    }
}
