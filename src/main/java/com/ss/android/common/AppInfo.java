package com.ss.android.common;

/**
 * Fixed facts of the app build.
 */
public final class AppInfo {
    /**
     * The folder name the app's downloads go to.
     */
    public static final String DEFAULT = "app_download";

    private AppInfo() {
    }
}
