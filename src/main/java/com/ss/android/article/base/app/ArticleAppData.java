/*
 * Holds the app-wide state of the article app as a single instance that getInstance resolves on
 * first use through the service locator's TypedSupplier, throwing when none is registered. Stored
 * values move three ways: loadData reads them from SharedPreferences, saveData writes the same
 * keys back, and tryUpdateAppSetting and tryUpdateSetting merge server JSON into the fields and
 * return whether anything changed, so the caller knows to save. Lifecycle callbacks
 * (onActivityResumed leading to onActivityEntered, onAppBackgroundSwitch, onAppQuit) run periodic
 * checks for alerts, session refresh, location prompts and uploads, mostly gated by stored
 * timestamps. Per-channel tip state lives in categoryStateMap and pendingLoads, and
 * EntryPreloadTask fetches it one query at a time. mergeCellRefs routes feed items through
 * weak-value caches so one article object is shared by every screen, and the main-thread handler
 * carries deletions, favourite updates and upload replies back through handleMsg.
 */
package com.ss.android.article.base.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.article.common.crash.CrashCounter;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.article.common.utils.ScreenUtils;
import com.bytedance.common.plugin.proxy.AntiCheatProxy;
import com.bytedance.common.plugin.faces.LiteProxy;
import com.bytedance.common.plugin.interfaces.pushmanager.client.SsRedbadgeManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakContainer;
import com.bytedance.common.utility.collection.WeakValueMap;
import com.bytedance.common.utility.concurrent.AsyncTaskUtils;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.polaris.LoginRedirectHelper;
import com.bytedance.polaris.RedirectRunnable;
import com.bytedance.polaris.TaskManager;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.ttnet.config.TncConfigManager;
import com.ss.android.abtest.AbConfigValues;
import com.ss.android.abtest.AbManager;
import com.ss.android.account.AccountSession;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.activity.AuthActivity;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.account.app.social.SpipeUserMgr;
import com.ss.android.account.model.BaseUser;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.action.impression.ImpressionRecorder;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.setting.AbSettings;
import com.ss.android.article.base.app.setting.AppSettings;
import com.ss.android.article.base.app.setting.RedPacketSettings;
import com.ss.android.article.base.feature.app.ItemJsonFactory;
import com.ss.android.article.base.feature.app.TipDialogConfirmListener;
import com.ss.android.article.base.feature.app.PermissionTipDialog;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.app.jsbridge.ArticleJsBridge;
import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.common.entity.action.ItemActionState;
import com.ss.android.article.base.feature.category.channel.DeviceIdLock;
import com.ss.android.article.base.feature.command.CommandHandler;
import com.ss.android.article.base.feature.detail2.DetailRouter;
import com.ss.android.article.base.feature.feed.FeedListHost;
import com.ss.android.article.base.feature.feed.model.ugc.TTPost;
import com.ss.android.article.base.feature.feed.presenter.ArticleDetailApi;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
import com.ss.android.article.base.feature.feed.presenter.RefreshAdManager;
import com.ss.android.article.base.feature.message.UnreadMessagePoller;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CategoryTipQuery;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.weboffline.WebOfflineManager;
import com.ss.android.article.base.feature.splash.SplashAdActivity;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.manager.ProfileManager;
import com.ss.android.article.base.utils.ViewDepthUtils;
import com.ss.android.article.base.utils.monitor.FpsMonitor;
import com.ss.android.article.common.entity.stats.ArticleStats;
import com.ss.android.article.common.helper.SaveuHelper;
import com.ss.android.article.common.share.interf.IShareDataHook;
import com.ss.android.command.CommandManager;
import com.ss.android.common.AppContext;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.location.LocationSettings;
import com.ss.android.common.location.LocationUploadHelper;
import com.ss.android.common.util.EventsSender;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.PreferenceHelper;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.db.SSDBHelper;
import com.ss.android.model.ItemIdentity;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.TypedSupplier;
import com.ss.android.newmedia.activity.AbsSplashActivity;
import com.ss.android.newmedia.activity.model.ReportOption;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.app.DialogListener;
import com.ss.android.newmedia.app.DismissListener;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.alert.AlertManager;
import com.ss.android.newmedia.alert.RecentAppsUtils;
import com.ss.android.newmedia.alert.WebJsBridge;
import com.ss.android.newmedia.message.PushConfigManager;
import com.ss.android.newmedia.offline.OfflineConfig;
import com.ss.android.newmedia.task.MarketCheckThread;
import com.ss.android.newmedia.task.UserSettingsUploadTask;
import com.ss.android.newmedia.util.ForegroundUtils;
import com.ss.android.newmedia.util.InfoLRUCache;
import com.ss.android.perf.DeviceUtils;
import com.ss.android.perf.LaunchTracer;
import com.ss.android.theme.CallbackKeys;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleAppData extends BaseAppData implements SpipeUserMgr.ISpipeUserClient, IShareDataHook,
        AppLog.ConfigUpdateListener, LocationSettings.LocationChangeListener {
    /**
     * Raw JSON-array text of the URL list setting. It is static, so every reader shares one copy.
     * tryUpdateAppSetting replaces it only when the server sends an array for the key, and
     * loadData and saveData round-trip it under the same key.
     */
    private static String temaiUrlList;
    /**
     * Starts at -1 before any stored value is read. loadData restores it, and tryUpdateAppSetting
     * overwrites it with whatever getSettingIntValue returns whenever that differs, with no range
     * check.
     */
    private static int useOkHttp = -1;
    /**
     * Only a non-empty server value replaces it, so the server cannot clear it once set.
     */
    public String topSearchBarTips;
    /**
     * Preload counts default to 10, 5 and 3 in loadData. Server values replace them only when
     * positive, so a 0 or negative value leaves the current count in place.
     */
    public int preloadCountMax;
    public int preloadCountNormal;
    public int preloadCountMin;
    /**
     * Parsed form of essayReportOptions. tryUpdateAppSetting sets it to null whenever the option
     * text changes or is cleared, so it can be rebuilt from the new text.
     */
    public List<ReportOption> essayReportOptionList;
    public String essayReportOptions;
    /**
     * Weak, so this long-lived object never keeps the feed screen alive. getFeedActivity,
     * EntryPreloadTask and tryUpdateAppSetting each read it and must cope with a cleared
     * reference.
     */
    public WeakReference<FeedListHost> feedActivityRef;
    public String feedTag;
    public long lastFeedRefreshTime;
    int videoOnTab;
    public int showDislikeTip;
    public int isVivoMultiwindow;
    public boolean refreshAdDisable;
    public long refreshAdExpireSec;
    public String registerPageTitle;
    public String registerButtonText;
    public String loginPageTitle;
    public int detailSearchTabStyle;
    /**
     * Compared with videoRedTipLastVersion in isVideoRedspotActive; server values of -1 or less
     * are ignored.
     */
    public long videoRedspotVersion;
    public String loginDialogStrategy;
    /**
     * Overwritten on every settings update, with default 1 when the key is absent, and never
     * counted as a change. This class neither saves nor loads it, so it holds 0 until the first
     * update of each run.
     */
    public int retryNetTimeoutSwitch;
    public boolean picSwipeBackGuide;
    public String forumSettings;
    public String wendaSettings;
    public int enableWapReport;
    /**
     * Location intervals loaded with defaults 600, 7200 and 600; the server may set any value of 0
     * or more.
     */
    public int lbsSyncInterval;
    public int lbsAlertInterval;
    public int lbsLocateInterval;
    /**
     * City from the latest location change, persisted at once by onLocationChange;
     * checkLocationChange shows it in the city-switch dialog. localCityName is kept apart and goes
     * into channel tip queries.
     */
    public String currentCityName;
    /**
     * Defaults to 2000 in loadData; server values of 0 or more replace it.
     */
    public int articleCommentMaxTextLength;
    public String articleCommentTooLongTips;
    private String mineSellIntroduce;
    public volatile String mobileByTelecom;
    public boolean useTtPlayer;
    public boolean ttPlayerIp;
    public long uploadContactVersion;
    public Article currentArticle;
    public volatile String pendingSearchText;
    public int searchTextRefreshCount;
    /**
     * Defaults to true in loadData; setShowHintSearchWord asks for a save only when the value
     * really changes.
     */
    public boolean showHintSearchWord;
    private int posterAdClickEnabled;
    private String lastTaobaoSdkDataFeed;
    private String lastTaobaoSdkExtlogFeed;
    private String lastTaobaoSdkDataDetail;
    private String lastTaobaoSdkExtlogDetail;
    private String sendPostInputPhone;
    private int abArchitectureType;
    private int localConcernArchitectureType;
    private DialogListener cancelListener;
    private int enableWapProfile;
    private String feedTextMaxLine;
    /**
     * Contact-prompt counters and limits. loadData gives 3 as the default limit for each kind and
     * 7 as the interval; the server may set limits and interval to any value of 0 or more.
     */
    private int contactDlgShowCountAdd;
    private int contactDlgShowMaxAdd;
    private int contactDlgShowCountUpdate;
    private int forumPostMinTextLength;
    private int pullToRefreshGuideSettingEnabled;
    private int categorySlideShownCount;
    private String configWordsResultJson;
    /**
     * Defaults to 5; the server may set any value above -2, including 0 and -1.
     */
    private int refreshFlashCount;
    private int currentRefreshFlashCount;
    private int videoAutoFullScreen;
    private int recommendSelfAllowed;
    private int enableVideoTabBubble;
    private boolean hasTopicEntryRedDot;
    private int videoRedspotFlag;
    private int videoShortcutFlag;
    private int videoAccelerometerRotation;
    /**
     * Last channel-control JSON object from the server, saved whole under its key.
     * parseHotsoonSettings pulls per-channel refresh values from it on load and on each update.
     */
    private JSONObject channelControlConf;
    private int contactDlgShowMaxUpdate;
    private int contactDlgShowCountFollow;
    private int contactDlgShowMaxFollow;
    private int contactDlgShowInterval;
    /**
     * Login-prompt counters and limits, defaulting to 3 shows and a 7-day gap. Of these,
     * shouldShowLoginDlg uses only the comment pair and the interval.
     */
    private int loginDlgShowCountFavor;
    private int loginDlgShowMaxFavor;
    private int loginDlgShowCountComment;
    private int loginDlgShowMaxComment;
    private int loginDlgShowInterval;
    /**
     * Push-prompt counter, limit and gap in days, checked by tryPullPushInterest before it loads
     * prompt text.
     */
    private int pushDlgShowCount;
    private int pushDlgShowMax;
    private int pushDlgShowInterval;
    /**
     * Minimum gap in days between any two prompts, shared by the login and push checks; defaults
     * to 1. setLoginDlgShowLast moves perDlgShowLast along with the login timestamp.
     */
    private int perDlgShowInterval;
    /**
     * Cached push-interest prompt text and when it was fetched; tryPullPushInterest refetches when
     * the text is empty or older than five days.
     */
    String pushInterestText;
    long pushInterestPullLast;
    private String pushGuideDlgArgs;
    /**
     * Kind of location change waiting to be shown. onLocationChange sets it, checkLocationChange
     * consumes it, and -1 means nothing is pending; type 2 leads to the city-switch dialog and
     * type 3 to the location-provider prompt.
     */
    private int locationChangeType;
    /**
     * Server text for the city-switch dialog. It is cleared at the start of each onLocationChange
     * and set again only for a type 2 change.
     */
    private String locationChangeText;
    private String slotIds;
    /**
     * Returned by getAdWebJsUrl; replaced whenever the server string differs.
     */
    private String jsActlogUrl;
    /**
     * Volatile first-load flags read from prefs with default true; markFeedLoaded clears the first
     * one and persists it at once.
     */
    private volatile boolean feedFirstLoad;
    private volatile boolean feedPullFirstLoad;
    private boolean ttPlayerEnableRead;
    private boolean ttPlayerEnable;
    /**
     * Crash-monitoring switches written from settings updates and volatile so a write is seen by
     * other threads. While the first flag stays false, each settings update starts another
     * CrashLogThread.
     */
    volatile boolean anrTraceHijackInited;
    volatile int anrMonitorSwitch;
    volatile int nativeCrashSwitch;
    /**
     * Created lazily by getShareHelper from the first context passed in, then reused for every
     * later caller.
     */
    private UnreadMessagePoller shareHelper;
    public int categoryTipDuration;
    /**
     * Fallback for updateBadgeInterval when the preference is missing.
     */
    private int defaultUpdateBadgeInterval = 180;
    /**
     * Both default to 1 (on); any nonzero stored or server value keeps the behaviour on, and
     * server values below 0 are ignored.
     */
    private int resizeWebView = 1;
    private int reAddWebView = 1;
    public long lastFeedShowTime = 0L;
    /**
     * Articles currently alive somewhere. Entries are weak, so an article drops out once nothing
     * else holds it; addArticle and removeArticle skip null.
     */
    public WeakContainer<Article> liveArticles = new WeakContainer<>();
    public boolean backRefresh = true;
    /**
     * User display preferences. loadData clamps loadImagePref and listCommentPref to 0..2 and
     * fontSizePref to 0..3, replacing out-of-range values with 0; tryUpdateSetting fills them from
     * the server only while they are still 0.
     */
    public int loadImagePref = 0;
    public int refreshListPref = 0;
    public int fontSizePref = 0;
    public int listCommentPref = 0;
    /**
     * Set to -1 and persisted once onAccountRefresh sees a login, so the tip stays hidden across
     * restarts.
     */
    private long showLoginTip = 0L;
    public int clickShowLargeImageBtn = 0;
    public boolean hasShowDislikeReadingDlg = false;
    public int tryShowDislikeReadingDlgCount = 0;
    public int showIntroductionCount = 0;
    public int launchShowCount = 0;
    public int showLaunchLoginCount = 0;
    private boolean hasShowFlowSplash = false;
    public String localCityName = "";
    public boolean switchDomain = false;
    private int updateBadgeInterval = 0;
    public int articleExpireSeconds = 0;
    public boolean hackWebcoreHandler = false;
    public boolean hackWebcoreHandlerZte = false;
    public boolean hackWebcoreHandlerAll = false;
    public boolean disableArticleInfoLayer = false;
    private String articleHostList = "";
    private String answerHostList = "";
    private String articleContentHostList = "";
    private int categoryRefreshInterval = 0;
    private int categoryTipInterval = 0;
    public int categoryForceStreamInterval = 0;
    private String openSrcWithBrowserList = "";
    /**
     * Derived from openSrcWithBrowserList each time that string is loaded or changed, so keep the
     * two in step if either is set anywhere else.
     */
    public int[] openSrcWithBrowserIds = null;
    private int allowDownloadBaofeng = 1;
    private int lastHintBaofengVersion = 0;
    private int useImageQqShare = 1;
    private int sendEveryItemShow = 0;
    private int lastReadRefresh = 1;
    private int oldParseJsonStyle = 0;
    /**
     * Null or empty means getWriteCommentHint falls back to the string resource.
     */
    private String writeCommentHint = null;
    /**
     * Stored values paired with live copies used by the UI: settingFlags feeds settingFlagsCache,
     * categoryTabWhiteStyleEnabled feeds categoryTabWhiteStyle, and searchButtonSettingEnabled
     * feeds searchButtonEnabled. The copy happens only in syncSettingFlags, so a server change
     * reaches the UI at the next init, not at once.
     */
    private int settingFlags = 0;
    int settingFlagsCache = 0;
    private int searchButtonSettingEnabled = 0;
    public int searchButtonEnabled = 0;
    public int searchResultSource = 0;
    private int categoryTabWhiteStyleEnabled = 0;
    int categoryTabWhiteStyle = 0;
    private int commentLoadMultiTab = 0;
    /**
     * -1 until a value is stored; loadData and saveData carry it unchanged.
     */
    private int buttonRefreshSetByUser = -1;
    private int allowDxWidget = 0;
    /**
     * -1 until the server sends a value of zero or more.
     */
    private int maxImpressionCount = -1;
    private boolean firstOffline = true;
    private long appActivityViewCursor = 0L;
    private int allowAppActivity = 0;
    private int showListDigg = 1;
    /**
     * Three hours by default; only positive server values replace it.
     */
    public long discoverPageRefreshSeconds = 10800L;
    public long discoverPageLastRefreshTime = 0L;
    /**
     * -1 means no report type has been received; tryUpdateAppSetting accepts only values of zero
     * or more.
     */
    public int detailReportType = -1;
    public String detailReportText = "";
    public int essayReportType = -1;
    public String essayReportText = "";
    public long lastSyncEntryGroupListTime = 0L;
    public int entryGroupSyncInterval = 86400;
    public String discoverUrl = "";
    public int lazyLoadPolicy = 0;
    private boolean loggedIn = false;
    private boolean closeShakeHand = true;
    private boolean useInfoStructure = true;
    /**
     * mainInfoStructure is copied from the server as received. infoStructure stays -1 until
     * getInfoStructure first computes it, and is then cached for the rest of the process.
     */
    private int mainInfoStructure = -1;
    private int lastInfoStructure = -1;
    private int infoStructure = -1;
    /**
     * While needSendInfoStructure is true, onActivityEntered uploads the structure at most once
     * every five minutes, stamping lastSendInfoStructureTime before the request; handleMsg clears
     * the flag once the server echoes the value sent.
     */
    private boolean needSendInfoStructure = false;
    private long lastSendInfoStructureTime = 0L;
    /**
     * -1 until set; like mainInfoStructure, it is copied from the server without a range check.
     */
    public int useTabTip = -1;
    /**
     * -1 while logged out. onAccountRefresh compares it with the session's user id to spot a
     * switch of user.
     */
    private long lastUserId = -1L;
    /**
     * True while an EntryPreloadTask runs, so preloadLastEntry starts at most one at a time.
     */
    private boolean entryLoading = false;
    /**
     * Tip queries waiting to run, keyed by channel. Insertion order matters: preloadLastEntry runs
     * the last entry, and getCategoryData removes and re-puts a key to move it to the end, so the
     * most recently requested channel goes next.
     */
    LinkedHashMap<String, CategoryTipQuery> pendingLoads = new LinkedHashMap<>();
    public boolean feedEnabled;
    private int searchWapMode;
    private int allowPermanentNotify;
    /**
     * Permanent-notification settings: refresh intervals default to 600 and 1800, the replace
     * interval to 6 and the refresh count to 5; the server may set any of them to 0 or more.
     */
    private boolean permanentNotifyEnable;
    private int permanentNotifyWifiRefreshInterval;
    private int permanentNotifyMobileRefreshInterval;
    private int permanentNotifyReplaceInterval;
    private int permanentNotifyRefreshCount;
    /**
     * True once the user's own choice exists in prefs or a server value has been applied; from
     * then on tryUpdateAppSetting leaves permanentNotifyEnable alone.
     */
    private boolean permanentNotifyConfigured;
    public int allowRegistDeviceManager;
    private int sharedExtendedObjectEnabled;
    public int essayCommentDetailEnabled;
    private int useTestEnvironment;
    private String testUserName;
    private boolean hasCareConcern;
    private boolean hasFollowForum;
    private int enableHuoshanSandbox;
    private int videoPreloadingFlag;
    public int videoIsShowToast;
    public int videoPreloadingSize;
    private int videoUseTexture;
    private int videoKeepPos;
    private int sellEntry;
    public String webViewCommonQueryHostList;
    public boolean webViewCommonQueryEnable;
    private int architectureType;
    private int testUserFlag;
    private int concernAbTestVersionCode;
    private boolean isFirstInstall;
    private int trafficTrackIntervalSec;
    /**
     * Defaults to 3.0; only positive server values apply.
     */
    public float webTransformDelaySec;
    public boolean disableWebTransform;
    public String listUiOption;
    public String detailUiOption;
    /**
     * Arbitrary key/value pairs set by putCustomParam. LinkedHashMap keeps insertion order, and
     * nothing here saves them.
     */
    private Map<String, String> customParams;
    public int messageCount;
    public int notifyCount;
    private boolean contactDlgOk;
    private boolean contactUpdateFirst;
    private boolean contactUpdateFirstUnlogin;
    public boolean favorFirstUnlogin;
    private long contactDlgShowLast;
    private boolean loginDlgOk;
    public boolean unloginFavorFirst;
    public boolean loginCommentFirst;
    private long loginDlgShowLast;
    private boolean pushDlgOk;
    private long pushDlgShowLast;
    private long perDlgShowLast;
    public boolean sysLocaleUpload;
    public boolean baiduLocaleUpload;
    public boolean gaodeLocaleUpload;
    public boolean localeRequestGps;
    /**
     * Debug event host and when it was recorded; doInit drops it after 48 hours.
     */
    public String eventSenderHost;
    public String eventSenderPath;
    public long eventSenderHostRecordTime;
    private int enableBaiduProfile;
    /**
     * Version code of the first install, stored once by tryInitWithActivityContext.
     */
    public int firstVersionCode;
    private int categorySlideCount;
    /**
     * Lets the server set categorySlideCount only once; the flag is persisted at the moment it is
     * used.
     */
    private boolean categorySlideCountAssigned;
    private int videoPlayerFlag;
    private int videoPlayUseIpv6;
    public int videoCellShowPlayCountEnabled;
    public int videoPlayContinueFlag;
    private int videoAutoPlayFlag;
    /**
     * Saved under a local-only key but updated from the server key video_auto_play_mode, so the
     * stored and server names differ.
     */
    private int videoAutoPlayMode;
    private int enableAccountV2;
    public int quickLogin;
    public int readWeixinName;
    public int ssSyncAfterLogin;
    public long lastClickVideoTabTime;
    public int videoTabBubbleInterval;
    public int exitVideoDetailCount;
    public boolean videoTabBubbleShown;
    private boolean videoShortcutShowed;
    public long videoRedTipLastVersion;
    /**
     * Per-channel auto-refresh interval in seconds from the channel-control JSON; isCategoryFresh
     * treats 0 as never stale.
     */
    private HashMap<String, Integer> autoRefreshIntervals;
    private HashMap<String, Boolean> showLastReadMap;
    private AppSettings appSettings;
    private AbSettings abSettings;
    private boolean keepNotification;
    /**
     * Per-article counters keyed by id; updateArticleStats never lowers them.
     */
    public HashMap<Long, ArticleStats> articleStats;
    public boolean feedRefreshed;
    /**
     * Decided on each return to the foreground by shouldSilenceRefresh and cleared on going to the
     * background.
     */
    public boolean silenceRefresh;
    /**
     * Whether the channel was still fresh when a channel page last started a silent refresh.
     */
    public boolean lastCategoryFresh;
    /**
     * Stamped when the favourites change; pages listing them reload when it moved since they
     * last loaded.
     */
    public long lastSyncTime;
    /**
     * Text a page parks for the report page, which reads it once and clears it.
     */
    public String pendingText;
    /**
     * Raised when the next short-video cover's first frame should be announced.
     */
    public boolean pendingFlagN;
    /**
     * When a page last quick-launched the main page.
     */
    public long lastQuickLaunchTime;
    /**
     * The viewer's actions on items (by item id) kept on this device until the server has them.
     */
    public final Map<Long, ItemActionState> itemActionStates = new ConcurrentHashMap<>();
    private static long sLastApnTime;
    public int liteCategoryRefresh;
    private int showLiteSubentranceList;
    /**
     * Read-once guards for the two player switches; see isTtPlayerEnabled.
     */
    private boolean ttPlayerIpRead;
    private boolean ttPlayerIpEnable;
    /**
     * Weak-value caches used by mergeCellRefs to keep one object per article key, cell key and
     * post key; entries vanish once no screen holds the value.
     */
    public WeakValueMap<String, Article> articleCache;
    private WeakValueMap<String, CellRef> cellRefCache;
    private WeakValueMap<String, TTPost> postCache;
    /**
     * Saved presenter state per feed, keyed by getCategoryKeySuffix; getPresenterState and
     * setPresenterState copy on the way out and in.
     */
    public HashMap<String, FeedPresenterState> feedPresenterMap;
    /**
     * Tip and refresh timestamps per channel name; see CategoryState.
     */
    HashMap<String, CategoryState> categoryStateMap;
    /**
     * -1 until tryInit reads it from prefs. 0 means no Activity has initialised yet, in which case
     * a Service context skips init; 1 means an Activity has.
     */
    private int initGuard;
    private boolean appForeground;
    /**
     * Per-channel tip intervals in milliseconds, filled lazily from app settings by the first
     * getCategoryData call that finds the map empty.
     */
    private HashMap<String, Long> categoryIntervalMap;
    /**
     * Package-added receiver, registered by handleDownloadComplete and unregistered by itself
     * after the expected install; null while not registered.
     */
    private BroadcastReceiver packageReceiver;
    /**
     * Only a completed download with this id is handled; -1 matches nothing, because
     * handleDownloadComplete rejects negative ids first.
     */
    private long downloadId;
    public boolean firstFeedShow;
    public int pendingTag;
    /**
     * Listeners told about deletions posted by deleteCategoryItems; weak, so a listener drops out
     * when it is collected.
     */
    public final WeakContainer<ItemDeleteListener> deleteListeners;
    /**
     * Holds the injectable script sources: index 0 is returned by getPrimaryHijackJs and index 1
     * by getHijackJsString. Every source is loaded, saved and updated alongside the other
     * settings.
     */
    private JsConfigManager hijackManager;
    /**
     * Network-change receiver, registered when the app comes to the foreground and unregistered
     * when it goes to the background.
     */
    public NetworkMonitor networkReceiverHelper;
    public final InfoLRUCache<String, Object> visitedCache;
    public boolean isFirstClickVideoTab;
    public String nickname;
    public long cachedTimeMillis;
    public int pendingCountA;
    /**
     * Static switch read from prefs in loadData and returned by isEnabledByDefault.
     */
    private static boolean useTtEngine = true;

    /**
     * Sets defaults before any stored value is read; loadData later overwrites most of them. Order
     * matters here: mContext from the super constructor must exist before the night-mode colour
     * filter and JsConfigManager are built.
     */
    protected ArticleAppData(AppContext appContext, String downloadDir, String wxAppId) {
        super(appContext, downloadDir, wxAppId);
        visitedCache = new InfoLRUCache<>(5, 5);
        feedEnabled = true;
        searchWapMode = 1;
        allowPermanentNotify = 0;
        permanentNotifyEnable = false;
        permanentNotifyWifiRefreshInterval = 600;
        permanentNotifyMobileRefreshInterval = 1800;
        permanentNotifyReplaceInterval = 6;
        permanentNotifyRefreshCount = 5;
        permanentNotifyConfigured = false;
        allowRegistDeviceManager = 0;
        sharedExtendedObjectEnabled = 0;
        essayCommentDetailEnabled = 0;
        useTestEnvironment = 0;
        testUserName = "";
        hasCareConcern = false;
        hasFollowForum = false;
        enableHuoshanSandbox = 0;
        videoPreloadingFlag = 0;
        videoIsShowToast = 0;
        videoPreloadingSize = 0;
        videoUseTexture = 0;
        videoKeepPos = 1;
        sellEntry = 0;
        // Default JSON array of hosts; loadData replaces it with the stored list, or with an empty
        // string when none is stored.
        webViewCommonQueryHostList = "[\"api.example\",\"web.example\"]";
        webViewCommonQueryEnable = true;
        architectureType = -1;
        testUserFlag = 0;
        concernAbTestVersionCode = 0;
        isFirstInstall = true;
        trafficTrackIntervalSec = 60;
        webTransformDelaySec = 3.0F;
        disableWebTransform = false;
        listUiOption = "";
        detailUiOption = "";
        customParams = new LinkedHashMap<>();
        messageCount = 0;
        notifyCount = 0;
        contactDlgOk = false;
        contactUpdateFirst = true;
        contactUpdateFirstUnlogin = true;
        favorFirstUnlogin = true;
        contactDlgShowLast = 0L;
        loginDlgOk = false;
        unloginFavorFirst = true;
        loginCommentFirst = true;
        loginDlgShowLast = 0L;
        pushDlgOk = false;
        pushDlgShowLast = 0L;
        perDlgShowLast = 0L;
        sysLocaleUpload = true;
        baiduLocaleUpload = true;
        gaodeLocaleUpload = true;
        localeRequestGps = false;
        eventSenderHost = "";
        eventSenderPath = "";
        eventSenderHostRecordTime = 0L;
        enableBaiduProfile = 1;
        firstVersionCode = 0;
        categorySlideCount = 0;
        categorySlideCountAssigned = false;
        videoPlayerFlag = 0;
        videoPlayUseIpv6 = 0;
        videoCellShowPlayCountEnabled = 1;
        videoPlayContinueFlag = 0;
        videoAutoPlayFlag = 0;
        videoAutoPlayMode = 1;
        enableAccountV2 = 0;
        quickLogin = 1;
        readWeixinName = 1;
        ssSyncAfterLogin = 1;
        lastClickVideoTabTime = 0L;
        videoTabBubbleInterval = 0;
        exitVideoDetailCount = 0;
        videoTabBubbleShown = false;
        videoShortcutShowed = false;
        videoRedTipLastVersion = 0L;
        autoRefreshIntervals = new HashMap<>();
        showLastReadMap = new HashMap<>();
        // Both settings objects come from the same lookup; getAppSettings and getAbSettings
        // replace a null with a fresh instance.
        appSettings = android.arch.a.a.c.a(AppSettings.class);
        abSettings = android.arch.a.a.c.a(AbSettings.class);
        keepNotification = true;
        articleStats = new HashMap<>();
        feedRefreshed = false;
        silenceRefresh = false;
        liteCategoryRefresh = 0;
        showLiteSubentranceList = 0;
        ttPlayerIpRead = false;
        ttPlayerIpEnable = false;
        articleCache = new WeakValueMap<>();
        cellRefCache = new WeakValueMap<>();
        postCache = new WeakValueMap<>();
        feedPresenterMap = new HashMap<>();
        categoryStateMap = new HashMap<>();
        // -1 marks the init guard as not yet read; see tryInit.
        initGuard = -1;
        appForeground = false;
        categoryIntervalMap = new HashMap<>();
        packageReceiver = null;
        downloadId = -1L;
        firstFeedShow = true;
        pendingTag = -1;
        // Night-mode tint for icons, built from the colour resource with SRC_ATOP, which keeps
        // each icon's alpha and replaces its colour.
        int color = mContext.getResources().getColor(R.color.night_mode_icon);
        mNightDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        deleteListeners = new WeakContainer<>();
        CommandManager commandManager = CommandManager.getInstance();
        CommandHandler commandHandler = CommandHandler.getInstance(appContext.getContext());
        if (commandHandler != null) {
            // Adds the handler at most once and rebuilds handlerSnapshot under the same lock, so
            // readers of the snapshot get a separate copy rather than the list being changed under
            // them.
            synchronized (commandManager.handlers) {
                if (!commandManager.handlers.contains(commandHandler)) {
                    commandManager.handlers.add(commandHandler);
                    commandManager.handlerSnapshot = new ArrayList<>(commandManager.handlers);
                }
            }
        }
        // Given this instance so it can call back; loadData, saveData and tryUpdateAppSetting all
        // walk its jsSources.
        hijackManager = new JsConfigManager(mContext, this);
        // Caches the stored last version code before base init has run and marks it as read;
        // tryInit compares the stored code with mVersionCode on its own.
        if (!mInited) {
            mLastVersionCode = getSharedPreferences(mContext).getInt("last_version_code", 0);
            mLastVersionCodeFlag = true;
        }
        // Created here but registered only on foreground switches.
        networkReceiverHelper = new NetworkMonitor(getApp());
    }

    public static void preloadStatic() {
    }

    public static long getLaunchTime() {
        return 0L;
    }

    public static boolean isNightMode() {
        return CallbackKeys.isNightMode();
    }

    public static void releaseStatic() {
    }

    /**
     * Needs at least four cores, a maximum frequency of at least 2000000 in the units DeviceUtils
     * reports, and a false second value from getDeviceState; failing any check returns false
     * early.
     */
    public static boolean isHighEndDevice() {
        if (DeviceUtils.getCpuCount() < 4)
            return false;
        if (DeviceUtils.getCpuMaxFreq() < 2000000)
            return false;
        boolean cpuSingle = DeviceUtils.getDeviceState(BaseApplication.getInst()).second.booleanValue();
        return !cpuSingle;
    }

    private void checkTrafficTrack() {
        long currentTimeMillis = System.currentTimeMillis();
        if (trafficTrackIntervalSec >= 60 && currentTimeMillis < trafficTrackIntervalSec * 1000) {
        }
    }

    public static ProgressDialog createProgressDialog(Context context) {
        return CallbackKeys.createProgressDialog(context);
    }

    /**
     * Returns null for a non-positive id, and passes an empty name instead of null.
     */
    public static Intent getProfileIntent(Context context, long mediaId, String mediaName) {
        if (mediaId <= 0L)
            return null;
        return ProfileManager.getProfileIntent(context, mediaId, mediaName == null ? "" : mediaName);
    }

    /**
     * Records only when both ids are positive. The recorder is keyed "subject_<id>", and the
     * impression key is the aggregate item id when positive, else the group id; e.g. subject 7,
     * group 100 and aggregate 0 record key "100" under "subject_7".
     */
    public static void recordSubjectImpression(long subjectId, long groupId, long aggItemId, int aggType) {
        if ((subjectId > 0L) && (groupId > 0L)) {
            String impressionKey = "subject_" + subjectId;
            ImpressionHelper impressionHelper = ImpressionHelper.getInstance();
            ImpressionRecorder impressionRecorder = impressionHelper.getImpressionRecorder(1, impressionKey);
            if (impressionRecorder != null)
                impressionRecorder.recordImpression(String.valueOf(aggItemId > 0L ? aggItemId : groupId), String.valueOf(groupId), "item_id", aggItemId, "aggr_type", aggType);
        }
    }

    /**
     * Assigns a one-time test bucket under abKey, only for builds whose version code is below
     * maxVersion. A positive stored value is kept; a hit stores hitValue and a miss stores 0, and
     * because 0 is not positive, a later call rolls again.
     */
    private static void tryAbTest(Context context, int maxVersion, String abKey, int hitValue) {
        Logger.d("ab_test", "maxVersionCode:" + maxVersion + "; abKey:" + abKey + "; ratio:0.05; hitValue:" + hitValue);
        ArticleAppData appData = getInstance();
        SharedPreferences sharedPref = appData.getSharedPreferences(context);
        if ((sharedPref == null) || (appData.mVersionCode >= maxVersion)) {
            return;
        }
        int storedValue = sharedPref.getInt(abKey, -1);
        if (storedValue > 0) {
            Logger.d("ab_test", "abKey:" + abKey + "; have set valid value:" + storedValue);
            return;
        }
        SharedPreferences.Editor sharedEdit = sharedPref.edit();
        if (sharedEdit == null)
            return;
        // roughly 5% of installs fall into the test group
        boolean isHit = System.nanoTime() % 1000L < 50L;
        Logger.d("ab_test", "abKey:" + abKey + "; isHit:" + isHit);
        sharedEdit.putInt(abKey, isHit ? hitValue : 0);
        SharedPrefsEditorCompat.apply(sharedEdit);
    }

    /**
     * Reads the one channel sub-object. A missing interval becomes 0 via optInt, which
     * isCategoryFresh treats as always fresh, and a missing flag becomes false.
     */
    private void parseHotsoonSettings(JSONObject json) {
        if (json == null)
            return;
        JSONObject hotsoonJson = json.optJSONObject("hotsoon");
        if (hotsoonJson != null) {
            this.autoRefreshIntervals.put("hotsoon", hotsoonJson.optInt("auto_refresh_interval"));
            this.showLastReadMap.put("hotsoon", hotsoonJson.optBoolean("show_last_read"));
        }
    }

    public static boolean isLoadingSwitchOpen() {
        return true;
    }

    /**
     * Maps a feed type to its presenter-state key. Only type 1 includes the channel, e.g. (1,
     * "news") gives "_recent_news"; each other listed type has one shared key, and any other type
     * yields null.
     */
    private static String getCategoryKeySuffix(int type, String category) {
        switch (type) {
            case 1:
                return "_recent_" + category;
            case 2:
                return "_favor_";
            case 3:
                return "_search_";
            case 4:
                return "_pgc_";
            case 8:
                return "_read_history_";
            case 9:
                return "_push_history_";
            case 10:
                return "_refresh_history_";
        }
        return null;
    }

    /**
     * Shows at most one location prompt for the change pending in locationChangeType. A location
     * older than 900000 ms (15 minutes) counts as stale: the stored city is cleared and the
     * pending change dropped. With a null activity nothing is shown and the pending change is kept
     * for a later call.
     */
    public final void checkLocationChange(Activity activity) {
        boolean locationFresh;
        if (activity == null) {
            locationFresh = false;
        } else if (System.currentTimeMillis() > LocationUploadHelper.getInstance(activity).lastLocateTime + 900000L) {
            new LocationSettings(mContext).updateCity("");
            locationChangeType = -1;
            locationFresh = false;
        } else {
            locationFresh = true;
        }
        if (locationFresh) {
            // Each case rechecks its own gates. A case that breaks early still reaches the reset
            // below, so a pending change is dropped even when its prompt was throttled.
            switch (locationChangeType) {
                case 2:
                    if (StringUtils.isEmpty(this.currentCityName))
                        break;
                    String cityName = this.currentCityName;
                    // The city switch is offered only when the local channel exists, the city is
                    // known and the show interval (in seconds) has passed since the last showing.
                    if ((activity == null) || (StringUtils.isEmpty(cityName)) || (CategoryManager.getInstance(activity).getCategory("news_local") == null))
                        break;
                    LocationSettings locationPrefs = new LocationSettings(activity);
                    boolean shouldCheck = System.currentTimeMillis() > locationPrefs.cityShowLastTime + locationPrefs.cityShowInterval * 1000;
                    if (!(shouldCheck) || (!(android.arch.a.a.c.v(activity)))
                            || (StringUtils.isEmpty(cityName)))
                        break;
                    LocationUploadHelper locationHelper = LocationUploadHelper.getInstance(activity);
                    LocationSettings settings = new LocationSettings(activity);
                    // Server-supplied text wins; otherwise the resource string is formatted with
                    // the city name.
                    String dlgContent = this.locationChangeText;
                    if (StringUtils.isEmpty(dlgContent))
                        dlgContent = activity.getString(R.string.location_server_change_dlg_content_text, cityName);
                    AlertDialog.Builder dlgBuilder = CallbackKeys.getThemedAlertDlgBuilder(activity);
                    View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_alert_dialog_city_change,
                            null);

                    TextView textView = (TextView) contentView.findViewById(R.id.content_text);
                    textView.setText(dlgContent);
                    dlgBuilder.setView(contentView);
                    dlgBuilder.setCancelable(true);
                    LocationChangeDialogListener dialogListener = new LocationChangeDialogListener(this, activity, cityName, locationHelper);
                    dlgBuilder.setNegativeButton(R.string.location_server_change_dlg_negative_btn, dialogListener);
                    dlgBuilder.setPositiveButton(R.string.location_server_change_dlg_positive_btn, dialogListener);
                    this.cancelListener = new LocationDialogCancelListener(locationHelper);
                    dlgBuilder.setOnCancelListener(new DismissListener(this.cancelListener));
                    dlgBuilder.show();
                    android.arch.a.a.c.c(activity, "pop", "locate_change_category_show");
                    // Records the show time in memory, in prefs with a synchronous commit, and in
                    // the per-type and overall show logs that throttle later prompts.
                    long curTime = System.currentTimeMillis();
                    settings.cityShowLastTime = curTime;
                    settings.preferences.edit().putLong("use_city_show_last_time", curTime).commit();
                    settings.recordShow(2, curTime);
                    settings.recordLastShow(1, curTime);
                    break;
                case 3:
                    if (activity == null)
                        break;
                    LocationSettings providerPrefs = new LocationSettings(activity);
                    LocationManager locationManager = (LocationManager) providerPrefs.context.getSystemService("location");
                    boolean shouldShow = false;
                    if (locationManager != null) {
                        List<String> providers = locationManager.getProviders(true);
                        // A null provider list shows the prompt without checking the interval; an
                        // empty list shows it only once localeShowInterval seconds have passed
                        // since the last showing.
                        shouldShow = providers == null
                                || (providers.isEmpty() && System.currentTimeMillis() > providerPrefs.localeShowLastTime + providerPrefs.localeShowInterval * 1000);
                    }
                    if (!(shouldShow) || (!(android.arch.a.a.c.v(activity))))
                        break;
                    LocationSettings prefs = new LocationSettings(activity);
                    PermissionTipDialog dlg = new PermissionTipDialog(activity, "locate_change_city");
                    int titleResId = R.string.permision_location_dlg_title;
                    int contentResId = R.string.permision_location_dlg_text;
                    dlg.topImage.setImageResource(0);
                    dlg.titleText.setText(titleResId);
                    dlg.contentText.setText(contentResId);
                    int btnResId = R.string.permision_location_dlg_button;
                    LocationSettingsClickListener clickListener = new LocationSettingsClickListener(activity);
                    dlg.confirmButton.setText(btnResId);
                    dlg.confirmButton.setOnClickListener(new TipDialogConfirmListener(dlg, clickListener));
                    dlg.show();
                    long showTime = System.currentTimeMillis();
                    prefs.localeShowLastTime = showTime;
                    prefs.preferences.edit().putLong("locale_setting_show_last_time", showTime).commit();
                    prefs.recordShow(3, showTime);
                    prefs.recordLastShow(1, showTime);
                    break;
                default:
                    break;
            }
            // Cleared only on the fresh-location path; the stale path above already set it to -1.
            this.locationChangeType = -1;
        }
    }

    /**
     * Init steps that tryInit skips when the context is the splash or main activity; the config
     * manager is told whether an Activity started it.
     */
    public static void tryInitCanDelayed(Context context) {
        SubscribeManager.init(context);
        TncConfigManager.getInstance(context).tryInit(context instanceof Activity);
        Logger.i("Appdata-tryInitCanDelayed");
    }

    /**
     * Marks the permanent-notification switch as changed. The change-set entry makes
     * checkSettingChanges upload it, the configured flag stops later server values from overriding
     * it, and mNeedSaveData asks for a save.
     */
    private void markPermanentNotifyChanged(boolean enable) {
        this.mChangeSet.add("permanent");
        this.permanentNotifyEnable = enable;
        this.permanentNotifyConfigured = true;
        this.mNeedSaveData = true;
    }

    /**
     * Starts a background fetch for the article; skipped when there is no context.
     */
    private void startRecordArticleTask(Article article) {
        if (this.mContext != null)
            new ArticleDetailPrefetchTask(this, article).start();
    }

    public static boolean isUgcPluginMissing() {
        return !PluginPackageManager.checkPluginInstalled("com.ss.android.newugc");
    }

    /**
     * Parses a JSON array of strings and drops empty items, e.g. ["a","","b"] gives [a, b].
     * Returns null for empty input, malformed JSON or an empty array, but an empty list when every
     * item is empty.
     */
    private static List<String> parseStringList(String json) {
        List<String> list = null;
        if (StringUtils.isEmpty(json))
            return list;
        try {
            JSONArray jsonArray = new JSONArray(json);
            int length = jsonArray.length();
            if (length > 0) {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    String itemText = jsonArray.getString(i);
                    if (StringUtils.isEmpty(itemText))
                        continue;
                    items.add(itemText);
                }
                list = items;
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Pulls the host list out of the nested settings JSON and hands it to ArticleDetailApi;
     * malformed JSON is logged and leaves both unchanged.
     */
    private void parseWendaHostList(String wendaSettingsStr) {
        if (StringUtils.isEmpty(wendaSettingsStr))
            return;
        try {
            JSONObject wendaSettingsJson = new JSONObject(wendaSettingsStr);
            this.answerHostList = wendaSettingsJson.optString("wenda_host_list", "");
            List<String> hosts = parseStringList(this.answerHostList);
            ArticleDetailApi.setCustomHosts(hosts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void parseImageLineConfig(String config) {
        if (StringUtils.isEmpty(config))
            return;
        try {
            JSONObject configJson = new JSONObject(config);
            if (configJson.has("single_image"))
                configJson.optInt("single_image", 3);
            if (configJson.has("normal"))
                configJson.optInt("normal", 2);
            if (configJson.has("article_abstract"))
                configJson.optInt("article_abstract", 4);
            if (configJson.has("article_post_content"))
                configJson.optInt("article_post_content", 3);
            if (configJson.has("article_comment"))
                configJson.optInt("article_comment", 2);
            if (configJson.has("topic_comment"))
                configJson.optInt("topic_comment", 5);
            if (configJson.has("topic_title"))
                configJson.optInt("topic_title", 3);
            if (configJson.has("topic_content"))
                configJson.optInt("topic_content", 10);
        } catch (JSONException e) {
        }
    }

    public static void initPlaceholder() {
    }

    public static ArticleAppData obtainInstance() {
        return getInstance();
    }

    /**
     * Resolved lazily on first use. If no registered supplier returns an instance, it throws
     * IllegalStateException, so call it only after the application has registered one.
     */
    public static ArticleAppData getInstance() {
        if (mInstance == null) {
            TypedSupplier supplier = ServiceLocator.getService(TypedSupplier.class);
            if ((supplier == null) || (supplier.get() == null))
                throw new IllegalStateException("AppData not init");
            mInstance = supplier.get();
        }
        return (ArticleAppData) mInstance;
    }

    public static String getTemaiUrlList() {
        return temaiUrlList;
    }

    public static boolean isTestEnv() {
        return false;
    }

    public static int getUseOkHttp() {
        return useOkHttp;
    }

    public static long getLastReadTime() {
        return -1L;
    }

    /**
     * Runs the most recently queued tip query. The entry stays in pendingLoads;
     * EntryPreloadTask.onPostExecute removes it and calls back here, so queued channels drain one
     * at a time, newest first.
     */
    final void preloadLastEntry() {
        if (entryLoading)
            return;
        Iterator<String> keyIterator = this.pendingLoads.keySet().iterator();
        String lastKey = null;
        while (keyIterator.hasNext())
            lastKey = keyIterator.next();
        CategoryTipQuery tipQuery = null;
        if (lastKey != null)
            tipQuery = this.pendingLoads.get(lastKey);
        if (tipQuery != null) {
            this.entryLoading = true;
            // entryLoading is set before the task starts and cleared in onPostExecute.
            AsyncTaskUtils.executeAsyncTask(new EntryPreloadTask(), new CategoryTipQuery[]{tipQuery});
        }
    }

    /**
     * Zeroes every timestamp and drops the cached tips of each known channel while keeping the
     * entries; onAccountRefresh calls it when the signed-in user changes, so tips are fetched
     * again.
     */
    public final void resetCategoryStates() {
        for (CategoryState categoryState : this.categoryStateMap.values()) {
            categoryState.lastFetchTime = 0L;
            categoryState.behotTime = 0L;
            categoryState.lastUpdateTime = 0L;
            categoryState.lastAttemptTime = 0L;
            categoryState.lastLoadedTime = 0L;
            categoryState.cachedSummary = null;
            categoryState.cachedDetail = null;
        }
    }

    public final boolean isSendEveryItemShow() {
        return this.sendEveryItemShow > 0;
    }

    public final boolean isLastReadRefresh() {
        return this.lastReadRefresh > 0;
    }

    /**
     * Uses the server hint when non-empty, else the resource string.
     */
    public final String getWriteCommentHint() {
        if (!StringUtils.isEmpty(this.writeCommentHint))
            return this.writeCommentHint;
        return this.mContext.getResources().getString(R.string.detail_write_comment);
    }

    /**
     * Copies stored values into their live counterparts; until this runs again, server changes to
     * the stored values do not reach the live fields.
     */
    public final void syncSettingFlags() {
        this.settingFlagsCache = this.settingFlags;
        this.categoryTabWhiteStyle = this.categoryTabWhiteStyleEnabled;
        this.searchButtonEnabled = this.searchButtonSettingEnabled;
    }

    public final boolean isSearchButtonEnabled() {
        return this.searchButtonEnabled == 1;
    }

    public final boolean hasCommentLoadMultiTab() {
        return this.commentLoadMultiTab > 0;
    }

    /**
     * Script source 0; null when the map or the entry is absent.
     */
    public final String getPrimaryHijackJs() {
        JsConfigManager hijackManager = this.hijackManager;
        if (hijackManager.jsSources != null) {
            JsConfigManager.JsSource source = hijackManager.jsSources.get(0);
            if (source != null) {
                return source.getContent();
            }
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.sharedExtendedObjectEnabled > 0;
    }

    /**
     * Points the event sender at eventSenderHost and turns it on; doInit calls this only in the
     * cases it allows.
     */
    public final void initEventsSender() {
        EventsSender.inst().setHost(this.eventSenderHost);
        EventsSender.inst().setSenderEnable(true);
    }

    /**
     * True only when the plugin is installed and the auto-play flag is exactly 1.
     */
    public final boolean isLiteProxyPluginReady() {
        return (LiteProxy.inst().isPluginInstalled()) && (this.videoAutoPlayFlag == 1);
    }

    /**
     * Active when the flag is 1 and the server version is newer than the last one shown, e.g.
     * version 5 against last 4.
     */
    public final boolean isVideoRedspotActive() {
        return (this.videoRedspotFlag == 1) && (this.videoRedspotVersion > this.videoRedTipLastVersion);
    }

    public final boolean isVideoAccelerometerRotation() {
        return this.videoAccelerometerRotation != 0;
    }

    public final boolean isResizeWebView() {
        return resizeWebView != 0;
    }

    public final boolean isReAddWebView() {
        return reAddWebView != 0;
    }

    public final int getPendingTag() {
        return pendingTag;
    }

    /**
     * Replaces a null field with a fresh AppSettings that has not been through loadData, so it
     * holds only its own defaults.
     */
    public final AppSettings getAppSettings() {
        if (appSettings == null) {
            Logger.w("AppSettings is null.");
            appSettings = new AppSettings();
        }
        return appSettings;
    }

    public final AbSettings getAbSettings() {
        if (abSettings == null) {
            Logger.w("AbSettings is null.");
            abSettings = new AbSettings();
        }
        return abSettings;
    }

    /**
     * The getters from here down to getWebSettings all return the same AppSettings object and
     * differ only by name; those from getAppLogConfig on do the same for AbSettings.
     */
    public final AppSettings getAdSettings() {
        return getAppSettings();
    }

    public final AppSettings getCategoryHistoryManager() {
        return getAppSettings();
    }

    public final AppSettings getCategoryStore() {
        return getAppSettings();
    }

    public final AppSettings getDetailConfig() {
        return getAppSettings();
    }

    public final AppSettings getFeedConfig() {
        return getAppSettings();
    }

    public final AppSettings getFeedSettings() {
        return getAppSettings();
    }

    public final AppSettings getLayoutConfig() {
        return getAppSettings();
    }

    public final AppSettings getPermissionSettings() {
        return getAppSettings();
    }

    public final AppSettings getSearchSettings() {
        return getAppSettings();
    }

    public final AppSettings getSearchUrlSettings() {
        return getAppSettings();
    }

    public final AppSettings getStyleSettings() {
        return getAppSettings();
    }

    public final AppSettings getTabSettings() {
        return getAppSettings();
    }

    public final AppSettings getVideoCellConfig() {
        return getAppSettings();
    }

    public final AppSettings getVideoConfig() {
        return getAppSettings();
    }

    public final AppSettings getWebSettings() {
        return getAppSettings();
    }

    public final AbSettings getAppLogConfig() {
        return getAbSettings();
    }

    public final AbSettings getAppLogSettings() {
        return getAbSettings();
    }

    public final AbSettings getBehaviorSettings() {
        return getAbSettings();
    }

    public final AbSettings getDeviceSettings() {
        return getAbSettings();
    }

    public final AbSettings getFeatureSettings() {
        return getAbSettings();
    }

    public final AbSettings getFeatureSwitches() {
        return getAbSettings();
    }

    public final AbSettings getHotGuideSettings() {
        return getAbSettings();
    }

    public final AbSettings getImageSettings() {
        return getAbSettings();
    }

    public final AbSettings getLogSettings() {
        return getAbSettings();
    }

    public final AbSettings getSearchLayoutSettings() {
        return getAbSettings();
    }

    public final AbSettings getSearchWordConfig() {
        return getAbSettings();
    }

    public final AbSettings getSettings() {
        return getAbSettings();
    }

    public final AbSettings getShortVideoSettings() {
        return getAbSettings();
    }

    public final AbSettings getTitleConfig() {
        return getAbSettings();
    }

    public final AbSettings getVideoListConfig() {
        return getAbSettings();
    }

    public final AbSettings getVideoSettings() {
        return getAbSettings();
    }

    /**
     * Returns the static value loaded from prefs; true until loadData reads otherwise.
     */
    public static boolean isEnabledByDefault() {
        return useTtEngine;
    }

    public static boolean isSdkReady() {
        return isNightMode();
    }

    public final boolean isLiteSubentranceEnabled() {
        return showLiteSubentranceList == 1;
    }

    /**
     * Returns a copy of the saved state, or a fresh one, so callers may change it freely. Only
     * type 1 keeps hasMore; other types get false. Null when the type has no key.
     */
    public final FeedPresenterState getPresenterState(int type, String category) {
        String stateKey = getCategoryKeySuffix(type, category);
        FeedPresenterState presenterState = null;
        if (stateKey != null) {
            FeedPresenterState state = this.feedPresenterMap.get(stateKey);
            presenterState = state != null ? new FeedPresenterState(state) : new FeedPresenterState();
            if (type != 1)
                presenterState.hasMore = false;
        }
        return presenterState;
    }

    /**
     * Returns the cached tip for a channel (the summary, or the detail when useDetail) and may
     * queue a fetch. With checkRefresh a fetch is queued when forced, or when the latest of the
     * fetch, update and loaded times is older than the channel's interval and the last failed
     * attempt is over 20 s old; a network is needed in both cases.
     */
    public final String getCategoryData(String category, boolean useDetail, boolean checkRefresh, boolean forceRefresh) {
        String tipText = null;
        if (StringUtils.isEmpty(category))
            return tipText;
        CategoryState categoryState = this.categoryStateMap.get(category);
        // For this one hard-coded channel with no behot time yet, the newest stored item time is
        // read in the background; RecentBehotTimeTask then calls back here with a forced refresh.
        if (((categoryState == null) || (categoryState.behotTime <= 0L)) && "关注".equals(category))
            AsyncTaskUtils.executeAsyncTask(new RecentBehotTimeTask(category), new Void[0]);
        // The interval map is parsed from app settings only while empty. An empty or fully invalid
        // config leaves it empty, so the parse repeats on each call until entries appear.
        if ((this.categoryIntervalMap == null) || (this.categoryIntervalMap.size() == 0)) {
            try {
                String intervalConfig = this.appSettings.getIndividualCategoryInterval();
                if (!StringUtils.isEmpty(intervalConfig)) {
                    JSONArray intervalArray = new JSONArray(intervalConfig);
                    for (int index = 0; index < intervalArray.length(); index++)
                        try {
                            JSONObject json = intervalArray.getJSONObject(index);
                            if (json != null) {
                                String name = json.getString("category");
                                long interval = json.getLong("interval");
                                // Entries under 60 seconds are skipped; the others are stored in
                                // milliseconds, e.g. interval 300 becomes 300000.
                                if (!StringUtils.isEmpty(name) && interval >= 60L && this.categoryIntervalMap != null)
                                    this.categoryIntervalMap.put(name, interval * 1000L);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (Logger.debug())
                                Logger.d("AppData", "parse category_interval error");
                        }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (categoryState != null)
            tipText = categoryState.cachedSummary;
        // With useDetail the summary is discarded, so a channel without state returns null.
        if (useDetail)
            tipText = categoryState != null ? categoryState.cachedDetail : null;
        if ((checkRefresh) && (categoryState != null) && (categoryState.behotTime > 0L)) {
            long nowMillis = System.currentTimeMillis();
            // The reference time is the latest of the three, so a fetch, a successful tip or a
            // local clear each restart the wait.
            long referenceTime = categoryState.lastFetchTime;
            if (categoryState.lastUpdateTime > referenceTime)
                referenceTime = categoryState.lastUpdateTime;
            if (categoryState.lastLoadedTime > referenceTime)
                referenceTime = categoryState.lastLoadedTime;
            long categoryInterval;
            // A per-channel interval is used when at least 60000 ms. Otherwise the global tip
            // interval in seconds applies, with 0 or less becoming 900 and values over 86400
            // capped; e.g. 0 gives 900000 ms.
            if ((this.categoryIntervalMap != null) && (this.categoryIntervalMap.containsKey(category)) && (this.categoryIntervalMap.get(category).longValue() >= 60000L)) {
                categoryInterval = this.categoryIntervalMap.get(category).longValue();
            } else {
                int tipInterval = this.categoryTipInterval;
                if (tipInterval <= 0) {
                    tipInterval = 900;
                } else if (tipInterval > 86400) {
                    tipInterval = 86400;
                }
                categoryInterval = tipInterval * 1000L;
            }
            if (((forceRefresh) || ((nowMillis - referenceTime > categoryInterval)
                    && (nowMillis - categoryState.lastAttemptTime > 20000L)))
                    && NetworkUtils.isNetworkAvailable(this.mContext)) {
                // A queued query is reused only if it was built for the same behot time. Removing
                // and re-putting moves the channel to the end, so preloadLastEntry takes it next.
                CategoryTipQuery tipQuery = this.pendingLoads.get(category);
                if (tipQuery != null) {
                    this.pendingLoads.remove(category);
                    if (tipQuery.behotTime != categoryState.behotTime)
                        tipQuery = null;
                }
                if (tipQuery == null)
                    tipQuery = new CategoryTipQuery(category, categoryState.behotTime, this.localCityName);
                // The query is queued before preloadLastEntry looks at the last entry, which is
                // this one; if a task is already running, it waits for that task to finish.
                this.pendingLoads.put(category, tipQuery);
                preloadLastEntry();
            }
        }
        return tipText;
    }

    /**
     * Returns the items with each article replaced by the one shared instance kept in the weak
     * caches, so later updates reach every screen holding it. Items that are not SpipeItems pass
     * through unchanged; null or empty input gives an empty list.
     */
    public final List<CellRef> mergeCellRefs(List<CellRef> list) {
        WeakValueMap<String, CellRef> cellRefCache = this.cellRefCache;
        WeakValueMap<String, Article> articleCache = this.articleCache;
        WeakValueMap<String, TTPost> postCache = this.postCache;
        List<CellRef> result = new ArrayList<>();

        if ((list == null) || (list.isEmpty()))
            return result;
        for (CellRef cellRef : list) {
            if (!cellRef.isSpipeItem()) {
                result.add(cellRef);
                continue;
            }
            CellRef cachedRef = cellRefCache.get(cellRef.key);
            // A cached cell of another type is treated as absent.
            if ((cachedRef != null) && (cachedRef.cellType != cellRef.cellType))
                cachedRef = null;
            if (cellRef.cellType == 0) {
                String itemKey = cellRef.article.getItemKey();
                // With no cached cell, an article already cached under the same key absorbs the
                // new fields and gets a new cell carrying the incoming cell's ref fields;
                // otherwise the incoming article becomes the cached one.
                if (cachedRef == null) {
                    Article cachedArticle = articleCache.get(itemKey);
                    if ((cachedArticle != null) && (cachedArticle != cellRef.article)) {
                        cachedArticle.updateArticleField(cellRef.article);
                        CellRef mergedRef = new CellRef(cellRef.category, cellRef.behotTime, cachedArticle);
                        CellRef.updateItemRefFields(mergedRef, cellRef);
                        cellRef = mergedRef;
                    } else {
                        articleCache.put(itemKey, cellRef.article);
                    }
                    // The cell is registered so later lists reuse it.
                    cellRefCache.put(cellRef.key, cellRef);
                    result.add(cellRef);
                    continue;
                }
                // A cached cell of the same type is updated in place and returned instead of the
                // incoming one.
                CellRef.updateItemRefFields(cachedRef, cellRef);
                cachedRef.article.updateArticleField(cellRef.article);
                result.add(cachedRef);
                continue;
            }
            if (cellRef.cellType == 32) {
                String itemKey = cellRef.post.getItemKey();
                if (cachedRef == null) {
                    TTPost cachedPost = postCache.get(itemKey);
                    if ((cachedPost != null) && (cachedPost != cellRef.post)) {
                        cachedPost.updateItemFields(cellRef.post);
                        CellRef.updateItemRefFields(new CellRef(cellRef.category, cachedPost.mBehotTime, cachedPost), cellRef);
                        continue;
                    }
                    postCache.put(itemKey, cellRef.post);
                    continue;
                }
                CellRef.updateItemRefFields(cachedRef, cellRef);
                cachedRef.post.updateItemFields(cellRef.post);
                result.add(cachedRef);
            }
        }
        return result;
    }

    /**
     * Written to prefs at once rather than waiting for saveData.
     */
    public final void setClickShowLargeImageBtn(int value) {
        this.clickShowLargeImageBtn = value;
        SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
        prefsEditor.putInt("click_show_large_image_btn", this.clickShowLargeImageBtn);
        SharedPrefsEditorCompat.apply(prefsEditor);
    }

    /**
     * Records a location change reported by the location settings. The prompt text is cleared
     * first and set again only for type 2; an empty city returns before the pending type is
     * touched.
     */
    @Override
    public final void onLocationChange(int changeType, String cityName, String changeText) {
        this.locationChangeText = "";
        if (StringUtils.isEmpty(cityName))
            return;
        if (!StringUtils.isEmpty(cityName)) {
            // Persisted at once so the city survives a restart before the next saveData.
            this.currentCityName = cityName;
            SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
            prefsEditor.putString("current_city_name", this.currentCityName);
            SharedPrefsEditorCompat.apply(prefsEditor);
        }
        // Type 1 only logs a show time. Types 2 and 3 try to prompt at once when the top activity
        // is an active feed host; otherwise they stay pending for checkLocationChange on a later
        // onActivityEntered.
        this.locationChangeType = changeType;
        switch (changeType) {
            case 1: {
                long currentTime = System.currentTimeMillis();
                new LocationSettings(this.mContext).recordLastShow(1, currentTime);
                break;
            }
            case 2: {
                this.locationChangeText = changeText;
                Activity topActivity = getCurrentActivity();
                if ((topActivity instanceof FeedListHost)) {
                    FeedListHost feedListHost = (FeedListHost) topActivity;
                    if (feedListHost.isActive())
                        checkLocationChange(feedListHost.getActivity());
                }
                break;
            }
            case 3: {
                Activity topActivity = getCurrentActivity();
                if ((topActivity instanceof FeedListHost)) {
                    FeedListHost feedListHost = (FeedListHost) topActivity;
                    if (feedListHost.isActive())
                        checkLocationChange(feedListHost.getActivity());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Also moves the shared per-dialog timestamp, which shouldShowLoginDlg and tryPullPushInterest
     * both check, so one dialog holds back the other for perDlgShowInterval days.
     */
    public final void setLoginDlgShowLast(long time) {
        this.loginDlgShowLast = time;
        this.perDlgShowLast = time;
        SharedPreferences.Editor ed = getSharedPreferences(this.mContext).edit();
        ed.putLong("login_dlg_show_last", this.loginDlgShowLast);
        ed.putLong("per_dlg_show_last", this.perDlgShowLast);
        SharedPrefsEditorCompat.apply(ed);
    }

    /**
     * Deletes the item from the channel's stored list when asked, and tells listeners on the main
     * thread through message 23. The flags travel inverted: arg1 0 means deleteFromDb was true and
     * arg2 0 means flag was true; handleMsg decodes them. Non-positive ids or empty channels do
     * nothing.
     */
    public final void deleteCategoryItems(long id, String category, boolean deleteFromDb, boolean flag) {
        if ((id <= 0L) || (StringUtils.isEmpty(category)))
            return;
        DBHelper helper = DBHelper.getInstance(this.mContext);
        if ((deleteFromDb) && (helper != null))
            helper.deleteCategoryOther(25, id + "-" + category, category);
        Message message = this.mHandler.obtainMessage(23);
        message.obj = id;
        message.arg1 = (deleteFromDb ? 0 : 1);
        message.arg2 = (flag ? 0 : 1);
        this.mHandler.sendMessage(message);
    }

    /**
     * Merges counts so they only grow: read turns on but never off, and each count is replaced
     * only by a larger one, e.g. 10 stored comments with 8 reported stay 10.
     */
    public final void updateArticleStats(long id, boolean read, int commentCount, int userDigg) {
        ArticleStats stats = articleStats.get(id);
        if (stats == null) {
            stats = new ArticleStats();
            stats.commentCount = commentCount;
            stats.read = read;
            stats.diggCount = userDigg;
            articleStats.put(id, stats);
        } else {
            boolean update = false;
            if ((!stats.read) && (read)) {
                stats.read = true;
                update = true;
            }

            if (stats.commentCount < commentCount) {
                stats.commentCount = commentCount;
                update = true;
            }

            if (stats.diggCount < userDigg) {
                stats.diggCount = userDigg;
                update = true;
            }

            if (update)
                articleStats.put(id, stats);
        }
    }

    /**
     * Per-screen checks for each activity entered, with network work only where allowNetwork
     * permits. Alerts are rescheduled except on the splash screen, feedback is checked at most
     * every 1800000 ms (30 minutes), and the update and ad helpers get a chance to refresh.
     */
    public final void onActivityEntered(Activity activity) {
        if (allowNetwork(activity)) {
            tryGetSettings(activity);
            SaveuHelper.fetchSettingsIfReady();
            AlertManager mAlertMgr = this.mAlertMgr;
            if (!(activity instanceof AbsSplashActivity)) {
                long curMills = System.currentTimeMillis();
                mAlertMgr.scheduleAlert(0L);
                if (curMills - mAlertMgr.lastCheckTime > 1800000L) {
                    mAlertMgr.lastCheckTime = curMills;
                    FeedbackActivity.checkFeedback(mAlertMgr.context, mAlertMgr.feedbackKey, mAlertMgr.handler);
                }
                mAlertMgr.updateHelper.checkUpdate();
                mAlertMgr.appAdHelper.tryRefresh();
            }

            if (AntiCheatProxy.getInstance().isPluginInstalled()) {
                AntiCheatProxy.getInstance().startCollectAndUpload(activity.getApplication());
            }

            AccountSession session = AccountSession.getInstance();
            // Refreshes the session when its sequence differs from the last login attempt: after
            // 25 s when no request for this sequence is pending, or after 20 minutes when one is.
            // loginSeq is set before the start, so the next entry does not start another.
            if (session.sessionSeq != session.loginSeq) {
                long now = System.currentTimeMillis();
                if (((session.sessionSeq != session.pendingSeq && now - session.lastRequestTime > 25000L)
                        || (session.sessionSeq == session.pendingSeq && now - session.lastRequestTime > 1200000L))
                        && !(activity instanceof AuthorizeActivity) && !(activity instanceof AuthActivity)
                        && NetworkUtils.isNetworkAvailable(activity)) {
                    session.loginSeq = session.sessionSeq;
                    session.startRefresh(activity, session.loginSeq, 0);
                }
            }

            RecentAppsUtils.tryReport(activity);
            LocationHelper.getInstance(activity).tryLocate();
        }

        // The splash-ad manager hears about every entry, outside the network gate.
        SplashAds.getManager(getApp()).onAppForeground();
        // Uploads the info structure at most once every five minutes, sending 0 for a value
        // outside 0..2. The timestamp is set before the upload, so a failing request is not
        // retried sooner; the reply comes back to handleMsg as message 10005.
        if ((this.needSendInfoStructure) && (System.currentTimeMillis() - this.lastSendInfoStructureTime >= 300000L)
                && (NetworkUtils.isNetworkAvailable(this.mContext))) {
            int structure = this.lastInfoStructure;
            if (structure < 0 || structure > 2)
                structure = 0;
            this.lastSendInfoStructureTime = System.currentTimeMillis();
            try {
                JSONObject structureJson = new JSONObject();
                if (this.needSendInfoStructure)
                    structureJson.put("main_info_structure", structure);
                structureJson.put("current_info_structure", structure);

                String structureInfo = structureJson.toString();
                new UserSettingsUploadTask(this.mContext, this.mHandler, structureInfo).start();
                android.arch.a.a.c.a(this.mContext, "info_structure", "current", structure, 0L);
            } catch (Exception ignored) {
            }
        }
        trySendAllUserSettings();
        // Splash screens refresh their ads here when the network is allowed.
        if ((activity instanceof AbsSplashActivity) && allowNetwork(activity)) {
            RefreshAdManager.getInstance(activity).refreshIfDue(false);
        }

        // Feed screens upload location once uploadInterval seconds have passed, or retry a failed
        // upload after retryInterval minutes, then show any pending location prompt.
        if ((activity instanceof FeedListHost)) {
            LocationUploadHelper uploadHelper = LocationUploadHelper.getInstance(activity);
            if (Logger.debug()) {
                Logger.d("LocationUploadHelper", "tryStartUploadJob");
            }
            long now = System.currentTimeMillis();
            if (now >= uploadHelper.lastUploadTime + uploadHelper.uploadInterval * 1000) {
                uploadHelper.startUpload();
                uploadHelper.retryPending = false;
            } else if (uploadHelper.retryPending && now >= uploadHelper.lastUploadTime + uploadHelper.retryInterval * 60000L) {
                uploadHelper.startUpload();
            }
            checkLocationChange(activity);
        }
        checkTrafficTrack();
        if (ViewDepthUtils.DEBUG)
            ViewDepthUtils.scheduleDumpViewTree(activity);
        // Badge, script and login-prompt helpers resume on every entry, whether or not the network
        // is allowed.
        SsRedbadgeManager.inst(activity).onResume();
        this.hijackManager.maybeFetchAll();
        WeixinLoginPrompt.getInstance().onResume();
    }

    /**
     * Stores a copy so later changes by the caller do not leak in; a null state is stored as null,
     * and an unknown type is ignored.
     */
    public final void setPresenterState(FeedPresenterState state, int type, String category) {
        String stateKey = getCategoryKeySuffix(type, category);
        if (stateKey != null) {
            FeedPresenterState presenterState = state != null ? new FeedPresenterState(state) : state;
            this.feedPresenterMap.put(stateKey, presenterState);
        }
    }

    /**
     * Drops the ad cell from the cache after purging cleared references, then deletes the ad row
     * from the database.
     */
    public final void deleteAdCell(CellRef cellRef) {
        if ((cellRef == null) || (StringUtils.isEmpty(cellRef.key)))
            return;
        if (this.cellRefCache != null) {
            WeakValueMap<String, CellRef> cache = this.cellRefCache;
            cache.cleanUp();
            if (!cache.map.isEmpty())
                this.cellRefCache.remove(cellRef.key);
        }
        DBHelper helper = DBHelper.getInstance(this.mContext);
        helper.deleteAd(cellRef.getAdId());
    }

    public final void addArticle(Article article) {
        if (article != null)
            this.liveArticles.add(article);
    }

    /**
     * Ignores empty names so a failed lookup keeps the last known city; persisted at once.
     */
    public final void setLocalCityName(String cityName) {
        if (!StringUtils.isEmpty(cityName)) {
            this.localCityName = cityName;
            SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
            prefsEditor.putString("local_city_name", this.localCityName);
            SharedPrefsEditorCompat.apply(prefsEditor);
        }
    }

    /**
     * Creates the channel state on first use; the fetch time drives both isCategoryFresh and the
     * tip wait in getCategoryData.
     */
    public final void setCategoryRefreshTime(String category, long time) {
        if (StringUtils.isEmpty(category))
            return;
        CategoryState categoryState = this.categoryStateMap.get(category);
        if (categoryState == null) {
            categoryState = new CategoryState();
            this.categoryStateMap.put(category, categoryState);
        }
        categoryState.lastFetchTime = time;
    }

    public final void putCustomParam(String key, String value) {
        this.customParams.put(key, value);
    }

    /**
     * Only a real change asks for a save.
     */
    public final void setShowHintSearchWord(boolean show) {
        if (this.showHintSearchWord != show) {
            this.showHintSearchWord = show;
            this.mNeedSaveData = true;
        }
    }

    public final void setVivoMultiwindow(int value) {
        this.isVivoMultiwindow = value;
        SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
        prefsEditor.putInt("is_vivo_multiwindow", this.isVivoMultiwindow);
        SharedPrefsEditorCompat.apply(prefsEditor);
    }

    public final void removeArticle(Article article) {
        if (article != null)
            this.liveArticles.remove(article);
    }

    /**
     * Drops the cached tips and stamps lastLoadedTime, which getCategoryData counts as a refresh,
     * so no new tip query is queued until the interval passes again.
     */
    public final void clearCategoryState(String category, long time) {
        if (StringUtils.isEmpty(category))
            return;
        CategoryState categoryState = this.categoryStateMap.get(category);
        if (categoryState != null) {
            categoryState.cachedSummary = null;
            categoryState.cachedDetail = null;
            categoryState.lastLoadedTime = time;
        }
    }

    /**
     * Read from app settings once and cached for the process, so later server changes show only
     * after a restart. When the first check holds, the value loaded from prefs is returned
     * instead.
     */
    public final boolean isTtPlayerEnabled() {
        boolean enabled;
        if (android.arch.lifecycle.b.c())
            return this.useTtPlayer;
        if (!this.ttPlayerEnableRead) {
            this.ttPlayerEnable = getAppSettings().isTTPlayerEnable();
            this.ttPlayerEnableRead = true;
        }
        enabled = this.ttPlayerEnable;
        return enabled;
    }

    public static void syncState() {
        getInstance().lastSyncTime = System.currentTimeMillis();
    }

    public static void markQuickLaunch() {
        getInstance().lastQuickLaunchTime = System.currentTimeMillis();
    }

    /**
     * When the feed last tried a refresh after a push (apn) start; 0 before the first one.
     */
    public static long getLastApnTime() {
        return sLastApnTime;
    }

    public static void updateLastApnTime() {
        sLastApnTime = System.currentTimeMillis();
    }

    /**
     * Whether the local news channel ("news_local") is among the user's channels.
     */
    public final boolean isLocalChannelEnabled() {
        return mContext != null
                && CategoryManager.getInstance(mContext)
                .getCategory("news_local") != null;
    }

    public final int getCategoryTipInterval() {
        return this.categoryTipInterval;
    }

    /**
     * Fresh when the last fetch is newer than the interval in seconds. A per-channel interval of 0
     * means always fresh, and a channel without state is never fresh; e.g. with the default 43200
     * s, a fetch one hour ago is fresh.
     */
    public final boolean isCategoryFresh(String category) {
        if (StringUtils.isEmpty(category))
            return false;
        CategoryState state = this.categoryStateMap.get(category);
        long interval;
        if (this.autoRefreshIntervals.containsKey(category)) {
            interval = this.autoRefreshIntervals.get(category).intValue();
            if (interval == 0L)
                return true;
        } else {
            interval = getCategoryRefreshInterval();
        }
        long now = System.currentTimeMillis();
        return (state != null) && (now - state.lastFetchTime < interval * 1000L);
    }

    public final UnreadMessagePoller getShareHelper(Context context) {
        if (this.shareHelper == null)
            this.shareHelper = new MessageViewHost(context);
        return this.shareHelper;
    }

    public final Article getArticleByKey(String key) {
        Article found = null;
        if (this.articleCache != null)
            found = this.articleCache.get(key);
        return found;
    }

    public final void setCurrentArticle(Article article) {
        this.currentArticle = article;
    }

    /**
     * A new behot time drops the cached tips and clears the update and attempt times, so the next
     * getCategoryData can fetch at once; fetch and loaded times are kept. The same value changes
     * nothing.
     */
    public final void setCategoryBehotTime(String category, long behotTime) {
        if (StringUtils.isEmpty(category))
            return;
        CategoryState categoryState = this.categoryStateMap.get(category);
        if (categoryState == null) {
            categoryState = new CategoryState();
            categoryState.behotTime = behotTime;
            this.categoryStateMap.put(category, categoryState);
        } else if (categoryState.behotTime != behotTime) {
            categoryState.behotTime = behotTime;
            categoryState.cachedSummary = null;
            categoryState.cachedDetail = null;
            categoryState.lastUpdateTime = 0L;
            categoryState.lastAttemptTime = 0L;
        }
    }

    /**
     * Same read-once caching as isTtPlayerEnabled.
     */
    public final boolean isTtPlayerIpEnabled() {
        if (android.arch.lifecycle.b.c())
            return this.ttPlayerIp;
        if (!this.ttPlayerIpRead) {
            this.ttPlayerIpEnable = getAppSettings().isTTPlayerIPEnable();
            this.ttPlayerIpRead = true;
        }
        return this.ttPlayerIpEnable;
    }

    /**
     * Only detail links or URLs containing the task-score marker reach the base check; anything
     * else, or a URL that fails to parse, returns false.
     */
    @Override
    public boolean canShowNotifyWithWindow(String url) {
        if (StringUtils.isEmpty(url))
            return false;
        boolean flag = false;
        try {
            Uri uri = Uri.parse(url);
            if (("detail".equals(uri.getHost())) ||
                    (url.contains("task_score"))) {
                flag = super.canShowNotifyWithWindow(url);
            }
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Adds each local preference to the upload when all is true or its key is in the change set.
     */
    @Override
    public void checkSettingChanges(boolean all) {
        super.checkSettingChanges(all);
        // Without a full upload and with no recorded changes, there is nothing to add beyond the
        // base class's items.
        if ((!all) && ((this.mChangeSet == null) || (this.mChangeSet.isEmpty())))
            return;

        if ((all) || (this.mChangeSet.contains("font_size")))
            addSettingItem("font_size", this.fontSizePref);
        if ((all) || (this.mChangeSet.contains("comment_mode")))
            addSettingItem("comment_mode", this.listCommentPref);
        if ((all) || (this.mChangeSet.contains("refresh_mode")))
            addSettingItem("refresh_mode", this.refreshListPref);
        if ((all) || (this.mChangeSet.contains("flow_mode")))
            addSettingItem("flow_mode", this.loadImagePref);
        if ((all) || (this.mChangeSet.contains("switch_domain")))
            addSettingItem("switch_domain", this.switchDomain ? 1 : 0);
        if ((all) || (this.mChangeSet.contains("permanent")))
            addSettingItem("permanent", permanentNotifyEnable ? 1 : 0);
        if ((all) || (this.mChangeSet.contains("keep_notification")))
            addSettingItem("keep_notification", this.keepNotification ? 1 : 0);
        if ((all) || (this.mChangeSet.contains("back_refresh")))
            addSettingItem("back_refresh", this.backRefresh ? 1 : 0);
    }

    public final String getCustomParam(String key) {
        return this.customParams.get(key);
    }

    /**
     * Sets up JSON parsing and request validation before base init, then copies live flags,
     * registers for user events and records who is signed in, so onAccountRefresh can detect a
     * switch.
     */
    @Override
    public void doInit(Context context) {
        JsonUtils.setFactory(ItemJsonFactory.getInstance());
        RequestValidator.initialize();
        super.doInit(context);

        syncSettingFlags();
        SpipeUserMgr.getInstance(this.mContext).registerClient(this);

        AccountSession accountSession = AccountSession.getInstance();
        // lastUserId starts from the current session, so onAccountRefresh reacts only to later
        // changes.
        this.loggedIn = accountSession.isLogin;
        if (accountSession.isLogin) {
            this.lastUserId = accountSession.userId;
        } else {
            this.lastUserId = -1L;
        }
        if (this.hijackManager != null)
            this.hijackManager.maybeFetchAll();
        try {
            // An event sender host older than 172800000 ms (48 hours) is dropped. The sender runs
            // only in debug builds or on the local test channel, and is switched off otherwise.
            if (System.currentTimeMillis() - this.eventSenderHostRecordTime > 172800000L) {
                this.eventSenderHost = "";
                this.eventSenderHostRecordTime = 0L;
            }

            if ((!StringUtils.isEmpty(this.eventSenderHost))
                    && ((Logger.debug()) || ("local_test".equals(PreferenceHelper.getInstance(this.mContext).getString("meta_umeng_channel"))))) {
                initEventsSender();
            } else {
                EventsSender.inst().setSenderEnable(false);
            }
        } catch (Exception e) {
        }
    }

    public final void markFeedLoaded() {
        this.feedFirstLoad = false;
        SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
        prefsEditor.putBoolean("feed_first_load", false);
        SharedPrefsEditorCompat.apply(prefsEditor);
    }

    public final void removeCustomParam(String key) {
        this.customParams.remove(key);
    }

    /**
     * Needs both the AB switch and that no first unlogged favourite has happened yet.
     */
    public final boolean shouldShowFavorLoginTip() {
        if (!(getAbSettings().shouldShowLoginTipWhenFirstFavor()))
            return false;
        return this.unloginFavorFirst;
    }

    @Override
    public SpipeItem fakeSpipeItem4Comment(ItemIdentity identity, ItemType type) {
        // A null identity gives null; otherwise an Article carrying the group, item and aggregate
        // type.
        if (identity == null)
            return null;
        SpipeItem item;
        if (type == ItemType.ARTICLE) {
            item = new Article(identity.mGroupId, identity.mItemId, identity.mAggrType);
        } else {
            item = new Article(identity.mGroupId, identity.mItemId, identity.mAggrType);
        }
        return item;
    }

    /**
     * Returns true to suppress a notification. The base filter is asked first. For the app's own
     * schemes a detail link is suppressed only when its article is already read, supported ad
     * hosts pass, and other hosts are suppressed; foreign schemes pass. E.g. a detail link with
     * groupid 12 that the database marks read returns true. Parse errors return false.
     */
    @Override
    public boolean filterAppNotify(String url) {
        if ((!(super.filterAppNotify(url)))) {
            try {
                Uri notifyUri = Uri.parse(url);
                String scheme = notifyUri.getScheme();
                if (scheme != null) {
                    if ((scheme.equals("sslocal")) || (scheme.equals("localsdk"))
                            || (scheme.equals(AdsAppBaseActivity.getCustomScheme()))) {
                        if ("detail".equals(notifyUri.getHost())) {
                            String groupId = notifyUri.getQueryParameter("groupid");
                            long groupIdValue = -1L;
                            if (!StringUtils.isEmpty(groupId))
                                groupIdValue = Long.valueOf(groupId);
                            String itemId = notifyUri.getQueryParameter("item_id");
                            long itemIdValue = 0L;
                            if (!StringUtils.isEmpty(itemId))
                                itemIdValue = Long.valueOf(itemId).longValue();
                            String aggrType = notifyUri.getQueryParameter("aggr_type");
                            int aggrTypeValue = 0;
                            if (!StringUtils.isEmpty(aggrType))
                                aggrTypeValue = Integer.valueOf(aggrType).intValue();
                            // A missing or non-positive group id cannot be looked up, so the
                            // notice is shown.
                            if (groupIdValue <= 0L)
                                return false;
                            DBHelper helper = DBHelper.getInstance(this.mContext);
                            if (helper == null)
                                return false;
                            return helper
                                    .isRead(new Article(groupIdValue, itemIdValue, aggrTypeValue));
                        } else if (AdsAppActivity.isSupportHost(notifyUri.getHost()))
                            return false;
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Persisted at once; shouldShowLoginDlg then stays false.
     */
    public final void markLoginDlgOk() {
        this.loginDlgOk = true;
        SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
        prefsEditor.putBoolean("login_dlg_ok", this.loginDlgOk);
        SharedPrefsEditorCompat.apply(prefsEditor);
    }

    @Override
    public String getAdWebJsUrl() {
        return this.jsActlogUrl;
    }

    @Override
    public Class<? extends AdsAppBaseActivity> getAdsAppActivity() {
        return AdsAppActivity.class;
    }

    /**
     * Appends the app token and version to the system agent. An empty agent is returned as it is,
     * and the version falls back from the custom one to the app context's.
     */
    @Override
    public String getApiUserAgent() {
        String originUserAgent = System.getProperty("http.agent");
        if (!StringUtils.isEmpty(originUserAgent)) {
            String version = AppLog.getCustomVersion();
            if (StringUtils.isEmpty(version))
                if (this.mAppContext != null)
                    version = this.mAppContext.getVersion();
                else
                    version = null;
            if (!StringUtils.isEmpty(version))
                originUserAgent = originUserAgent + " NewsArticle/" + version;
        }
        return originUserAgent;
    }

    /**
     * Builds the intent a notification opens. Type 1 with subtype 2 opens the launcher activity
     * flagged for an update view. Anything else needs a positive group_id and opens the detail
     * page through DetailRouter, or returns null; reportSelfOnly also starts a prefetch of the
     * article.
     */
    @Override
    public Intent getAppNotifyIntent(Context context, int type, int subType, JSONObject jsonObject,
                                     boolean reportSelfOnly) {
        if ((context == null) || (jsonObject == null))
            return null;
        Intent launchIntent;
        if ((type == 1) && (subType == 2)) {
            launchIntent = IntentUtils.getLaunchIntent(context, context.getPackageName());
            if (launchIntent != null)
                launchIntent.putExtra("view_update", true);
        } else {
            long groupId = jsonObject.optLong("group_id");
            long itemId = jsonObject.optLong("item_id");
            int aggrType = jsonObject.optInt("aggr_type");
            String tag = jsonObject.optString("tag", "");
            if (tag == null) {
                tag = "";
            }
            if (groupId <= 0L) {
                return null;
            }
            Intent extraIntent = new Intent();
            extraIntent.putExtra("view_single_id", true);
            extraIntent.putExtra("group_id", groupId);
            extraIntent.putExtra("item_id", itemId);
            extraIntent.putExtra("aggr_type", aggrType);
            extraIntent.putExtra("tag", tag);
            launchIntent = ServiceLocator.getService(DetailRouter.class).createDetailIntent(context, extraIntent.getExtras());
            if (reportSelfOnly) {
                startRecordArticleTask(new Article(groupId, itemId, aggrType));
            }
        }
        return launchIntent;
    }

    @Override
    public boolean getApplogRecoverySwitch() {
        return super.getApplogRecoverySwitch();
    }

    /**
     * Extends the base WebView agent with the app version, the network access type when any
     * network is up, and a parenthesised name and version; an empty base agent is returned
     * unchanged.
     */
    @Override
    public String getCustomUserAgent(Context context, WebView webView) {
        String agentString = super.getCustomUserAgent(context, webView);
        if (!StringUtils.isEmpty(agentString)) {
            StringBuilder builder = new StringBuilder(agentString);
            com.bytedance.common.utility.NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType(this.mContext);
            builder.append(" NewsArticle/").append(getAppContext().getVersion());
            if (networkType != com.bytedance.common.utility.NetworkUtils.NetworkType.NONE)
                builder.append(" NetType/").append(NetworkUtils.getNetworkAccessType(this.mContext));
            agentString = builder
                    .append(String.format(" (%s %s)", "NewsLite", MediaAppData.inst().getAppContext().getVersion())).toString();
        }
        return agentString;
    }

    @Override
    public SSDBHelper getDBHelper(ItemType itemType) {
        return DBHelper.getInstance(this.mContext);
    }

    @Override
    public String getDefaultShareTemplates() {
        // Fixed JSON object giving a share template for each of five platforms, each embedding a
        // {title:50} placeholder.
        return "{\"qzone_sns\": \"【{title:50}】（分享自#逗刷视频#）\",\"sina_weibo\": \"【{title:50}】（分享自@逗刷视频）\",\"qq_weibo\": \"【{title:50}】（分享自@逗刷视频）\",\"renren_sns\": \"【{title:50}】（分享自@逗刷视频）\",\"kaixin_sns\": \"【{title:50}】（分享自@逗刷视频）\"}";
    }

    @Override
    public Class<? extends Activity> getEditProfileActivityClass() {
        return null;
    }

    @Override
    public int getFontSizePref() {
        return this.fontSizePref;
    }

    /**
     * Stored as an int; loadData defaults it to 1, so it reads as confirmed unless set otherwise.
     */
    @Override
    public boolean getHasAccessedContactConfirmed() {
        return this.mHasAccessedContactConfirmed == 1;
    }

    /**
     * Script source 1, the counterpart of getPrimaryHijackJs.
     */
    @Override
    public String getHijackJsString() {
        JsConfigManager hijackManager = this.hijackManager;
        if (hijackManager.jsSources != null) {
            JsConfigManager.JsSource source = hijackManager.jsSources.get(1);
            if (source != null) {
                return source.getContent();
            }
        }
        return null;
    }

    @Override
    public int getNotLoginSharePlatformDrawableId(PlatformItem item) {
        return -1;
    }

    @Override
    public OfflineConfig getOfflineConfig() {
        return WebOfflineManager.getInstance();
    }

    @Override
    public WebJsBridge getTTAndroidObject(Context context) {
        ArticleJsBridge articleJsBridge = new ArticleJsBridge(this, context);
        return articleJsBridge;
    }

    @Override
    public AlertDialog.Builder getThemedAlertDlgBuilder(Context context) {
        return CallbackKeys.getThemedAlertDlgBuilder(context);
    }

    @Override
    public Class<? extends Activity> getUploadContactsPromptActivityClass() {
        return null;
    }

    @Override
    public int getUseImage4QQShare() {
        return this.useImageQqShare;
    }

    @Override
    public int getVideoAutoPlayMode() {
        return this.videoAutoPlayMode;
    }

    /**
     * True only if the prompt was never accepted, fewer than the maximum comment prompts were
     * shown, and both loginDlgShowInterval days since the last login prompt and perDlgShowInterval
     * days since any prompt have passed; e.g. 7 days is 604800000 ms.
     */
    public final boolean shouldShowLoginDlg() {
        boolean bool = false;
        if (!this.loginDlgOk)
            if (this.loginDlgShowCountComment < this.loginDlgShowMaxComment) {
                long currentTime = System.currentTimeMillis();
                if ((currentTime - this.loginDlgShowLast > this.loginDlgShowInterval * 86400000L) && (currentTime - this.perDlgShowLast > this.perDlgShowInterval * 86400000L))
                    bool = true;
            }
        return bool;
    }

    /**
     * Handles only the tracked download: it logs the event and registers the package-added
     * receiver once, so the install that follows can be logged.
     */
    @Override
    public void handleDownloadComplete(long id) {
        if ((id < 0L) || (id != this.downloadId))
            return;
        Activity activity = null;
        try {
            if (this.mActivityRef != null)
                activity = this.mActivityRef.get();
            if (activity != null) {
                android.arch.a.a.c.c(activity, "detail", "video_app_download");
            } else {
                // Without an activity the event is logged through AppLog directly.
                AppLog.onEvent(activity, "umeng", "detail", "video_app_download", 0L, 0L);
            }
        } catch (Exception e) {
        }
        try {
            if (this.packageReceiver == null) {
                this.packageReceiver = new PackageAddedReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.PACKAGE_ADDED");
                filter.addDataScheme("package");
                this.mContext.registerReceiver(this.packageReceiver, filter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Main-thread messages: 20 syncs favourite state into cached articles, 23 fans deletions out
     * to listeners, and every other message goes to the base class after the extra handling for
     * 10005, 102 and 108.
     */
    @Override
    public void handleMsg(Message message) {
        if (message.what == 20) {
            if (message.obj == null)
                return;
            try {
                List<Article> articles = (List<Article>) message.obj;
                if (articles.isEmpty())
                    return;
                // Only marks cached articles as favourited, never unmarks them, and moves the
                // favourite time only forward; articles missing from the cache are skipped.
                for (Article item : articles) {
                    if (!item.mUserRepin)
                        continue;
                    String articleKey = item.getItemKey();
                    Article cached = this.articleCache.get(articleKey);
                    if ((cached == null) || (cached.mUserRepin))
                        continue;
                    cached.mUserRepin = true;
                    if (!(cached.mUserRepinTime < item.mUserRepinTime))
                        continue;
                    cached.mUserRepinTime = item.mUserRepinTime;
                }
            } catch (Exception ignored) {
            }
        } else if (message.what == 23) {
            if (!(message.obj instanceof Long))
                return;
            try {
                long id = ((Long) message.obj).longValue();
                // Decodes the inverted flags set by deleteCategoryItems.
                boolean delete = message.arg1 == 0;
                boolean hasFlag = message.arg2 == 0;
                if (id > 0L) {
                    for (ItemDeleteListener listener : this.deleteListeners) {
                        if (listener == null)
                            continue;
                        if (delete)
                            listener.onItemDeletedWithFlag(id, hasFlag);
                        else
                            listener.onItemDeleted(id);
                    }
                }
            } catch (Exception e) {
                Logger.e("AppData", "exception in handlemsg : " + e.toString());
            }
        } else {
            if ((message.what == 10005) && ((message.obj instanceof String))) {
                String responseText = (String) message.obj;
                try {
                    JSONObject response = new JSONObject(responseText);
                    // When the server echoes the structure last sent, the pending flag is cleared
                    // and persisted and the throttle reset; echoing only the current structure
                    // resets just the throttle.
                    if ((response.has("main_info_structure"))
                            && (response.getInt("main_info_structure") == this.lastInfoStructure)) {
                        this.lastSendInfoStructureTime = 0L;
                        this.needSendInfoStructure = false;
                        SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
                        prefsEditor.putBoolean("need_send_info_structure", this.needSendInfoStructure);
                        SharedPrefsEditorCompat.apply(prefsEditor);
                    }
                    if (response.has("current_info_structure"))
                        this.lastSendInfoStructureTime = 0L;
                } catch (Exception ignored) {
                }
            }
            if (message.what == 102) {
                try {
                    // Once a server device id exists, the top activity's channel list is refreshed
                    // if stale.
                    if (!StringUtils.isEmpty(AppLog.getServerDeviceId())) {
                        Activity activity = getCurrentActivity();
                        if (activity != null) {
                            CategoryManager.getInstance(activity).refreshIfStale();
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            // Message 108 preloads the UI style config; errors are swallowed.
            if (message.what == 108) {
                try {
                    UiStyleConfig.getInstance();
                    Object messageObj = message.obj;
                    UiStyleConfig.preload();
                } catch (Throwable ignored) {
                }
            }
            // Reached by every message except 20 and 23.
            super.handleMsg(message);
        }
    }

    /**
     * Counts a login prompt and persists the count at once.
     */
    public final void increaseLoginDlgShowCount() {
        SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
        this.loginDlgShowCountComment = (1 + this.loginDlgShowCountComment);
        prefsEditor.putInt("login_dlg_show_count_comment", this.loginDlgShowCountComment);
        SharedPrefsEditorCompat.apply(prefsEditor);
    }

    @Override
    public void initCommoditySdk() {
    }

    /**
     * After the base handling, a detail link with reportSelfOnly starts a prefetch of its article;
     * a missing or bad groupid throws, and the exception is ignored.
     */
    @Override
    public void interceptAppNotifyUrl(String url, boolean reportSelfOnly) {
        if (StringUtils.isEmpty(url))
            return;
        super.interceptAppNotifyUrl(url, reportSelfOnly);
        if (reportSelfOnly)
            try {
                Uri notifyUri = Uri.parse(url);
                if ("detail".equals(notifyUri.getHost())) {
                    long groupId = Long.parseLong(notifyUri.getQueryParameter("groupid"));
                    String itemId = notifyUri.getQueryParameter("item_id");
                    long itemIdValue = 0L;
                    if (!StringUtils.isEmpty(itemId))
                        itemIdValue = Long.parseLong(itemId);
                    String aggrType = notifyUri.getQueryParameter("aggr_type");
                    int aggrTypeValue = 0;
                    if (!StringUtils.isEmpty(aggrType))
                        aggrTypeValue = Integer.parseInt(aggrType);
                    if (groupId > 0L)
                        startRecordArticleTask(new Article(groupId, itemIdValue, aggrTypeValue));
                }
            } catch (Exception e) {
            }
    }

    @Override
    public boolean isAppForeground() {
        return this.appForeground;
    }

    /**
     * Feed hosts count as main screens; onActivityResumed skips onActivityEntered for these, and
     * tryInit skips the delayed init.
     */
    @Override
    public boolean isSplashOrMain(Activity activity) {
        if ((activity instanceof FeedListHost)) {
            return true;
        }
        return activity instanceof AbsSplashActivity;
    }

    /**
     * Loads the push-interest text in a background thread only when a push prompt could be shown
     * now and the cached text is empty or older than 432000000 ms (five days). The gate matches
     * shouldShowLoginDlg but also needs push notifications enabled.
     */
    public final void tryPullPushInterest() {
        boolean canShowDialog = false;
        if ((!this.pushDlgOk) && (PushConfigManager.getInstance().isPushNotifyEnabled())
                && (this.pushDlgShowCount < this.pushDlgShowMax)) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - this.pushDlgShowLast > this.pushDlgShowInterval * 86400000L)
                    && (currentTime - this.perDlgShowLast > this.perDlgShowInterval * 86400000L)) {
                canShowDialog = true;
            }
        }

        if ((canShowDialog)
                && ((StringUtils.isEmpty(this.pushInterestText)) || (System.currentTimeMillis() > this.pushInterestPullLast + 432000000L))) {
            DescriptionLoader loader = new DescriptionLoader(this);
            ThreadPlus thread = new ThreadPlus(loader, "push_interest", true);
            thread.start();
        }
    }

    public final FeedListHost getFeedActivity() {
        return this.feedActivityRef == null ? null : this.feedActivityRef.get();
    }

    /**
     * Reads every stored value; the settings objects and AB values load after the base data, and
     * host lists are pushed into the query classes at once. Keys must match saveData exactly,
     * including unusual spellings such as login_dlg_show_max_coment, or values stop
     * round-tripping.
     */
    @Override
    public void loadData(SharedPreferences preferences) {
        LaunchTracer.trace();
        super.loadData(preferences);
        getAppSettings().loadData(preferences);
        getAbSettings().loadData(preferences);
        getAbSettings().afterLoadAppSetting();

        AbConfigValues abValues = AbConfigValues.getInstance(getAppContext());
        for (int index = 0; index <= 0; index++) {
            abValues.values[0] = preferences.getAll().get(abValues.keys[0]);
        }

        this.refreshListPref = preferences.getInt("refresh_list_pref", 0);
        this.loadImagePref = preferences.getInt("load_image_pref", 0);
        if ((this.loadImagePref < 0) || (this.loadImagePref > 2))
            this.loadImagePref = 0;
        // Default font index: 0, or 2 on large screens, or 3 when a large screen also has at least
        // 300 dpi and a high resolution. A stored value overrides this, and one outside 0..3
        // becomes 0, not the default.
        boolean isLargeScreen = this.mContext.getResources().getBoolean(R.bool.is_large_screen);
        DisplayMetrics displayMetrics = this.mContext.getResources().getDisplayMetrics();
        boolean isHD = displayMetrics.densityDpi >= 300;
        int defaultIndex = 0;
        if (isLargeScreen) {
            defaultIndex = 2;
            if (isHD && ScreenUtils.isHighResolution(this.mContext, displayMetrics.widthPixels, displayMetrics.heightPixels)) {
                defaultIndex = 3;
            }
        }

        this.fontSizePref = preferences.getInt("font_size_pref", defaultIndex);
        if ((this.fontSizePref < 0) || (this.fontSizePref > 3))
            this.fontSizePref = 0;
        this.listCommentPref = preferences.getInt("list_comment_pref", 0);
        if ((this.listCommentPref < 0) || (this.listCommentPref > 2))
            this.listCommentPref = 0;

        // Read only when stored, so otherwise the constructor default of true stays.
        if (preferences.contains("back_refresh")) {
            this.backRefresh = preferences.getBoolean("back_refresh", true);
        }

        // The presence of the key, not its value, marks the choice as made.
        this.permanentNotifyConfigured = preferences.contains("permanent_notify_enable");

        this.closeShakeHand = preferences.getBoolean("key_close_shake_hand", true);
        this.switchDomain = preferences.getBoolean("switch_domain", false);
        this.showLoginTip = preferences.getLong("show_login_tip", 0L);
        this.clickShowLargeImageBtn = preferences.getInt("click_show_large_image_btn", 0);

        // Article expiry defaults to 600 s here; the server may set it up to 3600.
        this.articleExpireSeconds = preferences.getInt("article_expire_seconds", 600);
        this.hackWebcoreHandler = preferences.getBoolean("hack_webcore_handler", false);
        this.hackWebcoreHandlerZte = preferences.getBoolean("hack_webcore_handler_zte", false);
        this.hackWebcoreHandlerAll = preferences.getBoolean("hack_webcore_handler_all", false);
        this.disableArticleInfoLayer = preferences.getBoolean("disable_article_info_layer", false);
        this.hasShowDislikeReadingDlg = preferences.getBoolean("has_show_dislike_reading_dlg", false);
        this.tryShowDislikeReadingDlgCount = preferences.getInt("try_show_dislike_reading_dlg_count", 0);
        this.showIntroductionCount = preferences.getInt("show_introduction_count", 0);
        this.hasShowFlowSplash = preferences.getBoolean("has_show_flow_splash", false);

        this.localCityName = preferences.getString("local_city_name", "");
        this.currentCityName = preferences.getString("current_city_name", "");
        this.articleHostList = preferences.getString("article_host_list", "");
        this.answerHostList = preferences.getString("answer_host_list", "");
        this.articleContentHostList = preferences.getString("article_content_host_list", "");
        // Each list is parsed and handed to its consumer now; a null from parseStringList is
        // passed on as it is.
        ArticleQueryThread.setFullArticleHosts(parseStringList(this.articleHostList));
        ArticleQueryThread.setArticleHosts(parseStringList(this.articleContentHostList));
        ArticleDetailApi.setCustomHosts(parseStringList(this.answerHostList));
        ArticleDetailApi.setHosts(parseStringList(this.articleContentHostList));

        this.categoryRefreshInterval = preferences.getInt("category_refresh_interval", 0);
        // Channel intervals default to 0 in storage; getCategoryRefreshInterval and
        // getCategoryData turn 0 into their own defaults.
        this.categoryTipInterval = preferences.getInt("category_tip_interval", 0);
        this.categoryTipDuration = preferences.getInt("category_tip_duration", 0);
        this.categoryForceStreamInterval = preferences.getInt("category_force_stream_interval", 0);
        this.openSrcWithBrowserList = preferences.getString("open_src_with_browser_list", "");
        this.openSrcWithBrowserIds = android.arch.lifecycle.b.b(this.openSrcWithBrowserList);
        this.allowDownloadBaofeng = preferences.getInt("allow_download_baofeng", 0);
        this.lastHintBaofengVersion = preferences.getInt("last_hint_baofeng_version", 0);
        this.useImageQqShare = preferences.getInt("use_image_qq_share", 1);
        this.allowDxWidget = preferences.getInt("allow_dxwidget", 0);
        this.sendEveryItemShow = preferences.getInt("send_every_item_show", 0);
        this.lastReadRefresh = preferences.getInt("last_read_refresh", 1);
        this.oldParseJsonStyle = preferences.getInt("use_old_parse_json_style", 0);
        this.writeCommentHint = preferences.getString("write_comment_hint", null);
        this.settingFlags = preferences.getInt("setting_flags", 0);
        this.searchButtonSettingEnabled = preferences.getInt("search_button_setting_enabled", 0);
        this.topSearchBarTips = preferences.getString("top_search_bar_tips_style", "");

        this.searchResultSource = preferences.getInt("search_result_source", 0);
        this.categoryTabWhiteStyleEnabled = preferences.getInt("category_tab_white_style_enabled", 0);
        this.buttonRefreshSetByUser = preferences.getInt("button_refresh_set_by_user", -1);
        this.commentLoadMultiTab = preferences.getInt("comment_load_multi_tab", 0);
        this.maxImpressionCount = preferences.getInt("max_impression_count", -1);
        this.preloadCountMax = preferences.getInt("preload_count_max", 10);
        this.preloadCountNormal = preferences.getInt("preload_count_normal", 5);
        this.preloadCountMin = preferences.getInt("preload_count_min", 3);
        this.firstOffline = preferences.getBoolean("first_offline", true);
        this.appActivityViewCursor = preferences.getLong("app_activity_view_cursor", 0L);
        this.allowAppActivity = preferences.getInt("allow_app_activity", 0);

        this.useInfoStructure = preferences.getBoolean("use_info_structure", true);
        this.needSendInfoStructure = preferences.getBoolean("need_send_info_structure", false);
        this.useTabTip = preferences.getInt("use_tab_tip", -1);
        // Static field, so the loaded value applies to every reader in the process.
        useOkHttp = preferences.getInt("use_ok_http", -1);
        // Each script source reads its own keys.
        JsConfigManager hijackManager = this.hijackManager;
        if (hijackManager.jsSources != null) {
            for (Map.Entry<Integer, JsConfigManager.JsSource> entry : hijackManager.jsSources.entrySet()) {
                JsConfigManager.JsSource jsSource = entry.getValue();
                if (jsSource != null) {
                    jsSource.load(preferences);
                }
            }
        }

        this.detailReportType = preferences.getInt("detail_report_type", -1);
        this.detailReportText = preferences.getString("detail_report_text", "");
        this.essayReportType = preferences.getInt("essay_report_type", -1);
        this.essayReportText = preferences.getString("essay_report_text", "");
        this.essayReportOptions = preferences.getString("essay_report_options", null);
        this.webViewCommonQueryHostList = preferences.getString("web_view_common_query_host_list", "");
        this.lazyLoadPolicy = preferences.getInt("lazy_load_policy", 0);
        this.updateBadgeInterval = preferences.getInt("update_badge_interval", this.defaultUpdateBadgeInterval);
        this.showIntroductionCount = preferences.getInt("show_introduction_count", 0);
        this.searchWapMode = preferences.getInt("search_wap_mode", 1);
        this.essayCommentDetailEnabled = preferences.getInt("essay_comment_detail_enabled", 0);
        this.allowPermanentNotify = preferences.getInt("allow_permanent_notify", 0);
        this.allowRegistDeviceManager = preferences.getInt("key_allow_regist_device_manager", 0);
        this.useTestEnvironment = preferences.getInt("use_test_environment", 0);
        this.enableHuoshanSandbox = preferences.getInt("enable_huoshan_sandbox", 0);
        this.testUserName = preferences.getString("test_user_name", "");
        this.sharedExtendedObjectEnabled = preferences.getInt("shared_extended_object_enabled", 0);

        this.permanentNotifyEnable = preferences.getBoolean("permanent_notify_enable", false);
        this.webViewCommonQueryEnable = preferences.getBoolean("is_web_view_common_query_enable", false);
        this.permanentNotifyMobileRefreshInterval = preferences.getInt("permanent_notify_mobile_refresh_interval", 1800);
        this.permanentNotifyWifiRefreshInterval = preferences.getInt("permanent_notify_wifi_refresh_interval", 600);
        this.permanentNotifyReplaceInterval = preferences.getInt("permanent_notify_replace_interval", 6);
        this.permanentNotifyRefreshCount = preferences.getInt("permanent_notify_refresh_count", 5);
        this.hasCareConcern = preferences.getBoolean("key_has_care_concern", false);
        this.hasFollowForum = preferences.getBoolean("key_has_follow_forum", false);

        this.mHasAccessedContactConfirmed = preferences.getInt("accessed_contact_confirmed", 1);

        this.showListDigg = preferences.getInt("show_list_digg", 1);
        this.lastSyncEntryGroupListTime = preferences.getLong("last_sync_entry_group_list_time", 0L);
        this.discoverPageRefreshSeconds = preferences.getLong("discover_page_refresh_seconds", 10800L);
        this.discoverPageLastRefreshTime = preferences.getLong("discover_page_last_refresh_time", 0L);
        // The sell introduction defaults to the string resource when nothing is stored.
        this.mineSellIntroduce = preferences.getString("mine_sell_introduce", this.mContext.getString(R.string.mine_item_sell_introduce));
        this.discoverUrl = preferences.getString("discover_url", "");
        this.sellEntry = preferences.getInt("key_sell_entry", 0);
        this.contactDlgOk = preferences.getBoolean("contact_dlg_ok", false);
        this.contactUpdateFirst = preferences.getBoolean("contact_update_first", true);
        this.contactUpdateFirstUnlogin = preferences.getBoolean("contact_update_first_unlogin", true);
        this.favorFirstUnlogin = preferences.getBoolean("favor_first_unlogin", true);
        this.contactDlgShowCountAdd = preferences.getInt("contact_dlg_show_count_add", 0);
        this.contactDlgShowMaxAdd = preferences.getInt("contact_dlg_show_max_add", 3);
        this.contactDlgShowCountUpdate = preferences.getInt("contact_dlg_show_count_update", 0);
        this.contactDlgShowMaxUpdate = preferences.getInt("contact_dlg_show_max_update", 3);
        this.contactDlgShowCountFollow = preferences.getInt("contact_dlg_show_count_follow", 0);
        this.contactDlgShowMaxFollow = preferences.getInt("contact_dlg_show_max_follow", 3);
        this.contactDlgShowInterval = preferences.getInt("contact_dlg_show_interval", 7);
        this.contactDlgShowLast = preferences.getLong("contact_dlg_show_last", 0L);
        this.loginDlgOk = preferences.getBoolean("login_dlg_ok", false);
        this.loginDlgShowCountFavor = preferences.getInt("login_dlg_show_count_favor", 0);
        this.loginDlgShowMaxFavor = preferences.getInt("login_dlg_show_max_favor", 3);
        this.loginDlgShowCountComment = preferences.getInt("login_dlg_show_count_comment", 0);
        this.loginDlgShowMaxComment = preferences.getInt("login_dlg_show_max_coment", 3);
        this.loginDlgShowInterval = preferences.getInt("login_dlg_show_interval", 7);
        this.loginDlgShowLast = preferences.getLong("login_dlg_show_last", 0L);
        this.unloginFavorFirst = preferences.getBoolean("unlogin_faver_first", true);
        this.loginCommentFirst = preferences.getBoolean("login_comment_first", true);
        this.pushDlgOk = preferences.getBoolean("push_dlg_ok", false);
        this.pushDlgShowCount = preferences.getInt("push_dlg_show_count", 0);
        this.pushDlgShowMax = preferences.getInt("push_dlg_show_max", 3);
        this.pushDlgShowInterval = preferences.getInt("push_dlg_show_interval", 7);
        this.pushDlgShowLast = preferences.getLong("push_dlg_show_last", 0L);
        this.pushInterestText = preferences.getString("push_interest_text", "");
        this.pushGuideDlgArgs = preferences.getString("push_guide_dlg_args", "");
        this.pushInterestPullLast = preferences.getLong("push_interest_pull_last", 0L);

        this.perDlgShowInterval = preferences.getInt("per_dlg_show_interval", 1);
        this.perDlgShowLast = preferences.getLong("per_dlg_show_last", 0L);
        this.sysLocaleUpload = preferences.getBoolean("is_sys_locale_upload", true);
        this.baiduLocaleUpload = preferences.getBoolean("is_baidu_locale_upload", true);
        this.gaodeLocaleUpload = preferences.getBoolean("is_gaode_locale_upload", true);
        this.localeRequestGps = preferences.getBoolean("is_locale_request_gps", false);
        this.lbsSyncInterval = preferences.getInt("lbs_sync_interval", 600);
        this.lbsAlertInterval = preferences.getInt("lbs_alert_interval", 7200);
        this.lbsLocateInterval = preferences.getInt("lbs_locate_interval", 600);
        this.slotIds = preferences.getString("slot_ids", "");
        this.jsActlogUrl = preferences.getString("js_actlog_url", "");

        this.eventSenderHost = preferences.getString("event_sender_host", "");
        this.eventSenderHostRecordTime = preferences.getLong("event_sender_host_record_time", 0L);
        this.hasTopicEntryRedDot = preferences.getBoolean("key_has_topic_entry_red_dot", false);
        this.forumPostMinTextLength = preferences.getInt("forum_post_min_text_length", 0);
        this.articleCommentMaxTextLength = preferences.getInt("article_comment_max_text_length", 2000);
        this.articleCommentTooLongTips = preferences.getString("article_comment_too_long_tips", "");
        this.lastTaobaoSdkDataFeed = preferences.getString("last_taobao_sdk_data_feed", "");
        this.lastTaobaoSdkExtlogFeed = preferences.getString("last_taobao_sdk_extlog_feed", "");
        this.lastTaobaoSdkDataDetail = preferences.getString("last_taobao_sdk_data_detail", "");
        this.lastTaobaoSdkExtlogDetail = preferences.getString("last_taobao_sdk_extlog_detail", "");
        this.trafficTrackIntervalSec = preferences.getInt("traffic_track_interval_sec", 60);
        this.videoOnTab = preferences.getInt("video_ontab", 1);
        this.showDislikeTip = preferences.getInt("show_dislike_tip", 0);
        this.isVivoMultiwindow = preferences.getInt("is_vivo_multiwindow", -1);
        this.categorySlideCount = preferences.getInt("category_slide_count", 0);
        // The key spelling here must match the one tryUpdateAppSetting writes when the server
        // assigns the count.
        this.categorySlideCountAssigned = preferences.getBoolean("category_slide_count_assinged", false);
        this.pullToRefreshGuideSettingEnabled = preferences.getInt("pull_to_refresh_guide_setting_enabled", 0);
        preferences.getBoolean("is_send_btn_showing", false);
        this.categorySlideShownCount = preferences.getInt("category_slide_shown_count", 0);
        this.configWordsResultJson = preferences.getString("get_config_words_result_json", "");
        preferences.getString("report_config_words_req_json", "");
        this.firstVersionCode = preferences.getInt("first_version_code", 0);
        this.refreshFlashCount = preferences.getInt("refresh_flash_count", 5);
        this.currentRefreshFlashCount = preferences.getInt("current_refresh_flash_count", 0);
        this.videoAutoFullScreen = preferences.getInt("video_auto_full_screen", 0);
        this.videoPlayUseIpv6 = preferences.getInt("video_play_use_ipv6", 0);
        this.videoPlayerFlag = preferences.getInt("video_player_flag", 0);
        this.videoCellShowPlayCountEnabled = preferences.getInt("video_cell_show_play_count_enabled", 1);
        this.videoPlayContinueFlag = preferences.getInt("video_play_continue_flag", 0);
        this.videoAutoPlayFlag = preferences.getInt("video_auto_play_flag", 0);
        // Read from a local-only key; the server key in tryUpdateAppSetting has a different name.
        this.videoAutoPlayMode = preferences.getInt("video_auto_play_mode_local_sp", 1);
        this.enableVideoTabBubble = preferences.getInt("enable_video_tab_bubble", 1);
        this.lastClickVideoTabTime = preferences.getLong("last_click_video_tab_time", 0L);
        this.videoTabBubbleInterval = preferences.getInt("video_tab_bubble_interval", 7);
        this.exitVideoDetailCount = preferences.getInt("exit_video_detail_count", 0);
        this.enableAccountV2 = preferences.getInt("enable_account_v2", 0);
        this.quickLogin = preferences.getInt("quick_login", 1);
        this.readWeixinName = preferences.getInt("read_weixin_name", 1);
        this.ssSyncAfterLogin = preferences.getInt("ss_sync_after_login", 1);
        this.registerPageTitle = preferences.getString("register_page_title", "");
        this.registerButtonText = preferences.getString("register_button_text", "");
        this.loginPageTitle = preferences.getString("login_page_title", "");
        this.recommendSelfAllowed = preferences.getInt("is_recommend_self_allowed", 0);
        this.detailSearchTabStyle = preferences.getInt("detail_search_tab_style", 0);
        this.resizeWebView = preferences.getInt("resize_web_view", 1);
        this.reAddWebView = preferences.getInt("re_add_web_view", 1);
        this.forumSettings = preferences.getString("forum_settings", "");
        this.wendaSettings = preferences.getString("wenda_settings", "");
        this.architectureType = preferences.getInt("architecture_type", -1);
        this.abArchitectureType = preferences.getInt("ab_architecture_type", 0);
        this.localConcernArchitectureType = preferences.getInt("local_concern_architecture_type", 0);
        // A sync time in the future, for example after the clock was set back, is pulled back to
        // now so the interval check is not blocked.
        long now = System.currentTimeMillis();
        if (this.lastSyncEntryGroupListTime > now) {
            this.lastSyncEntryGroupListTime = now;
        }
        this.sendPostInputPhone = preferences.getString("send_post_input_phone", "");
        this.launchShowCount = preferences.getInt("launch_show_count", 0);
        this.showLaunchLoginCount = preferences.getInt("show_launch_login_count", 0);

        this.testUserFlag = preferences.getInt("test_user_flag_v542", 0);
        this.concernAbTestVersionCode = preferences.getInt("concern_ab_test_version_code", 0);

        this.refreshAdDisable = preferences.getBoolean("refresh_ad_disable", false);
        this.refreshAdExpireSec = preferences.getLong("refresh_ad_expire_sec", 0L);

        this.enableWapProfile = preferences.getInt("enable_wap_profile", 0);
        this.enableWapReport = preferences.getInt("enable_wap_report", 0);
        this.webTransformDelaySec = preferences.getFloat("web_transform_delay_sec_float", 3.0F);
        this.disableWebTransform = preferences.getBoolean("disable_web_transform", false);
        this.feedTextMaxLine = preferences.getString("feed_text_max_line", "");
        parseImageLineConfig(this.feedTextMaxLine);
        preferences.getBoolean("guide_refresh_timeout", false);
        this.videoRedspotFlag = preferences.getInt("video_redspot_flag", 0);
        this.videoRedspotVersion = preferences.getLong("video_redspot_version", 0L);
        this.videoShortcutFlag = preferences.getInt("video_shortcut_flag", 0);
        this.videoShortcutShowed = preferences.getBoolean("video_shortcut_showed", false);
        this.videoRedTipLastVersion = preferences.getLong("video_red_tip_last_version", 0L);
        this.mCanShownConcernDialog = preferences.getBoolean("concern_dialog_shown", true);
        this.enableBaiduProfile = preferences.getInt("enable_baidu_profile", 1);
        this.videoPreloadingFlag = preferences.getInt("video_preloading_flag", 0);
        this.videoIsShowToast = preferences.getInt("video_is_show_toast", 0);
        this.videoUseTexture = preferences.getInt("video_use_texture", 0);

        this.videoPreloadingSize = preferences.getInt("video_preloading_size", 0);
        this.videoKeepPos = preferences.getInt("video_keep_pos", 1);
        this.listUiOption = preferences.getString("list_ui_option", "");
        this.detailUiOption = preferences.getString("detail_ui_option", "");
        temaiUrlList = preferences.getString("temai_url_list", "");
        this.loginDialogStrategy = preferences.getString("login_dialog_strategy", "");
        this.videoAccelerometerRotation = preferences.getInt("video_accelerometer_rotation", 0);
        this.picSwipeBackGuide = preferences.getBoolean("pic_swipe_back_guide", false);
        this.mobileByTelecom = preferences.getString("mobile_by_telecom", null);

        // Static flag shared with isEnabledByDefault.
        useTtEngine = preferences.getBoolean("use_ttengine", true);
        this.useTtPlayer = preferences.getBoolean("use_ttplayer", true);
        this.ttPlayerIp = preferences.getBoolean("ttplayer_ip", false);
        this.uploadContactVersion = preferences.getLong("upload_contact_version", 0L);

        this.feedFirstLoad = preferences.getBoolean("feed_first_load", true);
        this.feedPullFirstLoad = preferences.getBoolean("feed_pull_first_load", true);
        this.liteCategoryRefresh = preferences.getInt("lite_category_refresh", 0);
        String channelConfText = preferences.getString("channel_control_conf", "");
        this.showLiteSubentranceList = preferences.getInt("show_lite_subentrance_list", 0);
        // A malformed stored object is logged and leaves channelControlConf as it was.
        if (!StringUtils.isEmpty(channelConfText))
            try {
                this.channelControlConf = new JSONObject(channelConfText);
                this.parseHotsoonSettings(this.channelControlConf);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        this.searchTextRefreshCount = preferences.getInt("search_text_refresh_count", 0);
        this.showHintSearchWord = preferences.getBoolean("show_hint_search_word", true);
        this.posterAdClickEnabled = preferences.getInt("poster_ad_click_enabled", 0);
        LaunchTracer.trace();
    }

    public final Activity getFeedHostActivity() {
        FeedListHost feedHost = getFeedActivity();
        return feedHost == null ? null : feedHost.getActivity();
    }

    /**
     * After an account refresh, the update-item cache is emptied when the user id changed, a login
     * hides the login tip for good, and a switch of user resets channel states and clears stored
     * channel lists, so feeds reload for the new account.
     */
    @Override
    public void onAccountRefresh(boolean success, int errorCode) {
        super.onAccountRefresh(success, errorCode);
        UpdateItemManager itemManager = UpdateItemManager.getInstance(this.mContext);
        // Cleared references are purged first; a changed user id then empties the whole cache.
        itemManager.itemCache.cleanUp();
        long uid = 0L;
        if (itemManager.accountManager.isLogin)
            uid = itemManager.accountManager.userId;
        if (itemManager.userId != uid) {
            itemManager.userId = uid;
            WeakValueMap itemCache = itemManager.itemCache;
            itemCache.map.clear();
            itemCache.cleanUp();
        }
        this.loggedIn = AccountSession.getInstance().isLogin;
        if (this.loggedIn) {
            // -1 is persisted so the tip stays hidden across restarts.
            this.showLoginTip = -1L;
            SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
            prefsEditor.putLong("show_login_tip", this.showLoginTip);
            SharedPrefsEditorCompat.apply(prefsEditor);
        }

        boolean userChanged = false;
        AccountSession accountSession = AccountSession.getInstance();
        // A switch is a different signed-in id, or a logout after a positive id; logging in from
        // -1 counts too.
        if (accountSession.isLogin) {
            if (this.lastUserId != accountSession.userId) {
                this.lastUserId = accountSession.userId;
                userChanged = true;
            }
        } else if (this.lastUserId > 0L) {
            this.lastUserId = -1L;
            userChanged = true;
        }

        if (userChanged) {
            resetCategoryStates();
            DBHelper helper = DBHelper.getInstance(this.mContext);
            helper.clearArticleCategoryListAsync();
        }
        // A pending post-login redirect is dropped when its URL is empty, invalid or expired;
        // otherwise it is posted to the helper's handler and marked pending.
        if (this.loggedIn) {
            LoginRedirectHelper redirectHelper = LoginRedirectHelper.getInstance();
            if (redirectHelper.activityRef != null && redirectHelper.activityRef.get() != null) {
                String url = LoginRedirectHelper.getRedirectUrl(Polaris.getContext());
                if (TextUtils.isEmpty(url)) {
                    redirectHelper.activityRef = null;
                } else if (!LoginRedirectHelper.isValidRedirect(url, Polaris.getContext())) {
                    redirectHelper.activityRef = null;
                } else if (LoginRedirectHelper.isRedirectExpired()) {
                    redirectHelper.activityRef = null;
                } else {
                    redirectHelper.callback = redirectHelper;
                    redirectHelper.handler.postAtTime(new RedirectRunnable(redirectHelper, url), 300L);
                    redirectHelper.pendingRedirect = true;
                }
            }
        }
    }

    @Override
    public void onActivityActive(Activity activity) {
        super.onActivityActive(activity);
        if (FpsMonitor.isDebugEnabled()) {
            FpsMonitor.monitor(activity);
        }
    }

    /**
     * Records the resumed activity and its time; a pause longer than 180000 ms (3 minutes) starts
     * a new session. Nothing else runs until the base data is initialised.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        LaunchTracer.trace();
        if (((activity instanceof BaseActivity)) && (((BaseActivity) activity).enableMobClick()))
            AppLog.onResume(activity);
        long resumeTime = System.currentTimeMillis();
        this.mActivityRef = new WeakReference<>(activity);
        this.mActivityResumeTime = resumeTime;
        if (resumeTime - this.mActivityPauseTime > 180000L)
            this.mAppSessionTime = 0L;
        if (!(this.mInited))
            return;
        if (allowNetwork(activity)) {
            AlertManager mAlertMgr = this.mAlertMgr;
            if (!(activity instanceof AbsSplashActivity)) {
                long curMills = System.currentTimeMillis();
                // At most every 900000 ms (15 minutes), checks whether an app can open a market
                // link (65536 is MATCH_DEFAULT_ONLY) and hands the answer to a MarketCheckThread.
                if (curMills - mAlertMgr.lastAlertTime > 900000L && NetworkUtils.isNetworkAvailable(mAlertMgr.context)) {
                    boolean hasMarket;
                    try {
                        Intent marketIntent = new Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.ss.android.example"));
                        List<ResolveInfo> marketApps = mAlertMgr.context.getPackageManager()
                                .queryIntentActivities(marketIntent, 65536);
                        hasMarket = (marketApps != null) && (!marketApps.isEmpty());
                    } catch (Exception e) {
                        hasMarket = false;
                    }

                    mAlertMgr.lastAlertTime = curMills;
                    new MarketCheckThread(mAlertMgr.context, mAlertMgr.handler, hasMarket).start();
                }
            }
            setActivityBrightness(activity);
            CommandManager commandManager = CommandManager.getInstance();
            // Starts the command dispatch thread once: the compareAndSet inside the lock lets only
            // one caller flip the flag, and only when commands are queued.
            if (!CommandManager.started.get()) {
                synchronized (commandManager.pendingCommands) {
                    if (!commandManager.pendingCommands.isEmpty() && CommandManager.started.compareAndSet(false, true)) {
                        commandManager.new DispatchThread().start();
                    }
                }
            }
        }
        // Splash and main screens are left out here.
        if (!(isSplashOrMain(activity)))
            onActivityEntered(activity);
    }

    /**
     * Switches per-process work between background and foreground. Going to the background
     * unregisters the network receiver, runs database upkeep, stores the background time for the
     * silent-refresh check and raises the finalizer timeout; coming back registers again, decides
     * silenceRefresh, may launch the splash ad and restores the saved timeout when one was saved.
     */
    @Override
    public void onAppBackgroundSwitch(boolean background, boolean fromSplash) {
        super.onAppBackgroundSwitch(background, fromSplash);
        CallbackCenter.notifyCallback(BaseAppData.TYPE_NOTIFY_APP_ENTER_BACKGROUND, background);
        MonitorReporter.onAppBackgroundSwitch(background);
        this.appForeground = (!background);
        if (background) {
            NetworkMonitor monitor = this.networkReceiverHelper;
            // Unregisters only if registered, and drops the receiver reference.
            if (monitor.registered) {
                monitor.registered = false;
                monitor.context.unregisterReceiver(monitor.receiver);
                monitor.receiver = null;
            }
            DBHelper helper = DBHelper.getInstance(getApp());
            if (helper != null) {
                helper.tryReportDBBasicInfo();
                helper.tryShrinkLocalCacheInBackground();
            }
            // The background time is stored only while silent refresh is on; shouldSilenceRefresh
            // reads it back.
            if (getInstance().getAbSettings().isSilenceRefreshOpen()) {
                SharedPreferences.Editor appSettingSp = getAppSettingSp().edit();
                appSettingSp.putLong("lite_enter_background_time", System.currentTimeMillis());
                appSettingSp.apply();
            }
            silenceRefresh = false;
            SplashAds.getManager(getApp()).onAppBackground();
            CrashCounter.getInstance();
            // stretch the finalizer watchdog timeout while in background
            try {
                Field finalizeLimitField = Class.forName("java.lang.Daemons").getDeclaredField("MAX_FINALIZE_NANOS");
                finalizeLimitField.setAccessible(true);
                // The original limit goes into CrashCounter.crashCount before the raise, so the
                // foreground branch can restore it; any reflection failure is logged and leaves
                // the limit as it is.
                CrashCounter.crashCount = ((Long) finalizeLimitField.get(null));
                finalizeLimitField.set(null, Long.MAX_VALUE);
            } catch (Exception ex) {
                Logger.e("SystemCrashManager", "Update daemons time failed.", ex);
            }
        } else {
            this.networkReceiverHelper.register();
            silenceRefresh = shouldSilenceRefresh();
            AdsAppBaseActivity.recordLastForegroundStart();
            Context currentContext = this.mContext;
            // The splash ad opens only when the app is not already coming from splash, the helper
            // allows it, an ad is ready and the activity resolves.
            if ((currentContext != null) && (!fromSplash) && (ForegroundUtils.shouldShowSplashAd())
                    && SplashAds.getNative(currentContext).hasSplashAdNow()) {
                ArticleAppData.getInstance().getAppContext().getAid();
                Intent splashIntent = new Intent(currentContext, SplashAdActivity.class);
                List<ResolveInfo> splashActivities = currentContext.getPackageManager().queryIntentActivities(splashIntent, 0);
                if ((splashActivities != null) && (splashActivities.size() > 0))
                    currentContext.startActivity(splashIntent);
            }
            CrashCounter.getInstance();
            // A saved value above 0 means the background branch managed to read the original
            // limit.
            if (CrashCounter.crashCount > 0L) {
                try {
                    Field finalizeLimitField = Class.forName("java.lang.Daemons").getDeclaredField("MAX_FINALIZE_NANOS");
                    finalizeLimitField.setAccessible(true);
                    finalizeLimitField.set(null, CrashCounter.crashCount);
                } catch (Exception ex) {
                    Logger.e("SystemCrashManager", "Revert daemons time failed.", ex);
                }
            }
        }
    }

    /**
     * Enables one of the two launcher components and disables the other: the alias when the
     * feature and the icon-alias setting are on, the plain splash otherwise. State 1 is enabled, 2
     * disabled, and flag 1 avoids killing the app; current states are read first to skip redundant
     * writes.
     */
    @Override
    public void onAppQuit() {
        super.onAppQuit();
        checkTrafficTrack();
        Context context = this.mContext;
        if (context != null) {
            try {
                ComponentName aliasComponent = new ComponentName(context, "com.ss.android.article.video.lite.activity.SplashActivityChangeRedPacketIconAlias");
                ComponentName splashComponent = new ComponentName(context, "com.ss.android.article.video.lite.activity.SplashActivity");
                PackageManager packageManager = context.getPackageManager();
                RedPacketSettings.getInstance();
                if ((RedPacketSettings.isRedPacketFeatureEnabled()) && (getInstance().getAppSettings().isIconAliasEnable())) {
                    if (packageManager.getComponentEnabledSetting(aliasComponent) != 1) {
                        packageManager.setComponentEnabledSetting(aliasComponent, 1, 1);
                    }
                    if (packageManager.getComponentEnabledSetting(splashComponent) != 2) {
                        packageManager.setComponentEnabledSetting(splashComponent, 2, 1);
                    }
                } else {
                    if (packageManager.getComponentEnabledSetting(splashComponent) != 1) {
                        packageManager.setComponentEnabledSetting(splashComponent, 1, 1);
                    }
                    if (packageManager.getComponentEnabledSetting(aliasComponent) != 2) {
                        packageManager.setComponentEnabledSetting(aliasComponent, 2, 1);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Once a server device id exists, threads waiting for it are woken and tasks refreshed before
     * the base handling.
     */
    @Override
    public void onConfigUpdate() {
        if (!TextUtils.isEmpty(AppLog.getServerDeviceId())) {
            DeviceIdLock.signalWaiters();
            TaskManager.getInstance().refresh();
        }
        SaveuHelper.fetchSettingsIfReady();
        super.onConfigUpdate();
    }

    @Override
    public void onFollowUserHook() {
    }

    @Override
    public void onLogSessionStartInUI() {
        super.onLogSessionStartInUI();
    }

    @Override
    public void onRemoteConfigUpdate(boolean success) {
        DeviceIdLock.signalWaiters();
        super.onRemoteConfigUpdate(success);
    }

    /**
     * Turns a finished user action into a state-change callback. Only action 1009 with results
     * 100..103 produces one, e.g. result 100 sends key 2 with value 1, and 103 sends key 1 with
     * value 0; users without a positive id are ignored.
     */
    @Override
    public void onUserActionDone(int action, int result, BaseUser user) {
        if ((user == null) || (user.mUserId <= 0L))
            return;
        SparseArrayCompat stateChanges = new SparseArrayCompat<>();
        if ((action == 1009) && (result == 100))
            stateChanges.put(2, 1);
        else if ((action == 1009) && (result == 101))
            stateChanges.put(2, 0);
        else if ((action == 1009) && (result == 102))
            stateChanges.put(1, 1);
        else if ((action == 1009) && (result == 103))
            stateChanges.put(1, 0);
        if (stateChanges.size() != 0)
            CallbackCenter.notifyCallback(BaseAppData.TYPE_USER_STATE_CHANGED, BaseAppData.TYPE_USER_STATE_CHANGED, user.mUserId, stateChanges);
    }

    @Override
    public void onUserLoaded(int result, BaseUser user) {
    }

    public final boolean isVideoPreloadingEnabled() {
        return this.videoPreloadingFlag > 0;
    }

    public final boolean isPosterAdClickEnabled() {
        return this.posterAdClickEnabled != 0;
    }

    /**
     * Computed once per process. Test channels follow useInfoStructure; otherwise the value flips
     * from the last one, 1 giving 0 and anything else 1, e.g. -1 on a fresh install gives 1.
     */
    public final int getInfoStructure() {
        if (this.infoStructure == -1) {
            if (isTestChannel()) {
                if (this.useInfoStructure) {
                    this.infoStructure = 1;
                } else {
                    this.infoStructure = 0;
                }
            } else if (this.lastInfoStructure == 1) {
                this.infoStructure = 0;
            } else {
                this.infoStructure = 1;
            }
        }
        return this.infoStructure;
    }

    /**
     * Bit 0 is set when the structure is 1, bit 2 (0x4) when the search button is also on, and for
     * structure 1 the AB type is ORed in; e.g. structure 1, search on and AB type 2 give 7.
     */
    public final int getArchitectureFlags() {
        int i = 0;
        if (getInfoStructure() == 1)
            i = 1;
        if (getInstance().getInfoStructure() == 1 && getInstance().isSearchButtonEnabled())
            i |= 0x4;
        if (getInfoStructure() == 1) {
            return i | this.abArchitectureType;
        }
        return i;
    }

    /**
     * Writes every value loadData reads, under the same keys, plus a few that only this method
     * writes; the channel config is written only when present, so a stored one survives.
     */
    @Override
    public void saveData(SharedPreferences.Editor editor) {
        super.saveData(editor);

        getAppSettings().saveData(editor);
        getAbSettings().saveData(editor);

        AbConfigValues abValues = AbConfigValues.getInstance(getAppContext());
        for (int i = 0; i <= 0; i++) {
            Object value = abValues.values[0];
            if (((value instanceof String)) && (!StringUtils.isEmpty((String) value)))
                editor.putString(abValues.keys[0], (String) value);
            else if ((value instanceof Long))
                editor.putLong(abValues.keys[0], (Long) value);
            else if ((value instanceof Integer))
                editor.putInt(abValues.keys[0], (Integer) value);
            else if ((value instanceof Boolean))
                editor.putBoolean(abValues.keys[0], (Boolean) value);
            else if ((value instanceof Float))
                editor.putFloat(abValues.keys[0], (Float) value);
        }

        editor.putInt("load_image_pref", this.loadImagePref);
        editor.putInt("refresh_list_pref", this.refreshListPref);
        editor.putInt("font_size_pref", this.fontSizePref);
        editor.putInt("list_comment_pref", this.listCommentPref);
        editor.putBoolean("back_refresh", this.backRefresh);
        editor.putBoolean("has_show_flow_splash", this.hasShowFlowSplash);

        editor.putBoolean("key_close_shake_hand", this.closeShakeHand);
        editor.putBoolean("switch_domain", this.switchDomain);

        editor.putInt("article_expire_seconds", this.articleExpireSeconds);
        editor.putBoolean("hack_webcore_handler", this.hackWebcoreHandler);
        editor.putBoolean("hack_webcore_handler_zte", this.hackWebcoreHandlerZte);
        editor.putBoolean("hack_webcore_handler_all", this.hackWebcoreHandlerAll);
        editor.putBoolean("disable_article_info_layer", this.disableArticleInfoLayer);

        editor.putString("article_host_list", this.articleHostList);
        editor.putString("answer_host_list", this.answerHostList);
        editor.putString("article_content_host_list", this.articleContentHostList);

        editor.putInt("category_refresh_interval", this.categoryRefreshInterval);
        editor.putInt("category_tip_interval", this.categoryTipInterval);
        editor.putInt("category_tip_duration", this.categoryTipDuration);
        editor.putInt("category_force_stream_interval", this.categoryForceStreamInterval);

        editor.putString("open_src_with_browser_list", this.openSrcWithBrowserList);
        editor.putInt("allow_download_baofeng", this.allowDownloadBaofeng);
        editor.putInt("last_hint_baofeng_version", this.lastHintBaofengVersion);
        editor.putInt("use_image_qq_share", this.useImageQqShare);
        editor.putInt("allow_dxwidget", this.allowDxWidget);
        editor.putInt("send_every_item_show", this.sendEveryItemShow);
        editor.putInt("last_read_refresh", this.lastReadRefresh);
        editor.putInt("use_old_parse_json_style", this.oldParseJsonStyle);
        editor.putString("write_comment_hint", this.writeCommentHint);

        editor.putInt("setting_flags", this.settingFlags);
        editor.putInt("search_button_setting_enabled", this.searchButtonSettingEnabled);
        editor.putString("top_search_bar_tips_style", this.topSearchBarTips);
        editor.putInt("search_result_source", this.searchResultSource);
        editor.putInt("category_tab_white_style_enabled", this.categoryTabWhiteStyleEnabled);
        editor.putInt("comment_load_multi_tab", this.commentLoadMultiTab);

        editor.putInt("button_refresh_set_by_user", this.buttonRefreshSetByUser);

        editor.putInt("max_impression_count", this.maxImpressionCount);

        editor.putInt("preload_count_max", this.preloadCountMax);
        editor.putInt("preload_count_normal", this.preloadCountNormal);
        editor.putInt("preload_count_min", this.preloadCountMin);

        editor.putBoolean("first_offline", this.firstOffline);
        editor.putLong("app_activity_view_cursor", this.appActivityViewCursor);
        editor.putInt("allow_app_activity", this.allowAppActivity);
        editor.putBoolean("use_info_structure", this.useInfoStructure);
        editor.putInt("main_info_structure", this.mainInfoStructure);
        editor.putInt("last_info_structure", this.lastInfoStructure);

        editor.putInt("use_tab_tip", this.useTabTip);
        editor.putInt("use_ok_http", useOkHttp);
        JsConfigManager hijackManager = this.hijackManager;
        if (hijackManager.jsSources != null) {
            for (Map.Entry<Integer, JsConfigManager.JsSource> entry : hijackManager.jsSources.entrySet()) {
                JsConfigManager.JsSource jsSource = entry.getValue();
                if (jsSource != null) {
                    jsSource.save(editor);
                }
            }
        }

        editor.putInt("detail_report_type", this.detailReportType);
        editor.putString("detail_report_text", this.detailReportText);

        editor.putInt("essay_report_type", this.essayReportType);
        editor.putString("essay_report_text", this.essayReportText);
        editor.putString("essay_report_options", this.essayReportOptions);

        editor.putString("web_view_common_query_host_list", this.webViewCommonQueryHostList);

        editor.putInt("lazy_load_policy", this.lazyLoadPolicy);
        editor.putInt("update_badge_interval", this.updateBadgeInterval);
        editor.putInt("show_introduction_count", this.showIntroductionCount);
        editor.putInt("search_wap_mode", this.searchWapMode);
        editor.putInt("essay_comment_detail_enabled", this.essayCommentDetailEnabled);
        editor.putInt("allow_permanent_notify", this.allowPermanentNotify);
        editor.putInt("key_allow_regist_device_manager", this.allowRegistDeviceManager);
        editor.putInt("use_test_environment", this.useTestEnvironment);
        editor.putInt("enable_huoshan_sandbox", this.enableHuoshanSandbox);
        editor.putString("test_user_name", this.testUserName);
        editor.putInt("shared_extended_object_enabled", this.sharedExtendedObjectEnabled);
        editor.putBoolean("permanent_notify_enable", this.permanentNotifyEnable);
        editor.putBoolean("is_web_view_common_query_enable", this.webViewCommonQueryEnable);
        editor.putInt("permanent_notify_mobile_refresh_interval", this.permanentNotifyMobileRefreshInterval);
        editor.putInt("permanent_notify_wifi_refresh_interval", this.permanentNotifyWifiRefreshInterval);
        editor.putInt("permanent_notify_replace_interval", this.permanentNotifyReplaceInterval);
        editor.putInt("permanent_notify_refresh_count", this.permanentNotifyRefreshCount);
        editor.putInt("show_list_digg", this.showListDigg);
        editor.putLong("discover_page_refresh_seconds", this.discoverPageRefreshSeconds);
        editor.putLong("discover_page_last_refresh_time", this.discoverPageLastRefreshTime);
        editor.putString("mine_sell_introduce", this.mineSellIntroduce);
        editor.putString("discover_url", this.discoverUrl);
        editor.putInt("key_sell_entry", this.sellEntry);
        editor.putBoolean("contact_dlg_ok", this.contactDlgOk);
        editor.putInt("contact_dlg_show_count_add", this.contactDlgShowCountAdd);
        editor.putInt("contact_dlg_show_max_add", this.contactDlgShowMaxAdd);
        editor.putInt("contact_dlg_show_count_update", this.contactDlgShowCountUpdate);
        editor.putInt("contact_dlg_show_max_update", this.contactDlgShowMaxUpdate);
        editor.putInt("contact_dlg_show_count_follow", this.contactDlgShowCountFollow);
        editor.putInt("contact_dlg_show_max_follow", this.contactDlgShowMaxFollow);
        editor.putInt("contact_dlg_show_interval", this.contactDlgShowInterval);
        editor.putLong("contact_dlg_show_last", this.contactDlgShowLast);

        editor.putBoolean("contact_update_first", this.contactUpdateFirst);
        editor.putBoolean("contact_update_first_unlogin", this.contactUpdateFirstUnlogin);
        editor.putBoolean("favor_first_unlogin", this.favorFirstUnlogin);
        editor.putBoolean("login_dlg_ok", this.loginDlgOk);
        editor.putInt("login_dlg_show_count_favor", this.loginDlgShowCountFavor);
        editor.putInt("login_dlg_show_max_favor", this.loginDlgShowMaxFavor);
        editor.putInt("login_dlg_show_count_comment", this.loginDlgShowCountComment);
        // Same unusual key spelling as loadData and the server setting; changing one side breaks
        // the round trip.
        editor.putInt("login_dlg_show_max_coment", this.loginDlgShowMaxComment);
        editor.putInt("login_dlg_show_interval", this.loginDlgShowInterval);
        editor.putLong("login_dlg_show_last", this.loginDlgShowLast);

        editor.putBoolean("unlogin_faver_first", this.unloginFavorFirst);
        editor.putBoolean("login_comment_first", this.loginCommentFirst);
        editor.putBoolean("push_dlg_ok", this.pushDlgOk);
        editor.putInt("push_dlg_show_count", this.pushDlgShowCount);
        editor.putInt("push_dlg_show_max", this.pushDlgShowMax);

        editor.putString("push_interest_text", this.pushInterestText);
        editor.putString("push_guide_dlg_args", this.pushGuideDlgArgs);
        editor.putLong("push_interest_pull_last", this.pushInterestPullLast);
        editor.putInt("push_dlg_show_interval", this.pushDlgShowInterval);
        editor.putLong("push_dlg_show_last", this.pushDlgShowLast);

        editor.putInt("per_dlg_show_interval", this.perDlgShowInterval);
        editor.putLong("per_dlg_show_last", this.perDlgShowLast);
        editor.putBoolean("is_sys_locale_upload", this.sysLocaleUpload);
        editor.putBoolean("is_baidu_locale_upload", this.baiduLocaleUpload);
        editor.putBoolean("is_gaode_locale_upload", this.gaodeLocaleUpload);
        editor.putBoolean("is_locale_request_gps", this.localeRequestGps);
        editor.putInt("lbs_sync_interval", this.lbsSyncInterval);
        editor.putInt("lbs_alert_interval", this.lbsAlertInterval);
        editor.putInt("lbs_locate_interval", this.lbsLocateInterval);

        editor.putString("slot_ids", this.slotIds);
        editor.putString("js_actlog_url", this.jsActlogUrl);

        editor.putString("event_sender_host", this.eventSenderHost);
        editor.putLong("event_sender_host_record_time", this.eventSenderHostRecordTime);

        editor.putInt("forum_post_min_text_length", this.forumPostMinTextLength);
        editor.putInt("article_comment_max_text_length", this.articleCommentMaxTextLength);
        editor.putString("article_comment_too_long_tips", this.articleCommentTooLongTips);
        editor.putString("local_city_name", this.localCityName);
        editor.putString("current_city_name", this.currentCityName);
        editor.putBoolean("key_has_topic_entry_red_dot", this.hasTopicEntryRedDot);

        editor.putString("last_taobao_sdk_data_feed", this.lastTaobaoSdkDataFeed);
        editor.putString("last_taobao_sdk_extlog_feed", this.lastTaobaoSdkExtlogFeed);
        editor.putString("last_taobao_sdk_data_detail", this.lastTaobaoSdkDataDetail);
        editor.putString("last_taobao_sdk_extlog_detail", this.lastTaobaoSdkExtlogDetail);
        editor.putInt("traffic_track_interval_sec", this.trafficTrackIntervalSec);

        editor.putInt("video_ontab", this.videoOnTab);
        editor.putInt("is_vivo_multiwindow", this.isVivoMultiwindow);

        editor.putInt("show_dislike_tip", this.showDislikeTip);

        editor.putInt("category_slide_count", this.categorySlideCount);
        editor.putInt("pull_to_refresh_guide_setting_enabled", this.pullToRefreshGuideSettingEnabled);
        editor.putInt("category_slide_shown_count", this.categorySlideShownCount);
        editor.putString("get_config_words_result_json", this.configWordsResultJson);

        editor.putInt("refresh_flash_count", this.refreshFlashCount);
        editor.putInt("current_refresh_flash_count", this.currentRefreshFlashCount);

        editor.putInt("video_auto_full_screen", this.videoAutoFullScreen);
        editor.putInt("video_play_use_ipv6", this.videoPlayUseIpv6);
        editor.putInt("video_player_flag", this.videoPlayerFlag);

        editor.putInt("video_cell_show_play_count_enabled", this.videoCellShowPlayCountEnabled);
        editor.putInt("video_play_continue_flag", this.videoPlayContinueFlag);
        editor.putInt("video_auto_play_flag", this.videoAutoPlayFlag);
        editor.putInt("video_auto_play_mode_local_sp", this.videoAutoPlayMode);
        editor.putInt("enable_video_tab_bubble", this.enableVideoTabBubble);
        editor.putLong("last_click_video_tab_time", this.lastClickVideoTabTime);
        editor.putInt("video_tab_bubble_interval", this.videoTabBubbleInterval);

        editor.putInt("exit_video_detail_count", this.exitVideoDetailCount);
        editor.putInt("enable_account_v2", this.enableAccountV2);
        editor.putInt("quick_login", this.quickLogin);
        editor.putInt("read_weixin_name", this.readWeixinName);
        editor.putInt("ss_sync_after_login", this.ssSyncAfterLogin);
        editor.putString("register_page_title", this.registerPageTitle);
        editor.putString("register_button_text", this.registerButtonText);
        editor.putString("login_page_title", this.loginPageTitle);
        editor.putInt("is_recommend_self_allowed", this.recommendSelfAllowed);
        editor.putInt("detail_search_tab_style", this.detailSearchTabStyle);

        editor.putInt("resize_web_view", this.resizeWebView);
        editor.putInt("re_add_web_view", this.reAddWebView);
        editor.putString("forum_settings", this.forumSettings);
        editor.putString("wenda_settings", this.wendaSettings);
        editor.putString("send_post_input_phone", this.sendPostInputPhone);

        editor.putInt("launch_show_count", this.launchShowCount);
        editor.putInt("show_launch_login_count", this.showLaunchLoginCount);
        editor.putInt("architecture_type", this.architectureType);
        editor.putInt("ab_architecture_type", this.abArchitectureType);
        editor.putInt("local_concern_architecture_type", this.localConcernArchitectureType);
        editor.putInt("test_user_flag_v542", this.testUserFlag);
        editor.putInt("concern_ab_test_version_code", this.concernAbTestVersionCode);
        editor.putBoolean("key_has_care_concern", this.hasCareConcern);
        editor.putBoolean("key_has_follow_forum", this.hasFollowForum);

        editor.putBoolean("refresh_ad_disable", this.refreshAdDisable);
        editor.putLong("refresh_ad_expire_sec", this.refreshAdExpireSec);

        editor.putInt("enable_wap_profile", this.enableWapProfile);
        editor.putInt("enable_wap_report", this.enableWapReport);

        editor.putFloat("web_transform_delay_sec_float", this.webTransformDelaySec);
        editor.putBoolean("disable_web_transform", this.disableWebTransform);
        editor.putString("feed_text_max_line", this.feedTextMaxLine);

        editor.putInt("video_redspot_flag", this.videoRedspotFlag);
        editor.putLong("video_redspot_version", this.videoRedspotVersion);
        editor.putInt("video_shortcut_flag", this.videoShortcutFlag);
        editor.putBoolean("video_shortcut_showed", this.videoShortcutShowed);
        editor.putLong("video_red_tip_last_version", this.videoRedTipLastVersion);

        editor.putBoolean("concern_dialog_shown", this.mCanShownConcernDialog);
        editor.putInt("enable_baidu_profile", this.enableBaiduProfile);

        editor.putInt("video_preloading_flag", this.videoPreloadingFlag);
        editor.putInt("video_is_show_toast", this.videoIsShowToast);
        editor.putInt("video_use_texture", this.videoUseTexture);
        editor.putInt("video_preloading_size", this.videoPreloadingSize);

        editor.putInt("video_keep_pos", this.videoKeepPos);
        editor.putString("list_ui_option", this.listUiOption);
        editor.putString("detail_ui_option", this.detailUiOption);
        // Static list saved with the instance data.
        editor.putString("temai_url_list", temaiUrlList);
        editor.putString("login_dialog_strategy", this.loginDialogStrategy);

        editor.putInt("video_accelerometer_rotation", this.videoAccelerometerRotation);
        if (this.channelControlConf != null)
            editor.putString("channel_control_conf", this.channelControlConf.toString());
        editor.putInt("poster_ad_click_enabled", this.posterAdClickEnabled);

        editor.putInt("lite_category_refresh", this.liteCategoryRefresh);
        editor.putInt("show_lite_subentrance_list", this.showLiteSubentranceList);
        editor.putInt("search_text_refresh_count", this.searchTextRefreshCount);
        editor.putBoolean("show_hint_search_word", this.showHintSearchWord);
    }

    @Override
    public void saveHasShowLoginDlgWhenFavor(boolean shown) {
        super.saveHasShowLoginDlgWhenFavor(shown);
    }

    @Override
    public void setHasAccessedContactConfirmed(boolean confirmed) {
        this.mHasAccessedContactConfirmed = (confirmed ? 1 : 0);
    }

    @Override
    public boolean shouldShowSplashAdWhenResume() {
        return true;
    }

    /**
     * Bit 0x2 comes only from the AB type ORed in by getArchitectureFlags, which
     * tryInitWithActivityContext sets to 2.
     */
    public final boolean isNewArchitecture() {
        return (getArchitectureFlags() & 0x2) > 0;
    }

    /**
     * While no Activity has initialised (guard 0), a Service context returns without initialising;
     * the first Activity context sets the guard to 1 and persists it. After an upgrade (stored
     * version below the current one) the AB buckets are assigned before base init, and splash and
     * main screens skip the delayed init.
     */
    @Override
    public void tryInit(Context context) {
        if (this.initGuard == -1)
            this.initGuard = getSharedPreferences(context).getInt("appdata_init_guard", 0);
        if (this.initGuard == 0) {
            if ((context instanceof Service))
                return;
            if ((context instanceof Activity)) {
                this.initGuard = 1;
                getSharedPreferences(context).edit().putInt("appdata_init_guard", 1).apply();
            }
        }
        SharedPreferences appPrefs = getSharedPreferences(context);

        if (appPrefs != null) {
            int lastVersion = appPrefs.getInt("last_version_code", 0);
            if (lastVersion < this.mVersionCode) {
                Logger.d("ab_test", "lastVersion:" + lastVersion + "; currVersion:" + this.mVersionCode);
                tryAbTest(context, 521, "category_tab_white_style_enabled", 1);
                SharedPreferences sharedPreferences = getSharedPreferences(context);
                if (sharedPreferences != null) {
                    // The search-button test runs only under structure 1, when no positive value
                    // is stored and bit 0 of setting_flags is clear.
                    if (getInfoStructure() != 1) {
                        Logger.d("ab_test", "trySearchIconShowABTest; exit becauseof old structer");
                    } else {
                        int searchIconShow = sharedPreferences.getInt("search_button_setting_enabled", -1);
                        if (searchIconShow > 0) {
                            Logger.d("ab_test", "trySearchIconShowABTest; exit becauseof having set searchIconShow: " + searchIconShow);
                        } else {
                            int storedSettingFlags = sharedPreferences.getInt("setting_flags", 0);
                            if ((storedSettingFlags & 0x1) > 0) {
                                Logger.d("ab_test", "trySearchIconShowABTest; exit becauseof having set category_menu ");
                            } else {
                                tryAbTest(context, 522, "search_button_setting_enabled", 2);
                            }
                        }
                    }
                }
            }
        }
        super.tryInit(context);
        // The device-id lock is released after base init on every path that gets this far.
        DeviceIdLock.releaseLock();

        if ((context instanceof Activity))
            CallbackKeys.isNightMode();
        if (((context instanceof Activity)) && (isSplashOrMain((Activity) context)))
            return;
        tryInitCanDelayed(context);
    }

    @Override
    public void tryInitWithActivityContext(Context context) {
        // On the splash screen, a stored last version of 0 marks a first install, whose version is
        // recorded as first_version_code; if bit 0 of the architecture flags is set, the AB type
        // becomes 2.
        if ((context instanceof AbsSplashActivity)) {
            this.isFirstInstall = (getLastVersionCode() == 0);
            if (this.isFirstInstall) {
                int versionCode = this.firstVersionCode = this.mAppContext.getVersionCode();
                SharedPreferences.Editor sPEdit = getSharedPreferences(this.mContext).edit();
                sPEdit.putInt("first_version_code", versionCode);
                SharedPrefsEditorCompat.apply(sPEdit);
            }
            int newArchitectureFlag = getArchitectureFlags() & 0x1;
            boolean newArchitecture = false;
            if (newArchitectureFlag > 0)
                newArchitecture = true;
            if (newArchitecture) {
                this.abArchitectureType = 2;
                android.arch.a.a.c.r = false;
            }
        }
        super.tryInitWithActivityContext(context);
    }

    /**
     * Merges server settings into the fields and returns true if any stored value changed, so the
     * caller can save. Most keys follow one pattern: read with getSettingIntValue or
     * getSettingStringValue, ignore out-of-range values (below 0, or 0 and below for intervals and
     * counts), and apply only when different. It also pushes host lists and toggles into other
     * classes, refreshes the feed and syncs AB-manager keys.
     */
    @Override
    public boolean tryUpdateAppSetting(JSONObject appSetting) {
        // Base, app and AB settings merge first; afterUpdateAppSetting runs whether or not they
        // changed.
        boolean bool = super.tryUpdateAppSetting(appSetting);
        if (getAppSettings().tryUpdateAppSetting(appSetting))
            bool = true;
        if (getAbSettings().tryUpdateAppSetting(appSetting))
            bool = true;
        getAbSettings().afterUpdateAppSetting();

        // The AB config value is taken only when it is a simple type and differs from the cached
        // one.
        AbConfigValues abValues = AbConfigValues.getInstance(getAppContext());
        boolean valueChanged = false;
        for (int j = 0; j <= 0; j++) {
            Object value = appSetting.opt(abValues.keys[0]);
            if ((value != null) && (((value instanceof String)) || ((value instanceof Long))
                    || ((value instanceof Integer)) || ((value instanceof Boolean))
                    || ((value instanceof Float))) && (!value.equals(abValues.values[0]))) {
                abValues.values[0] = value;
                valueChanged = true;
            }
        }
        if (valueChanged)
            bool = true;

        // The report text is taken only together with a new type, and only when non-empty.
        int i = getSettingIntValue(appSetting, "detail_report_type");
        String textValue;
        if ((i >= 0) && (i != this.detailReportType)) {
            this.detailReportType = i;
            textValue = getSettingStringValue(appSetting, "detail_report_text");
            if (!StringUtils.isEmpty(textValue))
                this.detailReportText = textValue;
            bool = true;
        }
        // The essay text is updated even when the type is unchanged.
        i = getSettingIntValue(appSetting, "essay_report_type");
        if (i >= 0) {
            textValue = getSettingStringValue(appSetting, "essay_report_text");
            if (i != this.essayReportType) {
                this.essayReportType = i;
                this.essayReportText = textValue;
                bool = true;
            } else if (!StringUtils.equal(textValue, this.essayReportText)) {
                this.essayReportText = textValue;
                bool = true;
            }
        }
        // This key, like use_tab_tip, use_ok_http and key_sell_entry, has no range guard, so
        // whatever getSettingIntValue returns for a missing key replaces the current value.
        i = getSettingIntValue(appSetting, "main_info_structure");
        if (i != this.mainInfoStructure) {
            this.mainInfoStructure = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "show_list_digg");
        if ((i != -1) && (i != this.showListDigg)) {
            this.showListDigg = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "use_tab_tip");
        if (i != this.useTabTip) {
            this.useTabTip = i;
            bool = true;
        }
        // Applied straight to NetworkUtils and not stored here.
        i = getSettingIntValue(appSetting, "use_dns_mapping");
        if (i >= 0)
            NetworkUtils.setUseDnsMapping(i);
        i = getSettingIntValue(appSetting, "use_ok_http");
        if (i != useOkHttp) {
            useOkHttp = i;
            bool = true;
        }
        // Applied on every update, outside the change tracking.
        ArticleQueryThread.setReportInterval(getSettingIntValue(appSetting, "debug_stream_net_error_cnt"));
        // A positive value enables the ANR monitor; 0 does not disable it here.
        if (getSettingIntValue(appSetting, "enable_anr_monitor") > 0)
            AppLog.tryEnableANRMonitor();
        // A positive value enables the traffic guard with that value.
        i = getSettingIntValue(appSetting, "enable_traffic_guard");
        if (i > 0) {
            AppLog.tryEnableTrafficGuard(i);
        }
        i = getSettingIntValue(appSetting, "lazy_load_policy");
        if ((i >= 0) && (i != this.lazyLoadPolicy)) {
            this.lazyLoadPolicy = i;
            bool = true;
        }
        // Capped at 3600, e.g. 7200 becomes 3600.
        i = getSettingIntValue(appSetting, "article_expire_seconds");
        if ((i != this.articleExpireSeconds) && (i > 0)) {
            this.articleExpireSeconds = (i > 3600 ? 3600 : i);
            bool = true;
        }
        i = getSettingIntValue(appSetting, "update_badge_interval");
        if ((i != this.updateBadgeInterval) && (i > 0)) {
            this.updateBadgeInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "discover_page_refresh_seconds");
        if ((i != this.discoverPageRefreshSeconds) && (i > 0)) {
            this.discoverPageRefreshSeconds = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "key_sell_entry");
        if (i != this.sellEntry) {
            this.sellEntry = i;
            bool = true;
        }
        // The hack switches are booleans derived from ints: a positive value turns one on, 0 or
        // below turns it off.
        boolean bool2 = getSettingIntValue(appSetting, "hack_webcore_handler") > 0;
        if (bool2 != this.hackWebcoreHandler) {
            this.hackWebcoreHandler = bool2;
            bool = true;
        }
        bool2 = getSettingIntValue(appSetting, "hack_webcore_handler_zte") > 0;
        if (bool2 != this.hackWebcoreHandlerZte) {
            this.hackWebcoreHandlerZte = bool2;
            bool = true;
        }
        // This one is read as a boolean directly.
        bool2 = getSettingBooleanValue(appSetting, "is_web_view_common_query_enable");
        if (bool2 != this.webViewCommonQueryEnable) {
            this.webViewCommonQueryEnable = bool2;
            bool = true;
        }
        bool2 = getSettingIntValue(appSetting, "hack_webcore_handler_all") > 0;
        if (bool2 != this.hackWebcoreHandlerAll) {
            this.hackWebcoreHandlerAll = bool2;
            bool = true;
        }
        bool2 = getSettingIntValue(appSetting, "disable_article_info_layer") > 0;
        if (bool2 != this.disableArticleInfoLayer) {
            this.disableArticleInfoLayer = bool2;
            bool = true;
        }
        // Host lists are pushed into the query classes as soon as they change.
        textValue = getSettingStringValue(appSetting, "article_host_list");
        if (!(StringUtils.equal(textValue, this.articleHostList))) {
            this.articleHostList = textValue;
            ArticleQueryThread.setFullArticleHosts(parseStringList(textValue));
            bool = true;
        }
        textValue = getSettingStringValue(appSetting, "article_content_host_list");
        if (!(StringUtils.equal(textValue, this.articleContentHostList))) {
            this.articleContentHostList = textValue;
            ArticleQueryThread.setArticleHosts(parseStringList(textValue));
            ArticleDetailApi.setHosts(parseStringList(textValue));
            bool = true;
        }
        // optString with a null fallback means an absent key leaves the value alone, unlike
        // getSettingStringValue above.
        textValue = appSetting.optString("mine_sell_introduce", null);
        if ((textValue != null) && (!StringUtils.equal(textValue, this.mineSellIntroduce))) {
            this.mineSellIntroduce = textValue;
            bool = true;
        }
        textValue = appSetting.optString("web_view_common_query_host_list", null);
        if ((textValue != null) && (!StringUtils.equal(textValue, this.webViewCommonQueryHostList))) {
            this.webViewCommonQueryHostList = textValue;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "category_refresh_interval");
        if ((i != this.categoryRefreshInterval) && (i > 0)) {
            this.categoryRefreshInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "category_tip_interval");
        if ((i != this.categoryTipInterval) && (i > 0)) {
            this.categoryTipInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "category_tip_duration");
        if ((i != this.categoryTipDuration) && (i > 0)) {
            this.categoryTipDuration = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "category_force_stream_interval");
        if ((i != this.categoryForceStreamInterval) && (i > 0)) {
            this.categoryForceStreamInterval = i;
            bool = true;
        }
        // The id array is rebuilt with the list so the two stay in step.
        textValue = getSettingStringValue(appSetting, "open_src_with_browser_list");
        if (!(StringUtils.equal(textValue, this.openSrcWithBrowserList))) {
            this.openSrcWithBrowserList = textValue;
            this.openSrcWithBrowserIds = android.arch.lifecycle.b.b(textValue);
            bool = true;
        }
        i = getSettingIntValue(appSetting, "allow_download_baofeng");
        if ((i != this.allowDownloadBaofeng) && (i >= 0)) {
            this.allowDownloadBaofeng = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "key_allow_regist_device_manager");
        if ((i != this.allowRegistDeviceManager) && (i >= 0)) {
            this.allowRegistDeviceManager = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "shared_extended_object_enabled");
        if ((i != this.sharedExtendedObjectEnabled) && (i >= 0)) {
            this.sharedExtendedObjectEnabled = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "use_image_qq_share");
        if ((i != this.useImageQqShare) && (i >= 0)) {
            this.useImageQqShare = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "allow_dxwidget");
        if ((i != this.allowDxWidget) && (i >= 0)) {
            this.allowDxWidget = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "send_every_item_show");
        if ((i != this.sendEveryItemShow) && (i >= 0)) {
            this.sendEveryItemShow = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "last_read_refresh");
        if ((i != this.lastReadRefresh) && (i >= 0)) {
            this.lastReadRefresh = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "use_old_parse_json_style");
        if ((i != this.oldParseJsonStyle) && (i >= 0)) {
            this.oldParseJsonStyle = i;
            bool = true;
        }
        textValue = getSettingStringValue(appSetting, "write_comment_hint");
        // Requires the key to be present, so a missing key keeps the hint, while an explicit empty
        // value clears it and getWriteCommentHint falls back to the resource.
        if ((!(StringUtils.equal(textValue, this.writeCommentHint))) && (appSetting.has("write_comment_hint"))) {
            this.writeCommentHint = textValue;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "setting_flags");
        if ((i != this.settingFlags) && (i >= 0)) {
            this.settingFlags = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "search_button_setting_enabled");
        if ((i != this.searchButtonSettingEnabled) && (i >= 0)) {
            this.searchButtonSettingEnabled = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "search_result_source");
        if ((i != this.searchResultSource) && (i >= 0)) {
            this.searchResultSource = i;
            bool = true;
        }
        textValue = getSettingStringValue(appSetting, "top_search_bar_tips_style");
        // Only non-empty values apply.
        if (!StringUtils.isEmpty(textValue) && !textValue.equals(this.topSearchBarTips)) {
            this.topSearchBarTips = textValue;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "category_tab_white_style_enabled");
        if ((i != this.categoryTabWhiteStyleEnabled) && (i >= 0)) {
            this.categoryTabWhiteStyleEnabled = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "comment_load_multi_tab");
        if ((i != this.commentLoadMultiTab) && (i >= 0)) {
            this.commentLoadMultiTab = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "max_impression_count");
        if ((i != this.maxImpressionCount) && (i >= 0)) {
            this.maxImpressionCount = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "preload_count_max");
        if ((i != this.preloadCountMax) && (i > 0)) {
            this.preloadCountMax = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "preload_count_normal");
        if ((i != this.preloadCountNormal) && (i > 0)) {
            this.preloadCountNormal = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "preload_count_min");
        if ((i != this.preloadCountMin) && (i > 0)) {
            this.preloadCountMin = i;
            bool = true;
        }

        textValue = getSettingStringValue(appSetting, "discover_url");
        if (!(StringUtils.equal(textValue, this.discoverUrl))) {
            this.discoverUrl = textValue;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "search_wap_mode");
        if ((i != this.searchWapMode) && (i >= 0)) {
            this.searchWapMode = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "allow_permanent_notify");
        if ((i != this.allowPermanentNotify) && (i >= 0)) {
            this.allowPermanentNotify = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "permanent_notify_mobile_refresh_interval");
        if ((i != this.permanentNotifyMobileRefreshInterval) && (i >= 0)) {
            this.permanentNotifyMobileRefreshInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "permanent_notify_wifi_refresh_interval");
        if ((i != this.permanentNotifyWifiRefreshInterval) && (i >= 0)) {
            this.permanentNotifyWifiRefreshInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "essay_comment_detail_enabled");
        if ((i != this.essayCommentDetailEnabled) && (i >= 0)) {
            this.essayCommentDetailEnabled = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "permanent_notify_replace_interval");
        if ((i != this.permanentNotifyReplaceInterval) && (i >= 0)) {
            this.permanentNotifyReplaceInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "permanent_notify_refresh_count");
        if ((i != this.permanentNotifyRefreshCount) && (i >= 0)) {
            this.permanentNotifyRefreshCount = i;
            bool = true;
        }
        // Applied only while the user has made no choice; markPermanentNotifyChanged then locks
        // it.
        i = getSettingIntValue(appSetting, "permanent_notify_enable");
        if ((i == 0) && (!(this.permanentNotifyConfigured))) {
            markPermanentNotifyChanged(false);
            bool = true;
        } else if ((i == 1) && (!(this.permanentNotifyConfigured))) {
            markPermanentNotifyChanged(true);
            bool = true;
        }

        i = getSettingIntValue(appSetting, "contact_dlg_show_max_add");
        if ((i >= 0) && (i != this.contactDlgShowMaxAdd)) {
            this.contactDlgShowMaxAdd = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "contact_dlg_show_max_update");
        if ((i >= 0) && (i != this.contactDlgShowMaxUpdate)) {
            this.contactDlgShowMaxUpdate = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "contact_dlg_show_max_follow");
        if ((i >= 0) && (i != this.contactDlgShowMaxFollow)) {
            this.contactDlgShowMaxFollow = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "contact_dlg_show_interval");
        if ((i >= 0) && (i != this.contactDlgShowInterval)) {
            this.contactDlgShowInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "login_dlg_show_max_favor");
        if ((i >= 0) && (i != this.loginDlgShowMaxFavor)) {
            this.loginDlgShowMaxFavor = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "login_dlg_show_max_coment");
        if ((i >= 0) && (i != this.loginDlgShowMaxComment)) {
            this.loginDlgShowMaxComment = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "login_dlg_show_interval");
        if ((i >= 0) && (i != this.loginDlgShowInterval)) {
            this.loginDlgShowInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "push_dlg_show_max");
        if ((i >= 0) && (i != this.pushDlgShowMax)) {
            this.pushDlgShowMax = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "push_dlg_show_interval");
        if ((i >= 0) && (i != this.pushDlgShowInterval)) {
            this.pushDlgShowInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "per_dlg_show_interval");
        if ((i >= 0) && (i != this.perDlgShowInterval)) {
            this.perDlgShowInterval = i;
            bool = true;
        }
        textValue = getSettingStringValue(appSetting, "push_guide_dlg_args");
        if (!(TextUtils.equals(textValue, this.pushGuideDlgArgs))) {
            this.pushGuideDlgArgs = textValue;
            bool = true;
        }
        // Location flags as bits: bit 0 (0x1) sets sysLocaleUpload and bit 7 (0x80) sets
        // localeRequestGps, e.g. 0x81 turns both on.
        i = getSettingIntValue(appSetting, "lbs_flags");
        bool2 = (i & 0x1) == 1;
        if (bool2 != this.sysLocaleUpload) {
            this.sysLocaleUpload = bool2;
            bool = true;
        }
        bool2 = (i & 0x2) == 2;
        if (bool2 != this.baiduLocaleUpload) {
            this.baiduLocaleUpload = bool2;
            bool = true;
        }
        bool2 = (i & 0x3) == 3;
        if (bool2 != this.gaodeLocaleUpload) {
            this.gaodeLocaleUpload = bool2;
            bool = true;
        }
        bool2 = (i & 0x80) == 128;
        if (bool2 != this.localeRequestGps) {
            this.localeRequestGps = bool2;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "lbs_sync_interval");
        if ((i >= 0) && (i != this.lbsSyncInterval)) {
            this.lbsSyncInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "lbs_alert_interval");
        if ((i >= 0) && (i != this.lbsAlertInterval)) {
            this.lbsAlertInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "lbs_locate_interval");
        if ((i >= 0) && (i != this.lbsLocateInterval)) {
            this.lbsLocateInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "forum_post_min_text_length");
        // Accepted only below 2000.
        if ((i >= 0) && (i < 2000) && (i != this.forumPostMinTextLength)) {
            this.forumPostMinTextLength = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "article_comment_max_text_length");
        if ((i >= 0) && (i != this.articleCommentMaxTextLength)) {
            this.articleCommentMaxTextLength = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "traffic_track_interval_sec");
        if ((i >= 0) && (i != this.trafficTrackIntervalSec)) {
            this.trafficTrackIntervalSec = i;
            bool = true;
        }

        textValue = getSettingStringValue(appSetting, "article_comment_too_long_tips");
        if (!(StringUtils.equal(textValue, this.articleCommentTooLongTips))) {
            this.articleCommentTooLongTips = textValue;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_ontab");
        if ((i >= 0) && (i != this.videoOnTab)) {
            this.videoOnTab = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "show_dislike_tip");
        if ((i >= 0) && (i != this.showDislikeTip)) {
            this.showDislikeTip = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "category_slide_count");
        // Applied at most once; the assigned flag is persisted immediately rather than at the next
        // save.
        if ((!(this.categorySlideCountAssigned)) && (i >= 0) && (i != this.categorySlideCount)) {
            this.categorySlideCount = i;
            this.categorySlideCountAssigned = true;
            boolean assigned = this.categorySlideCountAssigned;
            if (!(StringUtils.isEmpty("category_slide_count_assinged")))
                SharedPrefsEditorCompat.apply(getSharedPreferences(this.mContext).edit()
                        .putBoolean("category_slide_count_assinged", assigned));
            bool = true;
        }
        // Default -2 marks a missing key, so 0 and -1 count as real values here.
        i = getSettingIntValue(appSetting, "refresh_flash_count", -2);
        if ((i > -2) && (i != this.refreshFlashCount)) {
            this.refreshFlashCount = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "video_auto_full_screen");
        if ((i >= 0) && (i != this.videoAutoFullScreen)) {
            this.videoAutoFullScreen = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_play_use_ipv6");
        if ((i >= 0) && (i != this.videoPlayUseIpv6)) {
            this.videoPlayUseIpv6 = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_player_flag");
        if ((i >= 0) && (i != this.videoPlayerFlag)) {
            this.videoPlayerFlag = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_cell_show_play_count_enabled");
        if ((i >= 0) && (i != this.videoCellShowPlayCountEnabled)) {
            this.videoCellShowPlayCountEnabled = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_play_continue_flag");
        if ((i >= 0) && (i != this.videoPlayContinueFlag)) {
            this.videoPlayContinueFlag = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_auto_play_flag");
        if ((i >= 0) && (i != this.videoAutoPlayFlag)) {
            this.videoAutoPlayFlag = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_auto_play_mode");
        if ((i >= 0) && (i != this.videoAutoPlayMode)) {
            this.videoAutoPlayMode = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "enable_video_tab_bubble");
        if ((i >= 0) && (i != this.enableVideoTabBubble)) {
            this.enableVideoTabBubble = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "video_tab_bubble_interval");
        if ((i >= 0) && (i != this.videoTabBubbleInterval)) {
            this.videoTabBubbleInterval = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "enable_account_v2");
        if ((i >= 0) && (i != this.enableAccountV2)) {
            this.enableAccountV2 = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "quick_login");
        if ((i >= 0) && (i != this.quickLogin)) {
            this.quickLogin = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "read_weixin_name");
        if ((i >= 0) && (i != this.readWeixinName)) {
            this.readWeixinName = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "ss_sync_after_login");
        if ((i >= 0) && (i != this.ssSyncAfterLogin)) {
            this.ssSyncAfterLogin = i;
            bool = true;
        }

        textValue = getSettingStringValue(appSetting, "register_page_title");
        if (!(StringUtils.equal(textValue, this.registerPageTitle))) {
            this.registerPageTitle = textValue;
            bool = true;
        }
        textValue = getSettingStringValue(appSetting, "register_button_text");
        if (!(StringUtils.equal(textValue, this.registerButtonText))) {
            this.registerButtonText = textValue;
            bool = true;
        }
        textValue = getSettingStringValue(appSetting, "login_page_title");
        if (!(StringUtils.equal(textValue, this.loginPageTitle))) {
            this.loginPageTitle = textValue;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "detail_search_tab_style");
        if ((i >= 0) && (i != this.detailSearchTabStyle)) {
            this.detailSearchTabStyle = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "is_recommend_self_allowed");
        if ((i >= 0) && (i != this.recommendSelfAllowed)) {
            this.recommendSelfAllowed = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "resize_web_view");
        if ((i >= 0) && (i != this.resizeWebView)) {
            this.resizeWebView = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "re_add_web_view");
        if ((i >= 0) && (i != this.reAddWebView)) {
            this.reAddWebView = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "launch_show_count");
        // Applied only while the local count is 0 or below, so the server can seed it but not
        // reset it.
        if ((i > 0) && (i != this.launchShowCount) && (this.launchShowCount <= 0)) {
            this.launchShowCount = i;
            bool = true;
        }
        textValue = getSettingStringValue(appSetting, "forum_settings");
        if (!(StringUtils.equal(textValue, this.forumSettings))) {
            this.forumSettings = textValue;
            bool = true;
        }
        // A changed text also refreshes the answer host list from it.
        textValue = getSettingStringValue(appSetting, "wenda_settings");
        if (!(StringUtils.equal(textValue, this.wendaSettings))) {
            this.wendaSettings = textValue;
            parseWendaHostList(this.wendaSettings);
            bool = true;
        }
        // Reparses this nested settings text whenever no answer hosts are known yet, even if it
        // did not change.
        if (StringUtils.isEmpty(this.answerHostList))
            parseWendaHostList(this.wendaSettings);

        textValue = getSettingStringValue(appSetting, "js_actlog_url");
        if (!(StringUtils.equal(textValue, this.jsActlogUrl))) {
            this.jsActlogUrl = textValue;
            bool = true;
        }

        // Long values use -1 as the floor for "absent".
        long longSetting = getSettingLongValue(appSetting, "refresh_ad_expire_sec");
        if ((longSetting > -1L) && (longSetting != this.refreshAdExpireSec)) {
            this.refreshAdExpireSec = longSetting;
            bool = true;
        }

        bool2 = getSettingIntValue(appSetting, "refresh_ad_disable") > 0;
        if (bool2 != this.refreshAdDisable) {
            this.refreshAdDisable = bool2;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "enable_wap_profile");
        if ((i >= 0) && (i != this.enableWapProfile)) {
            this.enableWapProfile = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "enable_wap_report");
        if ((i >= 0) && (i != this.enableWapReport)) {
            this.enableWapReport = i;
            bool = true;
        }
        // optDouble yields NaN for a missing key, and NaN > 0 is false, so an absent value is
        // ignored.
        float f1 = (float) appSetting.optDouble("web_transform_delay_sec_float");
        if ((f1 > 0.0F) && (f1 != this.webTransformDelaySec)) {
            this.webTransformDelaySec = f1;
            bool = true;
        }
        bool2 = getSettingIntValue(appSetting, "disable_web_transform") > 0;
        if (bool2 != this.disableWebTransform) {
            this.disableWebTransform = bool2;
            bool = true;
        }

        textValue = getSettingStringValue(appSetting, "feed_text_max_line");
        if (!(StringUtils.equal(textValue, this.feedTextMaxLine))) {
            this.feedTextMaxLine = textValue;
            parseImageLineConfig(this.feedTextMaxLine);
            bool = true;
        }

        // An options array replaces the stored text when different and resets the parsed list so
        // it is rebuilt; with no array the options are cleared without counting as a change.
        bool2 = false;
        try {
            JSONArray array = appSetting.optJSONArray("essay_report_options");
            if (array != null) {
                String options = array.toString();
                if (!(StringUtils.equal(this.essayReportOptions, options))) {
                    this.essayReportOptions = options;
                    this.essayReportOptionList = null;
                    bool = true;
                }
                bool2 = true;
            }
        } catch (Exception e) {
        }
        if (!bool2) {
            this.essayReportOptions = null;
            this.essayReportOptionList = null;
        }

        i = getSettingIntValue(appSetting, "video_redspot_flag");
        if ((i >= 0) && (i != this.videoRedspotFlag)) {
            this.videoRedspotFlag = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "enable_baidu_profile");
        if ((i >= 0) && (i != this.enableBaiduProfile)) {
            this.enableBaiduProfile = i;
            bool = true;
        }

        longSetting = getSettingLongValue(appSetting, "video_redspot_version");
        if ((longSetting > -1L) && (longSetting != this.videoRedspotVersion)) {
            this.videoRedspotVersion = longSetting;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_shortcut_flag");
        if ((i >= 0) && (i != this.videoShortcutFlag)) {
            this.videoShortcutFlag = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_preloading_flag");
        if ((i >= 0) && (i != this.videoPreloadingFlag)) {
            this.videoPreloadingFlag = i;
            bool = true;
        }

        // Read on every update, with default 1, and not counted as a change.
        retryNetTimeoutSwitch = getSettingIntValue(appSetting, "retry_net_timeout_switch", 1);

        i = getSettingIntValue(appSetting, "video_preloading_size");
        if ((i >= 0) && (i != this.videoPreloadingSize)) {
            this.videoPreloadingSize = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_accelerometer_rotation");
        if ((i >= 0) && (i != this.videoAccelerometerRotation)) {
            this.videoAccelerometerRotation = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "video_keep_pos");
        if ((i >= 0) && (i != this.videoKeepPos)) {
            this.videoKeepPos = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "poster_ad_click_enabled");
        if ((i >= 0) && (i != this.posterAdClickEnabled)) {
            this.posterAdClickEnabled = i;
            bool = true;
        }
        i = getSettingIntValue(appSetting, "lite_category_refresh");
        if ((i >= 0) && (i != this.liteCategoryRefresh)) {
            this.liteCategoryRefresh = i;
            bool = true;
        }

        i = getSettingIntValue(appSetting, "show_lite_subentrance_list");
        if ((i >= 0) && (i != this.showLiteSubentranceList)) {
            this.showLiteSubentranceList = i;
            bool = true;
        }

        // Only an array updates the list; an absent key keeps the old one.
        JSONArray jsonArray = appSetting.optJSONArray("temai_url_list");
        if (jsonArray != null) {
            String urlList = jsonArray.toString();
            if (!(StringUtils.equal(urlList, temaiUrlList))) {
                temaiUrlList = urlList;
                bool = true;
            }
        }

        // Any object sent replaces the config and counts as a change, even when equal.
        JSONObject jsonObject = appSetting.optJSONObject("channel_control_conf");
        if (jsonObject != null) {
            this.channelControlConf = jsonObject;
            this.parseHotsoonSettings(jsonObject);
            bool = true;
        }

        getSettingIntValue(appSetting, "key_show_cocos_play_game");
        // Each script source takes its own keys from the payload.
        JsConfigManager hijackManager = this.hijackManager;
        boolean bool3;
        if (hijackManager.jsSources != null) {
            bool3 = false;
            for (Map.Entry<Integer, JsConfigManager.JsSource> entry : hijackManager.jsSources.entrySet()) {
                JsConfigManager.JsSource source = entry.getValue();
                // The non-short-circuit | makes every source run applyConfig() even after an earlier
                // one reported a change.
                bool3 = source != null ? source.applyConfig(appSetting) | bool3 : bool3;
            }
        } else {
            bool3 = false;
        }
        if (bool3)
            bool = true;
        FeedListHost feedHost = null;
        if (this.feedActivityRef != null)
            feedHost = this.feedActivityRef.get();
        boolean bool4 = false;
        // An absent key or a non-object value resets the option to empty and counts as a change;
        // an object counts only when its text differs.
        if ((appSetting != null) && (appSetting.has("list_ui_option"))) {
            JSONObject listUiJson = appSetting.optJSONObject("list_ui_option");
            if (listUiJson == null) {
                this.listUiOption = "";
                bool4 = true;
            } else {
                String optionText = listUiJson.toString();
                if (!optionText.equals(this.listUiOption)) {
                    this.listUiOption = optionText;
                    bool4 = true;
                }
            }
        } else {
            this.listUiOption = "";
            bool4 = true;
        }
        if (bool4)
            bool = true;

        // The whole payload is logged at debug level.
        Logger.d("setting_data", appSetting.toString());

        bool4 = false;
        if ((appSetting != null) && (appSetting.has("detail_ui_option"))) {
            JSONObject detailUiJson = appSetting.optJSONObject("detail_ui_option");
            if (detailUiJson == null) {
                this.detailUiOption = "";
                bool4 = true;
            } else {
                String optionText = detailUiJson.toString();
                if (!optionText.equals(this.detailUiOption)) {
                    this.detailUiOption = optionText;
                    bool4 = true;
                }
            }
        } else {
            this.detailUiOption = "";
            bool4 = true;
        }
        if (bool4)
            bool = true;

        textValue = getSettingStringValue(appSetting, "login_dialog_strategy");
        if (!(StringUtils.equal(textValue, this.loginDialogStrategy))) {
            this.loginDialogStrategy = textValue;
            bool = true;
        }
        // Both crash switches default to 1 when absent and live only in memory.
        this.nativeCrashSwitch = getSettingIntValue(appSetting, "android_native_crash_switch", 1);
        this.anrMonitorSwitch = getSettingIntValue(appSetting, "android_anr_monitor_switch", 1);
        // The feed host's list is refreshed after each update so new options show at once.
        if (feedHost != null)
            feedHost.refreshList();

        System.currentTimeMillis();
        AbManager abManager = AbManager.getInstance(this.mAppContext);
        // AB-manager keys are synced only when the manager is enabled and the payload is
        // non-empty: a different ab_version is stored, and each registered key takes a non-empty
        // server value that differs from the stored one. Any change is applied, the cached
        // settings dropped and reloaded, and the listener told.
        if (abManager.enabled && appSetting != null && appSetting.length() > 0) {
            boolean needSaveAbManager = false;
            SharedPreferences abm = abManager.getPrefs();
            SharedPreferences.Editor editor = abm.edit();
            String abVersion = appSetting.optString("ab_version");
            if (!StringUtils.equal(abVersion, abManager.abVersion)) {
                abManager.abVersion = abVersion;
                editor.putString("ab_version", abManager.abVersion);
                needSaveAbManager = true;
            }
            JSONObject abJson = appSetting.optJSONObject("ab_settings");
            if ((!abManager.abKeys.isEmpty()) && (abJson != null) && (abJson.length() > 0)) {
                for (String key : abManager.abKeys.keySet()) {
                    String value = abJson.optString(key);
                    if (!StringUtils.isEmpty(value) && !StringUtils.equal(value, abm.getString(key, ""))) {
                        editor.putString(key, value);
                        if (Logger.debug())
                            Logger.d("AbManager", "extractServerConfig: " + key + " = " + value);
                        needSaveAbManager = true;
                    }
                }
            }
            if (needSaveAbManager) {
                editor.apply();
                abManager.cachedSettings = null;
                abManager.reload();
                abManager.listener.onAbChanged();
            }
        }

        // Started on each update until the flag is set.
        if (!this.anrTraceHijackInited)
            new CrashLogThread(this, "init_anr_trace_hijack").start();
        return bool;
    }

    /**
     * Server values fill local preferences only while the user has not chosen (still 0) and the
     * value is in range; back_refresh can only be switched on this way.
     */
    @Override
    public boolean tryUpdateSetting(JSONObject setting, boolean fromServer) {
        boolean bool = super.tryUpdateSetting(setting, fromServer);
        if (fromServer) {
            int i = getSettingIntValue(setting, "comment_mode");
            if ((this.listCommentPref == 0) && (i > 0) && (i <= 2)) {
                this.listCommentPref = i;
                bool = true;
            }
            i = getSettingIntValue(setting, "refresh_mode");
            if ((this.refreshListPref == 0) && (i > 0) && (i <= 2)) {
                this.refreshListPref = i;
                bool = true;
            }
            i = getSettingIntValue(setting, "flow_mode");
            if ((this.loadImagePref == 0) && (i > 0) && (i <= 2)) {
                this.loadImagePref = i;
                bool = true;
            }
            i = getSettingIntValue(setting, "font_size");
            if ((this.fontSizePref == 0) && (i > 0) && (i <= 3)) {
                this.fontSizePref = i;
                bool = true;
            }
            i = getSettingIntValue(setting, "back_refresh");
            if ((!(this.backRefresh)) && (i == 1)) {
                this.backRefresh = true;
                bool = true;
            }
        }
        return bool;
    }

    public final boolean isShowListDigg() {
        return this.showListDigg > 0;
    }

    /**
     * Stores the like state and like count in the article's extra JSON and writes the article to
     * the database; only Articles with a DBHelper are handled, and invalid stored JSON aborts
     * silently.
     */
    @Override
    public void updateItemActionExtra(int action, SpipeItem item) {
        if (item == null)
            return;
        SSDBHelper sSDBHelper = getDBHelper(item.mItemType);
        if ((sSDBHelper == null) || (!(sSDBHelper instanceof DBHelper)))
            return;
        if (!(item instanceof Article))
            return;

        Article article = (Article) item;
        try {
            JSONObject extraJson;
            if (StringUtils.isEmpty(article.extraText))
                extraJson = new JSONObject();
            else
                extraJson = new JSONObject(article.extraText);
            extraJson.put("user_like", article.mUserLike);
            extraJson.put("like_count", article.mLikeCount);
            article.extraText = extraJson.toString();
            ((DBHelper) sSDBHelper).updateArticle(article);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean useOldParseJsonStyle() {
        return this.oldParseJsonStyle > 0;
    }

    /**
     * Switches image loading to flow mode, persists it at once and marks it for upload through the
     * change set.
     */
    public final void enableFlowMode() {
        this.mChangeSet.add("flow_mode");
        this.loadImagePref = 1;
        SharedPreferences.Editor prefsEditor = getSharedPreferences(this.mContext).edit();
        prefsEditor.putInt("load_image_pref", 1);
        SharedPrefsEditorCompat.apply(prefsEditor);
    }

    @Override
    public String wrapUrl(String url) {
        return android.arch.lifecycle.b.b(url, CallbackKeys.isNightMode());
    }

    /**
     * True when the AB interval in seconds is positive and more than that has passed since the
     * stored background time, e.g. 1800 s with the app backgrounded 40 minutes ago. With no stored
     * time (0), it is true.
     */
    public final boolean shouldSilenceRefresh() {
        long silenceIntervalSeconds = getInstance().getAbSettings().getSilenceInterval();
        if (silenceIntervalSeconds <= 0L)
            return false;
        long lastSilenceAt = getAppSettingSp().getLong("lite_enter_background_time", 0L);
        long currentSilence = System.currentTimeMillis() - lastSilenceAt;
        return currentSilence > silenceIntervalSeconds * 1000L;
    }

    /**
     * In seconds: 0 or below gives 43200, values up to 86400 pass through, and larger ones are
     * capped, e.g. 100000 gives 86400.
     */
    public final long getCategoryRefreshInterval() {
        int i = 86400;
        if (this.categoryRefreshInterval <= 0)
            i = 43200;
        else if (this.categoryRefreshInterval <= 86400)
            i = this.categoryRefreshInterval;
        return i;
    }

    /**
     * Implemented by screens that drop deleted items; registered in deleteListeners and called on
     * the main thread from handleMsg.
     */
    public interface ItemDeleteListener {
        void onItemDeleted(long id);

        void onItemDeletedWithFlag(long id, boolean flag);
    }

    /**
     * Logs the install of one package after a tracked download, then unregisters itself. The data
     * string has the form package:<name>, so substring(8) strips the scheme; errors, including a
     * missing data string, are swallowed.
     */
    final class PackageAddedReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null || !"android.intent.action.PACKAGE_ADDED".equals(intent.getAction()))
                return;
            try {
                String pkg = intent.getDataString();
                Logger.i("AppData", "package added: " + pkg);
                if ("com.storm.smart".equals(pkg.substring(8))) {
                    Activity activity = null;
                    try {
                        if (mActivityRef != null)
                            activity = mActivityRef.get();
                        if (activity != null) {
                            android.arch.a.a.c.c(activity, "detail", "video_app_installed");
                        } else {
                            AppLog.onEvent(activity, "umeng", "detail", "video_app_installed", 0L, 0L);
                        }
                    } catch (Exception ignored) {
                    }

                    // Unregisters at once, so the receiver handles a single matching install.
                    if (ArticleAppData.this.packageReceiver != null) {
                        try {
                            ArticleAppData.this.mContext.unregisterReceiver(ArticleAppData.this.packageReceiver);
                            ArticleAppData.this.packageReceiver = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Runs one channel tip query off the main thread, applies the result on it, then starts the
     * next queued query.
     */
    final class EntryPreloadTask extends AsyncTask {
        EntryPreloadTask() {
        }

        /**
         * Takes only the first query; errors from the query are swallowed and the query is
         * returned, so onPostExecute can read its success flag.
         */
        private CategoryTipQuery loadEntry(CategoryTipQuery... queries) {
            CategoryTipQuery tipQuery = null;
            if ((queries != null) && (queries.length > 0))
                tipQuery = queries[0];
            if (tipQuery != null)
                try {
                    ArticleQueryThread.queryCategoryTip(ArticleAppData.this.mContext, tipQuery);
                } catch (Throwable t) {
                }
            return tipQuery;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return loadEntry((CategoryTipQuery[]) params);
        }

        @Override
        protected final void onPostExecute(Object result) {
            // Cleared first so the preloadLastEntry call at the end can start the next task.
            ArticleAppData.this.entryLoading = false;
            CategoryTipQuery tipQuery = (CategoryTipQuery) result;
            if (tipQuery == null)
                return;
            // Removed only if still the same object, since a newer query for the channel may have
            // replaced it meanwhile.
            if (tipQuery == ArticleAppData.this.pendingLoads.get(tipQuery.category))
                ArticleAppData.this.pendingLoads.remove(tipQuery.category);
            if (tipQuery.behotTime <= 0L)
                return;
            CategoryState categoryState = ArticleAppData.this.categoryStateMap.get(tipQuery.category);
            // The result applies only if the channel's behot time is unchanged. Success caches the
            // tips and stamps lastUpdateTime; failure stamps lastAttemptTime, which
            // getCategoryData uses for its 20 s back-off.
            if ((categoryState != null) && (categoryState.behotTime == tipQuery.behotTime)) {
                if (tipQuery.success) {
                    categoryState.cachedSummary = tipQuery.summary;
                    categoryState.cachedDetail = tipQuery.detail;
                    categoryState.lastUpdateTime = System.currentTimeMillis();
                } else {
                    categoryState.lastAttemptTime = System.currentTimeMillis();
                }
                // The feed host, if alive, shows the tips right away, even after a failure.
                FeedListHost feedHost = ArticleAppData.this.getFeedActivity();
                if (feedHost != null)
                    feedHost.updateCategory(tipQuery.category, tipQuery.summary, tipQuery.detail);
            }
            // Moves on to the next queued channel while a network is available.
            if (NetworkUtils.isNetworkAvailable(ArticleAppData.this.mContext))
                ArticleAppData.this.preloadLastEntry();
        }
    }

    /**
     * Looks up the newest stored item time for a channel, then forces a tip refresh for it.
     */
    final class RecentBehotTimeTask extends AsyncTask {
        private String category;

        RecentBehotTimeTask(String category) {
            this.category = category;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            return DBHelper.getInstance(ArticleAppData.this.mContext).queryRecentMaxBeHottime(this.category);
        }

        @Override
        protected final void onPostExecute(Object result) {
            Long recentBehotTime = (Long) result;
            // Falls back to five days ago in seconds (432000000 ms divided by 1000) when the
            // database has no positive time. The value is positive either way, so getCategoryData
            // does not start this task again for the channel.
            long behotTimeSeconds = (System.currentTimeMillis() - 432000000L) / 1000L;
            if ((recentBehotTime != null) && (recentBehotTime.longValue() > 0L))
                behotTimeSeconds = recentBehotTime.longValue();
            ArticleAppData.this.setCategoryBehotTime(this.category, behotTimeSeconds);
            ArticleAppData.this.getCategoryData(this.category, true, true, true);
        }
    }

    /**
     * Per-channel timestamps in milliseconds, plus the cached summary and detail tips; behotTime
     * is the newest item time, in seconds when RecentBehotTimeTask sets it.
     */
    static final class CategoryState {
        /**
         * Last list fetch, set by setCategoryRefreshTime.
         */
        public long lastFetchTime;
        public long behotTime;
        /**
         * lastUpdateTime marks the last successful tip, lastAttemptTime the last failed one, and
         * lastLoadedTime the last local clear by clearCategoryState.
         */
        public long lastUpdateTime;
        public long lastAttemptTime;
        public long lastLoadedTime;
        public String cachedSummary;
        public String cachedDetail;

        public CategoryState() {
        }
    }
}
