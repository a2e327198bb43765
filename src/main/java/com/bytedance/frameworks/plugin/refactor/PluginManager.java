package com.bytedance.frameworks.plugin.refactor;

import com.bytedance.frameworks.plugin.Mira;
import com.bytedance.frameworks.plugin.MiraPluginEventListener;
import com.bytedance.frameworks.plugin.dependency.PluginAttribute;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads installed plugins ahead of use: each one's attribute is registered and its components are
 * given to the PluginResolver, and the plugin event listeners hear of installs and loads.
 */
public class PluginManager {
    private static final PluginManager sInstance = new PluginManager();

    public static PluginManager getInstance() {
        return sInstance;
    }

    public void init() {
        for (String packageName : PluginPackageManager.getInstalledPackageNames()) {
            resolve(packageName, PluginPackageManager.getInstalledPluginVersion(packageName));
        }
    }

    /**
     * Registers a plugin whose archive has been put in its folder (when putting it there worked) and
     * tells the listeners whether it is installed.
     */
    public boolean install(String packageName, int versionCode, boolean isPlaced) {
        boolean isSucceed = isPlaced && resolve(packageName, versionCode);
        for (MiraPluginEventListener listener : listeners()) {
            listener.onPluginInstallResult(packageName, isSucceed);
        }
        return isSucceed;
    }

    /** Activates the plugin when it is installed; returns whether it is ready. */
    public boolean preload(String packageName) {
        boolean isLoaded = PluginPackageManager.activate(packageName);
        if (isLoaded) {
            for (MiraPluginEventListener listener : listeners()) {
                listener.onPluginLoaded(packageName);
            }
        }
        return isLoaded;
    }

    private boolean resolve(String packageName, int versionCode) {
        PluginAttribute attribute = new PluginAttribute();
        attribute.mPackageName = packageName;
        attribute.mVersionCode = versionCode;
        PluginAttributeManager.getInstance().put(attribute);
        return PluginResolver.getInstance().resolve(attribute);
    }

    private static List<MiraPluginEventListener> listeners() {
        List<MiraPluginEventListener> listeners = new ArrayList<MiraPluginEventListener>();
        synchronized (Mira.miraPluginEventListeners) {
            for (WeakReference<MiraPluginEventListener> reference : Mira.miraPluginEventListeners) {
                MiraPluginEventListener listener = reference.get();
                if (listener != null) {
                    listeners.add(listener);
                }
            }
        }
        return listeners;
    }
}
