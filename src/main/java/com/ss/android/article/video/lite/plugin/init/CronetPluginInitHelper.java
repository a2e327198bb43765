/*
 * Sets up the Cronet plugin in the main process only, either scheduled on the main looper by
 * postInit or run at once by initNow. The shared runnable acts only when the plugin package is
 * installed. It preloads the plugin, initializes the TNC config with the application and refreshes
 * it, then sets CronetAdapterImpl.INSTANCE as the proxy's adapter and logs the proxy's installed
 * state.
 */
package com.ss.android.article.video.lite.plugin.init;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.common.plugin.faces.CronetProxy;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginManager;
import com.bytedance.ttnet.config.TncConfigManager;
import com.ss.android.article.video.lite.ArticleApplication;
import com.ss.android.newmedia.network.cronet.CronetAdapterImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CronetPluginInitHelper {
    public static void postInit(boolean isMainProcess) {
        // Calls from other processes return without scheduling anything.
        if (!isMainProcess) return;
        new Handler(Looper.getMainLooper()).post(new CronetPluginInitHelper.CronetInitRunnable());
    }

    public static void initNow(boolean isMainProcess) {
        if (!isMainProcess) return;
        new CronetInitRunnable().run();
    }

    public final static class CronetInitRunnable implements Runnable {
        @Override
        public final void run() {
            if (PluginPackageManager.checkPluginInstalled("com.bytedance.common.plugin.cronet")) {
                PluginManager.getInstance().preload("com.bytedance.common.plugin.cronet");
                // The config manager receives the application before refresh is called, and both
                // happen before the adapter is set.
                TncConfigManager.init(ArticleApplication.getInst());
                TncConfigManager.refresh();
                CronetProxy.inst().setAdapter(CronetAdapterImpl.INSTANCE);
                android.arch.a.a.c.b("com.bytedance.common.plugin.cronet", CronetProxy.inst().isPluginInstalled());
                Logger.getLogger(CronetPluginInitHelper.class.getName()).log(Level.INFO, "CronetPluginInitHelper InitRunnableInMainProcess:" + CronetProxy.inst().isPluginInstalled());
            }
        }
    }
}
