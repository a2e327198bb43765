/*
 * Shows the user's favorite articles in a pull-to-refresh list and pages through them with
 * ArticleQueryThread. loadMore builds an ArticleQueryObj stamped with an increasing loadId and the
 * paging cursors. onQueryChanged accepts only the result whose categoryId equals the current
 * loadId, and either replaces cells or appends to them depending on needRefresh. Opening an
 * article records the cell in pendingDetailReturn and detailCellRef. On return, onActivityResult
 * and onResume remove that cell if ArticleUtils.sEnabled was cleared in the meantime, and onResume
 * reloads when appData.lastSyncTime or the login state has changed.
 */
package com.ss.android.article.base.feature.favorite;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.article.base.feature.feed.activity.AbstractArticleListFragment;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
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

/**
 * 收藏
 */
public final class FavoriteFragment extends AbstractArticleListFragment
    implements FeedListContext, ArticleQueryListener {

  /**
   * The appData.lastSyncTime value seen at the last reload; onResume reloads whenever the two
   * differ.
   */
  private long lastRefreshTime = -1;
  private String tag;
  /**
   * When true, the next result replaces the list instead of appending to it, and loadMore sends
   * zero cursors.
   */
  protected boolean needRefresh = true;
  private boolean firstLoadPending = true;
  /**
   * Incremented for each query. Results carrying an older id are ignored, so a slow earlier load
   * cannot overwrite a newer one.
   */
  private int loadId;
  /**
   * Repin time of the article to scroll to after the next load, or -1 for none. It is set from the
   * presenter state's anchorId when a detail screen returns.
   */
  private long targetRepinTime = -1;
  private ArticleQueryHandler loadCallback = new ArticleQueryHandler(this);
  /**
   * 1 while a detail screen opened from this list is pending, otherwise 0; onResume resets it.
   */
  private int pendingDetailReturn;
  private CellRef detailCellRef;
  /**
   * Holds accountManager.isLogin as of the last load, so a login or logout triggers a reload in
   * onResume.
   */
  private boolean lastNightModeState = false;
  private View rootView2;

  /**
   * Scrolls to the cell whose article repin time is nearest targetRepinTime and returns true; with
   * no target it returns false without moving. For example, a target of 100 against repin times
   * 40, 95 and 130 picks index 1 (distance 5), and ties keep the earlier cell. The header count is
   * added because list positions include the headers.
   */
  private boolean sendDislikeAction() {
    boolean result = false;
    if (targetRepinTime > 0) {
      int pos = -1;
      long min = Long.MAX_VALUE;
      for (int i = 0; i < cells.size(); i++) {
        CellRef ref = cells.get(i);
        if (ref != null && ref.article != null) {
          long diff = Math.abs(targetRepinTime - ref.article.mUserRepinTime);
          if (min > diff) {
            min = diff;
            pos = i;
          }
        }
      }

      int moveTo = pos + listView.getHeaderViewsCount();
      listView.setSelection(moveTo);
      result = true;
    }
    return result;
  }

  @Override public int getLayoutResId() {
    return R.layout.favorite_article_fragment;
  }

  @Override public void onHeaderScroll(int pos, int offset, int selectPos, int headerCount) {
    super.onHeaderScroll(pos, offset, selectPos, headerCount);
    // Presenters are switched off whenever the header scrolls, as they are in onScroll.
    if (adapter != null) {
      adapter.setPresentersEnabled(false);
    }
  }

  /**
   * Stores the list and position in the shared presenter state under list type 2, marks the cell
   * as pending and sets ArticleUtils.sEnabled. It then opens the detail screen with request code
   * 110, which onActivityResult checks for. pos must index into cells.
   */
  @Override public void openCell(int pos, CellRef ref, boolean recordHistory, boolean assetUrl) {
    if (!cells.isEmpty()) {
      FragmentActivity context = getActivity();
      if (context != null && ref != null) {
        onNotifyText("detail");
        feedPresenter.position = pos;
        feedPresenter.cellRefs = cells;
        appData.setPresenterState(feedPresenter, 2, null);
        pendingDetailReturn = 1;
        detailCellRef = cells.get(pos);
        ArticleUtils.sEnabled = true;
        Intent intent = new Intent();
        intent.putExtra("tag", tag);
        intent.putExtra("list_type", 2);
        intent.putExtra("view_comments", recordHistory);
        intent.putExtra("show_write_comment_dialog", assetUrl);
        Intent i = ServiceLocator.getService(DetailRouter.class)
            .createDetailIntent(context, intent.getExtras());
        startActivityForResult(i, 110);
      }
    }
  }

  @Override public void applyTheme(Resources res, boolean nightMode) {
    super.applyTheme(res, nightMode);
    if (listView != null) {
      listView.setBackgroundColor(res.getColor(R.color.activity_bg_color));
    }
  }

  @Override public void onQueryLoaded(ArticleQueryObj queryObj) {
  }

  @Override public void onNotifyText(String label) {
    android.arch.a.a.c.c(getActivity(), "favorite_tab", label);
  }

  @Override public void onQueryChanged(boolean isLoadData,
      ArticleQueryObj queryObj) {
    // Drops results from any query other than the latest, and any result that arrives after the
    // view is gone.
    if (isViewValid() && queryObj != null && queryObj.categoryId == loadId) {
      loadMoreHolder.hideLoading();
      isRefreshing = false;

      // On failure, shows an error text chosen by retry count and resets a pending refresh. The
      // existing cells are kept, and the scroll to targetRepinTime is still tried.
      if (!isLoadData) {
        showNotifyMessage(getString(NightModeColorFilter.getErrorMessageRes(queryObj.retryCount)));

        if (needRefresh) {
          pullRefreshListView.d();
          needRefresh = false;
        }

        refreshCells();
        if (!cells.isEmpty()) {
          sendDislikeAction();
        }
        targetRepinTime = -1;
      } else {
        if (queryObj.itemListA != null) {
          for (CellRef cell : queryObj.itemListA) {
            // Negative video styles are clamped to 0 before the cells are merged into appData.
            if (cell.videoStyle < 0) {
              cell.videoStyle = 0;
            }
          }
        }
        List<CellRef> fetchedCells = appData.mergeCellRefs(queryObj.itemListA);
        List<CellRef> mergeCells;
        boolean updateFavorTab = false;
        boolean checkNightMode = false;

        // A refresh empties cells and zeroes the paging cursor first, then appends what c.a
        // returns. An empty return turns off canRefresh. An unpaged retry result with isNight set
        // schedules one more refresh at the end.
        if (needRefresh) {
          feedPresenter.lastRefreshTime = 0;
          cells.clear();
          mergeCells = android.arch.a.a.c.a(cells, fetchedCells, true);
          updateFavorTab = true;
          needRefresh = false;
          if (!queryObj.isPaged) {
            feedPresenter.hasMore = queryObj.hasHeader;
          }
          if (mergeCells.isEmpty()) {
            feedPresenter.canRefresh = false;
          }
          if (!queryObj.isPaged && queryObj.isRetry && queryObj.isNight) {
            checkNightMode = true;
          }
          tipsAd = queryObj.adInfo;
          if (queryObj.adInfo != null) {
            showAdTips(tipsAd, false);
          }
          pullRefreshListView.d();
        } else {
          // When appending, hasMore follows hasHeader only for unpaged results. canRefresh turns
          // on when something came back and turns off only when a paged result added nothing.
          if (!queryObj.isPaged) {
            feedPresenter.hasMore = queryObj.hasHeader;
          }
          mergeCells = android.arch.a.a.c.a(cells, fetchedCells, true);
          if (mergeCells.isEmpty()) {
            if (queryObj.isPaged) {
              feedPresenter.canRefresh = false;
            }
          } else {
            feedPresenter.canRefresh = true;
          }
        }

        if (!mergeCells.isEmpty()) {
          cells.addAll(mergeCells);
        }

        // The cursor only moves down. A secondTime below the current cursor replaces it, so 500
        // then 400 gives 400. A missing secondTime, or one not below the cursor, steps it down by
        // one instead, so 500 with 600 gives 499, never below 0. After a refresh the cursor is 0,
        // so any positive secondTime is taken.
        if (queryObj.secondTime <= 0 ||
            (feedPresenter.lastRefreshTime > 0
                && feedPresenter.lastRefreshTime <= queryObj.secondTime)) {
          feedPresenter.lastRefreshTime = Math.max(0, feedPresenter.lastRefreshTime - 1);
        } else {
          feedPresenter.lastRefreshTime = queryObj.secondTime;
        }

        refreshCells();
        // After a refresh with no scroll target, the list returns to the top.
        if (!cells.isEmpty() && !sendDislikeAction() && updateFavorTab) {
          listView.setSelection(0);
        }
        targetRepinTime = -1;
        // The follow-up refresh runs only when a network is available, and it sets needRefresh so
        // it replaces the list.
        if (checkNightMode && NetworkUtils.isNetworkAvailable(
            context)) {
          needRefresh = true;
          loadMore();
        }
      }
    }
  }

  @Override public void onNotifyTipClickAlias(int pos) {
    // Applies the same pending marking as openCell, with a bounds check on pos, but opens nothing.
    if (!cells.isEmpty() && getActivity() != null && pos >= 0 && pos < cells.size()) {
      pendingDetailReturn = 1;
      detailCellRef = cells.get(pos);
      ArticleUtils.sEnabled = true;
    }
  }

  /**
   * An empty list always loads as a refresh. Otherwise the query carries the paging cursor as
   * behotTime and the last cell's repin time. A load-more without a positive cursor marks the list
   * as ended and returns without querying.
   */
  @Override public void loadMore() {
    if (cells.isEmpty()) {
      needRefresh = true;
      if (firstLoadPending) {
        firstLoadPending = false;
      }
    }
    boolean noNetwork =
        !NetworkUtils.isNetworkAvailable(context);
    // Skip refresh from the network if 1). Network unavailable or 2). Loading more while the
    // presenter has no more data
    boolean skipNetwork = noNetwork || (!needRefresh && !feedPresenter.hasMore);

    // Proceeds for a refresh, when the network may be used, or while canRefresh is set, and passes
    // skipNetwork on in the query. Otherwise only d() is called on the pull view.
    if (needRefresh || !skipNetwork || feedPresenter.canRefresh) {
      long behotTime = 0;
      long repinTime = 0;
      if (!needRefresh) {
        if (cells.isEmpty()) {
          behotTime = 0;
          repinTime = 0;
        } else {
          behotTime = feedPresenter.lastRefreshTime;
          CellRef lastCell = cells.get(cells.size() - 1);
          if (lastCell != null) {
            repinTime = lastCell.getItemRepinTime();
          }
        }
        if (behotTime <= 0) {
          feedPresenter.hasMore = false;
          feedPresenter.canRefresh = false;
          return;
        }
      }
      // Bumping loadId before building the query makes any result still in flight stale.
      loadId++;
      isRefreshing = true;
      hideNoDataView();
      // The footer spinner shows only when appending to a non-empty list.
      if ((!cells.isEmpty()) && (!needRefresh)) {
        loadMoreHolder.showLoading();
      } else {
        loadMoreHolder.hideLoading();
      }
      if (needRefresh) {
        pullRefreshListView.e();
      }
      ArticleQueryObj queryObj =
          new ArticleQueryObj(loadId, skipNetwork, behotTime,
              repinTime);
      ArticleQueryThread thread =
          new ArticleQueryThread(context, loadCallback, queryObj);
      thread.start();
    } else {
      pullRefreshListView.d();
    }
  }

  @Override public boolean shouldRemoveDislikedItems() {
    return false;
  }

  @Override public int contextType() {
    return 0;
  }

  @Override public void updateFooterState() {
    if (cells.isEmpty()) {
      showNoDataView();
    } else {
      hideNoDataView();
    }
    FragmentActivity activity = getActivity();
    // Tells the host activity to show the edit button only when there are cells and this fragment
    // is not hidden.
    if (activity != null && activity instanceof FavoriteActivity && !isHidden()) {
      ((FavoriteActivity) activity).updateRightButton(!cells.isEmpty());
    }
  }

  @Override public String getCategoryName() {
    return "favorite_tab";
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle bundle = getArguments();
    if (null != bundle) {
      tag = bundle.getString("tag");
    }

    // Tag defaults to news when the arguments supply none.
    if (StringUtils.isEmpty(tag)) {
      tag = "news";
    }
    actionHelper = new ActionManager(context);
    detailHelper = new DetailHelper(getActivity(), ItemType.ARTICLE, loadCallback, actionHelper,
        "xiangping");
    articleShareHelper =
        new ArticleShareHelper(getActivity(), actionHelper,
            detailHelper, 201);
    articleShareHelper.categoryName = "__favor__";
    articleShareHelper.enterFrom = "click_history";
    FragmentActivity activity = getActivity();
    adapter = new FeedListAdapter(activity, this, networkMonitor, rootView2,
        this, 2, diggView, actionHelper,
        articleShareHelper, "__favor__");
    registerLifeCycleMonitor(adapter);
    adapter.setListView(listView);
    listView.setRecyclerListener(adapter);
    listView.setAdapter(adapter);
    pullRefreshListView.setOnRefreshListener(new FavoriteRefreshListener(this));

    isRefreshing = false;
    lastNightModeState = accountManager.isLogin;
  }

  @Override
  public void onActivityResult(int request, int result, Intent data) {
    // For the detail request, removes the opened cell if sEnabled was cleared while away. Only
    // RESULT_OK (-1) continues past that point. If lastSyncTime changed since the last load, the
    // presenter state's anchorId becomes the scroll target for the next load.
    if (request == 110) {
      if (pendingDetailReturn == 1 && !ArticleUtils.sEnabled) {
        // 删除该cell
        cells.remove(detailCellRef);
        adapter.replaceData(cells);
      }
      if (result != -1) {
        return;
      }
      FeedPresenterState state =
          appData.getPresenterState(2, null);
      if (state != null && appData.lastSyncTime != lastRefreshTime) {
        targetRepinTime = state.anchorId;
      }
    } else {
      super.onActivityResult(request, result, data);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView2 = super.onCreateView(inflater, container, savedInstanceState);
    return rootView2;
  }

  @Override public void onDeleteFavorClick(CellRef ref) {
    if (!cells.isEmpty()) {
      cells.remove(ref);
      refreshCells();
    }
  }

  @Override public void onHiddenChanged(boolean isHidden) {
    super.onHiddenChanged(isHidden);
    if (isHidden) {
      adapter.setPresenterPressed(false);
      // Stamping the current time makes lastSyncTime differ from lastRefreshTime, so the next
      // onResume reloads.
      appData.lastSyncTime = System.currentTimeMillis();
    }
  }

  /**
   * Reloads when lastSyncTime or the login state changed and no load is running, but not when
   * returning from an opened article; in that case it only removes the opened cell if sEnabled was
   * cleared. Afterwards it resets the pending state and scrolls back to the position from
   * filterCells.
   */
  @Override public void onResume() {
    super.onResume();
    int pos = filterCells(-1, false);
    long refreshTime = appData.lastSyncTime;

    if (!isRefreshing && (refreshTime != lastRefreshTime ||
        lastNightModeState != accountManager.isLogin)) {
      if (pendingDetailReturn != 1) {
        lastRefreshTime = refreshTime;
        needRefresh = true;
        lastNightModeState = accountManager.isLogin;
        loadMore();
      }
    }

    if (pendingDetailReturn == 1) {
      if (detailCellRef != null && !ArticleUtils.sEnabled) {
        cells.remove(detailCellRef);
        adapter.replaceData(cells);
      }
    }

    pendingDetailReturn = 0;
    detailCellRef = null;
    ArticleUtils.sEnabled = true;
    scrollToPosition(pos);
  }

  @Override
  public void onScroll(AbsListView absListView, int firstItem, int visibleItemCount,
      int itemCount) {
    super.onScroll(absListView, firstItem, visibleItemCount, itemCount);
    if (adapter != null) {
      adapter.setPresentersEnabled(false);
    }
    if (!isRefreshing && !cells.isEmpty()) {
      // Loads the next page once the last item is visible, for example firstItem 8 plus 5 visible
      // items equals an itemCount of 13. A one-item list or a running load does not trigger it.
      if (itemCount > 1 && itemCount == firstItem + visibleItemCount) {
        loadMore();
      }
    }
  }
}
