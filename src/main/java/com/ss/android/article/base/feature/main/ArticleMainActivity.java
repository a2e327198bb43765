/*
 * Runs the app's home screen. A bottom SSTabHost holds the video, huoshan, task and mine tabs,
 * with tab_video added first at index 0. A category ViewPager and CategoryTabStrip show the list
 * that CategoryManager supplies, under a search bar. onCreate builds the tabs, pager, search bar,
 * status bar view, receivers and the Gecko client. onResume routes pending intents to a tab, may
 * reset the category page, polls red packets and Polaris settings, and restarts timers. The
 * WeakHandler `handler` does timed work keyed by message code, and heavier startup work runs once
 * in runDeferredInit after FeedShowController reports the feed shown or timed out.
 */
package com.ss.android.article.base.feature.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakContainer;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.bytedance.ies.geckoclient.CheckUpdateTask;
import com.bytedance.ies.geckoclient.GeckoClient;
import com.bytedance.ies.geckoclient.GeckoDebug;
import com.bytedance.ies.geckoclient.GeckoPackage;
import com.bytedance.ies.geckoclient.GeckoUpdateListener;
import com.bytedance.ies.geckoclient.LibraryLoader;
import com.bytedance.ies.geckoclient.RegisterDeviceTask;
import com.bytedance.polaris.PolarisConfigManager;
import com.bytedance.polaris.PolarisHelper;
import com.bytedance.polaris.PolarisSettingsManager;
import com.bytedance.polaris.TaskTabFragment;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisListener;
import com.bytedance.polaris.depend.PolarisLoginListener;
import com.bytedance.polaris.feature.RedPacketManager;
import com.bytedance.polaris.model.PolarisTaskInfo;
import com.bytedance.polaris.model.RedPacket;
import com.bytedance.ttstat.AppStartStats;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.bus.event.StateChangeEvent;
import com.ss.android.account.utils.ActivityLaunchParams;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.app.setting.AbSettings;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.app.setting.RedPacketSettings;
import com.ss.android.article.base.feature.RefluxGuideManager;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.category.activity.CategoryTabStrip;
import com.ss.android.article.base.feature.category.activity.CityListFragment;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.article.base.feature.click.ClickRecord;
import com.ss.android.article.base.feature.click.ClickTracker;
import com.ss.android.article.base.feature.clipboard.ClipboardMonitor;
import com.ss.android.article.base.feature.clipboard.TokenShareHandler;
import com.ss.android.article.base.feature.download.common.DownloadCompletionListener;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.feed.FeedListHost;
import com.ss.android.article.base.feature.feed.activity.ArticleRecentFragment;
import com.ss.android.article.base.feature.feed.presenter.WebArticlePreloadHelper;
import com.ss.android.article.base.feature.message.UpdateMessageListManager;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.base.feature.weboffline.WebOfflineManager;
import com.ss.android.article.base.feature.redpacket.notification.RedPacketNotificationService;
import com.ss.android.article.base.feature.redpacket.ui.GuideDismissListener;
import com.ss.android.article.base.feature.redpacket.ui.RedPacketGuideDialog;
import com.ss.android.article.base.feature.search.BaseDiscoverActivity;
import com.ss.android.article.base.feature.search.hot.HotSearchEmptyEvent;
import com.ss.android.article.base.feature.search.initial.SearchHintEvent;
import com.ss.android.article.base.feature.splash.SplashBaseActivity;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.user.account.MobileServiceStarter;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.feature.video.IVideoControllerContext;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.article.base.feature.video.TabVideoFragment;
import com.ss.android.article.base.manager.StayPageLinkManager;
import com.ss.android.article.base.permission.PermissionReporter;
import com.ss.android.article.base.ui.EaseOutInterpolator;
import com.ss.android.article.base.ui.ElasticOutInterpolator;
import com.ss.android.article.base.ui.HomePageSearchBar;
import com.ss.android.article.base.utils.UptimeTimer;
import com.ss.android.article.base.utils.searchtext.SearchResult;
import com.ss.android.article.base.utils.searchtext.SearchTextCallback;
import com.ss.android.article.base.utils.searchtext.SearchTextManager;
import com.ss.android.article.common.bus.StringEvent;
import com.ss.android.article.common.module.DetailDependManager;
import com.ss.android.article.common.module.VideoDependManager;
import com.ss.android.article.common.view.SSTabHost;
import com.ss.android.article.newugc.relation.RelationManager;
import com.ss.android.common.AppContext;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.app.AppForegroundMonitor;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.location.LocationUploadPrefs;
import com.ss.android.common.location.LocationUploadHelper;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.download.api.config.DownloadUIFactory;
import com.ss.android.download.api.model.DownloadAlertDialogInfo;
import com.ss.android.downloadad.api.model.DownloadAdEntry;
import com.ss.android.downloadlib.addownload.dialog.AdInstallBackDialogManager;
import com.ss.android.downloadlib.addownload.dialog.AdSpStorage;
import com.ss.android.downloadlib.addownload.dialog.InstallBackDialogListener;
import com.ss.android.downloadlib.addownload.model.AdInfoModel;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.event.CallbackKeys;
import com.ss.android.feed.R;
import com.ss.android.image.AsyncImageView;
import com.ss.android.lite.huoshan.feed2.HuoshanTabFragment;
import com.ss.android.lite.huoshan.tiktokv2.TiktokFeedFragment;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.model.TextValue;
import com.ss.android.newmedia.MediaAppUtil;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.BatchActionService;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.newmedia.app.DownloadDialogHolder;
import com.ss.android.newmedia.gecko.GeckoManager;
import com.ss.android.newmedia.launch.LaunchDelayRunnable;
import com.ss.android.newmedia.launch.MainLaunchHelper;
import com.ss.android.trace.DBTimer;
import com.ss.android.update.UpdateCheckThread;
import com.ss.android.update.UpdateHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the listener interfaces of Polaris, the account session, CategoryManager, the feed
 * host, the video controller context, search text and the tab host, so their callbacks all arrive
 * on this activity. Most callbacks that touch views first check isViewValid or isActive, and work
 * that arrives while inactive is parked in pending* fields for onResume or onBecomeActive to
 * replay.
 */
public class ArticleMainActivity extends BaseActivity implements TabHost.OnTabChangeListener, WeakHandler.IHandler,
        PolarisListener, PolarisLoginListener, PolarisSettingsManager.SettingsListener,
        AccountRefreshListener, CategoryManager.CategoryListener,
        FeedListHost, FeedShowController.Callback, MainTabController, IVideoControllerContext,
        SearchTextManager.SearchTextListener, SSTabHost.OnLayoutChangeListener {
    /**
     * Only onDestroy uses this: it sets canceled to true there, for whatever request holds this
     * signal.
     */
    private CancelSignal httpUtil;
    /**
     * Fullscreen callback created in initTopVideo and handed to the shared video controller
     * whenever that controller exists.
     */
    private IVideoFullscreen videoFullscreen;
    /**
     * Category handed in through addCategoryListener. The next refreshCategoryList selects its
     * page through removeCategoryListener and then clears this field.
     */
    private ConcernCategory currentCategory;
    private ViewGroup mainContainer;
    private ImageView categoryIcon;
    private View categoryLayout;
    private HomePageSearchBar searchBar;
    private AsyncImageView mineImage;
    private ViewStub topVideoStub;
    private WebArticlePreloadHelper preloadHelper;
    /**
     * Read from the launch intent's prompt_upload_contacts extra. When it is true, onCreate starts
     * the login activity taken from AccountProviderHolder.
     */
    private boolean promptUploadContacts;
    /**
     * Raw JSON from the gd_ext_json intent extra. onResume parses it and attaches it to the
     * new_tab enter_launch event when the launch landed on the first page or the first tab.
     */
    private String gdExtJson;
    protected ArticleAppData appData;
    /**
     * Host view for the floating mine and hot-search tips. It is looked up again each time one of
     * those tips is shown.
     */
    FrameLayout coordinatorLayout;
    /**
     * Hot-search tip bubble. Message 18 fades it out, and showHotSearchTips adds a new one only
     * when this is null or already detached.
     */
    View hotSearchTipView;
    private ConnectivityReceiver connectivityReceiver;
    private FrameLayout topVideoHolder;
    /**
     * Guards runDeferredInit so its one-time startup work runs at most once after it completes. It
     * is set only after the work runs, so an exception earlier leaves it false for the next feed
     * callback.
     */
    private boolean deferredInitDone;
    private FeedShowController feedShowController;
    private View statusBarView;
    /**
     * Set once the red packet guide dialog has been shown. While it is true, triggerPolarisTask
     * and showRedPacketDialog do nothing and onRedPacketRefreshed skips the preload.
     */
    private boolean redPacketShowing;
    /**
     * Search hint event that arrived while the activity was inactive. onResume replays it through
     * onSearchTextRefreshed.
     */
    private SearchHintEvent pendingSearchEvent;
    SSTabHost tabHost;
    /**
     * Tag of the tab that onTabChanged last handled. Comparing it with the incoming tag tells a
     * real switch from a reselect, and it names the tab being left for stay reporting and for the
     * unset-primary calls.
     */
    private String currentTabId;
    /**
     * Last value passed to onTabSelected, either a tab View or a tag String. onAccountBindEvent
     * replays it once a weixin bind finishes.
     */
    private Object lastSelectedTag;
    /**
     * Wall-clock ms of the last red packet poll. triggerPolarisTask uses it to keep polls at least
     * 60 s apart.
     */
    private long lastPollTime;
    /**
     * Created lazily on the first touch while click monitoring is enabled. onDestroy flushes any
     * remaining records.
     */
    private ClickTracker clickMonitor;
    RedPacketGuideDialog redPacketDialog;
    View mineTipView;
    protected AccountSession userSession;
    protected IVideoController videoController;
    protected boolean bottomBarVisible;
    protected ViewPager viewPager;
    CategoryPagerAdapter pagerAdapter;
    boolean launchStatReported;
    View searchLayout;
    View contentLayout;
    protected CategoryTabStrip categoryTabStrip;
    ViewStub newCategoryStub;
    View headerView;
    NetworkMonitor networkMonitor;
    CategoryManager categoryManager;
    int pendingIndex;
    TabWidget tabWidget;
    private MainExitHandler backPressManager;
    /**
     * True until the first onResume. onBecomeActive does not rebuild the top video on that first
     * pass.
     */
    private boolean firstResume = true;
    private boolean tiktokTabPlay = false;
    private boolean launchedOnFirstTab = false;
    private boolean streamTabSelected = false;
    /**
     * Every delayed message code in this class (10, 12 to 18) goes through this handler into
     * handleMsg. handleMsg ignores messages once the view is no longer valid.
     */
    final Handler handler = new WeakHandler(this);
    /**
     * First visible list item for each pager page, indexed by pager position. It starts with seven
     * slots, and refreshCategoryList grows it to the adapter count so onScroll stays in range.
     */
    private int[] scrollPositions;
    /**
     * Set through markRedPacketShown. onResume then posts RedPacketDismissRunnable 300 ms later
     * while a dialog object exists.
     */
    boolean redPacketShown;
    private SSCallback categoryCallback;
    final List<ConcernCategory> categoryList;
    /**
     * Set when the category list changed while the activity was inactive or before launch stats
     * were reported. onResume runs refreshCategoryList once both conditions allow.
     */
    private boolean pendingCategoryRefresh;
    /**
     * Set when category badges changed while the activity was inactive. onBecomeActive then
     * redraws all tabs of the strip and clears it.
     */
    private boolean pendingBadgeRefresh;
    /**
     * Category name from the launch intent whose page could not be selected yet. The next
     * refreshCategoryList resolves it to an index, selects that page and clears the field.
     */
    private String pendingCategory;
    /**
     * Feed fragments registered through addIRecentFragment. onBecomeActive and updateCategory walk
     * them and skip null entries.
     */
    private WeakContainer<IRecentFragment> recentFragments;
    private boolean initialized;
    private boolean pendingDiscover;
    private boolean pendingCategoryView;
    /**
     * Intent whose "tab" extra onResume applies to the tab host, after which the field is cleared.
     * It is only set when the intent asked for neither the discover page nor the category view.
     */
    private Intent pendingIntent;
    /**
     * Starts at 1 and is set to 3 whenever removeCategoryListener runs.
     */
    int categoryRefreshMode;
    private String currentCategoryName;
    /**
     * Wall-clock ms when timing of the current category stay began. 0 means no stay is being
     * timed, so reportCategoryStay reports nothing.
     */
    private long categoryEnterTime;
    /**
     * When true, the next onResume skips the long-absence reset to page 0, then clears the flag.
     * It is set by onActivityResult and by an explicit category chosen in onCreate.
     */
    private boolean fromActivityResult;
    /**
     * Cached tab-tip mode: -1 means not read yet, 0 means off and 1 means on. getUseTabTip fills
     * it from ArticleAppData.useTabTip on first use.
     */
    private int tabTipMode;
    boolean firstLaunch;
    /**
     * Lets the first onResume skip the StayPageLinkManager flush. Later resumes flush.
     */
    private boolean skipFirstResumeTask;
    /**
     * Allows refreshCategoryList to jump to CategoryManager's all-category index only once, on the
     * first load where that index is positive.
     */
    private boolean firstCategoryLoad;
    private BroadcastReceiver finishReceiver;
    MainTabManager tabManager;
    private String lastPageReason;
    /**
     * Wall-clock ms when the current bottom tab was entered. onResume and tab switches reset it,
     * and reportTabStay measures from it.
     */
    private long tabEnterTime;
    private View.OnClickListener onSearchClick;
    private View.OnClickListener onHotSearchClick;
    /**
     * Holders from other feed activities that are waiting for runDeferredInit. Each gets
     * initAfterSplash and is then removed from its own activity.
     */
    private List<FeedListHost.ContextHolder> feedListeners;
    private boolean accountRefreshed;
    /**
     * Hint text last applied to the search bar. onSearchTextRefreshed keeps it when an event comes
     * from another source.
     */
    String searchHint;
    private SSCallback treasureBoxCallback;
    /**
     * Makes hideMineTip run its fade-out only once per activity.
     */
    private boolean tipDismissed;

    public ArticleMainActivity() {
        new Handler(Looper.getMainLooper());
        // onScroll writes into this array by pager index, so it must be at least as long as the
        // page count. refreshCategoryList widens it, and seven slots cover the pages before the
        // first list refresh.
        this.scrollPositions = new int[7];
        this.redPacketShown = false;
        this.categoryCallback = new CategoryRefreshCallback(this);
        this.categoryList = new ArrayList<>();
        this.pendingCategoryRefresh = false;
        this.pendingBadgeRefresh = false;
        this.pendingCategory = null;
        this.recentFragments = new WeakContainer<>();
        this.initialized = false;
        this.pendingDiscover = false;
        this.pendingCategoryView = false;
        this.pendingIntent = null;
        this.categoryRefreshMode = 1;
        this.currentCategoryName = null;
        this.categoryEnterTime = 0L;
        this.fromActivityResult = false;
        this.tabTipMode = -1;
        this.firstLaunch = true;
        this.skipFirstResumeTask = true;
        this.firstCategoryLoad = true;
        this.finishReceiver = new FinishMainActivityReceiver(this);
        this.tabManager = new MainTabManager();
        this.lastPageReason = "";
        this.tabEnterTime = 0L;
        this.onSearchClick = new SearchBarClickListener(this);
        this.onHotSearchClick = new HotSearchClickListener(this);
        this.feedListeners = new LinkedList<>();
        this.accountRefreshed = false;
        this.searchHint = "";
        // Registered under TYPE_OPEN_TREASURE_BOX in onResume and removed in onPause, so it only
        // receives callbacks while the activity is in front.
        this.treasureBoxCallback = new PolarisCallback();
        this.tipDismissed = false;
    }

    /**
     * Applies a badge to bottom tab `index`. "." shows only the red dot. Any other non-empty text
     * shows the number tip and hides the dot. Empty or null text hides both.
     */
    private void setTabBadge(int index, String text) {
        // 4 and 0 are View.INVISIBLE and View.VISIBLE. These defaults are the "." case: the number
        // tip stays hidden and the dot shows.
        int tipVisibility = 4;
        int dotVisibility = 0;
        MainTabManager manager = this.tabManager;
        // An index outside 0 to tabCount-1 is ignored, so a caller may pass a tab index lookup
        // directly.
        if (this != null && index >= 0 && index < manager.getTabCount()) {
            MainTabIndicator indicator = manager.indicators[index];
            if (indicator != null) {
                if (!".".equals(text)) {
                    if (!StringUtils.isEmpty(text) && indicator.tipView != null) {
                        try {
                            // Only all-digit text such as "12" goes through setNumber, while text
                            // like "new" or "3+" is drawn as a string. A digit string beyond int
                            // range, such as "99999999999", makes parseInt throw, and the catch
                            // then leaves both tip and dot hidden.
                            if (TextUtils.isEmpty(text) ? false : text.matches("^\\d+$")) {
                                indicator.tipView.setNumber(Integer.parseInt(text));
                            } else {
                                indicator.tipView.setDrawText(text);
                            }
                            tipVisibility = 0;
                            dotVisibility = 4;
                        } catch (Exception e) {
                            e.printStackTrace();
                            dotVisibility = 4;
                        }
                    } else {
                        dotVisibility = 4;
                    }
                }
                UIUtils.setViewVisibility(indicator.tipView, tipVisibility);
                UIUtils.setViewVisibility(indicator.dotView, dotVisibility);
                // 10 dp is the vertical anchor for the tip's centre. It is read on every call but
                // used only when the number tip is shown.
                int padding = (int) UIUtils.dip2Px(this, 10.0f);
                if (tipVisibility == 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) indicator.tipView.getLayoutParams();
                    // Centres the tip on the indicator's anchor. With a 30 px wide and 20 px high
                    // tag and 10 dp = 30 px, leftMargin becomes -15 and topMargin becomes 30 - 10
                    // = 20.
                    params.leftMargin = (int) (-1.0f * indicator.tipView.getTagWidth() / 2.0f);
                    params.topMargin = (int) (padding - indicator.tipView.getTagHeight() / 2.0f);
                }
            }
        }
    }

    /**
     * Static bridge so helper classes holding the activity can set a tab badge without calling the
     * private method.
     */
    static void updateTabBadge(ArticleMainActivity activity, int index, String text) {
        activity.setTabBadge(index, text);
    }

    /**
     * Builds the category-enter params for `tag`. Type 2 sets enter_type "click", type 1 sets
     * "flip", and any other type omits it. A null category is ignored.
     */
    static void logCategoryEnter(String tag, int type, ConcernCategory cat) {
        if (cat != null) {
            EventBuilder eventBuilder = new EventBuilder();
            if (type == 2) {
                eventBuilder.put("enter_type", "click");
            } else if (type == 1) {
                eventBuilder.put("enter_type", "flip");
            }
            // concern_id carries the category name, not the id, and refer is fixed at 1, the same
            // shape that getCategoryStayExtra and reportCategoryEvent use.
            eventBuilder.put("category_name", cat.categoryName).put("category_id", cat.categoryId).put("concern_id", cat.categoryName).put("refer", Integer.valueOf(1));
            eventBuilder.merge(null);
            android.arch.lifecycle.b.a(tag, eventBuilder.json);
        }
    }

    /**
     * Stores the current category order as the List.toString of each defaultName, for example "[a,
     * b, c]", under CATEGORY_STRING in ArticleAppData's preferences.
     */
    private void saveCategoryOrder(List<ConcernCategory> catList) {
        List<String> idList = new ArrayList<>();
        for (ConcernCategory cat : catList) {
            idList.add(cat.defaultName);
        }
        SharedPreferences prefs = ArticleAppData.obtainInstance().getSharedPreferences(this);
        String oldOrder = prefs.getString("CATEGORY_STRING", "");
        // category_changed is reported only when an earlier order was stored and differs from the
        // new one, so the very first save never reports a change.
        if (!StringUtils.isEmpty(oldOrder) && !oldOrder.equals(idList.toString()) && !TextUtils.isEmpty("category_changed") && this != null) {
            AppLog.onEvent(this, "category_changed");
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CATEGORY_STRING", idList.toString());
        // The new order is written even when unchanged, so the stored string always matches the
        // list last shown.
        SharedPrefsEditorCompat.apply(editor);
    }

    /**
     * Returns true only when it launched the weixin login prompt, in which case the caller must
     * not switch tabs. The prompt needs a positive weixin tab flag, no mobile platform login, an
     * empty mobile number and a valid login channel.
     */
    private boolean maybeShowWeixinBind(String tabTag) {
        boolean req = false;
        ChannelManager channelManager = new ChannelManager();
        int style = channelManager.getTabFlag("weixin");
        if (style > 0 && !this.userSession.isPlatformLoggedIn("mobile") && TextUtils.isEmpty(this.userSession.mobile) && channelManager.refreshLoginValidity(this)) {
            // Request codes 257 for the mine tab and 256 for the task tab are the codes that
            // onAccountBindEvent accepts when it replays the tab tap. Any other tab uses 0.
            int requestCode = 0;
            if ("tab_mine".equals(tabTag)) {
                requestCode = 257;
            } else if ("tab_task".equals(tabTag)) {
                requestCode = 256;
            }
            WeixinLoginPrompt.getInstance().startWeixinLogin(this, requestCode, style);
            req = true;
        }
        return req;
    }

    /**
     * Polls the server for a red packet. lastPageReason is recorded first, even when the poll is
     * skipped, so onRedPacketRefreshed can pick "feed_again" after a detail visit.
     */
    private void triggerPolarisTask(String pageReason) {
        this.lastPageReason = pageReason;
        // A poll needs no guide on screen, a logged-out user, red packets enabled, a network, and
        // at least 60 s since the last poll. Polling at t=0 s skips a call at t=30 s and lets one
        // at t=61 s through.
        if (!this.redPacketShowing && !AccountSession.getInstance().isLogin && PolarisSettingsManager.getInstance().isRedPacketEnabled()
                && NetworkUtils.isNetworkAvailable(this) && System.currentTimeMillis() - this.lastPollTime >= 60000L) {
            // Without a server device id the check is retried through PolarisTaskRunnable 2 s
            // later. lastPollTime is stamped in both branches, so the retry also counts against
            // the 60 s window.
            if (!TextUtils.isEmpty(AppLog.getServerDeviceId())) {
                Polaris.checkRedPacket(pageReason);
            } else {
                this.handler.postDelayed(new PolarisTaskRunnable(pageReason), 2000L);
            }
            this.lastPollTime = System.currentTimeMillis();
        }
    }

    /**
     * Acts only on a move from the video tab to the mine tab. It marks the mine fragment as
     * visible to the user right away, provided that fragment is an AbsFragment.
     */
    private void notifyMineTabVisible(String event, String curTag, String newTag) {
        if (!StringUtils.isEmpty(event) && !StringUtils.isEmpty(curTag) && !StringUtils.isEmpty(curTag) && "tab_video".equals(curTag)
                && newTag.equals("tab_mine")) {
            Fragment fragment = this.tabHost.getFragment(this.tabManager.getTabIndex("tab_mine"));
            if (fragment instanceof AbsFragment) {
                fragment.setUserVisibleHint(true);
            }
        }
    }

    /**
     * Reports how long a bottom tab was shown, once the stay reaches 3000 ms. A null tag, as
     * onPause passes, reports the current tab and keeps the timer. A tag, as onTabChanged passes
     * with the tab being left, reports that tab and restarts the timer.
     */
    private void reportTabStay(String tag) {
        long stayTime = System.currentTimeMillis() - this.tabEnterTime;
        // Example: entered at 10,000 ms and left at 14,500 ms gives stayTime 4,500, which is
        // reported. Leaving at 12,000 ms gives 2,000, which only restarts the timer when a tag was
        // given.
        if (this.tabEnterTime > 0L && stayTime >= 3000L) {
            String tabTag;
            if (StringUtils.isEmpty(tag)) {
                tabTag = this.tabHost.getCurrentTabTag();
            } else {
                tabTag = tag;
            }
            if (!StringUtils.isEmpty(tabTag)) {
                // tab_name maps tab_mine to "mine", tab_video to "video", tab_task to "task" and
                // tab_huoshan to "hotsoon_video". Any other tag gives null.
                android.arch.lifecycle.g.a("stay_tab", "tab_name",
                        tabTag.equals("tab_mine") ? "mine"
                        : tabTag.equals("tab_video") ? "video"
                        : tabTag.equals("tab_task") ? "task"
                        : tabTag.equals("tab_huoshan") ? "hotsoon_video" : null, "stay_time", String.valueOf(stayTime));
                this.tabEnterTime = StringUtils.isEmpty(tag) ? this.tabEnterTime : System.currentTimeMillis();
            }
        } else {
            this.tabEnterTime = StringUtils.isEmpty(tag) ? this.tabEnterTime : System.currentTimeMillis();
        }
    }

    /** Flies the red packet guide into the task tab icon and then pops the task tab in. */
    static void dismissRedPacketDialog(ArticleMainActivity activity) {
        // Runs only while the guide is on screen. When no task tab indicator exists, the dialog is
        // dismissed without the fly-in animation.
        if (activity.redPacketDialog != null && activity.redPacketDialog.isShowing()) {
            MainTabIndicator indicator = activity.tabManager.getIndicator("tab_task");
            if (indicator == null) {
                activity.redPacketDialog.dismiss();
            } else {
                int[] location = new int[2];
                indicator.iconView.getLocationOnScreen(location);
                float iconWidth = indicator.iconView.getWidth();
                float iconHeight = indicator.iconView.getHeight();
                RedPacketGuideDialog dialog = activity.redPacketDialog;
                // Screen coordinates of the task icon's centre, the point that the packet's centre
                // is moved onto.
                float targetX = iconWidth / 2.0f + location[0];
                float targetY = location[1] + iconHeight / 2.0f;
                MainTabIndicator taskIndicator = activity.tabManager.getIndicator("tab_task");
                AnimatorSet tabAnimSet;
                if (taskIndicator == null) {
                    tabAnimSet = null;
                } else {
                    // Pop-in for the task tab: tip and icon each scale from 0 to 1 together over
                    // 560 ms with an elastic ease. The set is handed to GuideDismissListener
                    // together with the dialog instead of being started here.
                    ObjectAnimator tipScaleX = ObjectAnimator.ofFloat(taskIndicator.tipView, View.SCALE_X, new float[]{0.0f, 1.0f});
                    ObjectAnimator tipScaleY = ObjectAnimator.ofFloat(taskIndicator.tipView, View.SCALE_Y, new float[]{0.0f, 1.0f});
                    ObjectAnimator iconScaleX = ObjectAnimator.ofFloat(taskIndicator.iconView, View.SCALE_X, new float[]{0.0f, 1.0f});
                    ObjectAnimator iconScaleY = ObjectAnimator.ofFloat(taskIndicator.iconView, View.SCALE_Y, new float[]{0.0f, 1.0f});
                    tabAnimSet = new AnimatorSet();
                    tabAnimSet.play(tipScaleX).with(tipScaleY).with(iconScaleX).with(iconScaleY);
                    tabAnimSet.setDuration(560L);
                    tabAnimSet.setInterpolator(new ElasticOutInterpolator((byte) 0));
                    tabAnimSet.addListener(new TaskTabBubbleAnimatorListener(activity));
                }
                int[] contentLocation = new int[2];
                dialog.redPacketLayout.getLocationOnScreen(contentLocation);
                EaseOutInterpolator interpolator = new EaseOutInterpolator((byte) 0);
                float contentCenterX = contentLocation[0] + dialog.redPacketLayout.getWidth() / 2.0f;
                float contentCenterY = contentLocation[1] + dialog.redPacketLayout.getHeight() / 2.0f;
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(dialog.redPacketLayout, "scaleX",
                        new float[]{1.0f, 0.0f / dialog.redPacketLayout.getWidth()});
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(dialog.redPacketLayout, "scaleY",
                        new float[]{1.0f, 0.0f / dialog.redPacketLayout.getHeight()});
                // Moves the packet's centre onto the icon's centre. With the packet centre at
                // (540, 960) and the icon centre at (810, 1850), the translations end at 270 and
                // 890 px.
                ObjectAnimator translationX = ObjectAnimator.ofFloat(dialog.redPacketLayout, "translationX", new float[]{0.0f, targetX - contentCenterX});
                ObjectAnimator translationY = ObjectAnimator.ofFloat(dialog.redPacketLayout, "translationY", new float[]{0.0f, targetY - contentCenterY});
                ObjectAnimator alpha = ObjectAnimator.ofFloat(dialog.backgroundView, "alpha", new float[]{1.0f, 0.0f});
                AnimatorSet dismissSet = new AnimatorSet();
                dismissSet.setDuration(400L);
                dismissSet.play(alpha).with(scaleX).with(scaleY).with(translationX).with(translationY);
                // The 400 ms dismiss set fades the background and moves and scales the packet at
                // the same time. Its listener holds the dialog and the tab pop-in set.
                dismissSet.addListener(new GuideDismissListener(dialog, tabAnimSet));
                dismissSet.setInterpolator(interpolator);
                dismissSet.start();
            }
        }
    }

    /**
     * Shows the big red packet guide for a logged-out user when no guide is showing. It is not
     * shown on the mine tab. On the task tab it is shown only when the web red packet show type is
     * −1. The packet's task status must be 1 and the server must mark it to pop.
     */
    private void showRedPacketDialog(String position) {
        // Requires the red packet switch on, a logged-out user and no guide already on screen,
        // checked again in case a poll result arrives late.
        if (PolarisSettingsManager.getInstance().isRedPacketEnabled() && !AccountSession.getInstance().isLogin
                && (this.redPacketDialog == null || !this.redPacketDialog.isShowing())) {
            RedPacketSettings.getInstance();
            if (RedPacketSettings.isRedPacketFeatureEnabled() && !"tab_mine".equals(getCurrentTabId()) && (!"tab_task"
                    .equals(getCurrentTabId())
                    || ArticleAppData.obtainInstance().getAbSettings().getWebRedPacketShowType() == -1)) {
                // Polaris.getRedPacket may be null when no packet was fetched, and then nothing is
                // shown.
                RedPacket packet = Polaris.getRedPacket();
                if (packet != null && packet.taskStatus == 1 && packet.isPop && !this.redPacketShowing) {
                    this.redPacketDialog = new RedPacketGuideDialog(this);
                    RedPacketGuideDialog dialog = this.redPacketDialog;
                    // RedPacket.formatAmount turns the raw amount into the display text. Each
                    // dialog view is null-checked before use because the dialog may not have
                    // inflated it.
                    String amount = RedPacket.formatAmount(packet.amount);
                    if (dialog.moneyText != null) {
                        dialog.moneyText.setText(amount);
                    }
                    RedPacketGuideDialog dialog1 = this.redPacketDialog;
                    RedPacketCloseListener closeListener = new RedPacketCloseListener(this, position);
                    if (dialog1.closeButton != null) {
                        dialog1.closeButton.setOnClickListener(closeListener);
                    }
                    RedPacketGuideDialog dialog2 = this.redPacketDialog;
                    RedPacketOpenListener openListener = new RedPacketOpenListener(this, position);
                    if (dialog2.openButton != null) {
                        dialog2.openButton.setOnClickListener(openListener);
                    }
                    this.redPacketDialog.show();
                    this.redPacketShowing = true;
                    // The show event carries red_packet_position, "feed" or "feed_again" from
                    // onRedPacketRefreshed, when a position is given. Otherwise the params are
                    // null.
                    if (!TextUtils.isEmpty(position)) {
                        try {
                            JSONObject params = new JSONObject();
                            params.put("red_packet_position", position);
                            android.arch.lifecycle.g.a("big_red_packet_show", params);
                        } catch (Throwable t) {
                            Logger.d("ArticleMainActivity", t.getMessage(), t);
                        }
                    } else {
                        android.arch.lifecycle.g.a("big_red_packet_show", (JSONObject) null);
                    }
                    // Persists that the guide has been shown. onResume, onTabChanged and
                    // updateTaskTabBubble read this flag to stop first-time polling and to allow
                    // the task tab bubble.
                    AppSettingsStore.getInstance().settings.putBoolean("key_redpacket_guide_has_show", true);
                    // A positive next time schedules the next allowed show. onResume compares that
                    // value multiplied by 1000 with the wall clock in ms, so it is kept in
                    // seconds.
                    if (packet.nextTimestamp > 0L) {
                        RedPacketManager.getInstance();
                        RedPacketManager.setNextRequestTime(packet.nextTimestamp);
                    }
                }
            }
        }
    }

    /**
     * Static bridge for helper classes. It sets redPacketShown so the next onResume schedules the
     * dialog's dismissal, and it returns true for use as a handled result.
     */
    static boolean markRedPacketShown(ArticleMainActivity activity) {
        activity.redPacketShown = true;
        return true;
    }

    /**
     * Inflates the top video holder stub at most once, binds the shared IVideoController from
     * VideoDependManager to it, and registers the fullscreen listener.
     */
    private void initTopVideo() {
        if (this.topVideoHolder == null && this.topVideoStub == null) {
            this.topVideoStub = (ViewStub) findViewById(R.id.top_main_video_holder);
            if (this.topVideoStub != null) {
                this.topVideoStub.inflate();
            }
        }
        // The holder id comes from the stub's inflated layout, so it is looked up again on each
        // call.
        this.topVideoHolder = (FrameLayout) findViewById(R.id.top_video_holder);
        if (this.topVideoHolder != null) {
            // Aligns the holder with the video tab's pager first, so the player's media view opens
            // in the right place.
            updateTopVideoPosition();
            this.videoController = VideoDependManager.getInstance().getInst();
            if (this.videoController != null) {
                this.videoController.initMediaView(this, this.topVideoHolder, true, null);
            }
            this.videoFullscreen = new FullscreenStateListener(this);
            if (this.videoController != null) {
                this.videoController.setFullScreenListener(this.videoFullscreen);
            }
        }
    }

    /**
     * Falls back to 0, the video tab's index, before tabHost exists.
     */
    private int getCurrentTabIndex() {
        return this.tabHost != null ? this.tabHost.getCurrentTab() : 0;
    }

    /**
     * Reports how long the current category page was viewed, once the stay reaches 5000 ms,
     * through the old and/or new event channel that the A/B settings enable.
     */
    private void reportCategoryStay() {
        if (this.categoryEnterTime > 0L && !StringUtils.isEmpty(this.currentCategoryName)) {
            long stayTime = System.currentTimeMillis() - this.categoryEnterTime;
            // Example: categoryEnterTime 100,000 and now 107,500 gives 7,500 ms, which is
            // reported. 4,000 ms is dropped.
            if (stayTime >= 5000L) {
                if (ArticleAppData.obtainInstance().getAbSettings().isAppLogOld()) {
                    android.arch.a.a.c.a(this, "stay_category", this.currentCategoryName, stayTime, 0L, getCategoryStayExtra());
                }
                if (ArticleAppData.obtainInstance().getAbSettings().isAppLogNew()) {
                    android.arch.lifecycle.b.a("stay_category",
                            new EventBuilder().put("stay_time", Long.valueOf(stayTime))
                            .put("enter_type", "click").put("category_name", this.currentCategoryName).merge(getCategoryStayExtra()).json);
                }
            }
        }
        // Cleared on every call, even when nothing was reported, so one stay is never reported
        // twice.
        this.categoryEnterTime = 0L;
    }

    /**
     * Extra params for category stay: category_id carries the category name and refer is fixed at
     * 1. A JSONException leaves a partly filled object.
     */
    private JSONObject getCategoryStayExtra() {
        JSONObject extra = null;
        try {
            extra = new JSONObject();
            extra.put("category_id", this.currentCategoryName);
            extra.put("refer", 1);
        } catch (JSONException e) {
        }
        return extra;
    }

    /**
     * One-time heavy startup, called from onFeedShown or onFeedTimeout so it waits until the feed
     * has appeared or the 5 s wait set up in onCreate has passed. It also stops while the activity
     * is finishing or destroyed.
     */
    private void runDeferredInit() {
        if (!this.deferredInitDone && !isFinishing() && !isDestroyed()) {
            // Each registered feed holder's activity gets the post-splash init, and the holder is
            // then detached from it.
            for (FeedListHost.ContextHolder holder : this.feedListeners) {
                // initAfterSplash runs in the other activity's context, not in this one.
                SplashBaseActivity.initAfterSplash(holder.activity);
                ((FeedListHost) holder.activity).removeHolderListener(holder);
            }
            // Each DBTimer.record call here and in the lifecycle methods marks another point in
            // the startup timeline.
            DBTimer.record();
            int requestMobileDelay = this.appData.getAppSettings().getRequestMobileDelay();
            // The setting is in seconds. Example: 5 posts MobileServiceStarter after 5000 ms. A
            // value of 0 or less skips the request.
            if (requestMobileDelay > 0) {
                this.handler.postDelayed(new MobileServiceStarter(), requestMobileDelay * 1000L);
            }
            // Stats from earlier ad views go out only while NetworkMonitor reports a connection.
            if (this.networkMonitor.isConnected()) {
                MediaAppUtil.sendLastAdsStats();
            }
            // backPressManager is the MainExitHandler created in onCreate, used here through its
            // MainLaunchHelper type. Its block runs while that helper's initialized flag is false.
            MainLaunchHelper launchHelper = this.backPressManager;
            if (!launchHelper.initialized) {
                try {
                    // Removes leftover downloading and download-done notifications. A failure to
                    // cancel is ignored.
                    launchHelper.notificationManager.cancel(com.ss.android.article.base.R.id.notify_downloading);
                    launchHelper.notificationManager.cancel(com.ss.android.article.base.R.id.notify_download_done);
                } catch (Exception e) {
                }
                // On builds that allow auto update, the force-update hint is shown first and a
                // background check thread then starts unless one is already running.
                if (launchHelper.updateHelper.canAutoUpdate()) {
                    launchHelper.updateHelper.tryShowForceVersionHint(launchHelper.activity);
                    UpdateHelper updateHelper = UpdateHelper.getInstance();
                    boolean checking;
                    // The lock keeps the one-time loadLocalData and the isChecking read consistent
                    // with the update thread, which works on the same UpdateHelper.
                    synchronized (updateHelper) {
                        if (!updateHelper.initialized) {
                            updateHelper.loadLocalData();
                            updateHelper.initialized = true;
                        }
                        checking = updateHelper.isChecking;
                    }
                    if (!checking) {
                        new UpdateCheckThread(updateHelper, "UpdateHelper-Thread").start();
                    }
                }
                // LaunchDelayRunnable runs 2 s later on the main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new LaunchDelayRunnable(launchHelper), 2000L);
                try {
                    Intent intent = new Intent(launchHelper.activity, BatchActionService.class);
                    launchHelper.activity.startService(intent);
                } catch (Throwable t) {
                }
                // Refreshes the account session with the helper's activity as context.
                AccountSession.getInstance().refreshSession(launchHelper.activity);
                AppLog.checkANRLog();
            }
            SubscribeManager.init(this);
            // Seeds the city list on an AsyncTask so the database work stays off the main thread.
            new CityListInitTask(this).execute(0);
            ArticleAppData.obtainInstance().loadAd();
            // State 1 tells the ad downloader that the main activity is up. onDestroy sets 2 and
            // removes the completion listener added next.
            AdDownloadManager.getInstance().getDownloader().setMainActivityState(1);
            AdDownloadManager.getInstance().addListener(DownloadCompletionListener.getInstance());
            // When the server's upload-contact control is higher than the locally stored version,
            // UploadContactsRunnable is posted to the main container. saveUploadContactVersion
            // then stores the newer version.
            if (this.appData.getAppSettings().getUploadContactControl() > this.appData.uploadContactVersion) {
                this.mainContainer.post(new UploadContactsRunnable(this));
            }
            DBTimer.record();
            // onResume calls onBecomeActive only when feedShowController is ready. If the activity
            // is already active by now, this call catches up on that step.
            if (mStatusActive) {
                onBecomeActive();
            }
            if (android.arch.a.a.c.l()) {
                RedPacketNotificationService.showNotification(getApplicationContext(), false);
            }
            // Marked done before the follow-ups below, so even if they throw, the startup above is
            // not repeated.
            this.deferredInitDone = true;
            RelationManager.getInstance().queryFollowingDb();
            // redpacket_flag carries "redpacket_enable" with "1" or "0" from RedPacketSettings.
            String[] flagParams = new String[2];
            flagParams[0] = "redpacket_enable";
            RedPacketSettings.getInstance();
            flagParams[1] = String.valueOf(RedPacketSettings.isRedPacketFeatureEnabled() ? 1 : 0);
            android.arch.lifecycle.g.a("redpacket_flag", flagParams);
            DBTimer.record();
        }
    }

    /**
     * Starts RefluxGuideManager's ExtraFetcher on a ThreadPlus background thread, but only while
     * the reflux guide still needs showing and the network is up.
     */
    final void submitPreloadTask() {
        RefluxGuideManager manager = RefluxGuideManager.getInstance(this);
        if (AppSettingsStore.getInstance().isRefluxGuideNeedShow() && NetworkUtils.isNetworkAvailable(manager.activity)) {
            ThreadPlus.submitRunnable(manager.new ExtraFetcher());
        }
    }

    /**
     * Shows or clears the task tab bubble text according to the A/B strategy. Strategies other
     * than 1 and 2 do nothing, and so does any call while the guide dialog is showing.
     */
    private void updateTaskTabBubble() {
        AbSettings abSettings = ArticleAppData.obtainInstance().getAbSettings();
        if (abSettings != null && (this.redPacketDialog == null || !this.redPacketDialog.isShowing())) {
            int bubbleShowStrategy = abSettings.getTaskTabBubbleShowStrategy();
            if (bubbleShowStrategy == 1 || bubbleShowStrategy == 2) {
                // Users who are logged in, or have ever logged in, have the bubble cleared with an
                // empty badge. Logged-out users see it only after the big red packet guide was
                // shown.
                if (!AccountSession.getInstance().isLogin && !AppSettingsStore.hasOnceLogin()) {
                    // Strategy 1 keeps showing the bubble. Strategy 2 shows it only until the task
                    // tab has been tapped once. Example: strategy 2 after a tap leaves the badge
                    // as it was.
                    if (AppSettingsStore.getInstance().hasShownRedpacketGuide() && (bubbleShowStrategy == 1
                            || bubbleShowStrategy == 2 && !AppSettingsStore.hasClickedTaskTab())) {
                        String bubbleText = abSettings.getTaskTabBubbleText();
                        if (!TextUtils.isEmpty(bubbleText)) {
                            setTabBadge(this.tabManager.getTabIndex("tab_task"), bubbleText);
                            android.arch.lifecycle.b.a("task_tab_button_out", (JSONObject) null);
                        }
                    }
                } else {
                    setTabBadge(this.tabManager.getTabIndex("tab_task"), "");
                }
            }
        }
    }

    /**
     * Bus subscriber that reloads the category on the current pager page. It returns true only
     * when that page is an ArticleRecentFragment and the view is valid.
     */
    @Subscriber
    private boolean pullDownRefreshStreamTab() {
        Fragment fragment = this.pagerAdapter.getFragmentAt(this.viewPager.getCurrentItem());
        boolean result;
        if (isViewValid() && fragment instanceof ArticleRecentFragment) {
            ((ArticleRecentFragment) fragment).reloadCategory();
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returns the video tab's own MainTabController only while the video tab is selected and holds
     * a TabVideoFragment. Otherwise it returns null, and callers then fall back to the activity's
     * pager.
     */
    private MainTabController getVideoTabContext() {
        Fragment fragment = getCurrentVideoFragment();
        return fragment != null && fragment instanceof TabVideoFragment
                ? ((TabVideoFragment) fragment).getVideoTabContext() : null;
    }

    /**
     * Checks both the tag and the fragment type, because the fragment at the current index may not
     * be created yet.
     */
    private Fragment getCurrentVideoFragment() {
        Fragment result = null;
        if ("tab_video".equals(this.tabHost.getCurrentTabTag())) {
            int currentTab = this.tabHost.getCurrentTab();
            Fragment fragment = this.tabHost.getFragment(currentTab);
            if (fragment instanceof TabVideoFragment) {
                result = fragment;
            }
        }
        return result;
    }

    /**
     * Work repeated each time the activity becomes active after the feed is ready. It refreshes
     * subscriptions, stale categories, pending badges and feed fragments, may rebuild the top
     * video, and shows the one-time mine tip.
     */
    private void onBecomeActive() {
        ArticleAppData.obtainInstance().onActivityActive(this);
        SubscribeManager.getInstance().refresh();
        // Starts the message-13 loop, which re-arms itself in handleMsg while the activity stays
        // active.
        this.handler.sendEmptyMessageDelayed(13, SubscribeManager.getRefreshInterval());
        this.categoryManager.refreshIfStale();
        if (this.pendingBadgeRefresh) {
            this.categoryTabStrip.updateAllTabs();
            this.pendingBadgeRefresh = false;
        }
        for (IRecentFragment listener : this.recentFragments) {
            if (listener != null) {
                listener.onRecentRefresh();
            }
        }
        // Rebuilds the top player when the shared controller is missing or bound to another
        // context, but not on the first resume and only after launch stats are reported.
        if ((VideoDependManager.getInstance().getInst() == null
                || VideoDependManager.getInstance().getInst().getContext() != this) && !this.firstResume && this.launchStatReported) {
            initTopVideo();
        }
        // The mine tip is shown at most once per install: the flag is saved before the tip is
        // added, so a failure while adding it does not show it again later.
        if (isViewValid() && !this.tabManager.tabsChanged
                && !AppSettingsStore.getInstance().settings.getBoolean("key_show_mine_tips_view", false)) {
            AppSettingsStore.getInstance().settings.putBoolean("key_show_mine_tips_view", true);
            this.coordinatorLayout = (FrameLayout) findViewById(R.id.coordinatorLayout);
            this.mineTipView = LayoutInflater.from(this).inflate(R.layout.common_tip_layout, null);
            if (this.coordinatorLayout != null && this.mineTipView != null) {
                UIUtils.setViewVisibility(this.mineTipView, View.INVISIBLE);
                this.mineTipView.setScaleX(0.0f);
                this.mineTipView.setScaleY(0.0f);
                this.mineTipView.setAlpha(0.0f);
                ((TextView) this.mineTipView.findViewById(R.id.tip_layout_content_tv)).setText(R.string.mine_move_house);
                this.mineTipView.findViewById(R.id.tip_layout_close).setOnClickListener(new HideMineTipClickListener(this));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.RIGHT;
                lp.topMargin = (int) UIUtils.dip2Px(this, 40.0f);
                this.coordinatorLayout.addView(this.mineTipView, lp);
                // Grows the tip from scale 0 and alpha 0 to full over 250 ms.
                // TipShowAnimatorListener receives the end of the animation.
                this.mineTipView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(250L).setListener(new TipShowAnimatorListener(this));
            }
        }
        DBTimer.record();
    }

    /**
     * Restarts the treasure box countdown on the task tab. Removing message 16 first keeps only
     * one tick chain alive when this is called repeatedly.
     */
    final void refreshTaskTab() {
        this.handler.removeMessages(16);
        if (isViewValid()) {
            if (this.userSession != null && this.userSession.isLogin) {
                MainTabIndicator indicator = this.tabManager.getIndicator("tab_task");
                if (indicator == null) {
                    return;
                }
                // More than 1 s left makes message 16 start the per-second countdown in
                // startTaskCountdown. Otherwise the tab shows its A/B name, or the default task
                // title when that name is empty.
                if (Polaris.getTreasureBoxCountdown() > 1000L) {
                    this.handler.sendEmptyMessage(16);
                } else {
                    String tabText = ArticleAppData.obtainInstance().getAbSettings().getTaskTabName();
                    if (TextUtils.isEmpty(tabText)) {
                        indicator.setTitle(R.string.main_title_task);
                    } else {
                        indicator.setTitle(tabText);
                    }
                }
            }
            // The red dot is updated for logged-out users too. Only the title handling depends on
            // login.
            updateTaskRedDot();
        }
    }

    /**
     * One countdown tick: sets the task tab title to mm:ss of the remaining box time and schedules
     * the next tick after 1000 ms. It stops and restores the normal title once 1 s or less
     * remains.
     */
    private void startTaskCountdown() {
        if (isViewValid()) {
            MainTabIndicator indicator = this.tabManager.getIndicator("tab_task");
            if (indicator != null) {
                long remainTime = Polaris.getTreasureBoxCountdown();
                if (remainTime <= 1000L) {
                    String tabText = ArticleAppData.obtainInstance().getAbSettings().getTaskTabName();
                    if (TextUtils.isEmpty(tabText)) {
                        indicator.setTitle(R.string.main_title_task);
                    } else {
                        indicator.setTitle(tabText);
                    }
                    updateTaskRedDot();
                } else {
                    // Example: 4,325,000 ms left gives hour 1, minute 72 % 60 = 12 and second
                    // (4,325,000 - 3,600,000 - 720,000) / 1000 = 5. The title reads "12:05", with
                    // hours not shown.
                    int hour = (int) (remainTime / 3600000L);
                    int minute = (int) (remainTime / 60000L) % 60;
                    int second = (int) (remainTime - hour * 3600000 - 60000 * minute) / 1000;
                    // A whole number of hours, for example exactly 3,600,000 ms, gives minute 0
                    // and second 0. The title is then restored and no further tick is scheduled.
                    if (minute <= 0 && second <= 0) {
                        String tabText2 = ArticleAppData.obtainInstance().getAbSettings().getTaskTabName();
                        if (TextUtils.isEmpty(tabText2)) {
                            indicator.setTitle(R.string.main_title_task);
                        } else {
                            indicator.setTitle(tabText2);
                        }
                    } else {
                        // The mm:ss title is written only while the Polaris task tab status is 0,
                        // but ticking goes on for any status.
                        if (PolarisSettingsManager.getInstance().getTaskTabStatus() == 0) {
                            String minute2;
                            String second2;
                            if (minute >= 10) {
                                minute2 = String.valueOf(minute);
                            } else {
                                // Pads to two digits: 7 becomes "07", so 7 minutes 5 seconds reads
                                // "07:05".
                                minute2 = "0" + minute;
                            }
                            if (second >= 10) {
                                second2 = String.valueOf(second);
                            } else {
                                second2 = "0" + second;
                            }
                            indicator.setTitle(minute2 + ":" + second2);
                        }
                        this.handler.sendEmptyMessageDelayed(16, 1000L);
                    }
                    updateTaskRedDot();
                }
            }
        }
    }

    /**
     * Shows the open-box marker only while the task tab status is 0 and the box countdown is
     * between 0 and 1000 ms, that is, about to open. A negative countdown or any other status
     * hides it.
     */
    private void updateTaskRedDot() {
        MainTabIndicator indicator = this.tabManager.getIndicator("tab_task");
        if (indicator != null) {
            if (PolarisSettingsManager.getInstance().getTaskTabStatus() == 0) {
                long remainTime = Polaris.getTreasureBoxCountdown();
                if (remainTime >= 0L && remainTime <= 1000L) {
                    UIUtils.setViewVisibility(indicator.openBoxView, View.VISIBLE);
                } else {
                    UIUtils.setViewVisibility(indicator.openBoxView, View.INVISIBLE);
                }
            } else {
                UIUtils.setViewVisibility(indicator.openBoxView, View.INVISIBLE);
            }
        }
    }

    /**
     * Fades the mine tip out over 250 ms and hands the end to ViewRemoveAnimatorListener.
     * tipDismissed makes repeat calls, from the close button or message 17, do nothing.
     */
    final void hideMineTip() {
        if (this.mineTipView != null && isViewValid() && !this.tipDismissed) {
            this.tipDismissed = true;
            this.mineTipView.animate().alpha(0.0f).scaleX(0.0f).scaleY(0.0f).setDuration(250L).setListener(new ViewRemoveAnimatorListener(this));
        }
    }

    /**
     * Chooses the task tab icon from Polaris state. An open treasure box feed for a logged-in user
     * and status 0 use the normal gold pair. Status 1 shows the selected gold in both states and
     * hides the open-box marker. Status 2 shows the sign-in mark. Other statuses leave the icon as
     * it was.
     */
    private void updateTaskTabIcon() {
        MainTabIndicator indicator = this.tabManager.getIndicator("tab_task");
        if (indicator != null) {
            StateListDrawable background;
            boolean isOpenTreasureBoxFeed = Polaris.isTreasureBoxFeedOpen();
            int nobleTabStatus = PolarisSettingsManager.getInstance().getTaskTabStatus();
            if (isOpenTreasureBoxFeed && AccountSession.getInstance().isLogin) {
                background = MainTabManager.createStateDrawable(this, R.drawable.tab_gold, R.drawable.tab_gold_selected);
                indicator.iconView.setImageDrawable(background);
                indicator.signInView.setVisibility(View.INVISIBLE);
            } else if (nobleTabStatus == 0) {
                background = MainTabManager.createStateDrawable(this, R.drawable.tab_gold, R.drawable.tab_gold_selected);
                indicator.iconView.setImageDrawable(background);
                indicator.signInView.setVisibility(View.INVISIBLE);
            } else if (nobleTabStatus == 1) {
                background = MainTabManager.createStateDrawable(this, R.drawable.tab_gold_selected, R.drawable.tab_gold_selected);
                indicator.iconView.setImageDrawable(background);
                indicator.signInView.setVisibility(View.INVISIBLE);
                indicator.openBoxView.setVisibility(View.INVISIBLE);
            } else if (nobleTabStatus == 2) {
                background = MainTabManager.createStateDrawable(this, R.drawable.tab_gold, R.drawable.tab_gold_selected);
                indicator.iconView.setImageDrawable(background);
                indicator.signInView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onTaskStatusChanged() {
        updateTaskTabIcon();
    }

    @Override
    public final void onRedPacketRefreshed(int showAdType) {
        // When ArticleApiUrls.DISABLE_FLAG is set, red packet refreshes are ignored entirely.
        if (!ArticleApiUrls.DISABLE_FLAG) {
            // Show type 10001 asks for the big guide. Its position is "feed_again" when the last
            // poll came from returning to a detail page, otherwise "feed".
            if (showAdType == 10001) {
                if (!TextUtils.isEmpty(this.lastPageReason) && "detail".equals(this.lastPageReason)) {
                    showRedPacketDialog("feed_again");
                } else {
                    showRedPacketDialog("feed");
                }
            }
            // The reflux preload runs only when no guide is showing, so it does not compete with
            // the dialog.
            if (!this.redPacketShowing) {
                submitPreloadTask();
            }
        }
    }

    @Override
    public final void onRedPacketResult(int position, int positionOffsetPixels) {
        submitPreloadTask();
    }

    @Override
    public final void onSettingsUpdated(JSONObject settings) {
        updateTaskTabIcon();
    }

    /**
     * Sets the top video holder's top margin to the vertical distance between the tab host and
     * newTabView on screen. Example: tab host top at 72 px and pager top at 200 px gives a 128 px
     * margin.
     */
    final void adjustTopVideoMargin(View newTabView) {
        if (newTabView != null && this.topVideoHolder != null && this.tabHost != null) {
            int[] globalPos = new int[2];
            this.tabHost.getLocationOnScreen(globalPos);
            int containerTop = globalPos[1];
            newTabView.getLocationOnScreen(globalPos);
            int paddingTop = globalPos[1] - containerTop;
            ViewGroup.LayoutParams params = this.topVideoHolder.getLayoutParams();
            if (params != null && params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                // Only a changed margin triggers setLayoutParams, which avoids a new layout pass
                // on every call.
                if (marginLayoutParams.topMargin != paddingTop) {
                    marginLayoutParams.topMargin = paddingTop;
                    this.topVideoHolder.setLayoutParams(marginLayoutParams);
                }
            }
        }
    }

    @Override
    public final void onTaskRewardUpdated(PolarisTaskInfo taskInfo) {
        // A reward change can change both the countdown title and the icon state, so both are
        // refreshed.
        refreshTaskTab();
        updateTaskTabIcon();
    }

    @Override
    public final void addHolderListener(FeedListHost.ContextHolder holder) {
        // Holders collected here are drained in runDeferredInit. removeHolderListener takes them
        // out again.
        this.feedListeners.add(holder);
    }

    @Override
    public final void addCategoryListener(ConcernCategory concernCategory) {
        this.currentCategory = concernCategory;
    }

    @Override
    public final void onSearchResult(SearchResult result) {
        // A result is applied only when text, keyword and source are all non-empty and the source
        // equals the current category key, so a late answer for another category is dropped.
        if (isViewValid() && this.searchBar != null
                && (!TextUtils.isEmpty(result.text) && !TextUtils.isEmpty(result.keyword) && !TextUtils.isEmpty(result.source))
                && result.source.equals(getCategoryKey())) {
            this.searchBar.updateSearchHint(result.text, result.suggestWords);
            this.searchHint = result.text;
        }
    }

    /**
     * Handles a tap on a bottom tab, given as the tab View or its tag String. Some tabs may first
     * be routed through the weixin bind prompt instead of switching.
     */
    final void onTabSelected(Object newTag) {
        this.lastSelectedTag = newTag;
        if (newTag != null) {
            String tag;
            // A View whose tag is not a String yields a null tag, which matches no branch below.
            // Any value that is neither a View nor a String is ignored.
            if (newTag instanceof View) {
                Object viewTag = ((View) newTag).getTag();
                tag = viewTag instanceof String ? (String) viewTag : null;
            } else {
                if (!(newTag instanceof String)) {
                    return;
                }
                tag = (String) newTag;
            }
            String curTag = this.tabHost.getCurrentTabTag();
            int curIndex = getCurrentTabIndex();
            if ("tab_mine".equals(tag)) {
                // Logged-out users switch straight away. For a logged-in user the weixin bind
                // prompt may open instead, and the switch then waits for onAccountBindEvent.
                if (!this.userSession.isLogin || !maybeShowWeixinBind(tag)) {
                    notifyMineTabVisible("click_bottom_mine", curTag, tag);
                    if (!tag.equals(curTag)) {
                        this.tabHost.setCurrentTabByTag(tag);
                    }
                }
            } else if (TextUtils.equals("tab_huoshan", tag)) {
                // Tapping huoshan while it is already selected resets its list state to 0 instead
                // of switching.
                notifyMineTabVisible("click_tab_huoshan", curTag, tag);
                if (TextUtils.equals(curTag, tag)) {
                    Fragment fragment = this.tabHost.getFragment(curIndex);
                    if (fragment instanceof IRecentFragment) {
                        ((IRecentFragment) fragment).setRecentState(0);
                    }
                    if (Logger.debug()) {
                        Logger.d("ArticleMainActivity", "TAB_HUOSHAN:  " + fragment.getClass().getName());
                    }
                } else {
                    this.tabHost.setCurrentTabByTag(tag);
                }
            } else if ("tab_video".equals(tag)) {
                // Tapping video while it is already selected refreshes the video category without
                // switching.
                if (tag.equals(curTag)) {
                    Fragment fragment = this.tabHost.getFragment(curIndex);
                    if (fragment instanceof TabVideoFragment) {
                        ((TabVideoFragment) fragment).onCategoryRefresh(false);
                        android.arch.a.a.c.c(this, "navbar", "click_video");
                    }
                    notifyMineTabVisible("click_bottom_video", curTag, tag);
                } else {
                    notifyMineTabVisible("click_bottom_video", curTag, tag);
                    this.tabHost.setCurrentTabByTag(tag);
                }
            } else if ("tab_task".equals(tag)) {
                notifyMineTabVisible("click_bottom_task", curTag, tag);
                // The task tab goes through the same bind check as mine. Once past it, the tap is
                // remembered, which ends bubble strategy 2 in updateTaskTabBubble.
                if (!this.userSession.isLogin || !maybeShowWeixinBind(tag)) {
                    AppSettingsStore.markClickedTaskTab();
                    ArticleAppData.obtainInstance().getAbSettings().isTaskTabNeedLogin();
                    if (!tag.equals(curTag)) {
                        this.tabHost.setCurrentTabByTag(tag);
                    } else {
                        Fragment fragment = this.tabHost.getFragment(curIndex);
                        if (fragment instanceof TaskTabFragment) {
                            ((TaskTabFragment) fragment).refresh();
                        }
                    }
                    // A separate event records taps on the task tab while its bubble text is
                    // visible.
                    MainTabIndicator taskIndicator = this.tabManager.getIndicator("tab_task");
                    if (taskIndicator != null && UIUtils.isViewVisible(taskIndicator.tipView)) {
                        android.arch.lifecycle.b.a("task_tab_button_out_click", (JSONObject) null);
                    }
                    // Strategy 2 hides the bubble as soon as the tab is tapped. Strategy 1 leaves
                    // it in place.
                    AbSettings abSettings = ArticleAppData.obtainInstance().getAbSettings();
                    if (abSettings != null && abSettings.getTaskTabBubbleShowStrategy() == 2) {
                        setTabBadge(this.tabManager.getTabIndex("tab_task"), "");
                    }
                }
            }
        }
    }

    /**
     * Only the literal category name "关注" carries this tip, which becomes the concern red dot on
     * the strip.
     */
    public final void updateFollowTip(String name, String text) {
        if (this.categoryTabStrip != null && "关注".equals(name)) {
            this.categoryTabStrip.updateConcernRedDot(text);
        }
    }

    /**
     * Sends event/label with the category's id, name and refer=1 when `index` names a loaded
     * category. An out-of-range index or a null entry sends the bare event instead.
     */
    final void reportCategoryEvent(String event, String label, int index) {
        if (index >= 0 && index <= this.categoryList.size() - 1) {
            ConcernCategory category = this.categoryList.get(index);
            if (category == null) {
                android.arch.a.a.c.c(this, event, label);
            } else {
                JSONObject params = new JSONObject();
                try {
                    params.put("category_id", category.categoryId);
                    params.put("concern_id", category.categoryName);
                    params.put("refer", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                android.arch.a.a.c.a(this, event, label, 0L, 0L, params);
            }
        } else {
            android.arch.a.a.c.c(this, event, label);
        }
    }

    @Override
    public final void updateCategory(String mCategory, String concernId, String count) {
        // Empty names and the "subscription" category are ignored.
        if (!StringUtils.isEmpty(mCategory) && !"subscription".equals(mCategory)) {
            // Tab-tip mode only touches the page on screen. Otherwise every registered feed
            // fragment decides for itself through refreshIfSameCity.
            if (getUseTabTip()) {
                Fragment fragment = this.pagerAdapter.getFragmentAt(this.viewPager.getCurrentItem());
                if (fragment instanceof ArticleRecentFragment) {
                    // The page's cityName must match, and "关注" is handled separately below.
                    if (mCategory.equals(((ArticleRecentFragment) fragment).cityName)
                            && !"关注".equals(mCategory)) {
                        // A non-numeric count such as "abc" becomes 0 and disables the tip. "3"
                        // enables it.
                        int value;
                        try {
                            value = Integer.valueOf(count);
                        } catch (Exception e) {
                            e.printStackTrace();
                            value = 0;
                        }
                        if (value > 0) {
                            ((ArticleRecentFragment) fragment).setTabTipEnabled(true);
                        } else {
                            ((ArticleRecentFragment) fragment).setTabTipEnabled(false);
                        }
                    } else if ("关注".equals(mCategory) && this.categoryTabStrip != null) {
                        this.categoryTabStrip.updateConcernRedDot(count);
                    }
                }
            } else {
                for (IRecentFragment listener : this.recentFragments) {
                    if (listener instanceof ArticleRecentFragment) {
                        ((ArticleRecentFragment) listener).refreshIfSameCity(mCategory, concernId);
                    }
                }
            }
        }
    }

    @Override
    public void addIRecentFragment(IRecentFragment listener) {
        if (listener != null) {
            this.recentFragments.add(listener);
        }
    }

    /**
     * Reuses the countdown tick to refresh the task tab when the view is still valid.
     */
    @Override
    public final void refreshList() {
        if (isViewValid()) {
            startTaskCountdown();
        }
    }

    /**
     * Called when the category page changes: closes the stay timing of the page being left, then
     * starts timing the new one. `position` must be within categoryList.
     */
    final void onCategoryPageChanged(int position) {
        Logger.v("ArticleMainActivity", "onPageChanged " + position);
        reportCategoryStay();
        ConcernCategory category = this.categoryList.get(position);
        if (isViewCategory()) {
            this.currentCategoryName = category.categoryName;
            this.categoryEnterTime = System.currentTimeMillis();
        } else {
            this.currentCategoryName = null;
            this.categoryEnterTime = 0L;
        }
        // Redraws only the strip tab at `position`, not the whole strip.
        this.categoryTabStrip.updateTabAt(position);
    }

    @Override
    public final void removeHolderListener(FeedListHost.ContextHolder holder) {
        this.feedListeners.remove(holder);
    }

    /**
     * Despite the name, this selects the given category's page without animation. A category
     * missing from the list, or already on screen, leaves the pager alone.
     */
    @Override
    public final void removeCategoryListener(ConcernCategory concernCategory) {
        this.categoryRefreshMode = 3;
        if (this.pagerAdapter != null) {
            int pos = this.categoryList.indexOf(concernCategory);
            if (pos >= 0 && pos != this.viewPager.getCurrentItem()) {
                this.viewPager.setCurrentItem(pos, false);
            }
        }
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    @Override
    public boolean canShowNotify() {
        return true;
    }

    @Override
    public final String getCategoryKey() {
        // Key used to match search hints to the page on screen. It falls back to "__all__" when
        // the index is out of range or the category has no name.
        int index = this.viewPager.getCurrentItem();
        if (index >= 0 && index < this.categoryList.size()) {
            ConcernCategory category = this.categoryList.get(index);
            if (category != null && !TextUtils.isEmpty(category.categoryName)) {
                return category.categoryName;
            }
        }
        return "__all__";
    }

    /**
     * While click monitoring is enabled, taps are recorded before normal dispatch. The event
     * always continues to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.appData.getAppSettings().isClickMonitor()) {
            if (this.clickMonitor == null) {
                this.clickMonitor = new ClickTracker(this);
            }
            ClickTracker tracker = this.clickMonitor;
            int currentTabIndex = getCurrentTabIndex();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tracker.mDownX = (int) event.getRawX();
                tracker.mDownY = (int) event.getRawY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                int upX = (int) event.getRawX();
                int upY = (int) event.getRawY();
                // Only taps that moved less than the touch slop on each axis count. Example: down
                // at (100, 200), up at (103, 204) with slop 8 is recorded. Every 10 records are
                // reported as one batch.
                if (Math.abs(upX - tracker.mDownX) < tracker.mTouchSlop && Math.abs(upY - tracker.mDownY) < tracker.mTouchSlop
                        && tracker.mRecords != null) {
                    tracker.mRecords.add(new ClickRecord(tracker.mDownX, tracker.mDownY,
                            NewMediaApplication.getInst().getVersion(), AccountSession.getInstance().isLogin, currentTabIndex));
                    if (tracker.mRecords.size() >= 10) {
                        tracker.reportClicks();
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Always returns true, which MainExitHandler stores as pendingExit after the first back press.
     * On the video tab the refresh itself is delegated to the tab's context.
     */
    @Override
    public boolean doBackPressRefresh() {
        if ("tab_video".equals(getCurrentTabId()) && getVideoTabContext() instanceof TabVideoFragment.VideoTabContext) {
            getVideoTabContext().doBackPressRefresh();
        }
        return true;
    }

    /**
     * Aligns the top video holder with the video tab's pager. If the pager has no size yet, the
     * alignment waits for its next global layout through TopVideoLayoutListener.
     */
    public final void updateTopVideoPosition() {
        if (this.topVideoHolder != null && this.tabHost != null) {
            Fragment fragment;
            View newTabView;
            if ("tab_video".equals(this.tabHost.getCurrentTabTag()) && (fragment = getCurrentVideoFragment()) != null
                    && fragment instanceof TabVideoFragment) {
                newTabView = ((TabVideoFragment) fragment).getViewPager();
            } else {
                newTabView = null;
            }
            if (newTabView != null) {
                if (newTabView.getWidth() != 0 && newTabView.getHeight() != 0) {
                    adjustTopVideoMargin(newTabView);
                } else {
                    newTabView.getViewTreeObserver().addOnGlobalLayoutListener(new TopVideoLayoutListener(this, newTabView));
                }
            }
        }
    }

    /**
     * Stores the current upload-contact control as the accepted version, both in memory and in
     * preferences, so runDeferredInit stops posting the upload prompt. It runs only while active
     * with a valid view.
     */
    final void saveUploadContactVersion() {
        if (isActive() && isViewValid()) {
            BusProvider.register(this);
            ArticleAppData data = this.appData;
            long version = data.uploadContactVersion = this.appData.getAppSettings().getUploadContactControl();
            SharedPreferences.Editor editor = data.getSharedPreferences(data.mContext).edit();
            editor.putLong("upload_contact_version", version);
            SharedPrefsEditorCompat.apply(editor);
        }
    }

    @Override
    public final void onFeedShown() {
        runDeferredInit();
    }

    @Override
    public Fragment getCurrentFragment() {
        // Returns null until both the pager and its adapter exist.
        return this.pagerAdapter != null && this.viewPager != null ? this.pagerAdapter.getFragmentAt(this.viewPager.getCurrentItem()) : null;
    }

    @Override
    public void getCurrentList(int source, List<CellRef> cellRefs) {
        // The video tab context takes the request when present. Otherwise cells come from the
        // current category fragment, if it is an ArticleRecentFragment.
        MainTabController videoContext = getVideoTabContext();
        if (videoContext != null) {
            videoContext.getCurrentList(source, cellRefs);
        } else {
            IRecentFragment fragment = null;
            if (this.pagerAdapter != null) {
                fragment = this.pagerAdapter.getCurrentCategoryFragment();
            }
            if (fragment != null && fragment instanceof ArticleRecentFragment) {
                ((ArticleRecentFragment) fragment).collectCells(source, cellRefs);
            }
        }
    }

    @Override
    public String getCurrentTabId() {
        return this.currentTabId;
    }

    @Override
    public WebArticlePreloadHelper getPreloadHelper() {
        return this.preloadHelper;
    }

    @Override
    public boolean getUseTabTip() {
        // Reads ArticleAppData.useTabTip once and caches it. Example: useTabTip 2 gives mode 1 and
        // returns true, while 0 gives mode 0 and false.
        if (this.tabTipMode == -1) {
            if (ArticleAppData.obtainInstance().useTabTip != 0) {
                this.tabTipMode = 1;
            } else {
                this.tabTipMode = 0;
            }
        }
        if (this.tabTipMode == 0) {
            return false;
        }
        return true;
    }

    @Override
    public IVideoController getVideoController() {
        return this.videoController;
    }

    @Override
    public final void onFeedTimeout() {
        runDeferredInit();
    }

    /**
     * Dispatches the handler's delayed work by message code. Nothing runs once the view is
     * invalid, which also ends the re-arming loops.
     */
    @Override
    public void handleMsg(Message msg) {
        if (isViewValid()) {
            Logger.d("ArticleMainActivity", "handleMsg: " + msg.what);
            switch (msg.what) {
                // Polls the "关注" category every 30 s while active. When inactive the loop stops,
                // and only a message with a non-null obj still fetches once. onResume restarts the
                // loop 1 s later when tab tips are on.
                case 10:
                    if (this.categoryTabStrip != null && this.appData != null) {
                        if (isActive()) {
                            this.handler.sendEmptyMessageDelayed(10, 30000L);
                            this.appData.getCategoryData("关注", true, true, msg.obj != null);
                            break;
                        }
                        if (msg.obj != null) {
                            this.appData.getCategoryData("关注", true, true, true);
                        }
                    }
                    break;
                // Refreshes the feed on the current pager page when it is an
                // ArticleRecentFragment.
                case 12: {
                    int currentItem = this.viewPager.getCurrentItem();
                    Fragment fragment = this.pagerAdapter.getFragmentAt(currentItem);
                    if (fragment instanceof ArticleRecentFragment) {
                        ((ArticleRecentFragment) fragment).refreshFeed();
                    }
                    break;
                }
                // Subscription refresh loop started by onBecomeActive. It re-arms at
                // SubscribeManager's interval only while active.
                case 13:
                    if (isActive()) {
                        SubscribeManager.getInstance().refresh();
                        this.handler.sendEmptyMessageDelayed(13, SubscribeManager.getRefreshInterval());
                    }
                    break;
                // Reports the startup timing group once. Entry ids 10000 to 10006 hold total,
                // application_init, splash, splash_ad, splash_init, main_init (started in
                // onCreate) and splash_logo.
                case 14:
                    if (!this.launchStatReported) {
                        this.launchStatReported = true;
                        SparseArrayCompat<UptimeTimer.TimingEntry> timings = UptimeTimer.finishRootGroup();
                        if (timings != null && timings.size() > 0) {
                            try {
                                JSONObject result = new JSONObject();
                                // Without the total entry nothing is reported, but
                                // launchStatReported is still set and the draw check below still
                                // runs.
                                UptimeTimer.TimingEntry totalEntry = timings.get(10000);
                                if (totalEntry != null) {
                                    long total = totalEntry.mElapsed;
                                    result.put("total", total);
                                    UptimeTimer.TimingEntry appInitEntry = timings.get(10001);
                                    if (appInitEntry != null) {
                                        result.put("application_init", appInitEntry.mElapsed);
                                    }
                                    UptimeTimer.TimingEntry splashEntry = timings.get(10002);
                                    long splash;
                                    if (splashEntry != null) {
                                        splash = splashEntry.mElapsed;
                                        result.put("splash", splashEntry.mElapsed);
                                    } else {
                                        splash = 0L;
                                    }
                                    UptimeTimer.TimingEntry splashAdEntry = timings.get(10003);
                                    long splashAd;
                                    if (splashAdEntry != null) {
                                        splashAd = splashAdEntry.mElapsed;
                                        result.put("splash_ad", splashAdEntry.mElapsed);
                                        // A splash time shorter than the splash ad time is taken
                                        // as not including it, so the two are added. Example:
                                        // splash 800 and ad 1200 give 2000.
                                        if (splash < splashAd) {
                                            splash += splashAd;
                                        }
                                    } else {
                                        splashAd = 0L;
                                    }
                                    UptimeTimer.TimingEntry splashInitEntry = timings.get(10004);
                                    if (splashInitEntry != null) {
                                        result.put("splash_init", splashInitEntry.mElapsed);
                                    }
                                    UptimeTimer.TimingEntry mainInitEntry = timings.get(10005);
                                    if (mainInitEntry != null) {
                                        result.put("main_init", mainInitEntry.mElapsed);
                                    }
                                    UptimeTimer.TimingEntry splashLogoEntry = timings.get(10006);
                                    if (splashLogoEntry != null) {
                                        result.put("splash_logo", splashLogoEntry.mElapsed);
                                    } else if (splashAd >= 0L && splash >= 0L) {
                                        result.put("splash_logo", splash - splashAd);
                                    }
                                    if (result.length() > 0) {
                                        android.arch.a.a.c.a(this, "launch_stat", "finish", total, 0L, result);
                                    }
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                        // Five seconds after the launch report, message 15 checks that the
                        // category strip was drawn.
                        this.handler.sendEmptyMessageDelayed(15, 5000L);
                    }
                    break;
                case 15:
                    if (!CategoryTabStrip.isDrawn()) {
                        MonitorReporter.monitorStatus("cate_not_draw", 0, null);
                        Logger.d("ArticleMainActivity", "Category is not drawn.");
                    }
                    break;
                // One countdown tick, scheduled by startTaskCountdown or refreshTaskTab.
                case 16:
                    startTaskCountdown();
                    break;
                case 17:
                    hideMineTip();
                    break;
                // Fades the hot-search tip out over 250 ms. TipRemoveAnimatorListener receives the
                // end.
                case 18:
                    if (this.hotSearchTipView != null && isViewValid()) {
                        this.hotSearchTipView.animate().alpha(0.0f).scaleX(0.0f).scaleY(0.0f).setDuration(250L).setListener(new TipRemoveAnimatorListener(this));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds categoryList from CategoryManager's selected categories. The list is cleared and
     * refilled in place, because the pager adapter reads this same list object, and dependent
     * state is then fixed up.
     */
    final void refreshCategoryList() {
        if (isViewValid() && this.categoryManager != null) {
            List<ConcernCategory> newList = new ArrayList<>(this.categoryManager.selectedCategories.values());
            // Captured before the list is replaced: the old list's entry after the current page,
            // and the new list's entry at the current index. Comparing them later detects a shift.
            int nextIndex = this.viewPager.getCurrentItem() + 1;
            ConcernCategory nextCategory;
            if (nextIndex >= 0 && nextIndex < this.categoryList.size()) {
                nextCategory = this.categoryList.get(nextIndex);
            } else {
                nextCategory = null;
            }
            int currentItem = this.viewPager.getCurrentItem();
            ConcernCategory newCurrentCategory;
            if (currentItem >= 0 && currentItem < newList.size()) {
                newCurrentCategory = newList.get(currentItem);
            } else {
                newCurrentCategory = null;
            }
            // The adapter is notified only after the strip and saved order are updated from the
            // new list.
            this.categoryList.clear();
            this.categoryList.addAll(newList);
            this.categoryTabStrip.populateTabs();
            saveCategoryOrder(this.categoryList);
            this.pagerAdapter.notifyDataSetChanged();
            // On the first load only, a positive all-category index from CategoryManager selects
            // that page, for example index 1 when another page comes first.
            int firstShowIndex = this.categoryManager.getAllCategoryIndex();
            if (this.firstCategoryLoad && firstShowIndex > 0) {
                this.viewPager.setCurrentItem(firstShowIndex, false);
                this.firstCategoryLoad = false;
            }
            this.pendingCategoryRefresh = false;
            // Grows scrollPositions to the page count and copies old values. Example: 7 slots and
            // 9 pages give 9 slots whose last two are 0.
            try {
                if (this.scrollPositions.length < this.pagerAdapter.getCount()) {
                    int[] newArray = new int[this.pagerAdapter.getCount()];
                    int length = this.scrollPositions.length;
                    for (int i = 0; i < length; i++) {
                        newArray[i] = this.scrollPositions[i];
                    }
                    this.scrollPositions = newArray;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // A category requested through addCategoryListener takes priority. Its page is
            // selected and the request is cleared.
            if (this.currentCategory != null) {
                removeCategoryListener(this.currentCategory);
                this.currentCategory = null;
            } else if (nextCategory != null && newCurrentCategory != null
                    && StringUtils.equal(nextCategory.categoryName, newCurrentCategory.categoryName) && isActive()) {
                // The old next entry now sitting at the current index means the list shifted left.
                // Example: [A, B, C] on A with A removed gives [B, C], and B's fragment is told it
                // is visible.
                Fragment fragment = this.pagerAdapter.getFragmentAt(this.viewPager.getCurrentItem());
                if (fragment instanceof IRecentFragment) {
                    ((IRecentFragment) fragment).setVisibleState(1);
                }
            }
            // Resolves a category name from the launch intent now that the list is loaded. An
            // unknown name or a category missing from the list leaves the page unchanged, and the
            // request is dropped either way.
            if (!TextUtils.isEmpty(this.pendingCategory) && this.categoryManager != null && this.viewPager != null && !isFinishing()) {
                ConcernCategory cat = this.categoryManager.getCategory(this.pendingCategory);
                this.pendingCategory = null;
                int index;
                if (cat != null) {
                    index = this.categoryList.indexOf(cat);
                    if (index < 0) {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
                if (index >= 0) {
                    this.viewPager.setCurrentItem(index, false);
                }
            }
        }
    }

    @Override
    public void initVideoView() {
        // The top player is rebuilt only when the shared controller is missing or bound to another
        // context.
        if (VideoDependManager.getInstance().getInst() == null
                || VideoDependManager.getInstance().getInst().getContext() != this) {
            initTopVideo();
        }
    }

    @Override
    public boolean isPrimaryPage(IRecentFragment target) {
        MainTabController videoContext = getVideoTabContext();
        // The video tab context decides when present. Otherwise any fragment counts as primary on
        // the huoshan tab, and on other tabs only the pager's current page does.
        return videoContext != null ? videoContext.isPrimaryPage(target)
                : TextUtils.equals("tab_huoshan", this.tabHost.getCurrentTabTag()) || this.pagerAdapter != null && this.pagerAdapter.isCurrentPage(target);
    }

    @Override
    public boolean isStreamTab() {
        // Index 0 is tab_video, the first tab added in onCreate.
        return this.tabHost.getCurrentTab() == 0;
    }

    @Override
    public boolean isViewCategory() {
        return true;
    }

    /**
     * Replays the tab tap that the weixin bind prompt interrupted. Codes 257 and 256 are the
     * request codes maybeShowWeixinBind used for mine and task. The replay runs when the weixin
     * flag is 2 or the event reports enabled.
     */
    @Subscriber
    public void onAccountBindEvent(StateChangeEvent event) {
        if ((event.code == 257 || event.code == 256) && (new ChannelManager().getTabFlag("weixin") == 2 || event.enabled)) {
            Object tagObject = this.lastSelectedTag;
            this.lastSelectedTag = tagObject;
            if (tagObject != null) {
                String newTag;
                if (tagObject instanceof View) {
                    Object viewTag = ((View) tagObject).getTag();
                    if (viewTag instanceof String) {
                        newTag = (String) viewTag;
                    } else {
                        newTag = null;
                    }
                } else {
                    if (!(tagObject instanceof String)) {
                        return;
                    }
                    newTag = (String) tagObject;
                }
                String curTag = this.tabHost.getCurrentTabTag();
                int curIndex = getCurrentTabIndex();
                if ("tab_mine".equals(newTag)) {
                    notifyMineTabVisible("click_bottom_mine", curTag, newTag);
                    if (!newTag.equals(curTag)) {
                        this.tabHost.setCurrentTabByTag(newTag);
                    }
                } else if ("tab_task".equals(newTag)) {
                    notifyMineTabVisible("click_bottom_task", curTag, newTag);
                    // For the task tab, a logged-out user on a login-required build is sent to the
                    // red packet login with request code 1001. onActivityResult opens the task tab
                    // when that login returns RESULT_OK.
                    boolean needLogin = ArticleAppData.obtainInstance().getAbSettings().isTaskTabNeedLogin();
                    if (!this.userSession.isLogin && needLogin) {
                        LoginManagerImpl.getInstance();
                        LoginManagerImpl.startRedPacketLogin(this, null, 1001);
                        PolarisHelper.getInstance().onLoginStarted(this);
                    } else if (!newTag.equals(curTag)) {
                        this.tabHost.setCurrentTabByTag(newTag);
                    } else {
                        Fragment fragment = this.tabHost.getFragment(curIndex);
                        if (fragment instanceof TaskTabFragment) {
                            ((TaskTabFragment) fragment).refresh();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAccountRefresh(boolean logOut, int mobileChanged) {
        // With the bottom mine tab in use, its title follows login state. Otherwise the header
        // avatar shows the user's avatar URL, or the vector mine icon when logged out.
        if (this.tabManager.tabsChanged) {
            MainTabIndicator indicator = this.tabManager.getIndicator("tab_mine");
            if (indicator != null) {
                if (this.userSession.isLogin) {
                    indicator.titleView.setText(R.string.main_title_mine);
                } else {
                    indicator.titleView.setText(R.string.main_title_no_login);
                }
                indicator.iconView.setImageDrawable(MainTabManager.createTabIcon(this, R.drawable.tab_mine));
            }
        } else if (this.mineImage != null) {
            if (this.userSession.isLogin) {
                this.mineImage.setUrl(this.userSession.avatarUrl);
            } else {
                VectorDrawableCompat mineDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_mine, null);
                this.mineImage.setImageDrawable(mineDrawable);
            }
        }
        if (!this.accountRefreshed) {
            this.accountRefreshed = true;
        }
        // Login state changes the bubble rules, so the bubble is recalculated here.
        updateTaskTabBubble();
        // The red packet guide is only for logged-out users, so a login closes any guide still
        // showing.
        if (AccountSession.getInstance().isLogin && this.redPacketDialog != null && this.redPacketDialog.isShowing()) {
            this.redPacketDialog.dismiss();
        }
        if (AccountSession.getInstance().isLogin) {
            // Remembering the login makes updateTaskTabBubble clear the bubble from now on, even
            // after a logout.
            AppSettingsStore.markOnceLogin();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Set for any result so the next onResume keeps the current category page.
        this.fromActivityResult = true;
        // Request code 110 is consumed here without reaching super.onActivityResult.
        if (requestCode != 110) {
            if (resultCode == Activity.RESULT_OK && requestCode == 1001 && this.tabHost != null) {
                this.tabHost.setCurrentTabByTag("tab_task");
            }
            // After a successful 1002 request, the treasure_box_url from Polaris settings is
            // opened. A missing settings object or an empty URL skips it.
            if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
                PolarisSettingsManager settingsManager = PolarisSettingsManager.getInstance();
                String treasureBoxUrl;
                if (settingsManager.settingsJson == null) {
                    treasureBoxUrl = "";
                } else {
                    treasureBoxUrl = settingsManager.settingsJson.optString("treasure_box_url", "");
                }
                if (!TextUtils.isEmpty(treasureBoxUrl)) {
                    Polaris.openUrl(this, treasureBoxUrl);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscriber
    public void onAppDataUpdate(MediaAppData.SettingChangedEvent event) {
        // Clears the first-refresh-tips setting once the current category page has at least one
        // cell.
        List<CellRef> cellRefs = null;
        if (ArticleAppData.obtainInstance().getAppSettings().isFirstRefreshTips()) {
            IRecentFragment fragment;
            if (this.pagerAdapter != null) {
                fragment = this.pagerAdapter.getCurrentCategoryFragment();
            } else {
                fragment = null;
            }
            if (fragment instanceof ArticleRecentFragment) {
                cellRefs = ((ArticleRecentFragment) fragment).getCells();
            }
            if (cellRefs != null && cellRefs.size() > 0) {
                ArticleAppData.obtainInstance().getAppSettings().setFirstRefreshTips(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        IVideoController videoController = getVideoController();
        // The video controller gets the first chance to consume the press, for example to leave
        // fullscreen.
        if (videoController == null || !videoController.backPress(this)) {
            // Once onDestroy has released the exit handler, the press falls through to finish().
            if (this.backPressManager != null) {
                MainExitHandler exitHandler = this.backPressManager;
                // A second press within 2000 ms of the previous one, with pendingExit armed, exits
                // the app. Example: presses at 0 and 1,500 ms exit. A second press at 2,500 ms
                // disarms and counts as a fresh first press.
                if (exitHandler.pendingExit) {
                    if (System.currentTimeMillis() - exitHandler.lastBackTime <= 2000L) {
                        exitHandler.exitApp();
                        exitHandler.lastBackTime = 0L;
                        exitHandler.pendingExit = false;
                        return;
                    }
                    exitHandler.pendingExit = false;
                }
                exitHandler.lastBackTime = System.currentTimeMillis();
                boolean isTabVideo;
                // pendingExit is always false at this point, so isTabVideo depends only on whether
                // the handler's activity is a MainTabController.
                if (!exitHandler.pendingExit && exitHandler.activity instanceof MainTabController) {
                    isTabVideo = true;
                } else {
                    isTabVideo = false;
                }
                AdInstallBackDialogManager dialogManager = AdInstallBackDialogManager.getInstance();
                Context context = exitHandler.activity;
                AdInstallBackDialogManager.ExitListener exitListener = new AdInstallBackDialogManager.ExitListener(exitHandler, isTabVideo);
                boolean dialogShown;
                // The install-back dialog is offered at most once per session, when enabled and
                // when downloaded but uninstalled ad apps are recorded.
                if (dialogManager.settings.enabled && !dialogManager.hasShown && !dialogManager.uninstalledApps.isEmpty()) {
                    dialogShown = false;
                    // Walks the recorded apps from last to first, so the most recently added
                    // candidate wins.
                    ListIterator iterator = new LinkedList<>(dialogManager.uninstalledApps.values()).listIterator(dialogManager.uninstalledApps.size());
                    while (iterator.hasPrevious()) {
                        AdInfoModel adInfo = (AdInfoModel) iterator.previous();
                        // Apps already installed, or whose APK file is gone, are skipped.
                        if (adInfo != null && ActivityUtils.isPackageInstalled(context, adInfo.packageName)
                                || !ActivityUtils.isFileExists(adInfo.filePath)) {
                            continue;
                        }
                        // The list is emptied as soon as a candidate is chosen, and that empty
                        // list is what gets saved below.
                        dialogManager.uninstalledApps.clear();
                        DownloadAdEntry adEntry = android.arch.a.a.c.c(adInfo.adId);
                        JSONObject extraJson;
                        if (adEntry != null) {
                            extraJson = adEntry.extraJson;
                        } else {
                            extraJson = null;
                        }
                        DownloadUIFactory uiFactory = android.arch.a.a.c.r();
                        DownloadAlertDialogInfo.Builder builder = new DownloadAlertDialogInfo.Builder(context);
                        // The dialog text varies with isTabVideo: confirm title and "cancel
                        // install" button, or plain title and an "exit" button naming the app's
                        // own label.
                        builder.title = context.getResources()
                                .getString(isTabVideo ? com.ss.android.downloadlib.R.string.back_dialog_confirm_title
                                : com.ss.android.downloadlib.R.string.back_dialog_title);
                        builder.message = context.getResources()
                                .getString(com.ss.android.downloadlib.R.string.back_dialog_message,
                                TextUtils.isEmpty(adInfo.appName)
                                ? context.getResources()
                                .getString(com.ss.android.downloadlib.R.string.back_dialog_default_app_name) : adInfo.appName);
                        builder.positiveText = context.getResources().getString(com.ss.android.downloadlib.R.string.back_dialog_install);
                        builder.negativeText = isTabVideo
                                ? context.getResources()
                                .getString(com.ss.android.downloadlib.R.string.back_dialog_cancel_install)
                                : String.format(context.getResources()
                                .getString(com.ss.android.downloadlib.R.string.back_dialog_exit),
                                context.getResources().getString(context.getApplicationContext().getApplicationInfo().labelRes));
                        builder.textColor = context.getResources().getColor(com.ss.android.downloadlib.R.color.ssxinzi3);
                        builder.icon = ActivityUtils.getApkIcon(context, adInfo.filePath);
                        builder.listener = new InstallBackDialogListener(dialogManager, adInfo, extraJson, context, exitListener);
                        if (uiFactory.showAlertDialog(builder.build()) != null) {
                            android.arch.a.a.c.a("exit_warn", "show", true, adInfo.adId, adInfo.logExtra, adInfo.extValue, extraJson, 1);
                            dialogManager.lastShownPackage = adInfo.packageName;
                        }
                        // dialogShown and hasShown are set even when showAlertDialog returned
                        // null, so no toast follows either way.
                        dialogShown = true;
                        dialogManager.hasShown = true;
                        AdSpStorage.save("sp_ad_install_back_dialog", "key_uninstalled_list",
                                dialogManager.uninstalledApps);
                        break;
                    }
                } else {
                    dialogShown = false;
                }
                // Without a dialog, the "press again" toast appears and doBackPressRefresh arms
                // pendingExit for the next press.
                if (!dialogShown) {
                    if (!exitHandler.pendingExit) {
                        UIUtils.displayToast(exitHandler.activity,
                                com.ss.android.article.base.R.string.back_pressed_continuous_tip);
                    }
                    if (isTabVideo) {
                        exitHandler.pendingExit = ((MainTabController) exitHandler.activity).doBackPressRefresh();
                        new WeakReference<>(((MainTabController) exitHandler.activity).getCurrentFragment());
                    } else {
                        exitHandler.pendingExit = false;
                    }
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCategoryBadgeChanged() {
        // Badge changes are drawn at once while active, otherwise deferred to onBecomeActive.
        if (isViewValid()) {
            if (isActive()) {
                this.categoryTabStrip.updateAllTabs();
                this.pendingBadgeRefresh = false;
            } else {
                this.pendingBadgeRefresh = true;
            }
        }
    }

    @Override
    public void onCategoryListRefreshed(boolean firstLaunch) {
        // The list is rebuilt at once only while active and after launch stats were reported.
        // Otherwise it is deferred to onResume.
        if (isViewValid()) {
            if (isActive() && this.launchStatReported) {
                refreshCategoryList();
            } else {
                this.pendingCategoryRefresh = true;
            }
        }
    }

    @Override
    public void onCategorySubscribed(ConcernCategory category) {
    }

    /**
     * Builds the screen and starts long-lived registrations. Most of them are undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean invitationSaved = false;
        // Restarts the startup timeline and begins entry 10005, which handleMsg reports as
        // main_init.
        UptimeTimer.resumeRootEntry();
        UptimeTimer.startTiming(10005);
        DBTimer.record();
        this.appData = ArticleAppData.obtainInstance();
        super.onCreate(savedInstanceState);
        DBTimer.record();
        // The feed controller gets message 0 after 5000 ms and is registered on the bus. onDestroy
        // removes both.
        this.feedShowController = new FeedShowController(this);
        FeedShowController showController = this.feedShowController;
        showController.handler.sendEmptyMessageDelayed(0, 5000L);
        BusProvider.register(showController);
        ArticleAppData.isAvailable();
        BusProvider.register(this);
        if (Logger.debug()) {
            Logger.d("ObserverManager", "register ArticleMainActivity");
        }
        this.networkMonitor = new NetworkMonitor(this);
        DBTimer.record();
        this.appData = ArticleAppData.obtainInstance();
        this.userSession = AccountSession.getInstance();
        // The account listener is removed again in onDestroy.
        this.userSession.addAccountListener((AccountRefreshListener) this);
        this.appData.feedActivityRef = new WeakReference<>(this);
        this.appData.syncSettingFlags();
        this.backPressManager = new MainExitHandler(this);
        Polaris.addPolarisListener(this);
        UpdateItemManager.getStore(this, "digg");
        UpdateItemManager.getStore(this, "comment");
        if (UpdateItemManager.notificationStore == null) {
            UpdateItemManager.notificationStore = new UpdateMessageListManager(getApplicationContext());
        }
        this.httpUtil = new CancelSignal();
        ArticleAppData data = this.appData;
        // Location flags are copied from ArticleAppData through a Bundle. Each key is put first,
        // so the getters' defaults never apply.
        LocationHelper locationHelper = LocationHelper.getInstance(this);
        Bundle locationConfig = new Bundle();
        locationConfig.putBoolean("is_sys_locale_upload", data.sysLocaleUpload);
        locationConfig.putBoolean("is_baidu_locale_upload", data.baiduLocaleUpload);
        locationConfig.putBoolean("is_gaode_locale_upload", data.gaodeLocaleUpload);
        locationConfig.putBoolean("is_locale_request_gps", data.localeRequestGps);
        locationConfig.putInt("locale_upload_interval", data.lbsLocateInterval);
        locationHelper.sysLocaleUpload = locationConfig.getBoolean("is_sys_locale_upload", true);
        locationHelper.gaodeLocaleUpload = locationConfig.getBoolean("is_gaode_locale_upload", true);
        locationHelper.requestGps = locationConfig.getBoolean("is_locale_request_gps", false);
        int uploadInterval = locationConfig.getInt("locale_upload_interval", 600);
        // Intervals below 600 are ignored and the helper keeps its own value. Example: 300 is
        // dropped, 900 is used.
        if (uploadInterval >= 600) {
            locationHelper.uploadInterval = uploadInterval;
        }
        LocationUploadPrefs uploadPrefs = new LocationUploadPrefs(this);
        int dialogInterval = data.lbsAlertInterval;
        // The alert interval is likewise accepted only from 600 up, and it is saved synchronously
        // with commit.
        if (dialogInterval >= 600) {
            uploadPrefs.showInterval = dialogInterval;
            uploadPrefs.checkInterval = dialogInterval;
            uploadPrefs.prefs.edit().putInt("dialog_show_interval", dialogInterval).commit();
        }
        LocationUploadHelper.getInstance(this);
        LocationUploadHelper.getInstance(this).uploadInterval = data.lbsSyncInterval;
        LocationHelper.getInstance(this);
        LocationHelper.addLocationListener(this.appData);
        CallbackCenter.addCallback(CallbackKeys.TYPE_CATEGORY_REFRESH, this.categoryCallback);
        // InitPreDrawListener is added on the decor view's first pre-draw.
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new InitPreDrawListener(this));
        DBTimer.record();
        Intent intent = getIntent();
        if (intent != null) {
            boolean discover = intent.getBooleanExtra("view_update", false);
            // view_category takes precedence over view_update. Only a plain launch with neither
            // flag is kept as pendingIntent for tab routing in onResume: a copy, which keeps the
            // "tab" extra that is removed from the launch intent below.
            this.pendingCategoryView = intent.getBooleanExtra("view_category", false);
            this.pendingDiscover = discover;
            if (this.pendingCategoryView) {
                this.pendingDiscover = false;
            }
            if (!this.pendingDiscover && !this.pendingCategoryView) {
                this.pendingIntent = new Intent(intent);
            }
            this.promptUploadContacts = intent.getBooleanExtra("prompt_upload_contacts", false);
            this.gdExtJson = intent.getStringExtra("gd_ext_json");
        }
        setContentView(R.layout.main_activity);
        DBTimer.record();
        // Tab fragments restored in savedInstanceState are removed before the tab host is set up
        // again.
        MainTabManager.removeTabFragments(getSupportFragmentManager(), savedInstanceState);
        MainTabManager manager = this.tabManager;
        // Four tab tags are registered and tabsChanged is set, so the bottom mine tab replaces the
        // header avatar. The indicator array is sized from the tag count.
        manager.tabTags = new ArrayList<>();
        manager.tabTags.add("tab_video");
        manager.tabTags.add("tab_huoshan");
        manager.tabTags.add("tab_task");
        manager.tabTags.add("tab_mine");
        manager.tabsChanged = true;
        AppSettingsStore.loadTabConfig();
        manager.indicators = new MainTabIndicator[manager.getTabCount()];
        LayoutInflater inflater = LayoutInflater.from(this);
        findViewById(R.id.tab_widget_container);
        this.tabHost = (SSTabHost) findViewById(android.R.id.tabhost);
        this.tabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        this.tabWidget = (TabWidget) findViewById(android.R.id.tabs);
        this.tabHost.setOnTabChangedListener(this);
        this.tabHost.setOnLayoutChangeListener(this);
        this.mainContainer = (ViewGroup) inflater.inflate(R.layout.main_layout, this.tabHost, false);
        MainTabManager tabManager = this.tabManager;
        SSTabHost tabHost = this.tabHost;
        TabWidget tabWidget = this.tabWidget;
        // tab_video is added here at index 0, which isStreamTab, setTabBadge(0, ...) and
        // getFragment(0) rely on. setupTabs then adds the remaining tabs.
        if (this != null && tabHost != null && tabWidget != null) {
            TabHost.TabSpec spec = tabHost.newTabSpec("tab_video");
            MainTabIndicator indicator = MainTabManager.createIndicator(this, tabWidget, "tab_video", R.string.main_title_video);
            ((ImageView) indicator.findViewById(R.id.indicator_icon))
                    .setImageDrawable(MainTabManager.createTabIcon(this, R.drawable.tab_home));
            spec.setIndicator(indicator);
            tabHost.addTab(spec, TabVideoFragment.class, null);
            tabManager.indicators[0] = indicator;
            tabManager.setupTabs(tabHost, tabWidget, this);
            tabManager.updateTipState(tabHost.getCurrentTabTag());
        }
        this.tabManager.setOnTabClickListener(new TabClickListener(this));
        String tabTag;
        // Only the video and task tabs are honoured from the launch extra here. Removing it keeps
        // a reused launch intent from re-routing.
        if (getIntent() != null) {
            tabTag = getIntent().getStringExtra("tab");
            getIntent().removeExtra("tab");
        } else {
            tabTag = null;
        }
        if (TextUtils.equals(tabTag, "tab_video")) {
            this.tabHost.setCurrentTabByTag("tab_video");
        } else if (TextUtils.equals(tabTag, "tab_task")) {
            this.tabHost.setCurrentTabByTag("tab_task");
        } else if ("tab_video".equals(null)) {
            android.arch.a.a.c.c(this, "video_shortcut", "launch");
            this.tabHost.setCurrentTabByTag("tab_video");
        }
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new DecorPreDrawListener(this));
        this.categoryManager = CategoryManager.getInstance((Context) this);
        View appView = this.mainContainer;
        this.searchLayout = appView.findViewById(R.id.search_layout);
        this.contentLayout = appView.findViewById(R.id.content_layout);
        this.preloadHelper = new WebArticlePreloadHelper(this, this.networkMonitor);
        registerLifeCycleMonitor(this.preloadHelper);
        this.viewPager = (ViewPager) appView.findViewById(R.id.view_pager);
        // The adapter gets this activity's categoryList object itself, which refreshCategoryList
        // refills before notifyDataSetChanged.
        this.pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), this.categoryList, this.viewPager, new CategorySwitchListener(this), false);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.categoryManager.addListener((CategoryManager.CategoryListener) this);
        // launchStatReported is still false here, so onCategoryListRefreshed can only mark
        // pendingCategoryRefresh at this point.
        this.categoryManager.notifyListRefreshed();
        onCategoryListRefreshed(false);
        Intent intent2 = getIntent();
        String category;
        int targetPos;
        if (intent2 != null) {
            // A category from the intent whose page is already known and not the first is selected
            // now. Setting fromActivityResult keeps the first onResume from jumping back to page
            // 0. Otherwise the name waits in pendingCategory.
            category = intent2.getStringExtra("category");
            intent2.removeExtra("category");
            ConcernCategory cat = this.categoryManager.getCategory(category);
            if (cat != null) {
                targetPos = this.categoryList.indexOf(cat);
                if (targetPos < 0) {
                    targetPos = 0;
                }
            } else {
                targetPos = 0;
            }
        } else {
            category = null;
            targetPos = 0;
        }
        if (targetPos > 0) {
            this.viewPager.setCurrentItem(targetPos);
            this.fromActivityResult = true;
        } else {
            this.pendingCategory = category;
        }
        View layoutView = this.mainContainer;
        if (this.newCategoryStub == null) {
            this.newCategoryStub = (ViewStub) layoutView.findViewById(R.id.main_new_category_layout_stub);
            this.newCategoryStub.inflate();
        }
        if (this.newCategoryStub != null) {
            this.newCategoryStub.setVisibility(View.VISIBLE);
        }
        if (this.searchBar == null) {
            this.searchBar = (HomePageSearchBar) layoutView.findViewById(R.id.main_search_layout);
        }
        if (this.searchBar != null) {
            this.searchBar.setOnClickListener(this.onSearchClick);
            this.searchBar.setHotSearchListener(this.onHotSearchClick);
            float pd = UIUtils.dip2Px(this, 36.0f);
            if (!ArticleAppData.obtainInstance().getAbSettings().isHotSearchEntranceEnable()) {
                this.searchBar.setTextPadding((int) pd, 0, (int) pd, 0);
            }
            if (TextUtils.isEmpty(this.appData.getAbSettings().getSearchTextColor())) {
                this.searchBar.setSearchTextColor(getResources().getColor(R.color.search_hint_black));
            } else {
                this.searchBar.setSearchTextColor(Color.parseColor(this.appData.getAbSettings().getSearchTextColor()));
            }
            if (!this.tabManager.tabsChanged) {
                this.mineImage = (AsyncImageView) layoutView.findViewById(R.id.main_mine_image);
                UIUtils.setViewVisibility(this.mineImage, View.VISIBLE);
                this.mineImage.setPlaceHolderImage(R.drawable.ic_mine);
                this.mineImage.setOnClickListener(new MineClickListener(this));
            }
            SearchTextManager searchTextManager = SearchTextManager.getInstance(getApplicationContext());
            String categoryKey = getCategoryKey();
            // Asks for search hints only with a network and when ArticleAppData allows hint words.
            // The request carries from=feed and the current category key, and the result comes
            // back through this activity as SearchTextListener.
            if (NetworkUtils.isNetworkAvailable(searchTextManager.mContext) && ArticleAppData.obtainInstance().showHintSearchWord) {
                JSONObject params = new JSONObject();
                if (categoryKey != null) {
                    try {
                        JSONObject suggestWord = new JSONObject();
                        suggestWord.put("from", "feed");
                        suggestWord.put("sug_category", categoryKey);
                        params.put("suggest_word", suggestWord);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                searchTextManager.mListener = new WeakReference<>(this);
                // Three recommended words are asked for only when web search is on and the
                // configured number is exactly 3. Otherwise one is asked for.
                int recommendNum = ArticleAppData.obtainInstance().getAbSettings().isWebSearchEnable()
                        && ArticleAppData.obtainInstance().getAbSettings().getSearchRecommendNum() == 3 ? 3 : 1;
                searchTextManager.mApi.getSearchHint(params.toString(), recommendNum)
                        .enqueue(new SearchTextCallback(searchTextManager, "feed", categoryKey));
            }
        }
        this.searchLayout.setVisibility(View.VISIBLE);
        Resources res = getResources();
        boolean hotSearchDisable = TextUtils.isEmpty(this.appData.getAbSettings().getSearchTextColor());
        TextView textView = this.searchBar.getSearchTextView();
        int searchHeight = res.getDimensionPixelSize(R.dimen.main_search_layout_height_red);
        // The gray search background is chosen when no custom search text colour is configured.
        int searchBarBgRes = hotSearchDisable ? R.drawable.search_lite_red_gray : R.drawable.search_lite_red;
        int searchBgColor = res.getColor(R.color.status_bar_color_red);
        int paddingLeft = (int) UIUtils.dip2Px(this, 38.0f);
        UIUtils.dip2Px(this, 8.0f);
        UIUtils.dip2Px(this, 9.0f);
        if (!ArticleAppData.obtainInstance().getAbSettings().isHotSearchEntranceEnable()) {
            this.searchBar.setTextPadding(paddingLeft, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
        }
        UIUtils.updateLayout(this.searchLayout, -3, searchHeight);
        UIUtils.updateLayout(this.searchBar, -3, searchHeight);
        // The content area starts right under the search bar: its top margin equals the search bar
        // height and its bottom margin is cleared.
        if (this.contentLayout != null && this.contentLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams recentParams = (ViewGroup.MarginLayoutParams) this.contentLayout.getLayoutParams();
            recentParams.topMargin = searchHeight;
            recentParams.bottomMargin = 0;
            this.contentLayout.setLayoutParams(recentParams);
        }
        this.searchLayout.setBackgroundColor(searchBgColor);
        if (!ArticleAppData.obtainInstance().getAbSettings().isHotSearchEntranceEnable()) {
            this.searchBar.setSearchBarBg(searchBarBgRes);
        }
        this.categoryLayout = layoutView.findViewById(R.id.feed_category_layout);
        UIUtils.setViewBackgroundWithPadding(this.categoryLayout, R.drawable.bg_category_bar);
        int categoryHeight = (int) UIUtils.dip2Px(this, 37.0f);
        this.categoryLayout.getLayoutParams().height = categoryHeight;
        this.categoryIcon = (ImageView) layoutView.findViewById(R.id.icon_category);
        this.categoryIcon.setOnClickListener(new CategoryExpandClickListener(this));
        this.categoryTabStrip = (CategoryTabStrip) layoutView.findViewById(R.id.feed_category_strip);
        this.categoryTabStrip.setStyle(CategoryTabStrip.Style.Light);
        this.categoryTabStrip.setShowBottomLine(false);
        this.categoryTabStrip.setTabTextSize(17.0f);
        this.categoryTabStrip.setIsScaleSelectedTabText(true);
        this.categoryTabStrip.setOnTabClickListener(new CategoryTabListener(this));
        this.categoryTabStrip.setViewPager(this.viewPager);
        this.categoryTabStrip.setOnPageChangeListener(new MainPageChangeListener(this));
        DBTimer.record();
        // A positive sso_auth_ext_value in the launch intent refreshes the account session.
        if (intent != null && intent.getIntExtra("sso_auth_ext_value", 0) > 0) {
            AccountSession.getInstance().refreshSession(this);
        }
        // Starts the login activity from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK. A missing context or class logs a warning instead.
        if (this.promptUploadContacts && this != null) {
            Context applicationContext = getApplicationContext();
            ActivityLaunchParams launchParams = new ActivityLaunchParams(applicationContext);
            launchParams.activityClass = AccountProviderHolder.getInstance().getLoginActivityClass();
            Context context;
            if (launchParams.contextRef != null) {
                context = launchParams.contextRef.get();
            } else {
                context = null;
            }
            if (context == null) {
                Logger.w("Starter", "Context is null, could not start");
            } else {
                Intent startIntent = new Intent();
                boolean hasTarget;
                if (launchParams.activityClass != null) {
                    startIntent.setClass(context, launchParams.activityClass);
                    hasTarget = true;
                } else {
                    hasTarget = false;
                }
                if (!hasTarget) {
                    Logger.w("Starter", "lack parameter, could not construct intent");
                } else {
                    if (!launchParams.extras.isEmpty()) {
                        startIntent.putExtras(launchParams.extras);
                    }
                    if (launchParams.contextRef != null && launchParams.contextRef.get() != null) {
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchParams.contextRef.get().startActivity(startIntent);
                    }
                }
            }
        }
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // From KitKat on, the window draws under a translucent status bar. A plain view of the
        // status bar's height is inserted at the top of the tab host to paint that area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            this.statusBarView = new View(this);
            int statusBarHeight = ImmersedStatusBarHelper.getStatusBarHeight(this, true);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
            lp.gravity = Gravity.TOP;
            this.statusBarView.setLayoutParams(lp);
            this.statusBarView.setBackgroundColor(getResources().getColor(R.color.status_bar_color_red));
            ((ViewGroup) findViewById(android.R.id.tabhost)).addView(this.statusBarView, 0);
            // The tab content is pushed down by the status bar height. Below API 23 the compat
            // colour is used instead of white, since light status bar icons need API 23.
            if (this.firstResume && this.tabHost != null) {
                UIUtils.updateTopMargin(findViewById(R.id.real_tab_content),
                        (float) UIUtils.px2dip(this, statusBarHeight));
                boolean isCompat = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
                this.statusBarView.setBackgroundColor(getResources()
                        .getColor(isCompat ? R.color.status_bar_color_compat
                        : R.color.status_bar_color_white));
            }
        }
        if (!BaseApplication.isDexInjectOk()) {
            android.arch.a.a.c.c(this, "topic", "init_topic_false");
        }
        Logger.d("ArticleMainActivity", "registerConnectivityReceiver");
        // The connectivity receiver is registered for CONNECTIVITY_CHANGE here and unregistered in
        // onDestroy, together with the local finish receiver.
        if (this.connectivityReceiver == null) {
            this.connectivityReceiver = new ConnectivityReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.connectivityReceiver, intentFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.finishReceiver, new IntentFilter("action_finish_mainactivity"));
        android.arch.a.a.c.c(this, "lite_ui_version", "channel");
        // Sets up the Gecko offline-package client for the "search" and "activity" packages in
        // WebOfflineManager's cache dir. Setup is skipped without an app context or cache dir, and
        // any exception is printed and ignored.
        GeckoManager geckoManager = GeckoManager.getInstance();
        AppContext appContext = this.appData.getAppContext();
        String offlineDir = WebOfflineManager.getInstance().getCacheDir();
        if (appContext != null && !StringUtils.isEmpty(offlineDir)) {
            Context context = appContext.getContext();
            if (context != null) {
                String accessKey;
                // The same b.c() check chooses the access key and turns on Gecko debug.
                if (android.arch.lifecycle.b.c()) {
                    accessKey = "YOUR_GECKO_TEST_ACCESS_KEY";
                } else {
                    accessKey = "YOUR_GECKO_ACCESS_KEY";
                }
                String version = appContext.getVersion();
                String serverDeviceId = AppLog.getServerDeviceId();
                if (StringUtils.isEmpty(serverDeviceId)) {
                    serverDeviceId = "";
                }
                if (android.arch.lifecycle.b.c()) {
                    GeckoDebug.enableDebug();
                }
                try {
                    LibraryLoader.loadLibrary(context, "bspatch");
                    // An empty access key or app version throws here, and the catch below ends the
                    // setup.
                    if (TextUtils.isEmpty(accessKey) || TextUtils.isEmpty(version)) {
                        throw new IllegalArgumentException("empty access key or app version");
                    }
                    GeckoClient.sAccessKey = accessKey;
                    GeckoClient.sAppVersion = version;
                    GeckoClient.sDeviceId = serverDeviceId;
                    if (TextUtils.isEmpty(GeckoClient.sAccessKey)
                            || TextUtils.isEmpty(GeckoClient.sAppVersion)) {
                        throw new IllegalStateException("must invoke GeckoClient.init() first!");
                    }
                    GeckoClient.Builder builder = new GeckoClient.Builder(offlineDir, context,
                            "lite_gecko");
                    GeckoUpdateListener updateListener = new GeckoUpdateListener();
                    builder.client.updateListener = updateListener;
                    TimeUnit unit = TimeUnit.SECONDS;
                    builder.client.networkConfig.checkUpdateClientBuilder.readTimeout(60L, unit).connectTimeout(60L, unit);
                    TimeUnit unit1 = TimeUnit.SECONDS;
                    builder.client.networkConfig.downloadClientBuilder.readTimeout(60L, unit1).connectTimeout(60L, unit1);
                    GeckoClient.Builder packageBuilder = builder.addPackage(new GeckoPackage("search"))
                            .addPackage(new GeckoPackage("activity"));
                    GeckoClient registerClient = packageBuilder.client;
                    if (registerClient.context != null) {
                        SharedPreferences geckoPrefs = registerClient.context.getSharedPreferences("gecko_local_sp", Context.MODE_PRIVATE);
                        long lastRegister = geckoPrefs.getLong("last_register_device", 0L);
                        // Device registration runs at most once every 24 h (86,400,000 ms),
                        // tracked in gecko_local_sp.
                        if (System.currentTimeMillis() - lastRegister >= 86400000L) {
                            registerClient.executor.execute(new RegisterDeviceTask(registerClient.networkConfig));
                            geckoPrefs.edit().putLong("last_register_device", System.currentTimeMillis()).apply();
                        }
                    }
                    GeckoClient updateClient = packageBuilder.client;
                    // The update check is queued only when packages were added, and two are added
                    // above.
                    if (!updateClient.packages.isEmpty()) {
                        CheckUpdateTask checkUpdateTask = new CheckUpdateTask(updateClient.resourceDir, updateClient.packages, updateClient);
                        updateClient.executor.execute(checkUpdateTask);
                    }
                    geckoManager.geckoClient = packageBuilder.client;
                    geckoManager.geckoClient.checkUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        PolarisHelper.getInstance();
        Context applicationContext = getApplicationContext();
        // Reads an invitation code from the clipboard once per install.
        if (applicationContext != null) {
            // A null preference file counts as already saved.
            try {
                if (applicationContext != null) {
                    SharedPreferences preferences = PolarisHelper.getSharedPreferences(applicationContext);
                    invitationSaved = preferences == null ? true : preferences.getBoolean("invitation_code_save_flag", false);
                }
                // The flag is written before the clipboard is read, so a failure while reading is
                // not retried on later launches.
                if (!invitationSaved) {
                    if (applicationContext != null) {
                        SharedPreferences.Editor editor = PolarisHelper.getEditor(applicationContext);
                        if (editor != null) {
                            editor.putBoolean("invitation_code_save_flag", true);
                            editor.commit();
                        }
                    }
                    if (applicationContext != null) {
                        try {
                            // Only the first clip item is read. An item without text throws inside
                            // the try and is logged.
                            ClipboardManager clipboardManager = (ClipboardManager) applicationContext.getSystemService("clipboard");
                            if (clipboardManager != null) {
                                ClipData primaryClip = clipboardManager.getPrimaryClip();
                                if (primaryClip != null) {
                                    ClipData.Item item = primaryClip.getItemAt(0);
                                    if (item != null) {
                                        String clipText = item.getText().toString();
                                        if (!TextUtils.isEmpty(clipText)) {
                                            String inviteCode = clipText.trim();
                                            // Trimmed clipboard text is stored as the invitation
                                            // code only when PolarisHelper accepts it as one.
                                            if (PolarisHelper.isInvitationCode(inviteCode, applicationContext)) {
                                                try {
                                                    JSONObject params = new JSONObject();
                                                    params.put("recognize_type", "cutting");
                                                    Polaris.getEventDepend().onEvent("recognize_invite_code", params);
                                                } catch (Throwable t) {
                                                }
                                                SharedPreferences.Editor editor = PolarisHelper.getEditor(applicationContext);
                                                editor.putString("invitation_code", inviteCode);
                                                editor.commit();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            Logger.d("InvitationCodeManager", t.getMessage(), t);
                        }
                    }
                }
            } catch (Throwable t) {
                Logger.d("InvitationCodeManager", t.getMessage(), t);
            }
        }
        DBTimer.record();
        ImmersedStatusBarHelper.setStatusBarLightMode(getWindow(), true);
    }

    /**
     * Undoes the registrations made in onCreate and runDeferredInit: bus, receivers, listeners,
     * location, callbacks and the ad downloader state.
     */
    @Override
    public void onDestroy() {
        FeedShowController showController = this.feedShowController;
        showController.handler.removeMessages(0);
        BusProvider.unregister(showController);
        DownloadDialogHolder.onActivityDestroyed(this);
        CallbackCenter.removeCallback(CallbackKeys.TYPE_CATEGORY_REFRESH, this.categoryCallback);
        super.onDestroy();
        BusProvider.unregister(this);
        if (this.networkMonitor != null) {
            this.networkMonitor.unregister();
        }
        if (this.connectivityReceiver != null) {
            unregisterReceiver(this.connectivityReceiver);
        }
        if (this.httpUtil != null) {
            this.httpUtil.canceled = true;
        }
        if (this.userSession != null) {
            this.userSession.removeAccountListener((AccountRefreshListener) this);
        }
        LocationHelper.getInstance(this);
        LocationHelper.removeLocationListener(this.appData);
        LocationHelper.getInstance(this).stop();
        // backPressManager is nulled after release, so a later back press reaches finish()
        // instead.
        if (this.backPressManager != null) {
            this.backPressManager.release();
        }
        this.backPressManager = null;
        if (this.videoController != null) {
            this.videoController.onActivityDestroy();
        }
        VideoDependManager.getInstance().clearInstance();
        DetailDependManager.getInstance().setDetailVisible(true);
        CategoryManager.getInstance((Context) this).removeListener(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.finishReceiver);
        // Click records still below the batch size of 10 are reported here.
        if (this.clickMonitor != null) {
            this.clickMonitor.reportClicks();
        }
        Polaris.removePolarisListener(this);
        AdDownloadManager.getInstance().getDownloader().setMainActivityState(2);
        AdDownloadManager.getInstance().removeListener(DownloadCompletionListener.getInstance());
    }

    @Override
    public void onLayoutChanged(int mode) {
    }

    @Override
    public void onListViewScrollStateChanged(int state) {
    }

    @Override
    public void onLoadingStatusChanged(IRecentFragment fragment) {
        // Loading changes go to the video tab context when present. Otherwise they are looked at
        // only for the primary page while the view is valid.
        if (fragment != null) {
            MainTabController videoContext = getVideoTabContext();
            if (videoContext != null) {
                videoContext.onLoadingStatusChanged(fragment);
            } else if (isViewValid() && isPrimaryPage(fragment)) {
                fragment.isRefreshing();
                fragment.hasPendingRefresh();
                fragment.isLoaded();
                if (!isFinishing()) {
                    isStreamTab();
                }
            }
        }
    }

    /**
     * Re-parses the routing flags for an intent delivered to the running activity. Unlike
     * onCreate, it keeps the intent itself as pendingIntent and switches to the task tab at once
     * when asked.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            this.pendingDiscover = intent.getBooleanExtra("view_update", false);
            this.pendingCategoryView = intent.getBooleanExtra("view_category", false);
            if (this.pendingCategoryView) {
                this.pendingDiscover = false;
            }
            if (!(this.pendingDiscover || this.pendingCategoryView)) {
                this.pendingIntent = intent;
            }
            this.gdExtJson = intent.getStringExtra("gd_ext_json");
            if (TextUtils.equals(intent.getStringExtra("tab"), "tab_task")) {
                this.tabHost.setCurrentTabByTag("tab_task");
            }
        }
    }

    /**
     * Closes both stay timers, releases the player and removes the login listener and treasure box
     * callback that onResume added.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (this.feedShowController.isReady()) {
            ArticleAppData.obtainInstance().onActivityPausedCanDelayed(this);
        }
        reportCategoryStay();
        reportTabStay(null);
        if (VideoDependManager.getInstance().getInst() != null) {
            VideoDependManager.getInstance().getInst().releaseWhenOnPause();
        }
        Polaris.removeLoginListener(this);
        if (this.categoryManager != null && this.categoryTabStrip != null) {
            // The last fully visible strip position is handed to CategoryManager as its maximum
            // category count.
            this.categoryManager.setMaxCategoryCount(this.categoryTabStrip.getLastFullVisibleChildPosition());
        }
        CallbackCenter.removeCallback(BaseAppData.TYPE_OPEN_TREASURE_BOX, this.treasureBoxCallback);
        PermissionReporter.reportPermissions(this);
        RedPacketManager.getInstance().fromDetail = false;
    }

    /**
     * When launched for the discover page or the category view, super gets a non-null Bundle even
     * without saved state. It then records the starting page and tab for onResume's launch event.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        boolean savedStateNull = false;
        if (this.pendingCategoryView) {
            this.pendingCategoryView = false;
            this.pendingDiscover = false;
            savedStateNull = true;
        }
        if (this.pendingDiscover) {
            this.pendingDiscover = false;
            savedStateNull = true;
        }
        Bundle savedInstance = savedInstanceState;
        if (savedStateNull && savedInstanceState == null) {
            savedInstance = new Bundle();
        }
        super.onPostCreate(savedInstance);
        if (this.viewPager != null && this.viewPager.getCurrentItem() == 0) {
            this.launchedOnFirstTab = true;
        }
        if (this.tabHost.getCurrentTab() == 0) {
            this.streamTabSelected = true;
        }
        // currentTabId starts as the tab chosen during onCreate, so the first onTabChanged can
        // detect a reselect.
        this.currentTabId = this.tabHost.getCurrentTabTag();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Subscriber
    public void onRedPacketNotificationSwitch(TextValue value) {
        if (value != null) {
            if ("action_turnon_notification".equals(value.value)) {
                RedPacketNotificationService.showNotification(getApplicationContext(), true);
            } else if ("action_close_notification".equals(value.value)) {
                RedPacketNotificationService.turnOffNotification(getApplicationContext());
            }
        }
    }

    /**
     * Replays pending routing and refresh work, resets state that depends on being away, and
     * restarts polling, timers and listeners that onPause stopped.
     */
    @Override
    public void onResume() {
        this.appData.visitedCache.clear();
        ArticleAppData data = this.appData;
        // The dislike-reading counter goes up once per resume and stops at 4. Example: 3 becomes 4
        // and is saved, later resumes leave 4.
        if (data.tryShowDislikeReadingDlgCount < 4) {
            data.tryShowDislikeReadingDlgCount++;
            SharedPreferences.Editor editor = data.getSharedPreferences(data.mContext).edit();
            editor.putInt("try_show_dislike_reading_dlg_count", data.tryShowDislikeReadingDlgCount);
            SharedPrefsEditorCompat.apply(editor);
        }
        super.onResume();
        if (!TextUtils.isEmpty(AppLog.getServerDeviceId())) {
            PolarisConfigManager.getInstance().fetchConfig();
        }
        DBTimer.record();
        DBTimer.record();
        this.networkMonitor.register();
        DBTimer.record();
        DBTimer.record();
        boolean initialized = ArticleAppData.isAvailable();
        // The StayPageLinkManager flush is skipped on the first resume only.
        if (!this.skipFirstResumeTask) {
            StayPageLinkManager.InstanceHolder.getInstance().flush();
        }
        if (this.skipFirstResumeTask) {
            this.skipFirstResumeTask = false;
        }
        if (this.initialized != initialized) {
            this.initialized = initialized;
        }
        DBTimer.record();
        // The discover page is opened once. Both routing flags are then cleared.
        if (this.pendingDiscover) {
            android.arch.a.a.c.c(this, "explore", "enter_click");
            startActivity(new Intent(this, BaseDiscoverActivity.class));
            this.pendingDiscover = false;
            this.pendingCategoryView = false;
        }
        if (this.pendingCategoryView) {
            this.pendingCategoryView = false;
        }
        if (this.pendingIntent != null) {
            Intent intent = this.pendingIntent;
            if (this.tabHost != null) {
                // "tab_task", "tab_mine" and "tab_huoshan" select that tab. Any other value or a
                // missing extra selects tab_video.
                String tabId = intent.getStringExtra("tab");
                if (TextUtils.equals(tabId, "tab_task")) {
                    this.tabHost.setCurrentTabByTag("tab_task");
                } else if (!TextUtils.equals(tabId, "tab_video")) {
                    if (TextUtils.equals(tabId, "tab_mine")) {
                        this.tabHost.setCurrentTabByTag("tab_mine");
                    } else if (TextUtils.equals(tabId, "tab_huoshan")) {
                        this.tabHost.setCurrentTabByTag("tab_huoshan");
                    } else {
                        this.tabHost.setCurrentTabByTag("tab_video");
                    }
                } else {
                    this.tabHost.setCurrentTabByTag("tab_video");
                }
            }
            this.pendingIntent = null;
        }
        // After a long absence the pager returns to page 0. The interval is
        // categoryForceStreamInterval in seconds: 0 or less means 24 h, and under 2 h is raised to
        // 2 h. Example: 1800 s becomes 7,200,000 ms, and a 3 h pause resets the page.
        long exitTime = this.appData.getActivityPauseTime();
        if (!this.fromActivityResult && exitTime > 0L) {
            long pausedTime = System.currentTimeMillis() - exitTime;
            long exitIntervalSetting = this.appData.categoryForceStreamInterval * 1000L;
            if (exitIntervalSetting <= 0L) {
                exitIntervalSetting = 86400000L;
            } else if (exitIntervalSetting < 7200000L) {
                exitIntervalSetting = 7200000L;
            }
            if (pausedTime > exitIntervalSetting) {
                this.viewPager.setCurrentItem(0);
            }
        }
        this.fromActivityResult = false;
        JSONObject gdExtJsonObject;
        // gd_ext_json is parsed only for a launch on the first page or first tab. Malformed JSON
        // gives null params.
        if ((this.launchedOnFirstTab || this.streamTabSelected) && !StringUtils.isEmpty(this.gdExtJson)) {
            try {
                gdExtJsonObject = new JSONObject(this.gdExtJson);
            } catch (Exception e) {
                gdExtJsonObject = null;
            }
        } else {
            gdExtJsonObject = null;
        }
        // The enter_launch event fires once, and only if the first page is still shown.
        if (this.launchedOnFirstTab) {
            this.launchedOnFirstTab = false;
            if (this.viewPager != null && this.viewPager.getCurrentItem() == 0) {
                android.arch.a.a.c.a(this, "new_tab", "enter_launch", 0L, 0L, gdExtJsonObject);
            }
        }
        // Returning to the activity disarms a pending back-press exit.
        if (this.backPressManager != null) {
            this.backPressManager.pendingExit = false;
        }
        if (this.firstResume) {
            this.firstResume = false;
            this.tiktokTabPlay = ArticleAppData.obtainInstance().getAbSettings().isTiktokTabPlay();
        }
        int categoryPos = this.viewPager.getCurrentItem();
        // Starts timing the category page on screen. An out-of-range pager index leaves nothing
        // timed.
        if (isViewCategory() && categoryPos >= 0 && categoryPos < this.categoryList.size()) {
            this.currentCategoryName = this.categoryList.get(categoryPos).categoryName;
            this.categoryEnterTime = System.currentTimeMillis();
        } else {
            this.currentCategoryName = null;
            this.categoryEnterTime = 0L;
        }
        if (this.pendingCategoryRefresh && this.launchStatReported) {
            refreshCategoryList();
        }
        // A null pending event does nothing.
        onSearchTextRefreshed(this.pendingSearchEvent);
        // onBecomeActive waits for the feed controller. Otherwise runDeferredInit calls it once
        // the feed is shown.
        if (this.feedShowController.isReady()) {
            onBecomeActive();
        }
        this.tabEnterTime = System.currentTimeMillis();
        // Before the guide was ever shown, every resume polls with reason "feed". Afterwards, only
        // a return from a detail page polls, and only once the saved next time, in seconds, has
        // passed.
        if (!AppSettingsStore.getInstance().hasShownRedpacketGuide()) {
            triggerPolarisTask("feed");
        } else if (RedPacketManager.getInstance().fromDetail) {
            RedPacketManager.getInstance().fromDetail = false;
            RedPacketManager.getInstance();
            long nextShowTime = RedPacketManager.getNextRequestTime();
            if (System.currentTimeMillis() >= nextShowTime * 1000L) {
                triggerPolarisTask("detail");
            }
        }
        // The reflux preload runs when the guide was shown before and its dialog object exists but
        // is closed.
        if (AppSettingsStore.getInstance().hasShownRedpacketGuide() && this.redPacketDialog != null && !this.redPacketDialog.isShowing()) {
            submitPreloadTask();
        }
        Polaris.addLoginListener(this);
        Polaris.refreshTaskStatus(false);
        new Handler().postDelayed(new SearchHintRunnable(this), 500L);
        CallbackCenter.addCallback(BaseAppData.TYPE_OPEN_TREASURE_BOX, this.treasureBoxCallback);
        ClipboardMonitor monitor = ClipboardMonitor.getInstance();
        TokenShareHandler tokenShareHandler = TokenShareHandler.getInstance();
        // TokenShareHandler joins the clipboard monitor only once. The list is kept sorted by the
        // monitor's comparator before the clipboard is checked.
        if (!monitor.items.contains(tokenShareHandler)) {
            ClipboardMonitor monitor2 = ClipboardMonitor.getInstance();
            TokenShareHandler tokenShareHandler2 = TokenShareHandler.getInstance();
            ClipboardMonitor.checkMainThread();
            monitor2.items.add(tokenShareHandler2);
            Collections.sort(monitor2.items, monitor2.comparator);
        }
        ClipboardMonitor.getInstance().checkClipboard();
        if (this.categoryManager != null && this.categoryTabStrip != null) {
            this.categoryTabStrip.postDelayed(new VisibleChildUpdateRunnable(this), 2000L);
        }
        // Polaris settings are fetched at most every 6 h (21,600,000 ms). The listener is cleared
        // when the fetch is skipped, so onSettingsUpdated only follows a real fetch.
        PolarisSettingsManager.getInstance().listener = this;
        PolarisSettingsManager settingsManager = PolarisSettingsManager.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - settingsManager.lastFetchTime < 21600000L) {
            settingsManager.listener = null;
        } else {
            settingsManager.lastFetchTime = currentTimeMillis;
            settingsManager.loadLocalSettings();
            PolarisHelper.getInstance();
            String settingsUrl = PolarisHelper.buildSettingsUrl(Polaris.getHostContext());
            ThreadPlus.submitRunnable(new PolarisSettingsManager.FetchSettingsTask(settingsUrl));
        }
        updateTaskTabIcon();
        // Starts the message-10 "关注" poll 1 s later unless one is already queued.
        if (getUseTabTip() && !this.handler.hasMessages(10)) {
            this.handler.sendEmptyMessageDelayed(10, 1000L);
        }
        AppStartStats.finishMainActivity(this);
        // A guide marked shown through markRedPacketShown is dismissed 300 ms after the resume.
        if (this.redPacketDialog != null && this.redPacketShown) {
            this.handler.postDelayed(new RedPacketDismissRunnable(this), 300L);
        }
        updateTaskTabBubble();
        ImmersedStatusBarHelper.setStatusBarLightMode(getWindow(), true);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Indexed by pager position, which refreshCategoryList keeps within the array's length.
        this.scrollPositions[this.viewPager.getCurrentItem()] = firstVisibleItem;
    }

    @Subscriber
    public void onSearchTextRefreshed(SearchHintEvent event) {
        if (event != null) {
            // Only feed and search_page events change the hint. "error" with a negative
            // callPerRefresh falls back to the default tip. Events from other sources reapply the
            // previous hint.
            if (TextUtils.equals(event.source, "feed") || TextUtils.equals(event.source, "search_page")) {
                if (StringUtils.equal(event.homeSuggest, "error") && event.callPerRefresh < 0) {
                    this.searchHint = getResources().getString(R.string.feed_head_search_tip);
                } else {
                    this.searchHint = event.homeSuggest;
                }
            }
            // While inactive the event is parked, and onResume replays it.
            if (isActive()) {
                this.pendingSearchEvent = null;
                this.searchBar.updateSearchHint(this.searchHint, event.homeSuggestArray);
            } else {
                this.pendingSearchEvent = event;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        AppForegroundMonitor.onActivityStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Subscriber
    public void onTabChangeHuoshan(StringEvent event) {
        if (TextUtils.equals(event.message, "hotsoon_video") && AppSettingsStore.isHuoshanEnabled()) {
            this.tabHost.setCurrentTabByTag("tab_huoshan");
        }
    }

    /**
     * Handles every tab switch and reselect: enter events, primary-page hand-off between tab
     * fragments, stay reporting, red packet polling and the status bar style per tab.
     */
    @Override
    public void onTabChanged(String newTabId) {
        int statusBarStyle = 0;
        if (Logger.debug()) {
            Logger.d("ArticleMainActivity", "onTabChanged " + newTabId + " " + this.currentTabId);
        }
        // Before the pager exists or after destruction, only the new id is recorded.
        if (!isDestroyed() && this.pagerAdapter != null) {
            this.tabManager.updateTipState(this.tabHost.getCurrentTabTag());
            if (this.currentTabId != null && !this.currentTabId.equals(newTabId) && this.topVideoHolder != null) {
                this.topVideoHolder.setTranslationY(0.0f);
            }
            this.viewPager.getCurrentItem();
            this.currentCategoryName = null;
            this.categoryEnterTime = 0L;
            // On a reselect the old id is cleared. The enter event below then still fires, and no
            // tab is treated as being left.
            if (!StringUtils.isEmpty(this.currentTabId) && this.currentTabId.equals(newTabId)) {
                this.currentTabId = null;
            }
            if (!TextUtils.isEmpty(newTabId) && !newTabId.equals(this.currentTabId)) {
                MainTabIndicator indicator = this.tabManager.getIndicator(newTabId);
                if (indicator != null) {
                    String eventLabel = "";
                    int hasTip = 0;
                    switch (newTabId) {
                        case "tab_video":
                            eventLabel = "video";
                            break;
                        // The task tab's enter event has with_tips=1 when the open-box marker is
                        // visible.
                        case "tab_task":
                            eventLabel = "task";
                            if (indicator.openBoxView.getVisibility() == View.VISIBLE) {
                                hasTip = 1;
                            }
                            break;
                        case "tab_mine":
                            eventLabel = "mine";
                            break;
                        // huoshan sends its own enter event with list_entrance "main_tab" and
                        // with_tips 0.
                        case "tab_huoshan":
                            android.arch.lifecycle.g.a("enter_tab", "tab_name", "hotsoon_video", "list_entrance",
                                    "main_tab", "with_tips", "0", "is_auto", "0");
                            break;
                        default:
                            break;
                    }
                    if (!TextUtils.isEmpty(eventLabel)) {
                        android.arch.lifecycle.g.a("enter_tab", "tab_name", eventLabel, "with_tips",
                                String.valueOf(hasTip), "is_auto", "0");
                    }
                }
            }
            if ("tab_mine".equals(newTabId)) {
                android.arch.a.a.c.c(this, "navbar", "enter_mine_click");
                Fragment fragment = this.tabHost.getFragment(this.tabManager.getTabIndex("tab_mine"));
                if (fragment instanceof IRecentFragment) {
                    ((IRecentFragment) fragment).setVisibleState(1);
                }
            } else if ("tab_video".equals(newTabId)) {
                // Entering video makes its fragment primary, clears the badge on tab 0, saves the
                // click time and acknowledges any video red spot version.
                if (isActive()) {
                    Fragment fragment = this.tabHost.getFragment(0);
                    if (fragment instanceof TabVideoFragment) {
                        ((TabVideoFragment) fragment).onSetAsPrimaryPage(1);
                        android.arch.a.a.c.c(this, "navbar", "enter_video_click");
                        ArticleAppData data = this.appData;
                        // isFirstClickVideoTab is true only when no earlier click time was stored.
                        data.isFirstClickVideoTab = data.lastClickVideoTabTime <= 0L;
                        data.lastClickVideoTabTime = System.currentTimeMillis();
                        SharedPreferences.Editor editor = data.getSharedPreferences(data.mContext).edit();
                        editor.putLong("last_click_video_tab_time", data.lastClickVideoTabTime);
                        SharedPrefsEditorCompat.apply(editor);
                        setTabBadge(0, "");
                        if (this.appData.isVideoRedspotActive()) {
                            android.arch.a.a.c.c(this, "video_redspot", "click");
                        }
                        ArticleAppData redSpotData = this.appData;
                        if (redSpotData.isVideoRedspotActive()) {
                            redSpotData.videoRedTipLastVersion = redSpotData.videoRedspotVersion;
                            redSpotData.mNeedSaveData = true;
                        }
                        updateTopVideoPosition();
                    }
                }
            } else if ("tab_huoshan".equals(newTabId) && isActive()) {
                Fragment fragment = this.tabHost.getFragment(this.tabManager.getTabIndex("tab_huoshan"));
                if (fragment instanceof HuoshanTabFragment) {
                    ((HuoshanTabFragment) fragment).setVisibleState(1);
                } else if (fragment instanceof TiktokFeedFragment) {
                    ((TiktokFeedFragment) fragment).setVisibleState(1);
                }
            }
            // The task fragment is told when it becomes primary and, on any other tab, that it no
            // longer is.
            if ("tab_task".equals(newTabId)) {
                if (isActive()) {
                    Fragment fragment = this.tabHost.getFragment(this.tabManager.getTabIndex("tab_task"));
                    if (fragment instanceof TaskTabFragment) {
                        ((TaskTabFragment) fragment).onSetAsPrimaryPage();
                    }
                }
            } else if (isActive()) {
                Fragment fragment = this.tabHost.getFragment(this.tabManager.getTabIndex("tab_task"));
                if (fragment instanceof TaskTabFragment) {
                    ((TaskTabFragment) fragment).onUnsetAsPrimaryPage();
                }
            }
            // The tab being left, video or huoshan, has its fragment hidden or unset as primary.
            if ("tab_video".equals(this.currentTabId)) {
                if (isActive()) {
                    Fragment fragment = this.tabHost.getFragment(0);
                    if (fragment instanceof TabVideoFragment) {
                        ((TabVideoFragment) fragment).onUnsetAsPrimaryPage(1);
                    }
                }
            } else if ("tab_huoshan".equals(this.currentTabId) && isActive()) {
                Fragment fragment = this.tabHost.getFragment(this.tabManager.getTabIndex("tab_huoshan"));
                if (fragment instanceof HuoshanTabFragment) {
                    ((HuoshanTabFragment) fragment).setHiddenState(1);
                } else if (fragment instanceof TiktokFeedFragment) {
                    ((TiktokFeedFragment) fragment).setHiddenState(1);
                }
            }
            // Reports the stay on the tab being left and restarts the timer for the new one.
            reportTabStay(this.currentTabId);
            this.currentTabId = newTabId;
            // Tabs other than mine poll for the first red packet guide. The mine tab refreshes
            // task status instead.
            if (!"tab_mine".equals(getCurrentTabId())) {
                if (!AppSettingsStore.getInstance().hasShownRedpacketGuide()) {
                    triggerPolarisTask("feed");
                }
            } else {
                Polaris.refreshTaskStatus(false);
            }
            if (this.tabHost != null && !TextUtils.isEmpty(this.tabHost.getCurrentTabTag()) && this.statusBarView != null) {
                boolean isCompat = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
                int statusBarHeight = ImmersedStatusBarHelper.getStatusBarHeight(this, true);
                String currentTabTag = this.tabHost.getCurrentTabTag();
                // Style 0 is used for the task tab, 1 for video, 2 for mine and 3 for huoshan. An
                // unknown tag gives -1, which leaves the status bar as it is.
                switch (currentTabTag) {
                    case "tab_huoshan":
                        statusBarStyle = 3;
                        break;
                    case "tab_mine":
                        statusBarStyle = 2;
                        break;
                    case "tab_task":
                        break;
                    case "tab_video":
                        statusBarStyle = 1;
                        break;
                    default:
                        statusBarStyle = -1;
                        break;
                }
                switch (statusBarStyle) {
                    // The task tab draws under a transparent status bar with no top offset.
                    case 0: {
                        int transparentColor = R.color.status_bar_color_transparent;
                        UIUtils.updateTopMargin(findViewById(R.id.real_tab_content), 0.0f);
                        this.statusBarView.setBackgroundColor(getResources().getColor(transparentColor));
                        break;
                    }
                    // Video and mine offset the content by the status bar height. The colour is
                    // white from API 23 and the compat colour below.
                    case 1:
                    case 2:
                        UIUtils.updateTopMargin(findViewById(R.id.real_tab_content),
                                (float) UIUtils.px2dip(this, statusBarHeight));
                        this.statusBarView.setBackgroundColor(getResources()
                                .getColor(isCompat ? R.color.status_bar_color_compat
                                : R.color.status_bar_color_white));
                        break;
                    case 3: {
                        float statusBarOffset = UIUtils.px2dip(this, statusBarHeight);
                        int statusBarColor = isCompat ? R.color.status_bar_color_compat
                                : R.color.status_bar_color_white;
                        // With tiktok tab play, huoshan draws under a transparent status bar with
                        // no offset, like the task tab.
                        if (this.tiktokTabPlay) {
                            statusBarColor = R.color.status_bar_color_transparent;
                            statusBarOffset = 0.0f;
                        }
                        UIUtils.updateTopMargin(findViewById(R.id.real_tab_content), statusBarOffset);
                        this.statusBarView.setBackgroundColor(getResources().getColor(statusBarColor));
                        break;
                    }
                    default:
                        break;
                }
                ImmersedStatusBarHelper.setStatusBarLightMode(getWindow(), true);
            }
        } else {
            this.currentTabId = newTabId;
        }
    }

    @Override
    public void onUserPullToRefresh() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void setTheme(int resid) {
        super.setTheme(resid);
    }

    /**
     * Shows the hot-search tip under the search bar once the hot-search entrance is enabled,
     * unless one is still attached. Any failure is logged and ignored.
     */
    @Subscriber
    public void showHotSearchTips(HotSearchEmptyEvent event) {
        try {
            if (isViewValid() && this.searchBar != null) {
                AbSettings abSettings = ArticleAppData.obtainInstance().getAbSettings();
                if (abSettings != null && abSettings.isHotSearchEntranceEnable() && (this.hotSearchTipView == null || this.hotSearchTipView.getParent() == null)) {
                    this.coordinatorLayout = (FrameLayout) findViewById(R.id.coordinatorLayout);
                    this.hotSearchTipView = LayoutInflater.from(this).inflate(R.layout.common_tip_layout, null);
                    if (this.coordinatorLayout != null && this.hotSearchTipView != null) {
                        UIUtils.setViewVisibility(this.hotSearchTipView, View.INVISIBLE);
                        this.hotSearchTipView.setScaleX(0.0f);
                        this.hotSearchTipView.setScaleY(0.0f);
                        this.hotSearchTipView.setAlpha(0.0f);
                        ((TextView) this.hotSearchTipView.findViewById(R.id.tip_layout_content_tv)).setText(R.string.hot_search_tips);
                        // Unlike the mine tip, this tip has no close button or split line. Message
                        // 18 fades it out.
                        UIUtils.setViewVisibility(this.hotSearchTipView.findViewById(R.id.tip_layout_close), View.GONE);
                        UIUtils.setViewVisibility(this.hotSearchTipView.findViewById(R.id.tip_split), View.GONE);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        lp.gravity = Gravity.RIGHT;
                        lp.topMargin = (int) UIUtils.dip2Px(this, 40.0f);
                        lp.rightMargin = (int) UIUtils.dip2Px(this, 10.0f);
                        this.coordinatorLayout.addView(this.hotSearchTipView, lp);
                        this.hotSearchTipView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(250L).setListener(new TipHideAnimatorListener(this));
                    }
                }
            }
        } catch (Throwable t) {
            Logger.d("ArticleMainActivity", t.getMessage(), t);
        }
    }

    @Override
    public void updateCategoryTip(String categoryName) {
        if (!isStreamTab()) {
        }
    }

    /**
     * Seeds the city table from the bundled city_list array when it is empty, then fetches the
     * city list, all on an AsyncTask. Only the application context is kept, so the task does not
     * hold the activity.
     */
    static final class CityListInitTask extends AsyncTask<Integer, Integer, Integer> {
        private Context context;

        public CityListInitTask(Context context) {
            this.context = context.getApplicationContext();
        }

        private Integer initCityList() {
            try {
                DBHelper dbHelper = DBHelper.getInstance(this.context);
                List<NameConcernPair> cityList = dbHelper.getCityList();
                if (cityList == null || cityList.size() <= 0) {
                    String[] cities = this.context.getResources().getStringArray(R.array.city_list);
                    List<NameConcernPair> list = new ArrayList<>();
                    if (cities == null || cities.length <= 0) {
                        return 0;
                    }
                    for (String city : cities) {
                        if (!StringUtils.isEmpty(city)) {
                            // Each entry is "name,concern". Example: "X,123" becomes
                            // NameConcernPair("X", "123"). Entries with fewer than two parts are
                            // skipped.
                            String[] parts = city.split(",");
                            if (parts.length >= 2) {
                                list.add(new NameConcernPair(parts[0], parts[1]));
                            }
                        }
                    }
                    dbHelper.insertCityList(list);
                }
                // The fetch runs even when the table was already filled. Any error is swallowed,
                // and the task returns 0.
                CityListFragment.CityListFetchThread.fetchCityList(this.context);
            } catch (Throwable t) {
            }
            return 0;
        }

        @Override
        protected final Integer doInBackground(Integer... params) {
            return initCityList();
        }
    }

    /**
     * Registered in onCreate for CONNECTIVITY_CHANGE and unregistered in onDestroy. It holds the
     * outer activity to reach its NetworkMonitor.
     */
    final class ConnectivityReceiver extends BroadcastReceiver {
        private ArticleMainActivity activity;

        private ConnectivityReceiver() {
            this.activity = ArticleMainActivity.this;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                NetworkMonitor monitor = this.activity.networkMonitor;
                com.bytedance.common.utility.NetworkUtils.NetworkType networkType = com.bytedance.common.utility.NetworkUtils.NetworkType.NONE;
            }
        }
    }
}
