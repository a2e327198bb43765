/*
 * Runs when the pull view reports a refresh. If refreshMode is zero or below, it resets the
 * fragment's refresh state and records pull as the source. It then hides the loading view and,
 * while the view is still REFRESHING, notifies a MainTabController host activity.
 */
package com.ss.android.lite.huoshan.feed2;

import android.support.v4.app.FragmentActivity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.feature.main.MainTabController;

final class RefreshListener implements PullToRefreshBase.c<com.handmark.pulltorefresh.library.recyclerview.OverScrollRecyclerView> {

    private HuoshanTabFragment fragment;

    RefreshListener(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(PullToRefreshBase<com.handmark.pulltorefresh.library.recyclerview.OverScrollRecyclerView> refreshView) {
        // A positive refreshMode keeps the current refresh type and source, so only the hide and
        // the host notification run.
        if (fragment.refreshMode <= 0) {
            HuoshanTabFragment.resetRefreshState(fragment);
            HuoshanTabFragment.trackRefreshSource(fragment, "pull");
            fragment.refreshType = "pull";
        }
        fragment.hideLoadingView();
        if (refreshView != null && refreshView.getState() == PullToRefreshBase.State.REFRESHING) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof MainTabController) {
                ((MainTabController) activity).onUserPullToRefresh();
            }
        }
    }
}
