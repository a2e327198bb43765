/*
 * Holds the settings and per-process state used to check logged events against a remote list of
 * demands. Static setters store the app id, the assert URL and an enable flag, and small
 * SharedPreferences helpers keep the user, demand id and demand name in one private file. The
 * singleton's loadDemand either returns a cached VerifyRequest or starts an EventListFetchThread.
 * That thread's result is posted back through the main-thread handler, cached in resultCache and
 * passed to the callback. EventFetchCallbackImpl then calls reportEvents to hand the configuration
 * on through reflection, and isDemandEvent scans every cached result for a matching event.
 */
package com.ss.android.module.verify_applog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.ss.android.common.util.EventsSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppLogVerifier {
    /**
     * Starts with the value from the static block and is replaced by configure; both fetch threads
     * send it as the appID query parameter.
     */
    protected static String appId;
    private static String assertUrl;
    /**
     * Set only by configure; reportEvents hands the context on when this is true and null
     * otherwise.
     */
    private static boolean enabled;
    /**
     * volatile so the double-checked locking in getInstance never publishes a partly built object
     * to another thread.
     */
    private static volatile AppLogVerifier instance;

    static {
        assertUrl = "http://applog-verify.example/AssertAndroidParams";
        appId = "13";
    }

    /**
     * Public and not set by this class; EventFetchCallbackImpl reads it for its toast and for
     * reportEvents, so it must be assigned before a demand load completes.
     */
    public Context context;
    /**
     * Filled on the main thread by DemandListLoadRunnable, which replaces the whole list on each
     * successful load.
     */
    List<VerifyDemand> demands;
    Handler handler;
    /**
     * Keyed by demand key; written by EventResultRunnable on the main thread and read by
     * loadDemand and isDemandEvent.
     */
    Map<String, VerifyRequest> resultCache;

    public interface DemandListCallback {
        void onDemandListError();

        void onDemandListLoaded(List<VerifyDemand> list);
    }

    public interface EventFetchCallback {
        void onEventError(VerifyDemand verifyDemand);

        void onEventLoaded(VerifyDemand verifyDemand, VerifyRequest data);
    }

    private AppLogVerifier() {
        this.demands = new ArrayList();
        this.resultCache = new HashMap();
        // Uses the main looper so posted runnables run on the UI thread, whichever thread first
        // calls getInstance.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static AppLogVerifier getInstance() {
        if (instance == null) {
            synchronized (AppLogVerifier.class) {
                if (instance == null) {
                    instance = new AppLogVerifier();
                }
            }
        }
        return instance;
    }

    @Nullable
    public static String getUser(@NonNull Context context) {
        return getPref(context, "user");
    }

    public static void showInputDialog(@NonNull Activity context, @Nullable String initialName) {
        AppLogVerifyDialog dialog = new AppLogVerifyDialog(context);
        dialog.initialName = initialName;
        dialog.show();
    }

    /**
     * Saves the demand id and name, reduces the events to their value strings and shows a toast.
     * It then makes three reflective calls: the first passes id, name, event names, parameter
     * names, enabled flag and tag, the second the assert URL, and the third the app id. Each call
     * has its own try, so a failure is printed and the later steps still run.
     */
    static void reportEvents(Context context, VerifyDemand demand, VerifyRequest verifyData, String tag) {
        List<VerifyEvent> _events = verifyData.events;
        String _demandId = demand.key;
        String _demandName = demand.name;
        // These are two of the three keys that clearData removes.
        putPref(context, "demand_id", _demandId);
        putPref(context, "demand_name", _demandName);
        List<String> events = new ArrayList();
        for (VerifyEvent name : _events) {
            events.add(name.value);
        }
        Toast.makeText(context, "获取埋点事件成功！！", Toast.LENGTH_SHORT).show();
        List<String> params = verifyData.params;
        boolean enable = verifyData.enabled;
        // The demand configuration is handed to EventsSender through reflection
        android.arch.lifecycle.b.d();
        if (android.arch.lifecycle.b.h_3 != null) {
            try {
                android.arch.lifecycle.b.h_3.invoke(EventsSender.inst(), new Object[]{_demandId, _demandName, events, params, Boolean.valueOf(enable), tag});
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // The context is passed only when configure turned in-app logging on; otherwise null is
        // passed.
        if (enabled) {
            android.arch.lifecycle.b.f(context);
        } else {
            android.arch.lifecycle.b.f((Context) null);
        }
        String _assertUrl = assertUrl;
        android.arch.lifecycle.b.d();
        if (android.arch.lifecycle.b.g_3 != null) {
            try {
                android.arch.lifecycle.b.g_3.invoke(EventsSender.inst(), new Object[]{_assertUrl});
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        android.arch.lifecycle.b.a(true);
        String _appId = appId;
        android.arch.lifecycle.b.d();
        if (android.arch.lifecycle.b.i_3 != null) {
            try {
                android.arch.lifecycle.b.i_3.invoke(EventsSender.inst(), new Object[]{_appId});
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public static void saveUser(@NonNull Context context, @NonNull String name) {
        putPref(context, "user", name);
    }

    /**
     * apply writes to disk in the background, but the in-memory values change at once, so a
     * getPref right after already sees the new value.
     */
    private static void putPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("sp_applog_verify", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Removes exactly the three keys written by saveUser and reportEvents and leaves any other
     * keys in the file.
     */
    static void clearData(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("sp_applog_verify", Context.MODE_PRIVATE).edit();
        editor.remove("user");
        editor.remove("demand_id");
        editor.remove("demand_name");
        editor.apply();
        Toast.makeText(context, "数据已清理，请重新设置", Toast.LENGTH_SHORT).show();
    }

    /**
     * A null or empty urlVerify keeps the current assert URL, but appId and the enable flag are
     * always overwritten; configure("7", "", false) sets appId to "7", keeps assertUrl and turns
     * enabled off.
     */
    public static void configure(@NonNull String appId, @Nullable String urlVerify, boolean enableInAppLog) {
        AppLogVerifier.appId = appId;
        if (!TextUtils.isEmpty(urlVerify)) {
            assertUrl = urlVerify;
        }
        enabled = enableInAppLog;
    }

    /**
     * Returns null when the key was never written or has been removed by clearData.
     */
    public static String getPref(Context context, String key) {
        return context.getSharedPreferences("sp_applog_verify", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * Keeps each non-empty entry of the "1.0_event" array, so ["a", "", "b"] gives [a, b]. It
     * returns an empty list for an empty array, and null when data is null, the array is missing,
     * or an exception occurs.
     */
    static List<String> parseEventNames(JSONObject data) {
        List<String> params = null;
        if (data != null) {
            try {
                JSONArray array = data.optJSONArray("1.0_event");
                if (array != null) {
                    List<String> temp = new ArrayList();
                    for (int i = 0; i < array.length(); i++) {
                        String eventName = array.optString(i);
                        if (!TextUtils.isEmpty(eventName)) {
                            temp.add(eventName);
                        }
                    }
                    params = temp;
                }
            } catch (Exception exception) {
            }
        }
        return params;
    }

    /**
     * Does nothing when fetchCallback is null. A null demand or key reports an error at once on
     * the caller's thread. Unless forceReload is set, a cached result whose isValid() is false is
     * delivered synchronously; otherwise a background fetch starts and the callback is called
     * later on the main thread.
     */
    public final void loadDemand(VerifyDemand demand, boolean forceReload, EventFetchCallback fetchCallback) {
        if (fetchCallback != null) {
            if (demand == null || demand.key == null) {
                fetchCallback.onEventError(demand);
                return;
            }
            VerifyRequest result;
            if (!forceReload) {
                result = this.resultCache.get(demand.key);
                // EventListFetchThread applies the same test when it decides whether to deliver a
                // fetched result or report an error.
                if (result != null && !result.isValid()) {
                    fetchCallback.onEventLoaded(demand, result);
                    return;
                }
            }
            new EventListFetchThread(this, demand, fetchCallback).start();
        }
    }

    /** Whether name is an event of a demand whose events are loaded. */
    public final boolean isDemandEvent(String name) {
        if (name == null || resultCache == null) {
            return false;
        }
        // Walks every cached demand and skips null results, null event lists and null events, so
        // the cost grows with the total number of cached events.
        for (VerifyRequest request : resultCache.values()) {
            if (request == null || request.events == null) {
                continue;
            }
            for (VerifyEvent event : request.events) {
                if (event != null && name.equals(event.value)) {
                    return true;
                }
            }
        }
        return false;
    }
}
