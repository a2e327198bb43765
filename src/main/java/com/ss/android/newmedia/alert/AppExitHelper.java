/*
 * Shuts the app down from an activity. shutdown cancels update work and its notifications, stops
 * the batch service, tells BaseAppData the app is quitting and flushes cookies; exit then saves
 * data and finishes the activity. killPluginProcesses separately kills running processes whose
 * names contain ":PluginProcess".
 */
package com.ss.android.newmedia.alert;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.CookieSyncManager;

import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.BatchActionService;
import com.ss.android.update.R;
import com.ss.android.update.UpdateHelper;

import java.util.List;

public abstract class AppExitHelper {
    public Activity activity;
    public BaseAppData appData;
    /**
     * Taken from the activity; shutdown uses UpdateHelper's own notification manager instead.
     */
    public NotificationManager notificationManager;
    public long lastActionTime = 0L;
    public boolean shutdownDone = false;
    public boolean pluginKillRequested;
    /**
     * Created on the constructing thread, so kill tasks run on that thread's looper.
     */
    private Handler handler = new Handler();

    public AppExitHelper(Activity activity) {
        this.activity = activity;
        this.notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        this.appData = BaseAppData.inst();
        this.pluginKillRequested = false;
    }

    public void shutdown() {
        UpdateHelper updateManager = UpdateHelper.getInstance();
        synchronized (updateManager.lock) {
            if (null != updateManager.checkTask) {
                updateManager.checkTask.canceled = true;
            }

            if (updateManager.downloadTask != null) {
                UpdateHelper.DownloadTask downloadTask = updateManager.downloadTask;
                downloadTask.canceled = true;
                downloadTask.cancelSignal.canceled = true;
            }

            // Removes the downloading and download-failed notifications even when no update task
            // exists.
            updateManager.notificationManager.cancel(R.id.ssl_notify_downloading);
            updateManager.notificationManager.cancel(R.id.ssl_notify_download_fail);
        }

        Intent intent = new Intent(activity, BatchActionService.class);
        activity.stopService(intent);
        BatchActionService.stopSync();
        this.appData.onAppQuit();

        try {
            CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
            // Errors from the cookie sync are ignored, so a cookie failure does not stop shutdown.
            cookieSyncManager.sync();
        } catch (Throwable ignore) {
        }
    }

    /**
     * Sets pluginKillRequested first, then posts one KillProcessTask per matching process; a null
     * or empty process list kills nothing.
     */
    public void killPluginProcesses() {
        this.pluginKillRequested = true;
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (null != processInfo.processName && processInfo.processName.contains(":PluginProcess")) {
                    handler.post(new KillProcessTask(processInfo));
                }
            }
        }
    }

    /**
     * Saves appData after shutdown has called onAppQuit, and finishes the activity last.
     */
    public final void exit() {
        shutdown();
        this.appData.saveData(this.activity);
        this.activity.finish();
    }

}
