/*
 * Holds plugin framework settings and listeners in static fields and starts the framework in init.
 * Setters and getters only read or write those fields, or forward to ProcessHelper and MiraLogger.
 * init stores the application context that PluginActivityManager later reads to build its provider
 * URI.
 */
package com.bytedance.frameworks.plugin;

import android.app.Application;

import com.bytedance.frameworks.plugin.compat.p.HackHelper;
import com.bytedance.frameworks.plugin.core.ResourcesManager;
import com.bytedance.frameworks.plugin.helper.ActivityThreadHelper;
import com.bytedance.frameworks.plugin.helper.ProcessHelper;
import com.bytedance.frameworks.plugin.refactor.PluginManager;
import com.bytedance.frameworks.plugin.util.MiraLogger;
import com.bytedance.frameworks.plugin.util.OSUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Mira {
    private static ActivityThreadInterceptor sActivityThreadInterceptor;
    /**
     * Resource hooking defaults to on and provider registration to off until the setters change
     * them.
     */
    private static boolean sSupportResHook = true;
    private static boolean sSupportProviderRegist = false;
    private static MiraErrorReporter miraErrorReporter;
    @Deprecated
    private static MiraEventListener miraEventListener;
    /**
     * Listeners are held weakly, so registering does not keep them alive; cleared references stay
     * in the list, and readers should synchronize on it as registration does.
     */
    public static final List<WeakReference<MiraPluginEventListener>> miraPluginEventListeners = new ArrayList<WeakReference<MiraPluginEventListener>>();

    public static void addPluginProcessRegExp(String pluginProcessRegExp) {
        ProcessHelper.addPluginProcessRegExp(pluginProcessRegExp);
    }

    public static ActivityThreadInterceptor getActivityThreadInterceptor() {
        return sActivityThreadInterceptor;
    }

    public static MiraErrorReporter getMiraErrorReporter() {
        return miraErrorReporter;
    }

    @Deprecated
    public static MiraEventListener getMiraEventListener() {
        return miraEventListener;
    }

    public static void init(Application application) {
        // HackHelper.init runs only when OSUtil reports Android P, and before every other setup
        // step.
        if (OSUtil.isAndroidP()) {
            HackHelper.init();
        }
        PluginApplication.setAppContext(application);
        // The return value is discarded; only the call's effect inside ActivityThreadHelper
        // matters here.
        ActivityThreadHelper.currentActivityThread();
        ResourcesManager.replaceApplicationRes(application);

        // Plugin manager setup comes last, after the context is stored and resources are replaced.
        PluginManager.getInstance().init();
    }

    public static boolean isDebug() {
        return MiraLogger.isDebug();
    }

    public static boolean isSupportProviderRegist() {
        return sSupportProviderRegist;
    }

    public static boolean isSupportResHook() {
        return sSupportResHook;
    }

    public static void registerMiraPluginEventListener(MiraPluginEventListener miraPluginEventListener) {
        synchronized (miraPluginEventListeners) {
            // Synchronized because the list is a plain ArrayList; a null listener is still wrapped
            // and added.
            miraPluginEventListeners.add(new WeakReference<MiraPluginEventListener>(miraPluginEventListener));
        }
    }

    public static void setActivityThreadInterceptor(ActivityThreadInterceptor activityThreadInterceptor) {
        sActivityThreadInterceptor = activityThreadInterceptor;
    }

    public static void setDebug(boolean isDebug) {
        MiraLogger.setDebug(isDebug);
    }

    public static void setMiraErrorReporter(MiraErrorReporter miraErrorReporter) {
        Mira.miraErrorReporter = miraErrorReporter;
    }

    @Deprecated
    public static void setMiraEventListener(MiraEventListener miraEventListener) {
        Mira.miraEventListener = miraEventListener;
    }

    public static void setSupportProviderRegist(boolean isSupportProviderRegist) {
        Mira.sSupportProviderRegist = isSupportProviderRegist;
    }

    public static void setSupportResHook(boolean isSupport) {
        Mira.sSupportResHook = isSupport;
    }
}
