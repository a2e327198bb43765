/*
 * Forwards the app's push switches and values to the PushSetting singleton, which writes each one
 * into shared preferences. The one read, isPushNotifyEnable, comes back from that same store.
 * Every method is a one-line delegation, so this class keeps no state beyond its own singleton.
 */
package com.bytedance.common.plugin.interfaces.pushmanager;

import android.content.Context;

import com.bytedance.common.plugin.interfaces.pushmanager.setting.PushSetting;

/**
 * Passes the app's push switches on to the push settings.
 */
public class PushSettingManager {
    /**
     * Created when the class loads, so getInstance needs no locking and every caller shares one
     * object.
     */
    private static final PushSettingManager sInstance = new PushSettingManager();

    public static PushSettingManager getInstance() {
        return sInstance;
    }

    /**
     * Reads "push_notify_enable"; with nothing stored yet it gives true, so push counts as on
     * until a caller turns it off.
     */
    public boolean isPushNotifyEnable(Context context) {
        return PushSetting.getInstance().isPushNotifyEnable();
    }

    public void notifyPushEnableChange(Context context, boolean enable) {
        PushSetting.getInstance().setPushNotifyEnable(enable);
    }

    public void notifyAllowNetwork(Context context, boolean allow) {
        PushSetting.getInstance().setAllowNetwork(allow);
    }

    public void notifyAllowOffAlive(Context context, boolean allow) {
        PushSetting.getInstance().setAllowOffAlive(allow);
    }

    public void notifyAllowPushDaemonMonitor(Context context, boolean allow) {
        PushSetting.getInstance().setAllowPushDaemonMonitor(allow);
    }

    public void notifyAllowPushJobService(Context context, boolean allow) {
        PushSetting.getInstance().setAllowPushJobService(allow);
    }

    public void notifyAllowSettingsNotifyEnable(Context context, boolean allow) {
        PushSetting.getInstance().setAllowSettingsNotifyEnable(allow);
    }

    public void notifyShutPushOnStopService(Context context, boolean shut) {
        PushSetting.getInstance().setShutPushOnStopService(shut);
    }

    public void notifyUninstallQuestionUrl(Context context, String url) {
        PushSetting.getInstance().setUninstallQuestionUrl(url);
    }

    public void notifyWakeupBlackListPackages(Context context, String packages) {
        PushSetting.getInstance().setWakeupBlackListPackages(packages);
    }

    /**
     * The value is in seconds and is saved as update_sender_interval_time_second; until it is set,
     * PushSetting falls back to 3 * 60 * 60 = 10800 seconds.
     */
    public void setRequestSenderInterval(Context context, int seconds) {
        PushSetting.getInstance().setUpdateSenderIntervalTimeSecond(seconds);
    }
}
