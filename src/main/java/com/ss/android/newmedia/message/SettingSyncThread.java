/*
 * Background thread that copies the current PushConfigManager fields into the push library. The
 * first group goes through PushSettingManager notify calls with the manager's context, and the
 * rest go straight to PushSetting setters. Int flags are sent as value > 0, so 0 and an unloaded
 * -1 both become false. Fields are read without synchronization, so the thread sends whatever the
 * manager holds when it runs.
 */
package com.ss.android.newmedia.message;

import com.bytedance.common.plugin.interfaces.pushmanager.PushSettingManager;
import com.bytedance.common.plugin.interfaces.pushmanager.setting.PushSetting;
import com.bytedance.common.utility.concurrent.ThreadPlus;

final class SettingSyncThread extends ThreadPlus {

    private PushConfigManager config;

    SettingSyncThread(PushConfigManager conf) {
        config = conf;
    }

    @Override
    public void run() {
        super.run();
        PushSettingManager.getInstance().notifyShutPushOnStopService(config.context, config.shutPushOnStopService > 0);
        // Static field: loadSettings or onGetAppData must have set it to a positive value for true
        // to be sent.
        PushSettingManager.getInstance().notifyAllowSettingsNotifyEnable(config.context, PushConfigManager.allowSettingsNotifyValue > 0);
        PushSettingManager.getInstance().notifyUninstallQuestionUrl(config.context, config.uninstallQuestionUrl);
        PushSettingManager.getInstance().notifyAllowPushJobService(config.context, config.allowPushJobService > 0);
        PushSettingManager.getInstance().notifyAllowOffAlive(config.context, config.allowOffAlive > 0);
        PushSettingManager.getInstance().notifyAllowPushDaemonMonitor(config.context, config.allowPushDaemonMonitor > 0);
        PushSettingManager.getInstance().notifyWakeupBlackListPackages(config.context, config.wakeupBlackListPackages);
        PushSettingManager.getInstance().setRequestSenderInterval(config.context, config.requestSenderInterval);
        PushSetting.getInstance().setIsSendMzMessageArriveData(config.sendMzArriveData > 0);
        PushSetting.getInstance().setIsUseStartForegroundNotification(config.useStartForegroundNotification > 0);
        PushSetting.getInstance().setIsReceiverMessageWakeupScreen(config.receiverMessageWakeupScreen > 0);
        PushSetting.getInstance().setReceiverMessageWakeupScreenTime(config.receiverMessageWakeupScreenTime);
        // These three come from parseKeepAliveSettings, so they follow the keep-alive JSON only
        // after saveSettings or loadSettings has parsed it.
        PushSetting.getInstance().setJobScheduleWakeUpIntervalSecond(config.jobScheduleWakeUpIntervalSecond);
        PushSetting.getInstance().setIsUseCNativeProcessKeepAlive(config.useCNativeProcessKeepAlive);
        PushSetting.getInstance().setIsNotifyServiceStick(config.notifyServiceStick);
        PushSetting.getInstance().setIsUploadPush3rdResulet(config.uploadPush3rdResult > 0);
    }
}
