package com.ss.android.newmedia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.article.common.monitor.LaunchTimer;
import com.bytedance.article.common.util.UrlUtils;
import com.bytedance.common.plugin.interfaces.pushmanager.PushSettingManager;
import com.bytedance.common.plugin.interfaces.pushmanager.client.SsRedbadgeManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.ListenerContainer;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.concurrent.AsyncTaskUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.base.service.ServiceManager;
import com.bytedance.ttnet.TTNetInit;
import com.ss.android.AppDataHost;
import com.ss.android.LoginSettingsListener;
import com.ss.android.common.AppContext;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.AppHolder;
import com.ss.android.common.app.BaseActivity;
import com.ss.android.common.app.WebViewTweaker;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.ChannelInfoStore;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.util.IdCache;
import com.ss.android.common.util.MultiProcessSharedProvider;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.db.SSDBHelper;
import com.ss.android.deviceregister.base.DeviceRegisterPrefs;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.model.ItemAction;
import com.ss.android.model.ItemIdentity;
import com.ss.android.model.ItemRef;
import com.ss.android.model.ItemType;
import com.ss.android.model.NetRequestInfo;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.app.ImmLeakFixer;
import com.ss.android.newmedia.task.DownloadWhiteListFetchTask;
import com.ss.android.newmedia.task.SettingsFetchTask;
import com.ss.android.newmedia.task.UserSettingsUploadTask;
import com.ss.android.newmedia.track.TrackUrlInfo;
import com.ss.android.nightmode.NightModeManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply isSplashOrMain and may override the hooks that return null or do nothing here,
 * such as getDBHelper, getApp, getBrowserActivityClass and fakeSpipeItem4Comment. The constructor
 * registers the instance as AppDataHost and AppSettingProvider, so other code can reach it through
 * ServiceLocator as well as through inst().
 */
public abstract class MediaAppData implements WeakHandler.IHandler, AppDataHost, com.ss.android.AppSettingProvider, AppHolder.ActivityLifecycleHook,
        AppHolder.ActivityResultHook, AppHolder.AppStartMonitorHook, AppLog.ConfigUpdateListener {
    /**
     * ST_ keys are used both as entries of mChangeSet and as JSON keys in the upload built by
     * checkSettingChanges, so a name change alters what the server receives.
     */
    protected static final String ST_REPOST_FAVOR = "repost_favor";
    protected static final String ST_NIGHT_MODE = "night_mode";
    protected static final String ST_FONT_SIZE = "font_size";
    /**
     * 86,400,000 ms is 24 hours. tryUpdateAppSetting starts a new white-list file download for a
     * changed md5 only when more than this has passed since mLastDownloadWhiteListFileTime.
     */
    public static final long DOWNLOAD_WHITE_LIST_FILE_PERIOD = 86400000L;
    static final String KEY_LAST_SEND_USER_SETTINGS_TIME = "last_send_user_settings_time";
    /**
     * trySendAllUserSettings resends the full user settings once this many milliseconds (24 hours)
     * have passed since the last recorded successful send.
     */
    private static final long SEND_USER_SETTINGS_PERIOD = 86400000L;
    static final String KEY_SEND_USER_SETTINGS_RESULT = "send_user_settings_result";
    private static final String TAG = "MediaAppData";
    public static final long SESSION_INTERVAL = 180000L;
    public static final String KEY_LAST_VERSION_CODE = "last_version_code";
    public static final String KEY_APP_SHORTCUNT_SHOWED = "app_shortcut_showed";
    /**
     * Message codes delivered to handleMsg through mHandler. Codes 106 and 107 end a white-list
     * file download, successful or not. The user-settings and settings-fetch tasks answer with the
     * bare codes 10005 to 10010 that handleMsg switches on.
     */
    protected static final int MSG_LOG_CONFIG_UPDATE = 102;
    protected static final int MSG_LOG_SESSION_START = 103;
    protected static final int MSG_PLUGIN_INSTALL_FINISHED = 105;
    public static final int MSG_GET_WHITE_LIST_FILE_OK = 106;
    public static final int MSG_GET_WHITE_LIST_FILE_ERROR = 107;
    protected static final int MSG_HANDLE_LOG_CONFIG_UPDATE = 108;

    /**
     * Holds 0 or 1, written only by setAllowNetwork and read once by getAllowNetwork(Context) when
     * sConfirmNetWork is set.
     */
    private static final String KEY_ALLOW_NETWORK = "allow_network";
    protected static final String KEY_DEFAULT_SETTING_LOADED = "default_setting_loaded";
    protected static final String KEY_KEEP_NOITFY_COUNT = "keep_notify_count";
    protected static final String KEY_MAX_NOITFY_COUNT = "max_notify_count";
    protected static final String KEY_NOTIFY_FRESH_PERIOD = "notify_fresh_period";
    protected static final String KEY_INTERCEPT_URLS = "intercept_urls";
    protected static final String KEY_DOWNLOAD_WHITE_LIST = "download_white_list";
    protected static final String KEY_FORCE_JS_PERMISSION = "force_js_permission";
    protected static final String KEY_ALLOW_HTML_VIDEO = "allow_html_video";
    protected static final String KEY_FORCE_NO_HW_ACCELERATION = "force_no_hw_acceleration";
    protected static final String KEY_TWEAK_WEBVIEW_BUG = "tweak_webview_bug";
    protected static final String KEY_TWEAK_WEBVIEW_DEVICE_MOTION = "tweak_webview_devicemotion";
    protected static final String KEY_TWEAK_WEBVIEW_DRAWING_CACHE = "tweak_webview_drawing_cache";
    protected static final String KEY_UNIFY_API_USERAGENT = "unify_api_useragent";
    protected static final String KEY_CLEAR_CACHE_TIME = "clear_cache_time";
    protected static final String KEY_LAST_HINT_VERSION = "last_hint_version";
    protected static final String KEY_HINT_VERSION_DELAY_DAYS = "hint_version_delay_days";
    protected static final String KEY_LAST_HINT_VERSION_TIME = "last_hint_time";
    protected static final String KEY_PRE_DOWNLOAD_VERSION = "pre_download_version";
    protected static final String KEY_PRE_DOWNLOAD_START_TIME = "pre_download_start_time";
    protected static final String KEY_PRE_DOWNLOAD_DELAY_DAYS = "pre_download_delay_days";
    protected static final String KEY_PRE_DOWNLOAD_DELAY_SECOND = "pre_download_delay_second";
    private static final String KEY_RECOMMEND = "recommend";
    protected static final String KEY_SLIDE_HINT_SHOWED = "slide_hint_showed";
    protected static final String KEY_SHOW_UFP_TAB = "show_recommand_tab";
    protected static final String KEY_SHARE_WHEN_FAVOR = "share_when_favor";
    protected static final String KEY_SHARE_WHEN_FAVOR_SHOWED = "share_when_favor_showed";
    protected static final String KEY_SOCIAL_ADD_FRIEND_TIME = "social_add_friend_time";
    public static final String KEY_NIGHT_MODE_TOGGLED = "night_mode_toggled";
    protected static final String KEY_REPORT_SEND_HTML = " report_send_html";
    protected static final String KEY_SHARE_TEMPLATES = "share_templates";
    protected static final String KEY_CLOSE_ACTIVE_PUSH_ALERT = "close_active_push_alert";
    protected static final String KEY_SEND_INSTALL_APPS_INTERVAL = "send_install_apps_interval";
    protected static final String KEY_SEND_RECENT_APPS_INTERVAL = "send_recent_apps_interval";
    protected static final String KEY_SEND_BROWSER_INFO_INTERVAL = "send_browser_info_interval";
    protected static final String KEY_LAST_SEND_BROWSER_INFO_TIME = "last_send_browser_info_Time";
    protected static final String KEY_LAST_SEND_BROWSER_INFO_SUCCESS = "last_send_browser_info_success";
    protected static final String KEY_LAST_SEND_BROWSER_INFO_MD5 = "last_send_browser_info_md5";
    protected static final String KEY_ALLOW_BROWSER_INFO = "allow_browser_info";
    protected static final String KEY_ALLOW_INSIDE_DOWNLOAD_MANAGER = "allow_inside_download_manager";
    protected static final String KEY_ALLOW_LAUNCHER_ADS = "allow_launcher_ads";
    protected static final String KEY_FIX_IMM_MEMORY_LEAK = "fix_imm_memory_leak";
    protected static final String KEY_LAST_SIGN_TIME = "last_sign_time";
    protected static final String KEY_HAS_AGREE_PROTOCOL = "has_agree_protocol";
    protected static final String KEY_ALLOW_UMSOCIAL = "allow_umsocial";
    protected static final String KEY_TAOBAO_SDK_DISABLE = "taobao_sdk_disable";
    protected static final String KEY_TAOBAO_SDK_TAGS = "taobao_sdk_tags";
    protected static final String KEY_TAOBAO_SDK_REFRESH_INTERVAL = "taobao_sdk_refresh_interval";

    protected static final String KEY_HIJACK_INTERCEPT_ENABLE = "hijack_intercept_enable";
    protected static final String KEY_HIJACK_INTERCEPT_REFRESH_INTERVAL = "hijack_intercept_refresh_interval";
    protected static final String KEY_WAP_LOAD_TIME_LIMIT_WIFI = "wap_load_time_limit_wifi";
    protected static final String KEY_WAP_LOAD_TIME_LIMIT_MOBILE = "wap_load_time_limit_mobile";
    protected static final String KEY_FIRST_LOCAL_ACTIVATE_TIME = "first_local_activate_time";
    protected static final String KEY_USE_WEIBO_SDK = "use_weibo_sdk";
    protected static final String KEY_HAS_SET_GETUI_ALIAS = "has_set_getui_alias";

    protected static final String KEY_VIDEO_STATISTICS_FLAG = "video_statistics_flag";

    protected static final String KEY_VIDEO_PLAY_RETRY_INTERVAL = "video_play_retry_interval";
    protected static final String KEY_VIDEO_PLAY_RETRY_POLICY = "video_play_retry_policy";
    protected static final String KEY_SHOW_VIDEO_SEEKBAR = "show_video_seekbar";
    private static final String KEY_DOWNLOAD_WHITE_LIST_FILE_URL = "download_white_list_file_url";
    private static final String KEY_DOWNLOAD_WHITE_LIST_FILE_MD5 = "download_white_list_file_md5";
    private static final String KEY_DOWNLOAD_WHITE_LIST_FILE_STR = "download_white_list_file_str";
    private static final String KEY_DOWNLOAD_WHITE_LIST_FILE_TIME = "download_white_list_file_time";
    protected static final String KEY_LAST_LOGIN_MOBILE = "last_login_mobile";
    protected static final String KEY_MOBILE_REGEX_JSON = "mobile_regex_android";
    protected static final String KEY_ACCESSED_CONTACT_CONFIRMED = "accessed_contact_confirmed";
    protected static final String KEY_NOTIFY_PlATFORM_EXPIRED_PERIOD = "notify_platform_expired_period";
    protected static final String KEY_MONITOR_IMAGE_FRESCO_SWITCH = "monitor_image_fresco_SWITCH";
    protected static final String KEY_RETRY_HTML_LOAD_SWITCH = "retry_html_load_switch_android";
    protected static final String KEY_GAODE_ASYN_SWITCH = "location_gaode_asynchronous_switch";
    protected static final String KEY_UPLOAD_REDIRECT_URL_SWITCH = "report_html_traffic";
    private static final String KEY_VIDEO_DIAGNOSIS_FLAG = "video_diagnosis_flag";
    private static final String KEY_PLUGIN_AVAILABLE = "plugin_available_flag";

    protected static final String KEY_HOT_FIX_SWITCH = "android_hotfix_switch";
    protected static final String KEY_ANR_MONITOR_SWITCH = "android_anr_monitor_switch";
    protected static final String KEY_TRACE_LOG_SWITCH = "monitor_trace_log_switch";
    protected static final String KEY_NATIVE_CRASH_SWITCH = "android_native_crash_switch";
    protected static final String KEY_AD_TRACK_URLS_LIST = "ad_track_url_list";
    protected static final String KEY_FAILED_TRACK_URL_LIST = "failed_track_url_list";

    protected static final String KEY_APPLOG_RECOVERY_SWITCH = "applog_recovery_switch";

    public static final String KEY_NOTIFY_MESSAGE_IDS = "notify_message_ids";

    public static final String SP_SMALL_DATA_SP = "tt_lite_small_data_sp";

    public static final String SP_APP_SETTING = "tt_lite_app_setting";
    public static final String SP_MISC_CONFIG = "tt_lite_misc_config";
    public static final long DEFAULT_HIJACK_INTERCEPT_REFRESH_INTERVAL = 43200L;
    public static final long DEFAULT_TAOBAO_SDK_REFRESH_INTERVAL = 21600L;
    public static final int DEFAULT_TAOBAO_SDK_DISABLE = 1;
    /**
     * TYPE_SP_APP_SETTING and TYPE_SP_SAMLL_DATA select the preferences file in
     * getSharedPreference; any other value falls back to the app-setting file.
     */
    public static final int TYPE_SP_APP_SETTING = 0;

    /**
     * onActivityPaused compares the paused activity with this reference to decide how long the
     * visit lasted, and then clears it.
     */
    public WeakReference<Activity> mActivityRef;
    /**
     * Both counters are in seconds: onActivityPaused adds the visit length divided by 1000, or a
     * fixed 2 or 5, to each of them.
     */
    public long mAppActiveTime = 0;
    public long mAppSessionTime = 0;
    /**
     * Wall-clock milliseconds. onActivityPaused subtracts mActivityResumeTime from the pause time
     * and stores that pause time in mActivityPauseTime.
     */
    public volatile long mActivityResumeTime = 0;
    public volatile long mActivityPauseTime = 0;
    /**
     * getAllowLauncherAds and getAllowInsideDownloadManager read their flags while holding this
     * lock.
     */
    protected final Object mLock = new Object();

    /**
     * Whether the app is initialized with a suitable network
     */
    public boolean mInited = false;
    /**
     * Set when in-memory state differs from the preferences. onActivityPaused calls saveData when
     * it is set, and saveData(Context) clears it.
     */
    public boolean mNeedSaveData = false;

    /**
     * Static product switches set together by setCustomConfigValues. sConfirmNetWork in particular
     * must be set before the first getAllowNetwork(Context), because that call reads it only while
     * sAllowNetwork is still -1.
     */
    protected static boolean sChannelYidong = false;
    protected static boolean sConfirmNetWork = false;
    protected static boolean sConfirmPush = false;
    protected static boolean sCloseShortCutCreate = false;
    protected static boolean sShowWelcomeCheckBox = false;
    protected static boolean sCloseWeiBoSso = false;
    protected static boolean sCheckBoxSelected = true;

    public static final int TYPE_SP_SAMLL_DATA = 1;
    //当设置是否redirect
    protected int mIsUploadRedirectSwitch = 0;
    public final Context mContext;
    public final AppContext mAppContext;
    /**
     * Names of user settings changed since the last upload, such as ST_REPOST_FAVOR.
     * checkSettingChanges reads it and trySendUserSettings clears it after every check, sent or
     * not.
     */
    public final Set<String> mChangeSet = new HashSet<String>();
    /**
     * Rebuilt by trySendUserSettings before each check; addSettingItem puts key/value pairs into
     * it, and its text is the upload body.
     */
    protected JSONObject mChangeJsonObj = new JSONObject();
    /**
     * True while a UserSettingsUploadTask is running; handleMsg resets it on code 10005 or 10006,
     * and no second upload starts meanwhile.
     */
    private boolean mIsSendingSetting = false;
    /**
     * Last settings received with code 10008; getUserSettingData and getAppSetting return its
     * parts, or null before any fetch has succeeded.
     */
    private SettingsFetchTask.SettingsData mSettingData;
    /**
     * Ids of notification messages already seen, loaded from and saved to KEY_NOTIFY_MESSAGE_IDS
     * as one string.
     */
    protected IdCache mNotifyMsgIdCache = new IdCache();
    /**
     * Cache for getEncodedUserAgent; volatile so a value built on one thread is seen by others,
     * while a race only rebuilds the same text.
     */
    private volatile String mUserAgent;
    protected ListenerContainer<AppHintListener> mAppHintListeners = new ListenerContainer<AppHintListener>();

    /**
     * global version code
     */
    public final int mVersionCode;

    /**
     * mLastGetSettingTime is set on a successful fetch in handleSettingData and gates fetches to
     * one per hour; mLastTrySettingTime is set when a fetch starts and gates attempts to one per
     * two minutes.
     */
    protected long mLastGetSettingTime = 0L;
    protected long mLastTrySettingTime = 0L;
    protected boolean mLoadingSetting = false;
    /**
     * Prefixes of non-http URLs that getInterceptUrl reports as intercepted, parsed from
     * mInterceptUrlsStr.
     */
    protected List<String> mInterceptUrls = new ArrayList<String>();
    /**
     * Substrings tested by isInDownloadWhiteList. It is a separate list from
     * mDownloadWhiteFileList, which comes from a downloaded file and backs allowToDownloadFile.
     */
    protected List<String> mDownloadWhiteList = new ArrayList<String>();
    protected String mDownloadWhiteListFileUrl;
    protected String mDownloadWhiteListFileMd5;
    protected String mDownloadWhiteListFileStr;
    protected long mLastDownloadWhiteListFileTime;
    protected boolean mLoadingDownloadWhiteListFile = false;
    /**
     * Filled by extractDownloadFileWhiteList from mDownloadWhiteListFileStr; while empty,
     * allowToDownloadFile allows every URL.
     */
    protected List<String> mDownloadWhiteFileList = new ArrayList<String>();
    protected boolean mDefaultSettingLoaded;
    protected int mKeepNotifyCount;
    protected int mMaxNotifyCount;
    protected int mNotifyFreshPeriod;
    /**
     * The raw JSON text is kept next to each parsed list so tryUpdateAppSetting can detect a
     * change by comparing strings and saveData can persist the text.
     */
    protected String mInterceptUrlsStr = "";
    protected String mDownloadWhiteListStr = "";
    /**
     * DEFAULT_INT_VALUE (-1) is also what getSettingIntValue returns for a missing key, so a fresh
     * install and a server that omits the key look the same to the checks that compare with these
     * fields.
     */
    protected int mForceJsPermission = DEFAULT_INT_VALUE;
    protected boolean mAllowHtmlVideo = true;
    protected int mForceNoHwAcceleration;
    protected int mTweakWebviewBug = DEFAULT_INT_VALUE;
    protected int mTweakWebviewDeviceMotion = DEFAULT_INT_VALUE;
    protected int mTweakWebviewDrawingCache = DEFAULT_INT_VALUE;
    protected int mUnifyUserAgent = DEFAULT_INT_VALUE;
    protected long mClearCacheTime = 0;
    protected int mLastHintVersion;
    protected int mHintVersionDelayDays;
    protected long mLastHintVersionTime;
    protected int mPreDownloadVersion;
    protected long mPreDownloadStartTime;
    protected int mPreDownloadDelayDays;
    protected long mPreDownloadDelaySecond;
    protected String mLastRecommendStr = "";

    protected boolean mSlideHintShowed = false;
    protected boolean mHasNewRecommend = false;
    /**
     * Copy of mSlideHintShowed as it was read from the preferences by loadData.
     */
    protected boolean mPersistSlideHintShowed = false;
    /**
     * mLastVersionCode is the version stored by an earlier run; mLastVersionCodeFlag tells
     * getLastVersionCodeCopy and onAppStartMonitor that loadData has already read it.
     */
    public int mLastVersionCode;
    public boolean mLastVersionCodeFlag;
    protected boolean mShareWhenFavor = false;
    protected boolean mShareWhenFavorShowed = false;
    protected boolean mAppShortcutShowed = false;
    protected boolean mShowUFPTab = false;
    protected String mShareTemplates = "";
    protected boolean mReportSendHtml = true;
    protected long mLastSignTime = 0L;
    protected boolean mCloseActivePushAlert;
    protected long mSendInstallAppsInterval;
    protected long mSendRecentAppsInterval;
    protected long mSendBrowserInfoInterval;
    /**
     * Lower bound for mSendBrowserInfoInterval when tryUpdateAppSetting takes a server value, e.g.
     * 5000 becomes 10000 and 60000 stays 60000.
     */
    public static final long MIN_SEND_BROWSER_INFO_INTERVAL = 10000L;
    protected long mLastSendBrowserInfoTime;
    protected boolean mLastSendBrowserInfoSuccess;
    protected String mLastSendBrowserInfoMD5;
    protected int mAllowBrowserInfo = 0;
    protected boolean mHasAgreeProtocol = false;
    protected int mAllowUMSocial = 1;//默认允许
    protected int mAllowInsideDownloadManager = 1;
    protected int mAllowLauncherAds = 1;
    protected int mFixImmMemoryLeak = DEFAULT_INT_VALUE;
    protected long mSocialAddFriendTime;
    protected int mTaoBaoSdkDisable = DEFAULT_TAOBAO_SDK_DISABLE;
    protected String mTaoBaoSdkTags = "";
    protected long mTaoBaoRefreshInterval = DEFAULT_TAOBAO_SDK_REFRESH_INTERVAL;
    /**
     * -1 is both the default and what getSettingLongValue yields when the server omits the key.
     */
    protected long mWapLoadTimeLimitWifi = -1;
    protected long mWapLoadTimeLimitMobile = -1;
    protected int mUseWeiboSdk = 1;
    protected boolean mHasSetGeTuiAlias = false;
    protected int mVideoStatisticsFlag = 0;
    protected int mVideoPlayRetryInterval = 15;
    protected int mVideoPlayRetryPolicy = 1;
    protected int mShowVideoSeekbar = 1;
    private int mVideoDiagnosisSwitch = 1;
    private boolean mPluginAvailable = true;
    private int mMonitorFrescoSwitch = 1;
    private int mGaodeAsynchronousSwitch = 1;
    /**
     * Server switches written in tryUpdateAppSetting and read by other methods; volatile so a
     * reader on another thread sees the latest assignment.
     */
    private volatile int mHotFixSwitch;
    private volatile int mANRMonitorSwitch;
    private volatile int mNativeCrashSwitch;
    private volatile int mTraceLogSwitch;
    private volatile int mApplogRecoverySwitch;
    private volatile int mRetryHTMLLoad;

    /**
     * Failed track entries kept in memory; mFailedTrackInfoListStr is only the serialized form,
     * emptied to null once loadData has parsed it.
     */
    private List<TrackUrlInfo> mFailedTrackInfoList;

    private String mFailedTrackInfoListStr;

    private String mLastLoginMobile = "";
    /**
     * JSON array of [regex, replacement] pairs. After Java and JSON unescaping the single regex is
     * ^(\+86)?(1\d{10})$ and "$2" keeps the second group, so "+8612345678901" becomes
     * "12345678901".
     */
    static final String DEFAULT_MOBILE_REGEX_JSON = "[['^(\\\\+86)?(1\\\\d{10})$', '$2']]";
    private String mMobileRegexJson = DEFAULT_MOBILE_REGEX_JSON;
    /**
     * 1 means confirmed. With sConfirmContactRead false, as it starts, new installs begin
     * confirmed; the static is initialized with the class, before this field.
     */
    public int mHasAccessedContactConfirmed = sConfirmContactRead ? 0 : 1;
    private int mNotifyWeiboExpiredPeriod = 5;
    private int mHijackInterceptEnable = 1;
    private long mHijackInterceptRefreshInterval = DEFAULT_HIJACK_INTERCEPT_REFRESH_INTERVAL;
    /**
     * Pending ad track URLs as JSON array text; addTrackUrl2List appends to it and getTrackUrlList
     * drains it.
     */
    private String mAdTrackUrlList;
    private String mPluginCheckUrl = "";

    /**
     * Created lazily by getAppSettingSp from the application; it names the same file that
     * getSharedPreferences(Context) opens.
     */
    private SharedPreferences mAppSettingSp;

    /**
     * Marks an int setting as unset; getSettingIntValue and getSettingLongValue return it for a
     * missing key.
     */
    public static final int DEFAULT_INT_VALUE = -1;

    /**
     * Set before the work in tryGetAppTrackInfo, so the app-track check runs at most once per
     * instance even if it throws.
     */
    private boolean mHasCheckAppTrack = false;
    /**
     * MediaAppData Handler
     */
    public WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Set once by setInstance, or lazily by inst() from a registered TypedSupplier.
     */
    public static MediaAppData mInstance;

    /**
     * With a null AppContext the object still builds, with version 1 and a null mContext, but
     * getAppContext throws later and any method that uses mContext for preferences will fail.
     */
    public MediaAppData(AppContext appContext) {
        mAppContext = appContext;
        mVersionCode = mAppContext != null ? mAppContext.getVersionCode() : 1;
        mContext = mAppContext != null ? mAppContext.getContext() : null;
        ServiceLocator.register(AppDataHost.class, this);
        ServiceLocator.register(com.ss.android.AppSettingProvider.class, this);
    }

    /**
     * 读取应用设置信息（SharedPrefences数据）
     *
     * @param context
     * @return
     */
    public SharedPreferences getSharedPreferences(Context context) {
        // Opens the same file as getAppSettingSp, through the given context rather than the
        // application.
        return context.getSharedPreferences(SP_APP_SETTING, Context.MODE_PRIVATE);
    }

    /**
     * Any type other than the two constants falls back to the app-setting file instead of failing,
     * e.g. type 7 opens SP_APP_SETTING.
     */
    public static SharedPreferences getSharedPreference(final Context context, int type) {
        if (type == TYPE_SP_APP_SETTING) { // app setting
            return context.getSharedPreferences(SP_APP_SETTING, Context.MODE_PRIVATE);
        }
        if (type == TYPE_SP_SAMLL_DATA) { // small data
            return context.getSharedPreferences(SP_SMALL_DATA_SP, Context.MODE_PRIVATE);
        }
        return context.getSharedPreferences(SP_APP_SETTING, Context.MODE_PRIVATE);
    }

    public Activity getCurrentActivity() {
        return mActivityRef != null ? mActivityRef.get() : null;
    }


    public long getSendInstallAppsInterval() {
        return mSendInstallAppsInterval;
    }

    public long getSendRecentAppsInterval() {
        return mSendRecentAppsInterval;
    }

    public String getLastRecommendStr() {
        return mLastRecommendStr;
    }

    public void setLastRecommendStr(String lastRecommendStr) {
        mLastRecommendStr = lastRecommendStr;
    }

    public AppContext getAppContext() {
        // Throws rather than returning null, so doInit and getAllowNetwork(Context) cannot go on
        // with a missing AppContext; the latter catches this and reports network allowed.
        if (mAppContext == null) {
            Logger.e("AppData", "appContxt not init");
            throw new IllegalStateException("appContxt not init");
        }
        return mAppContext;
    }

    public int getMaxNotifyCount() {
        return mMaxNotifyCount;
    }

    public int getKeeyNotifyCount() {
        return mKeepNotifyCount;
    }

    public int getNotifyFreshPeriod() {
        return mNotifyFreshPeriod;
    }

    /**
     * 重试
     */
    public boolean isRetryTheUrl() {
        // Set only by tryUpdateAppSetting with default 1 and never persisted, so this is false
        // after each launch until the first settings fetch.
        return mRetryHTMLLoad == 1;
    }

    //是否上传redirect的请求
    public int isUploadRedirect() {
        return mIsUploadRedirectSwitch;
    }

    public boolean canShowNotifyWithWindow(String content) {
        // Depends only on the server switch mCloseActivePushAlert; the content argument is not
        // read.
        return !mCloseActivePushAlert;
    }

    public boolean allowToDownloadFile(String url) {
        if (mDownloadWhiteFileList == null || mDownloadWhiteFileList.isEmpty()) {
            return true;
        }
        if (StringUtils.isEmpty(url)) {
            return true;
        }
        for (String s : mDownloadWhiteFileList) {
            if (url.indexOf(s) >= 0) {
                return true;
            }
        }
        return false;
    }

    public boolean getInterceptUrl(String url) {
        if (url == null) {
            return false;
        }
        if (UrlUtils.isHttpUrl(url)) {
            return false;
        }
        for (String s : mInterceptUrls) {
            if (url.startsWith(s)) {
                return true;
            }
        }
        return false;
    }

    public boolean getForceJsPermission() {
        // The field defaults to -1 and missing server keys also give -1, so only a positive stored
        // value turns this on.
        return mForceJsPermission > 0;
    }

    public boolean getAllowHtmlVideo() {
        return mAllowHtmlVideo;
    }

    public boolean getForceNoHwAcceleration() {
        return mForceNoHwAcceleration > 0;
    }

    public int getLastVersionCode() {
        return mLastVersionCode;
    }

    public JSONObject getUserSettingData() {
        // Null until code 10008 has delivered a SettingsData object.
        return mSettingData != null ? mSettingData.userSettings : null;
    }

    @Override
    public JSONObject getAppSetting() {
        return mSettingData != null ? mSettingData.appSettings : null;
    }

    @Override
    public SharedPreferences getAppSettingSp() {
        // Created on first call and cached; needs AbsApplication.getInst() to be ready.
        if (mAppSettingSp == null) {
            mAppSettingSp = AbsApplication.getInst().getSharedPreferences(SP_APP_SETTING, Context.MODE_PRIVATE);
        }
        return mAppSettingSp;
    }

    @Override
    public String getAppId() {
        return null;
    }

    public int getLastVersionCodeCopy() {
        // Before loadData has run, this reads the stored version straight from the preferences
        // with default 0.
        if (mLastVersionCodeFlag) {
            return mLastVersionCode;
        } else {
            return getSharedPreferences(mContext).getInt(KEY_LAST_VERSION_CODE, 0);
        }
    }

    public String getEncodedUserAgent() {
        if (TextUtils.isEmpty(mUserAgent)) {
            String userAgent = getApiUserAgent();
            StringBuilder sb = new StringBuilder();
            if (userAgent != null) {
                int len = userAgent.length();
                for (int i = 0; i < len; ++i) {
                    char c = userAgent.charAt(i);
                    if (c > 0x1F && c < 0x7F) {
                        sb.append(c);
                    } else {
                        sb.append(String.format("\\u%04x", (int) c));
                    }
                }
            }
            mUserAgent = sb.toString();
        }
        return mUserAgent;
    }

    public String getLastLoginMobile() {
        return mLastLoginMobile;
    }

    public List<Pair<Pattern, String>> getMobileRegexPatternList() {
        // An empty stored JSON is replaced by the default first; if parsing still yields no pair,
        // the default list is returned, so callers always get at least the default pattern.
        if (StringUtils.isEmpty(mMobileRegexJson)) {
            mMobileRegexJson = DEFAULT_MOBILE_REGEX_JSON;
        }
        List<Pair<Pattern, String>> patternList = getMobileRegexPatternList(mMobileRegexJson);
        if (patternList.isEmpty()) {
            patternList = getMobileRegexPatternList(DEFAULT_MOBILE_REGEX_JSON);
            return patternList;
        }
        return patternList;
    }

    public boolean getMonitorFrescoSwitch() {
        // Each call rereads the persisted value, so a server value set by tryUpdateAppSetting
        // takes effect here only after saveData has written it.
        if (mContext != null) {
            mMonitorFrescoSwitch = getSharedPreferences(mContext).getInt(KEY_MONITOR_IMAGE_FRESCO_SWITCH, 1);
        }
        return mMonitorFrescoSwitch == 1;
    }

    private static List<Pair<Pattern, String>> getMobileRegexPatternList(String regexJson) {
        // Entries that are not two-element arrays are skipped. An invalid JSON string or regex
        // ends parsing at that point, and the pairs found before it are returned.
        List<Pair<Pattern, String>> patternList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(regexJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray regexAndReplace = jsonArray.getJSONArray(i);
                if (regexAndReplace.length() == 2) {
                    patternList.add(Pair.create(
                            Pattern.compile(regexAndReplace.getString(0)),
                            regexAndReplace.getString(1)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return patternList;
    }

    /**
     * 日夜间模式用到的 - 过滤颜色
     *
     * @return
     */
    public static PorterDuffColorFilter getNightDuffColorFilter() {
        return mNightDuffColorFilter;
    }

    protected static PorterDuffColorFilter mNightDuffColorFilter;

    /**
     * getAppContext throws IllegalStateException when there is no AppContext, so tryInit fails at
     * this point in that case.
     */
    public void doInit(Context context) {
        getAppContext().getAppName();
        AppLog.init(context);
    }

    public void trySendUserSettings() {
        trySendUserSettings(false);
    }

    /**
     * Changes are gathered into a new JSON object and mChangeSet is cleared whether or not
     * anything is sent. The persisted result flag is set false before sending, so if the network
     * is down or the upload fails, trySendAllUserSettings later resends the complete set.
     */
    public void trySendUserSettings(boolean first) {
        if (!mIsSendingSetting) {
            mChangeJsonObj = new JSONObject();
            checkSettingChanges(first);
            mChangeSet.clear();
            if (mChangeJsonObj.length() == 0) {
                return;
            }
            saveSendUserSettingResult(false);
            String settingJson = mChangeJsonObj.toString();
            // Without a network no task starts and mIsSendingSetting stays false, so the next call
            // may try again.
            if (NetworkUtils.isNetworkAvailable(mContext)) {
                mIsSendingSetting = true;
                UserSettingsUploadTask task = new UserSettingsUploadTask(mContext, mHandler, settingJson);
                task.start();
            }
        }
    }

    @Override
    public void addSettingItem(String key, int value) {
        try {
            mChangeJsonObj.put(key, value);
        } catch (Exception e) {
            Logger.w(TAG, "addSettingItem exception: " + e);
        }
    }

    public void checkSettingChanges(boolean first) {
        // Listeners run first so that they can add their own items through addSettingItem before
        // this method adds its own.
        for (LoginSettingsListener listener : ServiceManager.getServices(LoginSettingsListener.class)) {
            listener.onCheckSettingChanges(first);
        }

        // With first false and nothing recorded in mChangeSet, no items are added. The listeners
        // above are still called either way.
        if (!first && (mChangeSet == null || mChangeSet.isEmpty())) {
            return;
        }
        // With first true both items are sent whatever mChangeSet holds, which is how
        // trySendAllUserSettings resends the full set.
        if (first || mChangeSet.contains(ST_NIGHT_MODE)) {
            addSettingItem(ST_NIGHT_MODE, NightModeManager.isNightMode() ? 1 : 0);
        }

        if (first || mChangeSet.contains(ST_REPOST_FAVOR)) {
            addSettingItem("repost_favor", mShareWhenFavor ? 1 : 0);
        }
    }

    public void setNightMode(boolean nightMode) {
    }

    protected void loadData(Context context) {
        // The user agent is applied after loadData because trySetApiUserAgent depends on
        // mUnifyUserAgent, which loadData reads.
        loadData(getAppSettingSp());
        trySetApiUserAgent();
    }

    /**
     * 读取setting设置信息
     *
     * @param adp
     */
    public void loadData(SharedPreferences adp) {
        // Every field gets a default when its key is absent, so a first run sees the same values
        // as the field initializers, apart from mFirstLocalActivateTime, which is set below.
        mDefaultSettingLoaded = adp.getBoolean(KEY_DEFAULT_SETTING_LOADED, false);
        mKeepNotifyCount = adp.getInt(KEY_KEEP_NOITFY_COUNT, 0);
        mMaxNotifyCount = adp.getInt(KEY_MAX_NOITFY_COUNT, 0);
        mNotifyFreshPeriod = adp.getInt(KEY_NOTIFY_FRESH_PERIOD, 0);
        mInterceptUrlsStr = adp.getString(KEY_INTERCEPT_URLS, "");
        // A stored null is turned into "" so the length check below cannot throw.
        if (null == mInterceptUrlsStr) {
            mInterceptUrlsStr = "";
        }
        try {
            // The list is cleared before parsing; text that is not a JSON array leaves it empty,
            // because the exception is caught here.
            mInterceptUrls.clear();
            if (mInterceptUrlsStr.length() > 0) {
                JSONArray jsons = new JSONArray(mInterceptUrlsStr);
                parseStringList(jsons, mInterceptUrls);
            }
        } catch (Exception ex) {

        }
        mDownloadWhiteListStr = adp.getString(KEY_DOWNLOAD_WHITE_LIST, "");
        if (null == mDownloadWhiteListStr) {
            mDownloadWhiteListStr = "";
        }
        try {
            mDownloadWhiteList.clear();
            if (mDownloadWhiteListStr.length() > 0) {
                JSONArray jsons = new JSONArray(mDownloadWhiteListStr);
                parseStringList(jsons, mDownloadWhiteList);
            }
        } catch (Exception ex) {

        }

        mForceJsPermission = adp.getInt(KEY_FORCE_JS_PERMISSION, DEFAULT_INT_VALUE);

        mAllowHtmlVideo = adp.getBoolean(KEY_ALLOW_HTML_VIDEO, true);

        mForceNoHwAcceleration = adp.getInt(KEY_FORCE_NO_HW_ACCELERATION, 0);

        mTweakWebviewBug = adp.getInt(KEY_TWEAK_WEBVIEW_BUG, DEFAULT_INT_VALUE);
        // Each WebView option is passed on as soon as it is read, so they apply from startup and
        // do not wait for a settings fetch.
        WebViewTweaker.applyBugTweak();

        mTweakWebviewDeviceMotion = adp.getInt(KEY_TWEAK_WEBVIEW_DEVICE_MOTION, DEFAULT_INT_VALUE);
        WebViewTweaker.setDeviceMotionTweak(mTweakWebviewDeviceMotion);

        mTweakWebviewDrawingCache = adp.getInt(KEY_TWEAK_WEBVIEW_DRAWING_CACHE, DEFAULT_INT_VALUE);
        WebViewTweaker.setDrawingCacheTweak(mTweakWebviewDrawingCache);

        mUnifyUserAgent = adp.getInt(KEY_UNIFY_API_USERAGENT, DEFAULT_INT_VALUE);

        mClearCacheTime = adp.getLong(KEY_CLEAR_CACHE_TIME, mClearCacheTime);

        mLastRecommendStr = adp.getString(KEY_RECOMMEND, "");

        mSlideHintShowed = adp.getBoolean(KEY_SLIDE_HINT_SHOWED, false);

        mSocialAddFriendTime = adp.getLong(KEY_SOCIAL_ADD_FRIEND_TIME, 0L);

        // Kept apart from mSlideHintShowed, which may change in memory later, so this copy keeps
        // the value from storage.
        mPersistSlideHintShowed = mSlideHintShowed;

        mLastHintVersion = adp.getInt(KEY_LAST_HINT_VERSION, 0);
        mHintVersionDelayDays = adp.getInt(KEY_HINT_VERSION_DELAY_DAYS, 1);
        // Clamped to 1..16, e.g. a stored 0 or -3 becomes 1 and 30 becomes 16.
        if (mHintVersionDelayDays <= 0) {
            mHintVersionDelayDays = 1;
        } else if (mHintVersionDelayDays > 16) {
            mHintVersionDelayDays = 16;
        }

        mLastHintVersionTime = adp.getLong(KEY_LAST_HINT_VERSION_TIME, 0);

        mLastVersionCode = adp.getInt(KEY_LAST_VERSION_CODE, 0);
        // From here on getLastVersionCodeCopy and onAppStartMonitor use mLastVersionCode instead
        // of reading the preferences again.
        mLastVersionCodeFlag = true;

        mPreDownloadVersion = adp.getInt(KEY_PRE_DOWNLOAD_VERSION, 0);
        mPreDownloadStartTime = adp.getLong(KEY_PRE_DOWNLOAD_START_TIME, 0);
        mPreDownloadDelayDays = adp.getInt(KEY_PRE_DOWNLOAD_DELAY_DAYS, 0);
        mPreDownloadDelaySecond = adp.getLong(KEY_PRE_DOWNLOAD_DELAY_SECOND, -1);

        mShareWhenFavor = adp.getBoolean(KEY_SHARE_WHEN_FAVOR, false);
        mShareWhenFavorShowed = adp.getBoolean(KEY_SHARE_WHEN_FAVOR_SHOWED, false);

        // The stored value is read but not kept; NightModeManager.init sets up the mode, and
        // saveData writes the current mode back under this key.
        adp.getBoolean(KEY_NIGHT_MODE_TOGGLED, false);
        NightModeManager.init();

        mAppShortcutShowed = adp.getBoolean(KEY_APP_SHORTCUNT_SHOWED, false);
        mShowUFPTab = adp.getBoolean(KEY_SHOW_UFP_TAB, false);

        mShareTemplates = adp.getString(KEY_SHARE_TEMPLATES, getDefaultShareTemplates());

        mReportSendHtml = adp.getBoolean(KEY_REPORT_SEND_HTML, defaultReportSendHtml());

        mLastSignTime = adp.getLong(KEY_LAST_SIGN_TIME, 0L);

        mCloseActivePushAlert = adp.getBoolean(KEY_CLOSE_ACTIVE_PUSH_ALERT, false);
        mSendInstallAppsInterval = adp.getLong(KEY_SEND_INSTALL_APPS_INTERVAL, 0);
        mSendRecentAppsInterval = adp.getLong(KEY_SEND_RECENT_APPS_INTERVAL, 0);
        mSendBrowserInfoInterval = adp.getLong(KEY_SEND_BROWSER_INFO_INTERVAL, MIN_SEND_BROWSER_INFO_INTERVAL);
        mLastSendBrowserInfoTime = adp.getLong(KEY_LAST_SEND_BROWSER_INFO_TIME, 0);
        mLastSendBrowserInfoSuccess = adp.getBoolean(KEY_LAST_SEND_BROWSER_INFO_SUCCESS, false); //是否发送成功
        mLastSendBrowserInfoMD5 = adp.getString(KEY_LAST_SEND_BROWSER_INFO_MD5, "");

        mAllowBrowserInfo = adp.getInt(KEY_ALLOW_BROWSER_INFO, 0);
        mHasAgreeProtocol = adp.getBoolean(KEY_HAS_AGREE_PROTOCOL, false);
        mAllowUMSocial = adp.getInt(KEY_ALLOW_UMSOCIAL, 1);
        mAllowInsideDownloadManager = adp.getInt(KEY_ALLOW_INSIDE_DOWNLOAD_MANAGER, 1);
        mAllowLauncherAds = adp.getInt(KEY_ALLOW_LAUNCHER_ADS, 1);
        mFixImmMemoryLeak = adp.getInt(KEY_FIX_IMM_MEMORY_LEAK, DEFAULT_INT_VALUE);
        // The leak workaround stays enabled for the default -1 and is turned off only by an
        // explicit 0.
        ImmLeakFixer.setEnabled(mFixImmMemoryLeak != 0);
        mNotifyMsgIdCache.loadIds(adp.getString(KEY_NOTIFY_MESSAGE_IDS, ""));
        mTaoBaoSdkTags = adp.getString(KEY_TAOBAO_SDK_TAGS, "");
        mTaoBaoRefreshInterval = adp.getLong(KEY_TAOBAO_SDK_REFRESH_INTERVAL, DEFAULT_TAOBAO_SDK_REFRESH_INTERVAL);


        mHijackInterceptEnable = adp.getInt(KEY_HIJACK_INTERCEPT_ENABLE, 1);
        mHijackInterceptRefreshInterval = adp.getLong(KEY_HIJACK_INTERCEPT_REFRESH_INTERVAL,
                DEFAULT_HIJACK_INTERCEPT_REFRESH_INTERVAL);
        mWapLoadTimeLimitWifi = adp.getLong(KEY_WAP_LOAD_TIME_LIMIT_WIFI, -1);
        mWapLoadTimeLimitMobile = adp.getLong(KEY_WAP_LOAD_TIME_LIMIT_MOBILE, -1);
        mFirstLocalActivateTime = adp.getLong(KEY_FIRST_LOCAL_ACTIVATE_TIME, -1);

        final long curTime = System.currentTimeMillis();
        // A missing value (-1) or a time later than now is replaced by now and marked for saving,
        // e.g. a stored value ahead of the device clock after the clock was set back.
        if (mFirstLocalActivateTime < 0 || mFirstLocalActivateTime > curTime) {
            mFirstLocalActivateTime = curTime;
            mNeedSaveData = true;
        }
        mUseWeiboSdk = adp.getInt(KEY_USE_WEIBO_SDK, 1);
        mHasSetGeTuiAlias = adp.getBoolean(KEY_HAS_SET_GETUI_ALIAS, false);
        mVideoStatisticsFlag = adp.getInt(KEY_VIDEO_STATISTICS_FLAG, 0);
        mVideoDiagnosisSwitch = adp.getInt(KEY_VIDEO_DIAGNOSIS_FLAG, 1);
        mPluginAvailable = adp.getBoolean(KEY_PLUGIN_AVAILABLE, true);
        mVideoPlayRetryInterval = adp.getInt(KEY_VIDEO_PLAY_RETRY_INTERVAL, 15);
        mVideoPlayRetryPolicy = adp.getInt(KEY_VIDEO_PLAY_RETRY_POLICY, 1);
        //视频底部seekbar设置
        mShowVideoSeekbar = adp.getInt(KEY_SHOW_VIDEO_SEEKBAR, 1);
        mDownloadWhiteListFileUrl = adp.getString(KEY_DOWNLOAD_WHITE_LIST_FILE_URL, "");
        mDownloadWhiteListFileMd5 = adp.getString(KEY_DOWNLOAD_WHITE_LIST_FILE_MD5, "");
        mDownloadWhiteListFileStr = adp.getString(KEY_DOWNLOAD_WHITE_LIST_FILE_STR, "");
        mLastDownloadWhiteListFileTime = adp.getLong(KEY_DOWNLOAD_WHITE_LIST_FILE_TIME, 0);
        mLastLoginMobile = adp.getString(KEY_LAST_LOGIN_MOBILE, "");
        mMobileRegexJson = adp.getString(KEY_MOBILE_REGEX_JSON, DEFAULT_MOBILE_REGEX_JSON);
        mHasAccessedContactConfirmed = adp.getInt(KEY_ACCESSED_CONTACT_CONFIRMED,
                sConfirmContactRead ? 0 : 1);
        mNotifyWeiboExpiredPeriod = adp.getInt(KEY_NOTIFY_PlATFORM_EXPIRED_PERIOD, 5);
        mAdTrackUrlList = adp.getString(KEY_AD_TRACK_URLS_LIST, "");
        mPluginCheckUrl = adp.getString("lite_plugin_check_url", "");
        mApplogRecoverySwitch = adp.getInt(KEY_APPLOG_RECOVERY_SWITCH, 0);

        mFailedTrackInfoListStr = adp.getString(KEY_FAILED_TRACK_URL_LIST, "");
        // This parse also empties mFailedTrackInfoListStr to null, so the string is used only once
        // per load.
        mFailedTrackInfoList = convertString2TrackUrlList();

        // Listeners see the same preferences after every base field is set and may read their own
        // keys.
        for (LoginSettingsListener listener : ServiceManager.getServices(LoginSettingsListener.class)) {
            listener.onLoadData(adp);
        }

        // Parses the downloaded white-list text loaded above into mDownloadWhiteFileList for
        // allowToDownloadFile.
        extractDownloadFileWhiteList();
    }

    protected long mFirstLocalActivateTime;

    private List<TrackUrlInfo> convertString2TrackUrlList() {
        // Returns null for missing text, a list otherwise. Elements that are not strings are
        // skipped, and a JSON error returns the entries parsed so far.
        if (mFailedTrackInfoListStr == null || StringUtils.isEmpty(mFailedTrackInfoListStr))
            return null;

        List<TrackUrlInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(mFailedTrackInfoListStr);
            int size = array.length();
            for (int i = 0; i < size; i++) {
                if (!(array.opt(i) instanceof String))
                    continue;
                list.add(TrackUrlInfo.parse(array.optString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mFailedTrackInfoListStr = null;
        return list;
    }

    private String convertTrackUrl2String() {
        // Gives "" when there is nothing to keep, which saveData stores so the key is emptied.
        if (mFailedTrackInfoList == null || mFailedTrackInfoList.size() <= 0)
            return "";

        JSONArray array = new JSONArray();
        for (TrackUrlInfo trackInfo : mFailedTrackInfoList) {
            array.put(TrackUrlInfo.serialize(trackInfo));
        }
        return array.toString();
    }

    protected boolean defaultReportSendHtml() {
        return true;
    }

    private void extractDownloadFileWhiteList() {
        // An empty array or unparsable text leaves the previous list as it was, because the clear
        // runs only for an array with elements.
        if (!StringUtils.isEmpty(mDownloadWhiteListFileStr)) {
            try {
                JSONArray jsonArr = new JSONArray(mDownloadWhiteListFileStr);
                if (jsonArr.length() > 0) {
                    mDownloadWhiteFileList.clear();
                    parseStringList(jsonArr, mDownloadWhiteFileList);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Read by field initializers and loadData as a default; false makes new installs count as
     * contact access confirmed.
     */
    private static boolean sConfirmContactRead = false;
    /**
     * -1 means not yet loaded, 0 denied, 1 allowed; the static methods that read or set it are
     * synchronized on the class.
     */
    private static int sAllowNetwork = -1;

    public int getVideoStatisticsFlag() {
        return mVideoStatisticsFlag;
    }

    public int getVideoPlayRetryInterval() {
        return mVideoPlayRetryInterval;
    }

    public int getVideoPlayRetryPolicy() {
        return mVideoPlayRetryPolicy;
    }

    public String getDefaultShareTemplates() {
        return "";
    }

    public String getShareTemplates() {
        return mShareTemplates;
    }

    public boolean isUseWeiboSdk() {
        // Requires the server value 1 and sCloseWeiBoSso false, as set by setCustomConfigValues.
        return mUseWeiboSdk == 1 && sCloseWeiBoSso == false;
    }

    public void saveLastLoginMobile(String mobile) {
        // Written to memory and persisted at once with an asynchronous apply.
        mLastLoginMobile = mobile;
        SharedPreferences sp = getSharedPreferences(mContext);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(KEY_LAST_LOGIN_MOBILE, mobile);
        SharedPrefsEditorCompat.apply(editor);
    }

    public Application getApp() {
        return null;
    }

    public static void setCustomConfigValues(boolean channelYidong, boolean confirmNetWork, boolean confirmPush, boolean closeShortCutCreate, boolean showWelcomeCheckBox, boolean closeWeiBoSso, boolean checkBoxSelected) {
        // Must run before the first getAllowNetwork(Context), since sConfirmNetWork is read only
        // while the permission is still unloaded.
        sChannelYidong = channelYidong;
        sConfirmNetWork = confirmNetWork;
        sConfirmPush = confirmPush;
        sCloseShortCutCreate = closeShortCutCreate;
        sShowWelcomeCheckBox = showWelcomeCheckBox;
        sCloseWeiBoSso = closeWeiBoSso;
        sCheckBoxSelected = checkBoxSelected;
    }

    public void tryInit(Context context) {
        // Nothing runs while the network is not allowed. The first allowed call runs doInit once,
        // then the per-activity steps, then releases threads waiting in AppLogIdWaiter, and only
        // then sets mInited; later calls repeat only the per-activity steps.
        if (getAllowNetwork(context)) {
            if (mInited) {
                tryInitWithActivityContext(context);
            } else {
                doInit(context);
                tryInitWithActivityContext(context);
                AppLogIdWaiter.unlockMainThread();
                mInited = true;
            }
        }
    }

    /**
     * Base answer for onActivityActive; subclasses may override to skip location, network and
     * settings work for some activities.
     */
    protected boolean allowNetwork(Activity activity) {
        return true;
    }

    public int getAllowNetwork() {
        return sAllowNetwork;
    }

    /**
     * Writes and notifies push settings only when the value changes, e.g. calling it twice with
     * true stores and notifies once; any exception is ignored.
     */
    public static synchronized void setAllowNetwork(Context context, boolean allowNetwork) {
        try {
            int num = allowNetwork ? 1 : 0;
            if (sAllowNetwork != num) {
                sAllowNetwork = num;
                SharedPreferences sp = context.getSharedPreferences(SP_APP_SETTING, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt(KEY_ALLOW_NETWORK, sAllowNetwork);
                SharedPrefsEditorCompat.apply(editor);
                PushSettingManager.getInstance().notifyAllowNetwork(context, sAllowNetwork > 0);
            }
        } catch (Exception e) {
        }
    }

    public static synchronized boolean getAllowNetwork(Context context) {
        try {
            // Loaded once per process: with sConfirmNetWork the stored answer (default 0, denied
            // until the user agrees) is used, otherwise it is 1 without asking.
            if (sAllowNetwork == -1) {
                if (sConfirmNetWork) {
                    SharedPreferences sp = context.getSharedPreferences(SP_APP_SETTING, Context.MODE_PRIVATE);
                    sAllowNetwork = sp.getInt(KEY_ALLOW_NETWORK, 0);
                    PushSettingManager.getInstance().notifyAllowNetwork(context, sAllowNetwork > 0);
                } else {
                    sAllowNetwork = 1;
                    PushSettingManager.getInstance().notifyAllowNetwork(context, sAllowNetwork > 0);
                }

                // When the channel store has no channel, it is loaded and then overwritten with
                // the AppContext channel and saved; inst() may throw here, which the catch below
                // turns into "allowed".
                boolean hasChannel = !StringUtils.isEmpty(ChannelInfoStore.getInstance(context).channel);
                if (hasChannel == false) {
                    ChannelInfoStore.getInstance(context).load();
                    ChannelInfoStore channelInfoStore = ChannelInfoStore.getInstance(context);
                    AppContext appContext = inst().getAppContext();
                    if (appContext != null) {
                        channelInfoStore.channel = appContext.getChannel();
                        channelInfoStore.save();
                    }
                }
            }
            return sAllowNetwork > 0;
        } catch (Exception e) {
            // On any exception the network counts as allowed, although sAllowNetwork may already
            // hold the loaded value.
            return true;
        }
    }

    public static MediaAppData inst() {
        // Resolved lazily from the TypedSupplier registered in ServiceLocator and kept in
        // mInstance; with neither available this throws IllegalStateException.
        if (mInstance == null) {
            TypedSupplier supplier = ServiceLocator.get(TypedSupplier.class);
            if (supplier == null) {
                throw new IllegalStateException("MediaAppData not init");
            }
            mInstance = supplier.get();
        }
        return mInstance;
    }

    protected static void setInstance(MediaAppData appData) {
        // Accepts one non-null instance per process; a second call throws IllegalStateException.
        if (appData == null) {
            throw new IllegalArgumentException("MediaAppData can not be null");
        }
        if (mInstance != null) {
            throw new IllegalStateException("MediaAppData already inited");
        }

        mInstance = appData;
        if (Logger.debug() && Logger.debug()) {
            Logger.d("Process", " MediaAppData = " + mInstance.toString() + " pid = " + android.os.Process.myPid());
        }
    }

    public static void setANRHook(android.arch.lifecycle.a hook) {
        sANRHook = hook;
    }

    public static void setHotFixHook(android.arch.lifecycle.a hook) {
        sHotFixHook = hook;
    }

    public static void setNativeCrashHook(android.arch.lifecycle.a hook) {
        sNativeCrashHook = hook;
    }

    public static void setTraceLogHook(android.arch.lifecycle.a hook) {
        sTraceLogHook = hook;
    }

    private static android.arch.lifecycle.a sHotFixHook;
    private static android.arch.lifecycle.a sNativeCrashHook;
    private static android.arch.lifecycle.a sANRHook;
    private static android.arch.lifecycle.a sTraceLogHook;

    private void initHotFix(int switchValue) {
        if (sHotFixHook == null) {
        }
    }

    private void initANRMonitor(int switchValue) {
        if (sANRHook == null) {
        }
    }

    private void initTraceLog(int switchValue) {

    }

    private void initNativeCrash() {
        if (sNativeCrashHook != null && mNativeCrashSwitch != 0) {
            int nativeCrashSwitch = mNativeCrashSwitch;
        }
    }


    /**
     * Empty strings are skipped and a null array adds nothing; entries are appended, so callers
     * clear the target list first when they want a replacement.
     */
    private void parseStringList(JSONArray jsons, List<String> strs) {
        if (jsons != null) {
            int length = jsons.length();
            for (int i = 0; i < length; ++i) {
                String s = jsons.optString(i);
                if (s != null && s.length() > 0) {
                    strs.add(s);
                }
            }
        }
    }

    public void saveData(Context context) {
        // Cleared before writing, so a flag set again while saving is kept for the next pause; the
        // write uses an asynchronous apply.
        mNeedSaveData = false;
        Context appctx = context;
        SharedPreferences sp = appctx.getSharedPreferences(SP_APP_SETTING, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        saveData(editor);
        SharedPrefsEditorCompat.apply(editor);
    }

    public void saveData(SharedPreferences.Editor e) {
        e.putBoolean(KEY_DEFAULT_SETTING_LOADED, mDefaultSettingLoaded);
        e.putInt(KEY_KEEP_NOITFY_COUNT, mKeepNotifyCount);
        e.putInt(KEY_MAX_NOITFY_COUNT, mMaxNotifyCount);
        e.putInt(KEY_NOTIFY_FRESH_PERIOD, mNotifyFreshPeriod);
        e.putString(KEY_INTERCEPT_URLS, mInterceptUrlsStr);
        e.putInt(KEY_FORCE_JS_PERMISSION, mForceJsPermission);
        e.putBoolean(KEY_ALLOW_HTML_VIDEO, mAllowHtmlVideo);
        e.putInt(KEY_FORCE_NO_HW_ACCELERATION, mForceNoHwAcceleration);
        e.putInt(KEY_TWEAK_WEBVIEW_BUG, mTweakWebviewBug);
        e.putInt(KEY_TWEAK_WEBVIEW_DEVICE_MOTION, mTweakWebviewDeviceMotion);
        e.putInt(KEY_TWEAK_WEBVIEW_DRAWING_CACHE, mTweakWebviewDrawingCache);
        e.putInt(KEY_UNIFY_API_USERAGENT, mUnifyUserAgent);

        e.putLong(KEY_CLEAR_CACHE_TIME, mClearCacheTime);
        e.putString(KEY_RECOMMEND, mLastRecommendStr);

        // Stores the running version rather than mLastVersionCode, so the next launch sees this
        // version as the last one; mAppContext must be non-null here.
        e.putInt(KEY_LAST_VERSION_CODE, mAppContext.getVersionCode());

        e.putBoolean(KEY_SHARE_WHEN_FAVOR, mShareWhenFavor);
        e.putBoolean(KEY_SHARE_WHEN_FAVOR_SHOWED, mShareWhenFavorShowed);
        e.putLong(KEY_SOCIAL_ADD_FRIEND_TIME, mSocialAddFriendTime);

        // Saved from NightModeManager rather than a field, so the current mode is stored.
        e.putBoolean(KEY_NIGHT_MODE_TOGGLED, NightModeManager.isNightMode());

        e.putBoolean(KEY_APP_SHORTCUNT_SHOWED, mAppShortcutShowed);

        e.putBoolean(KEY_REPORT_SEND_HTML, mReportSendHtml);
        e.putString(KEY_SHARE_TEMPLATES, mShareTemplates);
        e.putBoolean(KEY_CLOSE_ACTIVE_PUSH_ALERT, mCloseActivePushAlert);

        e.putLong(KEY_SEND_INSTALL_APPS_INTERVAL, mSendInstallAppsInterval);
        e.putLong(KEY_SEND_RECENT_APPS_INTERVAL, mSendRecentAppsInterval);
        e.putLong(KEY_SEND_BROWSER_INFO_INTERVAL, mSendBrowserInfoInterval);
        e.putLong(KEY_LAST_SEND_BROWSER_INFO_TIME, mLastSendBrowserInfoTime);
        e.putBoolean(KEY_LAST_SEND_BROWSER_INFO_SUCCESS, mLastSendBrowserInfoSuccess);
        e.putString(KEY_LAST_SEND_BROWSER_INFO_MD5, mLastSendBrowserInfoMD5);
        e.putInt(KEY_ALLOW_BROWSER_INFO, mAllowBrowserInfo);
        e.putInt(KEY_ALLOW_INSIDE_DOWNLOAD_MANAGER, mAllowInsideDownloadManager);
        e.putInt(KEY_ALLOW_LAUNCHER_ADS, mAllowLauncherAds);
        e.putInt(KEY_FIX_IMM_MEMORY_LEAK, mFixImmMemoryLeak);

        e.putBoolean(KEY_HAS_AGREE_PROTOCOL, mHasAgreeProtocol);
        e.putInt(KEY_ALLOW_UMSOCIAL, mAllowUMSocial);
        // The id cache is serialized into one string, matching the loadIds call in loadData.
        e.putString(KEY_NOTIFY_MESSAGE_IDS, mNotifyMsgIdCache.saveIds());
        e.putString(KEY_TAOBAO_SDK_TAGS, mTaoBaoSdkTags);
        e.putLong(KEY_TAOBAO_SDK_REFRESH_INTERVAL, mTaoBaoRefreshInterval);

        e.putInt(KEY_HIJACK_INTERCEPT_ENABLE, mHijackInterceptEnable);
        e.putLong(KEY_HIJACK_INTERCEPT_REFRESH_INTERVAL,
                mHijackInterceptRefreshInterval);
        e.putLong(KEY_WAP_LOAD_TIME_LIMIT_WIFI, mWapLoadTimeLimitWifi);
        e.putLong(KEY_WAP_LOAD_TIME_LIMIT_MOBILE, mWapLoadTimeLimitMobile);
        e.putLong(KEY_FIRST_LOCAL_ACTIVATE_TIME, mFirstLocalActivateTime);
        e.putInt(KEY_USE_WEIBO_SDK, mUseWeiboSdk);
        e.putBoolean(KEY_HAS_SET_GETUI_ALIAS, mHasSetGeTuiAlias);
        e.putInt(KEY_VIDEO_STATISTICS_FLAG, mVideoStatisticsFlag);
        e.putInt(KEY_VIDEO_DIAGNOSIS_FLAG, mVideoDiagnosisSwitch);
        e.putBoolean(KEY_PLUGIN_AVAILABLE, mPluginAvailable);
        e.putInt(KEY_VIDEO_PLAY_RETRY_INTERVAL, mVideoPlayRetryInterval);
        e.putInt(KEY_VIDEO_PLAY_RETRY_POLICY, mVideoPlayRetryPolicy);
        e.putInt(KEY_SHOW_VIDEO_SEEKBAR, mShowVideoSeekbar);
        e.putString(KEY_DOWNLOAD_WHITE_LIST_FILE_URL, mDownloadWhiteListFileUrl);
        // The md5 is stored only when there is file text, so a checksum never sits next to an
        // empty list.
        if (!StringUtils.isEmpty(mDownloadWhiteListFileStr)) {
            e.putString(KEY_DOWNLOAD_WHITE_LIST_FILE_MD5, mDownloadWhiteListFileMd5);
        }
        e.putString(KEY_DOWNLOAD_WHITE_LIST_FILE_STR, mDownloadWhiteListFileStr);
        e.putLong(KEY_DOWNLOAD_WHITE_LIST_FILE_TIME, mLastDownloadWhiteListFileTime);
        e.putString(KEY_LAST_LOGIN_MOBILE, mLastLoginMobile);
        e.putString(KEY_MOBILE_REGEX_JSON, mMobileRegexJson);
        e.putInt(KEY_ACCESSED_CONTACT_CONFIRMED, mHasAccessedContactConfirmed);
        e.putInt(KEY_NOTIFY_PlATFORM_EXPIRED_PERIOD, mNotifyWeiboExpiredPeriod);
        e.putString(KEY_AD_TRACK_URLS_LIST, mAdTrackUrlList);
        e.putInt(KEY_MONITOR_IMAGE_FRESCO_SWITCH, mMonitorFrescoSwitch);
        e.putInt(KEY_GAODE_ASYN_SWITCH, mGaodeAsynchronousSwitch);
        e.putString("lite_plugin_check_url", mPluginCheckUrl);
        e.putInt(KEY_APPLOG_RECOVERY_SWITCH, mApplogRecoverySwitch);

        // Serializing also resets mFailedTrackInfoListStr; with no entries "" is stored, which
        // loadData reads back as null.
        mFailedTrackInfoListStr = convertTrackUrl2String();
        e.putString(KEY_FAILED_TRACK_URL_LIST, mFailedTrackInfoListStr);

        // Listeners write their own keys into the same editor, so one apply commits base and
        // listener data together.
        for (LoginSettingsListener listener : ServiceManager.getServices(LoginSettingsListener.class)) {
            listener.onSaveData(e);
        }
    }

    /**
     * onActivityPaused calls onActivityPausedCanDelayed only when this returns false.
     */
    public abstract boolean isSplashOrMain(Activity activity);

    public void tryGetSettings(Activity activity) {
        // No fetch without a server device id, since the request would lack it.
        final String deviceId = AppLog.getServerDeviceId();
        if (StringUtils.isEmpty(deviceId)) {
            return;
        }

        final long now = System.currentTimeMillis();
        // Skips when there is no activity, when a load is flagged, or when the last successful
        // fetch is at most an hour old, e.g. success at T and a call at T+30 min returns here.
        if (activity == null || mLoadingSetting || now - mLastGetSettingTime <= 3600000) {// 1 hour
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }

        // 2 min
        if (now - mLastTrySettingTime <= 120000) {
            return;
        }

        // The try time is set before the task starts, so even a failed fetch holds off the next
        // try for two minutes.
        mLastTrySettingTime = now;
        // !mDefaultSettingLoaded asks for default settings until handleSettingData has taken one
        // default response.
        SettingsFetchTask task = new SettingsFetchTask(mContext, mHandler,
                !mDefaultSettingLoaded);
        task.start();
    }

    public void tryInitWithActivityContext(Context context) {
        // Needs an Activity; with another Context nothing runs. The version is written only when
        // it differs from the one loadData read, and mLastVersionCode is left as is, so code later
        // in this run still sees the previous version.
        if (context instanceof Activity) {
            AppLog.onActivityCreate(context);
            final int versionCode = mAppContext.getVersionCode();
            if (versionCode != mLastVersionCode) {
                SharedPreferences sp = getSharedPreferences(mContext);
                SharedPreferences.Editor editor = sp.edit();
                editor.putInt(KEY_LAST_VERSION_CODE, versionCode);
                SharedPrefsEditorCompat.apply(editor);
            }
        }
    }

    public void addAppHintListener(AppHintListener listener) {
        // Listeners are called by notifyAppHintListeners, e.g. after setHasNewRecommend.
        mAppHintListeners.add(listener);
    }

    public void removeAppHintListener(AppHintListener listener) {
        mAppHintListeners.remove(listener);
    }


    public void setHasNewRecommend(boolean mHasNewRecommend) {
        this.mHasNewRecommend = mHasNewRecommend;
        notifyAppHintListeners();
    }

    public void confirmPendingActionsV2(List<ItemRef> actions) {
        // getDBHelper returns null in this class, so these database methods do nothing, or return
        // null, unless a subclass supplies a helper.
        SSDBHelper db = getDBHelper(null);
        if (db != null) {
            db.confirmPendingActionsV2(actions);
        }
    }

    public void confirmPendingActionsV3(List<ItemAction> actions) {
        SSDBHelper db = getDBHelper(null);
        if (db != null) {
            db.confirmPendingActionsV3(actions);
        }
    }

    public List<ItemRef> getPendingActionsV2(long itemType, int count) {
        final SSDBHelper dbHelper = getDBHelper(null);
        if (dbHelper != null) {
            return dbHelper.getPendingActionsV2(itemType, count);
        }
        return null;
    }

    public List<ItemAction> getPendingActionsV3(long itemType, int count) {
        final SSDBHelper dbHelper = getDBHelper(null);
        if (dbHelper != null) {
            return dbHelper.getPendingActionsV3(itemType, count);
        }
        return null;
    }

    public void insertOrUpdateNetRequest(NetRequestInfo item) {
        SSDBHelper db = getDBHelper(null);
        if (db != null) {
            db.insertOrUpdateNetRequest(item);
        }
    }

    public NetRequestInfo getPendingNetRequest(long now) {
        SSDBHelper db = getDBHelper(null);
        if (db != null) {
            return db.getNextPendingNetRequest(now);
        } else {
            return null;
        }
    }

    public void deleteNetRequest(NetRequestInfo item) {
        SSDBHelper db = getDBHelper(null);
        if (db != null) {
            db.deleteNetRequest(item);
        }
    }

    @Override
    public SSDBHelper getDBHelper(ItemType itemType) {
        return null;
    }

    public boolean getAllowLauncherAds() {
        // Values 0 and -1 both mean not allowed; only a positive value allows.
        synchronized (mLock) {
            return mAllowLauncherAds > 0;
        }
    }

    public boolean getAllowInsideDownloadManager() {
        synchronized (mLock) {
            return mAllowInsideDownloadManager > 0;
        }
    }

    public long getSocialAddFriendTime() {
        return mSocialAddFriendTime;
    }

    public void saveSocialAddFriendTime(long value) {
        // Updates memory and persists at once, without touching mNeedSaveData.
        mSocialAddFriendTime = value;
        SharedPreferences.Editor editor = getSharedPreferences(mContext).edit();
        editor.putLong(KEY_SOCIAL_ADD_FRIEND_TIME, mSocialAddFriendTime);
        SharedPrefsEditorCompat.apply(editor);
    }

    public boolean getAppShortcutShowd() {
        return mAppShortcutShowed;
    }

    public void setAppShortcutShowed(boolean showed) {
        // Persisted at the next pause through mNeedSaveData, not right away.
        mAppShortcutShowed = showed;
        mNeedSaveData = true;
    }


    public boolean getShareWhenFavor() {
        return mShareWhenFavor;
    }

    public boolean getShareWhenFavorShowed() {
        return mShareWhenFavorShowed;
    }

    public void saveShareWhenFavor(Context context, boolean shareWhenFavor) {
        // Records the change for the next upload and persists the choice at once with an
        // asynchronous apply.
        mChangeSet.add(ST_REPOST_FAVOR);
        mShareWhenFavor = shareWhenFavor;

        Context appctx = context;
        SharedPreferences sp = getSharedPreferences(appctx);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_SHARE_WHEN_FAVOR, mShareWhenFavor);
        SharedPrefsEditorCompat.apply(editor);
    }

    public void saveShareWhenFavorShowed(Context context, boolean shareWhenFavor) {
        mShareWhenFavorShowed = shareWhenFavor;

        Context appctx = context;
        SharedPreferences sp = getSharedPreferences(appctx);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(KEY_SHARE_WHEN_FAVOR_SHOWED, mShareWhenFavorShowed);
        SharedPrefsEditorCompat.apply(editor);
    }

    public void setShareWhenFavor(boolean mShareWhenFavor) {
        // Unlike saveShareWhenFavor this is not recorded in mChangeSet, so the next upload does
        // not send it unless first is true; it is persisted at the next pause.
        this.mShareWhenFavor = mShareWhenFavor;
        mNeedSaveData = true;
    }

    public void setShareWhenFavorShowed(boolean shareWhenFavorShowed) {
        // Marking ST_REPOST_FAVOR makes the next upload send the current mShareWhenFavor value,
        // not this flag.
        mChangeSet.add(ST_REPOST_FAVOR);
        this.mShareWhenFavorShowed = shareWhenFavorShowed;
        mNeedSaveData = true;
    }

    public void setNeedSave() {
        mNeedSaveData = true;
    }


    public void setClearCacheTime(Context context, long mClearCacheTime) {
        // Held in memory only; it reaches storage with the next saveData.
        this.mClearCacheTime = mClearCacheTime;
    }

    public long getClearCacheTime(Context context) {
        return mClearCacheTime;
    }

    public void trySendAllUserSettings() {
        // Resends when the last send did not succeed or the last success is at least 24 hours old,
        // e.g. a success 25 hours ago triggers a full resend.
        boolean sendResult = getSendUserSettingResult();
        long lastTime = getLastTimeForSendUserSettings();
        boolean isTimeOver = (System.currentTimeMillis() - lastTime) >= SEND_USER_SETTINGS_PERIOD;
        if (!sendResult || isTimeOver) {
            trySendUserSettings(true);
        }
    }

    protected boolean getSendUserSettingResult() {
        // Default false, so a fresh install counts as never sent and gets a full upload.
        SharedPreferences prefs = getSharedPreferences(mContext);
        return prefs.getBoolean(KEY_SEND_USER_SETTINGS_RESULT, false);
    }

    public void saveSendUserSettingResult(boolean sendResult) {
        SharedPreferences prefs = getSharedPreferences(mContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_SEND_USER_SETTINGS_RESULT, sendResult);
        SharedPrefsEditorCompat.apply(editor);
    }

    protected long getLastTimeForSendUserSettings() {
        SharedPreferences prefs = getSharedPreferences(mContext);
        return prefs.getLong(KEY_LAST_SEND_USER_SETTINGS_TIME, 0);
    }

    protected void saveSendUserSettingsTime(long value) {
        SharedPreferences prefs = getSharedPreferences(mContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY_LAST_SEND_USER_SETTINGS_TIME, value);
        SharedPrefsEditorCompat.apply(editor);
    }

    protected void trySetApiUserAgent() {
        // Runs for any value but 0, so the default -1 also sets the network user agent.
        if (mUnifyUserAgent != 0) {
            String ua = getApiUserAgent();
            NetworkUtils.setDefaultUserAgent(ua);
        }
    }

    protected void loadAd() {

    }

    public String getApiUserAgent() {
        // The JVM "http.agent" property; it can be null, which getEncodedUserAgent turns into "".
        return System.getProperty("http.agent");
    }

    public void getDownloadWhiteListFile() {
        // start a fetch only when none is running and there is a file url
        if (!mLoadingDownloadWhiteListFile && !StringUtils.isEmpty(mDownloadWhiteListFileUrl)) {
            // The flag is cleared by handleMsg on code 106 or 107, so a task that never answers
            // blocks later downloads.
            mLoadingDownloadWhiteListFile = true;
            DownloadWhiteListFetchTask downloadWhiteListFileTask = new DownloadWhiteListFetchTask(mContext, mHandler, mDownloadWhiteListFileUrl);
            downloadWhiteListFileTask.start();
        }
    }

    public boolean isInDownloadWhiteList(String packageName) {
        // An empty package name passes, but a non-empty one fails against an empty list; otherwise
        // a substring match passes, e.g. entry "com.example" matches "com.example.app".
        if (!StringUtils.isEmpty(packageName)) {
            if (mDownloadWhiteList.isEmpty()) {
                return false;
            }
            for (String listedName : mDownloadWhiteList) {
                if (packageName.indexOf(listedName) >= 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public boolean getHasAccessedContactConfirmed() {
        // Only the value 1 counts as confirmed; the setter keeps the value in memory until
        // saveData.
        return mHasAccessedContactConfirmed == 1;
    }

    public void setHasAccessedContactConfirmed(boolean confirmed) {
        this.mHasAccessedContactConfirmed = confirmed ? 1 : 0;
    }

    public boolean getHasAgreeProtocol() {
        return mHasAgreeProtocol;
    }

    public void setHasAgreeProtocol(boolean hasAgree) {
        // Written to memory and persisted at once.
        SharedPreferences sp = getSharedPreferences(mContext);
        SharedPreferences.Editor editor = sp.edit();
        mHasAgreeProtocol = hasAgree;
        editor.putBoolean(KEY_HAS_AGREE_PROTOCOL, mHasAgreeProtocol);
        SharedPrefsEditorCompat.apply(editor);
    }


    public IdCache.IdEntry createNotifyMessageId(long msgId, long groupId) {
        // The message id becomes the cache key and the group id the serial number of the entry.
        IdCache.IdEntry ret = new IdCache.IdEntry();
        ret.key = msgId;
        ret.serial = groupId;
        return ret;
    }

    public void addNotifyMessageId(IdCache.IdEntry entry) {
        mNotifyMsgIdCache.addId(entry);
    }

    public IdCache.IdEntry getNotifyMessageId(IdCache.IdEntry input) {
        return mNotifyMsgIdCache.getId(input);
    }

    public boolean isNotifyMessageIdExist(IdCache.IdEntry input) {
        return mNotifyMsgIdCache.containsId(input);
    }

    public boolean isTaoBaoSdkEnable() {
        // Enabled only for 0; the field starts at 1, while tryUpdateAppSetting reads a missing key
        // as 0.
        return mTaoBaoSdkDisable == 0;
    }

    public long getTaoBaoSdkRefreshInterval() {
        if (Logger.debug()) {
            Logger.d("TaoBao", " getTaoBaoSdkRefreshInterval = " + mTaoBaoRefreshInterval);
        }
        return mTaoBaoRefreshInterval;
    }

    public String getTaoBaoSdkTags() {
        if (Logger.debug()) {
            Logger.d("TaoBao", " getTaoBaoSdkTags = " + mTaoBaoSdkTags);
        }
        return mTaoBaoSdkTags;
    }

    public long getWapLoadTimeLimitMobile() {
        return mWapLoadTimeLimitMobile;
    }

    public long getWapLoadTimeLimitWifi() {
        return mWapLoadTimeLimitWifi;
    }

    public String getPackageName() {
        // Null when the object was built without an AppContext.
        return mContext == null ? null : mContext.getPackageName();
    }

    public void initCommoditySdk() {

    }

    public void addTrackUrl2List(List<String> urlList) {
        // Only non-empty http(s) URLs are appended. If the stored text is not a JSON array the
        // catch sets the list to null, dropping the pending URLs.
        if (urlList != null && !urlList.isEmpty()) {
            try {
                JSONArray json = null;
                if (StringUtils.isEmpty(mAdTrackUrlList)) {
                    json = new JSONArray();
                } else {
                    json = new JSONArray(mAdTrackUrlList);
                }
                for (String url : urlList) {
                    if (!StringUtils.isEmpty(url) && UrlUtils.isHttpUrl(url)) {
                        json.put(url);
                    }
                }
                mAdTrackUrlList = json.toString();
            } catch (Exception e) {
                mAdTrackUrlList = null;
            }
        }
    }

    public void addTrackUrlInfo(List<TrackUrlInfo> trackInfoList) {
        if (trackInfoList != null && !trackInfoList.isEmpty()) {
            // Entries are appended without removing duplicates; getTrackUrlInfo hands the whole
            // list over.
            if (mFailedTrackInfoList == null) {
                mFailedTrackInfoList = new ArrayList<>();
            }
            mFailedTrackInfoList.addAll(trackInfoList);
        }
    }

    public List<String> getTrackUrlList() {
        // Draining read: the text is reset to null in finally, so each URL is returned once, and a
        // parse error returns the URLs read up to that point.
        if (!StringUtils.isEmpty(mAdTrackUrlList)) {
            List<String> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(mAdTrackUrlList);
                int size = array.length();
                for (int i = 0; i < size; i++) {
                    if (!(array.opt(i) instanceof String))
                        continue;
                    list.add(array.optString(i));
                }
            } catch (Exception e) {
            } finally {
                mAdTrackUrlList = null;
            }
            return list;
        }
        return null;
    }

    public List<TrackUrlInfo> getTrackUrlInfo() {
        List<TrackUrlInfo> list = null;
        // Hands over the list and drops this reference, so a second call returns null until new
        // entries are added.
        if (mFailedTrackInfoList != null) {
            list = mFailedTrackInfoList;
            mFailedTrackInfoList = null;
        }
        return list;
    }

    public SpipeItem fakeSpipeItem4Comment(ItemIdentity itemIdentity,
                                           ItemType itemType) {
        return null;
    }

    public Class<?> getBrowserActivityClass() {
        return null;
    }

    /**
     * Refreshes location, notifies the network layer and tries to fetch settings when the activity resumes.
     *
     * @param activity
     */
    public void onActivityActive(Activity activity) {
        // allowNetwork is true in this class, so by default every resume refreshes location,
        // notifies the network layer and may fetch settings.
        if (allowNetwork(activity)) {
            if (Logger.debug()) {
                Logger.i("LocationHelper", "BaseAppData onActivityResumed tryRefreshLocation()");
            }
            LocationHelper.getInstance(activity).tryRefreshLocation();

            TTNetInit.onActivityResume(activity);

            tryGetSettings(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // AppLog pause events are sent only for BaseActivity instances that enable them.
        if (activity instanceof BaseActivity && ((BaseActivity) activity).enableMobClick()) {
            AppLog.onPause(activity);
        }
        final long time = System.currentTimeMillis();
        Activity resumeActivity = mActivityRef != null ? mActivityRef.get() : null;
        // After the division this holds seconds. A paused activity that is not the one held in
        // mActivityRef counts as 5 seconds.
        long durationInMillis = 5;
        if (resumeActivity != null && resumeActivity == activity) {
            // E.g. resumed at 10,000 ms and paused at 13,500 ms gives 3; a visit under one second
            // gives 0, which is raised to 2.
            durationInMillis = (time - mActivityResumeTime);
            durationInMillis /= 1000;
            if (durationInMillis <= 0) {
                durationInMillis = 2;
            }
        }
        mAppActiveTime += durationInMillis;
        mAppSessionTime += durationInMillis;
        mActivityPauseTime = time;

        if (mActivityRef != null) {
            // Cleared so the paused activity is not held or matched again, and getCurrentActivity
            // returns null until the reference is set again.
            mActivityRef.clear();
        }

        // Pending in-memory changes are written here, with the pause as the save point.
        if (mNeedSaveData) {
            saveData(activity);
            mNeedSaveData = false;
        }

        // Splash and main activities skip the badge update.
        if (!isSplashOrMain(activity)) {
            onActivityPausedCanDelayed(activity);
        }
    }

    public void onActivityPausedCanDelayed(Activity activity) {

        SsRedbadgeManager.inst(activity).onPause();
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode,
                                    int resultCode, Intent data) {
        return false;
    }

    @Override
    public void handleConfigUpdate(JSONObject configObject) {
        // The config object rides as the message payload to be handled through mHandler.
        Message msg = Message.obtain(mHandler, MSG_HANDLE_LOG_CONFIG_UPDATE, configObject);
        mHandler.sendMessage(msg);
    }

    @Override
    public void onConfigUpdate() {
        // Handled in handleMsg, where the ids are stored and settings may be fetched.
        mHandler.sendEmptyMessage(MSG_LOG_CONFIG_UPDATE);
        // Runs on the calling thread, not through the handler.
        tryGetAppTrackInfo();
    }

    @Override
    public void onRemoteConfigUpdate(boolean resultOk) {
        // Waiting threads are released whether or not the remote update worked.
        AppLogIdWaiter.signalWaiters();
        DeviceIdWaiter.signalDeviceId();
    }

    private void tryGetAppTrackInfo() {
        long start = System.currentTimeMillis();
        try {
            if (mHasCheckAppTrack) {
                return;
            }
            mHasCheckAppTrack = true;
            // The stored "app_track" value in the device-register preferences is checked first;
            // the rest runs only when it is empty.
            boolean hasTrackInfo = !TextUtils.isEmpty(AbsApplication.getInst()
                    .getSharedPreferences(DeviceRegisterPrefs.getSpName(), Context.MODE_PRIVATE).getString(
                            "app_track", ""));
            if (!hasTrackInfo) {
                // Two helpers are tried in turn on the installed package path, the second only
                // when the first returns an empty string.
                String appTrackStr = android.arch.a.a.c.c(mContext.getPackageCodePath(), 1903654776);
                if (TextUtils.isEmpty(appTrackStr)) {
                    appTrackStr = android.arch.lifecycle.b.f(mContext.getPackageCodePath());
                }
                if (!TextUtils.isEmpty(appTrackStr)) {
                    // The text must be a JSON object; any parse error is swallowed by the catch
                    // below.
                    AppLog.setAppTrack(new JSONObject(appTrackStr));
                }
                if (Logger.debug()) {
                    Logger.d(TAG, "onConfigUpdate: appTrack = " + appTrackStr);
                }
            }
        } catch (Throwable e) {
        }
        // The elapsed time is logged even when the method returns early or throws.
        Logger.d(TAG, "time : " + (System.currentTimeMillis() - start));
    }

    public boolean inited() {
        return mInited;
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_LOG_CONFIG_UPDATE: {
                // Device ids are saved and settings requested only when both client id and server
                // device id exist; without a resumed activity no fetch starts.
                if (!StringUtils.isEmpty(AppLog.getClientId()) && !StringUtils.isEmpty(AppLog.getServerDeviceId())) {
                    AsyncTaskUtils.executeAsyncTask(new SaveSsidsTask(this), new Void[0]);
                    Activity activity = getCurrentActivity();
                    if (activity != null) {
                        tryGetSettings(activity);
                    }
                }
                // The device year class is put into a bundle under "year" and passed on with the
                // "device_year" tag.
                Bundle b = new Bundle();
                b.putInt("year", com.facebook.device.yearclass.YearClass.get(AbsApplication.getInst()));
                android.arch.lifecycle.b.a("device_year", b);

                initNativeCrash();

                // Listeners are called after the base handling, whether or not the ids were
                // present.
                for (LoginSettingsListener listener : ServiceManager.getServices(LoginSettingsListener.class)) {
                    listener.onConfigUpdated();
                }
                break;
            }
            case MSG_GET_WHITE_LIST_FILE_OK:
                // The loading flag is cleared first, so a payload that is not a String still
                // allows a later download.
                mLoadingDownloadWhiteListFile = false;
                if (msg.obj instanceof String) {
                    mDownloadWhiteListFileStr = (String) msg.obj;
                    extractDownloadFileWhiteList();
                    mLastDownloadWhiteListFileTime = System.currentTimeMillis();
                    SharedPreferences sp = getSharedPreferences(mContext);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString(KEY_DOWNLOAD_WHITE_LIST_FILE_STR, mDownloadWhiteListFileStr);
                    editor.putLong(KEY_DOWNLOAD_WHITE_LIST_FILE_TIME, mLastDownloadWhiteListFileTime);
                    // commit writes at once, so the text and time are stored before this message
                    // returns.
                    editor.commit();
                }
                break;
            case MSG_GET_WHITE_LIST_FILE_ERROR:
                mLoadingDownloadWhiteListFile = false;
                break;
            case 10005: // user settings sent
                // The success flag and time set here are what trySendAllUserSettings checks on
                // later calls.
                saveSendUserSettingResult(true);
                saveSendUserSettingsTime(System.currentTimeMillis());
                mIsSendingSetting = false;
                break;
            case 10006: // sending user settings failed
                mIsSendingSetting = false;
                break;
            case 10008: { // settings fetched
                // Cleared even when the payload is not SettingsData; listeners are told settings
                // loaded in both cases.
                mLoadingSetting = false;
                if (msg.obj instanceof SettingsFetchTask.SettingsData) {
                    mSettingData = (SettingsFetchTask.SettingsData) msg.obj;
                    // Applies the settings and may save; initCommoditySdk runs only after a valid
                    // payload.
                    handleSettingData(mSettingData);
                    initCommoditySdk();
                }
                for (LoginSettingsListener listener : ServiceManager.getServices(LoginSettingsListener.class)) {
                    if (Logger.debug()) {
                        Logger.d("ObserverManager", "onSettingisOk MediaAppData");
                    }
                    listener.onSettingsLoaded();
                }
                break;
            }
            case 10009: // fetching settings failed
                mLoadingSetting = false;
                break;
            case 10010: { // save a notify message id
                // arg1 must be 1 for the id to be stored; each stored id saves the full data set.
                if (msg.obj instanceof IdCache.IdEntry) {
                    int addFlag = msg.arg1;
                    IdCache.IdEntry newEntry = (IdCache.IdEntry) msg.obj;
                    if (Logger.debug()) {
                        Logger.d("PushService", "save MessageId = " + newEntry.toString());
                    }
                    if (addFlag == 1) {
                        addNotifyMessageId(newEntry);
                        saveData(mContext);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    void handleSettingData(SettingsFetchTask.SettingsData data) {
        // The success time is set before the checks below, so the one-hour gate in tryGetSettings
        // applies even if applying fails later.
        mLastGetSettingTime = System.currentTimeMillis();

        boolean save = false;
        boolean firstTime = false;
        // The first default response sets mDefaultSettingLoaded, so later fetches ask for normal
        // settings, and it forces a save so the flag is kept.
        if (data.isDefault && !mDefaultSettingLoaded) {
            mDefaultSettingLoaded = true;
            firstTime = true;
            save = true;
        }

        if (data.userSettings != null) {
            // Each part may only add to save; one saveData covers default, user and app changes.
            save |= tryUpdateSetting(data.userSettings, firstTime);
        }

        if (data.appSettings != null) {
            save |= tryUpdateAppSetting(data.appSettings);
        }

        if (save) {
            saveData(mContext);
        }

        // The agent is applied again because the settings may have changed it.
        trySetApiUserAgent();

        // Posted on every successful fetch, whether or not a value changed.
        BusProvider.post(new SettingChangedEvent());

    }

    /**
     * Empty event type posted through BusProvider after each applied settings fetch.
     */
    public static final class SettingChangedEvent {
    }

    /**
     * Applies user settings; only done on the first default load.
     *
     * @return whether anything changed
     */
    public boolean tryUpdateSetting(JSONObject newSettings, boolean firstTime) {

        boolean save = false;
        // Outside the first default load user settings are ignored. Repost-favor can only be
        // turned on here, e.g. server 1 with local false sets true, while server 0 leaves a local
        // true alone.
        if (firstTime) {
            int shareWhenFavor = getSettingIntValue(newSettings, ST_REPOST_FAVOR);
            if (!mShareWhenFavor && shareWhenFavor == 1) {
                mShareWhenFavor = true;
                save = true;
            }

            ServiceManager.getService(LoginSettingsListener.class);
        }

        return save;
    }

    public boolean getSettingBooleanValue(JSONObject settingsJson, String key) {
        return settingsJson.optBoolean(key);
    }

    public int getSettingIntValue(JSONObject settingsJson, String key) {
        // A missing or non-numeric key yields DEFAULT_INT_VALUE (-1), which the checks in
        // tryUpdateAppSetting use to tell "absent" from a real value.
        return settingsJson.optInt(key, DEFAULT_INT_VALUE);
    }

    public int getSettingIntValue(JSONObject settingsJson, String key, int defaultInt) {
        return settingsJson.optInt(key, defaultInt);
    }

    public long getSettingLongValue(JSONObject settingsJson, String key) {
        // Same -1 default as the int form, so a missing interval key is -1.
        return settingsJson.optLong(key, DEFAULT_INT_VALUE);
    }

    public String getSettingStringValue(JSONObject settingsJson, String key) {
        return settingsJson.optString(key);
    }

    public boolean tryUpdateAppSetting(JSONObject newSettings) {
        // Each value is compared with its field and save becomes true on any change. Checks with
        // ">= 0" ignore a missing key (-1) but accept 0; checks with "> 0" also ignore 0; checks
        // without a guard take -1 from a missing key as a new value.
        boolean save = false;

        int allowUMSocial = getSettingIntValue(newSettings, "allow_umsocial");

        // E.g. server 0 with local 1 sets 0, while a missing key (-1) keeps 1.
        if (allowUMSocial >= 0 && allowUMSocial != mAllowUMSocial) {
            mAllowUMSocial = allowUMSocial;
            save = true;
        }
        allowUMSocial = getSettingIntValue(newSettings, KEY_ALLOW_UMSOCIAL);
        if (allowUMSocial >= 0 && allowUMSocial != mAllowUMSocial) {
            mAllowUMSocial = allowUMSocial;
            save = true;
        }
        int allowInsideDownloadManager = getSettingIntValue(newSettings, "allow_inside_download_manager");
        // Only positive values are taken, so a server 0 does not change the local value through
        // this check.
        if (allowInsideDownloadManager > 0 && allowInsideDownloadManager != mAllowInsideDownloadManager) {
            mAllowInsideDownloadManager = allowInsideDownloadManager;
            save = true;
        }
        int allowLauncherAds = getSettingIntValue(newSettings, "allow_launcher_ads");
        if (allowLauncherAds > 0 && allowLauncherAds != mAllowLauncherAds) {
            mAllowLauncherAds = allowLauncherAds;
            save = true;
        }
        int fixImmMemoryLeak = getSettingIntValue(newSettings, "fix_imm_memory_leak");
        // No guard: a missing key gives -1, which differs from 0 and re-enables the workaround.
        if (fixImmMemoryLeak != mFixImmMemoryLeak) {
            mFixImmMemoryLeak = fixImmMemoryLeak;
            ImmLeakFixer.setEnabled(mFixImmMemoryLeak != 0);
            save = true;
        }


        int maxNotifyCount = getSettingIntValue(newSettings, KEY_MAX_NOITFY_COUNT);
        // Only positive counts and periods are taken; 0 or a missing key keeps the old value.
        if (maxNotifyCount > 0 && maxNotifyCount != mMaxNotifyCount) {
            mMaxNotifyCount = maxNotifyCount;
            save = true;
        }
        int notifyFreshPeriod = getSettingIntValue(newSettings, KEY_NOTIFY_FRESH_PERIOD);
        if (notifyFreshPeriod > 0 && notifyFreshPeriod != mNotifyFreshPeriod) {
            mNotifyFreshPeriod = notifyFreshPeriod;
            save = true;
        }
        // Maps the server int to a flag: -1 (missing) changes nothing, 0 turns it off and any
        // positive value turns it on.
        int report_send_html = getSettingIntValue(newSettings, KEY_REPORT_SEND_HTML);
        boolean send = false;
        if (report_send_html > 0) {
            send = true;
        }
        if (report_send_html >= 0 && (send != mReportSendHtml)) {
            mReportSendHtml = send;
            save = true;
        }

        boolean closeActivePushAlert = false;
        // Same mapping: 0 re-enables the alert, a positive value closes it, a missing key leaves
        // it.
        int cpa = getSettingIntValue(newSettings, KEY_CLOSE_ACTIVE_PUSH_ALERT);
        if (cpa > 0) {
            closeActivePushAlert = true;
        }
        if (cpa >= 0 && (closeActivePushAlert != mCloseActivePushAlert)) {
            mCloseActivePushAlert = closeActivePushAlert;
            save = true;
        }

        long sendInstallAppsInterval = getSettingLongValue(newSettings, KEY_SEND_INSTALL_APPS_INTERVAL);
        // 0 is a valid interval here; only a missing key (-1) is ignored.
        if ((sendInstallAppsInterval) >= 0 && (sendInstallAppsInterval) != mSendInstallAppsInterval) {
            mSendInstallAppsInterval = sendInstallAppsInterval;
            save = true;
        }

        long sendRecentAppsInterval = getSettingLongValue(newSettings, KEY_SEND_RECENT_APPS_INTERVAL);
        if ((sendRecentAppsInterval) >= 0 && (sendRecentAppsInterval) != mSendRecentAppsInterval) {
            mSendRecentAppsInterval = sendRecentAppsInterval;
            save = true;
        }


        int useWeiboSdk = getSettingIntValue(newSettings, KEY_USE_WEIBO_SDK);
        if (useWeiboSdk != mUseWeiboSdk && useWeiboSdk >= 0) {
            mUseWeiboSdk = useWeiboSdk;
            save = true;
        }

        long sendBrowserInfoInterval = getSettingLongValue(newSettings, KEY_SEND_BROWSER_INFO_INTERVAL);
        // The raw server value is compared, but the stored value is never below
        // MIN_SEND_BROWSER_INFO_INTERVAL; a missing key (-1) stores 10000.
        if (sendBrowserInfoInterval != mSendBrowserInfoInterval) {
            mSendBrowserInfoInterval = sendBrowserInfoInterval > MIN_SEND_BROWSER_INFO_INTERVAL ? sendBrowserInfoInterval : MIN_SEND_BROWSER_INFO_INTERVAL;
            save = true;
        }

        try {
            // Compared as JSON text; a missing array gives "", which clears the list and saves.
            JSONArray interceptUrlsStr = newSettings.optJSONArray(KEY_INTERCEPT_URLS);
            String newInterceptUrlsStr = (interceptUrlsStr != null) ? interceptUrlsStr.toString() : "";
            if (!newInterceptUrlsStr.equals(mInterceptUrlsStr)) {
                mInterceptUrls.clear();
                mInterceptUrlsStr = newInterceptUrlsStr;
                parseStringList(interceptUrlsStr, mInterceptUrls);
                save = true;
            }
        } catch (Exception t) {

        }

        try {
            JSONArray downloadWhiteListStr = newSettings.optJSONArray(KEY_DOWNLOAD_WHITE_LIST);
            String newDownloadWhiteListStr = (downloadWhiteListStr != null) ? downloadWhiteListStr.toString() : "";
            if (!newDownloadWhiteListStr.equals(mDownloadWhiteListStr)) {
                mDownloadWhiteList.clear();
                mDownloadWhiteListStr = newDownloadWhiteListStr;
                parseStringList(downloadWhiteListStr, mDownloadWhiteList);
                save = true;
            }
        } catch (Exception e) {

        }

        // A missing key stores -1, which getForceJsPermission reads as off.
        int forceJsPermission = getSettingIntValue(newSettings, KEY_FORCE_JS_PERMISSION);
        if (forceJsPermission != mForceJsPermission) {
            mForceJsPermission = forceJsPermission;
            save = true;
        }

        // Only an explicit 0 turns HTML video off; a missing key (-1) keeps it on.
        boolean allowHtmlVideo = getSettingIntValue(newSettings, KEY_ALLOW_HTML_VIDEO) != 0;
        if (allowHtmlVideo != mAllowHtmlVideo) {
            mAllowHtmlVideo = allowHtmlVideo;
            save = true;
        }
        // Read with optInt's default of 0, so a missing key turns the option off.
        int forceNoHwAcceleration = newSettings.optInt(KEY_FORCE_NO_HW_ACCELERATION);
        if (forceNoHwAcceleration != mForceNoHwAcceleration) {
            mForceNoHwAcceleration = forceNoHwAcceleration;

            save = true;
        }
        int tweakWebviewBug = getSettingIntValue(newSettings, KEY_TWEAK_WEBVIEW_BUG);
        if (tweakWebviewBug != mTweakWebviewBug) {
            mTweakWebviewBug = tweakWebviewBug;
            save = true;
            // Each WebView option is passed on only when it changes, so the WebView is not touched
            // on every fetch.
            WebViewTweaker.applyBugTweak();
        }

        int tweakWebviewDeviceMotion = getSettingIntValue(newSettings, KEY_TWEAK_WEBVIEW_DEVICE_MOTION);
        if (tweakWebviewDeviceMotion != mTweakWebviewDeviceMotion) {
            mTweakWebviewDeviceMotion = tweakWebviewDeviceMotion;
            WebViewTweaker.setDeviceMotionTweak(tweakWebviewDeviceMotion);
            save = true;
        }

        int tweakWebviewDrawingCache = getSettingIntValue(newSettings, KEY_TWEAK_WEBVIEW_DRAWING_CACHE);
        if (tweakWebviewDrawingCache != mTweakWebviewDrawingCache) {
            mTweakWebviewDrawingCache = tweakWebviewDrawingCache;
            WebViewTweaker.setDrawingCacheTweak(tweakWebviewDrawingCache);
            save = true;
        }

        int videoFlag = getSettingIntValue(newSettings, KEY_VIDEO_STATISTICS_FLAG);
        if (videoFlag != mVideoStatisticsFlag) {
            mVideoStatisticsFlag = videoFlag;
            save = true;
        }

        int videoSwtich = getSettingIntValue(newSettings, KEY_VIDEO_DIAGNOSIS_FLAG);
        if (videoSwtich >= 0 && videoSwtich != mVideoDiagnosisSwitch) {
            mVideoDiagnosisSwitch = videoSwtich;
            save = true;
        }

        // A missing key counts as available.
        boolean pluginAvailable = newSettings.optBoolean(KEY_PLUGIN_AVAILABLE, true);
        if (pluginAvailable != mPluginAvailable) {
            mPluginAvailable = pluginAvailable;
            save = true;
        }

        int videoRetryInterval = getSettingIntValue(newSettings, KEY_VIDEO_PLAY_RETRY_INTERVAL);
        if (videoRetryInterval != mVideoPlayRetryInterval) {
            mVideoPlayRetryInterval = videoRetryInterval;
            save = true;
        }

        int videoRetryPolicy = getSettingIntValue(newSettings, KEY_VIDEO_PLAY_RETRY_POLICY);
        if (videoRetryPolicy != mVideoPlayRetryPolicy) {
            mVideoPlayRetryPolicy = videoRetryPolicy;
            save = true;
        }

        int showVideoSeekbar = getSettingIntValue(newSettings, KEY_SHOW_VIDEO_SEEKBAR);
        if (showVideoSeekbar != mShowVideoSeekbar) {
            mShowVideoSeekbar = showVideoSeekbar;
            save = true;
        }
        // optString yields "" for a missing key, which replaces a stored URL.
        String downloadWhiteListFileUrlStr = getSettingStringValue(newSettings, KEY_DOWNLOAD_WHITE_LIST_FILE_URL);
        if (!StringUtils.equal(downloadWhiteListFileUrlStr, mDownloadWhiteListFileUrl)) {
            mDownloadWhiteListFileUrl = downloadWhiteListFileUrlStr;
            save = true;
        }
        String newDownloadListFileMd5 = getSettingStringValue(newSettings, KEY_DOWNLOAD_WHITE_LIST_FILE_MD5);
        long now = System.currentTimeMillis();
        // A new checksum starts a download only when more than a day has passed since the last
        // one, e.g. a changed md5 twelve hours after a download is ignored and compared again on
        // the next fetch.
        if (!StringUtils.equal(newDownloadListFileMd5, mDownloadWhiteListFileMd5)
                && (now - mLastDownloadWhiteListFileTime > DOWNLOAD_WHITE_LIST_FILE_PERIOD)) {
            mDownloadWhiteListFileMd5 = newDownloadListFileMd5;
            getDownloadWhiteListFile();
            save = true;
        }
        // A missing key gives "", which clears stored templates.
        String newShareTemplates = getSettingStringValue(newSettings, KEY_SHARE_TEMPLATES);
        if (newShareTemplates == null) {
            newShareTemplates = "";
        }
        if (!newShareTemplates.equals(mShareTemplates)) {
            mShareTemplates = newShareTemplates;
            save = true;
        }

        // Read with default 0, so a missing key enables the feature checked by isTaoBaoSdkEnable.
        int taoBaoSdkDisable = newSettings.optInt(KEY_TAOBAO_SDK_DISABLE);
        if (Logger.debug()) {
            Logger.d("TaoBao", "get mTaoBaoSdkDisable = " + taoBaoSdkDisable);
        }
        if (taoBaoSdkDisable != mTaoBaoSdkDisable) {
            mTaoBaoSdkDisable = taoBaoSdkDisable;
            save = true;
        }
        String newTaoBaoSdkTags = newSettings.optString(KEY_TAOBAO_SDK_TAGS, "");
        if (Logger.debug()) {
            Logger.d("TaoBao", "get mTaoBaoSdkTags = " + newTaoBaoSdkTags);
        }
        if (newTaoBaoSdkTags != null && !newTaoBaoSdkTags.equals(mTaoBaoSdkTags)) {
            mTaoBaoSdkTags = newTaoBaoSdkTags;
            save = true;
        }

        // optLong defaults to 0, so a missing key stores 0 in place of
        // DEFAULT_TAOBAO_SDK_REFRESH_INTERVAL.
        long taoBaoSdkRefreshInterval = newSettings.optLong(KEY_TAOBAO_SDK_REFRESH_INTERVAL);
        if (Logger.debug()) {
            Logger.d("TaoBao", "get mTaoBaoRefreshInterval = " + taoBaoSdkRefreshInterval);
        }
        if (taoBaoSdkRefreshInterval != mTaoBaoRefreshInterval) {
            mTaoBaoRefreshInterval = taoBaoSdkRefreshInterval;
            save = true;
        }


        // Missing keys fall back to the same defaults as the fields, so an absent key does not
        // count as a change.
        int hijackInterceptEnable = newSettings.optInt(KEY_HIJACK_INTERCEPT_ENABLE, 1);
        if (hijackInterceptEnable != mHijackInterceptEnable) {
            mHijackInterceptEnable = hijackInterceptEnable;
            save = true;
        }
        long hijackInterceptRefreshInterval = newSettings.optLong(KEY_HIJACK_INTERCEPT_REFRESH_INTERVAL,
                DEFAULT_HIJACK_INTERCEPT_REFRESH_INTERVAL);
        if (hijackInterceptRefreshInterval != mHijackInterceptRefreshInterval) {
            mHijackInterceptRefreshInterval = hijackInterceptRefreshInterval;
            save = true;
        }
        // A missing key gives -1, the same as the field default.
        long timeLimitWifi = getSettingLongValue(newSettings, KEY_WAP_LOAD_TIME_LIMIT_WIFI);
        if (timeLimitWifi != mWapLoadTimeLimitWifi) {
            mWapLoadTimeLimitWifi = timeLimitWifi;
            save = true;
        }
        long timeLimitMobile = getSettingLongValue(newSettings, KEY_WAP_LOAD_TIME_LIMIT_MOBILE);
        if (timeLimitMobile != mWapLoadTimeLimitMobile) {
            mWapLoadTimeLimitMobile = timeLimitMobile;
            save = true;
        }

        String mobileRegexStr = getSettingStringValue(newSettings, KEY_MOBILE_REGEX_JSON);
        // Only a non-empty different string replaces the stored JSON; an invalid one is handled
        // later by getMobileRegexPatternList falling back to the default.
        if (!StringUtils.equal(mobileRegexStr, mMobileRegexJson) &&
                !StringUtils.isEmpty(mobileRegexStr)) {
            mMobileRegexJson = mobileRegexStr;
            save = true;
        }
        int notifyExpiredPeriod = getSettingIntValue(newSettings, KEY_NOTIFY_PlATFORM_EXPIRED_PERIOD);
        if (notifyExpiredPeriod >= 0 && notifyExpiredPeriod != mNotifyWeiboExpiredPeriod) {
            mNotifyWeiboExpiredPeriod = notifyExpiredPeriod;
            save = true;
        }

        int monitorFrescoSwitch = getSettingIntValue(newSettings, KEY_MONITOR_IMAGE_FRESCO_SWITCH);
        if (monitorFrescoSwitch >= 0 && monitorFrescoSwitch != mMonitorFrescoSwitch) {
            mMonitorFrescoSwitch = monitorFrescoSwitch;
            save = true;
        }

        int gaodeAsynchronousSwitch = getSettingIntValue(newSettings, KEY_GAODE_ASYN_SWITCH);
        if (gaodeAsynchronousSwitch >= 0 && gaodeAsynchronousSwitch != mGaodeAsynchronousSwitch) {
            mGaodeAsynchronousSwitch = gaodeAsynchronousSwitch;
            save = true;
        }

        // Both switches are set on every fetch and never persisted, and they do not mark save.
        mRetryHTMLLoad = getSettingIntValue(newSettings, KEY_RETRY_HTML_LOAD_SWITCH, 1);

        mIsUploadRedirectSwitch = getSettingIntValue(newSettings, KEY_UPLOAD_REDIRECT_URL_SWITCH, 0);

        // Saved on its own to multi-process storage so other processes see it; it does not mark
        // save, though saveData also writes it.
        String url = newSettings.optString("lite_plugin_check_url", "");
        if (!StringUtils.isEmpty(url) && !url.equals(mPluginCheckUrl)) {
            mPluginCheckUrl = url;
            savePluginCheckUrl();
        }

        int applogRecoverySwitch = getSettingIntValue(newSettings, KEY_APPLOG_RECOVERY_SWITCH, 0);
        if (applogRecoverySwitch >= 0 && applogRecoverySwitch != mApplogRecoverySwitch) {
            mApplogRecoverySwitch = applogRecoverySwitch;
            save = true;
        }

        for (LoginSettingsListener listener : ServiceManager.getServices(LoginSettingsListener.class)) {
            // Any listener returning true forces a save; every listener is called even after one
            // has.
            boolean result = listener.onUpdateAppSetting(newSettings);
            save = result ? true : save;
        }

        mHotFixSwitch = getSettingIntValue(newSettings, KEY_HOT_FIX_SWITCH, 1);
        initHotFix(mHotFixSwitch);

        return save;
    }

    public boolean getApplogRecoverySwitch() {
        // Returns true only when the stored switch is 0, its default.
        return mApplogRecoverySwitch == 0;
    }

    private void savePluginCheckUrl() {
        // Any failure is printed and ignored; the in-memory URL stays updated.
        try {
            MultiProcessSharedProvider.MultiProcessShared shared = MultiProcessSharedProvider.getMultiProcessShared(mContext);
            MultiProcessSharedProvider.Editor editor = new MultiProcessSharedProvider.Editor(shared.context);
            editor.putString("lite_plugin_check_url", mPluginCheckUrl);
            editor.apply();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isVideoDiagnosisEnable() {
        return mVideoDiagnosisSwitch == 1;
    }

    public interface AppHintListener {
        public void onAppHint();
    }

    @Override
    public void onAppStartMonitor() {
        // Before loadData has run the previous version is read from the preferences, default 0, so
        // the launch timer gets the same value either way.
        final int lastVersionCode = mLastVersionCodeFlag ? mLastVersionCode : getSharedPreferences(mContext).getInt(
                KEY_LAST_VERSION_CODE, 0);
        final int versionCode = mVersionCode;
        LaunchTimer.onAppStart(lastVersionCode, versionCode);
    }

    @Override
    public void notifyAppHintListeners() {
        // Null entries are skipped; listeners are called in the container's order.
        for (AppHintListener listener : mAppHintListeners) {
            if (listener != null) {
                listener.onAppHint();
            }
        }
    }

    @Override
    public void updateItemActionExtra(int actionType, SpipeItem finalItem) {

    }
}
