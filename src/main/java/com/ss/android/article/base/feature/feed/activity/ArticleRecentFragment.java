/*
 * Shows one feed category as a pull-to-refresh list whose cells, loading flags and paging state
 * live in a FeedDataProvider, reused from the preload map when one exists for the category. Setup
 * is split between initViews and initData; on the first page load only the primary page runs them
 * from the lifecycle callbacks, and other pages run them through ensureInitialized when first
 * shown, resumed or refreshed. User, tab, resume, account and city events set the one-shot
 * refreshType, pendingRefresh and isDataLoaded fields and then call loadData, which either hands a
 * refresh to the provider or builds and starts a load-more query itself. Provider fields are bound
 * to updater listeners through DataBinding, and the "news_local" channel adds a city key that
 * resets impressions when the city changes. Pull-down header ad impressions, in-feed video
 * visibility, category tips and the hot search guide are handled alongside.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.article.common.monitor.FeedEventLogger;
import com.bytedance.article.common.monitor.FeedMonitorConfig;
import com.bytedance.common.databinding.DataBinding;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionStatsRecorder;
import com.ss.android.action.impression.KeyedImpressionGroup;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.article.base.feature.feed.CategoryProvider;
import com.ss.android.article.base.feature.feed.CellViewHolder;
import com.ss.android.article.base.feature.feed.FeedCellStyleConfig;
import com.ss.android.article.base.feature.feed.FeedListHost;
import com.ss.android.article.base.feature.feed.PluginVideoViewHolder;
import com.ss.android.article.base.feature.feed.data.FeedCell;
import com.ss.android.article.base.feature.feed.data.FeedDataProvider;
import com.ss.android.article.base.feature.feed.data.PreloadSettings;
import com.ss.android.article.base.feature.feed.data.StatusResult;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
import com.ss.android.article.base.feature.feed.presenter.RefreshAdManager;
import com.ss.android.article.base.feature.feedcontainer.FeedListAdapter;
import com.ss.android.article.base.feature.impression.ImpressionTracker;
import com.ss.android.article.base.feature.main.ArticleMainActivity;
import com.ss.android.article.base.feature.main.IRecentFragment;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.base.feature.search.hot.HotSearchGuide;
import com.ss.android.article.base.feature.search.hot.HotGuideShownEvent;
import com.ss.android.article.base.feature.search.hot.HotSearchTipsEvent;
import com.ss.android.article.base.feature.search.initial.SearchWordManager;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.feature.video.IVideoControllerContext;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.base.ui.AdPullToRefreshHeader;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.SingleLineLinerLayout;
import com.ss.android.article.base.utils.CategoryQueryUtils;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.article.base.utils.ViewDepthUtils;
import com.ss.android.article.common.dislike.DislikeDialog;
import com.ss.android.article.common.module.ModuleLink;
import com.ss.android.article.common.module.VideoDependManager;
import com.ss.android.article.common.view.IAssociatedScrollDownLayout;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.permission.PermissionManager;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.view.ScrollDownLayout;
import com.ss.android.feed.R;
import com.ss.android.image.AvatarLoader;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.model.ItemType;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.perf.DBTimer;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself with the provider through setListView in initData; SSCallback carries the
 * city-change notification registered there, and IAssociatedScrollDownLayout lets an enclosing
 * ScrollDownLayout track this list.
 */
public class ArticleRecentFragment extends AbstractArticleListFragment implements
        CategoryProvider, FeedDataProvider.FeedListView, IRecentFragment,
        IAssociatedScrollDownLayout, SSCallback {
    private static final String TAG = "ArticleRecentFragment";
    /**
     * Notify type for the category tip. checkCategoryTip stores it as the notify view's tag to
     * spot a tip already on screen, and onNotifyTipClick, undoDislike and hideNotify treat this
     * type specially.
     */
    protected static final int MSG_SHOW_CATEGORY_TIP = 100;
    /**
     * Posted with a delay by updateLoadState the first time refresh tips are due; handleMsg
     * answers it with checkCategoryTip(true, true).
     */
    private static final int MSG_API_AVAILABLE = 102;
    /**
     * Preference key in the "tt_lite_main_app_settings" file; a stored 0, the default, means the
     * location permission has not been asked for yet.
     */
    private static final String KEY_CITY_LIST_LOCATION_PERMISSION_LAST_REQUEST_TIME =
            "last_location_permission_request_time";
    /**
     * Static, so shared by every instance: while true, onViewCreated and onActivityCreated only
     * build views and data for the primary page, leaving other pages to ensureInitialized.
     * onRecentRefresh sets it to false and nothing here sets it back.
     */
    private static boolean sFirstPageLoad = true;

    protected SingleLineLinerLayout subTagContainer;
    public AdPullToRefreshHeader headerAdView;
    /**
     * Largest pull distance seen while the header holds an ad and the list is in
     * RELEASE_TO_REFRESH; onHeaderScroll only ever raises it.
     */
    public int maxScrollOffset;
    protected View tipView;
    private String extraParam;
    private boolean fromConcernVideo;
    private String concernVideoQueryDict;
    protected String categoryId;
    ImpressionTracker impressionHelper;
    private HotSearchGuide hotSearchHelper;
    private CategoryManager categoryManager;
    private String loadType;
    private String apiParam;
    private boolean onVideoTab;
    private boolean tabTipEnabled;
    private Integer screenHeight;
    private DataBinding binding;
    private boolean adContentShown; // 广告文案是否已经显示
    private boolean adFullyShown;   // 广告是否已经完全显示
    private PullToRefreshBase.e touchHook;
    /**
     * Cancel signal shared with avatarLoader; onDestroy marks it canceled.
     */
    private CancelSignal httpClient;
    private ImageCacheManager headerProvider;
    private AvatarLoader avatarLoader;
    /**
     * Stamped in onResume; onPause adds the elapsed span to totalResumedTime and zeroes this
     * stamp.
     */
    private long resumeStartTime;
    private long totalResumedTime;
    private FeedEventLogger feedEventLogger;
    private View subtagDivider;
    private TextView chooseCityHint;
    /**
     * Not a bare city: setCityKey stores the whole key, such as the category id alone, or
     * "news_local_" plus the city for the local channel. This key is what appData's category tip
     * and freshness lookups receive.
     */
    public String cityName;
    /**
     * Set when the detail screen started by openCell with request code 110 returns RESULT_OK;
     * onResume uses it once to restore the saved list state, then clears it.
     */
    private boolean hasActivityResult = false;
    /**
     * Raised by the city-change callback; onResume applies the new city and clears it.
     */
    private boolean cityChanged = false;
    /**
     * Keeps the "local_news_failed" event to one report between calls to initData.
     */
    private boolean localNewsFailedShown = false;
    private List<LinearLayout> subTagLayouts = new ArrayList<>();
    private boolean firstResume = true;
    /**
     * One-shot refresh reason, read and reset to -1 by loadData. Values set here: 0 initial or
     * automatic, 1 tab, 2 click, 3 new button, 4 silent refresh on resume, 5 tip click, 10 click
     * return; only 1 and 2 are turned into a load type.
     */
    int refreshType = -1;
    /**
     * Copied into params.position; any value other than -1 makes loadData's load-more path use the
     * position-based query.
     */
    int wendaReferType = -1;
    /**
     * -1 stands for logged out in checkAccountChanged; initData seeds it from the account manager.
     */
    private long lastAccountId = -1L;
    private boolean refreshedOnce = false;
    /**
     * Set once in initData, either to the provider preloaded for this category or to a new one;
     * until then getCells and getFeedPresenter fall back to inherited fields.
     */
    protected FeedDataProvider feedData = null;
    /**
     * One-shot flag consumed by loadData: when true, a load already in flight does not block the
     * new request.
     */
    private boolean pendingRefresh = false;
    /**
     * Cleared by onHeaderScroll while a header ad is being revealed.
     */
    public boolean scrollRefreshAllowed = true;
    private Map<String, String> pendingTips = new HashMap<>();
    /**
     * True from the moment loadData passes its in-flight check until onQueryDone; isLoaded reports
     * it only while a load is running.
     */
    private boolean dataLoaded = true;
    /**
     * Guards ensureInitialized; initData sets it too, so the lifecycle path and the lazy path
     * never both run initialization.
     */
    private boolean mInited = false;
    /**
     * Registered with ImpressionHelper in initViews and removed in onDestroyView.
     */
    private ImpressionHelper.ImpressionPackCallback packCallback = new RecentImpressionPackCallback(this);

    /**
     * Builds a bundle whose grant_location is 1 when coarse location is granted and 0 otherwise,
     * and hands it over under the name "request_permission".
     */
    static void requestLocationPermission() {
        Bundle b = new Bundle();
        b.putInt("grant_location", PermissionManager.getInstance().hasPermission(AbsApplication.getInst(), Manifest.permission.ACCESS_COARSE_LOCATION) ? 1 : 0);
        android.arch.lifecycle.b.a("request_permission", b);
    }

    /**
     * Does nothing unless the lite sub-entrance or the feed's sub-channel setting is on. With
     * sub-channel cells the bar and its divider are shown and the list and notify view are pushed
     * down by the bar height; with none, both are hidden and the margins go back to 0.
     */
    private void updateSubChannelLayout() {
        if (ArticleAppData.obtainInstance().isLiteSubentranceEnabled()
                || appData.getFeedSettings().isShowSubChannel()) {
            int subTagLayoutHeight = getResources().getDimensionPixelSize(R.dimen.sub_tag_layout_height);
            // A missing provider is treated like an empty sub-channel list, so the bar is hidden.
            List extraCells = feedData == null ? null : feedData.extraCells;
            subTagContainer.setData(extraCells);
            if (extraCells == null || extraCells.size() == 0) {
                subTagContainer.setVisibility(View.GONE);
                subtagDivider.setVisibility(View.GONE);
                setTopMargin(0, pullRefreshListView);
                setTopMargin(0, notifyView);
            } else {
                if (extraCells.size() != 0) {
                    subTagContainer.post(new ChannelWordReporter(this, extraCells));
                }
                subTagContainer.setVisibility(View.VISIBLE);
                subtagDivider.setVisibility(View.VISIBLE);
                setTopMargin(subTagLayoutHeight, pullRefreshListView);
                setTopMargin(subTagLayoutHeight, notifyView);
            }

            FragmentActivity activity = getActivity();
            if (activity instanceof ArticleMainActivity) {
                if (ArticleAppData.obtainInstance().isLiteSubentranceEnabled() && extraCells != null) {
                    extraCells.size();
                }
                ((ArticleMainActivity) activity).updateTopVideoPosition();
            }
        }

    }

    /**
     * Rebuilds the provider's extraCells from the JSON array stored under categoryId +
     * "sub_channel" in the "tt_lite_app_setting" preferences, then refreshes the bar. Entries
     * lacking a name or an open URL are dropped; for example an array of three links where one has
     * an empty name yields two cells.
     */
    private void loadSubChannels() {
        if (feedData != null) {
            // Parse failures are swallowed: a string that is not a JSON array fails before clear,
            // so the old cells stay; a bad entry later keeps the cells added before it.
            try {
                String sub_channel = null;
                synchronized ("tt_lite_app_setting") {
                    SharedPreferences sp = getActivity().getSharedPreferences(
                            "tt_lite_app_setting", Context.MODE_PRIVATE);

                    sub_channel = sp.getString(categoryId + "sub_channel", null);
                }
                // An empty or absent preference leaves the current sub-channel cells untouched.
                if (!StringUtils.isEmpty(sub_channel)) {
                    JSONArray sub_channels = new JSONArray(sub_channel);
                    feedData.extraCells.clear();
                    for (int i = 0; i < sub_channels.length(); i++) {
                        JSONObject subChannelObj = sub_channels.getJSONObject(i);
                        if (subChannelObj != null) {
                            ModuleLink link = new ModuleLink();
                            link.parseJson(subChannelObj);
                            boolean isVaild = !StringUtils.isEmpty(link.name)
                                    && !StringUtils.isEmpty(link.openUrl);
                            if (isVaild) {
                                feedData.extraCells.add(link);
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }

        }
        // Runs even without a provider, so the bar is hidden in that case.
        updateSubChannelLayout();
    }

    /**
     * 设备如果是本地频道，并且第一次请求定位，就请求定位权限
     */
    private void requestLocationIfNeeded() {
        // Only the local channel needs a location.
        if ("news_local".equals(categoryId)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//六点零以上申请读取位置权限
                SharedPreferences sp = this.context.getSharedPreferences(
                        "tt_lite_main_app_settings", Context.MODE_PRIVATE);
                //第一次申请权限
                long lastRequestTime = sp.getLong(
                        KEY_CITY_LIST_LOCATION_PERMISSION_LAST_REQUEST_TIME, 0);
                if (lastRequestTime == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("location_permission", "location");
                    android.arch.lifecycle.b.a("show_permission_dialog", bundle);
                    PermissionManager.getInstance().requestPermissions(
                            getActivity(),
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                            new PermissionResultHandler());
                    // The time is written when the dialog is requested, before the user answers,
                    // so the dialog is offered at most once; the early return skips locating until
                    // a later call finds the permission granted.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putLong(
                            KEY_CITY_LIST_LOCATION_PERMISSION_LAST_REQUEST_TIME,
                            System.currentTimeMillis());
                    editor.apply();
                    return;
                }
            }
            // Below API 23, or once the dialog has been shown before, locating starts only if
            // coarse location is already granted.
            if (PermissionManager.getInstance().hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                LocationHelper.getInstance(getActivity()).startLocate();
            }
        }
    }

    /**
     * Brings the list in line with the current local city. Returns false when destroyed or when
     * the provider's refer already equals the city, and true only when the local channel was
     * reset. Example: refer "A" and city "B" in news_local clear the cells, set refer "B" and key
     * "news_local_B"; an unset city stores refer "" and key "news_local_".
     */
    private boolean switchCityCategory() {
        boolean result = false;
        if (isDestroyed()) {
            return result;
        }
        String city = categoryManager.getLocalCategoryName();
        if (!StringUtils.equal(feedData.getRefer(), city)) {
            if ("news_local".equals(categoryId)) {
                // Old cells and paging state belong to the previous city, so both are dropped
                // before the redraw.
                getCells().clear();
                getFeedPresenter().reset();
                refreshCells();

                boolean showCityNotChoose = isCityUnset();
                setChooseCityVisible(showCityNotChoose);
                feedData.setRefer(city);
                if (showCityNotChoose) {
                    feedData.setRefer("");//mark city not choice
                }

                feedData.setConcernId(0L);
                setCityKey(categoryId + "_" + feedData.getRefer());
                // No reload while the city is unset; the choose-city hint shows instead. Reloading
                // also needs the page to be primary and the network connected, and pendingRefresh
                // lets it pass a load already running.
                if (!showCityNotChoose) {
                    pullRefreshListView.d();
                    if (isPrimaryPage() && networkMonitor.isConnected()) {
                        pendingRefresh = true;
                        loadData();
                    }
                }
                result = true;
            } else {
                // Other categories only take the new refer and redraw a non-empty list; no reload
                // and a false result.
                feedData.setRefer(city);
                if (feedData != null && !feedData.isListEmpty()) {
                    refreshCells();
                }
            }
        }
        return result;
    }

    /**
     * 当前缓存城市是否为 全部城市:只要是“本地” 都认为是“全部城市”，简单判定，不需要map
     */
    private boolean isCityUnset() {
        boolean isDefaultName = false;//mark now not default
        // Needs all three: the local channel, a refer that is absent, empty or "本地", and a
        // category manager whose news_local entry has defaultName "本地". A named refer such as "B"
        // always gives false.
        if ("news_local".equals(categoryId)
                && (feedData == null || StringUtils.isEmpty(feedData.getRefer()) || "本地".equals(feedData.getRefer()))
                && categoryManager != null) {
            ConcernCategory localNewsCategory = categoryManager.getCategory("news_local");
            if (localNewsCategory != null && "本地".equals(localNewsCategory.defaultName)) {
                isDefaultName = true;
            }
        }
        return isDefaultName;
    }

    /**
     * Reports an account change since the last call and records the new state, so a change is
     * reported once: logged in as 42 after -1 gives true and stores 42, and a second call gives
     * false; logging out with 42 stored gives true and stores -1. setVisibleState, refreshFeed and
     * onResume each consume it, so only the first caller sees a given change.
     */
    private boolean checkAccountChanged() {
        if (AccountSession.getInstance().isLogin) {
            long userId = AccountSession.getInstance().userId;
            if (lastAccountId != userId) {
                lastAccountId = userId;
                return true;
            }
        } else if (lastAccountId > 0) {
            lastAccountId = -1;
            return true;
        }
        return false;
    }

    private IVideoController getVideoController() {
        if (getActivity() instanceof IVideoControllerContext) {
            return ((IVideoControllerContext) getActivity()).getVideoController();
        }
        return null;
    }

    /**
     * Cell presenters run only while headerHelper reports the header collapsed; no helper means
     * disabled.
     */
    private void updateLoadingState() {
        if (adapter != null) {
            boolean enable = headerHelper != null && headerHelper.isCollapsed();
            adapter.setPresentersEnabled(enable);
        }
    }

    /**
     * Lazy path for pages skipped by onViewCreated and onActivityCreated; it runs initViews then
     * initData on rootView and needs a context, so calls before attach do nothing.
     */
    private void ensureInitialized() {
        if (!mInited && getContext() != null) {
            mInited = true;
            initViews(rootView);
            initData();
        }
    }

    protected void hideLoading() {
        if (loadingView != null) {
            loadingView.stopFlash();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Only views with margin layout params are changed; a null view is ignored.
     */
    private static void setTopMargin(int top, View child) {
        if (child != null && child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            params.topMargin = top;
            child.setLayoutParams(params);
        }
    }

    /**
     * Static entry point to the private reportCategoryRefresh for code outside this class.
     */
    static void logCategoryRefresh(ArticleRecentFragment fragment, String refreshType) {
        fragment.reportCategoryRefresh(refreshType);
    }

    /**
     * 检测category tip开关检查
     */
    private void checkCategoryTip(boolean checkCount, boolean isSelectTabFromClick) {
        Logger.v(TAG, "checkCategoryTip " + cityName + " " + checkCount);
        FragmentActivity context = getActivity();
        MainTabController tabController =
                context instanceof MainTabController ? (MainTabController) context : null;
        // Two modes: with the host's tab tip on, the message goes to the tab bar; otherwise it is
        // shown inside the list as a notify.
        boolean useTab = tabController != null && tabController.getUseTabTip();
        boolean isViewCategory = tabController == null || tabController.isViewCategory();
        if (useTab) {
            boolean listIsEmpty = (getCells() == null || getCells().isEmpty());
            String message;
            // No tab message while the list is empty or a load runs without data yet, except for
            // the "关注" category, which always fetches its message.
            if (!"关注".equals(getCategoryName2()) && (listIsEmpty || hasPendingRefresh() && !isLoaded())) {
                message = null;
            } else {
                message = appData.getCategoryData(cityName, useTab, checkCount, isSelectTabFromClick);
            }
            // The "关注" category puts its message on the follow tip of ArticleMainActivity and
            // clears the general category tip; the cast assumes that host.
            if ("关注".equals(getCategoryName2())) {
                ((ArticleMainActivity) tabController).updateFollowTip(getCategoryName2(), message);
                tabController.updateCategoryTip("");
            } else {
                tabController.updateCategoryTip(message);
            }
            // The flag later picks the *_tip variants of refresh event names and load types.
            setTabTipEnabled(!StringUtils.isEmpty(message));
        } else if (getCells() != null && !getCells().isEmpty() &&
                notifyView != null && notifyText != null && (useTab || isViewCategory)) {
            // Reached only with tab tips off, so the last condition above reduces to
            // isViewCategory; the list must also hold cells and both notify views must exist.
            String tip = appData.getCategoryData(cityName, useTab, checkCount, isSelectTabFromClick);
            if (!StringUtils.isEmpty(tip)) {
                Object tagObj = notifyView.getTag();
                int currTipType = -1;
                if (tagObj instanceof Integer) {
                    currTipType = (Integer) tagObj;
                }
                // Skips re-showing when the same text is already displayed as a category tip.
                if (currTipType != MSG_SHOW_CATEGORY_TIP || !tip.equals(notifyText.getText())) {
                    // The interval is in seconds, clamped to at most 86400 with 15 for a
                    // non-positive value: 0 becomes 15 s, 100000 becomes 86400 s. Now plus that
                    // span is stored as the category state, and the span is passed as the notify's
                    // minimum time.
                    int period = appData.getCategoryTipInterval();
                    if (period <= 0) {
                        period = 15;
                    } else if (period > 24 * 60 * 60) {
                        period = 24 * 60 * 60;
                    }
                    long showMinTime = period * 1000L;
                    appData.clearCategoryState(cityName, System.currentTimeMillis() + showMinTime);
                    showNotify(MSG_SHOW_CATEGORY_TIP, tip, 0, showMinTime, true);
                }
            }
        }
    }

    static void refreshSubChannelLayout(ArticleRecentFragment fragment) {
        fragment.updateSubChannelLayout();
    }

    /**
     * Marks in-feed videos of the "__all__" list as off or on screen, and releases the player when
     * no qualifying video cell is visible. Skipped for other categories, before the proxy plugin
     * is ready, or in auto-play mode 2. For plugin holders a qualifying cell only counts as
     * present.
     */
    private void handleVideoAutoPlay(boolean onScroll) {
        if (listView == null || context == null || adapter == null) {
            return;
        }
        if (!"__all__".equals(categoryId) || !appData.isLiteProxyPluginReady()) {
            return;
        }
        if (appData.getVideoAutoPlayMode() == 2) { // close video auto play on the Item
            return;
        }
        int firstIndex = listView.getFirstVisiblePosition();
        int lastIndex = listView.getLastVisiblePosition();
        boolean plugVideoExist = false;
        // Children are indexed from the first visible position, and the loop is bounded by the
        // adapter's count as well as the last visible position.
        for (int i = firstIndex; i <= lastIndex && i < adapter.getCount(); i++) {
            View childView = listView.getChildAt(i - firstIndex);
            if (childView != null) {
                Object tag = childView.getTag();

                if (tag instanceof PluginVideoViewHolder) {
                    PluginVideoViewHolder holder = (PluginVideoViewHolder) tag;
                    CellRef cellRef = holder.getCellRef();
                    if (cellRef != null && cellRef.shouldAutoPlayVideoInFeed() && cellRef.isListPlay() && cellRef.videoStyle == 2) {
                        int[] locations = new int[2];
                        View targetView = holder.getVideoView();
                        if (targetView == null) {
                            targetView = childView;
                        }
                        targetView.getLocationOnScreen(locations);
                        if (screenHeight == null) {
                            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                        }
                        // The top limit is 47dp; together with the status bar height it forms the
                        // band a video must clear.
                        float topLimit = UIUtils.dip2Px(context, 47.0F);
                        if (!onScroll) {
                            if (!(-locations[1] + topLimit + UIUtils.getStatusBarHeight(context) > targetView.getHeight() / 2)) {
                                screenHeight.intValue();
                                targetView.getHeight();
                            }
                            if (locations[1] > topLimit + UIUtils.getStatusBarHeight(context)) {
                                screenHeight.intValue();
                                targetView.getHeight();
                            }
                            plugVideoExist = true;
                        } else {
                            if (!(-locations[1] + topLimit + UIUtils.getStatusBarHeight(context) > targetView.getHeight() / 2)) {
                                screenHeight.intValue();
                                targetView.getHeight();
                            }
                            if (locations[1] > topLimit + UIUtils.getStatusBarHeight(context)) {
                                screenHeight.intValue();
                                targetView.getHeight();
                            }
                            plugVideoExist = true;
                        }
                    }
                } else if (tag instanceof CellViewHolder) {
                    //自己的普通视频列表 或者内嵌LiteProxy
                    CellViewHolder holder = (CellViewHolder) tag;
                    CellRef cellRef = holder.getCellRef();
                    if (cellRef != null && cellRef.isListPlay()) {
                        boolean enableAutoPlay = (cellRef.shouldAutoPlayVideoInFeed()
                                && cellRef.videoStyle == 2);
                        // A list-play cell that does not continue playing in detail also gets its
                        // on-screen state tracked, even without auto-play.
                        boolean isClosePause = !cellRef.shouldPlayVideoInDetail();
                        if (enableAutoPlay || isClosePause) {
                            int[] locations = new int[2];
                            View targetView = holder.getVideoView();
                            if (targetView == null) {
                                targetView = childView;
                            }
                            targetView.getLocationOnScreen(locations);
                            if (screenHeight == null) {
                                screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                            }
                            float topLimit = UIUtils.dip2Px(context, 47.0F);
                            if (!onScroll) {
                                // Out of screen when more than its full height has scrolled above
                                // the top band, or its top is below the screen bottom. Example
                                // with a 141px limit, 72px status bar and 600px view: top at -700
                                // gives 700+141+72=913 > 600, so out.
                                if ((-locations[1] + topLimit + UIUtils.getStatusBarHeight(context) > targetView.getHeight())
                                        || screenHeight.intValue() - locations[1] < 0.0F) {
                                    holder.setVideoOutOfScreen(true);
                                }
                                // Back on screen only if its top is below the band, its whole
                                // height fits above the screen bottom and auto-play is on: top 300
                                // on a 2000px screen with the numbers above gives 300 > 213 and
                                // 1700 > 600.
                                if ((locations[1] > topLimit + UIUtils.getStatusBarHeight(context))
                                        && (float) (screenHeight.intValue() - locations[1]) > targetView.getHeight()
                                        && enableAutoPlay) {
                                    holder.setVideoOutOfScreen(false);
                                }
                                plugVideoExist = true;
                            } else {
                                if ((-locations[1] + topLimit + UIUtils.getStatusBarHeight(context) > targetView.getHeight())
                                        || screenHeight.intValue() - locations[1] < 0.0F) {
                                    holder.setVideoOutOfScreen(true);
                                }
                                if ((locations[1] > topLimit + UIUtils.getStatusBarHeight(context))
                                        && (float) (screenHeight.intValue() - locations[1]) > targetView.getHeight()
                                        && enableAutoPlay) {
                                    holder.setVideoOutOfScreen(false);
                                }
                                plugVideoExist = true;
                            }
                        }
                    }
                }
            }
        }

        // No tracked video on screen: a visible or list-paused player is released.
        if (!plugVideoExist && getVideoController() != null) {
            IVideoController videoController = getVideoController();
            if (videoController.isVideoVisible() || videoController.isPauseFromList()) {
                videoController.releaseMedia();
            }
        }
    }

    // 城市变化后同步到数据参数与列表适配器
    private void setCityKey(String cityName) {
        // For the local channel a new key first pauses the impression tracker, saves its packed
        // impressions and resets it, so impressions from two cities are not mixed.
        if ("news_local".equals(categoryId)
                && !StringUtils.equal(this.cityName, cityName) && impressionHelper != null) {
            impressionHelper.pauseImpressions();
            ImpressionHelper.getInstance().saveImpressionData(impressionHelper.packAndClearImpressions());
            impressionHelper.reset();
        }
        this.cityName = cityName;
        if (feedData != null) {
            // The provider's params.source carries the key.
            feedData.params.source = cityName;
        }
        // The adapter keeps its own copy in localCategoryName; on change it pauses all items,
        // packs its tracker's impressions under the recorder's name when there is one, and drops
        // the tracker.
        if (adapter != null && "news_local".equals(categoryId)) {
            FeedListAdapter feedAdapter = adapter;
            String cityKey = this.cityName;
            if (!StringUtils.equal(feedAdapter.localCategoryName, cityKey)) {
                feedAdapter.localCategoryName = cityKey;
                if ("news_local".equals(feedAdapter.category) && feedAdapter.tracker != null) {
                    feedAdapter.pauseAll();
                    String groupKey;
                    if (feedAdapter.tracker instanceof ImpressionStatsRecorder) {
                        groupKey = ((ImpressionStatsRecorder) feedAdapter.tracker).name;
                    } else {
                        groupKey = null;
                    }
                    if (!StringUtils.isEmpty(groupKey)) {
                        ImpressionHelper.getInstance().packAndClearImpression(feedAdapter.tracker, groupKey);
                    }
                    feedAdapter.tracker = null;
                }
            }
        }
    }

    private void setChooseCityVisible(boolean visible) {
        if (chooseCityHint != null) {
            if (visible) {
                chooseCityHint.setVisibility(View.VISIBLE);
            } else {
                chooseCityHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 上报category刷新事件
     */
    private void reportCategoryRefresh(String enterType) {
        // Adds _staging_flag 1 when applog staging is on; the event name stays null and the bundle
        // goes out under "category_refresh".
        EventBuilder builder = new EventBuilder();
        builder.put("category_name", categoryId).put("refresh_type", enterType);
        if (ArticleAppData.obtainInstance().getBehaviorSettings().isApplogStaging()) {
            builder.put("_staging_flag", 1);
        }
        builder.setEventName(null);
        android.arch.lifecycle.b.a("category_refresh", builder.bundle);
    }

    @Override
    public final List<CellRef> getCells() {
        // Before initData creates the provider the inherited cells list is used; afterwards the
        // provider's cellList itself, so clear and addAll through this getter change provider
        // state.
        return feedData == null ? cells : feedData.cellList;
    }

    @Override
    protected final FeedPresenterState getFeedPresenter() {
        // Same fallback: the provider's current listStatus once it exists.
        return feedData == null ? feedPresenter : feedData.listStatus.get();
    }

    public final void reloadCategory() {
        refreshFeed();
        SearchWordManager.getInstance().requestSuggest("feed", getCategoryName2(), false);
        if (!refreshedOnce) {
            refreshedOnce = true;
        }
    }

    /**
     * Tells the tab host the load state changed. On the primary page the loading view is hidden
     * when a load is running on an empty list, and shown flashing in every other case.
     */
    protected final void onLoadStateChanged() {
        FragmentActivity context = getActivity();
        if (context instanceof MainTabController) {
            ((MainTabController) context).onLoadingStatusChanged(this);
        }
        if (isPrimaryPage()) {
            if (hasPendingRefresh() && getCells().isEmpty()) {
                hideLoading();
            } else if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startFlash();
            }
        }
    }

    /**
     * Refresh from the user or the tab: a running load or an unset local city only shows a notice
     * and clears the refresh reason. Otherwise the load goes down loadData's refresh path and any
     * playing video is released.
     */
    public final void refreshFeed() {
        if (hasPendingRefresh()) {
            showNotifyRes(R.string.ss_hint_loading);
            pullRefreshListView.d();
            refreshType = -1;
        } else if (isCityUnset()) {
            showNotifyRes(R.string.city_category_list_notify_no_city);
            pullRefreshListView.d();
            refreshType = -1;
        } else {
            // isDataLoaded true selects the refresh path in loadData instead of load more.
            isDataLoaded = true;
            boolean accountChanged = checkAccountChanged();
            if (accountChanged && !getCells().isEmpty()) {
                getCells().clear();
                getFeedPresenter().reset();
                refreshCells();
                // State 0 marks a list loaded while logged in, 1 while logged out; onResume
                // compares it before restoring cells saved by openCell.
                if (accountManager.isLogin) {
                    getFeedPresenter().state = 0;
                } else {
                    getFeedPresenter().state = 1;
                }
            }
            // pendingRefresh forces loadData past its in-flight check.
            pendingRefresh = true;
            loadData();
            IVideoController videoController = getVideoController();
            if (videoController != null) {
                videoController.releaseMedia();
            }
        }
    }

    /**
     * Shows cells as the list. With keepPosition the list stays where it is; otherwise it moves to
     * position, where -1 leaves it in place.
     */
    final void loadCells(List<CellRef> cells, boolean keepPosition, int position) {
        if (cells == null) {
            return;
        }
        // When the caller passes the live list itself the copy is skipped, since clearing it would
        // also empty the source.
        List<CellRef> shown = getCells();
        if (shown != cells) {
            shown.clear();
            shown.addAll(cells);
        }
        // refreshList returns the position to show; only a non-negative one is scrolled to, and
        // only when keepPosition is false.
        int newPosition = refreshList(position);
        if (!keepPosition && newPosition >= 0) {
            scrollToPosition(newPosition);
        }
    }

    final void loadCells(List<CellRef> cells, boolean keepPosition) {
        loadCells(cells, keepPosition, -1);
    }

    /**
     * Brings a cell of the list into view.
     */
    final void showCell(CellRef cell) {
        // indexOf uses equals; a cell not in the list leaves the scroll position as is.
        int index = getCells().indexOf(cell);
        if (index >= 0) {
            scrollToPosition(index);
        }
    }

    /**
     * The provider calls this after changing the cells: the list is filtered and redrawn.
     */
    @Override
    public final int getCount() {
        // Returns whatever refreshCells reports rather than counting getCells directly.
        return refreshCells();
    }

    /**
     * The provider found the list still empty although the network is up: nothing to show here.
     */
    @Override
    public void onNetworkRecovered() {
        showNoDataView();
    }

    @Override
    public void updateFooterState() {
        // The "no more content" footer appears only with no load running, cells present and
        // hasMore false; onListUpdated runs in every case.
        if (loadMoreHolder != null && !hasPendingRefresh() && !getCells().isEmpty()
                && !getFeedPresenter().hasMore) {
            loadMoreHolder.showMessage(R.string.no_more_content);
        }
        onListUpdated();
    }

    /**
     * Load more is ignored with no provider, during a load, or on an empty list. This also
     * protects the last-cell read in loadData.
     */
    public final void loadMore() {
        if (feedData == null || hasPendingRefresh() || getCells().isEmpty()) {
            return;
        }
        loadMoreHolder.hide();
        // Neither more pages nor a refresh possible: stop with the footer hidden.
        if (!getFeedPresenter().hasMore && !getFeedPresenter().canRefresh) {
            loadMoreHolder.hide();
            return;
        }
        if (networkMonitor.isConnected()) {
            if (getFeedPresenter().hasMore) {
                // Online with more pages, the load starts only while the fragment is active and
                // the provider's isRefreshThrottled check passes; otherwise the call does nothing.
                if (isActive() && feedData.isRefreshThrottled()) {
                    loadType = "pre_load_more";
                    if (appData.getBehaviorSettings().isAppLogOld()) {
                        super.showNotifyTextQuiet("pre_load_more");
                    }
                    if (appData.getBehaviorSettings().isAppLogNew()) {
                        reportCategoryRefresh("pre_load_more");
                    }

                    // isDataLoaded false sends loadData down its load-more path, where the
                    // "pre_load_more" type is kept instead of being renamed.
                    isDataLoaded = false;
                    loadMoreHolder.showLoading();
                    loadData();
                }
            } else {
                loadMoreHolder.showMessage(R.string.no_more_content);
            }
        } else if (getFeedPresenter().canRefresh) {
            loadMoreHolder.hide();
            loadType = "pre_load_more";
            if (appData.getBehaviorSettings().isAppLogOld()) {
                super.showNotifyTextQuiet("pre_load_more");
            }
            if (appData.getBehaviorSettings().isAppLogNew()) {
                reportCategoryRefresh("pre_load_more");
            }

            isDataLoaded = false;
            loadData();
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.article_list;
    }

    @Override
    public final void setRecentState(int state) {
        // Ignored without a valid view or provider, or while loading.
        if (!isViewValid() || feedData == null || hasPendingRefresh())
            return;
        if (isCityUnset()) {
            showNotifyRes(R.string.city_category_list_notify_no_city);
            return;
        }
        // State picks the refresh reason for loadData: 1 gives refreshType 2 (load type "click" or
        // "click_tip"), 2 gives 3, 4 ends at 10 after its own event, and any other value except 3
        // gives 1 ("tab" or "tab_tip"). State 3 only logs and keeps the current refreshType.
        if (state == 1) {
            if (appData.getBehaviorSettings().isAppLogOld()) {
                super.showNotifyTextQuiet(tabTipEnabled ? "refresh_click_tip" : "refresh_click");
            }
            if (appData.getBehaviorSettings().isAppLogNew()) {
                reportCategoryRefresh(tabTipEnabled ? "refresh_click_tip" : "click");
            }
            refreshType = 2;
        } else if (state == 3) { //tab被点击
            android.arch.a.a.c.c(getActivity(), "new_tab", "refresh_guide");
        } else if (state == 2) { //tab的newButton被点击
            refreshType = 3;
            if (appData.getBehaviorSettings().isAppLogOld()) {
                if ("__all__".equals(categoryId)) {
                    android.arch.a.a.c.c(getActivity(), "new_tab",
                            tabTipEnabled ? "refresh_new_button_tip" : "refresh_new_button");
                } else {
                    android.arch.a.a.c.c(getActivity(), "category",
                            tabTipEnabled ? "refresh_new_button_tip_" + categoryId :
                                    "refresh_new_button_" + categoryId);
                }
            }
            if (appData.getBehaviorSettings().isAppLogNew()) {
                reportCategoryRefresh(tabTipEnabled ? "refresh_new_button_tip" : "new_button");
            }
        } else if (state == 4) {
            refreshType = 3;
            Bundle bundle = new Bundle();
            bundle.putString("category_name", categoryId);
            bundle.putString("refresh_type", "click_return");
            bundle.putInt("refer", pageNumber);
            if (adapter.concernId > 0L) {
                bundle.putString("concern_id", String.valueOf(adapter.concernId));
            }
            android.arch.lifecycle.b.a("category_refresh", bundle);
            refreshType = 10;
        } else {
            refreshType = 1;
            if (appData.getBehaviorSettings().isAppLogOld()) {
                if ("__all__".equals(categoryId)) {
                    android.arch.a.a.c.c(getActivity(), "new_tab",
                            tabTipEnabled ? "tab_refresh_tip" : "tab_refresh");
                } else {
                    android.arch.a.a.c.c(getActivity(), "category",
                            tabTipEnabled ? "tab_refresh_tip_" + categoryId : "tab_refresh_" + categoryId);
                }
            }
            if (appData.getBehaviorSettings().isAppLogNew()) {
                reportCategoryRefresh(tabTipEnabled ? "tab_refresh_tip" : "tab");
            }
        }
        // Stamps the switch time on the provider and puts the list into its refreshing state; the
        // reason stays in refreshType until loadData consumes it.
        feedData.tabSwitchTime = System.currentTimeMillis();
        pullRefreshListView.setRefreshing(true);
    }

    /**
     * Tracks how far the header is pulled to report header-ad impressions. offset is negative when
     * pulled down, so headerScrollOffset is the positive distance.
     */
    @Override
    public final void onHeaderScroll(int firstVisiblePosition,
                                     int lastPosition, int itemCount, int offset) {
        super.onHeaderScroll(firstVisiblePosition, lastPosition, itemCount, offset);
        updateLoadingState();
        int headerScrollOffset = -offset;

        if (headerAdView != null && headerAdView.hasAd()) {
            if (pullRefreshListView.getState() == PullToRefreshBase.State.RELEASE_TO_REFRESH) {
                if (headerScrollOffset > maxScrollOffset) {
                    maxScrollOffset = headerScrollOffset;
                }
                if (!adFullyShown || !adContentShown) {
                    // 根据下拉距离来判断广告是否被展示
                    int adHeight = headerAdView.getAdHeight();
                    // Example: adHeight 300 and contentSize 80: going past 80 reports the text
                    // shown, reaching 380 reports the full ad; each is reported once until the
                    // list returns to RESET. Unmeasured sizes report nothing.
                    int contentSize = headerAdView.getContentSize();
                    if (adHeight <= 0 || contentSize <= 0) {
                        return;
                    }

                    if (!adFullyShown && headerScrollOffset >= (adHeight + contentSize)) {
                        // 背景图完全出现，展示广告
                        adFullyShown = true;
                        if (headerAdView.currentAd != null) {
                            RefreshAdManager.reportShowFull(context, headerAdView.currentAd, headerAdView.adSource);
                        }
                    }

                    if (!adContentShown && headerScrollOffset > contentSize) {
                        // 文案完全出现
                        adContentShown = true;
                        if (headerAdView.currentAd != null) {
                            RefreshAdManager.reportShow(context, headerAdView.currentAd, headerAdView.adSource);
                        }
                    }

                    // 广告展示过程中，禁止刷新数据
                    scrollRefreshAllowed = false;
                }
            } else if (pullRefreshListView.getState() == PullToRefreshBase.State.RESET) {
                // Back to RESET, so the next pull reports both events again.
                adFullyShown = false;
                adContentShown = false;
            }
        }
    }

    @Override
    public final void openCell(int position, CellRef cellRef, boolean jumpComments, boolean writeComment) {
        FragmentActivity context = getActivity();
        if (context == null || cellRef == null) {
            return;
        }
        Intent detailIntent = null;

        Article article = cellRef.article;
        String source = getClickSource();

        // Jumping to comments also logs a "click_list_comment" event with the group id and the
        // article's comment id, 0 without one.
        if (jumpComments && article != null && article.mGroupId > 0) {
            long commentId = article.comment != null ? article.comment.mId : 0;
            JSONObject object = new JSONObject();
            try {
                object.put("item_id", article.mItemId);
                object.put("aggr_type", article.mAggrType);
            } catch (JSONException e) {
                // ignore
            }
            android.arch.a.a.c.a(getActivity(), "click_list_comment", source,
                    article.mGroupId, commentId, object);
        }
        super.showNotifyTextQuiet("detail_click");
        getFeedPresenter().position = position;
        getFeedPresenter().cellRefs = getCells();
        appData.setPresenterState(getFeedPresenter(), 1, categoryId);
        Intent intent = new Intent();
        intent.putExtra("list_type", 1);
        intent.putExtra("category", categoryId);
        intent.putExtra("view_comments", jumpComments);
        intent.putExtra("is_jump_comment", jumpComments);
        intent.putExtra("show_write_comment_dialog", writeComment);
        // Bit 0x80 of cellFlag marks the UGC style.
        intent.putExtra("is_ugc_style", (cellRef.cellFlag & 0x80) > 0);

        if (cellRef.mFeedAd != null) {
            intent.putExtra("bundle_disable_download_dialog", cellRef.mFeedAd.isDisableDownloadDialog());
        }

        if (cellRef.logPb != null) {
            intent.putExtra("log_pb", cellRef.logPb.toString());
        }
        // Articles passing this check open the video detail, and the running player is handled
        // first.
        if (android.arch.a.a.c.a(article)) {
            IVideoController controller = getVideoController();
            boolean directPlay = false;
            if (controller != null) {
                // Only the player bound to this same article can carry on: with a position past 0,
                // not completed, not a patch video and a FeedListHost host, the position is handed
                // over and the player pauses in the list; otherwise the media is released.
                if (controller.getBindedTag() == article) {
                    long curPos = controller.getCurrentPlayPosition();
                    if (curPos > 0 && !VideoDependManager.getInstance().getInst().isVideoPlaybackCompleted() &&
                            !VideoDependManager.getInstance().getInst().isPatchVideo() && getActivity() instanceof FeedListHost) {
                        intent.putExtra("video_play_position", curPos);
                        controller.pauseAtList();
                        // Auto-play cells of style 2 also ask the detail to play directly, and
                        // onEnterDetailEvent fires.
                        if (cellRef.shouldAutoPlayVideoInFeed() && cellRef.isListPlay() && cellRef.videoStyle == 2) {
                            if (curPos > 0) {
                                intent.putExtra("video_direct_play_in_feed", true);
                                directPlay = true;
                            }
                        }
                    } else {
                        controller.releaseMedia();
                    }
                    if (directPlay) {
                        controller.onEnterDetailEvent();
                    }

                } else {
                    controller.releaseMedia();
                }
            }
            detailIntent = ServiceLocator.getService(DetailRouter.class)
                    .createVideoDetailIntent(context, intent.getExtras());
        } else {
            detailIntent = ServiceLocator.getService(DetailRouter.class)
                    .createDetailIntent(context, intent.getExtras());
        }
        startActivityForResult(detailIntent, 110);

        // Only non-ad cells, with ad id 0, turn on the stay-page link manager.
        if (cellRef.getAdId() == 0) {
            StayPageLinkManager.InstanceHolder.getInstance().enabled = true;
        }
    }

    /**
     * Copies at most count cells into out; count 0 or less, or a list no longer than count, copies
     * all. Example: count 3 with 10 cells copies the first three. A null out or an empty list adds
     * nothing.
     */
    public final void collectCells(int count, List<CellRef> out) {
        if (out != null && getCells() != null && !getCells().isEmpty()) {
            if (count > 0 && getCells().size() > count) {
                out.addAll(getCells().subList(0, count));
            } else {
                out.addAll(getCells());
            }
        }
    }

    @Override
    public final void applyTheme(Resources res, boolean night) {
        super.applyTheme(res, night);
        FeedCellStyleConfig.applyCellBackground(listView);
        //子频道，适配夜间模式
        if (subTagLayouts != null && subTagLayouts.size() > 0) {
            for (int i = 0; i < subTagLayouts.size(); i++) {
                LinearLayout subTagLayout = subTagLayouts.get(i);
                if (subTagLayout != null) {
                    FeedCellStyleConfig.applyBackgroundColor(subTagLayout,
                            getResources().getColor(R.color.activity_bg_color));
                    // The cast assumes each bar sits in a LinearLayout; ImageView children of that
                    // parent take the divider color.
                    LinearLayout parent = (LinearLayout) subTagLayout.getParent();
                    if (parent != null) {
                        FeedCellStyleConfig.applyBackgroundColor(parent,
                                getResources().getColor(R.color.activity_bg_color));
                        for (int j = 0; j < parent.getChildCount(); j++) {
                            View child = parent.getChildAt(j);
                            if (child instanceof ImageView)
                                child.setBackgroundColor(
                                        getResources().getColor(R.color.ssxinxian1));
                        }
                    }
                    //变色的子频道标签，子频道标签背景图片
                    int mCount = subTagLayout.getChildCount();
                    for (int k = 0; k < mCount; k++) {
                        View subItem = subTagLayout.getChildAt(k);
                        if (subItem instanceof TextView) {
                            ((TextView) subItem)
                                    .setTextColor(
                                            getResources().getColorStateList(
                                                    R.color.btn_common_text));
                            subItem.setBackgroundResource(
                                    R.drawable.bg_subchannel_text);
                        }
                    }
                }
            }
        }

        if (headerAdView != null) {
            RefreshAdManager.RefreshAd refreshAd = RefreshAdManager.getInstance(context).getAdForChannel(categoryId);
            if (refreshAd != null) {
                headerAdView.bindAd(refreshAd, categoryId);
            } else {
                headerAdView.currentAd = null;
            }
        }
    }

    @Override
    protected final void initViews(View parentView) {
        int articleListExtra = R.layout.article_list_extra;
        if (articleListExtra > 0) {
            LayoutInflater.from(getActivity()).inflate(articleListExtra,
                    (ViewGroup) parentView, true);
        }
        rootView = parentView;
        // The digg overlay needs a plain ViewGroup, not an AdapterView; failures are ignored and
        // diggView keeps its old value.
        if (rootView instanceof ViewGroup
                && !(rootView instanceof AdapterView<?>)) {
            try {
                diggView = DiggAnimationView.addDiggAnimationView((ViewGroup) rootView);
            } catch (Exception e) {
            }
        }
        super.initViews(parentView);
        FeedCellStyleConfig.applyCellBackground(listView);

        subTagContainer = (SingleLineLinerLayout) rootView.findViewById(R.id.content_subtag);
        subTagContainer.setCategoryName(categoryId);
        subtagDivider = rootView.findViewById(R.id.subtag_devider);
        // Registered here, removed in onDestroyView.
        ImpressionHelper.getInstance().registerOnPackImpressionsCallback(packCallback);
        // On first setup feedData is still null here, so the bar starts hidden; loadSubChannels in
        // initData fills it.
        updateSubChannelLayout();
        hotSearchHelper = new HotSearchGuide();
    }

    @Override
    public final void onNotifyText(String logEventName) {
        android.arch.a.a.c.c(getActivity(), "new_tab", logEventName);
    }

    /**
     * Checks the category tip with counts when sourceCity matches the stored key, both arguments
     * are non-empty, the page is primary and no refresh is running; a running load-more does not
     * block it.
     */
    public final void refreshIfSameCity(String sourceCity, String sourceConcern) {
        if (isViewValid() && !(StringUtils.isEmpty(sourceCity) ||
                StringUtils.isEmpty(sourceConcern))
                && sourceCity.equals(cityName)
                && isPrimaryPage()
                && (!hasPendingRefresh() || !feedData.isRefreshing.get())
                ) {
            checkCategoryTip(true, false);
        }
    }

    /**
     * @param reportLocalTab false不需要拼接tab     上报内容如: tab_refresh_top
     */
    @Override
    protected final void showNotifyText(String notify, boolean reportLocalTab) {
        String category = "new_tab";
        String tag = notify;
        // Example: "tab_refresh" in category "video" with reportLocalTab logs under "category"
        // with tag "tab_refresh_video"; in "__all__" it stays "new_tab" and "tab_refresh". refer
        // carries pageNumber and concern_id the provider's concern id.
        if (!"__all__".equals(categoryId)) {
            category = "category";
            if (reportLocalTab && tag != null && categoryId != null) {
                tag += "_" + categoryId;
            }
        }
        JsonParams params = new JsonParams();
        params.putObject("category_id", categoryId);
        params.putInt("refer", pageNumber);
        params.putLong("concern_id", getRefreshDelay());
        android.arch.a.a.c.a(getActivity(), category, tag, 0L, 0L, params.mJson);
    }

    @Override
    public final void updateLoadState(boolean scrollTop, boolean checkConcern, boolean checkCategoryTip) {
        DBTimer.tick();
        // Returns unless the view is valid and checkCategoryTip is set; scrollTop jumps to the
        // first row.
        if (!isViewValid() || !checkCategoryTip) {
            return;
        }
        if (scrollTop) {
            listView.setSelection(0);
        }
        if (checkConcern) {
            networkMonitor.isConnected();
        }
        // With cells on a primary page, and either no concern check or no network, the tip is
        // shown: the first time after the configured delay in seconds through MSG_API_AVAILABLE,
        // clearing the first-time flag, and at once on later calls.
        if (!getCells().isEmpty() && (!checkConcern || !networkMonitor.isConnected()) && isPrimaryPage()) {
            if (appData.getFeedSettings().isFirstRefreshTips()) {
                appData.getFeedSettings().setFirstRefreshTips(false);
                handler.sendEmptyMessageDelayed(MSG_API_AVAILABLE,
                        appData.getFeedSettings().getFirstRefreshTipsInterval() * 1000L);
            } else {
                checkCategoryTip(true, false);
            }
        }

        // Any open dislike dialog is closed.
        if (dislikeHelper != null) {
            DislikeDialog dialog = dislikeHelper.getDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void associateScrollDownLayout() {
        if (pullRefreshListView == null || listView == null) {
            return;
        }

        ViewParent parent = pullRefreshListView.getParent();
        while (parent != null) {
            if (parent instanceof ScrollDownLayout) {
                ScrollDownLayout scrollDownLayout = (ScrollDownLayout) parent;
                final AbsListView scrollTarget = listView;

                if (scrollDownLayout.scrollTarget != null) {
                    if (scrollDownLayout.scrollTarget instanceof ListView) {
                        ((ListView) scrollDownLayout.scrollTarget).setOnScrollListener(null);
                    }
                }

                scrollTarget.setOnScrollListener(scrollDownLayout.scrollListener);
                scrollDownLayout.attachScrollTarget(scrollTarget);
                scrollDownLayout.scrollTarget = scrollTarget;
                scrollDownLayout.refreshScrollState();

                break;
            }

            parent = parent.getParent();
        }
    }

    /**
     * Single entry for loading. refreshType, pendingRefresh and loadType are read and cleared
     * first, so each serves one call even if it returns early. With isDataLoaded the provider does
     * a refresh; without it a load-more query is built here and run on an ArticleQueryThread.
     */
    protected final void loadData() {
        int type = refreshType;
        boolean forceRefresh = pendingRefresh;
        pendingRefresh = false;
        refreshType = -1;
        String loadType = this.loadType;
        // A preset loadType wins; otherwise reasons 1 and 2 map to "tab"/"tab_tip" and
        // "click"/"click_tip" by tabTipEnabled, and other reasons leave it null. Example:
        // refreshType 1 with tab tips on gives "tab_tip".
        if (TextUtils.isEmpty(loadType)) {
            switch (type) {
                case 1:
                    if (tabTipEnabled) {
                        loadType = "tab_tip";
                        break;
                    }
                    loadType = "tab";
                    break;
                case 2:
                    if (tabTipEnabled) {
                        loadType = "click_tip";
                        break;
                    }
                    loadType = "click";
                    break;
                default:
                    break;
            }
        }
        this.loadType = null;
        // Without the force flag a running load wins and only the loading hint is shown.
        if (hasPendingRefresh() && !forceRefresh) {
            showNotifyRes(R.string.ss_hint_loading);
            return;
        }
        dataLoaded = true;
        if (getActivity() == null || feedData == null) {
            return;
        }
        // Refresh path: the provider gets the reason and load type plus the force flag.
        if (isDataLoaded) {
            feedData.requestRefreshChecked(StatusResult.of(type, loadType), forceRefresh);
            return;
        }
        // 加载更多
        FeedDataProvider provider = feedData;
        StatusResult request = StatusResult.of(-1, loadType);
        // Load-more path: the provider decides whether to load; while it is refreshing, the
        // request is queued on it instead.
        if (!provider.shouldLoad(false, request.success)) {
            return;
        }
        if (provider.isRefreshing.get()) {
            provider.requestRefresh(request);
        } else if (provider.isRefreshThrottled()) {
            // Anything other than "pre_load_more" becomes "load_more" and is logged through the
            // provider under the old and new log settings.
            String queryLoadType = request.message;
            if (!"pre_load_more".equals(queryLoadType)) {
                queryLoadType = "load_more";
                if (ArticleAppData.obtainInstance().getBehaviorSettings().isAppLogOld()) {
                    provider.reportCategoryEvent("load_more");
                }
                if (ArticleAppData.obtainInstance().getBehaviorSettings().isAppLogNew()) {
                    provider.reportRefreshType("load_more", null);
                }
            }
            provider.isEnterAuto = false;
            provider.isLoading.set(true);
            // The query is tagged with the provider's new sequence number.
            provider.requestSeq++;
            long maxBehotTime = 0L;
            // The cursor for older items is the last cell's behotTime, unless lastRefreshTime is
            // positive and earlier or the cell's time is not positive. Examples: cell 1000 and
            // last refresh 900 give 900; last refresh 0 gives 1000; cell 0 with last refresh 900
            // gives 900. The last-cell read needs a non-empty list.
            if (!provider.isRefreshing.get()) {
                long behotTime = provider.cellList.get(provider.cellList.size() - 1).behotTime;
                if (provider.listStatus.get().lastRefreshTime > 0L
                        && (provider.listStatus.get().lastRefreshTime < behotTime || behotTime <= 0L)) {
                    maxBehotTime = provider.listStatus.get().lastRefreshTime;
                } else {
                    maxBehotTime = behotTime;
                }
                Logger.v("FeedDataProvider", "query bottom: " + provider.listStatus.get().lastRefreshTime + " " + behotTime);
                if (maxBehotTime > 0L) {
                    provider.refreshStartTime = System.currentTimeMillis();
                }
            }
            // The query goes offline when the network type is NONE, except when the favorite flag
            // is set; initData fills that flag from from_concern_video.
            boolean offline = false;
            if (NetworkUtils.getNetworkType(NewMediaApplication.getInst())
                    == com.bytedance.common.utility.NetworkUtils.NetworkType.NONE) {
                offline = true;
            }
            if (provider.params.isFavorite) {
                offline = false;
            }
            // Default query: 20 items below maxBehotTime. initData fills author with the city
            // name, picUrl with extra, isTop with on_video_tab, type with pageNumber and category
            // with the concern video query dict.
            ArticleQueryObj query = new ArticleQueryObj(provider.requestSeq, provider.params.key, offline, 0L,
                    maxBehotTime, 20, false,
                    FeedDataProvider.clearHistory(provider.params.key), queryLoadType,
                    provider.params.author, provider.params.picUrl,
                    provider.params.isTop ? EnumSet.of(ArticleQueryObj.CtrlFlag.onVideoTab) : null,
                    provider.params.type, provider.concernId.get().longValue());
            query.extraInfo = provider.params.category;
            query.isPreload = false;
            // params.time holds forum_movie_id; a positive one replaces the cursor.
            if (provider.params.time > 0L) {
                query.maxBehotTime = provider.params.time;
            }
            // The later constructions replace the whole query, so the time override and isPreload
            // above apply only to the default one. The favorite query asks for restoreCount items,
            // or for the current size when restoreCount is 0 or less.
            if (provider.params.isFavorite) {
                int size = provider.cellList.size();
                int count = provider.restoreCount > 0 ? provider.restoreCount : size;
                query = new ArticleQueryObj(provider.requestSeq, provider.params.key, offline, 0L,
                        maxBehotTime, count, false,
                        FeedDataProvider.clearHistory(provider.params.key), queryLoadType,
                        provider.params.author, provider.params.picUrl,
                        provider.params.isTop ? EnumSet.of(ArticleQueryObj.CtrlFlag.onVideoTab) : null,
                        provider.params.type, provider.concernId.get().longValue(), provider.params.category);
            }
            // params.position holds wenda_refer_type; any value but -1 uses the position-based
            // constructor, with summary holding api_param.
            if (provider.params.position != -1) {
                query = new ArticleQueryObj(provider.requestSeq, provider.params.key, offline, 0L,
                        maxBehotTime, false,
                        FeedDataProvider.clearHistory(provider.params.key), queryLoadType,
                        provider.params.picUrl, provider.params.position,
                        provider.concernId.get().longValue(), provider.params.summary, 0L);
            }
            query.isRefreshing = request.success;
            ArticleQueryThread thread = new ArticleQueryThread(NewMediaApplication.getInst(),
                    provider.queryCallback, query);
            // cancelQuery runs while queryTaskRef still holds the previous reference; the new
            // thread is stored after it, weakly held.
            thread.start();
            provider.cancelQuery();
            provider.queryTaskRef = new WeakReference<>(thread);
            // The "__all__" feed also triggers tryPullPushInterest.
            if ("__all__".equals(provider.params.key)) {
                ArticleAppData.obtainInstance().tryPullPushInterest();
            }
        }
    }

    @Override
    protected final void onNotifyTipClick(int refreshState) {
        // A click on the category tip starts a refresh with reason 5 when the view is valid and
        // idle; other tip types go to the base class.
        switch (refreshState) {
            case MSG_SHOW_CATEGORY_TIP:
                if (isViewValid() && !this.hasPendingRefresh()) {
                    refreshType = 5;
                    pullRefreshListView.setRefreshing(true);
                }
                break;
            default:
                super.onNotifyTipClick(refreshState);
                break;
        }
    }

    @Override
    public final void onGroupRead(long adId) {
        super.onGroupRead(adId);
        // When the read group matches the current header ad's creativeId, the ad is dropped and
        // its container hidden while keeping its space.
        if (headerAdView != null && headerAdView.hasAd()
                && adId == headerAdView.getCurrentAd().creativeId) {
            headerAdView.currentAd = null;
            headerAdView.adContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected final void showNotifyTextQuiet(String notify) {
        super.showNotifyTextQuiet(notify);
    }

    @Override
    public final void onQueryDone(boolean success) {
        // Clears dataLoaded so isLoaded turns false and updates the loading UI; the extra list
        // call happens only after a successful load with cells and no local-news flag.
        if (isViewValid()) {
            dataLoaded = false;
            onLoadStateChanged();
            boolean listEmpty = getCells() == null || getCells().size() <= 0;
            if (success && hasPendingRefresh() && pullRefreshListView != null
                    && !pullRefreshListView.c() && !listEmpty && !feedData.hasLocalNews.get()) {
                pullRefreshListView.e();
            }
        }
    }

    @Override
    public void setVisibleState(int lifecycle) {
        ensureInitialized();
        // Lifecycle 1 with a hidden hint clears queued tips; setUserVisibleHint also resumes
        // impressions.
        if (lifecycle == 1 && !getUserVisibleHint()) {
            pendingTips.clear();
            setUserVisibleHint(true);
        }
        if (!isViewValid()) {
            Logger.v(TAG, "onSetAsPrimaryPage !viewValid " + cityName);
            return;
        }
        requestLocationIfNeeded();
        if (getCells().isEmpty()) {
            hideLoading();
        }
        Logger.v(TAG, "onSetAsPrimaryPage " + cityName + " " + hasPendingRefresh());
        onLoadStateChanged();
        boolean accountChanged = checkAccountChanged();
        if (hasPendingRefresh()) {
            checkCategoryTip(false, false);
            return;
        }
        // The unset-city event is logged once per initData, without the category suffix.
        if (!localNewsFailedShown && isCityUnset()) {
            localNewsFailedShown = true;
            showNotifyText("local_news_failed", false);
        }
        if (appData.isNewArchitecture()) {
            // Under the new architecture, CallbackCenter is notified with
            // TYPE_ENABLE_POST_STATE_CHANGED, the category and the provider's concern id.
            CallbackCenter.notifyCallback(
                    BaseAppData.TYPE_ENABLE_POST_STATE_CHANGED, 0, categoryId,
                    feedData.concernId.get(), null);
        }
        if ("news_local".equals(categoryId) && switchCityCategory()) {
            return;
        }
        boolean showTip;
        if (accountChanged && !getCells().isEmpty() && networkMonitor.isConnected()) {
            getCells().clear();
            getFeedPresenter().reset();
            refreshCells();
            if (accountManager.isLogin) {
                getFeedPresenter().state = 0;
            } else {
                getFeedPresenter().state = 1;
            }

            loadData();
            showTip = false;
        } else {
            boolean shouldLoad;
            if (getCells().isEmpty()) {
                shouldLoad = true;
            } else if (!StringUtils.isEmpty(categoryId)) {
                // A stale category loads only with network, using refreshType 0; otherwise the tip
                // is shown instead.
                shouldLoad = !appData.isCategoryFresh(cityName);
                if (shouldLoad && networkMonitor.isConnected()) {
                    refreshType = 0;
                } else {
                    shouldLoad = false;
                }

                // The "关注" category also loads when its tip count is a positive number such as
                // "3"; "0", empty or non-digit text does not. isDigitsOnly guards parseInt against
                // non-digit text.
                if (!shouldLoad && appData != null && "关注".equals(categoryId)) {
                    String tipCountData = appData.getCategoryData(categoryId, true, false, false);
                    if (!StringUtils.isEmpty(tipCountData)
                            && TextUtils.isDigitsOnly(tipCountData)
                            && Integer.parseInt(tipCountData) > 0
                            && networkMonitor.isConnected()) {
                        refreshType = 0;
                        shouldLoad = true;
                    }
                }
            } else {
                shouldLoad = false;
            }
            if (shouldLoad) {
                reloadCategory();
                showTip = false;
            } else {
                showTip = true;
            }
        }
        // The tip is checked with counts only when nothing was loaded.
        if (showTip) {
            checkCategoryTip(true, false);
        } else {
            checkCategoryTip(false, false);
        }
        if (adapter != null) {
            adapter.setScrolling(true);
        }
    }

    /**
     * Stored only when hosted by a MainTabController; other hosts keep the old value.
     */
    public final void setTabTipEnabled(boolean tabTipEnabled) {
        FragmentActivity context = getActivity();
        MainTabController tabController = null;
        if (context instanceof MainTabController) {
            tabController = (MainTabController) context;
        }
        if (tabController == null) {
            return;
        }
        this.tabTipEnabled = tabTipEnabled;
    }

    @Override
    public int contextType() {
        // Context type 1 for the "video" category or a fragment on the video tab; otherwise the
        // inherited value.
        return "video".equals(categoryId) || onVideoTab ? 1 : super.contextType();
    }

    /**
     * Told after the list shows a new set of cells.
     */
    public void onListUpdated() {
    }

    @Override
    public final void setHiddenState(int lifecycle) {
        // Lifecycle 1 hides the hint, which pauses impressions; the adapter leaves its scrolling
        // state.
        if (lifecycle == 1 && getUserVisibleHint()) {
            setUserVisibleHint(false);
        }
        if (adapter != null) {
            adapter.setScrolling(false);
        }
    }

    @Override
    protected final void undoDislike(int dislikeLogType) {
        switch (dislikeLogType) {
            // Category tips have no dislike to undo.
            case MSG_SHOW_CATEGORY_TIP:
                break;
            default:
                super.undoDislike(dislikeLogType);
                break;
        }
    }

    @Override
    protected final void hideNotify(int what) {
        // Hiding a category tip stores the current time as its state, where showing stored now
        // plus the interval.
        if (what == MSG_SHOW_CATEGORY_TIP) {
            appData.clearCategoryState(cityName, System.currentTimeMillis());
        }
        super.hideNotify(what);
    }

    @Override
    public String getCategoryName() {
        return categoryId;
    }

    @Override
    protected final void initData() {
        super.initData();
        mInited = true;
        ArticleAppData appDataRef = appData;
        if (!appDataRef.hasShowDislikeReadingDlg && appDataRef.tryShowDislikeReadingDlgCount >= 4) {
            int dislikeTipCount = appDataRef.showDislikeTip;
        }
        // Baseline for checkAccountChanged, so only later changes count.
        lastAccountId = accountManager.userId;

        firstResume = true;
        // A first load started without another reason counts as reason 0.
        refreshType = 0;
        localNewsFailedShown = false;
        Context activity = getActivity();
        if (activity instanceof MainTabController) {
            ((MainTabController) activity).addIRecentFragment(this);
        }
        httpClient = new CancelSignal();
        headerProvider = new ImageCacheManager(activity);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.video_digg_author_size);
        // Avatar loader sized from video_digg_author_size, with twice that size as its first
        // dimension; it is paused in onStop, resumed in onResume and stopped in onDestroy.
        avatarLoader = new AvatarLoader(R.drawable.video_pgc_placeholder, httpClient,
                headerProvider,
                size << 1,
                false,
                size,
                true,
                32,
                4);
        avatarLoader.setNight(ArticleAppData.isSdkReady());

        boolean isFeedListHost = activity instanceof FeedListHost;
        Bundle arguments = getArguments();
        long concernId;
        long forumMovieId;
        // Without arguments the concern and forum movie ids are 0 and the other fields keep their
        // defaults.
        if (arguments != null) {
            arguments.getInt("category_article_type");
            onVideoTab = arguments.getBoolean("on_video_tab");
            extraParam = arguments.getString("extra");
            pageNumber = arguments.getInt("refer_type", 1);
            concernId = arguments.getLong("concern_id");
            forumMovieId = arguments.getLong("forum_movie_id", 0L);
            concernVideoQueryDict = arguments.getString("concern_video_query_dict");
            fromConcernVideo = arguments.getBoolean("from_concern_video", false);
            wendaReferType = arguments.getInt("wenda_refer_type", -1);
            apiParam = arguments.getString("api_param");
        } else {
            concernId = 0L;
            forumMovieId = 0L;
        }
        if ("video".equals(categoryId)) {
            UIUtils.updateLayoutMargin(notifyView, 0, -3, 0, -3);
        }
        String mSource = categoryId;
        categoryManager = CategoryManager.getInstance(activity);
        // This local holds the bare local city, unlike the field of the same name, which holds the
        // key.
        String cityName = categoryManager.getLocalCategoryName();
        // Several FeedCell fields carry values unrelated to their names; loadData reads them back
        // under the same fields.
        FeedCell params = new FeedCell(this.categoryId);
        params.source = mSource;
        params.type = pageNumber;
        params.isFavorite = fromConcernVideo;
        params.time = forumMovieId;
        params.author = cityName;
        params.picUrl = extraParam;
        params.isTop = onVideoTab;
        params.category = concernVideoQueryDict;
        params.position = wendaReferType;
        params.summary = apiParam;
        params.enabled = isFeedListHost;
        params.count = 1;
        PreloadSettings preloadManager = PreloadSettings.getInstance();
        // Keeps the preload flag equal to the feed setting, toggling it when they differ.
        if (ArticleAppData.obtainInstance().getFeedSettings().shouldPreloadFeed() != preloadManager.shouldPreload) {
            PreloadSettings.setShouldPreload(!preloadManager.shouldPreload);
        }
        // A provider preloaded for this category is reused with its cells; onDestroyView removes
        // it from the map again.
        feedData = (FeedDataProvider) preloadManager.preloaders.get(this.categoryId);
        if (feedData == null) {
            feedData = new FeedDataProvider();
        }
        feedData.setParams(params);
        feedData.setListView(this);
        feedData.setConcernId(concernId);
        actionHelper = new ActionManager(context);
        detailHelper = new DetailHelper(getActivity(), ItemType.ARTICLE, handler, actionHelper, "xiangping");
        articleShareHelper = new com.ss.android.article.base.feature.share.ArticleShareHelper(getActivity(),
                actionHelper, detailHelper, 201);
        articleShareHelper.categoryName = categoryId;
        articleShareHelper.enterFrom = TextUtils.equals(categoryId, "__all__")
                ? "click_headline" : "click_category";
        getContext();
        impressionHelper = new ImpressionTracker();
        // The adapter shares impressionHelper, so setCityKey can reset both.
        adapter = new FeedListAdapter(activity, this, networkMonitor, rootView, this, 1, diggView,
                actionHelper, articleShareHelper, categoryId, pageNumber, impressionHelper);
        adapter.setConcernId(concernId);
        // City key: "news_local_B" for the local channel with city "B"; the bare category id for
        // other categories, or when the city is empty or "本地".
        StringBuilder citykey = new StringBuilder(categoryId);
        if (!StringUtils.isEmpty(cityName) && !cityName.equalsIgnoreCase("本地")) {
            feedData.setRefer(cityName);
            if ("news_local".equals(categoryId)) {
                citykey.append("_").append(feedData.getRefer());
            }
        }
        setCityKey(citykey.toString());
        adapter.setItemClickListener(new RefreshTopClickListener(this));
        //City List Header
        if ("news_local".equals(categoryId)) {
            View header = LayoutInflater.from(context).inflate(R.layout.city_category_list_tip, listView, false);
            tipView = header.findViewById(R.id.tip_view);
            header.findViewById(R.id.choose_city_divider);
            header.findViewById(R.id.chose_city_tip);
            chooseCityHint = (TextView) header.findViewById(R.id.choose_city_hint);
            listView.addHeaderView(header);
            header.setOnClickListener(new SelectCityClickListener(this));

            if (!StringUtils.isEmpty(cityName)) {
                new StringBuilder().append(categoryId).append("_").append(cityName);
            }
            setChooseCityVisible(isCityUnset());
        }

        DBTimer.tick();
        binding = DataBinding.from(getView());
        DataBinding startBinding = binding;
        // A binding may not start twice without a commit. It is cleared, the provider's observable
        // fields are bound to updater listeners, then it is marked committed and notified once;
        // onDestroyView releases it.
        synchronized (startBinding) {
            if (startBinding.started) {
                throw new IllegalStateException("Binding is already started, do you forgot commit binding last time?");
            }
        }
        startBinding.clearBindings();
        startBinding.started = true;
        binding.bind(new ListLoadListener(this), feedData.isLoading);
        binding.bind(new LoadingTextUpdater(this), feedData.isLoading, feedData.isRefreshing);
        binding.bind(new NoMoreContentUpdater(this), feedData.listStatus);
        binding.bind(new LastReadTimeUpdater(this), feedData.concernId);
        binding.bind(new TitleBarVisibilityUpdater(this), feedData.tipInfo, feedData.hasLocalNews);
        binding.bind(new ReloadUpdater(this), feedData.extraCells);
        binding.bind(new PendingDataUpdater(this), feedData.stickyCells);
        DataBinding commitBinding = binding;
        synchronized (commitBinding) {
            commitBinding.started = false;
            commitBinding.committed = true;
        }
        commitBinding.notifyRunnable.run();
        // A one-shot layout listener finishes the first draw and any pending first refresh.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        registerLifeCycleMonitor(adapter);
        adapter.setListView(listView);
        // Needs feedData and subTagContainer, both set by now.
        loadSubChannels();

        // The adapter also serves as the list's recycler listener.
        listView.setAdapter(adapter);
        listView.setRecyclerListener(adapter);
        pullRefreshListView.setOnRefreshListener(new FeedPullRefreshListener(this));

        pullRefreshListView.setStatisticsListener(new PullRefreshStateListener(this));
        pullRefreshListView.setOverScrollListener(new HeaderScrollListener(this));
        touchHook = new AdPullTouchHook(this);
        pullRefreshListView.setOnTouchHook(touchHook);
        moreText.setText(R.string.label_load_more_article);

        pullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.loading_article_label));
        pullRefreshListView.getLoadingLayoutProxy().setPullLabel(getString(R.string.label_pull_to_refresh_pull));
        pullRefreshListView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.label_pull_to_refresh_release));
        // Only an AdPullToRefreshHeader carries the pull-down ad.
        if (pullRefreshListView.getHeaderLayout() instanceof AdPullToRefreshHeader) {
            headerAdView = (AdPullToRefreshHeader) pullRefreshListView.getHeaderLayout();
            RefreshAdManager.RefreshAd refreshAd = RefreshAdManager.getInstance(activity).getAdForChannel(categoryId);
            if (headerAdView != null && refreshAd != null) {
                headerAdView.bindAd(refreshAd, categoryId);
            }
        }

        // City changes arrive in onCallback; removed in onDestroy.
        CallbackCenter.addCallback(BaseAppData.TYPE_CITY_CHANGE_CLIENT, this);

        if (isPrimaryPage()) {
            requestLocationIfNeeded();
        }
        // The provider is told last, once bindings, adapter and listeners are in place.
        feedData.onViewReady();
    }

    @Override
    public final boolean hasPendingRefresh() {
        // True while the provider's isLoading flag is set; false without a provider.
        return feedData != null && feedData.isLoading.get();
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages are ignored once the view is invalid.
        if (!isViewValid()) {
            return;
        }
        switch (msg.what) {
            case MSG_API_AVAILABLE:
                checkCategoryTip(true, true);
                break;
            default:
                super.handleMsg(msg);
                break;
        }
    }

    @Override
    public boolean isPrimaryPage() {
        FragmentActivity context = getActivity();
        // Without a MainTabController host every page counts as primary.
        if (context instanceof MainTabController) {
            MainTabController controller = (MainTabController) context;
            return controller.isPrimaryPage(this);
        }
        return true;
    }

    @Override
    public final boolean isRefreshing() {
        // A refresh, as opposed to load more, is in flight.
        return hasPendingRefresh() && feedData.isRefreshing.get();
    }

    @Override
    public String getCategoryName2() {
        return categoryId;
    }

    @Override
    public final void onRecentRefresh() {
        // Runs lazy init and clears the static first-load flag for all instances.
        ensureInitialized();
        sFirstPageLoad = false;
    }

    @Override
    public final boolean isLoaded() {
        // True only while a load runs and loadData has passed its in-flight check.
        return hasPendingRefresh() && dataLoaded;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        new StringBuilder("ArticleRecentFragment#onActivityCreatedBegin:").append(getCategoryName());
        DBTimer.tick();
        onActivityCreatedInternal(bundle);
        // Non-primary pages of the first load skip initData here; ensureInitialized runs it later.
        if (!sFirstPageLoad || isPrimaryPage()) {
            initData();
        }
        new StringBuilder("ArticleRecentFragment#onActivityCreatedEnd:").append(getCategoryName());
        DBTimer.tick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 110 is the detail screen from openCell, and -1 is RESULT_OK; the flag is set
        // only once appData exists.
        if (requestCode == 110) {
            if (resultCode == -1 && appData != null) {
                hasActivityResult = true;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Object onCallback(Object... args) {
        if (args != null && args.length > 0) {
            CallbackCenter.TYPE type = (CallbackCenter.TYPE) args[0];
            // On a city change, cityChanged is set for onResume and the list switches now; when
            // the local channel was reset, CallbackCenter.abortDispatch is called.
            if (BaseAppData.TYPE_CITY_CHANGE_CLIENT.equals(type)) {
                cityChanged = true;
                if (switchCityCategory()) {
                    CallbackCenter.abortDispatch();
                }
            }
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Orientation 1 is portrait; the sub-channel bar is laid out again only for a visible
        // page, while the video controller hears every change.
        if (configuration.orientation == 1 && getUserVisibleHint()) {
            updateSubChannelLayout();
        }
        IVideoController controller = getVideoController();
        if (controller != null) {
            controller.onConfigurationChanged(configuration);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // categoryId comes from the "category" argument and must be set before initViews and
            // initData read it.
            categoryId = arguments.getString("category");
            arguments.getString("category_id");
        }
        if (feedEventLogger == null && FeedMonitorConfig.isEnabled()) {
            feedEventLogger = new FeedEventLogger(getContext(), "feed");
        }
        // Registered for bus events such as HotGuideShownEvent; unregistered in onDestroy.
        BusProvider.register(this);
    }

    @Override
    public void onDeleteFavorClick(CellRef cellRef) {
    }

    @Override
    public void onDestroy() {
        // Releases the adapter, the city callback, avatar loading and the bus registration;
        // sKeepListPosition is reset so another list does not inherit it.
        super.onDestroy();
        adapter = null;
        CallbackCenter.removeCallback(BaseAppData.TYPE_CITY_CHANGE_CLIENT, this);
        android.arch.a.a.c.b((Map) null);
        CategoryQueryUtils.sKeepListPosition = false;
        if (httpClient != null) {
            httpClient.canceled = true;
        }
        if (avatarLoader != null) {
            avatarLoader.stop();
        }
        avatarLoader = null;
        BusProvider.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves pending impressions, releases the data binding, and removes this provider from the
        // preload map by identity so the map no longer holds it.
        ImpressionHelper.getInstance().unregisterOnPackImpressionsCallback(packCallback);
        if (impressionHelper != null) {
            ImpressionHelper.getInstance().saveImpressionData(impressionHelper.packAndClearImpressions());
        }
        if (binding != null) {
            binding.release();
        }
        if (feedData != null) {
            PreloadSettings preloadManager = PreloadSettings.getInstance();
            FeedDataProvider provider = feedData;
            Iterator<Map.Entry<String, LeakCanaryCallback>> iterator = preloadManager.preloaders.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, LeakCanaryCallback> entry = iterator.next();
                if (entry.getValue() == provider) {
                    preloadManager.preloaders.remove(entry.getKey());
                    break;
                }
            }
        }
    }

    @Subscriber
    public void onHotSearchPreAnimationEvent(HotGuideShownEvent event) {
        if (hotSearchHelper != null) {
            hotSearchHelper.animationPending = true;
        }
    }

    @Override
    public void onPause() {
        // Pauses impressions and the video page, and adds the time since resume to
        // totalResumedTime.
        super.onPause();
        if (impressionHelper != null) {
            impressionHelper.pauseImpressions();
        }
        if (getVideoController() != null) {
            getVideoController().onPagePause();
        }
        totalResumedTime += System.currentTimeMillis() - resumeStartTime;
        resumeStartTime = 0L;
    }

    @Override
    public void onResume() {
        boolean showHotSearchTips = true;
        ensureInitialized();
        super.onResume();
        if (impressionHelper != null && isPrimaryPage()) {
            impressionHelper.resumeImpressions();
        }
        resumeStartTime = System.currentTimeMillis();
        boolean autoRefresh;
        // The first resume refreshes silently only when both silent-refresh settings allow; later
        // resumes may auto-refresh.
        if (firstResume) {
            autoRefresh = appData.getBehaviorSettings().isSilenceRefreshOpen() && appData.shouldSilenceRefresh();
            firstResume = false;
            onLoadStateChanged();
        } else {
            autoRefresh = true;
        }
        // A detail result counts only with no load running.
        boolean restoreFromDetail = hasActivityResult && !hasPendingRefresh();
        if (cityChanged) {
            String city = categoryManager.getLocalCategoryName();
            if (!StringUtils.isEmpty(city)) {
                feedData.setRefer(city);
                if ("news_local".equals(categoryId)) {
                    setCityKey(categoryId + "_" + feedData.getRefer());
                    feedData.setConcernId(0L);
                }
            }
            setChooseCityVisible(isCityUnset());
        }
        int position;
        boolean positionReady;
        // Saved state is used only if its list is at least as long as the current one; cells are
        // replaced only when strictly longer and the saved login state matches, 0 logged in and 1
        // logged out. Example: 30 saved cells over 20 shown while logged in with state 0 are
        // copied and redrawn at the saved position.
        if (restoreFromDetail) {
            FeedPresenterState state = appData.getPresenterState(1, categoryId);
            if (state != null && state.cellRefs != null && state.cellRefs.size() >= getCells().size()) {
                position = state.position;
                if (state.cellRefs.size() > getCells().size()) {
                    List<CellRef> restoredCells = state.cellRefs;
                    AccountSession session = accountManager;
                    boolean restoredEmpty = restoredCells == null || restoredCells.isEmpty();
                    boolean accepted = session.isLogin
                            ? restoredEmpty || state.state == 0
                            : restoredEmpty || state.state == 1;
                    if (accepted) {
                        getFeedPresenter().copyFrom(state);
                        getCells().clear();
                        getCells().addAll(state.cellRefs);
                        if (adapter != null) {
                            position = refreshList(position);
                            positionReady = true;
                        } else {
                            positionReady = false;
                        }
                        cityChanged = false;
                    } else {
                        positionReady = false;
                    }
                } else {
                    positionReady = false;
                }
            } else {
                positionReady = false;
                position = -1;
            }
            // Saved states are dropped after one use and no auto-refresh follows.
            appData.feedPresenterMap.clear();
            autoRefresh = false;
        } else {
            position = -1;
            positionReady = false;
        }
        // An empty idle list on the primary page loads unless the local city is unset; a city
        // change instead runs switchCityCategory and scrolls to the top.
        if (getCells() != null && getCells().isEmpty() && !hasPendingRefresh() && !cityChanged) {
            if (isPrimaryPage()) {
                boolean cityUnset = isCityUnset();
                setChooseCityVisible(cityUnset);
                if (!cityUnset) {
                    loadData();
                }
            }
            autoRefresh = false;
        } else if (cityChanged) {
            switchCityCategory();
            positionReady = true;
            position = -1;
            autoRefresh = false;
        }
        cityChanged = false;
        // A second account check: with cells, idle and online, the list is cleared and reloaded
        // from scratch. Non-primary pages never auto-refresh.
        if (isPrimaryPage()) {
            if (checkAccountChanged() && !hasPendingRefresh() && !getCells().isEmpty() && networkMonitor.isConnected()) {
                getCells().clear();
                getFeedPresenter().reset();
                refreshCells();
                if (accountManager.isLogin) {
                    getFeedPresenter().state = 0;
                } else {
                    getFeedPresenter().state = 1;
                }
                boolean cityUnset = isCityUnset();
                setChooseCityVisible(cityUnset);
                if (!cityUnset) {
                    isDataLoaded = true;
                    loadData();
                }
                positionReady = true;
                position = -1;
                autoRefresh = false;
            }
        } else {
            autoRefresh = false;
        }
        hasActivityResult = false;
        // The position is kept when the static sKeepListPosition flag or positionReady is set;
        // otherwise it goes through filterCells first. The static flag is one-shot.
        boolean keepPosition = CategoryQueryUtils.sKeepListPosition || positionReady;
        CategoryQueryUtils.sKeepListPosition = false;
        scrollToPosition(!keepPosition ? filterCells(position, false) : position);
        // Silent refresh, reason 4, needs an idle non-empty list, a MainTabController host,
        // network, and either a stale category or a pending silent refresh.
        if (!hasPendingRefresh() && autoRefresh && getCells() != null && !getCells().isEmpty()
                && getActivity() instanceof MainTabController && networkMonitor.isConnected()
                && (!appData.isCategoryFresh(cityName)
                || appData.getBehaviorSettings().isSilenceRefreshOpen() && appData.silenceRefresh)) {
            refreshType = 4;
            isDataLoaded = true;
            appData.silenceRefresh = false;
            appData.lastCategoryFresh = appData.isCategoryFresh(cityName);
            loadData();
        }
        if (!hasPendingRefresh() && getCells() != null && !getCells().isEmpty() && isPrimaryPage()) {
            checkCategoryTip(true, false);
        }
        if (ViewDepthUtils.DEBUG) {
            ViewDepthUtils.scheduleDumpViewTree(getActivity());
        }
        if (avatarLoader != null) {
            avatarLoader.resume();
        }
        // On the "__all__" feed a player paused from the list gets its visibility checked again.
        if ("__all__".equals(categoryId) && getVideoController() != null && getVideoController().isPauseFromList()) {
            handleVideoAutoPlay(true);
        }
        if (getVideoController() != null) {
            getVideoController().onPageResume();
        }
        // On the stream tab a pending hot search animation shows the first time, then once per new
        // day until the maximum count, and never when the setting is off.
        if (getActivity() instanceof ArticleMainActivity
                && ((ArticleMainActivity) getActivity()).isStreamTab() && this.hotSearchHelper != null) {
            if (this.hotSearchHelper.animationPending) {
                boolean canShow;
                if (ArticleAppData.obtainInstance().getBehaviorSettings().ifHotSearchGuideAnimationEnable()) {
                    int shownTimes = AppSettingsStore.getHotsearchAnimationTimes();
                    if (shownTimes == 0) {
                        canShow = true;
                    } else if (shownTimes > 0
                            && shownTimes < ArticleAppData.obtainInstance().getBehaviorSettings().maxHotSearchGuideTimes()) {
                        canShow = HotSearchGuide.isNewDay();
                    } else {
                        canShow = false;
                    }
                } else {
                    canShow = false;
                }
                if (!canShow) {
                    showHotSearchTips = false;
                }
            } else {
                showHotSearchTips = false;
            }
            if (showHotSearchTips) {
                HotSearchGuide guide = this.hotSearchHelper;
                if (ArticleAppData.obtainInstance().getBehaviorSettings().ifShowHotSearchEntranceTips()) {
                    BusProvider.post(new HotSearchTipsEvent());
                    // Stores today's date as yyyy-MM-dd and counts one more showing.
                    AppSettingsStore.setLatestHotsearchAnimationTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                            .format(new Date()));
                    AppSettingsStore.setHotsearchAnimationTimes(AppSettingsStore.getHotsearchAnimationTimes() + 1);
                    guide.animationPending = false;
                }
            }
        }
        // The pending flag is cleared on every resume, shown or not.
        this.hotSearchHelper.animationPending = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        // Asks for more when the last visible row is within two of the end. Example: 22 items with
        // 20 cells, first 15 and 6 visible gives 22 <= 23, so loadMore runs; first > 0 keeps an
        // unscrolled list from triggering.
        if (totalItemCount > 1 && totalItemCount <= firstVisibleItem + visibleItemCount + 2
                && totalItemCount >= getCells().size() && firstVisibleItem > 0) {
            loadMore();
        }
        updateLoadingState();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
        if (adapter != null) {
            FeedListAdapter feedAdapter = adapter;
            // Scroll state 2 is a fling and 0 idle. Presenters learn about flings, and when a
            // fling ends each visible child gets onViewIdle.
            boolean fling = scrollState == 2;
            for (int i = 0; i < feedAdapter.presenters.size(); i++) {
                feedAdapter.presenters.get(i).setFling(fling);
            }
            // Work happens only when the adapter's loading flag changes, so repeated states do
            // nothing.
            if (feedAdapter.loading.get() != fling) {
                feedAdapter.loading.set(fling);
                if (!fling) {
                    ListView boundListView;
                    if (feedAdapter.listViewRef != null) {
                        boundListView = feedAdapter.listViewRef.get();
                    } else {
                        boundListView = null;
                    }
                    if (boundListView != null) {
                        int childCount = boundListView.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = boundListView.getChildAt(i);
                            for (int j = 0; j < feedAdapter.presenters.size(); j++) {
                                feedAdapter.presenters.get(j).onViewIdle(child);
                            }
                        }
                    }
                }
            }
        }
        if (scrollState != 0 && feedEventLogger != null) {
            feedEventLogger.onScrollStart();
        }
        if (scrollState == 0) {
            if (listView == null || adapter == null || !isViewValid()) {
                return;
            }
            try {
                // 停止滚动后预加载后续条目
                if (networkMonitor.isConnected()) {
                    FeedListAdapter feedAdapter = adapter;
                    // On idle with network, cells from the last visible one onward are preloaded;
                    // header rows are subtracted to get a cell index.
                    int position = listView.getLastVisiblePosition() - listView.getHeaderViewsCount();
                    if (!feedAdapter.detached && position >= 0 && position < feedAdapter.cellRefs.size()
                            && feedAdapter.netInfo != null) {
                        com.bytedance.common.utility.NetworkUtils.NetworkType networkType = feedAdapter.netInfo.networkType;
                        boolean load4G = feedAdapter.appConfig.getBehaviorSettings().isLoadImage4G()
                                && networkType == com.bytedance.common.utility.NetworkUtils.NetworkType.MOBILE_4G;
                        if (networkType != null && networkType != com.bytedance.common.utility.NetworkUtils.NetworkType.NONE) {
                            // Preload count comes from feedAdapter.dividerHeight on Wi-Fi or
                            // allowed 4G; on other networks loadImagePref 0 uses paddingTop, 2
                            // uses cellSpacing, and other values keep dividerHeight.
                            int preloadCount = feedAdapter.dividerHeight;
                            if (networkType != com.bytedance.common.utility.NetworkUtils.NetworkType.WIFI && !load4G) {
                                int loadImagePref = feedAdapter.appConfig.loadImagePref;
                                if (loadImagePref == 0) {
                                    preloadCount = feedAdapter.paddingTop;
                                } else if (loadImagePref == 2) {
                                    preloadCount = feedAdapter.cellSpacing;
                                }
                            }
                            if (preloadCount > 0) {
                                // Example: position 10, count 5 and 12 cells preload cells 10 and
                                // 11; every presenter is asked for each cell.
                                int end = Math.min(feedAdapter.cellRefs.size(), preloadCount + position);
                                boolean preloaded = false;
                                for (; position < end; position++) {
                                    CellRef cellRef = feedAdapter.cellRefs.get(position);
                                    for (int k = 0; k < feedAdapter.presenters.size(); k++) {
                                        preloaded = feedAdapter.presenters.get(k).preload(cellRef) || preloaded;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        if (context instanceof MainTabController) {
            ((MainTabController) context).onListViewScrollStateChanged(scrollState);
        }
        if (scrollState == 0) {
            // Idle scrolls also recheck in-feed video visibility.
            handleVideoAutoPlay(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Avatar loading pauses when stopped; onResume resumes it.
        if (avatarLoader != null) {
            avatarLoader.pause();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        new StringBuilder("ArticleRecentFragment#onViewCreatedBegin:").append(getCategoryName());
        DBTimer.tick();
        this.rootView = view;
        onViewCreatedInternal(view, bundle);
        // Mirrors onActivityCreated: views are built now only for the primary page or after the
        // first load.
        if (!sFirstPageLoad || isPrimaryPage()) {
            initViews(this.rootView);
        }
        new StringBuilder("ArticleRecentFragment#onViewCreatedEnd:").append(getCategoryName());
        DBTimer.tick();
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        if (pullRefreshListView != null && pullRefreshListView.c()) {
            pullRefreshListView.d();
        }
    }

    @Override
    protected final String getClickSource() {
        String source = null;
        // Example: "__all__" gives "click_headline", "video" gives "click_video", and an empty id
        // gives null.
        if ("__all__".equals(categoryId)) {
            source = "click_headline";
        } else if (!StringUtils.isEmpty(categoryId)) {
            source = "click_" + categoryId;
        }
        return source;
    }

    @Override
    public final String getExtraQuery() {
        return CategoryQueryUtils.getExtraQuery(categoryId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Impressions follow visibility; before initData there is no tracker.
        if (impressionHelper != null) {
            if (isVisibleToUser) {
                impressionHelper.resumeImpressions();
            } else {
                impressionHelper.pauseImpressions();
            }
        }
    }

    @Override
    protected final void onBeforeDislike() {
        if (getVideoController() != null) {
            IVideoController controller = getVideoController();
            // A visible video is released before a dislike.
            if (controller.isVideoVisible()) {
                controller.releaseMedia();
            }
        }
    }

    @Override
    protected final void onLoadMoreRequested() {
        super.onLoadMoreRequested();
    }

    public final long getRefreshDelay() {
        // Returns the provider's concern id, 0 without a provider; showNotifyText logs it as
        // concern_id.
        return feedData == null ? 0L : feedData.concernId.get();
    }

    /**
     * Holds the fragment weakly so the pending listener does not keep a finished fragment alive.
     */
    static final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private WeakReference<ArticleRecentFragment> fragmentRef;

        LayoutListener(ArticleRecentFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void onGlobalLayout() {
            ArticleRecentFragment fragment = fragmentRef.get();
            if (fragment != null) {
                if (fragment.getView() != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        fragment.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
                if (fragment.isViewValid()) {
                    // Redraws cells the provider already had, such as preloaded ones.
                    if (!fragment.feedData.cellList.isEmpty()) {
                        DBTimer.tick();
                        fragment.refreshCells();
                        DBTimer.tick();
                    }
                    FeedDataProvider provider = fragment.feedData;
                    boolean pendingInitialRefresh;
                    // pendingInitialRefresh is read and cleared, so only one layout acts on it;
                    // the refresh also needs an idle provider and network.
                    if (provider.pendingInitialRefresh) {
                        provider.pendingInitialRefresh = false;
                        pendingInitialRefresh = true;
                    } else {
                        pendingInitialRefresh = false;
                    }
                    if (pendingInitialRefresh && !fragment.hasPendingRefresh() && fragment.networkMonitor.isConnected()) {
                        fragment.refreshType = 0;
                        fragment.isDataLoaded = true;
                        fragment.loadData();
                    }
                }
            }
        }
    }
}
