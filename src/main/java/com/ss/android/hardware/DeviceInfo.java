package com.ss.android.hardware;

/**
 * The CPU facts the app reads, as the served yearclass library measures them.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static int getCpuCoreCount() {
        return com.facebook.device.yearclass.DeviceInfo.getNumberOfCPUCores();
    }

    /**
     * The highest CPU frequency in kHz, or -1 when unknown.
     */
    public static int getCpuMaxFrequency() {
        return com.facebook.device.yearclass.DeviceInfo.getCPUMaxFreqKHz();
    }
}
