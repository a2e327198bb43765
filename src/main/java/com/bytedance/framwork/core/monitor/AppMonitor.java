/*
 * Collects app performance data and acts as the config, network client and storage config of the
 * monitoring log pipeline. initInstance builds one instance. Its constructor fills in device and
 * version fields, restores the last cached server config through applyConfig and requests fresh
 * settings, and onSettingsFetched applies and caches later replies. periodicCheck ends the busy
 * backoff, samples memory and CPU, reports storage once, checks free disk every ten minutes and
 * lets settings refresh. post sends batches, starts debug, local and file uploads asked for in the
 * reply, and enters backoff on 503 or 509. The volatile settings written by applyConfig feed the
 * getters, and getInstance hides the instance until some config has loaded.
 */
package com.bytedance.framwork.core.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.article.common.monitor.RequestRecord;
import com.bytedance.article.common.monitor.block.BlockMonitor;
import com.bytedance.article.common.monitor.block.BlockReportListener;
import com.bytedance.article.common.monitor.cpu.CpuRecord;
import com.bytedance.article.common.monitor.debug.DebugLogUploadTask;
import com.bytedance.article.common.monitor.debug.DebugLogUploader;
import com.bytedance.article.common.monitor.file.FileUploadTask;
import com.bytedance.article.common.monitor.file.FileUploader;
import com.bytedance.article.common.monitor.local.LocalLogUploader;
import com.bytedance.frameworks.baselib.log.LogSender;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;
import com.bytedance.frameworks.core.monitor.LogReportManager;
import com.bytedance.frameworks.core.monitor.StoreConfig;
import com.bytedance.frameworks.core.monitor.config.ConfigManager;
import com.bytedance.framwork.core.monitor.MonitorConfig;
import com.bytedance.frameworks.core.monitor.model.LogQuery;
import com.bytedance.frameworks.core.monitor.model.VersionInfo;
import com.bytedance.frameworks.core.monitor.HttpResponse;
import com.bytedance.frameworks.core.monitor.ReportNetworkClient;
import com.bytedance.frameworks.core.monitor.ReporterRegistry;
import com.bytedance.frameworks.core.monitor.store.LogStore;
import com.bytedance.frameworks.core.thread.TaskRunner;
import com.bytedance.framwork.core.trace.CategoryListFragment;
import com.bytedance.framwork.core.trace.TraceLogManager;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.newmedia.BaseAppData;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppMonitor implements MonitorConfig, ReportNetworkClient, StoreConfig {
    private static volatile boolean initialized;
    /**
     * True once a config has been applied from the local cache or from the network. getInstance
     * returns null until then.
     */
    static volatile boolean configLoaded;
    /**
     * The one instance, created under the class lock in initInstance.
     */
    private static volatile AppMonitor instance;
    // 监控上报域名
    private static final List<String> collectUrls = new ArrayList<String>(
            Arrays.asList("http://collect-a.example/monitor/collect/",
                    "http://collect-b.example/monitor/collect/",
                    "http://collect-c.example/monitor/collect/",
                    "http://collect-d.example/monitor/collect/"));
    // 监控配置拉取域名
    static List<String> settingsUrls = new ArrayList<String>(
            Arrays.asList("http://collect-a.example/monitor/appmonitor/v2/settings",
                    "http://settings-b.example/monitor/appmonitor/v2/settings"));
    /**
     * Copy-on-write, so periodicCheck can iterate the listeners while addListener adds to them
     * without a ConcurrentModificationException.
     */
    private static volatile List<MonitorTickListener> listeners = new CopyOnWriteArrayList<MonitorTickListener>();
    
    /**
     * Static flag. The constructor sets it when more than 24 hours have passed since the stored
     * daily time, and the next applyConfig clears it after sending message 15.
     */
    private static boolean dailyCountReset = false;
    /**
     * Wall-clock milliseconds of the last settings request, loaded from and saved to the
     * "monitor_config" preferences. A value of 0 makes the first refreshSettings due at once.
     */
    private volatile long configRefreshTime = 0;
    /**
     * The black list as plain names and as patterns, both read from "api_black_list" and used by
     * isApiBlocked.
     */
    private volatile List<String> apiBlackList;
    private volatile List<Pattern> apiBlackListPatterns;
    /**
     * The same name and pattern pair for the allow list used by isApiAllowed.
     */
    private volatile List<String> apiAllowList;
    private volatile List<Pattern> allowListPatterns;
    /**
     * Hosts from "report_host_new". Null makes getReportUrls fall back to the built-in list.
     */
    private volatile List<String> reportHosts;
    /**
     * Image hosts that isImageAllowed compares against, ignoring case.
     */
    private volatile List<String> imageAllowList;
    /**
     * Seconds between settings requests. refreshSettings raises it to at least 600 before each
     * check.
     */
    private volatile long settingInterval;
    /**
     * Polling, batch, retry and failure-base settings. The getters substitute 120, 100, 4 and 15
     * when these are zero or negative.
     */
    private volatile int pollingInterval;
    private volatile int onceMaxCount;
    private volatile int maxRetryCount;
    private volatile int reportFailBaseTime;
    public volatile int disableReportError;
    public volatile int enableNetStats;
    private volatile int commonMonitorSwitch = 1;
    private volatile int debugRealSwitch;
    private volatile int storeTraceLog;
    /**
     * Key sets sent by the server. Only whether a key is present matters to isLogTypeAllowed and
     * isServiceAllowed.
     */
    private volatile JSONObject allowLogType;
    private volatile JSONObject allowServiceName;
    /**
     * Built on first use by getChannels.
     */
    private List<String> channels;
    /**
     * The 17 log types of the "monitor" service, returned by getTypesForService.
     */
    private List<String> monitorTypes = Arrays.asList(
            "timer",
            "count",
            "debug_real",
            "disk",
            "memory",
            "cpu",
            "fps",
            "traffic",
            "start",
            "page_load",
            "image_monitor",
            "api_all",
            "api_error",
            "common_log",
            "service_monitor",
            "performance_monitor",
            "ui_action"
    );
    /**
     * When it is 1, periodicCheck turns log sending back on once any backoff has passed.
     */
    private volatile int logSendSwitch = 1;
    /**
     * Seconds; getMoreChannelStopInterval turns it into milliseconds.
     */
    private volatile long moreChannelStopInterval;
    /**
     * Together with serviceBusy, it decides isReportBlocked.
     */
    private volatile boolean logRemoveSwitch;
    /**
     * Returned as it is by getMaxSaveCount, and 0 until a config is applied.
     */
    private volatile long maxSaveCount;
    /**
     * Read only in the constructor, where 1 starts the trace module.
     */
    private volatile int traceModuleSwitch;
    /**
     * Per-file size limit handed to TraceLogManager when it is above 10. At 10 or less, the plain
     * init is used.
     */
    private volatile long everyFileLimitedSize = 0;
    /**
     * Must be 1 for startTraceUpload to queue its task.
     */
    private volatile int uploadTraceLogSwitch = 0;
    /**
     * Backoff state. post sets it on a 503 or 509 reply, and periodicCheck clears it once
     * backoffDuration milliseconds have passed since serviceBusyTime.
     */
    private volatile boolean serviceBusy;
    private volatile long serviceBusyTime = 0;
    private volatile long backoffDuration = 0;
    /**
     * Busy replies since the last successful post. Its value picks a wait of 5, 15 or 30 minutes.
     */
    private volatile int backoffCount = 0;
    /**
     * Taken from context.getApplicationContext() in the constructor.
     */
    public Context appContext;
    /**
     * The caller's own JSONObject. The constructor adds device and version fields to it, and
     * getConfig returns it.
     */
    private JSONObject config;
    /**
     * Non-null enables the session id in getSessionId and the common params copy in the
     * constructor.
     */
    private CommonParams commonParamsProvider;
    /**
     * Query parameters that buildUrl appends to every report URL. The constructor fills in the
     * missing keys from config.
     */
    Map<String, String> extraParams = new HashMap<>();
    
    /**
     * 是否加密日志。
     */
    volatile boolean monitorEncryptSwitch = true;

    /**
     * 最小剩余存储阀值 单位MB
     */
    private volatile long minFreeDisk;

    /**
     * 采样间隔
     */
    public volatile long imageSampleInterval = 0;
    /**
     * periodicCheck clears it when free space on the data partition drops below minFreeDisk MB.
     * applyConfig sets it again from "local_monitor_switch".
     */
    public volatile boolean localMonitorSwitch = true;
    /**
     * Time of the last free-disk check, which limits that check to once every 10 minutes.
     */
    private long lastDiskCheckTime = 0;
    /**
     * 是否上传调试日志
     *
     */
    private volatile boolean uploadDebugSwitch;
    /**
     * 是否开启文件上传
     *
     */
    private volatile boolean uploadFileSwitch;
    // 文件上传url
    public volatile String fileUploadUrl;
    /**
     * Local log store. Its reportManager's handler takes the numbered messages this class sends.
     */
    public LogStore event;
    /**
     * Keeps the storage report to one per instance.
     */
    private volatile boolean storageReported;
    /**
     * Uploaders whose context and state the reply handling in post uses.
     */
    private volatile DebugLogUploader debugLogUploader;
    private volatile FileUploader fileUploader;
    private volatile LocalLogUploader localLogUploader;
    // 卡顿监控时间间隔
    public volatile long catonInterval;
    /**
     * CPU监控状态
     */
    private RefreshRunnable cpuMonitor;
    /**
     * 内存监控状态
     */
    private MemoryMonitor memoryMonitor;
    /**
     * 流量监控状态
     */
    public TrafficMonitor trafficMonitor;
    /**
     * Set by applyConfig from "allow_metric_type". null when the key is absent.
     */
    public volatile JSONObject allowMetricType;

    /**
     * Fills device and version data into config and builds extraParams. It then registers itself
     * with ConfigManager and ReporterRegistry, creates the store, uploaders and monitors, applies
     * the cached config, and requests fresh settings.
     */
    private AppMonitor(Context context, JSONObject config, CommonParams paramsProvider) {
        initialized = true;
        appContext = context.getApplicationContext();
        this.config = config;
        try {
            // These keys are set on every run, replacing caller values. version_name, version_code
            // and package are filled in only when the caller left them empty.
            this.config.put("os", "Android");
            this.config.put("device_platform", "android");
            this.config.put("os_version", Build.VERSION.RELEASE);
            this.config.put("os_api", Build.VERSION.SDK_INT);
            this.config.put("device_model", Build.MODEL);
            this.config.put("device_brand", Build.BRAND);
            this.config.put("device_manufacturer", Build.MANUFACTURER);
            PackageInfo packageInfo = null;
            if (TextUtils.isEmpty(this.config.optString("version_name"))) {
                // The package info is fetched at most once and reused for version_code. A failure
                // jumps to the catch and leaves the remaining fields unset.
                packageInfo = appContext.getPackageManager().getPackageInfo(
                        appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                this.config.put("version_name", packageInfo.versionName);
            }
            if (TextUtils.isEmpty(this.config.optString("version_code"))) {
                if (packageInfo == null) {
                    packageInfo = appContext.getPackageManager().getPackageInfo(
                            appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                }
                this.config.put("version_code", packageInfo.versionCode);
            }
            if (TextUtils.isEmpty(this.config.optString("package"))) {
                this.config.put("package", appContext.getPackageName());
            }
        } catch (Exception e){
            // ingore
        }
        this.commonParamsProvider = paramsProvider;
        if (this.commonParamsProvider != null) {
            CommonParams.getCommonParams();
            extraParams = CommonParams.getCommonParams();
        }
        // Each key is taken from config only when the common params lack it. A key missing from
        // config gives "" through optString.
        if (!extraParams.containsKey("aid")) {
            extraParams.put("aid", this.config.optString("aid"));
        }
        if (!extraParams.containsKey("device_id")) {
            extraParams.put("device_id", this.config.optString("device_id"));
        }
        if (!extraParams.containsKey("device_platform")) {
            extraParams.put("device_platform", "android");
        }
        if (!extraParams.containsKey("update_version_code")) {
            extraParams.put("update_version_code", this.config.optString("update_version_code"));
        }
        if (!extraParams.containsKey("version_code")) {
            extraParams.put("version_code", this.config.optString("version_code"));
        }
        if(!extraParams.containsKey("channel")){
            extraParams.put("channel", this.config.optString("channel"));
        }
        ConfigManager.setConfig(this);
        ReporterRegistry.setDefaultClient(this);
        LogSender.setMonitor(new aggrType());
        event = new LogStore(context.getApplicationContext(), this);

        debugLogUploader = new DebugLogUploader(context);
        this.fileUploader = new FileUploader(context);
        this.localLogUploader = new LocalLogUploader(context);
        // These objects must exist before the cached config is applied below, because applyConfig
        // writes the CPU, memory and traffic settings into them.
        this.cpuMonitor = new RefreshRunnable();
        this.memoryMonitor = new MemoryMonitor(context);
        this.trafficMonitor = new TrafficMonitor(context);
        SharedPreferences sp = appContext.getSharedPreferences("monitor_config", Context.MODE_PRIVATE);
        String config_str = sp.getString("monitor_net_config", null);
        configRefreshTime = sp.getLong("monitor_configure_refresh_time", 0);
        dailyReportTime = sp.getLong(KEY_DAILY_REPORT_TIME, 0);
        long cTime = System.currentTimeMillis();
        // Example: a stored time more than 86,400,000 ms ago, or 0 on the first run, marks the
        // daily count for reset and stores the current time as the new daily time.
        if ((cTime - dailyReportTime) > 24 * 60 * 60 * 1000) {
            dailyCountReset = true;
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(KEY_DAILY_REPORT_TIME, cTime);
            editor.apply();
        }
        if (config_str != null && !TextUtils.isEmpty(config_str)) {
            try {
                // The flag is set before parsing, so it stays true even when the cached string is
                // not valid JSON.
                configLoaded = true;
                applyConfig(new JSONObject(config_str));
            } catch (Exception e){
                Log.e("monitor_config", "配置信息读取失败");
            }
        }
        // 初始化 trace 模块
        if (traceModuleSwitch == 1) {
            if (everyFileLimitedSize <= 10) {
                TraceLogManager.init(appContext);
            } else {
                TraceLogManager.init(appContext, everyFileLimitedSize);
            }
            TraceLogManager.getInstance().commonInfo = this.config;
            startTraceUpload();
        }
        // 拉取配置
        refreshSettings();
        // 初始化版本信息
        if (this.event != null) {
            try {
                // The four version strings go to the report manager as message 2. Nothing is sent
                // when the store has no report manager.
                VersionInfo version = new VersionInfo(this.config.optString("version_code"),
                        this.config.optString("version_name"),
                        this.config.optString("manifest_version_code"),
                        this.config.optString("update_version_code"));
                LogStore store = this.event;
                if (store.reportManager != null) {
                    LogReportManager reportManager = store.reportManager;
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = version;
                    reportManager.handler.sendMessage(message);
                }
            } catch (Exception ex) {
                // ignore
            }
        }
    }

    /**
     * UTF-8, the only encoding used here, is one that every Java platform must support, so these
     * callers never reach the IllegalArgumentException.
     */
    private static String urlEncode(String value, String encoding) {
        try {
            return URLEncoder.encode(value, encoding);
        } catch (UnsupportedEncodingException uee) {
            throw new IllegalArgumentException(uee);
        }
    }

    /**
     * Null and already-added listeners are ignored. The list is static, and nothing in this class
     * removes entries.
     */
    public static void addListener(MonitorTickListener listener) {
        try {
            if (listener == null) {
                return;
            }
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * 应用拉取到的配置并缓存到本地
     */
    static void onSettingsFetched(AppMonitor manager, JSONObject response) {
        // An empty response changes nothing. A response without a "data" object throws inside the
        // try, so nothing is applied or cached.
        if (response.length() > 0) {
            try {
                manager.applyConfig(response.getJSONObject("data"));
                SharedPreferences.Editor editor = manager.appContext
                        .getSharedPreferences("monitor_config", Context.MODE_PRIVATE).edit();
                editor.putLong("monitor_configure_refresh_time", System.currentTimeMillis());
                editor.putString("monitor_net_config", response.getJSONObject("data").toString());
                editor.apply();
                // Here only the first load notifies MonitorManager. initInstance also notifies on
                // every call made while configLoaded is true.
                if (!configLoaded) {
                    configLoaded = true;
                    MonitorManager.getInstance().onConfigLoaded();
                }
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    /**
     * Synchronized on the instance, so a cached apply and a fetched apply run one after the other
     * rather than interleaving.
     */
    private synchronized void applyConfig(JSONObject config) {
        if (config != null && config.length() > 0) {
            // api 黑名单
            apiBlackList = android.arch.a.a.c.a(config, "api_black_list");
            apiBlackListPatterns = android.arch.a.a.c.b(config, "api_black_list");

            // api 白名单
            apiAllowList = android.arch.a.a.c.a(config, "api_allow_list");
            allowListPatterns =
                    android.arch.a.a.c.b(config, "api_allow_list");

            // 图片 白名单
            imageAllowList = android.arch.a.a.c.a(config, "image_allow_list");
            
            // 上报域名
            List<String> hosts = new ArrayList<>();
            try {
                JSONArray arr = config.optJSONArray("report_host_new");
                if (arr != null && arr.length() > 0) {
                    int len = arr.length();
                    for (int i = 0; i < len; i++) {
                        String host = arr.getString(i);
                        // A host is kept only when it is non-empty and has a dot after its first
                        // character: "a.b" passes, while ".b" and "ab" do not.
                        if (!TextUtils.isEmpty(host) && host.indexOf('.') > 0) {
                            hosts.add(host);
                        }
                    }
                }
            } catch (Exception e) {
                // ignore
            }
            // An empty result clears reportHosts, so getReportUrls falls back to the built-in
            // list.
            if (!hosts.isEmpty()) {
                reportHosts = hosts;
            } else {
                reportHosts = null;
            }
            // Defaults are in seconds, and 1200 is the default here. refreshSettings keeps the
            // value at 600 or more.
            settingInterval = config.optLong("fetch_setting_interval", 20 * 60);
            pollingInterval = config.optInt("polling_interval", 120);
            onceMaxCount = config.optInt("once_max_count", 100);
            maxRetryCount = config.optInt("max_retry_count", 4);
            reportFailBaseTime = config.optInt("report_fail_base_time", 15);
            disableReportError = config.optInt("disable_report_error", 0);
            enableNetStats = config.optInt("enable_net_stats", 0);
            commonMonitorSwitch = config.optInt("common_monitor_switch", 1);
            debugRealSwitch = config.optInt("debug_real_switch", 1);
            logSendSwitch = config.optInt("log_send_switch", 1);
            moreChannelStopInterval = config.optLong("more_channel_stop_interval", 30 * 60);
            logRemoveSwitch = config.optBoolean("log_remvove_switch", false);
            allowLogType = config.optJSONObject("allow_log_type");
            allowMetricType = config.optJSONObject("allow_metric_type");
            allowServiceName = config.optJSONObject("allow_service_name");
            traceModuleSwitch = config.optInt("is_init_trace_module_switch", 1);
            everyFileLimitedSize = config.optLong("every_file_limited_size", 0);
            uploadTraceLogSwitch = config.optInt("upload_trace_log_switch", 0);
            storeTraceLog = config.optInt("store_trace_log", 1);
            monitorEncryptSwitch = config.optBoolean("monitor_encrypt_switch", true);
            imageSampleInterval = config.optLong("image_sample_interval", 120);
            // A newly applied config turns debug uploads back on after post switched them off on a
            // busy reply.
            uploadDebugSwitch = config.optBoolean("upload_debug_switch", true);
            uploadFileSwitch = config.optBoolean("upload_file_switch", true);
            fileUploadUrl = config.optString("file_upload_url", null);
            catonInterval = config.optLong("caton_interval", 70);
            // CPU intervals are replaced only by positive values. The memory interval is taken as
            // given.
            long interval = config.optLong("cpu_monitor_interval", 300);
            long sI = config.optLong("cpu_sample_interval", 60);
            RefreshRunnable cpuMonitor = this.cpuMonitor;
            if (interval > 0) {
                cpuMonitor.monitorInterval = interval;
            }
            if (sI > 0) {
                cpuMonitor.sampleInterval = sI;
            }
            long chkIntevl = config.optLong("mem_monitor_interval", 30);
            memoryMonitor.checkInterval = chkIntevl;
            boolean stat = config.optBoolean("android_collect_traffic_switch", true);
            trafficMonitor.collectTrafficEnabled = stat;
            maxSaveCount = config.optLong("monitor_log_max_save_count", 40000);
            minFreeDisk = config.optLong("local_monitor_min_free_disk", 150);
            localMonitorSwitch = config.optBoolean("local_monitor_switch", true);
            if (event != null) {
                LogStore store = this.event;
                if (store.reportManager != null) {
                    LogReportManager reportManager = store.reportManager;
                    Message message = Message.obtain();
                    // After each apply, message 8 goes to the store's report manager.
                    message.what = 8;
                    reportManager.handler.sendMessage(message);
                }
            }
            // Trace upload is tried again after each apply, so a newly set upload_trace_log_switch
            // takes effect without a restart.
            startTraceUpload();
            // The daily reset is used up by the first apply that sees the flag. It sends message
            // 15 with arg1 set to 1 when "local_monitor_count_day" is an allowed service.
            if (dailyCountReset) {
                dailyCountReset = false;
                LogStore store = this.event;
                boolean countAllowed = isServiceAllowed("local_monitor_count_day");
                if (store.reportManager != null) {
                    LogReportManager reportManager = store.reportManager;
                    Message message = Message.obtain();
                    message.what = 15;
                    message.arg1 = countAllowed ? 1 : 0;
                    reportManager.handler.sendMessage(message);
                }
            }

        } else {
            // A null or empty config clears only the API lists and report hosts. Every other
            // setting keeps its last value.
            apiBlackList = null;
            apiAllowList = null;
            reportHosts = null;
        }
    }

    /**
     * Shallow merge: each top-level key of patch replaces the same key in src. Example: src
     * {a:1,b:2} with patch {b:3} becomes {a:1,b:3}. A null src or an empty patch does nothing.
     */
    public static void mergeJson(JSONObject src, JSONObject patch) {
        if (src == null) {
            return;
        }
        if (patch == null) {
            return;
        }
        if (patch.length() <= 0) {
            return;
        }
        try {
            Iterator<String> iterator = patch.keys();
            while (iterator.hasNext()) {
                String next = iterator.next();
                src.put(next, patch.get(next));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化上报&配置更新模块
     *
     * @param context Context 请传入application context
     * @param config  通用参数，不能为空
     * @return 是否配置成功
     */
    @Deprecated
    public static boolean init(Context context, JSONObject config, CommonParams paramsProvider) {
        // Returns false only when no instance exists yet and config is empty.
        return initInstance(context, config, paramsProvider);
    }

    private static boolean initInstance(@NonNull Context context, @NonNull JSONObject config, @NonNull CommonParams paramsProvider) {
        // Double-checked creation on the volatile field. Once an instance exists, later calls
        // ignore their arguments and return true.
        if (instance == null) {
            synchronized (AppMonitor.class) {
                if (instance == null) {
                    if (config.length() <= 0) {
                        return false;
                    }
                    instance = new AppMonitor(context, config, paramsProvider);
                }
            }
        }
        // Runs on every call while a config is loaded, not only the first.
        if (configLoaded) {
            MonitorManager.getInstance().onConfigLoaded();
        }
        AppMonitor manager = instance;
        try {
            // On API 21 and later, the block monitor is started once per process. It registers an
            // "exception" report listener, creates its sampler and installs its printer as the
            // main looper's message logging.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                BlockMonitor monitor = BlockMonitor.getInstance();
                if (!BlockMonitor.started) {
                    BlockMonitor.started = true;
                    monitor.reportListener = new BlockReportListener(monitor);
                    ReporterRegistry.register("exception", monitor.reportListener);
                    BlockMonitor.sampler = BlockMonitor.createSampler();
                    Looper.getMainLooper().setMessageLogging(BlockMonitor.printer);
                }
            }
        } catch (Throwable t) {
            // ignore
        }
        return true;
    }

    /**
     * Null until configLoaded, even after initInstance has created the instance.
     */
    public static AppMonitor getInstance() {
        return configLoaded ? instance : null;
    }

    @VisibleForTesting
    private void refreshSettings() {
        // Example: with no config applied, settingInterval is 0 and becomes 600 seconds. The
        // config default of 1200 stays 1200.
        if (this.settingInterval < 10 * 60) {
            this.settingInterval = 10 * 60; // 最短时间10分钟
        }
        // With configRefreshTime at 0, the elapsed seconds are huge, so the first call ever is due
        // as soon as the b.c check passes.
        boolean cooled = ((System.currentTimeMillis() - configRefreshTime) / 1000
                > settingInterval);
        if (cooled && android.arch.lifecycle.b.c(appContext)) {
            synchronized (AppMonitor.class) {
                // The time is stamped before the task runs, so a failed request still waits a full
                // interval before the next one.
                configRefreshTime = System.currentTimeMillis();
            }
            try {
                TaskRunner.getInstance();
                // The task goes to TaskRunner. A failure to queue it is swallowed, and the stamped
                // time still stands.
                TaskRunner.execute(new TouchInterceptListener(this));
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    /* 开启时上传 trace 日志 */
    private void startTraceUpload() {
        // Needs the switch at 1 and an existing TraceLogManager instance.
        if (uploadTraceLogSwitch == 1 && TraceLogManager.getInstance() != null) {
            try{
                TaskRunner.getInstance();
                TaskRunner.execute(new CategoryListFragment());
            } catch (Throwable th){

            }
        }
    }

    @Override
    public final HttpResponse post(String url, byte[] data, String contentType) {
        // statusCode becomes 200 whenever the call returns. A throw sets it to the
        // HttpResponseException code, or -1 for any other error.
        HttpResponse response = new HttpResponse();
        JSONObject resp;
        try {
            // Sends data GZIP-compressed to buildUrl(url), passing monitorEncryptSwitch along.
            byte[] result = android.arch.lifecycle.b.a(buildUrl(url), data, com.bytedance.common.utility.NetworkUtils.CompressType.GZIP,
                    contentType, monitorEncryptSwitch);
            // Any returned reply resets the backoff ladder, so the next busy reply waits 5 minutes
            // again.
            backoffCount = 0;
            backoffDuration = 0;
            response.statusCode = 200;
            // The reply must be JSON. A parse failure lands in the outer catch, and the status
            // becomes -1 even though the request returned.
            resp = new JSONObject(new String(result));
            // 发送调试日志 附加层
            try {
                // 请求调试 debug
                if (resp.length() > 0) {
                    JSONObject configs = resp.optJSONObject("configs");
                    if (configs != null && configs.length() > 0) {
                        JSONObject debug_settings = configs.optJSONObject("debug_settings");
                        // Debug requests are ignored while uploadDebugSwitch is off. A busy reply
                        // turns it off until the next applied config.
                        if (debug_settings != null && debug_settings.length() > 0 && uploadDebugSwitch) {
                            DebugLogUploader debugUploader = debugLogUploader;
                            // wifi_only counts as off only when it reads false as a boolean and is
                            // not 1 as an int. Otherwise the b.a check on the uploader's context
                            // must pass. The b.c check must pass in either case.
                            if (debug_settings != null && debug_settings.length() > 0
                                    && debug_settings.optInt("should_submit_debugreal", 0) != 0
                                    && (!debug_settings.optBoolean("wifi_only", true) && debug_settings.optInt("wifi_only", 1) != 1
                                    || android.arch.lifecycle.b.a(debugUploader.context))
                                    && android.arch.lifecycle.b.c(debugUploader.context)) {
                                String uploadType = debug_settings.optString("upload_type", "");
                                List<String> types;
                                // An empty upload_type gives an empty list, which lacks
                                // "debug_log", so no debug log upload starts.
                                if (TextUtils.isEmpty(uploadType)) {
                                    types = Collections.emptyList();
                                } else {
                                    types = Arrays.asList(uploadType.split(","));
                                }
                                if (types == null || types.contains("debug_log")) {
                                    long now = System.currentTimeMillis();
                                    DebugLogUploader.UploadState state;
                                    if (TextUtils.isEmpty("debug_log")) {
                                        state = null;
                                    } else if (DebugLogUploader.uploadStates.containsKey("debug_log")) {
                                        state = DebugLogUploader.uploadStates.get("debug_log");
                                    } else {
                                        state = new DebugLogUploader.UploadState();
                                        DebugLogUploader.uploadStates.put("debug_log", state);
                                    }
                                    // Per-type throttle: an upload starts only when none is
                                    // running and at least 600,000 ms (10 minutes) have passed
                                    // since the last start. Example: a last start at 0 and a
                                    // current time of 500,000 ms start nothing.
                                    if (state != null && !state.uploading && now - state.lastUploadTime >= 600000L) {
                                        state.uploading = true;
                                        state.lastUploadTime = now;
                                        TaskRunner.getInstance();
                                        TaskRunner.execute(new DebugLogUploadTask(debugUploader, state));
                                    }
                                }
                            }
                            LocalLogUploader localUploader = localLogUploader;
                            // The local log request uses the same gating as the debug upload,
                            // checked on the local uploader's context.
                            if (debug_settings != null && debug_settings.length() > 0
                                    && debug_settings.optInt("should_submit_debugreal", 0) != 0
                                    && (!debug_settings.optBoolean("wifi_only", true) && debug_settings.optInt("wifi_only", 1) != 1
                                    || android.arch.lifecycle.b.a(localUploader.context))
                                    && android.arch.lifecycle.b.c(localUploader.context)) {
                                long startTime = debug_settings.optLong("fetch_start_time");
                                long endTime = debug_settings.optLong("fetch_end_time");
                                // Both fetch times must be positive, or no local query is made.
                                if (startTime > 0L && endTime > 0L) {
                                    List<String> types = android.arch.a.a.c.a(debug_settings, "upload_type");
                                    // A list holding only "debug_log" is left to the debug upload
                                    // handled above.
                                    if (types == null || types.size() != 1 || !types.contains("debug_log")) {
                                        long now = System.currentTimeMillis();
                                        String recordKey;
                                        if (android.arch.lifecycle.b.a(types)) {
                                            recordKey = "" + (startTime + endTime);
                                        } else {
                                            // Evaluated left to right: the two longs are added
                                            // first, then the joined types are appended. Example:
                                            // 100 and 200 with types a,b give the key "300a,b".
                                            recordKey = startTime + endTime + TextUtils.join(",", types);
                                        }
                                        RequestRecord record;
                                        if (TextUtils.isEmpty(recordKey)) {
                                            record = null;
                                        } else if (LocalLogUploader.records.containsKey(recordKey)) {
                                            record = LocalLogUploader.records.get(recordKey);
                                        } else {
                                            record = new RequestRecord();
                                            LocalLogUploader.records.put(recordKey, record);
                                        }
                                        // Each key is requested at most once every 10 minutes. Its
                                        // time is kept in the static records map.
                                        if (record != null && now - record.lastRequestTime >= 600000L) {
                                            record.lastRequestTime = now;
                                            // The LogQuery is sent as message 11 only when
                                            // getInstance is non-null, that is, once a config has
                                            // loaded.
                                            if (getInstance() != null && getInstance().event != null) {
                                                LogStore store = getInstance().event;
                                                LogQuery query = new LogQuery(startTime, endTime, types);
                                                if (store.reportManager != null) {
                                                    LogReportManager reportManager = store.reportManager;
                                                    Message message = Message.obtain();
                                                    message.what = 11;
                                                    message.obj = query;
                                                    reportManager.handler.sendMessage(message);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        JSONObject file_settings = configs.optJSONObject("file_settings");
                        // A file upload needs uploadFileSwitch, a non-zero should_upload_file and
                        // a non-empty type. limit_file_size falls back to 61,644,800 when absent.
                        if (file_settings != null && file_settings.length() > 0 && uploadFileSwitch) {
                            FileUploader uploader = fileUploader;
                            if (file_settings != null && file_settings.length() > 0
                                    && file_settings.optInt("should_upload_file", 0) != 0) {
                                String fileType = file_settings.optString("type", null);
                                long limitFileSize = file_settings.optLong("limit_file_size", 61644800L);
                                if ((!file_settings.optBoolean("wifi_only", true) && file_settings.optInt("wifi_only", 1) != 1
                                        || android.arch.lifecycle.b.a(FileUploader.context))
                                        && android.arch.lifecycle.b.c(FileUploader.context)
                                        && !TextUtils.isEmpty(fileType)) {
                                    FileUploader.UploadState state;
                                    if (TextUtils.isEmpty(fileType)) {
                                        state = null;
                                    } else if (FileUploader.uploadStates.containsKey(fileType)) {
                                        state = FileUploader.uploadStates.get(fileType);
                                    } else {
                                        state = new FileUploader.UploadState();
                                        FileUploader.uploadStates.put(fileType, state);
                                    }
                                    if (state != null) {
                                        long lastUploadTime = state.lastUploadTime;
                                        boolean uploading = state.uploading;
                                        long now = System.currentTimeMillis();
                                        // The same rule as for debug uploads: at most one running
                                        // upload and at least 10 minutes between starts, tracked
                                        // per file type.
                                        if (now - lastUploadTime >= 600000L && !uploading) {
                                            state.uploading = true;
                                            state.lastUploadTime = now;
                                            TaskRunner.getInstance();
                                            TaskRunner.execute(new FileUploadTask(fileType, limitFileSize));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // Errors in the reply handling are printed here. They leave the 200 status and the
                // body set below unchanged.
                e.printStackTrace();
            }
            response.body = resp;
        } catch (Throwable e) {
            if (e instanceof HttpResponseException) {
                response.statusCode =
                        ((HttpResponseException) e).getStatusCode();
            } else {
                response.statusCode = -1;
            }
            // A busy reply stops log sending and stamps the busy time. The wait grows from 5 to 15
            // to 30 minutes for each further busy reply with no success in between. Example: the
            // third busy reply in a row sets 1,800,000 ms.
            if (response.statusCode == 503 || response.statusCode == 509) {
                Log.e("monitor_response_code", "response code " + response.statusCode);
                serviceBusy = true;
                serviceBusyTime = System.currentTimeMillis();
                if (event != null) {
                    event.setLogSendEnabled(false);
                }
                // 后端接口异常：依次等待 5min 15min 30min
                if (backoffCount == 0) {
                    backoffDuration = 5 * 60 * 1000;
                } else if (backoffCount == 1) {
                    backoffDuration = 15 * 60 * 1000;
                } else {
                    backoffDuration = 30 * 60 * 1000;
                }
                backoffCount = backoffCount + 1;

                // Debug uploads stay off until applyConfig reads upload_debug_switch again.
                uploadDebugSwitch = false;
            }
        }
        return response;
    }

    @Override
    public final List<String> getReportUrls(String channel) {
        // An empty or "monitor" channel gets the configured hosts. "exception" gets one fixed
        // address, and any other channel gets an empty list.
        if (!TextUtils.isEmpty(channel) && !TextUtils.equals(channel, "monitor")) {
            if (TextUtils.equals(channel, "exception")) {
                return Arrays.asList("http://exception-a.example/collect/");
            }
            return Collections.emptyList();
        } else {
            if (reportHosts == null || reportHosts.isEmpty()) {
                // The built-in list is stored in reportHosts, so later calls return it directly
                // until applyConfig replaces or clears reportHosts.
                reportHosts = collectUrls;
            }
            return reportHosts;
        }
    }

    /**
     * Returns null for an empty type or when any step throws. trace_code is always present, set to
     * "" when there is no log id. session_id is added only when getInstance is non-null and the
     * session id is non-empty.
     */
    public final JSONObject buildLogJson(String type, long duration, long timestamp, String uri, String ip, String logId, int status) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        JSONObject data = null;
        try {
            data = new JSONObject();
            data.put("log_type", type);
            data.put("duration", duration);
            if (!TextUtils.isEmpty(uri)) {
                Uri remoteUri = Uri.parse(uri);
                data.put("uri", remoteUri);
            }
            if (timestamp > 0) {
                data.put("timestamp", timestamp);
            }
            data.put("status", status);
            if (!TextUtils.isEmpty(ip)) {
                data.put("ip", ip);
            }
            if (!TextUtils.isEmpty(logId)) {
                data.put("trace_code", logId);
            } else {
                data.put("trace_code", "");
            }
            int netType = android.arch.lifecycle.b.b(appContext.getApplicationContext()).getValue();
            data.put("network_type", netType);
            if (getInstance() != null) {
                String sessionId = getInstance().getSessionId();
                if (!TextUtils.isEmpty(sessionId)) {
                    data.put("session_id", sessionId);
                }
            }
        } catch (Exception e) {
            // ignore
            data = null;
        }
        return data;
    }

    /**
     * Field initializers run before the constructor body wherever they are written, so this 0 does
     * not overwrite the value the constructor reads from preferences.
     */
    private volatile long dailyReportTime = 0;
    /**
     * Preference key in "monitor_config" for the start of the current daily count window.
     */
    private static final String KEY_DAILY_REPORT_TIME = "report_log_count_daily_time";

    /**
     * Runs the time-based work in a fixed order. Each part measures its own interval from
     * wall-clock time, so calling this more often does not make any part run more often than its
     * interval.
     */
    @Override
    public final void periodicCheck() {
        // Before any busy reply, both values are 0, so this holds and sending follows
        // logSendSwitch on every call.
        if ((System.currentTimeMillis() - this.serviceBusyTime) > this.backoffDuration) {
            this.serviceBusy = false;
            if (event != null) {
                event.setLogSendEnabled(logSendSwitch == 1);
            }
        }

        if (this.memoryMonitor != null) {
            MemoryMonitor memoryMonitor = this.memoryMonitor;
            long now = System.currentTimeMillis();
            // checkInterval is in seconds. The check runs once more than that has passed since the
            // last one.
            if ((now - memoryMonitor.lastCheckTime) / 1000L > memoryMonitor.checkInterval) {
                long usedMemory = android.arch.a.a.c.a(android.os.Process.myPid(), memoryMonitor.context);
                Context context = memoryMonitor.context;
                int memoryClass;
                if (context == null) {
                    memoryClass = -1;
                } else {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    memoryClass = activityManager == null ? -1 : activityManager.getMemoryClass();
                }
                // getMemoryClass gives megabytes. It is -1 when there is no context or
                // ActivityManager, and -1 skips the rate below.
                long maxMemory = memoryClass;
                if (usedMemory > 0L) {
                    // The d check on the package name picks the foreground or background metric
                    // name.
                    if (!android.arch.a.a.c.d(memoryMonitor.context, memoryMonitor.context.getPackageName())) {
                        // Shifting left by 10 multiplies the reading by 1024 for the used-memory
                        // metric.
                        MemoryMonitor.report("dalvik_mem_used_background", usedMemory << 10);
                    } else {
                        MemoryMonitor.report("dalvik_mem_used_foreground", usedMemory << 10);
                    }
                }
                if (usedMemory > 0L && maxMemory > 0L) {
                    if (!android.arch.a.a.c.d(memoryMonitor.context, memoryMonitor.context.getPackageName())) {
                        // The reading is divided by 1024, then by the memory class. Example:
                        // 51,200 with memory class 256 gives 51200 / 1024 / 256 = 0.195.
                        MemoryMonitor.report("dalvikmem_background_used_rate", (float) (usedMemory / 1024.0 / maxMemory));
                    } else {
                        MemoryMonitor.report("dalvikmem_foreground_used_rate", (float) (usedMemory / 1024.0 / maxMemory));
                    }
                }
                memoryMonitor.lastCheckTime = now;
            }
        }
        if (this.cpuMonitor != null) {
            RefreshRunnable cpuMonitor = this.cpuMonitor;
            long now = System.currentTimeMillis();
            // sampleInterval is in seconds. The time is stamped before the sleep, so the next
            // sample is counted from here.
            if ((now - cpuMonitor.lastSampleTime) / 1000L >= cpuMonitor.sampleInterval) {
                cpuMonitor.lastSampleTime = now;
                long totalStart = android.arch.a.a.c.a();
                long processStart = android.arch.a.a.c.a(android.os.Process.myPid());
                try {
                    // Blocks the calling thread for 360 ms between the two pairs of counter
                    // readings.
                    Thread.sleep(360L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                long totalEnd = android.arch.a.a.c.a();
                // Usage is the process counter's change divided by the total counter's change over
                // the sleep. Example: +36 against +400 gives 0.09.
                double usage = (double) (android.arch.a.a.c.a(android.os.Process.myPid()) - processStart)
                        / (totalEnd - totalStart);
                // The first sample opens a window. Later samples add to its count, sum, min and
                // max.
                if (cpuMonitor.record == null) {
                    cpuMonitor.record = new CpuRecord(now, usage, usage, usage);
                } else {
                    cpuMonitor.record.count += 1L;
                    cpuMonitor.record.sum += usage;
                    if (cpuMonitor.record.min > usage) {
                        cpuMonitor.record.min = usage;
                    }
                    if (cpuMonitor.record.max < usage) {
                        cpuMonitor.record.max = usage;
                    }
                    // Once the window is older than monitorInterval seconds, the average and the
                    // max are reported as "cpu_monitor" and the window closes. The next sample
                    // opens a new one.
                    if ((now - cpuMonitor.record.startTime) / 1000L > cpuMonitor.monitorInterval) {
                        float averageRate = (float) (cpuMonitor.record.sum / cpuMonitor.record.count);
                        float maxRate = (float) cpuMonitor.record.max;
                        try {
                            JSONObject cpuData = new JSONObject();
                            cpuData.put("app_usage_rate", averageRate);
                            cpuData.put("app_max_usage_rate", maxRate);
                            android.arch.a.a.c.a("cpu", "cpu_monitor", cpuData, null);
                        } catch (Exception e) {
                            // ignore
                        }
                        cpuMonitor.record = null;
                    }
                }
            }
        }
        try {
            // A throwing listener is skipped, so the remaining listeners still get their tick.
            for (MonitorTickListener listener : listeners) {
                try {
                    listener.onTick();
                } catch (Throwable t) {
                }
            }
        } catch (Throwable th) {
        }
        // The flag is set before trying, so storage is reported at most once per instance, even
        // when the first attempt throws.
        if (!storageReported) {
            storageReported = true;
            Context context = appContext;
            try {
                float dataSize = android.arch.a.a.c.b(context);
                float cacheSize = android.arch.a.a.c.c(context);
                File systemRoot = Environment.getRootDirectory();
                // Total adds external storage to the system root when external storage is mounted,
                // and uses the system root alone otherwise. rom_free is the data partition's free
                // bytes.
                float totalSpace = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        ? (float) (android.arch.a.a.c.b(Environment.getExternalStorageDirectory())
                        + android.arch.a.a.c.b(systemRoot))
                        : android.arch.a.a.c.b(systemRoot);
                File dataDir = Environment.getDataDirectory();
                long dataFree = dataDir.getFreeSpace();
                JSONObject thiz = new JSONObject();
                thiz.put("data", dataSize);
                thiz.put("cache", cacheSize);
                thiz.put("total", totalSpace);
                thiz.put("rom_free", dataFree);
                android.arch.a.a.c.a("disk", "storageUsed", thiz, null);
            } catch (Exception e) {
                // ignore
            }
        }
        // The disk check and the settings refresh both run only while settingInterval is positive.
        if (this.settingInterval > 0) {
            long nowTime = System.currentTimeMillis();
            //更新或检查配置，10分钟一次
            if ((nowTime - lastDiskCheckTime) > 10 * 60 * 1000) {
                lastDiskCheckTime = nowTime;
                try {
                    if (localMonitorSwitch) {
                        File dataDir = Environment.getDataDirectory();
                        long dataFree = dataDir.getFreeSpace();
                        // minFreeDisk is in MB, so the default of 150 gives a threshold of
                        // 157,286,400 bytes. Below it, local monitoring switches off and the free
                        // space is reported in MB.
                        if (dataFree < minFreeDisk * 1024 * 1024) {
                            localMonitorSwitch = false;
                            JSONObject thiz = new JSONObject();
                            thiz.put("romFree", dataFree / 1024 / 1024);
                            android.arch.a.a.c.a("check_local_monitor_switch_off", thiz, null);
                            LogStore store = this.event;
                            // 清理 5 天前当天结束之前的本地日志
                            Date date = new Date();
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            // The expiry is 23:59:59 local time five days back, in seconds, and it
                            // is sent as message 16's arg1. Example: on the 10th it is the end of
                            // the 5th.
                            calendar.add(Calendar.DATE, -5);
                            calendar.set(Calendar.HOUR_OF_DAY, 23);
                            calendar.set(Calendar.MINUTE, 59);
                            calendar.set(Calendar.SECOND, 59);
                            long expireTime = calendar.getTimeInMillis() / 1000L;
                            if (store.reportManager != null) {
                                LogReportManager reportManager = store.reportManager;
                                Message message = Message.obtain();
                                message.what = 16;
                                message.arg1 = (int) expireTime;
                                reportManager.handler.sendMessage(message);
                            }
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }
            }

            // Called on every pass through this branch. refreshSettings itself decides whether a
            // request is due.
            refreshSettings();
        }
    }

    /**
     * Copies the NetworkUtils common parameters into a map, keeping only pairs whose name and
     * value are both non-empty. A later pair with the same name replaces an earlier one.
     */
    public static final class CommonParams {
        public static Map<String, String> getCommonParams() {
            Map<String, String> formParams = new HashMap<>();
            List<NameValuePair> params = new ArrayList<>();
            NetworkUtils.putCommonParams(params, true);
            for (NameValuePair pair : params) {
                String key = pair.getName();
                String value = pair.getValue();
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    formParams.put(key, value);
                }
            }
            return formParams;
        }
    }

    @Override
    public final int getPollingInterval() {
        // A missing or non-positive setting falls back to 120. The same pattern gives 100, 4 and
        // 15 in the getters below.
        return pollingInterval <= 0 ? 120 : pollingInterval;
    }

    @Override
    public final int getOnceMaxCount() {
        return onceMaxCount <= 0 ? 100 : onceMaxCount;
    }

    @Override
    public final List<String> getTypesForService(String serviceName) {
        List<String> typesForService = null;
        if (TextUtils.isEmpty(serviceName) || TextUtils.equals(serviceName, "monitor")) {
            return monitorTypes;
        } else if (TextUtils.equals(serviceName, "exception")) {
            typesForService = Arrays.asList("block_monitor");
        }
        return typesForService;
    }

    @Override
    public final String getServiceForType(String type) {
        return TextUtils.equals(type, "block_monitor") ? "exception" : "monitor";
    }

    @Override
    public final JSONObject getConfig() {
        // Returns the same object the monitor uses, so changes made through it are seen here.
        // getConfigCopy returns a separate object.
        return config;
    }

    @Override
    public final int getMaxRetryCount() {
        return maxRetryCount <= 0 ? 4 : maxRetryCount;
    }

    @VisibleForTesting
    public final boolean isApiAllowed(String api) {
        return android.arch.a.a.c.a(api, apiAllowList, allowListPatterns);
    }

    @Override
    public final int getReportFailBaseTime() {
        return reportFailBaseTime <= 0 ? 15 : reportFailBaseTime;
    }

    @VisibleForTesting
    public final boolean isApiBlocked(String api) {
        return android.arch.a.a.c.a(api, apiBlackList, apiBlackListPatterns);
    }

    @Override
    public final long getMoreChannelStopInterval() {
        // Only 0 maps to the 30 minute default. Example: 0 gives 1,800,000 ms, and 60 gives 60,000
        // ms.
        return (moreChannelStopInterval == 0) ? 1800 * 1000 : moreChannelStopInterval * 1000;
    }

    /**
     * block_monitor is looked up as caton_monitor. A key's presence is enough, whatever its value,
     * and with no allow_log_type nothing is allowed.
     */
    public final boolean isLogTypeAllowed(String type) {
        if (allowLogType == null) {
            return false;
        }
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // alias
        String key = TextUtils.equals(type, "block_monitor") ?
                "caton_monitor" : type;
        return allowLogType.opt(key) != null;
    }

    @Override
    public final boolean isReportBlocked() {
        // Same as serviceBusy || logRemoveSwitch.
        return serviceBusy ? serviceBusy : logRemoveSwitch;
    }

    public final boolean isServiceAllowed(String serviceName) {
        // Same presence rule as isLogTypeAllowed, checked against allow_service_name.
        return allowServiceName != null
                && !TextUtils.isEmpty(serviceName)
                && allowServiceName.opt(serviceName) != null;
    }

    /**
     * A digits-only string is returned unchanged. Otherwise a "?" is added when missing, then
     * sdk_version=400 and each extra parameter with a non-null value, all UTF-8 encoded. Example:
     * "x/collect" with aid V becomes "x/collect?sdk_version=400&aid=V". Parameter order follows
     * HashMap iteration.
     */
    public final String buildUrl(String host) {
        if (TextUtils.isDigitsOnly(host) || null == extraParams) {
            return host;
        } else {
            if (host.indexOf("?") < 0) { // Need query
                host += "?";
            }
            // SdkVersion
            if (host.endsWith("?")) {
                host += (urlEncode("sdk_version", "UTF-8")
                        + "=" + urlEncode("400", "UTF-8"));
            } else {
                host += ("&" + urlEncode("sdk_version", "UTF-8")
                        + "=" + urlEncode("400", "UTF-8"));
            }
            Map<String, String> params_ = extraParams;
            if (params_ != null && params_.size() > 0) {
                for (Object o : params_.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (params_.get(entry.getKey()) != null) {
                        if (host.endsWith("?")) {
                            host += (urlEncode(entry.getKey().toString(), "UTF-8")
                                    + "=" + urlEncode(params_.get(entry.getKey()).toString(),
                                    "UTF-8"));
                        } else {
                            host += ("&" + urlEncode(entry.getKey().toString(), "UTF-8")
                                    + "=" + urlEncode(params_.get(entry.getKey()).toString(),
                                    "UTF-8"));
                        }
                    }
                }
            }
            return host;
        }
    }

    @Override
    public final List<String> getChannels() {
        if (channels == null) {
            channels = Arrays.asList("monitor", "exception");
        }
        return channels;
    }

    @Override
    public final long getMaxSaveCount() {
        // Zero until a config has been applied.
        return maxSaveCount;
    }

    /**
     * The URL's host must equal a list entry, ignoring case. A URL with no host throws inside the
     * try and counts as not allowed, as do an empty list and an empty URL.
     */
    public final boolean isImageAllowed(@NonNull String url) {
        boolean isValid = false;
        if (imageAllowList != null && imageAllowList.size() != 0 && !TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                Iterator<String> iterator = imageAllowList.iterator();

                while (iterator.hasNext()) {
                    String next = iterator.next();
                    if (host.equalsIgnoreCase(next)) {
                        isValid = true;
                        break;
                    }
                }
            } catch (Throwable e) {
                // ignore
            }
        }

        return isValid;
    }

    public final int getNetworkType() {
        return android.arch.lifecycle.b.b(appContext.getApplicationContext()).getValue();
    }

    /**
     * Copies every top-level key into a new JSONObject. Returns null when config is null or the
     * copy fails.
     */
    public final JSONObject getConfigCopy() {
        try {
            if (config != null) {
                Set<String> keys = new HashSet<>();
                for (Iterator<String> iter = config.keys(); iter.hasNext(); ) {
                    keys.add(iter.next());
                }
                String[] names = keys.toArray(new String[keys.size()]);
                return new JSONObject(config, names);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null when no params provider was given. Otherwise it is the BaseAppData session id as text.
     */
    public final String getSessionId() {
        String sessionId = null;
        if (commonParamsProvider != null) {
            sessionId = new StringBuffer().append(BaseAppData.inst().getSessionId()).toString();
        }
        return sessionId;
    }
}
