/*
 * Base Application class: it sets up every process the app runs in, and onCreate picks the steps
 * by process type. Every process initialises push, the log level, device and version info, the
 * account session, the network stack and AppLog, in that order. The main process also starts a
 * small executor that runs AsyncInitTask and AsyncInitNecessaryTask. The message process returns
 * early after registering an AppLog init callback. The main, push, remote and ad processes also
 * run dexInject through installMultiDex. Version, channel and device-id fields are filled once by
 * initDeviceIdAndVersionInfo, then read through the getters of the monitor, push and app-context
 * interfaces.
 */
package com.ss.android.newmedia;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.article.common.monitor.MonitorConfigManager;
import com.bytedance.article.common.monitor.MonitorHeaderInfo;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.article.common.monitor.VersionInfoProvider;
import com.bytedance.article.common.network.DefaultNetworkClient;
import com.bytedance.article.service.AppDependencyApi;
import com.bytedance.article.service.FileCopier;
import com.bytedance.article.service.JsonConverter;
import com.bytedance.article.service.impl.AppDependency;
import com.bytedance.article.service.impl.FileCopierManager;
import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.article.service.impl.RenderScriptDependManager;
import com.bytedance.common.plugin.interfaces.pushmanager.HttpMonitorServerWorker;
import com.bytedance.common.plugin.interfaces.pushmanager.IMessageContext;
import com.bytedance.common.plugin.interfaces.pushmanager.MessageConstants;
import com.bytedance.common.plugin.interfaces.pushmanager.PushSettingManager;
import com.bytedance.common.plugin.interfaces.pushmanager.client.OpenUrlReceiverUtil;
import com.bytedance.common.plugin.interfaces.pushmanager.client.SsPushManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkClient;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.common.utility.reflect.ReflectHelper;
import com.bytedance.article.common.monitor.MonitorConfigManager.MonitorConfig;
import com.bytedance.framwork.core.monitor.AppMonitor;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.ttnet.TTNetInit;
import com.bytedance.ttnet.config.TncConfigManager;
import com.bytedance.ttstat.AppLaunchStat;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Stats;
import com.ss.android.AppLogDepend;
import com.ss.android.AppSettingProvider;
import com.ss.android.account.AccountSession;
import com.ss.android.account.WeixinLoginPrompt;
import com.ss.android.account.model.SpipeCore;
import com.ss.android.action.ActionDataStore;
import com.ss.android.ad.splash.SplashAdBuilder;
import com.ss.android.ad.splash.SplashAdCommonParams;
import com.ss.android.ad.splash.SplashAdLoader;
import com.ss.android.ad.splash.SplashAds;
import com.ss.android.ad.splash.SplashEventSender;
import com.ss.android.ad.splash.SplashExtras;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.app.AppHolder;
import com.ss.android.common.app.permission.PermissionDialog;
import com.ss.android.common.applog.AliYunHandler;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.AppLogParams;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.location.LocationHelper;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.PreferenceHelper;
import com.ss.android.deviceregister.info.DeviceCustomInfo;
import com.ss.android.image.ImageConfig;
import com.ss.android.newmedia.app.AppCallbackForwarder;
import com.ss.android.newmedia.app.ExceptionSafeHandlerCallback;
import com.ss.android.newmedia.bridge.AccountBridge;
import com.ss.android.newmedia.bridge.AdBridge;
import com.ss.android.newmedia.bridge.DexPartyAdapter;
import com.ss.android.newmedia.bridge.ImageBridge;
import com.ss.android.newmedia.depend.MiscBridge;
import com.ss.android.newmedia.bridge.UpdateBridge;
import com.ss.android.newmedia.download.DownloadAdHelper;
import com.ss.android.newmedia.feedback.FeedbackSettings;
import com.ss.android.newmedia.message.MessageDependImpl;
import com.ss.android.newmedia.message.PushConfigManager;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.startup.StartupRecorder;
import com.ss.android.thirdlib.core.ThirdLibManager;
import com.ss.android.timing.DBTimer;
import com.ss.android.update.UpdateHelper;

import java.io.File;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the abstract app data, plugin info, debug-build flag and plugin report; the
 * constructor fixes name, SDK id, feedback key and aid for the life of the process.
 */
public abstract class NewMediaApplication extends AbsApplication implements VersionInfoProvider, HttpMonitorServerWorker, IMessageContext, AppHolder.AppContext, AppLogParams.InitCallback {
    private static final String LOG_TYPE_EVENT = "event";
    private static final String WEIBO_CONSUMER_KEY = "YOUR_WEIBO_CONSUMER_KEY";
    /**
     * Static and shared: initDeviceId fills it, and initDeviceIdAndVersionInfo turns a null into
     * an empty string, so getTelephonyDeviceId can return null only before that runs.
     */
    protected static String mDeviceId = null;
    /**
     * When false, initPushAllowSettings marks push as confirmed; set together with
     * sExitByKillProcess through setCustomConfigValues.
     */
    public static boolean sShowSettingsNotifyEnable = true;
    /**
     * Read by KillApplicationReceiver; the kill broadcast does nothing unless this has been set to
     * true.
     */
    static boolean sExitByKillProcess = false;
    public static boolean sIsMultiDexInstalled = false;
    /**
     * Created only by asyncInitInMainProcess, so in every other process it stays null.
     */
    private ThreadPoolExecutor mAsyncInitExecutor;
    /**
     * Also created only in asyncInitInMainProcess with a count of one, so code outside the main
     * process must not await it.
     */
    public CountDownLatch mAsyncInitNecessaryLock;
    /**
     * Volatile so that the double-checked lazy load in getSettingSp publishes the fully created
     * preferences to other threads.
     */
    private volatile SharedPreferences mSettingSp;
    protected String mVersionName;
    /**
     * Kept when the stored channel preference is empty or cannot be read.
     */
    protected String mChannel = "local";
    /**
     * Channel plus an optional APK suffix; it is null until initDeviceIdAndVersionInfo runs, which
     * is why getTweakedChannel falls back to mChannel.
     */
    protected String mTweakedChannel = null;
    /**
     * -1 means not loaded yet; initDeviceIdAndVersionInfo replaces -1 or 0 with the package
     * version code, or with 1 when package info is missing.
     */
    protected int mVersionCode = -1;
    protected int mUpdateVersionCode = -1;
    protected int mManifestVersionCode = -1;
    protected String mManifestVersion = "";
    /**
     * Created in the field initializer, so it posts to the looper of the thread that constructs
     * the application; scheme opening and process killing run through it.
     */
    protected final Handler mExitHandler = new Handler();
    protected DBTimer mAsyncInitTrace = DBTimer.create();
    public DBTimer mAsyncInitNecessaryTrace = DBTimer.create();
    protected final String mAppName;
    protected final String mSdkAppId;
    protected final String mFeedbackKey;
    protected final int mAid;

    protected NewMediaApplication(String appName, String sdkAppId, String feedbackKey) {
        this(appName, sdkAppId, feedbackKey, 0);
    }

    /**
     * Reports the construction to launch stats first, then stores the identity values and assigns
     * sApp, which onCreate assigns again.
     */
    public NewMediaApplication(String appName, String sdkAppId, String feedbackKey, int aid) {
        AppLaunchStat.onApplicationConstruct(this);
        this.mAppName = appName;
        this.mSdkAppId = sdkAppId;
        this.mFeedbackKey = feedbackKey;
        this.mAid = aid;
        sApp = this;
    }

    public abstract BaseAppData getAppData();

    /**
     * Runs only in the main process: it builds a private pool and queues the two startup tasks,
     * and onCreate returns without waiting for them.
     */
    private void asyncInitInMainProcess() {
        int poolSize = 2;
        // Devices with four or more cores get three threads instead of two; asyncLoadRes only
        // records that choice for the log.
        if (Runtime.getRuntime().availableProcessors() >= 4) {
            poolSize = 3;
        }
        boolean asyncLoadRes = poolSize == 3;
        this.mAsyncInitExecutor = new ThreadPoolExecutor(poolSize, poolSize, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new AsyncThreadFactory());
        // Lets even core threads exit after 5 s idle, so the pool drops to zero threads once
        // startup work is done.
        this.mAsyncInitExecutor.allowCoreThreadTimeOut(true);
        // The latch is created before either task is submitted, so a task that counts it down
        // always finds it set.
        this.mAsyncInitNecessaryLock = new CountDownLatch(1);
        InitTaskHelper.prepare();
        this.mAsyncInitExecutor.submit(new AsyncInitTask(this));
        this.mAsyncInitExecutor.submit(new AsyncInitNecessaryTask(this));
        Logger.i("AsyncLoad", "asyncLoadRes = " + asyncLoadRes);
    }

    /**
     * Sets the AppLog channel from the tweaked channel, so it must run after
     * initDeviceIdAndVersionInfo has filled mTweakedChannel.
     */
    private void configAppLog() {
        AppLog.addAppCount();
        AppLog.setChannel(this.mTweakedChannel);
        AppLog.setAppId(this.mAid);
        AppLog.setAppContext(this);
        Account account = getAccount();
        // The account is attached only when getAccount finds one matching the app label.
        if (account != null) {
            AppLog.setAccount(this, account);
        }
        AppLog.setCustomInfo(new DeviceCustomInfo(this));
        // Sends the stored release-build string to both AppLog and the monitor headers; a failure
        // here, or in the handler step below, is ignored so the rest of the setup still runs.
        try {
            String releaseBuild = PreferenceHelper.getInstance(this).getString("release_build", "");
            AppLog.setReleaseBuild(releaseBuild);
            MonitorHeaderInfo.setReleaseBuild(releaseBuild);
        } catch (Exception e) {
        }
        try {
            AppLog.setAliYunHanlder(AliYunHandler.getInstance());
        } catch (Exception e2) {
        }
        boolean isMainProcess = IntentUtils.isMainProcess(this);
        // Only the main process registers the forwarder as lifecycle, exception, event and
        // settings hook, and as the update, session and config listener.
        if (isMainProcess) {
            AppLog.setIsNotRequestSender(PushConfigManager.getInstance().isNotApplogRequestPushSender());
            AppUtil.setApplicationContext(this);
            AppHolder.init(this);
            AppCallbackForwarder callbackForwarder = AppCallbackForwarder.INSTANCE;
            // Sets the log hosts, the encryption config and the AppLogDepend service before any
            // hook is registered.
            registerAppLogService();
            AppHolder.register((AppHolder.LifecycleHook) callbackForwarder);
            AppHolder.register((AppHolder.ExceptionHook) callbackForwarder);
            AppHolder.register((AppHolder.EventHook) callbackForwarder);
            AppHolder.register((AppHolder.SettingsHook) callbackForwarder);
            UpdateHelper.init(this, callbackForwarder);
            AppLog.setSessionHook(callbackForwarder);
            AppLog.setConfigUpdateListener(callbackForwarder);
            return;
        }
        // Non-main processes get only the crash handler, none of the hooks above.
        AppLog.registerCrashHandler(this);
    }

    /**
     * Looks for accounts whose type is the package name and returns the first whose name equals
     * the app label; it returns null when the label or package name is empty, when nothing
     * matches, or when anything throws.
     */
    final Account getAccount() {
        Account account = null;
        try {
            AccountManager accountManager = AccountManager.get(this);
            String authority = getPackageName();
            String label = getString(getApplicationInfo().labelRes);
            if (TextUtils.isEmpty(label) || TextUtils.isEmpty(authority)) {
                return null;
            }
            Account[] accounts = accountManager.getAccountsByType(authority);
            int length = accounts.length;
            for (int i = 0; i < length; i++) {
                Account candidate = accounts[i];
                if (candidate != null && label.equals(candidate.name)) {
                    account = candidate;
                    break;
                }
            }
        } catch (Throwable th) {
            Logger.e("error to get account");
            th.printStackTrace();
        }
        return account;
    }

    /**
     * Builds the user agent from the system http.agent property and appends the version after a
     * fixed product token; a throw gives a fixed fallback string.
     */
    private String getDefaultUserAgent() {
        String defaultUserAgent;
        try {
            defaultUserAgent = System.getProperty("http.agent");
            // An empty or null http.agent is returned unchanged, and a missing version leaves the
            // property value as it is.
            if (!StringUtils.isEmpty(defaultUserAgent)) {
                String version = getVersion();
                if (!StringUtils.isEmpty(version)) {
                    defaultUserAgent = new StringBuilder(String.valueOf(defaultUserAgent)).append(" NewsArticle/").append(version).toString();
                }
            }
        } catch (Throwable th) {
            defaultUserAgent = "NewsArticle/xxx";
        }
        return defaultUserAgent;
    }

    public abstract String getPluginInfo();

    /**
     * Holds plugin_info only when getPluginInfo is non-empty; otherwise the object is empty, and
     * errors are passed to the helper call while the object is still returned.
     */
    public final JSONObject getPluginAndPatchInfo() {
        JSONObject ret = new JSONObject();
        try {
            if (!StringUtils.isEmpty(getPluginInfo())) {
                ret.put("plugin_info", getPluginInfo());
            }
        } catch (Exception e) {
            android.arch.a.a.c.a(e);
        }
        return ret;
    }

    public abstract boolean isBuildDebug();

    /**
     * Fills the identity fields in a fixed order: device id, then version name and code, then the
     * manifest values, then the channel. It also sets network and monitor defaults from those
     * values.
     */
    private void initDeviceIdAndVersionInfo() {
        initDeviceId();
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            this.mVersionName = (String) android.arch.a.a.c.b(getApplicationContext(), "SS_VERSION_NAME");
        } catch (Exception e2) {
        }
        // Precedence for the name: the metadata value, then the package versionName, then "-1"
        // below if both are missing.
        if (StringUtils.isEmpty(this.mVersionName) && pInfo != null) {
            this.mVersionName = pInfo.versionName;
        }
        try {
            this.mVersionCode = android.arch.a.a.c.c(getApplicationContext(), "SS_VERSION_CODE");
        } catch (Exception e3) {
        }
        // A metadata code of -1 or 0 counts as unset; for example a missing key leaves -1, and the
        // code becomes pInfo.versionCode, or 1 when package info failed.
        if (this.mVersionCode == -1 || this.mVersionCode == 0) {
            if (pInfo != null) {
                this.mVersionCode = pInfo.versionCode;
            } else {
                this.mVersionCode = 1;
            }
        }
        try {
            this.mUpdateVersionCode = android.arch.a.a.c.c(getApplicationContext(), "UPDATE_VERSION_CODE");
        } catch (Exception e4) {
        }
        // The manifest fields come only from the package manager and keep -1 and an empty string
        // when that lookup failed.
        if (pInfo != null) {
            this.mManifestVersionCode = pInfo.versionCode;
            this.mManifestVersion = pInfo.versionName;
        }

        if (mDeviceId == null) {
            mDeviceId = "";
        }

        // Guarantees a non-null name, so getVersion and getMonitorVersion never return null after
        // this point.
        if (this.mVersionName == null) {
            this.mVersionName = "-1";
        }

        String metaChannel = null;
        try {
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
            metaChannel = preferenceHelper.getString("meta_umeng_channel", "");
        } catch (Exception e) {
        }
        // A null or empty stored channel keeps the default "local".
        if (metaChannel != null && metaChannel.length() > 0) {
            this.mChannel = metaChannel;
        }
        // The tweak must start from the base channel, because tryTweakChannel overwrites
        // mTweakedChannel only when it finds a valid suffix.
        this.mTweakedChannel = this.mChannel;
        tryTweakChannel();
        // Only non-main processes set the default user agent here.
        if (!IntentUtils.isMainProcess(this)) {
            TTNetInit.trySetDefaultUserAgent(getDefaultUserAgent());
        }
        NetworkUtils.setAppContext(this);
        NetworkClient.setDefault(new DefaultNetworkClient());
        // The monitor headers get the tweaked channel, not the base one.
        MonitorHeaderInfo.setAid(this.mAid);
        MonitorHeaderInfo.setChannel(this.mTweakedChannel);
    }

    private void initDialogTheme() {
        AlertDialog.setNightMode(new AlertDialog.NightModeProvider());
        PermissionDialog.setNightMode(new PermissionDialog.NightModeProvider());
    }

    /**
     * Reads the location switch from the lite settings file with a default of 1. Zero starts
     * LocationHelper on the calling thread; any other value starts it on a new LocationInitThread.
     */
    private void initGaode() {
        DBTimer.mark();
        int locationSwith = 0;
        try {
            locationSwith = getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE).getInt("location_gaode_asynchronous_switch", 1);
        } catch (Throwable th) {
        }
        // If the preferences read throws, the value stays 0 and the start happens on the calling
        // thread.
        if (locationSwith == 0) {
            LocationHelper.start(this);
        } else {
            new LocationInitThread(this).start();
        }
        DBTimer.mark();
    }

    /**
     * Sets the location config first, then starts with the application context; asyncInitNecessary
     * calls this on the worker thread.
     */
    private void initLbs() {
        LocationHelper.setConfig(new LocationHelper.Config(this));
        LocationHelper.start(getApplicationContext());
    }

    /**
     * Static: it reads the instance through getInst, so it needs the application to be
     * constructed. It builds the monitor header, adds device_id only when AppLog already has a
     * server device id, and then initialises AppMonitor.
     */
    public static void initMonitor() {
        JSONObject header = new JSONObject();
        MonitorHeaderInfo.fillHeaders(header, getInst().getApplicationContext());
        if (!StringUtils.isEmpty(AppLog.getServerDeviceId())) {
            try {
                header.put("device_id", AppLog.getServerDeviceId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The header is logged only when filling produced at least one key.
        if (header.length() > 0) {
            Logger.i("headerInfo", header.toString());
        }
        android.arch.lifecycle.b.a_4 = new MonitorConfig();
        AppMonitor.init(getInst().getApplicationContext(), header, new AppMonitor.CommonParams());
        MonitorReporter.onForegroundChanged(false);
        Stats.counters = new Stats.Counters();
    }

    /**
     * Runs in every process, from onCreate before the multidex and AppLog steps. It sets the
     * message dependency, starts push with this object as both context and message context, and
     * registers this object as the HTTP monitor worker.
     */
    private void initPush() {
        MessageConstants.setIMessageDepend(MessageDependImpl.getInstance());
        SsPushManager.inst().initPushOnApplication(this, this);
        OpenUrlReceiverUtil.setHttpMonitorServerWorker(this);
        PushConfigManager pushConfigManager = PushConfigManager.getInstance();
        // Notifications start from the stored notify_enabled value, on when nothing is stored. The
        // loaded flag is set before listeners are told, and the value is persisted when a settings
        // provider exists.
        AppSettingProvider settingProvider = ServiceLocator.getService(AppSettingProvider.class);
        Boolean notifyEnabled = settingProvider == null || settingProvider.getAppSettingSp().getBoolean("notify_enabled", true);
        pushConfigManager.notifyEnableLoaded = true;
        PushSettingManager.getInstance().notifyPushEnableChange(pushConfigManager.context, notifyEnabled);
        pushConfigManager.notifyEnabled = notifyEnabled;
        if (settingProvider != null) {
            SharedPreferences.Editor editor = settingProvider.getAppSettingSp().edit();
            editor.putBoolean("notify_enabled", pushConfigManager.notifyEnabled);
            SharedPrefsEditorCompat.apply(editor);
        }
    }

    /**
     * Called only from the main-process branch of configAppLog.
     */
    private void registerAppLogService() {
        AppLog.setHostLog("log.newsapp.example");
        AppLog.setHostMon("mon.newsapp.example");
        AppLog.setHostI("ib.newsapp.example");
        AppLog.setLogEncryptConfig(new AppLog.DefaultEncryptConfig(this));
        ServiceLocator.registerService(AppLogDepend.class, new AppLogDependImpl());
    }

    /**
     * Both flags are static, so the values apply to every later check in the process.
     */
    public static void setCustomConfigValues(boolean showSettingsNotifyEnable, boolean exitByKillProcess) {
        sShowSettingsNotifyEnable = showSettingsNotifyEnable;
        sExitByKillProcess = exitByKillProcess;
    }

    /**
     * Verbose logging is turned on for debug builds, or when the flag file exists; any error while
     * checking the file leaves debug off.
     */
    private void setDebugLevel() {
        boolean debug = false;
        if (isBuildDebug()) {
            debug = true;
        } else {
            try {
                // A debug.flag file in the app's external cache dir turns on verbose logging
                File flagFile = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().getPath())).append("/Android/data/").append(getPackageName()).append("/cache/").toString(), "debug.flag");
                if (flagFile.exists()) {
                    debug = true;
                }
            } catch (Exception e) {
            }
        }
        // Only raises the level; without debug the logger keeps whatever level it already had.
        if (debug) {
            Logger.setLogLevel(Log.VERBOSE);
        }
    }

    /**
     * Acts only for the one channel value checked below. It scans the APK entries, stops at the
     * first one starting with META-INF/channel_, and appends a validated suffix to the channel.
     */
    private void tryTweakChannel() {
        if ("2345".equals(this.mChannel)) {
            // The channel suffix comes from a META-INF/channel_<suffix> entry in the APK
            ZipFile zip = null;
            String suffix = null;
            try {
                zip = new ZipFile(getApplicationInfo().sourceDir);
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    String name = IntentUtils.normalizeEntryName(entries.nextElement().getName());
                    if (name.startsWith("META-INF/channel_")) {
                        // The prefix itself has no underscore, so the suffix is the third piece:
                        // "META-INF/channel_x_abc" gives "abc", while "META-INF/channel_abc" gives
                        // only two pieces and no suffix.
                        String[] split = name.split("_", 4);
                        if (split != null && split.length >= 3) {
                            suffix = split[2];
                        }
                        break;
                    }
                }
            } catch (Exception e) {
            } finally {
                if (zip != null) {
                    try {
                        zip.close();
                    } catch (Exception e) {
                    }
                }
            }
            // The suffix is accepted only if it has 1 to 49 characters, all ASCII letters, digits
            // or '-'; for example "abc" gives "2345_abc", and "a.b" is rejected.
            if (suffix != null && suffix.length() > 0 && suffix.length() < 50) {
                int length = suffix.length();
                boolean isAlphaNumberic = true;
                for (int i = 0; i < length; i++) {
                    char c = suffix.charAt(i);
                    if ((c < 'a' || c > 'z') && ((c < 'A' || c > 'Z') && ((c < '0' || c > '9') && c != '-'))) {
                        isAlphaNumberic = false;
                        break;
                    }
                }
                if (isAlphaNumberic) {
                    this.mTweakedChannel = new StringBuilder(String.valueOf(this.mChannel)).append("_").append(suffix).toString();
                }
            }
        }
    }

    // Turns a version code into a dotted version, e.g. 123 -> "1.2.3"
    String versionCode2Version(int versionCode, String defaultVersion) {
        try {
            StringBuilder sb = new StringBuilder();
            int versionCode_tmp = versionCode;
            while (versionCode_tmp > 0) {
                sb.insert(0, versionCode_tmp % 10);
                versionCode_tmp /= 10;
                if (versionCode_tmp > 0) {
                    sb.insert(0, ".");
                }
            }
            defaultVersion = sb.toString();
        } catch (Throwable th) {
        }
        return defaultVersion;
    }

    /**
     * Forwards to BaseAppData for the given context.
     */
    @Override
    public void tryInit(Context context) {
        if (Logger.debug()) {
            Logger.d("Non-MessageProcess", "BaseAppData.inst().tryInit");
        }
        BaseAppData.inst().tryInit(context);
    }

    /**
     * Records the last version code before StartupRecorder.init, then starts location setup and
     * the plugin report.
     */
    public void asyncInit() {
        StartupRecorder.setLastVersionCode(MediaAppData.inst().getLastVersionCode());
        StartupRecorder.init(this);
        initGaode();
        reportPluginsInfo();
    }

    public abstract void reportPluginsInfo();

    /**
     * Initialisation whose finish the necessary latch tracks. Network, settings singletons,
     * config, third-party libs, download helper, dialog theme, location, bridges and the splash ad
     * setup run in this order.
     */
    public void asyncInitNecessary() {
        initTtnet();
        initSettingObserver();
        DBTimer.mark();
        TncConfigManager.init(this);
        DBTimer.mark();
        initThirdLibManager();
        DBTimer.mark();
        DownloadAdHelper.initialize(this);
        initDialogTheme();
        DBTimer.mark();
        initLbs();
        DBTimer.mark();
        // All five registrations share one try, so a throw stops the ones after it and is silently
        // dropped.
        try {
            ImageBridge.register();
            UpdateBridge.register();
            AccountBridge.register();
            com.ss.android.account.v2.LoginManagerImpl.register();
            MiscBridge.register();
        } catch (Throwable th) {
        }
        DBTimer.mark();
        Context appContext = getApplicationContext();
        SplashAds.init(appContext);
        SplashAdBuilder builder = SplashAds.getSplashAdBuilder(appContext);
        SplashAdBuilder configuredBuilder = builder.setEventSender(new SplashEventSender(appContext)).setExtras(new SplashExtras()).setLayout(new SplashAdLoader()).enableSkip();
        AbsApplication inst = getInst();
        SplashAdCommonParams commonParams = null;
        // Without an instance the banner mode gets null params.
        if (inst != null) {
            SplashAdCommonParams.Builder paramsBuilder = new SplashAdCommonParams.Builder();
            paramsBuilder.aid = String.valueOf(inst.getAid());
            paramsBuilder.appName = inst.getAppName();
            commonParams = new SplashAdCommonParams(paramsBuilder);
        }
        // 864000000 ms is 10 days.
        configuredBuilder.setBannerMode(commonParams).setDelay(864000000L).setStyle(6);
        // Test channels also get mute and style 2 on builder, applied after the defaults above.
        if (BaseAppData.inst().isTestChannel()) {
            builder.enableMute();
            builder.setStyle(2);
        }
        SplashAds.getSplashAdStyle(appContext).setLogoDrawable(R.drawable.splash_logo).setTheme(R.style.Theme_Splash);
        DBTimer.mark();
    }

    /**
     * Loads optional dependencies by reflection. Each delegate is created only if none is set yet
     * and is kept only if it has the expected type. Every failure is printed or dropped, so
     * startup continues.
     */
    public void dexInject() {
        try {
            AdBridge.register();
            JsonManager jsonManager = JsonManager.getInstance();
            if (jsonManager.converter == null && !TextUtils.isEmpty("com.ss.android.article.base.app.GsonSerializer")) {
                try {
                    Object converter = Class.forName("com.ss.android.article.base.app.GsonSerializer").newInstance();
                    if (converter instanceof JsonConverter) {
                        jsonManager.converter = (JsonConverter) converter;
                    }
                } catch (Throwable e) {
                    new StringBuilder("load GsonDependManager exception: ").append(e);
                    if (Logger.debug()) {
                        // Only with debug logging does a converter load failure become an
                        // exception, and the outer catch then prints it.
                        throw new IllegalArgumentException(e);
                    }
                }
            }
            DexPartyAdapter.loadDexParty(this, WEIBO_CONSUMER_KEY);
            FileCopierManager fileCopierManager = FileCopierManager.getInstance();

            // The file copier and the HTTP cache adapter follow the same pattern, but their
            // failures are never rethrown.
            if (fileCopierManager.delegate == null && !TextUtils.isEmpty("com.ss.android.dex.party.a.a")) {
                try {
                    Object copier = Class.forName("com.ss.android.dex.party.a.a").newInstance();
                    if (copier instanceof FileCopier) {
                        fileCopierManager.delegate = (FileCopier) copier;
                    }
                } catch (Throwable e) {
                    new StringBuilder("load Zip4JDependManager exception: ").append(e);
                }
            }
            AppDependency appDependency = AppDependency.getInstance();
            if (appDependency.delegate == null && !TextUtils.isEmpty("com.ss.android.dex.party.httpresponsecache.HttpResponseCacheDependAdapter")) {
                try {
                    Object dependencyApi = Class.forName("com.ss.android.dex.party.httpresponsecache.HttpResponseCacheDependAdapter").newInstance();
                    if (dependencyApi instanceof AppDependencyApi) {
                        appDependency.delegate = (AppDependencyApi) dependencyApi;
                    }
                } catch (Throwable e) {
                    new StringBuilder("load HttpResponseCacheDependManager exception: ").append(e);
                }
            }
            RenderScriptDependManager.getInstance().loadAdapter();
        } catch (Throwable e4) {
            e4.printStackTrace();
        }
    }

    // Not getDeviceId(): Context has an int getDeviceId() since API 34.
    public String getTelephonyDeviceId() {
        return mDeviceId;
    }

    @Override
    public String getVersion() {
        return this.mVersionName;
    }

    /**
     * Falls back to the base channel while the tweaked one has not been computed yet.
     */
    @Override
    public String getTweakedChannel() {
        return this.mTweakedChannel != null ? this.mTweakedChannel : this.mChannel;
    }

    @Override
    public int getMonitorUpdateVersionCode() {
        return this.mUpdateVersionCode;
    }

    @Override
    public String getMonitorVersion() {
        return this.mVersionName;
    }

    @Override
    public int getMonitorVersionCode() {
        return this.mVersionCode;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getMonitorManifestVersionCode() {
        return this.mManifestVersionCode;
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public int getVersionCode() {
        return this.mVersionCode;
    }

    @Override
    public int getUpdateVersionCode() {
        return this.mUpdateVersionCode;
    }

    @Override
    public String getAppName() {
        return this.mAppName;
    }

    /**
     * The resource label, unlike getAppName, which returns the constructor argument.
     */
    @Override
    public String getStringAppName() {
        return getString(R.string.app_name);
    }

    /**
     * This class carries no A/B data: the A/B getters return null, and the flag returns 0.
     */
    @Override
    public String getAbClient() {
        return null;
    }

    @Override
    public String getAbGroup() {
        return null;
    }

    @Override
    public long getAbFlag() {
        return 0;
    }

    @Override
    public String getAbFeature() {
        return null;
    }

    @Override
    public String getAbVersion() {
        return null;
    }

    @Override
    public int getAid() {
        return this.mAid;
    }

    @Override
    public String getFeedbackAppKey() {
        return this.mFeedbackKey;
    }

    /**
     * The base channel without any APK suffix.
     */
    @Override
    public String getChannel() {
        return this.mChannel;
    }

    @Override
    public String getManifestVersion() {
        return this.mManifestVersion;
    }

    @Override
    public int getManifestVersionCode() {
        return this.mManifestVersionCode;
    }

    /**
     * Does nothing when the context or map is null. Otherwise a non-empty string fetched for the
     * context is parsed into the caller's map, and failures are ignored.
     */
    @Override
    public void getSSIDs(Context context, Map<String, String> ssids) {
        if (Logger.debug()) {
            Logger.d("NetUtil", "getSSIDs");
        }
        if (context != null && ssids != null) {
            if (Logger.debug()) {
                Logger.d("PushService", "getSSIDs start");
            }
            try {
                String cookie = android.arch.a.a.c.a(context, 1);
                if (!StringUtils.isEmpty(cookie)) {
                    StringUtils.stringToMap(cookie, ssids);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The order matters: push and multidex come before super.onCreate, identity fields before
     * network and AppLog, and the main-process extras only after configAppLog.
     */
    @Override
    public void onCreate() {
        sApp = this;
        DBTimer.mark();
        // The push process suffix is set before any process check, so the checks below can use it.
        IntentUtils.setPushProcessSuffix(":pushservice");
        shrinkAsyncTaskThreadPool();
        boolean isMainProcess = IntentUtils.isMainProcess(this);
        if (isMainProcess) {
            AppLaunchStat.onMainProcessCreate(this);
        }
        String curProcessName = IntentUtils.getCurProcessName(getApplicationContext());
        initPush();
        // The main process injects with false; push, remote and ad processes inject with true; any
        // other process skips injection.
        if (isMainProcess) {
            installMultiDex(false);
        } else if (curProcessName.endsWith(":pushservice") || curProcessName.endsWith(":push") || curProcessName.endsWith(":remote") || curProcessName.endsWith(":ad")) {
            installMultiDex(true);
        }
        setDebugLevel();
        DBTimer.mark();
        AppLaunchStat.beforeApplicationCreate(this, isMainProcess);
        // The superclass onCreate sits between the before and after launch-stat calls, so its time
        // is measured separately.
        super.onCreate();
        DBTimer.mark();
        AppLaunchStat.afterApplicationCreate(this, isMainProcess);
        // Turns HTTP keep-alive off for the whole process before the network stack is initialised.
        System.setProperty("http.keepAlive", "false");
        if (Logger.debug()) {
            Logger.d("Process", new StringBuilder(" pid = ").append(String.valueOf(android.os.Process.myPid())).append(" ").append(curProcessName).toString());
        }
        initDeviceIdAndVersionInfo();
        DBTimer.mark();
        AccountSession.init(this);
        DBTimer.mark();
        // initTtnet runs here in every process, and asyncInitNecessary calls it again on the
        // worker thread in the main process.
        initTtnet();
        DBTimer.mark();
        SpipeCore.setAppId(this.mSdkAppId);
        configAppLog();
        DBTimer.mark();
        // Only the main process starts the async tasks, so the executor and latch exist only
        // there.
        if (isMainProcess) {
            asyncInitInMainProcess();
        }
        DBTimer.mark();
        try {
            // Wrap the callback of ActivityThread's main handler
            ReflectHelper activityThread = ReflectHelper.on(Class.forName("android.app.ActivityThread")).call("currentActivityThread");
            if (activityThread != null) {
                Handler handler = (Handler) activityThread.get("mH", new Class[]{Class.forName("android.app.ActivityThread$H")}).object;
                if (handler != null) {
                    ReflectHelper mHHelper = ReflectHelper.on(handler);
                    Handler.Callback callback = (Handler.Callback) mHHelper.get("mCallback", new Class[]{Handler.Callback.class}).object;
                    // The wrapper keeps the original callback, so that callback still gets
                    // messages; any reflection failure is only printed.
                    mHHelper.set("mCallback", new ExceptionSafeHandlerCallback(handler, callback));
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        DBTimer.mark();
        // The message process registers this object as the AppLog init callback and returns,
        // skipping the monitor and push-config steps below.
        if (IntentUtils.isMessageProcess(this)) {
            if (Logger.debug()) {
                Logger.d("MessageProcess", curProcessName + " start");
            }
            android.arch.a.a.c.h(this);
            AppLogParams.setInitCallback((AppLogParams.InitCallback) this);
            return;
        }
        DBTimer.mark();
        // Only the main process provides version info to the monitor and runs the push-config
        // main-process setup.
        if (isMainProcess) {
            MonitorHeaderInfo.setVersionInfoProvider(this);
            DBTimer.mark();
        }
        if (isMainProcess) {
            PushConfigManager.getInstance().initOnMainProcess();
            DBTimer.mark();
            AppLaunchStat.onApplicationCreateEnd(this);
            DBTimer.mark();
        }
    }

    /**
     * Lazily opens the lite settings file once; the check inside the lock stops two threads from
     * both opening it.
     */
    protected SharedPreferences getSettingSp() {
        if (this.mSettingSp == null) {
            synchronized (this) {
                if (this.mSettingSp == null) {
                    this.mSettingSp = getSharedPreferences("tt_lite_app_setting", Context.MODE_PRIVATE);
                }
            }
        }
        return this.mSettingSp;
    }

    /**
     * If the checkbox was never selected, network access is switched off; hiding the settings
     * notification marks push as confirmed. Any error skips the remaining steps.
     */
    protected void initPushAllowSettings() {
        try {
            if (!BaseAppData.getSelectCheckBox(getApplicationContext()) && BaseAppData.getAllowNetwork(getApplicationContext())) {
                BaseAppData.setAllowNetwork(getApplicationContext(), false);
            }
            if (!sShowSettingsNotifyEnable) {
                BaseAppData.setConfirmPush(getApplicationContext(), true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Touches each settings singleton so that it is created now; the login prompt singleton also
     * receives the application context.
     */
    protected void initSettingObserver() {
        PushConfigManager.getInstance();
        FeedbackSettings.getInstance();
        MonitorConfigManager.getInstance();
        WeixinLoginPrompt.getInstance();
        WeixinLoginPrompt.getInstance().context = getApplicationContext();
        ActionDataStore.getInstance();
    }

    protected void initTtnet() {
        CronetHelper.initCronet(this);
    }

    /**
     * Any failure, including a missing service or permission, leaves mDeviceId as it was.
     */
    public void initDeviceId() {
        try {
            mDeviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
        }
    }

    public void initThirdLibManager() {
        try {
            new ThirdLibManager();
        } catch (Exception e) {
        }
    }

    /**
     * Only the main process reports the level and trims the image cache, and only when Picasso is
     * the image loader.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.d("Application", "onTrimMemory level-" + level);
        if (IntentUtils.isMainProcess(this)) {
            MonitorReporter.reportEvent("on_trim_mem", level, null);
            if (ImageConfig.usePicasso()) {
                if (!BaseAppData.isAvailable() || !BaseAppData.inst().isAppForeground()) {
                    // In the background or before app data exists, capacity shrinks by level: up
                    // to 20 gives 4, 21 to 40 gives 8, above 40 gives 100.
                    int trimLevel = 4;
                    if (level > 20) {
                        if (level <= 40) {
                            trimLevel = 8;
                        } else {
                            trimLevel = 100;
                        }
                    }
                    Picasso.get(this).trimCacheCapacity(trimLevel);
                } else if (level <= 5) {
                    Picasso.get(this).trimCacheContents(1);
                } else if (level <= 10) {
                    Picasso.get(this).trimCacheContents(2);
                } else if (level > 15) {
                    Picasso.get(this).trimCacheContents(100);
                } else {
                    Picasso.get(this).trimCacheContents(4);
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.d("Application", "onLowMemory");
        MonitorReporter.reportEvent("on_low_mem", 0, null);
    }

    /**
     * In the ad process on API levels below KITKAT, a non-empty name is prefixed, so "ads.db"
     * opens as "ad_ads.db". Every other case opens the name unchanged.
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        if (Logger.debug()) {
            Logger.d("AdService", "openOrCreateDatabase name = " + name);
        }
        String curProcessName = IntentUtils.getCurProcessName(this);
        if (!(StringUtils.isEmpty(curProcessName) || StringUtils.isEmpty(name) || !curProcessName.endsWith(":ad") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
            name = new StringBuilder("ad_").append(name).toString();
            if (Logger.debug()) {
                Logger.d("AdService", "openOrCreateDatabase new name = " + name);
            }
        }
        return super.openOrCreateDatabase(name, mode, factory);
    }

    /**
     * Sets the shared AsyncTask pool to 3 core and 5 maximum threads; if the executor is not a
     * ThreadPoolExecutor it is left alone, and errors are printed.
     */
    void shrinkAsyncTaskThreadPool() {
        try {
            Object executor = AsyncTask.THREAD_POOL_EXECUTOR;
            if (executor instanceof ThreadPoolExecutor) {
                ThreadPoolExecutor threadPool = (ThreadPoolExecutor) executor;
                threadPool.setCorePoolSize(3);
                threadPool.setMaximumPoolSize(5);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Releases PushConfigManager.initLatch before starting AppInitThread, so code waiting on that
     * latch does not wait for the thread.
     */
    public void delayInit() {
        PushConfigManager.initLatch.countDown();
        new AppInitThread(this).start();
    }

    /**
     * Ignores a null or empty URL. Otherwise it records the open as an event with the URL in a
     * JSON object, then opens the scheme on mExitHandler's looper.
     */
    @Override
    public void handleOpenUrl(String url) {
        new StringBuilder("handleOpenUrl() called with: openUrl = [").append(url).append("]");
        if (!TextUtils.isEmpty(url)) {
            try {
                JSONObject js = new JSONObject();
                js.put("url", url);
                android.arch.a.a.c.a(this, "local_http_server", "handle_open_url", -1L, -1L, js);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.mExitHandler.post(new SchemeOpenRunnable(this, url));
        }
    }

    /**
     * From API 33, registration passes RECEIVER_NOT_EXPORTED, so only the app itself can send the
     * kill broadcast; failures go to Logger.throwException.
     */
    public void registerKillApplicationReceiver() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(new KillApplicationReceiver(), new IntentFilter("com.ss.android.newmedia.killApplication"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(new KillApplicationReceiver(), new IntentFilter("com.ss.android.newmedia.killApplication"));
            }
        } catch (Throwable t) {
            Logger.throwException(t);
        }
    }

    /**
     * sIsMultiDexInstalled is set once dexInject returns.
     */
    public void installMultiDex(boolean isBgApp) {
        try {
            dexInject();
            sIsMultiDexInstalled = true;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * When sExitByKillProcess is true, posts ProcessKiller to mExitHandler rather than running it
     * inside onReceive.
     */
    final class KillApplicationReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (NewMediaApplication.sExitByKillProcess) {
                mExitHandler.post(new ProcessKiller());
            }
        }
    }
}
