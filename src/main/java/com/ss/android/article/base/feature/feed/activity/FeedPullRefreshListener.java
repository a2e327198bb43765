/*
 * Handles the pull-to-refresh callback for ArticleRecentFragment. It marks the refresh as a pull
 * unless another type is already set. It then produces old-style and/or new-style refresh events,
 * depending on the app log config. Finally it always reloads the category and tells a
 * MainTabController host that the user pulled.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.video.IVideoControllerContext;

final class FeedPullRefreshListener implements PullToRefreshBase.c<ListView> {
    private ArticleRecentFragment feedFragment;

    FeedPullRefreshListener(ArticleRecentFragment fragment) {
        this.feedFragment = fragment;
    }

    @Override
    public final void a(PullToRefreshBase<ListView> pullToRefreshBase) {
        // A refreshType above 0 was set by another trigger, such as the refresh-top button's 6, so
        // that type is kept and no pull events are produced; 7 marks a user pull.
        if (this.feedFragment.refreshType <= 0) {
            this.feedFragment.refreshType = 7;
            if (this.feedFragment.appData.getAppLogConfig().isAppLogOld()) {
                if ("__all__".equals(this.feedFragment.categoryId)) {
                    android.arch.a.a.c.c(this.feedFragment.getActivity(), "new_tab", "refresh_pull");
                } else {
                    // This rewrite stays on the fragment, so later refreshes of a non-stream
                    // hotsoon category also use subv_hotsoon, and the label becomes
                    // refresh_pull_subv_hotsoon.
                    if (this.feedFragment.categoryId.equals("hotsoon") && (this.feedFragment.getActivity() instanceof IVideoControllerContext) && !((IVideoControllerContext) this.feedFragment.getActivity()).isStreamTab()) {
                        this.feedFragment.categoryId = "subv_hotsoon";
                    }
                    android.arch.a.a.c.c(this.feedFragment.getActivity(), "category", "refresh_pull_" + this.feedFragment.categoryId);
                }
            }
            // This is not an else, so with both config flags on, both kinds of event are produced.
            if (this.feedFragment.appData.getAppLogConfig().isAppLogNew()) {
                ArticleRecentFragment.logCategoryRefresh(this.feedFragment, "pull");
            }
        }
        // Runs whatever the refresh type was, including when no event was produced.
        this.feedFragment.reloadCategory();
        if (pullToRefreshBase != null) {
            if (pullToRefreshBase.getState() == PullToRefreshBase.State.REFRESHING) {
                FragmentActivity activity = this.feedFragment.getActivity();
                if (activity instanceof MainTabController) {
                    ((MainTabController) activity).onUserPullToRefresh();
                }
            }
        }
    }
}
