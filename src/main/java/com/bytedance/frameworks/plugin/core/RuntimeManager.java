/*
 * Keeps one process-wide set of overrides for the application's class loader, source directory and
 * theme. Each getter returns the stored override when one is set. Otherwise it falls back to
 * PluginApplication's own class loader or to the ApplicationInfo of its app context. Setters only
 * change what later getters return.
 */
package com.bytedance.frameworks.plugin.core;

import android.text.TextUtils;

import com.bytedance.frameworks.plugin.PluginApplication;

public final class RuntimeManager {

    /**
     * Volatile so the double-checked locking in getRef never hands out a partly built instance.
     */
    private static volatile RuntimeManager sRef = null;

    private ClassLoader mApplicationClassLoader;

    private String mApplicationSourceDir;

    private int mApplicationTheme;

    private RuntimeManager() {

    }

    public static RuntimeManager getRef() {
        if (sRef == null) {
            synchronized (RuntimeManager.class) {
                if (sRef == null) {
                    sRef = new RuntimeManager();
                }
            }
        }
        return sRef;
    }

    public final ClassLoader getApplicationClassLoader() {
        ClassLoader cl = mApplicationClassLoader;
        if (cl == null) {
            cl = PluginApplication.class.getClassLoader();
        }
        return cl;
    }

    public final String getApplicationSourceDir() {
        if (mApplicationSourceDir == null) {
            return PluginApplication.getAppContext().getApplicationInfo().sourceDir;
        }
        return mApplicationSourceDir;
    }

    public final int getApplicationTheme() {
        // Zero counts as unset, so setApplicationTheme(0) brings back the ApplicationInfo theme.
        if (mApplicationTheme == 0) {
            return PluginApplication.getAppContext().getApplicationInfo().theme;
        }
        return mApplicationTheme;
    }

    public final void setApplicationClassLoader(final ClassLoader classLoader) {
        mApplicationClassLoader = classLoader;
    }

    public final void setApplicationSourceDir(final String sourceDir) {
        // Null or empty input is ignored, so once set, the source directory can't be cleared.
        if (!TextUtils.isEmpty(sourceDir)
                && !TextUtils.equals(mApplicationSourceDir, sourceDir)) {
            mApplicationSourceDir = sourceDir;
        }
    }

    public final void setApplicationTheme(int theme) {
        mApplicationTheme = theme;
    }

}
