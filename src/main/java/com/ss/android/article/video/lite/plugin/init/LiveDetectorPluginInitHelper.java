/*
 * Preloads the live detector plugin in the main process only, either scheduled on the main looper
 * by postInit or run at once by initNow. The runnable acts only when the plugin package is
 * installed. It then preloads the plugin and logs whether LiveDetectorPluginProxy reports it
 * ready. Readiness is queried again for the log line rather than stored.
 */
package com.ss.android.article.video.lite.plugin.init;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginManager;
import com.ss.android.article.platform.plugin.livedetector.LiveDetectorPluginProxy;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LiveDetectorPluginInitHelper {
    public static void postInit(boolean isMainProcess) {
        // Calls from other processes return without scheduling anything.
        if (!isMainProcess) return;
        new Handler(Looper.getMainLooper()).post(new LiveDetectorInitRunnable());
    }

    public static void initNow(boolean isMainProcess) {
        if (!isMainProcess) return;
        new LiveDetectorInitRunnable().run();
    }

    public final static class LiveDetectorInitRunnable implements Runnable {
        @Override
        public final void run() {
            if (PluginPackageManager.checkPluginInstalled("com.ss.android.livedetector.plugin")) {
                PluginManager.getInstance().preload("com.ss.android.livedetector.plugin");
                android.arch.a.a.c.b("com.ss.android.livedetector.plugin", LiveDetectorPluginProxy.getInstance().isPluginReady());
                Logger.getLogger(LiveDetectorPluginInitHelper.class.getName()).log(Level.INFO, "LiveDetectPluginInitHelper InitRunnableInMainProcess:" + LiveDetectorPluginProxy.getInstance().isPluginReady());
            }
        }
    }
}
