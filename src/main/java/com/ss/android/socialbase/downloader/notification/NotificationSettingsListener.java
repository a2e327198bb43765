/*
 * Reacts to settings updates by setting the notification switch from the "misc_config" group;
 * updates to other groups and null settings are ignored.
 */
package com.ss.android.socialbase.downloader.notification;

import com.ss.android.socialbase.downloader.setting.GlobalSetting;

import org.json.JSONObject;

/**
 * Applies the "misc_config" notification switch to the notification manager.
 */
public final class NotificationSettingsListener implements GlobalSetting.Listener {

    private final DownloadNotificationManager manager;

    public NotificationSettingsListener(DownloadNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSettingsUpdated(String name, JSONObject settings) {
        if ("misc_config".equals(name) && settings != null) {
            // A missing key counts as 1, so notifications stay on. Any other value, such as 0 or
            // 2, turns them off.
            manager.setEnabled(settings.optInt("download_notification_enable", 1) == 1);
        }
    }
}
