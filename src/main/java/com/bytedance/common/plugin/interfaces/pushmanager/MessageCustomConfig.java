package com.bytedance.common.plugin.interfaces.pushmanager;

import com.bytedance.common.plugin.interfaces.pushmanager.app.ShutPushType;

/**
 * The app's choices for the push service, kept in shared static fields: the last config built wins.
 */
public class MessageCustomConfig {
    /** Whether network use waits for the user's confirmation. */
    protected static boolean sConfirmNetWork;
    /** How push is shut off when the user turns it off. */
    protected static ShutPushType sShutPushType = ShutPushType.BACK_CONTROL;
    protected static boolean sShowSettingsNotifyEnable;

    public MessageCustomConfig(boolean confirmNetWork, boolean confirmPush, ShutPushType shutPushType,
                               boolean notifyEnabled, boolean soundEnabled, boolean vibrateEnabled,
                               boolean showSettingsNotifyEnable, boolean keepAlive) {
        sConfirmNetWork = confirmNetWork;
        sShutPushType = shutPushType;
        sShowSettingsNotifyEnable = showSettingsNotifyEnable;
    }
}
