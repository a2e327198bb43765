/*
 * Lists feed items for the reading-history page, fetched from the __all__ category and paged by
 * the behotTime of the last loaded cell. Each onResume calls loadMore, which increments
 * querySerial and starts an ArticleQueryThread. The result comes back through onQueryChanged,
 * which applies only a successful response whose id matches the latest serial and appends its
 * cells. The login tip is always hidden and the list shown, and favorite deletion and notify text
 * are ignored.
 */
package com.ss.android.article.base.feature.favorite;

import android.os.Bundle;
import android.view.View;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.dislike.ArticleQueryHandler;
import com.ss.android.feed.R;

import java.util.List;

public final class RefreshHistoryFragment extends ReadHistoryFragment {
    private ArticleQueryHandler articleQueryListener = new ArticleQueryHandler(this);
    /**
     * Incremented before each query; only the response tagged with the current value is applied.
     */
    private int querySerial;
    
    @Override
    public final void onAccountRefresh(boolean b, int i) {
        // Login state is ignored: whenever both views exist, the tip is hidden and the list shown.
        if (this.loginTipView != null && this.pullRefreshListView != null) {
            this.loginTipView.setVisibility(View.GONE);
            this.pullRefreshListView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final int getLayoutResId() {
        return R.layout.favorite_history_fragment;
    }
    @Override
    public final void loadMore() {
        // Stays 0 when nothing is loaded yet; otherwise the last cell's behotTime is passed as the
        // query cursor.
        long lastBehotTime = 0L;
        this.querySerial++;
        if (!this.cells.isEmpty()) {
            lastBehotTime = this.cells.get(this.cells.size() - 1).behotTime;
        }
        ArticleQueryObj queryObj = new ArticleQueryObj(this.querySerial, "__all__", lastBehotTime, ArticleAppData.obtainInstance().getCategoryHistoryManager().clearCategoryHistory("__all__"), "", "");
        (new ArticleQueryThread(this.getContext(), this.articleQueryListener, queryObj)).start();
    }
    /**
     * Left empty, so the parent's favorite-deletion handling does not run on this page.
     */
    @Override
    public final void onDeleteFavorClick(CellRef cellRef) {
    }
    @Override
    public final void onQueryChanged(boolean success, ArticleQueryObj queryObj) {
        // Example: loadMore starts a query with serial 3, and a resume raises the serial to 4
        // before that reply arrives, so the reply for 3 no longer matches and is dropped.
        if (this.isViewValid() && queryObj != null && queryObj.categoryId == this.querySerial && success) {
            List<CellRef> newCells = this.appData.mergeCellRefs(queryObj.itemListA);
            List<CellRef> filteredCells = android.arch.a.a.c.a(this.cells, newCells, true);
            // hasMore follows the response's hasHeader flag, but a response that adds no cells
            // ends paging.
            this.feedPresenter.hasMore = queryObj.hasHeader;
            if (filteredCells.isEmpty()) {
                this.feedPresenter.hasMore = false;
            }
            // New cells go after the existing ones, and then the list is redrawn.
            this.cells.addAll(filteredCells);
            this.refreshCells();
        }
    }
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs after super, so whatever the parent set up, the list ends up visible and the tip
        // hidden.
        this.loginTipView.setVisibility(View.GONE);
        this.pullRefreshListView.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onNotifyText(String category) {
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Each resume starts a new query from the current last cell.
        this.loadMore();
    }
    @Override
    public final void updateFooterState() {
        if (this.cells.isEmpty()) {
            this.showNoDataView();
        } else {
            this.hideNoDataView();
        }
    }
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        HistoryUtils.resetRefreshState();
        this.pullRefreshListView.d();
    }
}
