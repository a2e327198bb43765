/*
 * Turns pull-to-refresh gesture events into pull_refresh labels and timestamps on the fragment's
 * TiktokFeedPresenter. a() sets endTime when mPullRefreshView.c() returns false. a(float) converts
 * the cancel distance and logs it. b() sets lastShowTime. Each cast assumes getPresenter returns a
 * TiktokFeedPresenter.
 */
package com.ss.android.lite.huoshan.feed2;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.lite.huoshan.feed3.TiktokFeedPresenter;

final class PullListener implements PullToRefreshBase.g {

    private HuoshanTabFragment fragment;

    PullListener(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        if (!fragment.mPullRefreshView.c()) {
            android.arch.a.a.c.c(fragment.getActivity(), "pull_refresh", "pull_refresh_count");
            ((TiktokFeedPresenter) fragment.getPresenter()).endTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void a(float distance) {
        int heightDp = 0;
        if (distance > 0.0F) {
            // A distance of zero or less is never converted and stays 0.
            heightDp = UIUtils.pxToDp(fragment.getContext(), distance);
        }
        android.arch.a.a.c.a((Context) fragment.getActivity(), "pull_refresh", "pull_refresh_cancel_count", 0L, (long) heightDp);
        Logger.d("cancel_distance", String.valueOf(heightDp));
    }

    @Override
    public final void b() {
        ((TiktokFeedPresenter) fragment.getPresenter()).lastShowTime = System.currentTimeMillis();
    }
}
