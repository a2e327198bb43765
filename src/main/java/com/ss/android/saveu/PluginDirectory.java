/*
 * Handles plugin files on disk: getPath gives the download folder under the app's files directory
 * and creates it on first use, and load moves a downloaded APK into the plugins folder and hands
 * it to PluginManager.
 */
package com.ss.android.saveu;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bytedance.frameworks.plugin.PluginApplication;
import com.bytedance.frameworks.plugin.refactor.PluginManager;

import java.io.File;

/**
 * Where plugin files are downloaded, and installing a downloaded plugin into the plugins folder
 * (packageName/versionCode/), where the plugin manager registers it.
 */
public final class PluginDirectory {

    public static String getPath() {
        Context context = PluginApplication.getAppContext();
        File dir = new File(context.getFilesDir(), "plugin_download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    public static boolean load(String path) {
        Context context = PluginApplication.getAppContext();
        // Returns false when the file cannot be read as an APK.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info == null) {
            return false;
        }
        File target = new File(context.getDir("plugins", Context.MODE_PRIVATE),
                info.packageName + File.separator + info.versionCode);
        // renameTo fails when the parent folders are missing, so they are created first; the
        // rename result is passed to install and not checked here.
        target.mkdirs();
        return PluginManager.getInstance().install(info.packageName, info.versionCode,
                new File(path).renameTo(new File(target, "base.apk")));
    }
}
