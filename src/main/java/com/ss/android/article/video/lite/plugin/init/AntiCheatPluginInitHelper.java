/*
 * Initializes the anti-cheat plugin in the main process only. postInit schedules the work on the
 * main looper, and initNow runs it at once on the caller's thread. Both use the same runnable,
 * which does nothing unless the plugin package is installed. When it is installed, the runnable
 * preloads the plugin, runs security, antifraud and collection setup with the application context,
 * and logs whether the proxy reports the plugin installed.
 */
package com.ss.android.article.video.lite.plugin.init;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.common.plugin.proxy.AntiCheatProxy;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginManager;
import com.ss.android.common.app.AbsApplication;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AntiCheatPluginInitHelper {
    public static void postInit(boolean isMainProcess) {
        // Calls from other processes return without scheduling anything.
        if (!isMainProcess) return;
        // post only queues a main-thread message, so the caller returns before the plugin is
        // touched. initNow instead blocks its caller until setup finishes.
        new Handler(Looper.getMainLooper()).post(new AntiCheatInitRunnable());
    }

    public static void initNow(boolean isMainProcess) {
        if (!isMainProcess) return;
        new AntiCheatInitRunnable().run();
    }

    public final static class AntiCheatInitRunnable implements Runnable {
        @Override
        public final void run() {
            if (PluginPackageManager.checkPluginInstalled("com.bytedance.common.plugin.anticheat")) {
                PluginManager.getInstance().preload("com.bytedance.common.plugin.anticheat");
                AntiCheatProxy.getInstance().initSec(AbsApplication.getAppContext());
                AntiCheatProxy.getInstance().initAntifraud(AbsApplication.getAppContext());
                AntiCheatProxy.getInstance().startCollectAndUpload(AbsApplication.getAppContext());
                android.arch.a.a.c.b("com.bytedance.common.plugin.anticheat", AntiCheatProxy.getInstance().isPluginInstalled());
                Logger.getLogger(AntiCheatPluginInitHelper.class.getName()).log(Level.INFO, "LiveDetectPluginInitHelper InitRunnableInMainProcess:" + AntiCheatProxy.getInstance().isPluginInstalled());
            }
        }
    }
}
