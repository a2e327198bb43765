/*
 * Runs a pull-to-refresh staggered-grid feed screen. onCreate aliases mFeedItems and mPresenter to
 * the presenter's own list and state, and onViewReady wires the views in initViews and then the
 * helpers in initData. Refreshes copy or filter that shared list into the adapter's items and
 * allCells lists. Tips in the top bar go through showNotifyView, which tags the view with a type
 * and posts mHideNotifyTask on the main-thread handler; taps and the timer read that tag back. The
 * dislike flow stores the tapped cell in mCurrentCell in handlePopIconClick, and performDislike
 * records it, removes it and then clears it.
 */
package com.ss.android.lite.huoshan.feed2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.article.base.BaseFragment;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.handmark.pulltorefresh.library.recyclerview.PullToRefreshStaggeredGridRecyclerView;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionResultHandler;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.command.CommandHandler;
import com.ss.android.article.base.ui.ImageOptions;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.article.base.ui.NoDataView;
import com.ss.android.article.base.ui.NoDataViewFactory;
import com.ss.android.article.base.ui.PullRefreshNotifyHelper;
import com.ss.android.article.base.ui.TextOptions;
import com.ss.android.article.common.dislike.ArticleActionHandler;
import com.ss.android.article.common.dislike.DislikeDialogManager;
import com.ss.android.article.common.dislike.FeedActionDialogManager;
import com.ss.android.article.common.dislike.NoItemsPopup;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.lite.huoshan.R;
import com.ss.android.lite.huoshan.feed3.TiktokFeedPresenter;
import com.ss.android.model.ItemAction;
import com.ss.android.model.ItemIdInfo;
import com.ss.android.model.ItemIdentity;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.app.DiggEffectController;
import com.ss.android.newmedia.app.LoadMoreFooter;
import com.ss.android.newmedia.alert.FavorShareController;
import com.ss.android.newmedia.util.AppUtil;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for a staggered-grid feed fragment. It owns the pull-to-refresh list, the tip bar at the
 * top, the load-more footer and the dislike flow. Subclasses supply the layout id, queryData and
 * showTipText. Every helper listener keeps a strong reference to this fragment.
 */
public abstract class AbstractFeedFragment extends BaseFragment implements WeakHandler.IHandler,
        com.handmark.pulltorefresh.library.e.OnViewScrollListener, CommandHandler.ItemChangeListener, FeedListContext {
    /**
     * Footer holder whose load-more trigger calls the fragment's onLoadMore, so a subclass
     * override of onLoadMore also governs paging from the footer.
     */
    public final class FooterHolder extends LoadMoreFooter {
        private AbstractFeedFragment fragment;

        public FooterHolder(View view) {
            super(view);
            fragment = AbstractFeedFragment.this;
        }

        @Override
        protected final void onLoadMore() {
            fragment.onLoadMore();
        }
    }

    /**
     * Confirm listener for the NoItemsPopup; DislikeClickListener runs performDislike when a cell
     * is selected.
     */
    private View.OnClickListener mDislikeMenuClickListener = new DislikeClickListener(this);
    /**
     * This callback and the next one are handed to the dislike dialog by handlePopIconClick.
     */
    private PlaybackController.FocusChangeListener mDislikeCallback = new FeedFocusChangeListener(this);
    private PlaybackController.PlaybackCallback mDislikeActionCallback = new FeedCallback(this);
    protected FeedActionDialogManager mCommonConfig;
    protected DislikeDialogManager mDislikeManager;
    protected boolean mHasMoreData;
    /**
     * Mirrors the last value given to setUserVisibleHint.
     */
    protected boolean mIsUserVisible;
    private CommandHandler mFeedDataProvider;
    private TextView mNotifyText;
    /**
     * Rest tip text, loaded from a string resource by showAdTipWithCount whenever it is still
     * empty.
     */
    private String mRestTip;
    /**
     * Ad behind the current type 1 tip; showAdTipWithCount sets it, and handleNotifyAction uses it
     * and clears it on tap.
     */
    private AdActionModel mCurrentAd;
    /**
     * Created on first need by refreshListData; onStop clears its image background.
     */
    private NoDataView mNoNetworkView;
    private LoadingFlashView mLoadingView;
    private ActionResultHandler mActionManager;
    /**
     * Created on first need by showRefreshTip, then released and set to null in onDestroyView, so
     * the next call builds a fresh one.
     */
    private DiggEffectController mRefreshController;
    protected View mRootView;
    protected FrameLayout mContentContainer;
    protected com.handmark.pulltorefresh.library.recyclerview.OverScrollRecyclerView mRecyclerView;
    /**
     * Same list object as the presenter's cellRefs, so clearing or removing here changes the
     * presenter's data too.
     */
    protected List<CellRef> mFeedItems;
    protected FeedPresenterState mPresenter;
    protected PullToRefreshStaggeredGridRecyclerView mPullRefreshView;
    protected ArticleAppData mAppInstance;
    protected Context mContext;
    protected AccountSession mAccountManager;
    protected NetworkMonitor mLifecycleHelper;
    protected FooterHolder mFooterHolder;
    protected View mNotifyView;
    protected View mNotifyCancelLayout;
    protected PullRefreshNotifyHelper mNotifyController;
    protected TextView mFooterText;
    protected TextView mFooterMoreText;
    protected boolean mHasAdsInserted;
    protected boolean mIsInFeedListHost;
    protected static long sLastQueryTime;
    /**
     * Not-found view, created on first need by showAdTipWithCount while a network is up and the
     * feed-list check holds.
     */
    NoDataView mNoDataView;
    protected HuoshanFeedAdapter mAdapter;
    /**
     * Wall-clock millis of the last refresh, or 0 after markRefreshTime(false).
     */
    protected long mLastRefreshTime = 0;
    protected boolean mIsRefreshing = false;
    protected boolean mIsPaused = false;
    protected int mPageSize = 1;
    /**
     * Main-looper handler that calls back handleMsg; it also runs the delayed hide task and is
     * cleared of pending work in onDestroyView.
     */
    protected WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    protected int mPendingNotifyCount = 0;

    /**
     * Cell view the dislike dialog was anchored to in handlePopIconClick.
     */
    View mDislikeAnchorView = null;

    /**
     * Cell the dislike flow acts on: handlePopIconClick sets it, DislikeClickListener and
     * performDislike read it, and performDislike sets it back to null when it finishes.
     */
    protected CellRef mCurrentCell = null;
    protected boolean mIsDislikeInProgress = false;

    /**
     * Posted by showNotifyView with the tip's keep time; every new tip, ad tip, dislike dialog and
     * hideNotifyView removes any pending copy first.
     */
    protected Runnable mHideNotifyTask = new NotifyHideTask(this);


    protected abstract int getLayoutId();

    /**
     * Called by onLoadMore, and so by the footer's load-more trigger.
     */
    protected abstract void queryData();

    /**
     * Reached through showTip and displayTip.
     */
    protected abstract void showTipText(String str);

    /**
     * Reads mRootView and mContentContainer, which this class never assigns, so a subclass must
     * set both before onViewReady runs.
     */
    protected void initViews(View view) {
        Context context = getActivity();
        LayoutInflater inflater = LayoutInflater.from(context);
        mNotifyView = view.findViewById(R.id.notify_view);
        mNotifyView.findViewById(R.id.notify_expand_bg);
        mNotifyText = (TextView) mNotifyView.findViewById(R.id.notify_view_text);
        mNotifyCancelLayout = mNotifyView.findViewById(R.id.notify_view_cancel_layout);
        mNotifyView.findViewById(R.id.notify_view_divider);
        mNotifyView.findViewById(R.id.notify_view_cancel);

        // add click events
        mNotifyCancelLayout.setOnClickListener(new NotifyCloseListener(this));
        mNotifyText.setOnClickListener(new NotifyActionListener(this));

        mLoadingView = (LoadingFlashView) mContentContainer.findViewById(R.id.empty_load_view);

        mPullRefreshView = (PullToRefreshStaggeredGridRecyclerView) mContentContainer.findViewById(R.id.pull_refresh_recycler_view);
        // Lets the user keep scrolling the list while a refresh is running.
        mPullRefreshView.setScrollingWhileRefreshingEnabled(true);
        mRecyclerView = (com.handmark.pulltorefresh.library.recyclerview.OverScrollRecyclerView) mPullRefreshView.getRefreshableView();

        mNotifyController = new PullRefreshNotifyHelper(mRootView.getContext());
        // The notify helper's view sits as a header above the first cell; onStop collapses it.
        mRecyclerView.addHeaderView(mNotifyController.getView());
        // Posted so it runs on the UI thread after this setup; ListHeightUpdater then stores the
        // list's height in ViewHolderFactory.defaultType.
        mRecyclerView.post(new ListHeightUpdater(this));
        mPullRefreshView.setOnViewScrollListener(this);

        // Inflated with attachToRoot false so it gets layout params from the list without being
        // attached; addFooterView attaches it below the cells.
        View mFooterView = inflater.inflate(R.layout.list_footer, mRecyclerView, false);
        mFooterText = (TextView) mFooterView.findViewById(R.id.ss_text);
        mFooterMoreText = (TextView) mFooterView.findViewById(R.id.ss_more);
        View mFooterContent = mFooterView.findViewById(R.id.ss_footer_content);
        mFooterHolder = new FooterHolder(mFooterContent);
        mRecyclerView.addFooterView(mFooterView);
        mFooterHolder.hide();
    }

    /**
     * Resets the refresh and pause flags, empties the shared feed list and the presenter state,
     * then builds the helpers that dislike, action recording and network tracking use later.
     */
    protected void initData() {
        mIsRefreshing = false;
        mIsPaused = false;

        mContext = getActivity();
        mContext.getResources().getDimensionPixelSize(R.dimen.section_height);
        // Needs onCreate to have set mFeedItems and mPresenter; otherwise these two calls throw
        // NullPointerException.
        mFeedItems.clear();
        mPresenter.reset();
        mContext.getSystemService(Context.WINDOW_SERVICE);
        new ArticleActionHandler(mContext);
        new FavorShareController(mContext, this, mAppInstance);
        mLifecycleHelper = new NetworkMonitor(getActivity());
        mAccountManager = AccountSession.getInstance();
        mActionManager = new ActionResultHandler(mContext);
        mCommonConfig = FeedActionDialogManager.getInstance();
        mDislikeManager = DislikeDialogManager.getInstance();
        mFeedDataProvider = CommandHandler.getInstance(mContext);
        // Paired with removeListener in onDestroyView.
        mFeedDataProvider.addListener(this);
    }

    @Override
    public final void onItemDeleted(SpipeItem spipeItem) {
    }

    @Override
    public final void onGroupRead(long groupId) {
    }

    /**
     * Default paging runs queryData again.
     */
    protected void onLoadMore() {
        queryData();
    }

    @Override
    protected final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    protected final void onViewInit(View view) {
    }

    @NonNull
    @Override
    protected final MvpPresenter createPresenter(Context context) {
        return new TiktokFeedPresenter(context);
    }

    @Override
    protected final void onViewReady(View view) {
        initViews(view);
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsUserVisible = isVisibleToUser;
    }

    @Override
    public int contextType() {
        return 0;
    }

    protected final void onPrepare() {
    }

    /**
     * The casts hold because createPresenter always returns a TiktokFeedPresenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppInstance = ArticleAppData.obtainInstance();
        mFeedItems = ((TiktokFeedPresenter) presenter).cellRefs;
        mPresenter = ((TiktokFeedPresenter) presenter).feedDataHelper;
    }

    @Override
    public void onDestroyView() {
        // Tears down what onResume, initData and showRefreshTip set up; the null checks cover a
        // view that is destroyed before those ran.
        super.onDestroyView();
        if (mRefreshController != null) {
            mRefreshController.release();
            mRefreshController = null;
        }
        if (mLifecycleHelper != null) {
            mLifecycleHelper.unregister();
        }
        if (mFeedDataProvider != null) {
            mFeedDataProvider.removeListener(this);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mNotifyController != null) {
            mNotifyController.cancelAnimations();
        }
    }

    @Override
    public void onResume() {
        // Paired with unregister in onDestroyView.
        if (mLifecycleHelper != null) {
            mLifecycleHelper.register();
        }
        if (handler == null) {
            handler = new WeakHandler(Looper.getMainLooper(), this);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mNoNetworkView != null) {
            mNoNetworkView.clearImageBackground();
        }
        if (mNotifyController != null) {
            // Collapses the header to zero height and hides both notify views, so no tip is left
            // on screen when the fragment comes back.
            UIUtils.updateLayout(mNotifyController.getView(), -3, 0);
            UIUtils.setViewVisibility(mNotifyView, View.GONE);
            UIUtils.setViewVisibility(mNotifyController.getView(), View.GONE);
        }
    }

    protected final void onRelease() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive after the view is gone are dropped instead of reaching the base
        // class.
        if (isViewValid()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the dislike payload: category, item id, aggr type and the ids of the selected filter
     * words, labelled confirm_no_reason when none are selected, else confirm_with_reason. The
     * words come from mCurrentCell rather than cellRef; these are the same cell when
     * performDislike calls this. Example: with words A and B and only B selected, filter_words is
     * [B's id] and the label is confirm_with_reason.
     */
    private void reportDislikeEvent(CellRef cellRef, ItemIdentity identity) {
        if (cellRef != null && mCurrentCell.filterWords != null && identity != null) {
            String tag = "";
            JSONObject object = new JSONObject();
            try {
                // With the base getCategoryName returning null, org.json's put drops the key
                // instead of storing a null.
                object.put("category_name", getCategoryName());
                object.put("itemId", identity.mItemId);
                object.put("aggrType", identity.mAggrType);
                String label;
                JSONArray jsonArray = new JSONArray();
                for (FilterWord word : mCurrentCell.filterWords) {
                    if (word != null && word.isSelected) {
                        jsonArray.put(word.id);
                    }
                }
                object.put("filter_words", jsonArray);
                if (jsonArray.length() == 0) {
                    label = "confirm_no_reason";
                } else {
                    label = "confirm_with_reason";
                }
                tag = label;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            android.arch.a.a.c.a(mContext, "dislike", tag, identity.mGroupId, 0L, object);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // mAdapter is never assigned in this class, so a subclass must set it before any refresh
        // or dislike.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleMsg(Message msg) {

    }

    @Override
    public String getCategoryName() {
        // Subclasses override this; the value goes into the dislike payload and the dislike
        // dialog.
        return null;
    }

    protected final void markRefreshTime(boolean resetLeast) {
        // true stamps the current time; false clears it to 0.
        if (resetLeast) {
            mLastRefreshTime = System.currentTimeMillis();
            return;
        }
        this.mLastRefreshTime = 0;
    }

    void hideLoadingView() {
        if (mLoadingView != null) {
            // Stops the flash before hiding, since showLoadingView only starts the flash.
            mLoadingView.stopFlash();
        }
        UIUtils.setViewVisibility(mLoadingView, View.GONE);
    }

    protected final void showNotifyTip(String tip) {
        // Type 0 tip held for 2000 ms.
        showNotifyView(0, tip, 0, 2000);
    }

    protected final void showMessage(String tip) {
        showNotifyTip(tip);
    }

    protected final void showNotifyCount(int count) {
        // count is used as a string resource id: showNotifyView hands it to TextView.setText(int),
        // and values of 0 or below show nothing.
        showNotifyView(0, null, count, 2000);
    }

    protected final void showMessage(int textId) {
        showNotifyCount(textId);
    }

    protected void showTip(String tip) {
        showTipText(tip);
    }

    protected final void showRefreshTip(int actionId, int countId) {
        // Builds the controller on first use; with no activity attached it returns without showing
        // anything.
        if (mRefreshController == null) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            mRefreshController = new DiggEffectController(activity);
        }
        // Nothing is shown before initViews has found the list.
        if (mRecyclerView != null) {
            mRefreshController.show(actionId, countId);
        }
    }

    @Override
    public void a(int x, int y, int oldX, int oldY) {
        if (this.mNotifyController == null) {
            return;
        }
    }

    @Override
    public boolean isPrimaryPage() {
        return true;
    }

    protected final void displayTip(String tip) {
        // Same path as showTip, which subclasses may override; by default it ends in showTipText.
        showTip(tip);
    }

    protected final void refreshList(boolean reset) {
        // Filtering refresh that leaves allCells as it is.
        refreshListData(reset, false);
    }

    /**
     * replaceAll copies mFeedItems into both adapter lists. Otherwise only the disliked cells are
     * filtered out of adapter.items. Afterwards the no-network view is shown or hidden.
     */
    protected final void refreshListData(boolean resetCursor, boolean replaceAll) {
        if (mRecyclerView != null) {
            if (mRecyclerView.isComputingLayout()) {
                // retry later, the list must not change while it computes its layout
                Message delayMsg = Message.obtain();
                delayMsg.what = 1;
                Bundle bundle = new Bundle();
                bundle.putBoolean("changed", resetCursor);
                bundle.putBoolean("reset_data", replaceAll);
                delayMsg.setData(bundle);
                if (handler != null) {
                    handler.sendMessageDelayed(delayMsg, 500);
                }
                return;
            } else if (replaceAll) {
                HuoshanFeedAdapter adapter = this.mAdapter;
                List<CellRef> items = mFeedItems;
                // extractAds runs before the lock is taken.
                adapter.extractAds(items);
                // Both lists are refilled under the lock on items, so code synchronizing on
                // that list never sees it half-filled.
                synchronized (adapter.items) {
                    adapter.items.clear();
                    adapter.items.addAll(items);
                    adapter.allCells.clear();
                    adapter.allCells.addAll(items);
                    adapter.restoreAds(items);
                    adapter.notifyDataSetChanged();
                }
            } else {
                HuoshanFeedAdapter adapter = this.mAdapter;
                // Only items is filtered; allCells keeps its contents.
                HuoshanFeedAdapter.removeDislikedCells(adapter.items);
                adapter.notifyDataSetChanged();
                // Reports the filtered item count; a JSON failure only skips the report.
                JSONObject monitorJsonObj = new JSONObject();
                try {
                    monitorJsonObj.put("refresh_list", adapter.items.size());
                    MonitorReporter.reportEvent("hotsoon_video_refresh_list", 0, monitorJsonObj);
                } catch (JSONException e) {
                }
            }
            // The loading view is dropped only for a cursor-resetting refresh.
            if (UIUtils.isViewVisible(mLoadingView) && resetCursor) {
                mLoadingView.setVisibility(View.GONE);
            }
            // The no-network view appears only when getActivity reports no network and the
            // feed-list check holds; in every other case it is hidden.
            if (!com.ss.android.common.util.NetworkUtils.isNetworkAvailable(getActivity())
                    && (mFeedItems == null || android.arch.a.a.c.a((Collection) mFeedItems))) {
                if (mNoNetworkView == null) {
                    // Created once, then reused on later refreshes.
                    mNoNetworkView = android.arch.a.a.c.a(getActivity(), getView(),
                            ImageOptions.forType(NoDataViewFactory.ImgType.NOT_NETWORK),
                            TextOptions.create(getString(R.string.not_network_tip)), null);
                }
                if (UIUtils.isViewVisible(mLoadingView)) {
                    hideLoadingView();
                }
                mNoNetworkView.applyButtonStyle();
                // Pushes the image 110 dp down from the top.
                UIUtils.setTopMargin(mRootView.findViewById(R.id.iv_no_data_img), UIUtils.dip2Px(getContext(), 110.0f));
                UIUtils.setViewVisibility(mNoNetworkView, View.VISIBLE);
                // Raised above the list so it is not drawn behind it.
                mNoNetworkView.bringToFront();
            } else {
                UIUtils.setViewVisibility(mNoNetworkView, View.GONE);
            }
        }
    }

    /**
     * Type 1 is the ad tip shown by showAdTipWithCount: the tap tries to open the ad's app from
     * its open URL and package name, falls back to the download dialog, then passes tips_click
     * with the ad id to the event call. Other types do nothing.
     */
    protected void handleNotifyAction(int notifyType) {
        if (isViewValid()) {
            FragmentActivity activity = getActivity();
            switch (notifyType) {
                case 1:
                    if (!(activity == null || mCurrentAd == null)) {
                        if (!AppUtil.startAdsAppActivity(activity, mCurrentAd.openUrl, mCurrentAd.packageName)) {
                            mCurrentAd.showDownloadDialog(activity);
                        }
                        android.arch.a.a.c.a(activity, "notify", "tips_click", mCurrentAd.adId, 0L);
                    }
                    // Cleared even when no activity was attached, so one ad serves at most one
                    // tap.
                    mCurrentAd = null;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Does nothing unless the view is valid, the notify view exists and there is either text or an
     * id above 0; text wins over the id. The type goes into the view tag for getNotifyType, and
     * the pending hide is removed before a new one is posted so an older timer cannot cut this tip
     * short. Example: showNotifyTip("x") shows x as type 0 and hides it after 2000 ms.
     */
    private void showNotifyView(int notifyType, String notifyText, int notifyCountId, long keepTime) {
        if (isViewValid() && this.mNotifyView != null) {
            if (this.mNotifyView == null) {
                ((ViewStub) null).inflate();
            }
            if (!(notifyText == null && notifyCountId <= 0)) {
                this.mNotifyView.setTag(Integer.valueOf(notifyType));
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.mHideNotifyTask);
                }
                if (notifyText != null) {
                    this.mNotifyText.setText(notifyText);
                } else {
                    this.mNotifyText.setText(notifyCountId);
                }
                // Tips shown here never expose the cancel area.
                UIUtils.setViewVisibility(mNotifyCancelLayout, View.GONE);
                this.mNotifyController.animateIn(this.mNotifyView, this.mNotifyText);
                if (this.handler != null) {
                    this.handler.postDelayed(this.mHideNotifyTask, keepTime);
                }
            }
        }
    }

    protected final void showAdTip(AdActionModel ad, boolean isFromPull) {
        // An adCount of -1 always takes the rest-tip branch of showAdTipWithCount.
        showAdTipWithCount(ad, isFromPull, -1);
    }

    /**
     * Clears any tip on screen and its timer, stores the ad, then picks a branch: a pull or an
     * adCount of 0 or less shows the rest tip for 4000 ms; otherwise the ad's own text is shown as
     * a type 1 tip.
     */
    protected final void showAdTipWithCount(AdActionModel ad, boolean isFromPull, int adCount) {
        if (isViewValid()) {
            this.mCurrentAd = ad;
            if (this.mNotifyView != null) {
                this.mNotifyView.setVisibility(View.GONE);
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.mHideNotifyTask);
                }
            }
            if (StringUtils.isEmpty(this.mRestTip)) {
                this.mRestTip = getString(R.string.ss_have_a_rest);
            }
            if (isFromPull || adCount <= 0) {
                showNotifyView(0, this.mRestTip, 0, 4000);
                // With a network type other than NONE and the feed-list check holding, the
                // not-found view replaces the loading view.
                if (ArticleAppData.obtainInstance().networkReceiverHelper.networkType != NetworkUtils.NetworkType.NONE) {
                    if (this.mFeedItems == null || android.arch.a.a.c.a((Collection) this.mFeedItems)) {
                        if (this.mNoDataView == null) {
                            this.mNoDataView = android.arch.a.a.c.a(getActivity(), this.mRootView, ImageOptions.forType(NoDataViewFactory.ImgType.NOT_FOUND), TextOptions.create(getString(R.string.not_found_tip)), null);
                        }
                        if (UIUtils.isViewVisible(this.mLoadingView)) {
                            hideLoadingView();
                        }
                        UIUtils.setTopMargin(this.mRootView.findViewById(R.id.iv_no_data_img), UIUtils.dip2Px(getContext(), 110.0f));
                        UIUtils.setViewVisibility(this.mNoDataView, View.VISIBLE);
                        this.mNoDataView.bringToFront();
                    }
                }
            } else {
                FragmentActivity activity = getActivity();
                if (activity != null && ad != null) {
                    String tip = "";
                    // displayTemplate wins over displayInfo, and every %s becomes the count, so
                    // "%s new" with adCount 3 gives "3 new".
                    if (!StringUtils.isEmpty(ad.displayTemplate)) {
                        tip = ad.displayTemplate.replace("%s", String.valueOf(adCount));
                    } else if (!StringUtils.isEmpty(ad.displayInfo)) {
                        tip = ad.displayInfo;
                    }
                    // An ad with neither text shows no tip and sends no stats.
                    if (!StringUtils.isEmpty(tip)) {
                        // displayDuration is in seconds; a value of 5 keeps the tip for 5000 ms.
                        showNotifyView(1, tip, 0, ad.displayDuration * 1000L);
                        android.arch.a.a.c.a(activity, "notify", "tips_show", ad.adId, 0L);
                        AppUtil.sendAdsStats(ad.trackUrls, getActivity());
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when there is no notify view or its tag is not an Integer.
     */
    protected final int getNotifyType() {
        if (this.mNotifyView != null) {
            Object tag = this.mNotifyView.getTag();
            if (tag instanceof Integer) {
                return ((Integer) tag).intValue();
            }
        }
        return 0;
    }

    /**
     * Dismisses an open dislike dialog, then acts on mCurrentCell: it records a dislike action for
     * supported types, removes a disliked cell from the adapter and the shared list, deletes
     * persistent types from the database and clears mCurrentCell. Nothing happens when
     * mCurrentCell is null.
     */
    protected final void performDislike() {
        if (!(mDislikeManager == null || mDislikeManager.getDialog() == null || !mDislikeManager.getDialog().isShowing())) {
            mDislikeManager.getDialog().dismiss();
        }
        if (mCurrentCell != null) {
            boolean isDisliked = false;
            int cellType = mCurrentCell.cellType;
            Article article = null;
            // Type 0 toggles the article's flag, so a second dislike on the same article undoes it
            // and the cell stays; type 49 always counts as disliked, and other types never do.
            if (cellType == 0) {
                article = mCurrentCell.article;
                if (article == null) {
                    // This early return leaves mCurrentCell set.
                    return;
                }
                article.mUserDislike = !article.mUserDislike;
                isDisliked = article.mUserDislike;
            } else if (cellType == 49) {
                isDisliked = true;
                mCurrentCell.dislike = isDisliked;
            }
            if (mCurrentCell != null && CellRef.isSupportDislikeType(mCurrentCell.cellType)) {
                long groupId = mCurrentCell.getId();
                long itemId = 0;
                int aggrType = 0;
                if (mCurrentCell.isArticle()) {
                    itemId = mCurrentCell.article.mItemId;
                    aggrType = mCurrentCell.article.mAggrType;
                }
                int itemType = mCurrentCell.cellType;
                long eventId = itemId;
                // Type 49 records the video entity's id instead of the article item id.
                if (itemType == 49) {
                    eventId = mCurrentCell.ugcVideoEntity.id;
                }
                int position = mCurrentCell.getItemActionV3Type();
                long eventTime = System.currentTimeMillis();
                JSONObject extraJson = new JSONObject();
                try {
                    extraJson.put("extra", mCurrentCell.actionExtra);
                    JSONArray wordArray = new JSONArray();
                    for (FilterWord word : mCurrentCell.filterWords) {
                        if (word != null && word.isSelected) {
                            wordArray.put(word.id);
                        }
                    }
                    extraJson.put("filter_words", wordArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.e("ArticleStaggeredFragment", "exception in sendDislikeAction : " + e.toString());
                }
                ItemAction event = new ItemAction("dislike", new ItemIdInfo(groupId, eventId, aggrType), position, eventTime, extraJson.toString());
                // Sent whether or not the cell ended up disliked.
                this.mActionManager.recordAndSend(event, this.mCurrentCell.getSpipeItem());
            }
            boolean removed = false;
            if (isDisliked) {
                // article is null for any type but 0, so reportDislikeEvent does nothing for type
                // 49.
                reportDislikeEvent(mCurrentCell, article);
                CellRef cell = mCurrentCell;
                if (isViewValid() && cell != null) {
                    // Anonymous wording unless the session is logged in; shown as a type 2 tip for
                    // 5000 ms.
                    int msgId = R.string.toast_dislike_success_anonymous;
                    if (this.mAccountManager != null) {
                        if (this.mAccountManager.isLogin) {
                            msgId = R.string.toast_dislike_success;
                        }
                    }
                    showNotifyView(2, null, msgId, 5000);
                }
                HuoshanFeedAdapter adapter = this.mAdapter;
                CellRef removedCell = mCurrentCell;
                if (removedCell != null) {
                    // Removed by position so the list animates: with 10 items and index 3,
                    // notifyItemRemoved(3) is followed by notifyItemRangeChanged(3, 6) for the
                    // cells that moved up. A cell missing from items is left in allCells.
                    int index = adapter.items.indexOf(removedCell);
                    if (index >= 0) {
                        adapter.items.remove(index);
                        adapter.allCells.remove(removedCell);
                        adapter.notifyItemRemoved(index);
                        adapter.notifyItemRangeChanged(index, adapter.items.size() - index);
                    }
                }
                // Also dropped from the shared list, so a later replace-all refresh does not bring
                // it back.
                mFeedItems.remove(mCurrentCell);
                removed = true;
            }
            // A cell that was toggled but kept needs a full rebind to show its new state.
            if (!removed && this.mAdapter != null) {
                this.mAdapter.notifyDataSetChanged();
            }
            DBHelper store = DBHelper.getInstance(this.mContext);
            // Uses the type read at the start; persistent types are deleted from the database
            // whether or not the cell was disliked.
            if (store != null && CellRef.isOtherPersistentType(cellType)) {
                store.deleteCategoryOther(cellType, mCurrentCell.key, mCurrentCell.category);
            }
            mCurrentCell = null;
        }
    }

    protected final void hideNotify() {
        hideNotifyView(0);
    }

    protected void hideNotifyView(int notifyType) {
        if (isViewValid() && this.mNotifyView != null) {
            if (this.handler != null) {
                this.handler.removeCallbacks(this.mHideNotifyTask);
            }
            this.mNotifyController.dismiss(this.mNotifyView);
        }
    }

    /**
     * The inserted-ads flag must be on and the app-wide refresh_ad_disable setting off.
     */
    protected final boolean canShowAds() {
        return this.mHasAdsInserted && !mAppInstance.refreshAdDisable;
    }

    @Override
    public void handleItemClick(int position, View cell, Object... extras) {
    }

    @Override
    public void handleCommentClick(int position, View cell) {
        // Forwards as an item click with Boolean true as the extra; handleItemClick is empty in
        // this class.
        handleItemClick(position, cell, Boolean.valueOf(true));
    }

    @Override
    public boolean hasSendAction(int sendActionType, CellRef cellRef) {
        return false;
    }

    @Override
    public void setSendActionState(int sendActionType, CellRef cellRef, boolean sendState) {
    }

    @Override
    public void handleMoreActionClick(int position, View cell, Object... extras) {
        if (this.mRecyclerView == null) {
        }
    }

    /**
     * Looks up the cell at position and ignores anything that is not a CellRef. For iconType 0 the
     * cell must hold an article with a group id above 0, though mCurrentCell is already set when
     * those checks return. The dislike dialog then opens anchored on the cell, and the pending tip
     * hide is cancelled, so an open tip stays until something else dismisses it.
     */
    @Override
    public void handlePopIconClick(int position, View cell, int iconType) {
        if (this.mAdapter != null) {
            if (this.mDislikeManager != null) {
                Object rawData = this.mAdapter.getCell(position);
                CellRef cellRef = null;
                if (rawData instanceof CellRef) {
                    cellRef = (CellRef) rawData;
                }
                if (cellRef != null) {
                    this.mCurrentCell = cellRef;
                    switch (iconType) {
                        case 0:
                            if (cellRef.article == null) {
                                return;
                            }
                            if (cellRef.article.mGroupId <= 0) {
                                return;
                            }
                    }
                    this.mCurrentCell = cellRef;
                    this.mDislikeAnchorView = cell;
                    if (this.mDislikeManager != null) {
                        this.mDislikeManager.showDialog(getActivity(), cell, cellRef, false, this.mDislikeCallback, this.mDislikeActionCallback, getCategoryName());
                        if (this.handler != null) {
                            this.handler.removeCallbacks(this.mHideNotifyTask);
                        }
                        return;
                    }
                    Activity activity = getActivity();
                    if (activity != null && cell != null) {
                        NoItemsPopup popup = new NoItemsPopup(activity);
                        popup.setConfirmListener(this.mDislikeMenuClickListener);
                        int distanceToHorizontalAnchor = activity.getResources().getDimensionPixelSize(R.dimen.dislike_dialog_horizontal_distance_to_anchor);
                        int location[] = new int[2];
                        cell.getLocationOnScreen(location);
                        // left of the anchor, vertically centred on its content
                        int x = (location[0] - popup.getContentWidth()) + cell.getPaddingLeft();
                        x -= distanceToHorizontalAnchor;
                        int y = ((location[1] - (popup.getContentHeight() / 2)) + cell.getPaddingTop()) + ((cell.getHeight() - cell.getPaddingTop()) - cell.getPaddingBottom()) / 2;
                        if (x < 0) {
                            x = 0;
                        }
                        if (y < 0) {
                            y = 0;
                        }
                        popup.showAt(cell, x, y);
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onItemUpdated(SpipeItem model) {
    }

    /**
     * Only starts the flash; visibility is left as it is.
     */
    public final void showLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.startFlash();
        }
    }
}
