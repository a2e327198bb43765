package com.bytedance.frameworks.plugin.am;

import android.content.Context;
import android.os.PowerManager;

import com.bytedance.frameworks.plugin.PluginApplication;

/**
 * Keeps the device from sleeping the plugin manager's process while plugin activities run in
 * stub processes: a partial wake lock held between start and stop.
 */
final class KeepAlive {

    private static PowerManager.WakeLock sWakeLock;

    private KeepAlive() {
    }

    static synchronized void start() {
        if (sWakeLock != null) {
            return;
        }
        Context context = PluginApplication.getAppContext();
        PowerManager power = context == null ? null : (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power == null) {
            return;
        }
        try {
            PowerManager.WakeLock lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mira:keep_alive");
            lock.setReferenceCounted(false);
            lock.acquire();
            sWakeLock = lock;
        } catch (SecurityException ignored) {
        }
    }

    static synchronized void stop() {
        if (sWakeLock != null) {
            sWakeLock.release();
            sWakeLock = null;
        }
    }
}
