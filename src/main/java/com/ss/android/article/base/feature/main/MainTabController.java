/*
 * Contract the main tab container offers its feed pages: IRecentFragment pages register through
 * addIRecentFragment, ask whether they are the primary page, and report scrolling, pull-to-refresh
 * and loading changes back, while the container exposes the current tab id, current fragment, the
 * current list of cells and the web preload helper.
 */
package com.ss.android.article.base.feature.main;

import android.support.v4.app.Fragment;
import android.widget.AbsListView;

import com.ss.android.article.base.feature.feed.presenter.WebArticlePreloadHelper;
import com.ss.android.article.base.feature.model.CellRef;

import java.util.List;

public interface MainTabController {
    boolean canShowNotify();

    boolean isViewCategory();

    boolean getUseTabTip();

    void addIRecentFragment(IRecentFragment fragment);

    void updateCategoryTip(String categoryName);

    WebArticlePreloadHelper getPreloadHelper();

    String getCurrentTabId();

    boolean isPrimaryPage(IRecentFragment fragment);

    Fragment getCurrentFragment();

    void getCurrentList(int maxCount, List<CellRef> out);

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    void onListViewScrollStateChanged(int state);

    boolean doBackPressRefresh();

    void onUserPullToRefresh();

    void onLoadingStatusChanged(IRecentFragment fragment);
}
