package com.ss.android.deviceregister;

import com.ss.android.common.applog.AppLog;

/**
 * The device id the log host gave this device, or null until it has registered.
 */
public final class DeviceRegisterManager {
    private DeviceRegisterManager() {
    }

    public static String getDeviceId() {
        return AppLog.getServerDeviceId();
    }
}
