/*
 * Shows a pull-to-refresh feed of CellRef rows and holds the feed behaviour its subclasses share:
 * opening items, dislike with undo, favorites, the notify banner, ad tips, and the empty and
 * no-network views. Subclasses fill `cells`. filterCells then drops deleted, disliked and expired
 * cells, hands the list to the adapter, and updates the footer and empty views. `selectedCell` is
 * the shared working slot: the more-action, pop-icon and panel-deletion paths set it, and
 * performDislike and onFavorClick read it. performDislike clears it when done. Setup order
 * matters: onCreateView obtains appData, onViewCreated builds the views, and onActivityCreated
 * runs initData, which registers with appData.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Keep;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.action.ActionManager;
import com.ss.android.action.ActionResultHandler;
import com.ss.android.ad.AdConstants;
import com.ss.android.ad.event.TrackInfo;
import com.ss.android.ad.manager.DeepLinkEventManager;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.lbs.LbsInfo;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.feed.model.ActionItem;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.article.base.feature.feed.model.Panel;
import com.ss.android.article.base.feature.feed.presenter.AdFeedbackTask;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
import com.ss.android.article.base.feature.feedcontainer.FeedListAdapter;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.main.ArticleMainActivity;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.feature.ugc.UnfollowManager;
import com.ss.android.article.base.feature.command.CommandHandler;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.base.ui.CollapseAnimatorListener;
import com.ss.android.article.base.ui.CollapseCallback;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.HeightUpdateListener;
import com.ss.android.article.base.ui.ImageOptions;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.article.base.ui.NoDataView;
import com.ss.android.article.base.ui.NoDataViewFactory;
import com.ss.android.article.base.ui.PullRefreshNotifyHelper;
import com.ss.android.article.base.ui.TextOptions;
import com.ss.android.article.base.utils.ActionStateHolder;
import com.ss.android.article.common.dislike.ArticleActionHandler;
import com.ss.android.article.common.dislike.DislikeDialogManager;
import com.ss.android.article.common.dislike.FeedActionDialogManager;
import com.ss.android.article.common.dislike.FeedActionDialog;
import com.ss.android.article.common.dislike.NoItemsPopup;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.ui.view.PinnedHeaderListView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.feed.R;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.model.ItemAction;
import com.ss.android.model.ItemIdentity;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.newmedia.alert.FavorShareController;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.app.DiggEffectController;
import com.ss.android.newmedia.app.ListFooter;
import com.ss.android.newmedia.util.AppUtil;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes list scroll events from both the ListView and the pull-to-refresh view, handler messages
 * through WeakHandler, and item deletion and update events from ArticleAppData and CommandHandler.
 * initData registers it for those events.
 */
public abstract class AbstractArticleListFragment extends AbsFragment implements AbsListView.OnScrollListener,
        WeakHandler.IHandler,
        com.handmark.pulltorefresh.library.e.OnViewScrollListener,
        ArticleAppData.ItemDeleteListener, CommandHandler.ItemChangeListener, FeedListContext {

    /**
     * Notify banner tags. showNotify stores one of them on notifyView and getNotifyTag reads it
     * back. undoDislike acts only on TIPS_TYPE_UNDO, and onNotifyTipClick's case 1 matches
     * TIPS_TYPE_COUNT.
     */
    protected static final int TIPS_TYPE_REST = 0;
    protected static final int TIPS_TYPE_COUNT = 1;
    protected static final int TIPS_TYPE_UNDO = 2;

    /**
     * Cell whose more button opened the action dialog. Unlike selectedCell, performDislike never
     * clears it, and initActionLogger hands it to the logger on every more-button click.
     */
    protected CellRef moreActionCell;
    protected DislikeDialogManager dislikeHelper;
    protected FeedActionDialogManager morePopupManager;
    public boolean isRefreshing;
    protected boolean isLoadingMore;
    public NoDataView noDataView;
    public LoadingFlashView loadingView;
    public ActionManager actionHelper;
    public ArticleShareHelper articleShareHelper;
    public DetailHelper detailHelper;
    protected MoreActionLogger moreActionLogger;
    private DiggEffectController dialogHelper;
    private ActionResultHandler dislikeSender;
    private ArticleActionHandler favorAction;
    private FavorShareController shareHelper;
    private View dividerView;
    private View cancelLayout;
    private View cancelView;
    private String restText;
    private TextView footerLoadingText;
    private NoDataView noNetworkView;
    private ActionStateHolder<CellRef> sendActionStates;
    private CommandHandler feedHelper;
    public View rootView;
    public ListView listView;
    public DiggAnimationView diggView;
    public FeedListAdapter adapter;
    public PullToRefreshListView pullRefreshListView;
    public ArticleAppData appData;
    public Context context;
    /**
     * Weak references, so a dismissed popup is not kept alive by the fragment.
     */
    protected WeakReference<PopupWindow> dislikePopupRef;
    protected WeakReference<NoItemsPopup> dislikeDialogRef;
    public AccountSession accountManager;
    public NetworkMonitor networkMonitor;
    public LoadMoreFooter loadMoreHolder;
    protected View notifyView;
    protected TextView notifyText;
    protected PullRefreshNotifyHelper headerHelper;
    /**
     * Ad whose count tip is showing. showAdTipsWithCount sets it, and a click on a count-type
     * banner consumes it and sets it back to null.
     */
    public AdActionModel tipsAd;
    protected TextView moreText;
    /**
     * Cell the current action applies to. handleMoreActionClick, handlePopIconClick and
     * onItemDeletedWithFlag set it. performDislike sets it back to null at its end.
     */
    protected CellRef selectedCell = null;
    /**
     * Each undoable dislike overwrites it, so only the most recent dislike can be undone;
     * undoDislike reads it and sets it to null.
     */
    private CellRef pendingDislikeCell = null; // user may undo dislike of this cell
    /**
     * Backing list for the feed. filterCells edits it in place and passes this same list to the
     * adapter through replaceData.
     */
    public final List<CellRef> cells = new ArrayList<>();
    /**
     * Its position is the anchor that filterCells keeps when deletion or update events refilter
     * the list.
     */
    public final FeedPresenterState feedPresenter = new FeedPresenterState();
    public boolean isDataLoaded = false;
    protected boolean isPendingRefresh = false;
    /**
     * Read only when the MoreActionLogger is first created, so later changes do not reach that
     * logger.
     */
    protected int pageNumber = 1;
    /**
     * Main-looper handler that runs the delayed banner hide. onDestroy removes all of its
     * callbacks and messages.
     */
    protected WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Top offset in pixels used by scrollToPosition; initData loads it from a dimension resource.
     */
    private int sectionHeight = 0;
    /**
     * Theme that was last applied. onResume calls applyTheme only when the app-wide night mode
     * differs from this value.
     */
    private boolean isNightMode = false;
    View popupAnchor = null;
    /**
     * Guard against handling the same position twice in a row. onResume resets it to -1.
     */
    private int lastClickPosition = -1;
    private Runnable hideNotifyTask;
    private View.OnClickListener dislikeItemListener;
    private SSCallback dislikeCallback;
    private PlaybackController.FocusChangeListener dislikeListener;
    private PlaybackController.PlaybackCallback dislikeCancelListener;
    private CollapseCallback dislikeAnimationListener;

    /**
     * Builds the listener objects, each holding this fragment. The stored ones go to the notify
     * banner's undo path, the dislike dialogs, the more-action dialog and the row collapse
     * animation.
     */
    public AbstractArticleListFragment() {
        new FeedRefreshCallback(this);
        hideNotifyTask = new HideNotifyRunnable(this);
        new NotifyDismissCallback(this);
        dislikeItemListener = new DislikeConfirmListener(this);
        new ItemDiggCallback(this);
        dislikeCallback = new MoreActionCallback(this);
        dislikeListener = new DislikeSelectListener(this);
        dislikeCancelListener = new DislikeCancelListener(this);
        dislikeAnimationListener = new DislikeAnimationCallback(this);
    }

    /**
     * Creates the DiggEffectController on first use, which needs an attached activity; without
     * one, returns silently. Shows the toast only after initViews has set listView.
     */
    private void showActionToast(int iconRes, int labelTextRes) {
        if (dialogHelper == null) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            dialogHelper = new DiggEffectController(activity);
        }

        if (listView != null) {
            dialogHelper.show(iconRes, labelTextRes);
        }
    }

    /**
     * Builds the dislike statistics extra: category, item ids, and the ids of the selected filter
     * words. Positive ad ids report "final_dislike" through AdEventLogger. Other items use the
     * dislike event with a tag chosen by whether a reason was picked. If building the JSON throws,
     * the trace is printed and the partly filled extra is still sent.
     */
    private void sendDislikeStats(CellRef cell, final ItemIdentity identity) {
        if (cell == null || selectedCell.filterWords == null ||
                identity == null) {
            return;
        }

        long adId = selectedCell.getAdId();
        String tag = "";
        JSONObject extra = new JSONObject();
        try {
            extra.put("category_name", getCategoryName());
            extra.put("itemId", identity.mItemId);
            extra.put("aggrType", identity.mAggrType);

            JSONArray filterWords = new JSONArray();
            for (FilterWord word : selectedCell.filterWords) {
                if (word.isSelected) {
                    filterWords.put(word.id);
                }
            }

            // Both branches store filter_words, but only the non-ad branch sets a tag. For
            // example, two selected words give "confirm_with_reason" and none gives
            // "confirm_no_reason".
            if (adId > 0) {
                extra.put("filter_words", filterWords);
            } else {
                extra.put("filter_words", filterWords);
                if (filterWords.length() == 0) {
                    tag = "confirm_no_reason";
                } else {
                    tag = "confirm_with_reason";
                }
            }

            if (!StringUtils.isEmpty(cell.getLogExtra())) {
                extra.put("log_extra", cell.getLogExtra());
            }

            // Type 32 cells also carry group_source "5" and the group id as value.
            if (cell.cellType == 32) {
                extra.put("group_source", "5");
                extra.put("value", identity.mGroupId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adId > 0) {
            AdEventLogger.logEventWithObject(context, "embeded_ad", "final_dislike", adId, 0L, extra, 2);
        } else {
            android.arch.a.a.c.a(context, "dislike", tag,
                    identity.mGroupId, 0L, extra);
        }

        if (moreActionCell != null) {
            moreActionCell.hasFilterWords();
        }
    }

    /**
     * Records and sends an ItemAction named "dislike". The identity uses the cell id and, for
     * articles, the item id and aggr type; otherwise both stay 0. The extra JSON holds actionExtra
     * and the selected filter word ids, plus ad fields when the action type is 3. performDislike
     * calls it before checking whether the item ended up disliked, so clearing a dislike also
     * sends it.
     */
    private void sendDislikeAction() {
        if (selectedCell == null || !CellRef.isSupportDislikeType(selectedCell.cellType)) {
            return;
        }
        long dislikeId = selectedCell.getId();
        long itemId = 0;
        int itemType = 0;
        if (selectedCell.isArticle()) {
            itemId = selectedCell.article.mItemId;
            itemType = selectedCell.article.mAggrType;
        }
        int type = selectedCell.getItemActionV3Type();
        long time = System.currentTimeMillis();
        JSONObject dislikeJson = new JSONObject();
        try {
            dislikeJson.put("extra", selectedCell.actionExtra);
            JSONArray filterWords = new JSONArray();
            for (FilterWord word : selectedCell.filterWords) {
                if (word.isSelected) {
                    filterWords.put(word.id);
                }
            }
            dislikeJson.put("filter_words", filterWords);
            if (type == 3) { // ad items also report the ad fields
                dislikeJson.put("ad_id", selectedCell.getAdId());
                // "clicked" is true once the cell has a positive read time stamp.
                dislikeJson.put("clicked", (selectedCell.readTimeStamp > 0));
                dislikeJson.put("log_extra", selectedCell.getLogExtra());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("AbstractArticleListFragment", "exception in sendDislikeAction : " + e.toString());
        }
        String extra = dislikeJson.toString();
        ItemAction action = new ItemAction("dislike", new ItemIdentity(dislikeId, itemId, itemType), type, time, extra);
        dislikeSender.recordAndSend(action, selectedCell.getSpipeItem());
    }

    // Selected filter words starting with "0:" stand for unfollowed users
    private void recordUnfollowedUsers() {
        // Each matching id is added to UnfollowManager. Any exception is swallowed, so a failure
        // here never stops the dislike.
        try {
            if (selectedCell != null) {
                List<FilterWord> filterWords = selectedCell.filterWords;
                if (filterWords != null) {
                    for (FilterWord word : filterWords) {
                        if (null != word && word.isSelected && !TextUtils.isEmpty(word.id) && word.id.startsWith("0:")) {
                            UnfollowManager.Companion.getInstance().addUnfollowedId(word.id);
                        }
                    }
                }
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * Uses the same "0:" test as recordUnfollowedUsers. performDislike uses the result to stop
     * before the row is removed. Any exception counts as false.
     */
    private boolean hasUnfollowFilterWord() {
        try {
            if (null == selectedCell || null == selectedCell.filterWords) {
                return false;
            }
            for (FilterWord word : selectedCell.filterWords) {
                if (null != word && word.isSelected && !TextUtils.isEmpty(word.id) && word.id.startsWith("0:")) {
                    return true;
                }
            }
        } catch (Throwable ex) {
        }
        return false;
    }

    /**
     * Always false in this class.
     */
    protected static boolean isEmbeddedMode() {
        return false;
    }

    protected List<CellRef> getCells() {
        return cells;
    }

    protected FeedPresenterState getFeedPresenter() {
        return feedPresenter;
    }

    public abstract int getLayoutResId();

    /**
     * Removes cells that should no longer show, then refreshes the adapter and the footer, loading
     * and no-network views. It returns `position` moved to the anchor cell's new index. For
     * example, position 5 with cells 2 and 3 removed returns 3. If the anchor itself was removed,
     * or nothing was removed, the input is returned unchanged. When nothing was removed and
     * forceReplace is false, the adapter is only notified instead of given the list again.
     */
    public final int filterCells(int position, boolean forceReplace) {
        boolean replaceData = true;
        if (getCells() != null) {
            // Tag the current rows as reused when the data set is not replaced
            if (!forceReplace && listView != null) {
                int childCount = listView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    listView.getChildAt(i).setTag(R.id.item_reuse_tag, Boolean.TRUE);
                }
            }

            // The anchor is captured before removal so its new index can be looked up afterwards.
            CellRef anchorCell = null;
            if (position >= 0 && position < getCells().size()) {
                anchorCell = getCells().get(position);
            }
            // This class always returns true. Subclasses can return false to keep disliked type 0
            // articles in the list.
            boolean removeDisliked = shouldRemoveDislikedItems();
            boolean anyRemoved = false;
            for (Iterator<CellRef> it = getCells().iterator(); it.hasNext(); ) {
                CellRef cellRef = it.next();
                if (cellRef == null) {
                    continue;
                }
                boolean removed = false;
                // Type 0 rows go when the article is deleted, or when it is disliked and disliked
                // rows are being removed.
                if (cellRef.cellType == 0) {
                    if (cellRef.isArticle() && cellRef.article != null
                            && (cellRef.article.mDeleted || removeDisliked && cellRef.article.mUserDislike)) {
                        it.remove();
                        removed = true;
                    }
                } else if (cellRef.cellType == 10) {
                    if (cellRef.dislike) {
                        it.remove();
                        removed = true;
                    } else {
                        FeedAd feedAd = cellRef.mFeedAd;
                        if (feedAd != null && feedAd.checkHide(context, "feed_download_ad")) {
                            it.remove();
                            removed = true;
                        }
                    }
                } else if (cellRef.cellType == 30 || cellRef.cellType == 48 || cellRef.cellType == 49
                        || cellRef.cellType == 25 || cellRef.cellType == 32 || cellRef.cellType == 50) {
                    if (cellRef.dislike) {
                        it.remove();
                        removed = true;
                    }
                } else if (cellRef.cellType == 78 && cellRef.dislike) {
                    // counted as a removal, and disliked articles are removed from here on
                    it.remove();
                    removed = true;
                    removeDisliked = true;
                }
                // Any cell not already removed is dropped when its ad has expired. It is also
                // deleted from appData, so it does not come back from there.
                if (!removed && cellRef.isAdExpired()) {
                    it.remove();
                    appData.deleteAdCell(cellRef);
                    removed = true;
                }
                anyRemoved = anyRemoved || removed;
            }

            if (anyRemoved) {
                if (anchorCell != null) {
                    int cellIndex = getCells().indexOf(anchorCell);
                    if (cellIndex >= 0) {
                        position = cellIndex;
                    }
                }
            } else {
                // Nothing changed, so the data is handed over again only when the caller forces
                // it.
                replaceData = forceReplace;
            }

            if (adapter != null) {
                if (replaceData) {
                    adapter.replaceData(getCells());
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            updateFooterState();

            // The first-load view is hidden as soon as any cell is present.
            if (loadingView != null && loadingView.getVisibility() == View.VISIBLE && getCells().size() > 0) {
                loadingView.setVisibility(View.GONE);
            }

            // The no-network view shows only when the list is empty and the network is down;
            // otherwise it is hidden.
            if (getCells().isEmpty() && !NetworkUtils.isNetworkAvailable(getActivity())) {
                showNoNetworkView();
            } else {
                hideNoNetworkView();
            }
        }
        return position;
    }

    /**
     * Told of the pull header's offset while the list is pulled.
     */
    public void onHeaderScroll(int firstVisiblePosition, int lastPosition, int itemCount, int offset) {
    }

    /**
     * Passes the pull view's new and old vertical scroll to the header helper, so the notify
     * header can follow the pull.
     */
    @Override
    public void a(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (headerHelper != null) {
            headerHelper.onRefreshScroll(pullRefreshListView, scrollY, oldScrollY);
        }
    }

    /**
     * Called at the end of handleItemClick for article cells that were not opened through a
     * browser page or a successful openUrl.
     */
    public abstract void openCell(int position, CellRef cell, boolean viewComments, boolean showWriteCommentDialog);

    // Shows a toast style notification on top of the list and hides it after the given delay
    protected final void showNotify(final int type, final String text, final int resId,
                                    final long time, boolean showUndoBtn) {
        // Returns without showing when the host MainTabController refuses notifications, the view
        // is invalid, there is no banner, or there is neither text nor a positive resource id.
        if ((this.context instanceof MainTabController) && !((MainTabController) this.context).canShowNotify() || !this.isViewValid() || this.notifyView == null || text == null && resId <= 0) {
            return;
        }
        notifyView.setTag(type);
        // A pending hide is cancelled, so the new delay counts from now rather than from the
        // previous banner.
        handler.removeCallbacks(this.hideNotifyTask);
        if (text != null) {
            notifyText.setText(text);
        } else {
            notifyText.setText(resId);
        }
        com.bytedance.common.utility.e.b(cancelLayout, showUndoBtn ? View.VISIBLE
                : View.GONE);
        headerHelper.animateIn(notifyView, notifyText);
        // `time` is in milliseconds. For example, 4000 keeps the banner for four seconds unless a
        // scroll or a new banner replaces it.
        handler.postDelayed(hideNotifyTask, time);
    }

    /**
     * For live panel cells with this id, resets lastTimestamp to 0 without marking the panel
     * deleted. The list is refiltered with a full replace only when a cell matched and the
     * fragment is active.
     */
    @Override
    public final void onItemDeleted(long panelId) {
        if (!isViewValid()) {
            return;
        }
        if (panelId <= 0) {
            return;
        }
        if (getCells() == null || getCells().isEmpty()) {
            return;
        }

        boolean hasItem = false;
        for (CellRef cell : getCells()) {
            if (cell == null || !cell.isPanel() || cell.dislike) {
                continue;
            }

            Panel panel = cell.panel;
            if (panel != null && !panel.isDeleted) {
                if (panel.id == panelId) {
                    panel.lastTimestamp = 0L;
                    hasItem = true;
                }
            }
        }
        if (adapter != null && hasItem && isActive()) {
            filterCells(feedPresenter.position, true);
        }
    }

    /**
     * Marks the first matching live panel deleted and its cell disliked, makes that cell
     * selectedCell, and passes it to performDislike. selectedCell is cleared first, so with no
     * match nothing is disliked.
     */
    @Override
    public final void onItemDeletedWithFlag(long panelId, boolean undoable) {
        if (!isViewValid()) {
            return;
        }
        if (panelId <= 0) {
            return;
        }
        if (getCells() == null || getCells().isEmpty()) {
            return;
        }

        boolean hasItem = false;
        selectedCell = null;
        for (CellRef cell : getCells()) {
            if (cell == null || !cell.isPanel() || cell.dislike) {
                continue;
            }

            Panel panel = cell.panel;
            if (panel != null && !panel.isDeleted) {
                if (panel.id == panelId) {
                    panel.isDeleted = true;
                    cell.dislike = true;
                    hasItem = true;
                    selectedCell = cell;
                    break;
                }
            }
        }
        if (adapter != null && hasItem) {
            performDislike(undoable);
        }
    }

    /**
     * Expects initViews to have run, because notifyText, cancelView, footerLoadingText and the
     * pull view are used without null checks.
     */
    public void applyTheme(Resources res, boolean isNightMode) {
        if (dividerView != null) {
            com.bytedance.common.utility.e.a(dividerView, res, R.color.notify_view_divider);
        }
        com.bytedance.common.utility.e.a(notifyView, res, R.color.notify_view_bg);
        notifyText.setTextColor(res.getColor(R.color.notify_text_color));
        cancelView.setBackgroundResource(R.drawable.refresh_close);
        footerLoadingText.setTextColor(res.getColor(R.color.list_foot_loading));
        pullRefreshListView.getLoadingLayoutProxy()
                .setTextColor(res.getColor(R.color.ssxinzi3));
        pullRefreshListView.getLoadingLayoutProxy()
                .setTheme(isNightMode);
        if (noNetworkView != null) {
            noNetworkView.applyButtonStyle();
        }
        if (noDataView != null) {
            noDataView.applyButtonStyle();
        }
    }

    /**
     * Runs only the parent's onActivityCreated, skipping this class's initData.
     */
    protected final void onActivityCreatedInternal(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Finds the notify banner parts and wires their click listeners, then sets up the pull list.
     * The notify helper's view is added as a list header, which is why list positions elsewhere
     * add getHeaderViewsCount. The load-more footer is added as not selectable and starts hidden.
     */
    protected void initViews(View view) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        rootView = view;
        notifyView = view.findViewById(R.id.notify_view);
        notifyText = (TextView) notifyView.findViewById(R.id.notify_view_text);
        cancelLayout = notifyView.findViewById(R.id.notify_view_cancel_layout);
        dividerView = notifyView.findViewById(R.id.notify_view_divider);
        cancelView = notifyView.findViewById(R.id.notify_view_cancel);
        cancelLayout.setOnClickListener(new ClickRefreshListener(this));
        notifyText.setOnClickListener(new ClickLoadListener(this));
        loadingView = (LoadingFlashView) rootView.findViewById(R.id.empty_load_view);

        pullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.listview);
        // Lets the list keep scrolling while a refresh is running.
        pullRefreshListView.setScrollingWhileRefreshingEnabled(true);

        listView = pullRefreshListView.getRefreshableView();

        // turn off overscroll, pull-to-refresh handles it
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        headerHelper = new PullRefreshNotifyHelper(rootView.getContext());
        listView.addHeaderView(headerHelper.getView());

        pullRefreshListView.setOnScrollListener(this);
        pullRefreshListView.setOnViewScrollListener(this);

        View loadMoreView = inflater.inflate(R.layout.list_footer, listView, false);
        footerLoadingText = (TextView) loadMoreView.findViewById(R.id.ss_text);
        moreText = (TextView) loadMoreView.findViewById(R.id.ss_more);
        View footView = loadMoreView.findViewById(R.id.ss_footer_content);
        loadMoreHolder = new LoadMoreFooter(footView);

        listView.addFooterView(loadMoreView, null, false);

        loadMoreHolder.hide();
        if (listView instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) listView).setDrawPinnedHeader(false);
        }
    }

    /**
     * Runs only the parent's onViewCreated, skipping initViews.
     */
    protected final void onViewCreatedInternal(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A count of -1 always takes the rest-message branch.
     */
    public final void showAdTips(AdActionModel ad, boolean clear) {
        showAdTipsWithCount(ad, clear, -1);
    }

    /**
     * When adCount > 0 the ad tips are shown, a %s in the display template is replaced by adCount.
     */
    protected final void showAdTipsWithCount(AdActionModel ad, boolean clear, int adCount) {
        if (!isViewValid()) {
            return;
        }
        tipsAd = ad;
        // Any banner on screen is hidden and its scheduled hide cancelled before the new tip is
        // shown.
        if (notifyView != null) {
            notifyView.setVisibility(View.GONE);
            handler.removeCallbacks(hideNotifyTask);
        }

        // The rest text is loaded once and cached.
        if (StringUtils.isEmpty(restText)) {
            restText = getString(R.string.ss_have_a_rest);
        }
        // With `clear` set, or with no positive count, the rest message shows for 4 seconds.
        if (clear || adCount <= 0) {
            showNotify(TIPS_TYPE_REST, restText, 0, 4000L, false);
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null && ad != null) {
                String notiInfo = "";
                if (!StringUtils.isEmpty(ad.displayTemplate)) {
                    // For example, a template "%s new items" with adCount 3 gives "3 new items".
                    // displayInfo is used only when there is no template.
                    notiInfo = ad.displayTemplate.replace("%s", String.valueOf(adCount));
                } else if (!StringUtils.isEmpty(ad.displayInfo)) {
                    notiInfo = ad.displayInfo;
                }
                if (!StringUtils.isEmpty(notiInfo)) {
                    // displayDuration is multiplied by 1000 to get milliseconds; for example, 3
                    // keeps the tip for 3000 ms. Nothing is shown or tracked when both texts are
                    // empty.
                    showNotify(TIPS_TYPE_COUNT, notiInfo, 0, 1000L * ad.displayDuration, false);
                    android.arch.a.a.c.a(activity, "notify", "tips_show", ad.adId, 0L);
                    AppUtil.sendAdsStats(ad.trackUrls, getActivity());
                }
            }
        }
    }

    /**
     * Marks every live type 0 article with the same group id as deleted. The later refilter then
     * removes those rows. Group ids of 0 or less are ignored.
     */
    @Override
    public final void onItemDeleted(SpipeItem item) {
        if (item == null || item.mGroupId <= 0) {
            return;
        }

        if (getCells() == null || getCells().isEmpty()) {
            return;
        }

        boolean hasItem = false;
        for (CellRef cell : getCells()) {
            if (cell == null || cell.cellType != 0) {
                continue;
            }
            Article article = cell.article;
            if (article == null || article.mDeleted) {
                continue;
            }
            if (article.mGroupId == item.mGroupId) {
                article.mDeleted = true;
                hasItem = true;
            }
        }

        if (adapter != null && hasItem && isActive()) {
            filterCells(feedPresenter.position, true);
        }
    }

    /**
     * Receives the label keys passed to showNotifyText, such as "dislike_menu", "favorite_menu"
     * and "unfavorite_menu".
     */
    public abstract void onNotifyText(String label);

    /**
     * The quiet flag is ignored here; every label goes to onNotifyText.
     */
    protected void showNotifyText(String label, boolean quiet) {
        onNotifyText(label);
    }

    /**
     * Applies or toggles the dislike on selectedCell, with the rule chosen by cell type. exeAction
     * becomes true when the item is now disliked. In that case statistics are sent, an undo banner
     * may show, and the row is collapsed or removed. Persistent types are deleted from the
     * database, and selectedCell is cleared at the end. Returns early without clearing
     * selectedCell when a type 0 or type 32 cell has no item.
     */
    protected final void performDislike(final boolean undoable) {
        if (selectedCell == null) {
            return;
        }
        boolean listUpdated = false;

        // The subclass hook runs before any dislike state changes.
        onBeforeDislike();
        int type = selectedCell.cellType;
        if (moreActionCell != null) {
            moreActionCell.hasFilterWords();
        }

        boolean exeAction;
        SpipeItem actionItem;
        if (type == 0) {
            actionItem = selectedCell.article;
            if (actionItem == null) {
                return;
            }
            actionItem.mUserDislike = !actionItem.mUserDislike; // for style gray text
            exeAction = actionItem.mUserDislike;
        } else if (type == 10 || type == 30) {
            selectedCell.dislike = !selectedCell.dislike;
            exeAction = selectedCell.dislike;
            long adId = selectedCell.getAdId();
            showNotifyText("dislike_menu", false);
            new AdFeedbackTask(context, adId, "dislike").start();
            JSONObject extra = new JSONObject();
            actionItem = null;
            try {
                extra.put("log_extra", selectedCell.getLogExtra());
            } catch (JSONException e) {
            }
        } else if (type == 48) {
            // Type 48 keeps its current flag, so the action runs only when that cell was already
            // marked disliked.
            exeAction = selectedCell.dislike;
            actionItem = null;
        } else if (type == 25 || type == 50 || type == 78) {
            selectedCell.dislike = true;
            actionItem = null;
            exeAction = true;
        } else if (type == 32) {
            actionItem = selectedCell.post;
            if (actionItem == null) {
                return;
            }
            actionItem.mUserDislike = !actionItem.mUserDislike; // for style gray text
            exeAction = actionItem.mUserDislike;
            selectedCell.dislike = true;
        } else {
            actionItem = null;
            exeAction = false;
        }

        sendDislikeAction();
        if (exeAction) {
            sendDislikeStats(selectedCell, actionItem);
            // For an undoable dislike, the cell is kept for undoDislike and a 5 second undo banner
            // shows, with the message chosen by login state.
            if (undoable) {
                CellRef cell = selectedCell;
                if (isViewValid() && cell != null) {
                    pendingDislikeCell = cell;
                    int toastRes = R.string.toast_dislike_success_anonymous;
                    showNotify(TIPS_TYPE_UNDO, null,
                            accountManager != null && accountManager.isLogin ? R.string.toast_dislike_success : toastRes,
                            5000L, false);
                }
            }

            // When an unfollow reason was picked, the users are recorded and the method returns.
            // The row is left in place and the database step is skipped, so selectedCell has to be
            // cleared here.
            if (hasUnfollowFilterWord()) {
                recordUnfollowedUsers();
                selectedCell = null;
                return;
            }

            // Collapse the row if it is on screen, else remove the cell right away
            int idx = adapter.cellRefs.indexOf(selectedCell);
            int firstPosition = listView.getFirstVisiblePosition();
            int lastVisiblePosition = listView.getLastVisiblePosition();
            int childIndex;
            // The row is animated only when it is a child on screen. For example, index 7 with
            // first visible position 5 and one header gives child 3.
            if (idx >= 0 && idx >= firstPosition && idx <= lastVisiblePosition
                    && (childIndex = idx - firstPosition + listView.getHeaderViewsCount()) >= 0
                    && childIndex < listView.getChildCount()) {
                View view = listView.getChildAt(childIndex);
                // Shrinks the row height to 1 pixel over 200 ms. The collapse listener reports to
                // dislikeAnimationListener, and the animator is stored on the adapter under the
                // row's view.
                ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 1).setDuration(200L);
                animator.addListener(new CollapseAnimatorListener(view, dislikeAnimationListener));
                animator.addUpdateListener(new HeightUpdateListener(view));
                animator.start();
                adapter.animators.put(view, animator);
            } else {
                // Off-screen rows are removed from the data directly and the list is refiltered.
                getCells().remove(selectedCell);
                refreshCells();
            }
            listUpdated = true;
        }

        // When no row was removed, the list is redrawn so the toggled dislike state shows.
        if (!listUpdated && adapter != null) {
            adapter.notifyDataSetChanged();
        }

        DBHelper helper = DBHelper.getInstance(context);
        // Only types that CellRef reports as persistent are deleted from the category table, by
        // key and category.
        if (helper != null && CellRef.isOtherPersistentType(type)) {
            helper.deleteCategoryOther(type, selectedCell.key, selectedCell.category);
        }

        selectedCell = null;
    }

    /**
     * Hook that handleItemClick calls for type 49 cells; empty here.
     */
    public void onNotifyTipClickAlias(int position) {
    }

    public abstract void loadMore();

    /**
     * Only tag 1, the count-tip banner, has an action. It tries to open the tip ad's app and falls
     * back to the download dialog. tipsAd is then cleared, so a second click does nothing.
     */
    protected void onNotifyTipClick(int tag) {
        if (isViewValid()) {
            FragmentActivity activity = getActivity();

            switch (tag) {
                case 1: {
                    if (activity != null && tipsAd != null) {
                        if (!AppUtil.startAdsAppActivity(activity, tipsAd.openUrl, tipsAd.packageName)) {
                            tipsAd.showDownloadDialog(activity);
                        }
                        android.arch.a.a.c.a(activity, "notify", "tips_click", tipsAd.adId, 0L);
                    }
                    tipsAd = null;
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Removes every cell with this ad id from the list and from appData, then refilters when
     * active. Ids of 0 or less are ignored, so cells without an ad never match.
     */
    public void onAdDeleted(long adId) {
        if (adId <= 0 || getCells() == null || getCells().isEmpty()) {
            return;
        }

        boolean hasItem = false;
        for (Iterator<CellRef> iter = getCells().iterator(); iter.hasNext(); ) {
            CellRef c = iter.next();
            if (c != null && c.getAdId() > 0 && c.getAdId() == adId) {
                iter.remove();
                appData.deleteAdCell(c);
                hasItem = true;
            }
        }
        if (adapter != null && hasItem && isActive()) {
            filterCells(feedPresenter.position, true);
        }
    }

    /**
     * Redraws the list so the read group shows as read.
     */
    @Override
    public void onGroupRead(long groupId) {
        notifyDataSetChanged();
    }

    @Override
    public final void onItemUpdated(SpipeItem item) {
        // Only Article updates are handled; any other item is ignored.
        if (item == null || !(item instanceof Article)) {
            return;
        }

        // Copy the new state into the list's own article object when they differ
        Article article = (Article) item;

        long groupId = article.mGroupId;
        if (groupId <= 0 || getCells() == null || getCells().isEmpty()) {
            return;
        }
        boolean found = false;
        boolean disliked = false;
        // The loop stops at the first type 0 cell with the group id. A deleted article met before
        // it sets `disliked`, which forces a full replace. For example, [deleted A, B] updated
        // with B sets both flags. With no match and no deleted article before it, nothing is
        // refiltered.
        for (int i = 0; i < getCells().size(); i++) {
            final CellRef cell = getCells().get(i);
            if (cell != null && cell.cellType == 0) {
                final Article curr = cell.article;
                if (curr == null) {
                    continue;
                }
                if (curr.mGroupId == groupId) {
                    // Fields are copied only when the list holds a different Article object than
                    // the update.
                    if (curr != article) {
                        curr.updateArticleField(article);
                    }
                    found = true;
                    break;
                } else if (curr.mDeleted) {
                    disliked = true;
                }
            }
        }

        if ((found || disliked) && isActive()) {
            filterCells(feedPresenter.position, disliked);
        }
    }

    protected void showNotifyTextQuiet(String text) {
        showNotifyText(text, true);
    }

    protected final void showMessage(String message) {
        showNotifyMessage(message);
    }

    /**
     * Subclasses can return false to keep disliked type 0 articles in the list. A disliked type 78
     * cell still turns removal on for the rest of that filter pass.
     */
    public boolean shouldRemoveDislikedItems() {
        return true;
    }

    @Override
    public int contextType() {
        return 0;
    }

    public abstract void updateFooterState();

    /**
     * Shows the message with the rest tag for 2 seconds.
     */
    public final void showNotifyMessage(String message) {
        showNotify(TIPS_TYPE_REST, message, 0, 2000L, false);
    }

    /**
     * Creates the not-found view on first use, hides the loading view, and shows the empty view.
     * The refresh event is posted only for the "__all__" category, which needs a subclass to name
     * its category.
     */
    public void showNoDataView() {
        if (noDataView == null) {
            noDataView = NoDataViewFactory.createView(getActivity(), getView(),
                    ImageOptions.forType(NoDataViewFactory.ImgType.NOT_FOUND),
                    TextOptions.create(getString(R.string.not_found_tip)), null);
        }
        com.bytedance.common.utility.e.b(loadingView, View.GONE);
        noDataView.applyButtonStyle();
        noDataView.setVisibility(View.VISIBLE);
        if ("__all__".equals(getCategoryName())) {
            BusProvider.post(new FeedListAdapter.ListRefreshEvent(false));
        }
    }

    /**
     * Puts the cell saved by the last undoable dislike back into the list, and only for the undo
     * tag. pendingDislikeCell is cleared first, so each dislike can be undone at most once. A type
     * 0 cell is restored only if its article is still marked disliked.
     */
    protected void undoDislike(int tag) {
        if (!isViewValid()) {
            return;
        }

        switch (tag) {
            case TIPS_TYPE_UNDO:
                CellRef cell = pendingDislikeCell;
                pendingDislikeCell = null;
                if (null != cell && null != getCells()
                        && null != adapter) {
                    Article article = null;
                    if (cell.cellType == 0) {
                        article = cell.article;
                        if (article == null || !article.mUserDislike) {
                            break;
                        }
                    }

                    // Find the place of the cell by its behot time
                    int pos = 0;
                    boolean alreadyInList = false;
                    for (CellRef ref : getCells()) {
                        if (ref.behotTime < cell.behotTime) {
                            break;
                        }
                        if (ref == cell || (article != null && ref.article != null
                                && ref.article.mGroupId == cell.article.mGroupId)) {
                            alreadyInList = true;
                            break;
                        }
                        pos++;
                    }
                    if (alreadyInList || pos > getCells().size()) {
                        break;
                    }

                    // Articles have their dislike flag cleared and action 10 performed through the
                    // favor action handler. Other cells just lose their dislike flag.
                    if (article != null) {
                        article.mUserDislike = false;
                        favorAction.performAction(10, article, cell.getAdId());
                    } else {
                        cell.dislike = false;
                    }

                    // Type 10 cells also log "undislike" with their ad id and log extra.
                    if (cell.cellType == 10) {
                        AdEventLogger.logEventDefaultValue(context, "feed_download_ad", "undislike", cell.getAdId(),
                                cell.getLogExtra(), 2);
                    }

                    // After the insert, the full refilter with no anchor rebuilds the adapter
                    // data.
                    getCells().add(pos, cell);
                    filterCells(-1, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns 0, the rest tag, when the banner has no Integer tag.
     */
    protected final int getNotifyTag() {
        if (notifyView != null) {
            Object tag = notifyView.getTag();
            if (tag instanceof Integer) {
                return (Integer) tag;
            }
        }
        return 0;
    }

    protected final int refreshList(int position) {
        return filterCells(position, true);
    }

    public void startFlashOnLoading() {
        if (loadingView != null) {
            loadingView.startFlash();
        }
    }

    /**
     * The tag is ignored here; any banner is dismissed and its scheduled hide cancelled.
     */
    protected void hideNotify(int tag) {
        if (isViewValid() && notifyView != null) {
            handler.removeCallbacks(hideNotifyTask);
            headerHelper.dismiss(notifyView);
        }
    }

    /**
     * This class returns null, so category-based logging and the "__all__" checks depend on a
     * subclass.
     */
    @Override
    public String getCategoryName() {
        return null;
    }

    /**
     * Must run after onCreateView, which sets appData, because it registers this fragment as a
     * delete listener there. It also registers this fragment with the CommandHandler; onDestroy
     * removes that listener.
     */
    protected void initData() {
        isNightMode = false;
        context = getActivity();
        sectionHeight = context.getResources().getDimensionPixelSize(R.dimen.section_height);
        context.getSystemService("window");
        favorAction = new ArticleActionHandler(context);
        dislikeSender = new ActionResultHandler(context);
        shareHelper = new FavorShareController(context, this, appData);
        networkMonitor = new NetworkMonitor(getActivity());
        accountManager = AccountSession.getInstance();
        feedHelper = CommandHandler.getInstance(context);
        feedHelper.addListener(this);
        appData.deleteListeners.add(this);
        morePopupManager = FeedActionDialogManager.getInstance();
        dislikeHelper = DislikeDialogManager.getInstance();
    }

    protected final void showNotifyRes(int resId) {
        showNotify(TIPS_TYPE_REST, null, resId, 2000L, false);
    }

    /**
     * The varargs overload receives true as its first argument, so the item opens with
     * viewComments requested.
     */
    @Override
    public void handleCommentClick(int pos, View view) {
        handleItemClick(pos, view, true);
    }

    @Override
    @Keep
    public void handleItemClick(final int pos, View view, Bundle extras) {
        // A second click on the same position is ignored until another position is clicked or
        // onResume resets the guard. The position is recorded before the adapter check.
        if (lastClickPosition == pos) {
            return;
        }
        lastClickPosition = pos;

        boolean viewComments;
        boolean showWriteCommentDialog;
        if (extras != null) {
            viewComments = extras.getBoolean("ViewComments");
            showWriteCommentDialog = extras.getBoolean("ShowWriteCommentDialog");
        } else {
            showWriteCommentDialog = false;
            viewComments = false;
        }

        if (adapter == null) {
            return;
        }

        if (getActivity() != null) {
            Object listItem = adapter.getItemAt(pos);
            if (listItem instanceof CellRef) {
                CellRef cell = (CellRef) listItem;
                // Reports ad clicks for article cells that have both a group id and an ad id.
                // App-type ads go through the cell's TrackInfo, created once and cached on the
                // cell. Others log "click" through AdEventLogger with log_extra and optional
                // location data.
                if (cell.article != null && cell.isArticle() && cell.article.mGroupId > 0 && cell.getAdId() > 0) {
                    boolean sentClickEvent;
                    if (cell.mFeedAd != null && cell.mFeedAd.isTypeOf("app")) {
                        if (cell.clickEventModel == null) {
                            cell.clickEventModel = new TrackInfo(cell.getAdId(), cell.getLogExtra(),
                                    cell.mFeedAd.mClickTrackUrl);
                        }
                        android.arch.a.a.c.a(cell.clickEventModel, "embeded_ad", 0L, null);
                        sentClickEvent = true;
                    } else {
                        sentClickEvent = false;
                    }

                    if (!sentClickEvent) {
                        JSONObject adExtraJson;
                        try {
                            adExtraJson = new JSONObject();
                            if (!StringUtils.isEmpty(cell.getLogExtra())) {
                                adExtraJson.put("log_extra", cell.getLogExtra());
                            }
                            if (cell.mFeedAd != null && cell.mFeedAd.mAdLbsInfo != null) {
                                LbsInfo.Meta meta = cell.mFeedAd.mAdLbsInfo.meta;
                                // LBS data is attached only when at least one of district,
                                // street or distance is non-empty.
                                boolean appendLbsInfo = !(StringUtils.isEmpty(meta.district) && StringUtils.isEmpty(meta.street) && StringUtils.isEmpty(meta.distance));
                                if (appendLbsInfo) {
                                    adExtraJson.put("ad_extra_data", cell.mFeedAd.mAdLbsInfo.toJson());
                                }
                            }
                        } catch (Exception e) {
                            // A JSON failure still logs the click, with a null extra.
                            adExtraJson = null;
                        }
                        AdEventLogger.logEventWithObject(context, "embeded_ad", "click", cell.getAdId(), 0L, adExtraJson, 2);
                    }
                }
            }
        }

        Object object = adapter.getItemAt(pos);
        if (!(object instanceof CellRef)) {
            return;
        }
        CellRef ref = (CellRef) object;

        ref.disableAdExprie();

        if (ref.cellType == 0 && ref.mFeedAd != null && "action".equals(ref.mFeedAd.mType)) {
            FeedAd adModel = ref.mFeedAd;
            if (adModel != null && adModel.isValid()) {
                JSONObject json = new JSONObject();
                try {
                    if (!StringUtils.isEmpty(adModel.mLogExtra)) {
                        json.put("log_extra", adModel.mLogExtra);
                    }
                } catch (Exception e) {
                }
            }
        } else if (ref.cellType == 49) {
            onNotifyTipClickAlias(pos);
        }

        // Only article cells go further, to ad tracking and opening.
        if (!ref.isArticle()) {
            return;
        }
        Article article = ref.article;
        if (article == null) {
            return;
        }

        // For ad articles, the FeedAd's click track URLs are sent before the page is opened.
        if (ref.getAdId() > 0) {
            AppUtil.sendAdsStats(ref.mFeedAd.mClickTrackUrl, context, true);
        }

        // Articles with a URL and flag bit 4 open in BrowserActivity and return, so openCell is
        // skipped even when that fails.
        if (!StringUtils.isEmpty(article.articleUrl) && (article.groupFlags & 4) > 0) {
            try {
                if (ArticleAppData.obtainInstance().getBehaviorSettings().isAppLogNew() && article != null && ref != null) {
                    String clickSource = getClickSource();
                    String categoryName = null;
                    // Maps the click source to event fields. For example, "click_tech" gives
                    // category "tech" and enter_from "click_category". "click_headline" gives
                    // category "__all__" and keeps "click_headline". Null leaves both null.
                    if (clickSource == null) {
                        categoryName = null;
                    } else if (clickSource.equals("click_headline")) {
                        categoryName = "__all__";
                    } else if (clickSource.startsWith("click_")) {
                        categoryName = clickSource.replaceFirst("click_", "");
                    }
                    boolean fromCategory = clickSource != null && clickSource.startsWith("click_")
                            && !clickSource.equals("click_headline");
                    EventBuilder builder = new EventBuilder();
                    builder.put("group_id", Long.valueOf(article.mGroupId))
                            .put("item_id", Long.valueOf(article.mItemId))
                            .put("ad_id", Long.valueOf(ref.getAdId()))
                            .put("aggr_type", Integer.valueOf(article.mAggrType))
                            .put("log_pb", ref.logPb);
                    builder.put("enter_from", fromCategory ? "click_category" : clickSource).put("category_name", categoryName);
                    android.arch.lifecycle.b.a("go_detail", builder.params);
                }

                // Browser extras carry the ad id, the source (falling back to the app name) and
                // the ad's download settings. The page title comes from the article source.
                Intent intent = new Intent(this.context, BrowserActivity.class);
                intent.putExtra("use_swipe", true);
                intent.putExtra("show_toolbar", true);
                intent.putExtra("ad_id", ref.getAdId());
                if (null != ref.mFeedAd) {
                    String source = !TextUtils.isEmpty(ref.mFeedAd.mSource) ? ref.mFeedAd.mSource : ref.mFeedAd.mAppName;
                    intent.putExtra("bundle_source", source);
                    intent.putExtra("bundle_disable_download_dialog", ref.mFeedAd.isDisableDownloadDialog());
                    intent.putExtra("bundle_ad_intercept_flag", ref.mFeedAd.mInterceptFlag);
                }
                intent.putExtra("bundle_download_app_log_extra", ref.getLogExtra());
                intent.setData(Uri.parse(article.articleUrl));
                if (!StringUtils.isEmpty(article.source)) {
                    intent.putExtra("title", article.source);
                }
                startActivity(intent);
            } catch (Exception e) {
                Logger.w("AbstractArticleListFragment", "open article for natant_level=4 exception: " + e);
            }
            return;
        }

        // Items with flag bit 0x40000 and article type 0 without an openUrl get a wenda detail
        // URL. 262144 is the same bit in decimal.
        final boolean isWenDa = (article.groupFlags & 0x40000) > 0 && article.articleType == 0;
        if (isWenDa && StringUtils.isEmpty(article.openUrl)) {
            UrlBuilder builder = new UrlBuilder("sslocal://wenda_detail");
            builder.addParam("groupid", article.mGroupId);
            builder.addParam("group_flags", 262144);
            article.openUrl = builder.build();
        }

        JSONObject adExtraJson = new JSONObject();
        try {
            if (!StringUtils.isEmpty(ref.getLogExtra())) {
                adExtraJson.put("log_extra", ref.getLogExtra());
            }
        } catch (Exception e) {
        }

        // try to open article with openUrl
        if (!StringUtils.isEmpty(article.openUrl)) {
            // The answer id parameter is added and the result is written back to article.openUrl.
            UrlBuilder builder = new UrlBuilder(article.openUrl);
            builder.addParam("enterfrom_answerid", article.mGroupId);
            article.openUrl = builder.build();

            String openUrl = AdsAppBaseActivity.tryConvertScheme(article.openUrl);
            try {
                String extraQuery = getExtraQuery();
                if (!StringUtils.isEmpty(extraQuery)) {
                    // A non-empty extra query from the subclass is passed with the URL to the
                    // helper call, and its result becomes the URL to open.
                    openUrl = android.arch.lifecycle.b.a(openUrl, extraQuery);
                }
                // The "__back_url__" placeholder is replaced by the URL-encoded back URL built
                // from the ad id and log extra.
                if (openUrl.contains("__back_url__")) {
                    UrlBuilder adLabelBuilder = new UrlBuilder(AdConstants.backUrlBase);
                    adLabelBuilder.addParam("adId", ref.getAdId());
                    adLabelBuilder.addParam("log_extra", ref.getLogExtra());
                    openUrl = openUrl.replace("__back_url__", URLEncoder.encode(adLabelBuilder.build(), "UTF-8"));
                }
                // A successful launch ends the click without openCell. Ads also log
                // "open_url_app". For non-own schemes, the deep link event is sent as well.
                if (AppUtil.startAdsAppActivity(getActivity(), openUrl)) {
                    if (isWenDa && getActivity() instanceof ArticleMainActivity) {
                        StayPageLinkManager.InstanceHolder.getInstance().enabled = true;
                    }
                    android.arch.a.a.c.a(context, "embeded_ad",
                            "open_url_success", ref.getAdId(), 1L, adExtraJson);
                    if (ref.getAdId() > 0) {
                        AdEventLogger.logEventWithObject(context, "embeded_ad", "open_url_app", ref.getAdId(), 1L, adExtraJson, 2);
                        if (!AdActionModel.isOwnScheme(Uri.parse(openUrl).getScheme())) {
                            DeepLinkEventManager.Companion.getInstance().sendAdEvent(ref.getAdId(), ref.getLogExtra());
                            return;
                        }
                    }
                    return;
                }
                // When the launch fails or throws, "open_url_fail" is logged and the code falls
                // through to openCell.
                if (ref.getAdId() > 0) {
                    AdEventLogger.logEventWithObject(context, "embeded_ad", "open_url_h5", ref.getAdId(), 1L, adExtraJson, 2);
                }
            } catch (Exception e) {
                Logger.w("AbstractArticleListFragment",
                        "open article with open_url " + article.openUrl + " " + e);
            }

            android.arch.a.a.c.a(context, "embeded_ad", "open_url_fail",
                    ref.getAdId(), 1L, adExtraJson);
        } else if (ref.getAdId() > 0) {
            android.arch.a.a.c.a(context, "embeded_ad",
                    "open_url_h5", ref.getAdId(), 1L, adExtraJson);
        }

        // Comments are requested only for native detail pages. Other articles open with
        // viewComments false.
        openCell(pos, ref, (!article.isNativeDetail() ? false : viewComments), showWriteCommentDialog);
    }

    /**
     * Turns the arguments into the Bundle form, where args[0] is viewComments and args[1] is the
     * write-comment flag. If a cast fails, the bundle stays null and both flags default to false.
     * Repeat clicks on the same position are dropped here too.
     */
    @Override
    public void handleItemClick(int pos, View view, Object... args) {
        boolean showWriteCommentDialog = false;
        if (lastClickPosition != pos) {
            Bundle bundle;
            if (args != null && args.length > 0) {
                bundle = null;
                try {
                    boolean viewComments = (Boolean) args[0];
                    if (args.length > 1) {
                        showWriteCommentDialog = (Boolean) args[1];
                    }
                    bundle = new Bundle();
                    bundle.putBoolean("ViewComments", viewComments);
                    bundle.putBoolean("ShowWriteCommentDialog", showWriteCommentDialog);
                } catch (Exception e) {
                    Logger.throwException(e);
                }
            } else {
                bundle = null;
            }
            handleItemClick(pos, view, bundle);
        }
    }

    /**
     * Opens the more-action dialog for a cell with a non-empty action list. Sets selectedCell,
     * moreActionCell and popupAnchor for the callbacks. Any dialog already showing is dismissed
     * first. The new one is created with dislikeCallback and dislikeListener, and its arrows get
     * the right margin.
     */
    @Override
    public void handleMoreActionClick(final int pos, View view, Object... args) {
        if (adapter == null || morePopupManager == null) {
            return;
        }

        CellRef cellRef = null;
        Object object = adapter.getCellAt(pos);
        if (object instanceof CellRef) {
            cellRef = (CellRef) object;
        }
        if (null == cellRef) {
            return;
        }
        List<ActionItem> list = cellRef.mActionList;
        if (null == list || 0 == list.size()) {
            return;
        }

        selectedCell = cellRef;
        moreActionCell = cellRef;
        popupAnchor = view;

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // This is the space between the button's right edge and the screen edge. A 60 px button at
        // x 980 on a 1080 px screen gives 40. The dialog's top and bottom arrows use it as their
        // right margin.
        int rightMargin = com.bytedance.common.utility.e.a(getActivity()) - view.getWidth() -
                location[0];
        morePopupManager.rightMargin = rightMargin;

        FeedActionDialogManager manager = morePopupManager;
        FragmentActivity activity = getActivity();
        SSCallback callback = dislikeCallback;
        PlaybackController.FocusChangeListener listener = dislikeListener;
        if (manager.dialogRef != null && manager.dialogRef.get() != null) {
            manager.dialogRef.get().dismiss();
        }
        FeedActionDialog dialog = new FeedActionDialog(activity, cellRef, callback);
        dialog.focusListener = listener;
        int margin = manager.rightMargin;
        if (dialog.topArrow != null && dialog.topArrow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) dialog.topArrow.getLayoutParams()).setMargins(0, 0, margin, 0);
        }
        if (dialog.bottomArrow != null && dialog.bottomArrow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) dialog.bottomArrow.getLayoutParams()).setMargins(0, 0, margin, 0);
        }
        // Only a weak reference is kept, so a closed dialog can be collected.
        manager.dialogRef = new WeakReference<>(dialog);
        dialog.show();

        // Cancelling the scheduled hide keeps a showing banner on screen while the dialog is open.
        handler.removeCallbacks(hideNotifyTask);

        initActionLogger();
        moreActionLogger.report("click_more");
    }

    @Override
    public void handleMsg(Message msg) {
    }

    /**
     * Makes the clicked cell selectedCell and checks it by type. Type 0 needs a group id and types
     * 10 and 30 need an ad id; type 44 is removed at once without a popup. Cells with filter words
     * get the dislike dialog; others get a NoItemsPopup whose confirm runs dislikeItemListener.
     */
    @Override
    public void handlePopIconClick(int position, View view, int cellType) {
        if (adapter == null || dislikeHelper == null) {
            return;
        }

        CellRef cell = null;
        Object object = adapter.getCellAt(position);
        if (object instanceof CellRef) {
            cell = (CellRef) object;
        }
        if (cell == null) {
            return;
        }

        selectedCell = cell;
        switch (cellType) {
            case 0: {
                final SpipeItem item = cell.article;
                if (item == null || item.mGroupId <= 0) {
                    return;
                }
                break;
            }
            case 10:
            case 30:
                if (cell == null || cell.getAdId() <= 0) {
                    return;
                }
                break;
            case 44:
                getCells().remove(selectedCell);
                filterCells(-1, true);
                return;
            default:
                break;
        }

        popupAnchor = view;
        if (!(cell.filterWords == null || cell.filterWords.size() == 0) && dislikeHelper != null) {
            dislikeHelper.showDialog(getActivity(), view, cell, isNightMode, dislikeListener,
                    dislikeCancelListener, getCategoryName());
            handler.removeCallbacks(hideNotifyTask);
        } else {
            Activity activity = getActivity();
            if (activity == null || view == null) {
                return;
            }

            NoItemsPopup popup = new NoItemsPopup(activity);
            popup.setConfirmListener(dislikeItemListener);
            dislikeDialogRef = new WeakReference<>(popup);

            final int[] anchorLocation = new int[2];
            view.getLocationOnScreen(anchorLocation);

            int horizontalDistance = activity.getResources().getDimensionPixelSize(
                    R.dimen.dislike_dialog_horizontal_distance_to_anchor);

            // Show the popup left of the anchor, centered vertically on it
            int left = anchorLocation[0] - popup.getContentWidth()
                    + view.getPaddingLeft() - horizontalDistance;
            // For example, an anchor at (900, 400) with padding 10 on every side, height 60,
            // distance 20 and a 300x100 popup gives left 590 and top 380. Negative values are
            // clamped to 0.
            int top = (anchorLocation[1] - popup.getContentHeight() / 2
                    + view.getPaddingTop() + (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 2);

            popup.showAt(view, left > 0 ? left : 0, top > 0 ? top : 0);
        }
    }

    @Override
    public boolean hasSendAction(int type, CellRef cell) {
        if (sendActionStates != null) {
            ActionStateHolder<CellRef> holder = sendActionStates;
            if (holder.states != null) {
                HashMap<CellRef, Boolean> map = holder.states.get(type);
                if (map != null) {
                    Boolean sent = map.get(cell);
                    if (sent != null) {
                        return sent;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Scrolls only when the row is off screen. For example, cell 10 with one header is list
     * position 11 and is placed sectionHeight pixels below the top. Positions past the adapter
     * count are skipped.
     */
    public final void scrollToPosition(int pos) {
        if (adapter == null || pos < 0 || pos >= getCells().size()) {
            return;
        }

        pos += listView.getHeaderViewsCount();

        int firstPos = listView.getFirstVisiblePosition();
        int lastPos = listView.getLastVisiblePosition();

        if (pos < firstPos || (pos > lastPos && pos < listView.getCount())) {
            listView.setSelectionFromTop(pos, sectionHeight);
        }
    }

    @Override
    public boolean isPrimaryPage() {
        return true;
    }

    public final void hideNoNetworkView() {
        if (noNetworkView != null) {
            noNetworkView.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is not null-checked, so this expects the adapter to be set.
     */
    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the no-network view on first use, only while attached, and posts the refresh event
     * for "__all__" like showNoDataView.
     */
    public final void showNoNetworkView() {
        if (!isDetached() && getActivity() != null) {
            if (noNetworkView == null) {
                noNetworkView = NoDataViewFactory.createView(getActivity(), getView(),
                        ImageOptions.forType(NoDataViewFactory.ImgType.NOT_NETWORK),
                        TextOptions.create(getString(R.string.not_network_tip)), null);
            }
            if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
                loadingView.setVisibility(View.GONE);
            }
            noNetworkView.applyButtonStyle();
            noNetworkView.setVisibility(View.VISIBLE);
            if ("__all__".equals(getCategoryName())) {
                BusProvider.post(new FeedListAdapter.ListRefreshEvent(false));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!isViewValid()) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * appData is obtained here because initData, which runs later, registers with it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        appData = ArticleAppData.obtainInstance();
        final View view = inflater.inflate(getLayoutResId(), container, false);

        // Wrap the inflated view in a container that takes over its layout params
        FrameLayout fragmentContainer = new FrameLayout(view.getContext());

        // The layout root's params become the wrapper's; they are null when inflated without a
        // container.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            fragmentContainer.setLayoutParams(params);
        }
        // The fragment should fill the whole container
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fragmentContainer.addView(view);
        return fragmentContainer;
    }

    /**
     * Dismisses the toast and unregisters the network monitor and the CommandHandler listener. The
     * static instance fields of both dialog managers are reset to null. Pending handler work is
     * dropped and header animations are cancelled.
     */
    @Override
    public void onDestroy() {
        if (dialogHelper != null) {
            dialogHelper.dismiss();
        }
        if (networkMonitor != null) {
            networkMonitor.unregister();
        }
        shareHelper = null;
        if (feedHelper != null) {
            feedHelper.removeListener(this);
        }
        if (dislikeHelper != null) {
            DislikeDialogManager manager = dislikeHelper;
            DislikeDialogManager.instance = null;
            manager.dialogRef = null;
        }
        if (morePopupManager != null) {
            FeedActionDialogManager.instance = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (headerHelper != null) {
            headerHelper.cancelAnimations();
        }
        super.onDestroy();
    }

    /**
     * Clears the repeat-click guard and registers the network monitor, which onDestroy
     * unregisters. The theme is applied again only when night mode changed while the fragment was
     * away.
     */
    @Override
    public void onResume() {
        lastClickPosition = -1;
        if (networkMonitor != null) {
            networkMonitor.register();
        }
        super.onResume();

        if (isViewValid()) {
            Activity activity = getActivity();
            if (activity != null) {
                boolean nightMode = ArticleAppData.isNightMode();
                if (isNightMode != nightMode) {
                    isNightMode = nightMode;
                    applyTheme(activity.getResources(), nightMode);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (context instanceof MainTabController) {
            ((MainTabController) context).onScroll(view, firstVisibleItem,
                    visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll start hides the banner at once, except when its cancel layout is visible.
        if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (notifyView != null && cancelLayout != null
                    && notifyView.getVisibility() == View.VISIBLE
                    && cancelLayout.getVisibility() != View.VISIBLE) {
                hideNotifyTask.run();
            }
        }
    }

    @Override
    public void onStop() {
        // Clears the no-network image and hides the notify view and the header.
        super.onStop();
        if (noNetworkView != null) {
            noNetworkView.clearImageBackground();
        }
        if (headerHelper != null) {
            com.bytedance.common.utility.e.a(headerHelper.getView(), -3, 0);
            com.bytedance.common.utility.e.b(notifyView, View.GONE);
            com.bytedance.common.utility.e.b(headerHelper.getView(), View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void hideNoDataView() {
        com.bytedance.common.utility.e.b(noDataView, View.GONE);
    }

    protected String getClickSource() {
        return null;
    }

    public String getExtraQuery() {
        return null;
    }

    /**
     * The logger is created once, with the category, refer id and page number of that moment. Only
     * its cell is refreshed on later calls.
     */
    final void initActionLogger() {
        if (moreActionLogger == null) {
            moreActionLogger = new MoreActionLogger(getActivity(), moreActionCell, getCategoryName(), getReferId(), pageNumber);
        }
        moreActionLogger.cellRef = moreActionCell;
    }

    @Override
    public void setSendActionState(int type, CellRef cell, boolean sent) {
        if (sendActionStates == null) {
            sendActionStates = new ActionStateHolder<>();
        }

        ActionStateHolder<CellRef> holder = sendActionStates;
        if (holder.states == null) {
            holder.states = new SparseArrayCompat<>();
        }
        HashMap<CellRef, Boolean> map = holder.states.get(type);
        if (map == null) {
            map = new HashMap<>();
            holder.states.put(type, map);
        }
        map.put(cell, sent);
    }

    /**
     * Toggles the favorite state on selectedCell's article, adjusts the count, and shows the
     * notify text and toast. Performs action 4 for favor or 5 for unfavor. For favors, it may also
     * share or offer sharing, and the list is redrawn.
     */
    protected final void onFavorClick() {
        if (selectedCell == null) {
            return;
        }

        final SpipeItem actionCell = selectedCell.article;
        final long adId = selectedCell.getAdId();
        actionCell.mUserRepin = !actionCell.mUserRepin;

        if (actionCell.mUserRepin) {
            showNotifyText("favorite_menu", false);
        } else {
            showNotifyText("unfavorite_menu", false);
        }

        ArticleAppData.isNightMode();

        int internalType;
        if (actionCell.mUserRepin) {
            ++actionCell.mRepinCount;
            internalType = 4;
            showActionToast(R.drawable.doneicon_popup_textpage, R.string.toast_favor);
        } else {
            --actionCell.mRepinCount;
            // For example, a count of 0 goes to -1 on unfavor and is clamped back to 0.
            if (actionCell.mRepinCount < 0) {
                actionCell.mRepinCount = 0;
            }
            showActionToast(0, R.string.toast_unfavor);
            internalType = 5;
        }
        appData.lastSyncTime = System.currentTimeMillis();
        List<PlatformItem> loggedInPlatforms = accountManager.getLoggedInPlatforms();
        if (actionCell.mUserRepin) {
            // With share-on-favor on and at least one logged-in platform, sharing goes with the
            // action. Otherwise, once the action is done, the controller shares if logged in or
            // else shows the dialog. With the setting off, the dialog is shown once and then
            // marked as shown.
            if (appData.getShareWhenFavor() && !loggedInPlatforms.isEmpty()) {
                favorAction.performAction(internalType, actionCell, adId, loggedInPlatforms);
            } else {
                favorAction.performAction(internalType, actionCell, adId);
                FavorShareController controller = shareHelper;
                if (actionCell != null && actionCell.mUserRepin) {
                    if (controller.appData.getShareWhenFavor()) {
                        android.arch.a.a.c.c(controller.context, "xiangping", "favorite_forward");
                        if (controller.accountManager.isLogin) {
                            controller.shareToPlatforms(actionCell, adId);
                        } else {
                            controller.showShareWhenFavorDialog(actionCell, adId);
                        }
                    } else if (!controller.appData.getShareWhenFavorShowed()) {
                        controller.appData.saveShareWhenFavorShowed(controller.context, true);
                        controller.showShareWhenFavorDialog(actionCell, adId);
                    }
                }
            }
        } else {
            favorAction.performAction(internalType, actionCell, adId);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hook run by performDislike before any dislike state changes; empty here.
     */
    protected void onBeforeDislike() {
    }

    public final int refreshCells() {
        return filterCells(-1, true);
    }

    /**
     * The footer's load-more request arrives here, so subclasses can add work around loadMore.
     */
    protected void onLoadMoreRequested() {
        loadMore();
    }

    /**
     * Refilters with a full replace only while the view is valid.
     */
    final void refreshListIfValid() {
        if (isViewValid()) {
            filterCells(-1, true);
        }
    }

    protected long getReferId() {
        return 0L;
    }

    /**
     * Footer whose load-more trigger calls the fragment's onLoadMoreRequested.
     */
    public final class LoadMoreFooter extends ListFooter {

        private AbstractArticleListFragment fragment;

        public LoadMoreFooter(View footerContent) {
            super(footerContent);
            this.fragment = AbstractArticleListFragment.this;
        }

        @Override
        protected final void onLoadMore() {
            fragment.onLoadMoreRequested();
        }
    }
}
