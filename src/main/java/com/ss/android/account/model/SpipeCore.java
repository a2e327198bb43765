package com.ss.android.account.model;

/**
 * Holds the SDK app id the application registers at start-up.
 */
public final class SpipeCore {
    private static String appId = "";

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
