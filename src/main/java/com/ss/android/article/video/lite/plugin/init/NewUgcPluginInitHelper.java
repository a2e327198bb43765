/*
 * Preloads the newugc plugin in the main process only, either scheduled on the main looper by
 * postInit or run at once by initNow. After preload, success is judged by whether ModuleManager
 * returns a non-null IUgcActionDepend module, not by a proxy flag. Nothing happens when the plugin
 * package is not installed.
 */
package com.ss.android.article.video.lite.plugin.init;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;

import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginManager;
import com.ss.android.article.common.module.manager.IUgcActionDepend;
import com.ss.android.article.common.module.manager.ModuleManager;

import java.util.logging.Level;
import java.util.logging.Logger;

public class NewUgcPluginInitHelper {
    public static void postInit(boolean isMainProcess) {
        if (!isMainProcess) return;
        new Handler(Looper.getMainLooper()).post(new NewUgcInitRunnable());
    }

    /**
     * initNow is marked for main-thread callers. postInit can be called from any thread because it
     * posts to the main looper.
     */
    @MainThread
    public static void initNow(boolean isMainProcess) {
        if (!isMainProcess) return;
        new NewUgcInitRunnable().run();
    }

    /**
     * Package-private, so only code in this package can create the runnable.
     */
    static final class NewUgcInitRunnable implements Runnable {
        @Override
        public final void run() {
            if (PluginPackageManager.checkPluginInstalled("com.ss.android.newugc")) {
                PluginManager.getInstance().preload("com.ss.android.newugc");
                // The module lookup is repeated for the log line, so both checks reflect the state
                // right after preload.
                android.arch.a.a.c.b("com.ss.android.newugc", ModuleManager.getModuleOrNull(IUgcActionDepend.class) != null);
                Logger.getLogger(NewUgcPluginInitHelper.class.getName())
                        .log(Level.INFO,
                                "NewUgcPluginInitHelper InitRunnableInMainProcess:" + (
                                        ModuleManager.getModuleOrNull(IUgcActionDepend.class) != null));
            }
        }
    }
}
