/*
 * Shows push history as a feed list and fills it through background queries. loadMore builds an
 * ArticleQueryObj tagged "push" and starts an ArticleQueryThread with feedCallback, an
 * ArticleQueryHandler built on this fragment. onQueryChanged takes the reply, merges it into
 * cells, sets feedPresenter.hasMore and lastRefreshTime, and redraws. loadMore sets isRefreshing
 * and bumps querySerial; onQueryChanged clears isRefreshing and drops replies that don't match the
 * serial. onResume starts the first load, scrolling to the end pages further, and openCell hands
 * the list to the detail screen.
 */
package com.ss.android.article.base.feature.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.article.base.feature.feed.activity.AbstractArticleListFragment;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.feedcontainer.FeedListAdapter;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.dislike.ArticleQueryHandler;
import com.ss.android.article.common.dislike.ArticleQueryListener;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.feed.R;
import com.ss.android.model.ItemType;

import java.util.List;

public final class PushHistoryFragment extends AbstractArticleListFragment
        implements FeedListContext, ArticleQueryListener {

    /**
     * List type sent in each query and as the detail intent's list_type, and also the key under
     * which appData keeps feedPresenter.
     */
    private static final int ID = 9;
    private String tag;
    /**
     * Set to 1 by openCell and cleared on each resume, so the resume that ends a detail visit
     * starts no load.
     */
    private int detailOpened;
    /**
     * Only ever -1 or 0: it stays -1 until onResume starts the first load, then becomes 0, so
     * later resumes load nothing.
     */
    private long resumeTimestamp = -1;
    /**
     * While true, the next query fetches the first page and replaces cells; a handled reply clears
     * it.
     */
    protected boolean firstLoad = true;
    private boolean initialState = true;
    private int querySerial;
    private ArticleQueryHandler feedCallback;


    public PushHistoryFragment() {
        super();
        feedCallback = new ArticleQueryHandler(this);
    }

    @Override
    public final void onHeaderScroll(int scrollY, int currentTop, int deltaY, int maxScrollY) {
        super.onHeaderScroll(scrollY, currentTop, deltaY, maxScrollY);
        if (adapter != null) {
            adapter.setPresentersEnabled(false);
        }
    }

    @Override
    public final void onNotifyText(String categoryName) {
        android.arch.a.a.c.c(getActivity(), "push_history", categoryName);
    }

    @Override
    public final void openCell(int cellPosition, CellRef cellRef, boolean gotoComments, boolean writeComment) {
        if (cells.isEmpty()) {
            return;
        }
        final FragmentActivity activity = getActivity();
        if (activity != null && cellRef != null) {
            // The position and the whole cell list reach the detail screen through feedPresenter,
            // stored with appData under ID. The intent itself carries only the tag, the list type
            // and the two comment flags.
            feedPresenter.position = cellPosition;
            feedPresenter.cellRefs = cells;
            appData.setPresenterState(feedPresenter, ID, null);
            detailOpened = 1;
            ArticleUtils.sEnabled = true;
            final Intent newIntent = new Intent();
            newIntent.putExtra("tag", tag);
            newIntent.putExtra("list_type", ID);
            newIntent.putExtra("view_comments", gotoComments);
            newIntent.putExtra("show_write_comment_dialog", writeComment);
            final Intent intent = ServiceLocator.getService(DetailRouter.class)
                    .createDetailIntent(activity, newIntent.getExtras());
            startActivityForResult(intent, 110);
        }
    }

    @Override
    public final void onQueryLoaded(ArticleQueryObj query) {

    }

    @Override
    public final void updateFooterState() {
        if (cells.isEmpty()) {
            this.showNoDataView();
        } else {
            hideNoDataView();
        }
    }

    @Override
    public final String getCategoryName() {
        return "push_history";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.favorite_history_fragment;
    }

    @Override
    public final boolean shouldRemoveDislikedItems() {
        return false;
    }

    @Override
    public final int contextType() {
        return 0;
    }

    @Override
    public final void loadMore() {
        // An empty list always forces a first-page load, so a paged query is never built without a
        // last cell.
        if (cells.isEmpty()) {
            firstLoad = true;
            if (initialState) {
                initialState = false;
            }
        }
        long behotTime = 0;
        // Once hasMore is false, paging stops, but the refresh header is still told it completed.
        if (!firstLoad && !feedPresenter.hasMore) {
            pullRefreshListView.onRefreshComplete();
            return;
        }
        if (!firstLoad) {
            if (!cells.isEmpty()) {
                behotTime = cells.get(cells.size() - 1).behotTime;
            }
            // A last cell without a positive behotTime gives no cursor, so paging ends without
            // sending a query and isRefreshing is left alone.
            if (behotTime <= 0) {
                feedPresenter.hasMore = false;
                feedPresenter.hasMore = false;
                return;
            }
        }
        querySerial++;
        isRefreshing = true;
        hideNoDataView();
        if (!cells.isEmpty() && !firstLoad) {
            loadMoreHolder.showLoadMore();
        } else {
            loadMoreHolder.hideLoadMore();
        }
        if (firstLoad) {
            pullRefreshListView.setRefreshing();
        }
        // A first load sends behotTime 0; a paged load sends the last cell's value, such as 1500.
        ArticleQueryObj query = new ArticleQueryObj(querySerial, behotTime, ID);
        query.queryTag = "push";
        new ArticleQueryThread(context, feedCallback, query).start();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = bundle.getString("tag");
        }
        if (StringUtils.isEmpty(tag)) {
            tag = "news";
        }
        actionHelper = new ActionManager(context);
        detailHelper = new DetailHelper(getActivity(), ItemType.ARTICLE, feedCallback, actionHelper, "xiangping");
        articleShareHelper = new ArticleShareHelper(getActivity(), actionHelper, detailHelper, 201);
        articleShareHelper.categoryName = "__favor__";
        articleShareHelper.enterFrom = "click_push_history";
        final FragmentActivity activity = getActivity();
        // Built after actionHelper and articleShareHelper, which it takes. It also serves as the
        // list's recycler listener and is registered for lifecycle callbacks.
        adapter = new FeedListAdapter(activity, this, networkMonitor, rootView, this, ID,
                diggView, actionHelper, articleShareHelper, "__favor__");
        registerLifeCycleMonitor(adapter);
        adapter.setListView(listView);
        listView.setRecyclerListener(adapter);
        listView.setAdapter(adapter);
        // Pull gestures are off; loadMore drives the refresh header through setRefreshing and
        // onRefreshComplete.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullRefreshListView.setGravity(Gravity.TOP);
        pullRefreshListView.setOnRefreshListener(new PushHistoryRefreshListener(this));
        isRefreshing = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeTimestamp = -1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle saveInstanceState) {
        return super.onCreateView(layoutInflater, viewGroup, saveInstanceState);
    }

    @Override
    public final void onDeleteFavorClick(CellRef cellRef) {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        int index = filterCells(-1, false);
        if (!isRefreshing) {
            // A first load starts only when no query is running, resumeTimestamp is still -1, and
            // the resume does not follow openCell.
            if (resumeTimestamp < 0L) {
                if (detailOpened != 1) {
                    resumeTimestamp = 0L;
                    firstLoad = true;
                    loadMore();
                }
            }
        }
        detailOpened = 0;
        scrollToPosition(index);
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int j, int k) {
        super.onScroll(absListView, i, j, k);
        if (adapter != null) {
            adapter.setPresentersEnabled(false);
        }
        // i, j and k are the first visible index, the visible count and the total count. For
        // example, 8 + 4 == 12 means the last row is on screen, so the next page loads; a one-row
        // list never pages.
        if (!isRefreshing && !cells.isEmpty() && k > 1 && k == i + j) {
            loadMore();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (noDataView != null) {
            noDataView.clearImageBackground();
        }
    }

    @Override
    public final void onQueryChanged(boolean success, ArticleQueryObj query) {
        if (!isViewValid()) {
            return;
        }
        // Only a reply whose categoryId equals the latest querySerial is handled, so an older
        // reply can't overwrite newer cells or clear isRefreshing early.
        if (query == null || query.categoryId != querySerial) {
            return;
        }
        loadMoreHolder.hideLoadMore();
        isRefreshing = false;
        if (!success) {
            int errorTipsRes = NightModeColorFilter.getErrorMessageRes(query.retryCount);
            showNotifyMessage(getString(errorTipsRes));
            // Only a first load had the refresh header showing. On failure, the existing cells are
            // kept and redrawn.
            if (firstLoad) {
                pullRefreshListView.onRefreshComplete();
                firstLoad = false;
            }
            refreshCells();
            cells.isEmpty();
            return;
        } else {
            boolean retryLoad = false;
            boolean resetPosition = false;
            List<CellRef> itemList = appData.mergeCellRefs(query.itemListA);
            if (firstLoad) {
                feedPresenter.lastRefreshTime = 0;
                // A first load empties cells before c.a sees it, so the reply replaces the list
                // instead of extending it.
                cells.clear();
                itemList = android.arch.a.a.c.a(cells, itemList, true);
                firstLoad = false;
                // For an unpaged reply, hasMore follows hasHeader, and an empty first page then
                // forces it to false.
                if (!query.isPaged) {
                    feedPresenter.hasMore = query.hasHeader;
                }
                if (itemList.isEmpty()) {
                    feedPresenter.hasMore = false;
                }
                // An unpaged reply flagged both isRetry and isNight schedules one more first load,
                // started after the redraw and only if the network is up.
                if (!query.isPaged && query.isRetry && query.isNight) {
                    retryLoad = true;
                }
                // tipsAd is replaced on every first load, even by null, but tips are shown only
                // when adInfo is set.
                tipsAd = query.adInfo;
                if (query.adInfo != null) {
                    showAdTips(tipsAd, false);
                }
                pullRefreshListView.onRefreshComplete();
                resetPosition = true;
            } else {
                if (!query.isPaged) {
                    feedPresenter.hasMore = query.hasHeader;
                }
                List<CellRef> newCellList = android.arch.a.a.c.a(cells, itemList, true);
                // Any new cell sets hasMore to true, overriding hasHeader. An empty result ends
                // paging only for a paged reply; an unpaged one keeps the hasHeader value.
                if (newCellList.isEmpty()) {
                    if (query.isPaged) {
                        feedPresenter.hasMore = false;
                    }
                } else {
                    feedPresenter.hasMore = true;
                }
                itemList = newCellList;
            }

            if (!itemList.isEmpty()) {
                cells.addAll(itemList);
            }
            // lastRefreshTime moves down to a smaller positive secondTime; otherwise it steps down
            // by one but not below 0. For example, after a first load, replies with 500, 400, 450
            // and 0 leave 500, 400, 399 and 398.
            if (query.secondTime <= 0) {
                feedPresenter.lastRefreshTime = Math.max(0, feedPresenter.lastRefreshTime - 1);
            } else {
                if (feedPresenter.lastRefreshTime <= 0
                        || feedPresenter.lastRefreshTime > query.secondTime) {
                    feedPresenter.lastRefreshTime = query.secondTime;
                } else {
                    feedPresenter.lastRefreshTime = Math
                            .max(0, feedPresenter.lastRefreshTime - 1);
                }
            }
            refreshCells();
            if (!cells.isEmpty() && resetPosition) {
                listView.setSelection(0);
            }
            if (retryLoad && NetworkUtils.isNetworkAvailable(context)) {
                firstLoad = true;
                loadMore();
            }
        }
    }
}
