/*
 * Makes the application's AssetManager also resolve plugin resources. For each installed plugin it
 * adds the base.apk of the plugin's highest installed version as an extra asset path. Nothing
 * happens for a null application or when Mira.isSupportResHook is false.
 */
package com.bytedance.frameworks.plugin.core;

import android.app.Application;
import android.content.res.AssetManager;

import com.bytedance.frameworks.plugin.Mira;
import com.bytedance.frameworks.plugin.helper.PluginDirHelper;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Lets the application's resources see the resources of the installed plugins.
 */
public class ResourcesManager {
    public static void replaceApplicationRes(Application application) {
        if (application == null || !Mira.isSupportResHook()) {
            return;
        }
        AssetManager assets = application.getAssets();
        for (String packageName : PluginPackageManager.getInstalledPackageNames()) {
            String apk = PluginDirHelper.getSourceFile(packageName, PluginPackageManager.getInstalledPluginVersion(packageName));
            // A version folder without its archive is skipped, so no path to a missing file is
            // added.
            if (!new File(apk).isFile()) {
                continue;
            }
            try {
                // addAssetPath is reached by reflection. A failure for one plugin is swallowed and
                // the loop goes on to the next.
                Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
                addAssetPath.invoke(assets, apk);
            } catch (Throwable ignored) {
            }
        }
    }
}
