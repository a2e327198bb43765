/*
 * Sets up the lite plugin and push, either in the main process or in worker processes whose name
 * contains a colon. postInit schedules the chosen runnable on the main looper, and initNow runs it
 * on the calling thread. Processes that are neither main nor colon-named get nothing. The
 * main-process runnable requires the plugin package to be installed. If the proxy also reports the
 * plugin installed, it initializes push, refreshes the app log config and notifies DefaultService
 * and DefaultReceiver. The worker runnable preloads without any package check and does push work
 * only in processes whose names end in "push" or "pushservice".
 */
package com.ss.android.article.video.lite.plugin.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.bytedance.common.plugin.faces.LiteProxy;
import com.bytedance.common.plugin.interfaces.pushmanager.IMessageContext;
import com.bytedance.common.plugin.interfaces.pushmanager.classhandle.PushClassTest;
import com.bytedance.common.plugin.interfaces.pushmanager.client.SsPushManager;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.refactor.PluginManager;
import com.ss.android.newmedia.message.PushConfigManager;
import com.ss.android.push.DefaultReceiver;
import com.ss.android.push.DefaultService;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LitePluginInitHelper {

    public static void postInit(final Context context, final IMessageContext messageContext, boolean isMainProcess, String currentProcessName) {
        if (isMainProcess) {
            new Handler(Looper.getMainLooper()).post(new MainProcessInitRunnable(context, messageContext));
        } else if (currentProcessName != null && currentProcessName.indexOf(":") != -1) {
            new Handler(Looper.getMainLooper()).post(new WorkProcessInitRunnable(context, messageContext, currentProcessName));
        }
    }

    public static void initNow(final Context context, final IMessageContext messageContext, boolean isMainProcess, String currentProcessName) {
        if (isMainProcess) {
            new MainProcessInitRunnable(context, messageContext).run();
        } else if (currentProcessName != null && currentProcessName.indexOf(":") != -1) {
            new WorkProcessInitRunnable(context, messageContext, currentProcessName).run();
        }
    }

    public final static class MainProcessInitRunnable implements Runnable {
        private Context context;
        private IMessageContext messageContext;

        public MainProcessInitRunnable(Context pContext,IMessageContext pMessageContext) {
            this.context = pContext;
            this.messageContext = pMessageContext;
        }

        @Override
        public final void run() {
            if (PluginPackageManager.checkPluginInstalled("com.bytedance.common.plugin.lite")) {
                PluginManager.getInstance().preload("com.bytedance.common.plugin.lite");
                // The proxy is asked only after preload. If it still reports not installed, push
                // setup is skipped but the log line below still runs.
                final boolean isInstalled = LiteProxy.inst().isPluginInstalled();
                if (isInstalled) {
                    SsPushManager.inst().initPushOnApplication(context, messageContext);
                    PushConfigManager pushConfigManager = PushConfigManager.getInstance();
                    (new boolean[1])[0] = true;
                    pushConfigManager.refreshAppLogConfig();
                    // The service and receiver are notified only after push init and the config
                    // refresh.
                    DefaultService.onPluginInstalled(context);
                    DefaultReceiver.onPluginInstalled(context);
                }
                android.arch.a.a.c.b("com.bytedance.common.plugin.lite", LiteProxy.inst().isPluginInstalled());
                Logger.getLogger(LitePluginInitHelper.class.getName()).log(Level.INFO, "LitePluginInitHelper InitRunnableInMainProcess:" + LiteProxy.inst().isPluginInstalled());
            }
        }
    }

    public final static class WorkProcessInitRunnable implements Runnable {
        private Context context;
        private IMessageContext messageContext;
        private String processName;

        public WorkProcessInitRunnable(Context context,IMessageContext messageContext,String processName) {
            this.context = context;
            this.messageContext = messageContext;
            this.processName = processName;
        }

        @Override
        public final void run() {
            // Unlike the main-process runnable, no installed-package check comes first, so preload
            // runs in every colon-named worker process.
            PluginManager.getInstance().preload("com.bytedance.common.plugin.lite");
            final boolean isInstalled = LiteProxy.inst().isPluginInstalled();
            // A name ending in "pushservice" does not end in "push", so exactly one of the class
            // checks below runs. A process named "app:other" only preloads and logs.
            if (isInstalled && processName != null && (processName.endsWith("push") || processName.endsWith(
                    "pushservice"))) {
                SsPushManager.inst().initPushOnApplication(context, messageContext);
                if (processName.endsWith("push")) {
                    try {
                        PushClassTest.testPushClass();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        // When the class check throws, the stack trace is printed and the process
                        // kills itself, so it does not keep running after a failed check.
                        Process.killProcess(Process.myPid());
                    }
                } else if (processName.endsWith("pushservice")) {
                    try {
                        PushClassTest.testPushServiceClass();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Process.killProcess(Process.myPid());
                    }
                }
            }
            Logger.getLogger(LitePluginInitHelper.class.getName()).log(Level.INFO, "LitePluginInitHelper InitRunnableInWorkProcess:" + LiteProxy.inst().isPluginInstalled());
        }
    }
}
