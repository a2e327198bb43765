package com.ss.android.version;

/**
 * The version code the app last ran with, before this start updated it.
 */
public final class VersionCodeHelper {
    private static volatile int sLastVersionCode;

    private VersionCodeHelper() {
    }

    public static void setLastVersionCode(int versionCode) {
        sLastVersionCode = versionCode;
    }

    public static int getLastVersionCode() {
        return sLastVersionCode;
    }
}
