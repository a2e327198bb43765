package com.ss.android.deviceregister.base;

/**
 * The preferences file holding the registered device's ids and the app track.
 */
public final class DeviceRegisterPrefs {
    private static final String SP_NAME = "applog_stats";

    private DeviceRegisterPrefs() {
    }

    public static String getSpName() {
        return SP_NAME;
    }
}
