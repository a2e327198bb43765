package com.ss.android.newmedia.redbadge;

import com.bytedance.common.plugin.interfaces.pushmanager.setting.RedbadgeSetting;

/**
 * Hands the badge settings to the push process's settings off the main thread.
 */
public final class RedBadgeConfigThread extends Thread {
    private final RedBadgeManager manager;

    public RedBadgeConfigThread(RedBadgeManager manager) {
        super("RedBadgeConfig");
        this.manager = manager;
    }

    @Override
    public void run() {
        RedbadgeSetting setting = RedbadgeSetting.getInstance(manager.context);
        setting.setDesktopRedBadgeShow(manager.desktopRedBadgeShow > 0);
        setting.setDesktopRedBadgeArgs(manager.desktopRedBadgeArgs);
    }
}
