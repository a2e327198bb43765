/*
 * Keeps push, message-cache, red-badge and pop-window settings in one process-wide singleton and
 * moves them between three places: the server's app-data JSON (onGetAppData), the app's
 * SharedPreferences (saveSettings and loadSettings), and the push library's PushSetting and
 * PushSettingManager. onGetAppData mostly stores the new values and returns whether any changed,
 * while the keep-alive JSON and the pop-window rules are parsed later, in saveSettings or
 * loadSettings. saveSettings, initOnMainProcess and syncPushSettings each start a
 * SettingSyncThread, which reads these fields from another thread without locking. Collaborators
 * such as PushSwitchSetting, RedBadgeManager, MessageScheduler and DialogStateHelper have their
 * public fields written here directly.
 */
package com.ss.android.newmedia.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.common.plugin.interfaces.pushmanager.PushSettingManager;
import com.bytedance.common.plugin.interfaces.pushmanager.app.ShutPushType;
import com.bytedance.common.plugin.interfaces.pushmanager.client.SsPushManager;
import com.bytedance.common.plugin.interfaces.pushmanager.client.SsRedbadgeManager;
import com.bytedance.common.plugin.interfaces.pushmanager.setting.LocalHttpSetting;
import com.bytedance.common.plugin.interfaces.pushmanager.setting.PushSetting;
import com.bytedance.common.plugin.interfaces.pushmanager.setting.RedbadgeSetting;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.base.service.ServiceRegistry;
import com.ss.android.LoginSettingsListener;
import com.ss.android.AppDataHost;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.ApiConstants;
import com.ss.android.newmedia.message.cache.CacheStrategy;
import com.ss.android.newmedia.message.cache.MessageCacheManager;
import com.ss.android.newmedia.message.dialog.DialogStateHelper;
import com.ss.android.newmedia.message.window.MessageScheduler;
import com.ss.android.newmedia.redbadge.RedBadgeConfigThread;
import com.ss.android.newmedia.redbadge.RedBadgeManager;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushConfigManager implements LoginSettingsListener {
    /**
     * Only assigned in getInstance, under the class lock.
     */
    private static PushConfigManager instance;
    public static CountDownLatch initLatch = new CountDownLatch(1);
    /**
     * Whether system notifications are allowed, copied from PushSetting by
     * updateAllowSettingsNotify and loadSettings. getShutPushType and several onGetAppData
     * defaults read it, and the instance field initializers below see its value at the moment the
     * singleton is built.
     */
    public static boolean allowSettingsNotify = true;
    /**
     * Tri-state: -1 until loadSettings or onGetAppData sets it, then normally 0 or 1.
     * SettingSyncThread sends it as value > 0, so -1 reaches the push service as false.
     * onGetAppData changes it without touching allowSettingsNotify.
     */
    protected static int allowSettingsNotifyValue = -1;         // 系统通知是否开启
    /**
     * Shut-push mode used only while notifications are allowed; getShutPushType substitutes
     * CLOSE_SERVICE otherwise.
     */
    public static ShutPushType defaultShutPushType = ShutPushType.BACK_CONTROL;

    public Context context;
    protected String uninstallQuestionUrl = ApiConstants.questionnaireUninstallUrl;
    protected int allowPushJobService = allowSettingsNotify ? 1 : 0;
    /**
     * Evaluated once, at construction. Example: allowSettingsNotify true with the default
     * BACK_CONTROL gives 0, while allowSettingsNotify false yields CLOSE_SERVICE and so 1.
     */
    protected int shutPushOnStopService = (getShutPushType() == ShutPushType.CLOSE_SERVICE) ? 1 : 0;
    protected int allowPushDaemonMonitor = 1;
    protected int allowOffAlive = 1;

    /**
     * -1 means not loaded yet, and isNotApplogRequestPushSender then reads it lazily with default
     * 1. A positive value routes the sender request through PushSenderRequester instead of
     * SsPushManager.
     */
    private int notApplogRequestPushSender = -1;
    /**
     * Seconds, since loadSettings fills it from getUpdateSenderIntervalTimeSecond; 3 * 60 * 60 =
     * 10800, three hours.
     */
    int requestSenderInterval = 3 * 60 * 60;
    private int allowMessageCache = 1;  // 是否打开消息缓存，默认1打开
    int allowPushStickTop = 1;  // 是否允许在消息缓存的时候把push消息放在第一条
    private int accountSynIntervalSecond = 60 * 60; // 账号消失同步时间间隔
    protected int jobScheduleWakeUpIntervalSecond = 60 * 60; // 保活Job拉活时间间隔
    protected boolean useCNativeProcessKeepAlive = true;  // 是否使用C保活 默认开启
    protected boolean notifyServiceStick = true;  // 是否允许在通知栏显示常驻通知 默认开启
    /**
     * Raw JSON string; parseKeepAliveSettings expands it into the account sync, job wake-up,
     * native keep-alive and sticky notification fields above.
     */
    private String keepAliveSetting = "";   // 保活设置
    private int allowMessageBigStyle = 1;   // 点亮大图模式
    private int allowMessageSmallStyle = 1; // 点亮小图模式
    private int allowCustomMessageBigStyle = 1; // 自定义点亮大图模式
    private int allowCustomMessageSmallStyle = 1;   // 自定义点亮小图模式
    protected int sendMzArriveData = 0;                // 是否回传Mz push arrive 数据
    protected int useStartForegroundNotification = 1;  // 是否使用StartForeground点亮
    protected String wakeupBlackListPackages = "";     // 黑名单列表
    /**
     * Raw JSON rule for CacheStrategy, applied in saveSettings and loadSettings; while empty, the
     * strategy's current rule is left alone.
     */
    private String pushCacheRule = "";
    private int delayInitPushEnable = 1;                // 是否延迟初始化push sdk 默认使用延迟初始化
    int receiverMessageWakeupScreen = 0;
    /**
     * Handed unchanged to PushSetting by SettingSyncThread; the default is 5 * 1000 = 5000.
     */
    int receiverMessageWakeupScreenTime = 5 * 1000;
    int uploadPush3rdResult = 1;
    /**
     * User switch stored as notify_enabled, copied into PushSetting on load, reported to
     * AppDataHost as apn_notify and logged by ConfigUpdateThread.
     */
    public boolean notifyEnabled = true;
    public boolean notifyEnableLoaded = false;
    /**
     * When true, the next updateSettingItems reports even if its argument is false; that call
     * always clears it.
     */
    public boolean needsSettingRefresh = false;

    static {
        // Runs once at class initialization and needs the main Looper; the WeakHandler it builds
        // is not stored.
        new WeakHandler(Looper.getMainLooper(), new NoOpMessageHandler());
    }

    private PushConfigManager() {
        ServiceRegistry.registerService(LoginSettingsListener.class, this);
        context = AbsApplication.getInst().getContext();
        // Field initializers run before this body, so allowMessageCache is still 1 here and the
        // cache service is started on every first construction.
        if (isMessageCacheEnabled()) {
            try {
                Intent intent = new Intent(context, MessageHandler.class);
                intent.setAction("com.ss.android.newmedia.message.cache.action");
                // Any Throwable from starting the service is swallowed, so getInstance still
                // returns an instance.
                context.startService(intent);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Synchronized so concurrent first calls build one instance; the constructor registers a
     * service and starts another, which must happen only once.
     */
    public static synchronized PushConfigManager getInstance() {
        if (null == instance) {
            instance = new PushConfigManager();
        }
        return instance;
    }

    /**
     * Empty input changes nothing, so the fields keep earlier values rather than returning to
     * defaults. Missing keys fall back to 3600 seconds and true, and a flag is true only above 0:
     * {"is_notify_service_stick":0} turns notifyServiceStick off. Malformed JSON throws in the
     * JSONObject constructor before any assignment, so all four fields keep their values.
     */
    private void parseKeepAliveSettings(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                accountSynIntervalSecond = jsonObject.optInt("account_syn_interval_second", 60 * 60);
                jobScheduleWakeUpIntervalSecond = jsonObject.optInt("job_schedule_wake_up_interval_second", 60 * 60);
                useCNativeProcessKeepAlive = (jsonObject.optInt("is_use_c_native_process_keep_alive", 1) > 0) ? true : false;
                notifyServiceStick = (jsonObject.optInt("is_notify_service_stick", 1) > 0) ? true : false;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Class-level lock, shared with isSystemNotifyAllowed, so the read and the write of the static
     * flag happen under one lock; allowSettingsNotifyValue is left unchanged.
     */
    public static synchronized void updateAllowSettingsNotify() {
        if (isSystemNotifyAllowed()) {
            allowSettingsNotify = true;
        } else {
            allowSettingsNotify = false;
        }
    }

    private static synchronized boolean isSystemNotifyAllowed() {
        return PushSetting.getInstance().isAllowSettingsNotifyEnable();
    }

    /**
     * Example: with notifications disallowed it returns CLOSE_SERVICE whatever defaultShutPushType
     * holds.
     */
    private static ShutPushType getShutPushType() {
        return allowSettingsNotify ? defaultShutPushType : ShutPushType.CLOSE_SERVICE;
    }

    /**
     * Main process start: re-reads whether system notifications are allowed and hands the push
     * settings to the push service.
     */
    public final void initOnMainProcess() {
        updateAllowSettingsNotify();
        // The thread sends allowSettingsNotifyValue, not the flag just refreshed, so only
        // loadSettings or onGetAppData change what it reports for that setting.
        startSettingSyncThread();
    }

    private void startSettingSyncThread() {
        (new SettingSyncThread(this)).start();
    }

    /**
     * Writes the values that loadSettings reads from preferences, then re-parses and applies the
     * stored strings. Values that loadSettings takes from PushSetting, such as
     * shutPushOnStopService, are not written here; the SettingSyncThread started at the end passes
     * them to PushSettingManager and PushSetting.
     */
    @Override
    public final void saveSettings(SharedPreferences.Editor editor) {
        editor.putBoolean("notify_enabled", notifyEnabled);
        editor.putInt("allow_message_cache", allowMessageCache);
        editor.putInt("allow_message_big_style", allowMessageBigStyle);
        editor.putInt("tt_allow_push_stick_top", allowPushStickTop);
        editor.putInt("allow_message_small_style", allowMessageSmallStyle);
        editor.putInt("allow_push_daemon_monitor", allowPushDaemonMonitor);
        editor.putInt("tt_allow_custom_message_big_style", allowCustomMessageBigStyle);
        editor.putInt("tt_allow_custom_message_small_style", allowCustomMessageSmallStyle);
        editor.putInt("tt_is_not_applog_request_push_sender", notApplogRequestPushSender);
        editor.putString("tt_push_cache_rule", pushCacheRule);
        editor.putInt("tt_delay_init_push_enable", delayInitPushEnable);
        // Parsed before the put below, so the stored account sync interval matches the keep-alive
        // JSON that onGetAppData only saved as a string.
        parseKeepAliveSettings(keepAliveSetting);
        editor.putString("tt_keep_alive_setting", keepAliveSetting);
        editor.putInt("tt_account_syn_interval_second", accountSynIntervalSecond);

        PushSwitchSetting uStore = PushSwitchSetting.getInstance(context);
        // Saves the raw switch string last received; it was already parsed in onGetAppData or
        // loadSettings.
        editor.putString(PushSwitchSetting.KEY, uStore.value);

        RedBadgeManager redbadgeManager = RedBadgeManager.getInstance(context);
        // Red badge values are not put into this editor; they go through RedBadgeConfigThread
        // instead.
        new RedBadgeConfigThread(redbadgeManager).start();

        editor.putString("tt_push_alert_dialog_setting", DialogStateHelper.getInstance(context).alertDialogSetting);

        MessageScheduler messageScheduler = MessageScheduler.getInstance(context);
        editor.putString("tt_push_pop_window_rule", messageScheduler.popWindowRules);
        editor.putBoolean("tt_push_show_alert_view_enable", messageScheduler.legacyEnabled);
        // Parsed here because onGetAppData only stores the rule string.
        messageScheduler.parseRules();
        // rulesLoaded limits scheduleCheckScreen to one call per scheduler instance across
        // repeated saves.
        if (!messageScheduler.rulesLoaded) {
            messageScheduler.scheduleCheckScreen();
            messageScheduler.rulesLoaded = true;
        }

        try {
            // Invalid rule JSON is printed and skipped; the editor writes above are not affected.
            if (!TextUtils.isEmpty(pushCacheRule)) {
                CacheStrategy.getInstance().updateRule(new JSONObject(pushCacheRule));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The thread reads these fields, not the editor, so it does not depend on whether the
        // caller has committed yet.
        startSettingSyncThread();
    }

    /**
     * Reads from two sources: the first block from the push library's PushSetting, the second from
     * the app's preferences, whose defaults match those onGetAppData uses for absent keys. Each
     * stored string is parsed right after it is read, so collaborators are ready when this
     * returns.
     */
    @Override
    public final void loadSettings(SharedPreferences settings) {
        shutPushOnStopService = (PushSetting.getInstance().isShutPushOnStopService()) ? 1 : 0;
        allowSettingsNotifyValue = (PushSetting.getInstance().isAllowSettingsNotifyEnable()) ? 1 : 0;
        // Derived from the value just read, so both statics agree after a load; later,
        // onGetAppData changes only the value.
        allowSettingsNotify = (allowSettingsNotifyValue == 1) ? true : false;
        uninstallQuestionUrl = PushSetting.getInstance().getUninstallQuestionUrl();
        allowPushJobService = (PushSetting.getInstance().isAllowPushJobService()) ? 1 : 0;
        allowPushDaemonMonitor = PushSetting.getInstance().isAllowPushDaemonMonitor() ? 1 : 0;
        allowOffAlive = PushSetting.getInstance().isAllowOffAlive() ? 1 : 0;
        wakeupBlackListPackages = PushSetting.getInstance().getWakeupBlackListPackages();
        allowPushDaemonMonitor = PushSetting.getInstance().isAllowPushDaemonMonitor() ? 1 : 0;
        requestSenderInterval = PushSetting.getInstance().getUpdateSenderIntervalTimeSecond();
        sendMzArriveData = PushSetting.getInstance().isSendMzMessageArriveData() ? 1 : 0;
        useStartForegroundNotification = PushSetting.getInstance().isUseStartForegroundNotification() ? 1 : 0;
        receiverMessageWakeupScreen = PushSetting.getInstance().isReceiverMessageWakeupScreen() ? 1 : 0;
        receiverMessageWakeupScreenTime = PushSetting.getInstance().getReceiverMessageWakeupScreenTime();
        uploadPush3rdResult = PushSetting.getInstance().isUploadPush3rdResulet() ? 1 : 0;

        allowMessageCache = settings.getInt("allow_message_cache", 1);
        allowMessageBigStyle = settings.getInt("allow_message_big_style", 1);
        // An absent key gives 0 here and in onGetAppData, although the field starts at 1.
        allowPushStickTop = settings.getInt("tt_allow_push_stick_top", 0);
        allowMessageSmallStyle = settings.getInt("allow_message_small_style", 1);
        allowCustomMessageBigStyle = settings.getInt("tt_allow_custom_message_big_style", 1);
        allowCustomMessageSmallStyle = settings.getInt("tt_allow_custom_message_small_style", 1);
        notApplogRequestPushSender = settings.getInt("tt_is_not_applog_request_push_sender", 1);
        delayInitPushEnable = settings.getInt("tt_delay_init_push_enable", 1);
        keepAliveSetting = settings.getString("tt_keep_alive_setting", "");
        // The tt_account_syn_interval_second preference is not read back; the interval is rebuilt
        // from this JSON instead.
        parseKeepAliveSettings(keepAliveSetting);
        pushCacheRule = settings.getString("tt_push_cache_rule", "");
        notifyEnabled = settings.getBoolean("notify_enabled", true);
        PushSetting.getInstance().setPushNotifyEnable(notifyEnabled);

        PushSwitchSetting uStore = PushSwitchSetting.getInstance(context);
        uStore.value = settings.getString(PushSwitchSetting.KEY, "");
        uStore.parse(uStore.value);

        RedBadgeManager redbadgeManager = RedBadgeManager.getInstance(context);
        // Red badge state comes from RedbadgeSetting, not from these preferences.
        redbadgeManager.desktopRedBadgeShow = RedbadgeSetting.getInstance(redbadgeManager.context).isDesktopRedBadgeShow() ? 1 : 0;
        redbadgeManager.desktopRedBadgeArgs = RedbadgeSetting.getInstance(redbadgeManager.context).getDesktopRedBadgeArgs();

        MessageScheduler messageScheduler = MessageScheduler.getInstance(context);
        messageScheduler.popWindowRules = settings.getString("tt_push_pop_window_rule", "");
        messageScheduler.legacyEnabled = settings.getBoolean("tt_push_show_alert_view_enable", false);
        // Unlike saveSettings, this neither calls scheduleCheckScreen nor sets rulesLoaded.
        messageScheduler.parseRules();

        DialogStateHelper dialogStateHelper = DialogStateHelper.getInstance(context);
        dialogStateHelper.alertDialogSetting = settings.getString("tt_push_alert_dialog_setting", "");
        dialogStateHelper.parseSetting();

        try {
            if (!TextUtils.isEmpty(pushCacheRule)) {
                CacheStrategy.getInstance().updateRule(new JSONObject(pushCacheRule));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds apn_notify and notification_enable to AppDataHost when forced by the argument or by
     * needsSettingRefresh. The flag is cleared even when no AppDataHost is found, so a pending
     * refresh is then dropped.
     */
    @Override
    public final void updateSettingItems(boolean z) {
        if (z || this.needsSettingRefresh) {
            AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
            if (appDataHost != null) {
                appDataHost.addSettingItem("apn_notify", this.notifyEnabled ? 1 : 0);
                appDataHost.addSettingItem("notification_enable", IntentUtils.getNotificationEnableState(this.context));
            }
        }
        this.needsSettingRefresh = false;
    }

    /**
     * Merges one server app-data JSON and returns true if any value here or in a collaborator
     * changed. For int keys, an absent key yields the listed default and a negative value is
     * ignored. For example, allowOffAlive 1 with {"allow_off_alive":-1} stays 1, while {} with
     * allowMessageBigStyle 0 sets it back to 1 and returns true.
     */
    @Override
    public final boolean onGetAppData(JSONObject jsonObject) {
        boolean needCommit = false;
        // The default follows the current shut type, so with allowSettingsNotify false an absent
        // key means 1.
        int shutPushOnStopServiceNew = jsonObject.optInt("shut_push_on_stop_service",
                (getShutPushType() == ShutPushType.CLOSE_SERVICE) ? 1 : 0);

        if (shutPushOnStopServiceNew != shutPushOnStopService) {
            if (shutPushOnStopServiceNew >= 0) {
                shutPushOnStopService = shutPushOnStopServiceNew;
                needCommit = true;
            }
        }

        // Compared with the static value, which is -1 before any load; then even an absent key,
        // defaulting to 1 or 0, differs and is stored with needCommit set.
        int allowSettingsNotifyValueNew = jsonObject.optInt("allow_settings_notify_enable", allowSettingsNotify ? 1 : 0);
        if (allowSettingsNotifyValueNew != allowSettingsNotifyValue) {
            if (allowSettingsNotifyValueNew >= 0) {
                allowSettingsNotifyValue = allowSettingsNotifyValueNew;
                needCommit = true;
            }
        }

        String uninstallQuestionUrlNew = jsonObject.optString("uninstall_question_url", ApiConstants.questionnaireUninstallUrl);
        if (null != uninstallQuestionUrlNew && !uninstallQuestionUrlNew.equals(uninstallQuestionUrl)) {
            uninstallQuestionUrl = uninstallQuestionUrlNew;
            needCommit = true;
        }
        int allowPushJobServiceNew = jsonObject.optInt("allow_push_job_service", allowSettingsNotify ? 1 : 0);
        if (allowPushJobServiceNew != allowPushJobService) {
            if (allowPushJobServiceNew >= 0) {
                allowPushJobService = allowPushJobServiceNew;
                needCommit = true;
            }
        }

        int allowMessageCacheNew = jsonObject.optInt("allow_message_cache", 1);    // 是否打开消息缓存
        if (allowMessageCacheNew != this.allowMessageCache) {
            if (allowMessageCacheNew >= 0) {
                allowMessageCache = allowMessageCacheNew;
                needCommit = true;
            }
        }

        int uploadPush3rdResultNew = jsonObject.optInt("tt_is_upload_push_register_result", 1);
        if (uploadPush3rdResultNew != uploadPush3rdResult) {
            if (uploadPush3rdResultNew >= 0) {
                uploadPush3rdResult = uploadPush3rdResultNew;
                needCommit = true;
            }
        }

        int useStartForegroundNotificationNew = jsonObject.optInt("tt_is_use_start_foreground_notification", 1);
        if (useStartForegroundNotificationNew != useStartForegroundNotification) {
            if (useStartForegroundNotificationNew >= 0) {
                useStartForegroundNotification = useStartForegroundNotificationNew;
                needCommit = true;
            }
        }

        int sendMzArriveDataNew = jsonObject.optInt("tt_is_send_mz_arrive_data", 0);
        if (sendMzArriveDataNew != sendMzArriveData) {
            if (sendMzArriveDataNew >= 0) {
                sendMzArriveData = sendMzArriveDataNew;
                needCommit = true;
            }
        }

        int allowMessageBigStyleNew = jsonObject.optInt("allow_message_big_style", 1);
        if (allowMessageBigStyleNew != allowMessageBigStyle) {
            if (allowMessageBigStyleNew >= 0) {
                allowMessageBigStyle = allowMessageBigStyleNew;
                needCommit = true;
            }
        }

        int allowPushStickTopNew = jsonObject.optInt("tt_allow_push_stick_top", 0);
        if (allowPushStickTopNew != allowPushStickTop) {
            if (allowPushStickTopNew >= 0) {
                allowPushStickTop = allowPushStickTopNew;
                needCommit = true;
            }
        }

        int allowMessageSmallStyleNew = jsonObject.optInt("allow_message_small_style", 1);
        if (allowMessageSmallStyleNew != allowMessageSmallStyle) {
            if (allowMessageSmallStyleNew >= 0) {
                allowMessageSmallStyle = allowMessageSmallStyleNew;
                needCommit = true;
            }
        }

        int allowCustomMessageBigStyleNew = jsonObject.optInt("tt_allow_custom_message_big_style", 1);
        if (allowCustomMessageBigStyleNew != allowCustomMessageBigStyle) {
            if (allowCustomMessageBigStyleNew >= 0) {
                allowCustomMessageBigStyle = allowCustomMessageBigStyleNew;
                needCommit = true;
            }
        }

        int allowCustomMessageSmallStyleNew = jsonObject.optInt("tt_allow_custom_message_small_style", 1);
        if (allowCustomMessageSmallStyleNew != allowCustomMessageSmallStyle) {
            if (allowCustomMessageSmallStyleNew >= 0) {
                allowCustomMessageSmallStyle = allowCustomMessageSmallStyleNew;
                needCommit = true;
            }
        }

        // optString without a default gives "" for an absent key, and empty values are skipped, so
        // the server cannot clear a stored rule this way.
        String pushCacheRuleNew = jsonObject.optString("tt_push_cache_rule");
        if (!TextUtils.isEmpty(pushCacheRuleNew) && !pushCacheRule.equals(pushCacheRuleNew)) {
            pushCacheRule = pushCacheRuleNew;
            needCommit = true;
        }

        int allowPushDaemonMonitorNew = jsonObject.optInt("allow_push_daemon_monitor", 1);
        // Overrides the server value, forcing the monitor off whenever IntentUtils says so.
        if (IntentUtils.shouldDisableDaemonMonitor()) {
            allowPushDaemonMonitorNew = 0;
        }

        if (allowPushDaemonMonitorNew != allowPushDaemonMonitor) {
            if (allowPushDaemonMonitorNew >= 0) {
                allowPushDaemonMonitor = allowPushDaemonMonitorNew;
                needCommit = true;
            }
        }

        int allowOffAliveNew = jsonObject.optInt("allow_off_alive", 1);
        if (allowOffAliveNew != allowOffAlive) {
            if (allowOffAliveNew >= 0) {
                allowOffAlive = allowOffAliveNew;
                needCommit = true;
            }
        }

        int receiverMessageWakeupScreenNew = jsonObject.optInt("tt_is_receiver_message_wakeup_screen", 0);
        if (receiverMessageWakeupScreenNew != receiverMessageWakeupScreen) {
            if (receiverMessageWakeupScreenNew >= 0) {
                receiverMessageWakeupScreen = receiverMessageWakeupScreenNew;
                needCommit = true;
            }
        }

        int delayInitPushEnableNew = jsonObject.optInt("tt_delay_init_push_enable", 1);
        if (delayInitPushEnableNew != delayInitPushEnable) {
            if (delayInitPushEnableNew >= 0) {
                delayInitPushEnable = delayInitPushEnableNew;
                needCommit = true;
            }
        }

        int receiverMessageWakeupScreenTimeNew = jsonObject.optInt("tt_receiver_message_wakeup_screen_time", 5 * 1000);
        if (receiverMessageWakeupScreenTimeNew != receiverMessageWakeupScreenTime) {
            if (receiverMessageWakeupScreenTimeNew >= 0) {
                receiverMessageWakeupScreenTime = receiverMessageWakeupScreenTimeNew;
                needCommit = true;
            }
        }

        int requestSenderIntervalNew = jsonObject.optInt("tt_request_push_sender_interval", 3 * 60 * 60);
        if (requestSenderIntervalNew != requestSenderInterval) {
            if (requestSenderIntervalNew >= 0) {
                requestSenderInterval = requestSenderIntervalNew;
                needCommit = true;
            }
        }

        // Before any load the field is -1, so an absent key (default 1) counts as a change.
        int notApplogRequestPushSenderNew = jsonObject.optInt("tt_is_not_applog_request_push_sender", 1);
        if (notApplogRequestPushSenderNew != notApplogRequestPushSender) {
            if (notApplogRequestPushSenderNew >= 0) {
                notApplogRequestPushSender = notApplogRequestPushSenderNew;
                // A switch to a positive value requests the push sender at once, with the current
                // SSIDs and true, rather than waiting for refreshAppLogConfig.
                if (notApplogRequestPushSender > 0) {
                    HashMap<String, String> sSIDs = new HashMap();
                    AppLog.getSSIDs(sSIDs);
                    PushSenderRequester.getInstance(context).request(context, sSIDs, true);
                }
                needCommit = true;
            }
        }

        // Unlike the int keys, an absent blacklist or keep-alive key resets the stored string to
        // empty.
        String blackListPackages = jsonObject.optString("tt_push_wakeup_black_list", "");
        if (!wakeupBlackListPackages.equals(blackListPackages)) {
            wakeupBlackListPackages = blackListPackages;
            needCommit = true;
        }

        jsonObject.optString("tt_monitor_alive_config", "");

        String keepAliveSettingNew = jsonObject.optString("tt_keep_alive_setting", "");
        if (!keepAliveSetting.equals(keepAliveSettingNew)) {
            // Stored only; parseKeepAliveSettings runs later, in saveSettings or loadSettings.
            keepAliveSetting = keepAliveSettingNew;
            needCommit = true;
        }

        PushSwitchSetting uStore = PushSwitchSetting.getInstance(context);
        String userSwitch = jsonObject.optString(PushSwitchSetting.KEY, "");
        // Parsed here, on change, unlike the pop-window rules.
        if (!uStore.value.equals(userSwitch)) {
            uStore.value = userSwitch;
            uStore.parse(uStore.value);
            needCommit = true;
        }

        RedBadgeManager redbadgeManager = RedBadgeManager.getInstance(context);
        int isDesktopRedBadgeShow = jsonObject.optInt("is_desktop_red_badge_show", 0);
        Logger.d("RedbadgeConfig", "onGetAppData: IS_DESKTOP_RED_BADGE_SHOW = " + isDesktopRedBadgeShow);
        // Changing to 0 also removes the red badge count at once through SsRedbadgeManager.
        if (redbadgeManager.desktopRedBadgeShow != isDesktopRedBadgeShow) {
            if (isDesktopRedBadgeShow >= 0) {
                redbadgeManager.desktopRedBadgeShow = isDesktopRedBadgeShow;
                if (redbadgeManager.desktopRedBadgeShow == 0) {
                    SsRedbadgeManager.inst(redbadgeManager.context).removeRedbageCount();
                }
                needCommit = true;
            }
        }

        String args = jsonObject.optString("desktop_red_badge_args", "");
        if (args != null && !args.equals(redbadgeManager.desktopRedBadgeArgs)) {
            redbadgeManager.desktopRedBadgeArgs = args;
            needCommit = true;
        }

        // Called on every merge with the sub-object, which optJSONObject returns as null when the
        // key is absent; it never sets needCommit.
        MessageCacheManager.getInstance(context).updateConfig(jsonObject.optJSONObject("tt_screen_on_push_cache"));
        MessageScheduler messageScheduler = MessageScheduler.getInstance(context);
        String pushPopWindowRule = jsonObject.optString("tt_push_pop_window_rule", "");
        // Stored only; saveSettings parses it with parseRules.
        if (pushPopWindowRule != null && !pushPopWindowRule.equals(messageScheduler.popWindowRules)) {
            messageScheduler.popWindowRules = pushPopWindowRule;
            needCommit = true;
        }

        boolean showAlertViewEnable = jsonObject.optBoolean("tt_push_show_alert_view_enable", false);
        if (messageScheduler.legacyEnabled != showAlertViewEnable) {
            messageScheduler.legacyEnabled = showAlertViewEnable;
            needCommit = true;
        }

        DialogStateHelper dialogStateHelper = DialogStateHelper.getInstance(context);
        String alertDialogSetting = jsonObject.optString("tt_push_alert_dialog_setting", "");
        if (alertDialogSetting != null && !alertDialogSetting.equals(dialogStateHelper.alertDialogSetting)) {
            dialogStateHelper.alertDialogSetting = alertDialogSetting;
            needCommit = true;
        }
        // Parsed on every call, whether or not the string changed.
        dialogStateHelper.parseSetting();

        return needCommit;
    }

    /**
     * Moves refreshAppLogConfig and the notify_enabled report off the calling thread.
     */
    @Override
    public final void onLoadData() {
        (new ConfigUpdateThread(this)).start();
    }

    @Override
    public final void syncPushSettings() {
        startSettingSyncThread();
    }

    /**
     * Stores AppLog's session key only when both the client id and the server device id are
     * non-empty; any Throwable is printed and the stored key is left as it was.
     */
    @Override
    public final void updateRedBadgeSessionKey() {
        try {
            if (!StringUtils.isEmpty(AppLog.getClientId()) && !StringUtils.isEmpty(AppLog.getServerDeviceId())) {
                RedbadgeSetting.getInstance(context).setRedBadgeSessionKey(AppLog.getSessionKey());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final boolean isMessageCacheEnabled() {
        return this.allowMessageCache > 0;
    }

    /**
     * Reads PushSetting again rather than the cached allowSettingsNotify, and needs
     * PushSettingManager's notify switch for this context too.
     */
    public final boolean isPushNotifyEnabled() {
        return isSystemNotifyAllowed() && PushSettingManager.getInstance().isPushNotifyEnable(context);
    }

    /**
     * Runs on ConfigUpdateThread. The SSIDs go either to PushSenderRequester (with false, unlike
     * the true used from onGetAppData) or to SsPushManager with AppLog's allowed push list, chosen
     * by isNotApplogRequestPushSender. The HTTP monitor port and the red badge update follow in
     * both cases.
     */
    public final void refreshAppLogConfig() {
        HashMap<String, String> idHashMap = new HashMap<>();
        AppLog.getSSIDs(idHashMap);
        if (isNotApplogRequestPushSender()) {
            PushSenderRequester.getInstance(context).request(context,
                    idHashMap, false);
        } else {
            SsPushManager.inst().handleAppLogUpdate(context, AppLog.getAllowPushListJsonStr(), idHashMap);
        }
        LocalHttpSetting.getInstance(context).setHttpMonitorPort(AppLog.getHttpMonitorPort());
        SsRedbadgeManager.inst(context).onLogConfigUpdate();
    }

    public final boolean isNotApplogRequestPushSender() {
        // The first call after the -1 marker reads BaseAppData's preferences with default 1, so
        // with nothing stored the result is true.
        if (notApplogRequestPushSender == -1) {
            notApplogRequestPushSender = BaseAppData.inst().getSharedPreferences(context).getInt("tt_is_not_applog_request_push_sender", 1);
        }
        return (notApplogRequestPushSender > 0);
    }
}
