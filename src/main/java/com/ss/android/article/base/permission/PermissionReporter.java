/*
 * Sends one analytics event per process describing the app's permission state: the font scale plus
 * a 1 or 0 flag for each of several permissions and for the notification status. It does nothing
 * unless the upload setting is enabled and a non-null context is given. The static flag stops
 * later calls once a report has been attempted.
 */
package com.ss.android.article.base.permission;

import android.arch.util.c;
import android.arch.lifecycle.b;
import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.app.permission.PermissionsManager;

import org.json.JSONObject;

public class PermissionReporter {

    private static final String TAG = PermissionReporter.class.getSimpleName();

    /**
     * Static, so it resets only when the process restarts.
     */
    private static boolean sReported = false;

    public static void reportPermissions(Context context) {
        if (ArticleAppData.obtainInstance().getAppSettings().isUploadPermissionEnable()) {
            if (context != null && !sReported) {
                // Stays 0 when debug logging is off, and the elapsed time is then never logged.
                long startTime = 0L;
                if (Logger.debug()) {
                    startTime = System.currentTimeMillis();
                    Logger.d(TAG, "start permission event:" + startTime);
                }
                JSONObject data = new JSONObject();
                try {
                    data.put("font_size",
                        context.getResources().getConfiguration().fontScale);
                    data.put("coarse_location",
                        PermissionsManager.getInstance().hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION") ? 1 : 0);
                    data.put("fine_location",
                        PermissionsManager.getInstance().hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") ? 1 : 0);
                    data.put("read_phone_state",
                        PermissionsManager.getInstance().hasPermission(context, "android.permission.READ_PHONE_STATE") ? 1 : 0);
                    data.put("storage",
                        PermissionsManager.getInstance().hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") ? 1 : 0);
                    // Any nonzero value is reported as 1, and zero as 0.
                    int notification_status = c.n(context);
                    data.put("notification",
                        (notification_status != 0) ? 1 : 0);
                    data.put("read_sms",
                        PermissionsManager.getInstance().hasPermission(context, "android.permission.READ_SMS") ? 1 : 0);
                    b.a("tt_lite_permission_collection", data);
                } catch (Throwable ignore) {
                }
                // Set even when building or sending the event threw, so a failed report is not
                // retried.
                sReported = true;
                if (Logger.debug()) {
                    Logger.d(TAG, "end permission event:" + (System.currentTimeMillis() - startTime));
                }
            }
        }
    }
}
