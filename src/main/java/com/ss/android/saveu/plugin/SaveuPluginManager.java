/*
 * Holds one process-wide manager bound to the Application context. It reports plugin events
 * through the settings' event reporter and tells whether a plugin archive with a given package
 * name and version code sits in the plugin directory. The first getInstance call must pass an
 * Application context; the context given on any later call is ignored.
 */
package com.ss.android.saveu.plugin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.ss.android.saveu.PluginDirectory;
import com.ss.android.saveu.PluginSettings;

import java.io.File;

public class SaveuPluginManager {
    private static volatile SaveuPluginManager instance;
    public Context context;

    private SaveuPluginManager(Context context) {
        if (context == null || !(context instanceof Application))
            throw new IllegalArgumentException("context should be application context");
        this.context = context;
    }

    public static SaveuPluginManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SaveuPluginManager.class) {
                if (instance == null) {
                    instance = new SaveuPluginManager(context);
                }
            }
        }
        return instance;
    }

    static void reportEvent(SaveuPluginManager manager, String fileName, String event) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(event)) {
            // Plugin name without the ".jar" suffix, dots replaced by underscores
            if (TextUtils.isEmpty(fileName)) {
                fileName = null;
            } else if (fileName.endsWith(".jar")) {
                // Example: "com.x.demo.jar" becomes "com.x.demo" and then "com_x_demo". The cut is
                // at the first ".jar", so only the part before it is kept.
                fileName = fileName.substring(0, fileName.indexOf(".jar"));
            }
            String pluginName = fileName.replaceAll("\\.", "_");
            // Nothing is reported when the settings carry no event reporter; the two zero values
            // and the null are passed as they are.
            if (PluginSettings.getSettings(manager.context).eventReporter != null) {
                PluginSettings.getSettings(manager.context).eventReporter.report(manager.context, pluginName, event, 0L, 0L, null);
            }
        }
    }

    public static boolean isInstalled(SaveuPluginManager pluginManager, String pluginName, int pluginVersion) {
        return pluginManager.hasMatchingPackage(pluginName, pluginVersion);
    }


    private boolean hasMatchingPackage(String pluginName, int pluginVersion) {
        boolean result = false;
        try {
            File[] files = new File(PluginDirectory.getPath()).listFiles();
            int len = files.length;
            for (int i1 = 0; i1 < len; ++i1) {
                File file = files[i1];
                // The name test only narrows the candidates: the archive's parsed package name
                // must equal pluginName exactly and its version code must match.
                if (file.getName().contains(pluginName)) {
                    File file2 = file;

                    PackageInfo packageInfo = this.context.getPackageManager().getPackageArchiveInfo(file2.getPath(), 0);
                    if (packageInfo != null && TextUtils.equals(packageInfo.packageName, pluginName) && packageInfo.versionCode == pluginVersion) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return result;
    }
}
