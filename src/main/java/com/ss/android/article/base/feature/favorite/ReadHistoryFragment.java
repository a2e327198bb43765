/*
 * Shows read history as a feed list paged by background queries, and swaps it for a login tip
 * while signed out. loadMore sends an ArticleQueryObj tagged "read" on an ArticleQueryThread with
 * feedCallback. onQueryChanged merges the reply into cells and sets hasMore, using canLoadMore to
 * end unpaged loading after repeated empty replies. Login changes arrive in onAccountRefresh,
 * which toggles the tip and the list; the next onResume reloads when lastLoginState no longer
 * matches. onActivityCreated reads loginTipView, so it relies on onCreateView having run first, as
 * the fragment lifecycle ensures.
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
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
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

public class ReadHistoryFragment extends AbstractArticleListFragment
        implements AccountRefreshListener, FeedListContext, ArticleQueryListener {

    /**
     * Set in onCreateView. While it is visible, showNoDataView does nothing.
     */
    protected View loginTipView;
    /**
     * List type for queries and the detail intent's list_type, and also the key under which
     * appData stores feedPresenter.
     */
    private static final int ID = 8;
    private String tag;
    private int detailOpened;
    private long resumeTimestamp = -1;
    protected boolean firstLoad = true;
    private boolean initialState = true;
    /**
     * Login state at the last first load started from onResume, or at onActivityCreated. A
     * mismatch on resume triggers a reload.
     */
    private boolean lastLoginState = false;
    private int querySerial;
    /**
     * Counts empty replies for canLoadMore. Only its own wrap-around resets it; neither a first
     * load nor a non-empty reply does.
     */
    private int emptyResultCount;
    /**
     * Taken from AccountSession.getInstance() when the fragment is built. The same session is
     * listened to, checked for isLogin, and used by LoginTipClickListener to start login.
     */
    final AccountSession accountSession = AccountSession.getInstance();
    private TextView loginTipButton;
    private ArticleQueryHandler feedCallback;

    public ReadHistoryFragment() {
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
    public void onNotifyText(String name) {
        android.arch.a.a.c.c(getActivity(), "read_history", name);
    }

    @Override
    public final void openCell(int cellPosition, CellRef cellRef, boolean gotoComments, boolean writeComment) {
        // Nothing opens while the list is empty or the fragment is detached.
        if (cells.isEmpty()) {
            return;
        }
        final FragmentActivity activity = getActivity();
        if (activity == null || cellRef == null) {
            return;
        }
        // The position and the cell list go to the detail screen through feedPresenter, stored
        // with appData under ID. detailOpened then keeps the next onResume from reloading.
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
        final Intent intent = ServiceLocator.getService(DetailRouter.class).createDetailIntent(activity, newIntent.getExtras());
        startActivityForResult(intent, 110);
    }

    @Override
    public final boolean shouldRemoveDislikedItems() {
        return false;
    }

    @Override
    public final void onQueryLoaded(ArticleQueryObj query) {

    }

    @Override
    public void updateFooterState() {
        if (cells.isEmpty()) {
            // While signed out, an empty list shows no no-data view, since the login tip stands in
            // its place.
            if (accountSession.isLogin) {
                showNoDataView();
            }
        } else {
            hideNoDataView();
        }
    }

    @Override
    public final void showNoDataView() {
        if (loginTipView.getVisibility() != View.VISIBLE) {
            super.showNoDataView();
        }
    }

    @Override
    public String getCategoryName() {
        return "read_history";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.favorite_history_fragment;
    }

    @Override
    public void loadMore() {
        // An empty list forces a first-page load, so paging always has a last cell to read
        // behotTime from.
        if (cells.isEmpty()) {
            firstLoad = true;
            if (initialState) {
                initialState = false;
            }
        }
        long behotTime = 0;
        if (!firstLoad && !feedPresenter.hasMore) {
            pullRefreshListView.onRefreshComplete();
            return;
        }
        if (!firstLoad) {
            if (!cells.isEmpty()) {
                behotTime = cells.get(cells.size() - 1).behotTime;
            }
            // If the last cell has no positive behotTime, paging ends here with no query sent and
            // isRefreshing unchanged, so later scrolls return early too.
            if (behotTime <= 0) {
                feedPresenter.hasMore = false;
                feedPresenter.hasMore = false;
                return;
            }
        }
        // Bumped before each query; onQueryChanged ignores replies whose categoryId no longer
        // equals it.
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
        ArticleQueryObj query = new ArticleQueryObj(querySerial, behotTime, ID);
        query.queryTag = "read";
        new ArticleQueryThread(context, feedCallback, query).start();
    }

    @Override
    public int contextType() {
        return 0;
    }

    @Override
    public void onAccountRefresh(boolean login, int type) {
        // Does nothing until the views exist. The state comes from accountSession.isLogin, not the
        // login argument. No reload starts here; onResume does that.
        if (this.loginTipView == null || pullRefreshListView == null) {
            return;
        }
        if (accountSession.isLogin) {
            loginTipView.setVisibility(View.GONE);
            pullRefreshListView.setVisibility(View.VISIBLE);
        } else {
            loginTipView.setVisibility(View.VISIBLE);
            UIUtils.setViewVisibility(noDataView, View.GONE);
            pullRefreshListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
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
        articleShareHelper.enterFrom = "click_history";
        final FragmentActivity activity = getActivity();
        // Needs actionHelper and articleShareHelper, so those are created first.
        adapter = new FeedListAdapter(activity, this, networkMonitor, rootView, this, ID,
                diggView, actionHelper, articleShareHelper, "__favor__");
        registerLifeCycleMonitor(adapter);
        adapter.setListView(listView);
        listView.setRecyclerListener(adapter);
        listView.setAdapter(adapter);
        pullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullRefreshListView.setGravity(Gravity.TOP);
        pullRefreshListView.setOnRefreshListener(new ReadHistoryRefreshListener(this));
        isRefreshing = false;
        // Captured here so the first onResume compares against the state the views were set up
        // for.
        lastLoginState = accountSession.isLogin;
        // Signed out gets the same view switch as onAccountRefresh; signed in leaves the views as
        // inflated.
        if (!lastLoginState) {
            loginTipView.setVisibility(View.VISIBLE);
            UIUtils.setViewVisibility(noDataView, View.GONE);
            pullRefreshListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeTimestamp = -1;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle saveInstanceState) {
        View view = super.onCreateView(layoutInflater, viewGroup, saveInstanceState);
        loginTipButton = (TextView) view.findViewById(R.id.tip_login_btn);
        loginTipView = view.findViewById(R.id.show_login_tip);
        view.findViewById(R.id.tip_text);
        loginTipButton.setOnClickListener(new LoginTipClickListener(this));
        // Removed again in onDestroyView, so account updates arrive only while the view exists.
        accountSession.addAccountListener(this);
        return view;
    }

    @Override
    public void onDeleteFavorClick(CellRef cellRef) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        accountSession.removeAccountListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        int index = filterCells(-1, false);
        if (!isRefreshing) {
            // Reload only when no query is running and either no first load has started yet or the
            // login state changed since the last one. A resume right after openCell is skipped.
            if (resumeTimestamp < 0L || lastLoginState != accountSession.isLogin) {
                if (detailOpened != 1) {
                    resumeTimestamp = 0L;
                    firstLoad = true;
                    // Updated only when the reload starts, so a change seen during a running query
                    // or a detail visit is still caught by a later resume.
                    lastLoginState = accountSession.isLogin;
                    loadMore();
                }
            }
        }
        detailOpened = 0;
        scrollToPosition(index);
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int j, int k) {
        super.onScroll(absListView, i, j, k);
        if (adapter != null) {
            adapter.setPresentersEnabled(false);
        }
        // The arguments are the first visible index, the visible count and the total count. For
        // example, 10 + 5 == 15 means the bottom row shows, so the next page loads; lists of one
        // row don't page.
        if (!isRefreshing && !cells.isEmpty() && k > 1 && k == i + j) {
            loadMore();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (noDataView != null) {
            noDataView.clearImageBackground();
        }
    }

    // Returns false on every third empty result, so paging stops.
    private boolean canLoadMore(List<CellRef> list) {
        // A null or non-empty list returns true without touching the count. For example, empty,
        // full, empty, empty returns true, true, true, false.
        if (list != null && list.isEmpty()) {
            if (emptyResultCount >= 2) {
                emptyResultCount = 0;
                return false;
            } else {
                emptyResultCount = emptyResultCount + 1;
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onQueryChanged(boolean success, ArticleQueryObj query) {
        if (!isViewValid()) {
            return;
        }
        // A reply whose categoryId isn't the current querySerial is dropped, so it can't replace
        // newer cells or clear isRefreshing.
        if (query == null || query.categoryId != querySerial) {
            return;
        }
        loadMoreHolder.hideLoadMore();
        isRefreshing = false;
        if (!success) {
            // The message is chosen by retryCount; cells keep their content and are redrawn.
            int errorTipsRes = NightModeColorFilter.getErrorMessageRes(query.retryCount);
            showNotifyMessage(getString(errorTipsRes));
            // firstLoad is cleared here, but loadMore sets it again while the list is still
            // empty.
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
            // Items are merged through appData first. c.a then takes cells and the merged list,
            // and its result is what gets added.
            List<CellRef> itemList = appData.mergeCellRefs(query.itemListA);
            List<CellRef> newCellList;
            if (firstLoad) {
                feedPresenter.lastRefreshTime = 0;
                // Emptied before c.a runs, so a first load replaces the list.
                cells.clear();
                newCellList = android.arch.a.a.c.a(cells, itemList, true);
                firstLoad = false;
                if (!query.isPaged) {
                    // canLoadMore runs before hasHeader is read, so even a reply with hasHeader
                    // false counts toward the empty streak. It sees the merged list, not c.a's
                    // result.
                    feedPresenter.hasMore = canLoadMore(itemList) && query.hasHeader;
                }
                if (newCellList.isEmpty()) {
                    feedPresenter.hasMore = false;
                }
                // An unpaged reply flagged isRetry and isNight triggers one more first load after
                // the redraw, if the network is available.
                if (!query.isPaged && query.isRetry && query.isNight) {
                    retryLoad = true;
                }
                // tipsAd follows each first load, including a null adInfo; tips show only for a
                // non-null one.
                tipsAd = query.adInfo;
                if (query.adInfo != null) {
                    showAdTips(tipsAd, false);
                }
                pullRefreshListView.onRefreshComplete();
                resetPosition = true;
            } else {
                if (!query.isPaged) {
                    // Same counting as the first-load branch, but any new cells below set hasMore
                    // back to true regardless.
                    feedPresenter.hasMore = (canLoadMore(itemList) && query.hasHeader);
                }
                newCellList = android.arch.a.a.c.a(cells, itemList, true);
                // An empty c.a result ends paging only for a paged reply; for an unpaged one,
                // hasMore stays as just computed.
                if (newCellList.isEmpty()) {
                    if (query.isPaged) {
                        feedPresenter.hasMore = false;
                    }
                } else {
                    feedPresenter.hasMore = true;
                }
            }

            if (!newCellList.isEmpty()) {
                cells.addAll(newCellList);
            }
            // lastRefreshTime drops to a smaller positive secondTime; otherwise it decrements by
            // one, floored at 0. For example, a first load with 300 gives 300, then paged replies
            // with 200 and 250 give 200 and 199.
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
