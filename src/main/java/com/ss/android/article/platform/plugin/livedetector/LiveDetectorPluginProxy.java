/*
 * Loads the live-detection plugin on first use and forwards each ILiveDetectorPlugin call to it.
 * getInstance hands out one shared proxy, and every method goes through loadPlugin, which caches
 * the implementation once it is created. While the plugin is not installed or cannot be
 * instantiated, calls fall back to defaults and each later call tries the load again.
 */
package com.ss.android.article.platform.plugin.livedetector;

import android.content.Context;
import android.content.Intent;

import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.ss.android.article.platform.plugin.inter.livedetector.ILiveDetectorPlugin;

/**
 * Description: 活体动作检测的动态插件，封装loadPlugin方法，使按需加载插件。
 */
public class LiveDetectorPluginProxy implements ILiveDetectorPlugin {
    /**
     * volatile so the double-checked lock in getInstance never publishes a half-built proxy to
     * another thread.
     */
    private static volatile LiveDetectorPluginProxy instance = null;
    private ILiveDetectorPlugin delegate;

    private LiveDetectorPluginProxy() {

    }

    public static LiveDetectorPluginProxy getInstance() {
        if (instance == null) {
            synchronized (LiveDetectorPluginProxy.class) {
                if (instance == null) {
                    instance = new LiveDetectorPluginProxy();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the cached delegate, or tries to create it by reflection when the plugin package is
     * installed; a class that is missing, fails to construct or does not implement the interface
     * leaves delegate null.
     */
    private ILiveDetectorPlugin loadPlugin() {
        if (delegate != null) {
            return delegate;
        }
        // 插件已安装时通过反射创建实现类
        if (PluginPackageManager.checkPluginInstalled("com.ss.android.livedetector.plugin")) {
            try {
                Object obj = Class.forName("com.ss.android.livedetector.LiveDetectionImp").newInstance();
                if (obj instanceof ILiveDetectorPlugin) {
                    delegate = (ILiveDetectorPlugin) obj;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return delegate;
    }

    /**
     * Calling this triggers a load attempt when no delegate is cached yet.
     */
    public final boolean isPluginReady() {
        return loadPlugin() != null;
    }

    /**
     * Without a plugin every call falls back: null intent, status -1 (not initialized), camera
     * unusable, and init or listener calls are dropped.
     */
    @Override
    public Intent getLiveDecIntent(Context context) {
        return loadPlugin() != null ? loadPlugin().getLiveDecIntent(context) : null;
    }

    @Override
    public int getSdkStatus() {
        return loadPlugin() != null ? loadPlugin().getSdkStatus() : DEC_INIT_UNSPECIFIC;
    }

    @Override
    public void initLiveDec(Context context, IInitHandler handler) {
        if (loadPlugin() != null) {
            loadPlugin().initLiveDec(context, handler);
        }
    }

    @Override
    public boolean isCameraUsable() {
        return loadPlugin() != null ? loadPlugin().isCameraUsable() : false;
    }

    @Override
    public void registerSdkStatusListener(IInitHandler handler) {
        if (loadPlugin() != null) {
            loadPlugin().registerSdkStatusListener(handler);
        }
    }
}
