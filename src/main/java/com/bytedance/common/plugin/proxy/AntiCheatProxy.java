/*
 * Front for the anti-cheat plugin, combining its antifraud and sec calls behind one lazily created
 * singleton from getInstance(). Each call resolves the plugin through getImpl(). Once the package
 * is reported installed, getImpl() loads the implementation class by reflection and caches it.
 * With no plugin, void calls do nothing and the two string calls fall back to null or the given
 * url.
 */
package com.bytedance.common.plugin.proxy;

import android.content.Context;

import com.bytedance.common.plugin.base.PluginConstants;
import com.bytedance.common.plugin.base.anticheat.IAntiCheatPlugin;
import com.bytedance.common.plugin.base.anticheat.antifraud.PluginDeviceInfoCallback;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;

public class AntiCheatProxy implements IAntiCheatPlugin {

    private static volatile AntiCheatProxy instance = null;

    private IAntiCheatPlugin impl;

    private AntiCheatProxy() {
    }

    public static AntiCheatProxy getInstance() {
        if (null == instance) {
            synchronized (AntiCheatProxy.class) {
                if (null == instance) {
                    instance = new AntiCheatProxy();
                }
            }
        }
        return instance;
    }

    /**
     * Loading is retried on every call while impl is null; failures, including errors such as a
     * missing class, are caught and only printed.
     */
    private IAntiCheatPlugin getImpl() {
        if (impl != null) {
            return impl;
        }
        if (PluginPackageManager.checkPluginInstalled(PluginConstants.ANTICHEAT_PLUGIN_PACKAGE)) {
            try {
                Object loadedImpl = Class.forName("com.bytedance.common.plugin.anticheat.AntiCheatPluginImpl").newInstance();
                if (loadedImpl instanceof IAntiCheatPlugin) {
                    impl = (IAntiCheatPlugin) loadedImpl;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return impl;
    }

    public final boolean isPluginInstalled() {
        return getImpl() != null;
    }

    /**
     * Same answer as isPluginInstalled, and it also triggers loading; both are final.
     */
    public final boolean isAvailable() {
        return isPluginInstalled();
    }

    @Override
    public void getDeviceInfo(Context context, PluginDeviceInfoCallback getDeviceInfoCallback) {
        if (getImpl() != null) {
            getImpl().getDeviceInfo(context, getDeviceInfoCallback);
        }
    }

    @Override
    public String getFingerprint(Context context) {
        if (getImpl() != null) {
            return getImpl().getFingerprint(context);
        }
        // A missing plugin yields a null fingerprint.
        return null;
    }

    @Override
    public void initAntifraud(Context context) {
        if (getImpl() != null) {
            getImpl().initAntifraud(context);
        }
    }

    @Override
    public void initSec(Context context) {
        if (getImpl() != null) {
            getImpl().initSec(context);
        }
    }

    @Override
    public void startCollectAndUpload(Context context) {
        if (getImpl() != null) {
            getImpl().startCollectAndUpload(context);
        }
    }

    @Override
    public String tryGetSafeUrl(Context context, String url, boolean encrypt, Object... args) {
        if (getImpl() != null) {
            return getImpl().tryGetSafeUrl(context, url, encrypt, args);
        }
        // Without the plugin the url comes back unchanged, whatever encrypt and args are, so
        // callers still get the request url rather than null.
        return url;
    }

}
