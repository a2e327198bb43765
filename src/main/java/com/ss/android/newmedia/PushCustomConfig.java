/*
 * Constructing this config applies push settings app-wide. It records the welcome type, resets the
 * two static flags, and copies the inherited push values into static settings of BaseAppData,
 * PushConfigManager, NewMediaApplication and AbsSplashActivity.
 */
package com.ss.android.newmedia;

import com.bytedance.common.plugin.interfaces.pushmanager.MessageCustomConfig;
import com.bytedance.common.plugin.interfaces.pushmanager.app.ShutPushType;
import com.ss.android.newmedia.activity.AbsSplashActivity;
import com.ss.android.newmedia.message.PushConfigManager;

public class PushCustomConfig extends MessageCustomConfig {
    private static boolean sCustomEnabled = true;
    public static boolean sSettingsNotifyEnabled = false;
    private static ConfirmWelcomeType welcomeType = ConfirmWelcomeType.FULL_SCREEN_WELCOME;

    public PushCustomConfig(ConfirmWelcomeType type, ShutPushType pushType) {
        super(false, false, pushType, true, true, false, true, true);
        // welcomeType is static, so each new instance replaces the value that every other caller
        // sees.
        welcomeType = type;
        sCustomEnabled = true;
        sSettingsNotifyEnabled = false;
        // The inherited static fields are read only after super has run.
        BaseAppData.setCustomConfigValues(false, sConfirmNetWork, false, false, false, false, sCustomEnabled);
        PushConfigManager.defaultShutPushType = sShutPushType;
        PushConfigManager.allowSettingsNotify = sShowSettingsNotifyEnable;
        NewMediaApplication.setCustomConfigValues(sShowSettingsNotifyEnable, false);
        AbsSplashActivity.setWelcomeType(welcomeType);
    }
}
