package com.bytedance.frameworks.plugin;

/**
 * Hears when a plugin has been installed and when it has been loaded.
 */
public interface MiraPluginEventListener {
    void onPluginInstallResult(String packageName, boolean isSucceed);

    void onPluginLoaded(String packageName);
}
