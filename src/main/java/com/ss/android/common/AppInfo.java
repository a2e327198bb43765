package com.ss.android.common;

/**
 * Fixed facts of the app build.
 */
public final class AppInfo {
    /**
     * The folder the app's downloads go to, under external storage; it starts with a slash, as the
     * gallery folder it becomes is joined to the storage path as is.
     */
    public static final String DEFAULT = "/app_download";

    private AppInfo() {
    }
}
