/*
 * Reads and writes the push switches and values in the "push_multi_process_config" shared
 * preferences, opened in multi-process mode so the push process sees the app's changes. Each
 * getter falls back to a fixed default when its key was never written, and each setter goes
 * through one of three private put overloads that commit with apply(). No value is cached. Every
 * call fetches the preferences again through PluginApplication.getAppContext(), so it relies on
 * that call returning a Context at that moment.
 */
package com.bytedance.common.plugin.interfaces.pushmanager.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.frameworks.plugin.PluginApplication;

/**
 * The push settings, kept in preferences the push process reads too.
 */
public class PushSetting {
    /**
     * LocalHttpSetting and RedbadgeSetting open this same file name, so the keys of all three
     * classes share one file and must not collide.
     */
    private static final String PREFS = "push_multi_process_config";
    private static final PushSetting sInstance = new PushSetting();

    public static PushSetting getInstance() {
        return sInstance;
    }

    /**
     * Fetched on every call instead of held in a field; with MODE_MULTI_PROCESS the framework can
     * reload the file when it is fetched, which picks up writes from the other process.
     */
    private SharedPreferences prefs() {
        Context context = PluginApplication.getAppContext();
        return context.getSharedPreferences(PREFS, Context.MODE_MULTI_PROCESS);
    }

    /**
     * Each put opens its own editor and applies it alone, so settings written one after another
     * become separate background writes.
     */
    private void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    private void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Defaults to true: push counts as enabled until a false is stored.
     */
    public boolean isPushNotifyEnable() {
        return prefs().getBoolean("push_notify_enable", true);
    }

    public void setPushNotifyEnable(boolean enable) {
        put("push_notify_enable", enable);
    }

    public void setAllowNetwork(boolean allow) {
        put("allow_network", allow);
    }

    /**
     * Like the other allow_ switches here, this is true when nothing has been stored.
     */
    public boolean isAllowOffAlive() {
        return prefs().getBoolean("allow_off_alive", true);
    }

    public void setAllowOffAlive(boolean allow) {
        put("allow_off_alive", allow);
    }

    public boolean isAllowPushDaemonMonitor() {
        return prefs().getBoolean("allow_push_daemon_monitor", true);
    }

    public void setAllowPushDaemonMonitor(boolean allow) {
        put("allow_push_daemon_monitor", allow);
    }

    public boolean isAllowPushJobService() {
        return prefs().getBoolean("allow_push_job_service", true);
    }

    public void setAllowPushJobService(boolean allow) {
        put("allow_push_job_service", allow);
    }

    public boolean isAllowSettingsNotifyEnable() {
        return prefs().getBoolean("allow_settings_notify_enable", true);
    }

    public void setAllowSettingsNotifyEnable(boolean allow) {
        put("allow_settings_notify_enable", allow);
    }

    /**
     * Defaults to false, unlike the allow_ switches above.
     */
    public boolean isShutPushOnStopService() {
        return prefs().getBoolean("shut_push_on_stop_service", false);
    }

    public void setShutPushOnStopService(boolean shut) {
        put("shut_push_on_stop_service", shut);
    }

    public String getUninstallQuestionUrl() {
        return prefs().getString("uninstall_question_url", "");
    }

    public void setUninstallQuestionUrl(String url) {
        put("uninstall_question_url", url);
    }

    public String getWakeupBlackListPackages() {
        return prefs().getString("wakeup_black_list_packages", "");
    }

    public void setWakeupBlackListPackages(String packages) {
        put("wakeup_black_list_packages", packages);
    }

    public int getUpdateSenderIntervalTimeSecond() {
        // 3 * 60 * 60 = 10800 seconds, which is three hours, until a caller stores another value.
        return prefs().getInt("update_sender_interval_time_second", 3 * 60 * 60);
    }

    public void setUpdateSenderIntervalTimeSecond(int seconds) {
        put("update_sender_interval_time_second", seconds);
    }

    /**
     * Waking the screen is off unless a true has been stored.
     */
    public boolean isReceiverMessageWakeupScreen() {
        return prefs().getBoolean("receiver_message_wakeup_screen", false);
    }

    public void setIsReceiverMessageWakeupScreen(boolean wakeup) {
        put("receiver_message_wakeup_screen", wakeup);
    }

    public int getReceiverMessageWakeupScreenTime() {
        // The value is in milliseconds; 5 * 1000 gives five seconds by default.
        return prefs().getInt("receiver_message_wakeup_screen_time", 5 * 1000);
    }

    public void setReceiverMessageWakeupScreenTime(int millis) {
        put("receiver_message_wakeup_screen_time", millis);
    }

    public boolean isSendMzMessageArriveData() {
        return prefs().getBoolean("send_mz_message_arrive_data", false);
    }

    public void setIsSendMzMessageArriveData(boolean send) {
        put("send_mz_message_arrive_data", send);
    }

    public boolean isUploadPush3rdResulet() {
        return prefs().getBoolean("upload_push_3rd_result", false);
    }

    public void setIsUploadPush3rdResulet(boolean upload) {
        put("upload_push_3rd_result", upload);
    }

    /**
     * Defaults to true, unlike the other is... flags in this block, which start as false.
     */
    public boolean isUseStartForegroundNotification() {
        return prefs().getBoolean("use_start_foreground_notification", true);
    }

    public void setIsUseStartForegroundNotification(boolean use) {
        put("use_start_foreground_notification", use);
    }

    public void setIsNotifyServiceStick(boolean stick) {
        put("notify_service_stick", stick);
    }

    public void setIsUseCNativeProcessKeepAlive(boolean use) {
        put("use_c_native_process_keep_alive", use);
    }

    public void setJobScheduleWakeUpIntervalSecond(int seconds) {
        put("job_schedule_wake_up_interval_second", seconds);
    }
}
