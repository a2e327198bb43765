/*
 * Finds installed plugins by scanning the app's private "plugins" directory and tracks which of
 * them have been activated in this process. A package counts as installed when its folder holds a
 * subfolder whose name parses as a number above zero. The highest such number is its version.
 * Activation lives only in a memory set, so after a restart every plugin is back to installed
 * until activate runs again.
 */
package com.bytedance.frameworks.plugin.pm;

import android.content.Context;

import com.bytedance.frameworks.plugin.PluginApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The installed plugins: each lives in the app's "plugins" folder as packageName/versionCode/.
 * A plugin is installed when such a folder exists, and active once activate has been called for it.
 */
public class PluginPackageManager {
    public static final int STATUS_NOT_INSTALLED = 0;
    public static final int STATUS_INSTALLED = 1;
    public static final int STATUS_ACTIVATED = 2;

    /**
     * Wrapped with synchronizedSet, so each add and contains call holds the set's lock.
     */
    private static final Set<String> sActivated = Collections.synchronizedSet(new HashSet<String>());

    private static File pluginRoot() {
        Context context = PluginApplication.getAppContext();
        // Without an app context there is no root, and every query then reports nothing installed.
        return context == null ? null : context.getDir("plugins", Context.MODE_PRIVATE);
    }

    public static List<String> getInstalledPackageNames() {
        List<String> names = new ArrayList<String>();
        File root = pluginRoot();
        File[] dirs = root == null ? null : root.listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                // Folders with no positive numeric version subfolder are left out.
                if (dir.isDirectory() && getInstalledPluginVersion(dir.getName()) > 0) {
                    names.add(dir.getName());
                }
            }
        }
        return names;
    }

    /** The highest installed version of the plugin, -1 when none is. */
    public static int getInstalledPluginVersion(String packageName) {
        File root = pluginRoot();
        if (root == null || packageName == null) {
            return -1;
        }
        File[] versions = new File(root, packageName).listFiles();
        int best = -1;
        if (versions != null) {
            for (File version : versions) {
                try {
                    // Example: subfolders 2, 10 and tmp give 10, because tmp fails to parse and is
                    // ignored. A lone 0 gives 0, which checkPluginInstalled treats as not
                    // installed.
                    best = Math.max(best, Integer.parseInt(version.getName()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return best;
    }

    public static boolean checkPluginInstalled(String packageName) {
        return getInstalledPluginVersion(packageName) > 0;
    }

    public static int getPluginStatus(String packageName) {
        if (!checkPluginInstalled(packageName)) {
            return STATUS_NOT_INSTALLED;
        }
        return sActivated.contains(packageName) ? STATUS_ACTIVATED : STATUS_INSTALLED;
    }

    /** Marks an installed plugin active; returns whether it is. */
    public static boolean activate(String packageName) {
        // Only an installed package can be activated. Adding the same name twice leaves one entry.
        if (!checkPluginInstalled(packageName)) {
            return false;
        }
        sActivated.add(packageName);
        return true;
    }
}
