package com.ss.android.update;

import android.app.Activity;

import com.ss.android.common.applog.AppLog;

/**
 * The app's update checker, backed by UpdateHelper.
 */
public class SSUpdateChecker implements UpdateChecker {
    @Override
    public boolean checkUpdate() {
        return UpdateHelper.getInstance().checkUpdate();
    }

    @Override
    public boolean isCheckSuccess() {
        return checkUpdate();
    }

    @Override
    public boolean hasUpdate() {
        return UpdateHelper.getInstance().isUpdateAvailable();
    }

    @Override
    public boolean hasNewVersion() {
        return hasUpdate();
    }

    @Override
    public boolean isChecking() {
        return UpdateHelper.getInstance().isChecking;
    }

    @Override
    public boolean isDownloading() {
        return UpdateHelper.getInstance().downloadTask != null;
    }

    @Override
    public void reportEvent(Activity activity, String category, String label) {
        AppLog.onEvent(activity, "umeng", category, label, 0, 0);
    }
}
