/*
 * Builds plugin monitoring events and sends them through MonitorReporter. reportPluginStatDelayed
 * wraps its arguments in a PluginStatTask and posts it to a main-looper handler, which later calls
 * reportPluginStat with no extra JSON. reportPluginStat puts the name, version and optional
 * message into one JSON object and the parsed extra JSON into another. reportPluginInfo sends one
 * info event per installed plugin, or a single event with status 0 when the list is empty.
 */
package com.ss.android.article.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.newmedia.NewMediaApplication;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PluginStatHelper {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void reportPluginStatDelayed(String packageName, int versionCode, int status,
            String message) {
        PluginStatTask task = new PluginStatTask(packageName, versionCode, status, message);
        // Report after 30 seconds
        mainHandler.postDelayed(task, 30 * 1000);
    }

    /**
     *
     * @param packageName plugin's package name.
     * @param versionCode plugin's version code.
     * @param status plugin status to report.
     * @param extraJson extra logs represented with JSON format.
     * @param message optional message.
     */
    public static void reportPluginStat(String packageName, int versionCode, int
            status, String extraJson, String message) {
        // An empty package name sends nothing at all.
        if (!TextUtils.isEmpty(packageName)) {
            JSONObject logParams = new JSONObject();
            try {
                logParams.put("plugin_name", packageName);
                logParams.put("version_code", versionCode);
                if (!TextUtils.isEmpty(message)) {
                    logParams.put("message", message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Malformed extra JSON is printed and dropped, leaving the extra null, while the event
            // is still sent.
            JSONObject extraJsonObj = null;
            if (!TextUtils.isEmpty(extraJson)) {
                try {
                    extraJsonObj = new JSONObject(extraJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MonitorReporter.reportEventWithExtra("mira_plugin_stat_v2", status, extraJsonObj,
                    logParams);
        }
    }

    /**
     * Reports the version of each given plugin, and its status when
     * {@link IntentUtils#is64BitCpu} allows it.
     *
     * @param packageNameList usually from PluginPackageManager#getInstalledPackageNames()
     */
    public static void reportPluginInfo(List<String> packageNameList) {
        if (packageNameList == null || packageNameList.size() == 0) {
            // When no plugin installed, report empty.
            MonitorReporter.reportEvent("mira_plugin_info_stat", 0,
                    null);
        } else {
            // Checked once for the whole list; when it is false, every plugin's event carries 0 as
            // its status.
            boolean is64BitCPU = IntentUtils.is64BitCpu(NewMediaApplication.getInst());
            for (String packageName : packageNameList) {
                JSONObject logParams = new JSONObject();
                try {
                    logParams.put("plugin_name", packageName);
                    logParams.put("version_code", PluginPackageManager
                            .getInstalledPluginVersion(packageName));

                    MonitorReporter.reportEvent("mira_plugin_info_stat", is64BitCPU ?
                            PluginPackageManager.getPluginStatus(packageName) : 0, logParams);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
