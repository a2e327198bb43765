/*
 * Holds the module's settings as static fields: context, executors, resource ids, flags and timing
 * values read by the manager, the preload task and the views. The network and report executor
 * getters fall back to one shared single-thread executor when none was set. sendEvent builds an
 * event's JSON extra and hands it to the main thread.
 */
package com.ss.android.ad.splash.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.ad.splash.SplashAdCommonParams;
import com.ss.android.ad.splash.SplashAdLoader;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide settings of the splash ad module, filled by SplashAdInitializer and SplashAdManager.
 */
public final class SplashAdConfig {

    public interface EventListener {
        void onEvent(String tag, String label, long value, JSONObject extra);
    }

    private static Context context;
    private static ExecutorService networkExecutor;
    private static ExecutorService resourceExecutor;
    private static ExecutorService reportExecutor;
    /**
     * Fallback for network and report work when no executor was set, so such tasks then run one at
     * a time on a single thread.
     */
    private static ExecutorService initExecutor = Executors.newSingleThreadExecutor();
    /**
     * Volatile so the flag set on one thread is seen by others without locking.
     */
    private static volatile boolean preloaded;
    private static int logoResId;
    private static int themeResId;
    private static boolean tipVisible;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static EventListener eventListener;
    static SplashAdLoader loader;
    static SplashAdCommonParams commonParams;
    /**
     * Ten minutes, 600000 ms; the preload replaces it with the server's leave_interval seconds in
     * milliseconds, and hasSplashAdNow requires the app to have stayed in background at least this
     * long.
     */
    static long leaveInterval = 10 * 60 * 1000L;
    /**
     * Largest age in ms of the stored list for an ad to show; 0 or less lifts the limit in
     * canShow.
     */
    static long delay;
    static boolean skipEnabled;
    static boolean muteEnabled;
    static int style;

    private SplashAdConfig() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setNetworkExecutor(ExecutorService executor) {
        networkExecutor = executor;
    }

    public static void setResourceExecutor(ExecutorService executor) {
        resourceExecutor = executor;
    }

    public static void setReportExecutor(ExecutorService executor) {
        reportExecutor = executor;
    }

    public static ExecutorService getNetworkExecutor() {
        return networkExecutor != null ? networkExecutor : initExecutor;
    }

    /**
     * The executor reports and track urls go out on.
     */
    public static ExecutorService getExecutor() {
        return reportExecutor != null ? reportExecutor : initExecutor;
    }

    public static ExecutorService getInitExecutor() {
        return initExecutor;
    }

    public static boolean hasPreloaded() {
        return preloaded;
    }

    public static void setPreloaded() {
        preloaded = true;
    }

    public static int getLogoResId() {
        return logoResId;
    }

    static void setLogoResId(int resId) {
        logoResId = resId;
    }

    static void setThemeResId(int resId) {
        themeResId = resId;
    }

    public static boolean isTipVisible() {
        return tipVisible;
    }

    public static void applyJumpStyle() {
    }

    public static void applyWifiStyle() {
    }

    public static void applyLoadingStyle() {
    }

    public static void onSplashViewStateChanged() {
    }

    /**
     * Sends a splash event on the main thread through the event listener, with the map as extra.
     */
    public static void sendEvent(long adId, String tag, String label, String logExtra, Map<String, Object> map) {
        JSONObject extra = new JSONObject();
        try {
            // log_extra and the is_ad_event marker go in first, so map entries with the same keys
            // replace them.
            extra.put("log_extra", logExtra);
            extra.put("is_ad_event", "1");
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extra.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            // If a put fails, the event is still posted with the keys added before the failure.
            e.printStackTrace();
        }
        // The log task runs on the main looper, so callers on any thread may send events.
        mainHandler.post(new SplashLogTask(tag, label, adId, extra));
    }
}
