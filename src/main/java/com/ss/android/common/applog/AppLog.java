/*
 * Keeps the app's analytics state in static fields: device, install and client ids loaded from
 * preferences, a user id and session key, and queues of events, session launches and terminates.
 * Pages report resume and pause, which open and close sessions, while onEvent, onEventV3 and
 * recordMiscLog stamp each event with time, session and user before queuing it. A single
 * background thread registers the device when no id is stored and posts batches to the log host,
 * removing sent items only after a success reply. Each server reply also updates the server time
 * offset, push list, monitor port and remote config.
 */
package com.ss.android.common.applog;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.article.common.crash.CrashCallbackRegistry;
import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.core.encrypt.EncryptConfig;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.deviceregister.base.DeviceRegisterPrefs;
import com.ss.android.deviceregister.info.DeviceCustomInfo;
import com.ss.android.newmedia.AppLogIdWaiter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's event log: keeps the device and user ids, collects events and sessions and sends them
 * to the log host, and learns the server time from its answers.
 */
public class AppLog {
    private static final String TAG = "AppLog";
    private static final String PREFS = DeviceRegisterPrefs.getSpName();
    /**
     * Cap on queued events; past it the oldest one is dropped.
     */
    private static final int MAX_PENDING = 2000;
    /**
     * Queue size at which addEvent sends without waiting for a pause.
     */
    private static final int FLUSH_SIZE = 50;
    /**
     * A resume more than 30 seconds after the last pause starts a new session.
     */
    private static final long SESSION_INTERVAL = 30000L;

    public static int mLaunchFrom;

    private static Context sContext;
    private static String sChannel;
    private static int sAppId;
    private static String sReleaseBuild;
    private static String sHostLog;
    private static DeviceCustomInfo sCustomInfo;
    private static AliYunHandler sAliYunHandler;
    private static LogSessionHook sSessionHook;
    private static ConfigUpdateListener sConfigUpdateListener;
    private static CrashCallbackRegistry.CrashCallback sCrashCallback;
    /**
     * Written by the log thread on registration and read from any thread, hence volatile.
     */
    private static volatile String sServerDeviceId;
    private static volatile String sInstallId;
    private static volatile String sClientId;
    private static volatile String sSessionKey;
    private static volatile long sUserId;
    private static volatile String sAllowPushList;
    private static volatile int sHttpMonitorPort;
    /**
     * Server clock minus local clock in milliseconds, meaningful only once sHasServerTime is set.
     */
    private static volatile long sServerTimeDelta;
    private static volatile boolean sHasServerTime;
    private static boolean sAnrMonitorEnabled;
    private static int sImageSuccess;
    private static int sImageFailure;

    /**
     * Current session id, its start in millis and the last pause in millis; sLastPause 0 means in
     * the foreground. All guarded by the AppLog class lock.
     */
    private static String sSessionId;
    private static long sSessionStart;
    private static long sLastPause;
    /**
     * Pending items in arrival order, guarded by the class lock and emptied only by a successful
     * send.
     */
    private static final List<JSONObject> sEvents = new ArrayList<>();
    private static final List<JSONObject> sLaunches = new ArrayList<>();
    private static final List<JSONObject> sTerminates = new ArrayList<>();
    /**
     * One thread runs registration and every send in order, so two sends never overlap.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private static AppLog sInstance;

    /**
     * Told of config carried in log replies and after a device id is newly assigned.
     */
    public interface ConfigUpdateListener {
        void handleConfigUpdate(JSONObject config);

        void onConfigUpdate();

        void onRemoteConfigUpdate(boolean hasUpdate);
    }

    /**
     * The sessionId these callbacks receive is the session's start time in milliseconds, not the
     * UUID sent to the server.
     */
    public interface LogSessionListener {
        void onLogSessionStart(long sessionId);

        void onLogSessionTerminate(long sessionId, String net, JSONObject info);

        void onLogSessionBatchEvent(long sessionId, String net, JSONObject events);
    }

    public interface LogSessionHook extends LogSessionListener {
    }

    /**
     * Sends the common parameters in plain text, as the query the app built.
     */
    public static class DefaultEncryptConfig extends EncryptConfig {
        public DefaultEncryptConfig(Context context) {
        }

        @Override
        public boolean keepPlainParams() {
            return true;
        }

        @Override
        public boolean encryptInQuery() {
            return false;
        }

        @Override
        public boolean encryptInHeader() {
            return false;
        }
    }

    private AppLog() {
    }

    /**
     * Also captures the application context on the first call that has one, so later calls may
     * pass null.
     */
    public static synchronized AppLog getInstance(Context context) {
        if (sContext == null && context != null) {
            sContext = context.getApplicationContext();
        }
        if (sInstance == null) {
            sInstance = new AppLog();
        }
        return sInstance;
    }

    /**
     * The server time as far as the log host has told it, or null before its first answer.
     */
    public JSONObject getTimeSync() {
        // Example: a delta of 2000 ms at local time 1000000000000 ms gives server_time 1000000002
        // and local_time 1000000000, both in seconds.
        if (!sHasServerTime) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            long local = System.currentTimeMillis();
            json.put("server_time", (local + sServerTimeDelta) / 1000);
            json.put("local_time", local / 1000);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    public static void setAppContext(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Must run before anything that reads preferences, since prefs() needs sContext.
     */
    public static void init(Context context) {
        setAppContext(context);
        SharedPreferences prefs = prefs();
        sServerDeviceId = prefs.getString("device_id", null);
        sInstallId = prefs.getString("install_id", null);
        sClientId = prefs.getString("clientudid", null);
        // The client id is made once and reused from preferences afterwards.
        if (sClientId == null) {
            sClientId = UUID.randomUUID().toString();
            prefs.edit().putString("clientudid", sClientId).apply();
        }
        // Registration is queued on the log thread only when no device id is stored; it does
        // nothing until a log host has been set.
        if (TextUtils.isEmpty(sServerDeviceId)) {
            sExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    registerDevice();
                }
            });
        }
    }

    public static void addAppCount() {
        if (sContext != null) {
            SharedPreferences prefs = prefs();
            // Counts app starts across runs in preferences; ignored before a context is known.
            prefs.edit().putInt("app_count", prefs.getInt("app_count", 0) + 1).apply();
        }
    }

    public static void setChannel(String channel) {
        sChannel = channel;
    }

    public static void setAppId(int appId) {
        sAppId = appId;
    }

    public static int getAppId() {
        return sAppId;
    }

    public static void setReleaseBuild(String releaseBuild) {
        sReleaseBuild = releaseBuild;
    }

    public static void setHostLog(String host) {
        sHostLog = host;
    }

    public static void setHostMon(String host) {
    }

    public static void setHostI(String host) {
    }

    public static void setLogEncryptConfig(EncryptConfig config) {
        android.arch.lifecycle.g.encryptor = config;
    }

    /** Whether the push sender list is asked by the push code rather than here; registering doesn't depend on it. */
    public static void setIsNotRequestSender(boolean notSender) {
    }

    public static void setCustomInfo(DeviceCustomInfo info) {
        sCustomInfo = info;
    }

    public static void setAliYunHanlder(AliYunHandler handler) {
        sAliYunHandler = handler;
    }

    public static void setSessionHook(LogSessionHook hook) {
        sSessionHook = hook;
    }

    public static void setConfigUpdateListener(ConfigUpdateListener listener) {
        sConfigUpdateListener = listener;
    }

    public static void setAccount(Context context, Account account) {
    }

    public static void setUserId(long userId) {
        sUserId = userId;
    }

    public static long getUserId() {
        return sUserId;
    }

    public static void setSessionKey(String sessionKey) {
        sSessionKey = sessionKey;
    }

    public static String getSessionKey() {
        return sSessionKey;
    }

    public static String getServerDeviceId() {
        return sServerDeviceId;
    }

    public static String getInstallId() {
        return sInstallId;
    }

    public static String getClientId() {
        return sClientId;
    }

    public static String getCustomVersion() {
        return sReleaseBuild;
    }

    public static String getAllowPushListJsonStr() {
        return sAllowPushList;
    }

    public static int getHttpMonitorPort() {
        return sHttpMonitorPort;
    }

    public static boolean getDebugNetError() {
        return Logger.debug();
    }

    public static void setDefaultUserAgent(String userAgent) {
        NetworkUtils.setDefaultUserAgent(userAgent);
    }

    public static void tryEnableTrafficGuard(int level) {
    }

    public static void tryEnableANRMonitor() {
        sAnrMonitorEnabled = true;
    }

    /**
     * Sends the ANR trace the system left since the last look, when ANR monitoring is on.
     */
    public static void checkANRLog() {
        if (!sAnrMonitorEnabled || sContext == null) {
            return;
        }
        final java.io.File traces = new java.io.File("/data/anr/traces.txt");
        // The stored time starts at 0, so the first readable trace counts and later only a newer
        // file is sent.
        final long seen = prefs().getLong("anr_last_modified", 0);
        if (!traces.isFile() || !traces.canRead() || traces.lastModified() <= seen) {
            return;
        }
        // Stored before sending, so the same trace is not reported twice even if the event is
        // later lost.
        prefs().edit().putLong("anr_last_modified", traces.lastModified()).apply();
        JSONObject json = new JSONObject();
        try {
            json.put("anr_time", traces.lastModified());
        } catch (JSONException e) {
            return;
        }
        recordMiscLog(sContext, "anr", json);
    }

    /**
     * Puts the ids the push process needs into ssids.
     */
    public static void getSSIDs(Map<String, String> ssids) {
        if (ssids == null) {
            return;
        }
        putIfNotEmpty(ssids, "device_id", sServerDeviceId);
        putIfNotEmpty(ssids, "install_id", sInstallId);
        putIfNotEmpty(ssids, "clientudid", sClientId);
        // The user id is added only when positive; empty ids above are left out.
        if (sUserId > 0) {
            ssids.put("user_id", String.valueOf(sUserId));
        }
    }

    private static void putIfNotEmpty(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    public static String getSigHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // MD5 of the first signing certificate as 32 lowercase hex digits; masking each byte
            // to 0..255 makes a negative byte such as -1 print as ff.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as the package not being found, gives null.
            return null;
        }
    }

    /**
     * The common query parameters (ids, app, version, device) appended to url.
     */
    public static String addCommonParams(String url, boolean isApi) {
        // A null or empty url comes back as given.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        appendCommonParams(sb, isApi);
        return sb.toString();
    }

    public static void appendCommonParams(StringBuilder sb, boolean isApi) {
        if (sb == null) {
            return;
        }
        List<android.util.Pair<String, String>> params = new ArrayList<>();
        AppLogParams.collectCommonParams(params, isApi);
        boolean hasQuery = sb.indexOf("?") >= 0;
        for (android.util.Pair<String, String> param : params) {
            sb.append(hasQuery ? '&' : '?');
            hasQuery = true;
            sb.append(android.net.Uri.encode(param.first)).append('=').append(android.net.Uri.encode(param.second));
        }
    }

    public static void onActivityCreate(Context context) {
        if (sContext == null && context != null) {
            setAppContext(context);
        }
    }

    public static void onResume(Activity activity) {
        long now = System.currentTimeMillis();
        synchronized (AppLog.class) {
            // A session starts on the first resume or after a pause longer than SESSION_INTERVAL:
            // paused at t, a resume at t+31 s ends the old session and opens a new one, while one
            // at t+10 s keeps it.
            if (sSessionId == null || (sLastPause > 0 && now - sLastPause > SESSION_INTERVAL)) {
                if (sSessionId != null) {
                    // The old session ends at the pause time, not now, so background time is not
                    // counted in its duration.
                    endSession(sLastPause);
                }
                sSessionId = UUID.randomUUID().toString();
                sSessionStart = now;
                JSONObject launch = new JSONObject();
                try {
                    launch.put("datetime", now / 1000);
                    launch.put("session_id", sSessionId);
                } catch (JSONException e) {
                    // not reached with these values
                }
                sLaunches.add(launch);
                if (sSessionHook != null) {
                    sSessionHook.onLogSessionStart(sSessionStart);
                }
            }
            // Back in the foreground; the next pause is measured afresh.
            sLastPause = 0;
        }
    }

    public static void onPause(Activity activity) {
        synchronized (AppLog.class) {
            sLastPause = System.currentTimeMillis();
        }
        // Each pause sends what has queued.
        flush();
    }

    private static void endSession(long end) {
        JSONObject terminate = new JSONObject();
        try {
            terminate.put("session_id", sSessionId);
            // Whole seconds, never negative if the clock went backwards.
            terminate.put("duration", Math.max(0, (end - sSessionStart) / 1000));
            terminate.put("datetime", end / 1000);
        } catch (JSONException e) {
            return;
        }
        sTerminates.add(terminate);
        if (sSessionHook != null) {
            sSessionHook.onLogSessionTerminate(sSessionStart, NetworkUtils.getNetworkAccessType(sContext), terminate);
        }
    }

    public static void onEvent(Context context, String category) {
        // The single string becomes the tag under a fixed category.
        onEvent(context, "umeng", category, null, 0, 0, null);
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue) {
        onEvent(context, category, tag, label, value, extValue, null);
    }

    public static void onEvent(Context context, String category, String tag, String label, long value, long extValue, JSONObject extJson) {
        JSONObject event = new JSONObject();
        try {
            event.put("category", category);
            event.put("tag", tag);
            // A label is recorded only when not empty.
            if (!TextUtils.isEmpty(label)) {
                event.put("label", label);
            }
            event.put("value", value);
            event.put("ext_value", extValue);
            if (extJson != null) {
                event.put("ext_json", extJson);
            }
        } catch (JSONException e) {
            return;
        }
        addEvent(event);
    }

    /**
     * An event of the newer kind: a name and its parameters.
     */
    public static void onEventV3(String event, JSONObject params) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event);
            // Missing params become an empty object so the event always carries params.
            json.put("params", params != null ? params : new JSONObject());
        } catch (JSONException e) {
            return;
        }
        addEvent(json);
    }

    public static void recordMiscLog(Context context, String logType, JSONObject json) {
        JSONObject event = new JSONObject();
        try {
            event.put("log_type", logType);
            event.put("log", json);
        } catch (JSONException e) {
            return;
        }
        addEvent(event);
    }

    public static void recordMonLog(String type, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put("value", value);
        } catch (JSONException e) {
            return;
        }
        recordMiscLog(sContext, type, json);
    }

    private static void addEvent(JSONObject event) {
        boolean full;
        synchronized (AppLog.class) {
            try {
                long now = System.currentTimeMillis();
                // Stamped under the lock with second and millisecond local time, the current
                // session and a positive user id, so stamps follow queue order.
                event.put("datetime", now / 1000);
                event.put("local_time_ms", now);
                if (sSessionId != null) {
                    event.put("session_id", sSessionId);
                }
                if (sUserId > 0) {
                    event.put("user_id", sUserId);
                }
            } catch (JSONException e) {
                return;
            }
            // Dropping the oldest keeps the queue at most MAX_PENDING long.
            if (sEvents.size() >= MAX_PENDING) {
                sEvents.remove(0);
            }
            sEvents.add(event);
            // Decided under the lock but sent after releasing it; flush only queues work on the
            // log thread.
            full = sEvents.size() >= FLUSH_SIZE;
        }
        if (full) {
            flush();
        }
    }

    public static void onImageSuccess() {
        synchronized (AppLog.class) {
            sImageSuccess++;
        }
    }

    public static void onImageFailure() {
        synchronized (AppLog.class) {
            sImageFailure++;
        }
    }

    public static void onImageFailure(String url, int networkType, int errorCode) {
        onImageFailure();
        // A failure is also sampled with duration 0.
        onImageSample(url, 0, networkType, errorCode, null, null);
    }

    public static void onImageSample(String url, int networkType, long duration) {
        // A success is sampled with status 200.
        onImageSample(url, duration, networkType, 200, null, null);
    }

    public static void onImageSample(String url, long duration, int networkType, int status, String remoteIp, Throwable t) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            json.put("duration", duration);
            json.put("net_type", networkType);
            json.put("status", status);
            if (remoteIp != null) {
                json.put("ip", remoteIp);
            }
            if (t != null) {
                json.put("exception", t.toString());
            }
        } catch (JSONException e) {
            return;
        }
        recordMiscLog(sContext, "image_sample", json);
    }

    /**
     * A code for what failed in an HTTP request: the status of an HTTP error, else 2 connect
     * failure, 3 timeout, 4 unknown host, 1 anything else.
     */
    public static int checkHttpRequestException(Throwable t, String[] remoteIp) {
        // No throwable gives 0.
        if (t == null) {
            return 0;
        }
        if (t instanceof com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException) {
            return ((com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException) t).getStatusCode();
        }
        if (t instanceof SocketTimeoutException) {
            return 3;
        }
        if (t instanceof ConnectException) {
            return 2;
        }
        if (t instanceof UnknownHostException) {
            return 4;
        }
        return 1;
    }

    public static void reportNetError(Throwable t, String url, String type) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url);
            // The code from checkHttpRequestException and the throwable's text are recorded under
            // the given type.
            json.put("error", checkHttpRequestException(t, null));
            json.put("exception", String.valueOf(t));
        } catch (JSONException e) {
            return;
        }
        recordMiscLog(sContext, type, json);
    }

    public static void registerCrashCallBackHandler(CrashCallbackRegistry.CrashCallback callback) {
        sCrashCallback = callback;
    }

    /**
     * Records an uncaught exception as an event, tells the crash callback, then lets the handler
     * that was there before end the process.
     */
    public static void registerCrashHandler(Context context) {
        setAppContext(context);
        // The earlier handler is kept and called last so the process ends as it would have.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    StringWriter writer = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(writer));
                    String log = writer.toString();
                    // The crash callback receives the full stack trace text.
                    if (sCrashCallback != null) {
                        sCrashCallback.onCrash(log);
                    }
                    // commit writes synchronously, since the process may end right after this
                    // handler.
                    prefs().edit().putString("last_crash", log).putLong("last_crash_time", System.currentTimeMillis()).commit();
                } catch (Throwable ignored) {
                    // the previous handler still runs
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    public static void setAppTrack(JSONObject appTrack) {
        // Stored as JSON text; ignored without a context.
        if (appTrack != null && sContext != null) {
            prefs().edit().putString("app_track", appTrack.toString()).apply();
        }
    }

    /**
     * Used by registration and by every batch; put with a null value leaves the key out, so ids
     * not yet known are simply missing, and a JSON failure keeps the fields already put.
     */
    static JSONObject buildHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("aid", sAppId);
            header.put("channel", sChannel);
            header.put("release_build", sReleaseBuild);
            header.put("device_id", sServerDeviceId);
            header.put("install_id", sInstallId);
            header.put("clientudid", sClientId);
            header.put("os", "Android");
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("os_api", Build.VERSION.SDK_INT);
            header.put("device_model", Build.MODEL);
            header.put("device_brand", Build.BRAND);
            if (sContext != null) {
                header.put("package", sContext.getPackageName());
                header.put("access", NetworkUtils.getNetworkAccessType(sContext));
            }
            if (sUserId > 0) {
                header.put("user_id", sUserId);
            }
            if (sCustomInfo != null) {
                sCustomInfo.fill(header);
            }
            if (sAliYunHandler != null) {
                String uuid = sAliYunHandler.getCloudUuid();
                if (!TextUtils.isEmpty(uuid)) {
                    header.put("aliyun_uuid", uuid);
                }
            }
        } catch (JSONException e) {
            // keeps what was put
        }
        return header;
    }

    /**
     * Runs on the log thread: posts the header to the log host and adopts the device and install
     * ids from the reply.
     */
    private static void registerDevice() {
        if (TextUtils.isEmpty(sHostLog)) {
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("magic_tag", "ss_app_log");
            body.put("header", buildHeader());
            String response = NetworkUtils.executePost(-1, "http://" + sHostLog + "/service/2/device_register/",
                    body.toString().getBytes("UTF-8"), null, "application/json; charset=utf-8");
            // An empty reply changes nothing.
            if (TextUtils.isEmpty(response)) {
                return;
            }
            JSONObject json = new JSONObject(response);
            readServerTime(json);
            String deviceId = json.optString("device_id", null);
            String installId = json.optString("install_id", null);
            // A device id that is empty or 0 means none was assigned, so the stored ids stay as
            // they are.
            if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
                sServerDeviceId = deviceId;
                sInstallId = installId;
                prefs().edit().putString("device_id", deviceId).putString("install_id", installId).apply();
                // Waiters are woken and the listener told only after the ids are saved.
                AppLogIdWaiter.signalWaiters();
                if (sConfigUpdateListener != null) {
                    sConfigUpdateListener.onConfigUpdate();
                }
            }
        } catch (Exception e) {
            Logger.w(TAG, "device register failed: " + e);
        }
    }

    /**
     * Sends the collected events, launches and terminates to the log host in the background; they
     * are kept for the next try when sending fails.
     */
    public static void flush() {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                send();
            }
        });
    }

    private static void send() {
        final List<JSONObject> events;
        final List<JSONObject> launches;
        final List<JSONObject> terminates;
        synchronized (AppLog.class) {
            // Nothing queued means no request.
            if (sEvents.isEmpty() && sLaunches.isEmpty() && sTerminates.isEmpty()) {
                return;
            }
            // Snapshots under the lock so items added during the upload stay queued.
            events = new ArrayList<>(sEvents);
            launches = new ArrayList<>(sLaunches);
            terminates = new ArrayList<>(sTerminates);
        }
        // Without host, context or network the snapshot is dropped but the queues keep everything
        // for the next flush.
        if (TextUtils.isEmpty(sHostLog) || sContext == null || !NetworkUtils.isNetworkAvailable(sContext)) {
            return;
        }
        // An unregistered device tries registering once here so the batch can carry its id; the
        // batch goes out even if that fails.
        if (TextUtils.isEmpty(sServerDeviceId)) {
            registerDevice();
        }
        try {
            JSONObject body = new JSONObject();
            body.put("magic_tag", "ss_app_log");
            body.put("header", buildHeader());
            body.put("event", new JSONArray(events));
            body.put("launch", new JSONArray(launches));
            body.put("terminate", new JSONArray(terminates));
            // Time sync rides along only after a server has told its time.
            JSONObject timeSync = getInstance(sContext).getTimeSync();
            if (timeSync != null) {
                body.put("time_sync", timeSync);
            }
            String response = NetworkUtils.executePost(-1, "http://" + sHostLog + "/service/2/app_log/",
                    body.toString().getBytes("UTF-8"), null, "application/json; charset=utf-8");
            if (TextUtils.isEmpty(response)) {
                return;
            }
            JSONObject json = new JSONObject(response);
            readServerTime(json);
            // JSONObject keeps Object equality, so removeAll takes out exactly the snapshotted
            // objects and leaves those queued meanwhile.
            if ("success".equals(json.optString("message"))) {
                synchronized (AppLog.class) {
                    sEvents.removeAll(events);
                    sLaunches.removeAll(launches);
                    sTerminates.removeAll(terminates);
                }
                if (sSessionHook != null && !events.isEmpty()) {
                    // The hook gets the whole sent body once events went out.
                    sSessionHook.onLogSessionBatchEvent(sSessionStart, NetworkUtils.getNetworkAccessType(sContext), body);
                }
            }
        } catch (Exception e) {
            // Any failure leaves the queues as they were for the next flush.
            Logger.w(TAG, "send log failed: " + e);
        }
    }

    private static void readServerTime(JSONObject json) {
        // server_time is in seconds: 1000000005 received at local 1000000000000 ms gives a delta
        // of 5000 ms.
        long serverTime = json.optLong("server_time");
        if (serverTime > 0) {
            sServerTimeDelta = serverTime * 1000 - System.currentTimeMillis();
            sHasServerTime = true;
        }
        if (json.has("allow_push_list")) {
            sAllowPushList = json.optString("allow_push_list");
        }
        if (json.has("http_monitor_port")) {
            sHttpMonitorPort = json.optInt("http_monitor_port");
        }
        // The config object goes to the listener first, then onConfigUpdate signals the change.
        if (json.has("config") && sConfigUpdateListener != null) {
            sConfigUpdateListener.handleConfigUpdate(json.optJSONObject("config"));
            sConfigUpdateListener.onConfigUpdate();
        }
    }

    private static SharedPreferences prefs() {
        // Requires sContext, set by init, setAppContext or getInstance.
        return sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
