package com.ss.android.version;

/**
 * Told the version code the app last ran with, before this start updated it; nothing in this
 * build asks for it.
 */
public final class VersionCodeHelper {
    private VersionCodeHelper() {
    }

    public static void setLastVersionCode(int versionCode) {
    }
}
