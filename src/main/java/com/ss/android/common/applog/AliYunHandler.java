/*
 * Holds one shared reader for the device's cloud id, which it takes from a system property.
 */
package com.ss.android.common.applog;

import java.lang.reflect.Method;

/**
 * Reads the cloud id that YunOS devices carry, which the log header reports.
 */
public final class AliYunHandler {
    private static final AliYunHandler sInstance = new AliYunHandler();

    private AliYunHandler() {
    }

    public static AliYunHandler getInstance() {
        return sInstance;
    }

    public String getCloudUuid() {
        try {
            // SystemProperties is hidden from the public SDK, so it is reached by reflection; any
            // failure, or an unset property through the default argument, yields an empty string.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "ro.aliyun.clouduuid", "");
        } catch (Throwable t) {
            return "";
        }
    }
}
