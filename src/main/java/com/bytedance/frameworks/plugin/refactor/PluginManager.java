package com.bytedance.frameworks.plugin.refactor;

import com.bytedance.frameworks.plugin.pm.PluginPackageManager;

/**
 * Loads installed plugins ahead of use.
 */
public class PluginManager {
    private static final PluginManager sInstance = new PluginManager();

    public static PluginManager getInstance() {
        return sInstance;
    }

    public void init() {
        PluginPackageManager.getInstalledPackageNames();
    }

    /** Activates the plugin when it is installed; returns whether it is ready. */
    public boolean preload(String packageName) {
        return PluginPackageManager.activate(packageName);
    }
}
