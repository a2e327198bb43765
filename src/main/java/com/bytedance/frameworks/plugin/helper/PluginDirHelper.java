/*
 * Builds the file paths of an installed plugin under plugins/packageName/versionCode in the app's
 * private storage. getDir creates the plugins root when it is missing, and only
 * getNativeLibraryDir creates anything below it.
 */
package com.bytedance.frameworks.plugin.helper;

import android.content.Context;

import com.bytedance.frameworks.plugin.PluginApplication;

import java.io.File;

/**
 * Where an installed plugin lives: plugins/packageName/versionCode/ in the app's files, holding
 * base.apk and the lib folder.
 */
public class PluginDirHelper {
    private static File versionDir(String packageName, int versionCode) {
        Context context = PluginApplication.getAppContext();
        File root = context.getDir("plugins", Context.MODE_PRIVATE);
        // Example: package p at version 3 resolves to plugins/p/3.
        File dir = new File(new File(root, packageName), String.valueOf(versionCode));
        return dir;
    }

    public static String getSourceFile(String packageName, int versionCode) {
        return new File(versionDir(packageName, versionCode), "base.apk").getAbsolutePath();
    }

    /**
     * Creates the lib folder and any missing parents on the first call, so callers get a folder
     * they can write native libraries into.
     */
    public static String getNativeLibraryDir(String packageName, int versionCode) {
        File lib = new File(versionDir(packageName, versionCode), "lib");
        if (!lib.exists()) {
            lib.mkdirs();
        }
        return lib.getAbsolutePath();
    }
}
