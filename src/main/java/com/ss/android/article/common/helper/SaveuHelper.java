/*
 * Connects the app to the saveu plugin framework. init puts an EventReporter into PluginSettings
 * when none is set. initPluginSettings initializes the settings, stores the start tag and
 * registers the shared PluginEventListener with Mira. fetchSettingsIfReady starts a
 * PluginConfigTask no more than once per interval. The remaining methods read
 * PluginPackageManager's installed package list, or return a lazily created main-looper Handler
 * that PluginEventListener uses to deliver install results to onInstallResult.
 */
package com.ss.android.article.common.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.UiThread;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.bytedance.frameworks.plugin.Mira;
import com.bytedance.frameworks.plugin.MiraPluginEventListener;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.saveu.EventReporter;
import com.ss.android.saveu.PluginConfigTask;
import com.ss.android.saveu.PluginSettings;
import com.ss.android.saveu.plugin.PluginDownloadTask;
import com.ss.android.saveu.plugin.SaveuPluginManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SaveuHelper {

    /**
     * A copy-on-write set: callers iterating it see a snapshot that adds or removes made meanwhile
     * do not change. It is exposed only through getListeners.
     */
    private static final CopyOnWriteArraySet<EventReporter> sListeners =
            new CopyOnWriteArraySet<>();

    private static MiraPluginEventListener sPluginListener = new PluginEventListener();

    private static Handler sHandler;

    public static void init(Context context) {
        // A reporter that is already set is kept, and the field is checked again just before the
        // assignment.
        if (PluginSettings.getInstance(context).eventReporter == null) {
            EventReporter reporter = new EventReporter();
            PluginSettings settings = PluginSettings.getInstance(context);
            if (settings.eventReporter == null) {
                settings.eventReporter = reporter;
            }
        }
    }

    public static void initPluginSettings(final String startTag) {
        PluginSettings.getInstance(NewMediaApplication.getInst());
        PluginSettings.initialize();
        PluginSettings.getInstance(NewMediaApplication.getInst()).startTag = startTag;
        Mira.registerMiraPluginEventListener(sPluginListener);
    }

    /**
     * The body is empty, so install results end here.
     */
    @UiThread
    static void onInstallResult(boolean isSuccess) {
    }

    /**
     * @return true if the network and the device id are ready, otherwise false.
     */
    public static boolean fetchSettingsIfReady() {
        if (NetworkUtils.isNetworkAvailable(NewMediaApplication.getInst()) &&
                !TextUtils.isEmpty(AppLog.getServerDeviceId())) {
            Logger.d("saveu", "ready to getSetting");
            // The dirty flag is cleared as soon as the device is ready, whether or not a fetch is
            // started below.
            PluginSettings.getInstance(NewMediaApplication.getAppContext())
                    .settingsDirty = false;
            PluginSettings settings = PluginSettings.getInstance(NewMediaApplication.getInst());
            if (NetworkUtils.isNetworkAvailable(settings.context)) {
                long currentTimeMillis = System.currentTimeMillis();
                // At most one settings request per interval
                if (currentTimeMillis - settings.lastFetchTime > PluginSettings.fetchInterval) {
                    settings.lastFetchTime = currentTimeMillis;
                    new PluginConfigTask(settings, "getModuleSettings", IRequest.Priority.NORMAL)
                            .start();
                }
            }
            // Returns true whenever the network and device id are ready, even when the interval
            // check skipped the request.
            return true;
        } else {
            Logger.d("saveu", "not ready to getSetting.");
            return false;
        }
    }

    public static List<String> getInstalledPackages() {
        return PluginPackageManager.getInstalledPackageNames();
    }

    public static void startPluginService(Context context) {
        // Resumes pending downloads with the context held by the plugin manager singleton, not the
        // context passed in.
        PluginDownloadTask.resumePendingDownloads(SaveuPluginManager.getInstance(context).context);
    }

    /**
     * Returns the installed plugins as a JSON array of objects with "packagename" and
     * "versioncode".
     */
    public static String getInstalledPluginsJson() {
        // The array is created on first use and replaced by an empty one at the end if still null,
        // so no plugins gives "[]" rather than null. A JSON error drops only that entry.
        JSONArray array = null;
        List<String> list = PluginPackageManager.getInstalledPackageNames();
        if (list != null && list.size() > 0) {
            for (String pkgname : list) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("packagename", pkgname);
                    obj.put("versioncode", PluginPackageManager.getInstalledPluginVersion(pkgname));
                    if (array == null) {
                        array = new JSONArray();
                    }
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (null == array) {
            array = new JSONArray();
        }
        return array.toString();
    }

    /**
     * Report local installed plugin infos.
     */
    public static void reportInstalledPlugins() {
        List<String> packageNameList = PluginPackageManager.getInstalledPackageNames();
        PluginStatHelper.reportPluginInfo(packageNameList);
    }

    public static CopyOnWriteArraySet getListeners() {
        return sListeners;
    }

    /**
     * Created on first use under a lock on AbsApplication.class. The null check is repeated inside
     * the lock so that concurrent first callers share one Handler.
     */
    static Handler getMainHandler() {
        if (sHandler == null) {
            synchronized (AbsApplication.class) {
                if (sHandler == null) {
                    sHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sHandler;
    }
}
