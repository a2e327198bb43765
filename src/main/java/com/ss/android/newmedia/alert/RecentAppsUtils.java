package com.ss.android.newmedia.alert;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.MediaAppData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * The packages of the recently used tasks, which the feed request and a periodic event carry.
 */
public final class RecentAppsUtils {
    private static final String SP_NAME = "tt_lite_misc_config";
    private static final String KEY_LAST_REPORT_TIME = "last_recent_apps_report_time";

    private RecentAppsUtils() {
    }

    /**
     * A JSON array of the package names of the recent tasks other than this app, or null when
     * there are none.
     */
    public static String getRecentApps(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RecentTaskInfo> tasks = am != null ? am.getRecentTasks(10, 0) : null;
            if (tasks == null) {
                return null;
            }
            JSONArray apps = new JSONArray();
            for (ActivityManager.RecentTaskInfo task : tasks) {
                if (task.baseIntent != null && task.baseIntent.getComponent() != null) {
                    String pkg = task.baseIntent.getComponent().getPackageName();
                    if (!context.getPackageName().equals(pkg)) {
                        apps.put(pkg);
                    }
                }
            }
            return apps.length() > 0 ? apps.toString() : null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Sends the recent apps as an event once per send_recent_apps_interval seconds (a setting of
     * the server; 0 sends nothing).
     */
    public static void tryReport(Activity activity) {
        long interval = MediaAppData.inst().getSendRecentAppsInterval();
        if (activity == null || interval <= 0) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        if (now - sp.getLong(KEY_LAST_REPORT_TIME, 0) < interval * 1000) {
            return;
        }
        String apps = getRecentApps(activity);
        if (apps == null) {
            return;
        }
        sp.edit().putLong(KEY_LAST_REPORT_TIME, now).apply();
        try {
            JSONObject params = new JSONObject();
            params.put("recent_apps", apps);
            AppLog.onEventV3("recent_apps", params);
        } catch (Exception ignored) {
        }
    }
}
