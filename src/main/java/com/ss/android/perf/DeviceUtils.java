package com.ss.android.perf;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Pair;

import com.facebook.device.yearclass.DeviceInfo;

/**
 * What the app reads of the device to tell a high-end one.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getCpuCount() {
        return DeviceInfo.getNumberOfCPUCores();
    }

    /**
     * The highest CPU frequency in kHz, or -1 when unknown.
     */
    public static long getCpuMaxFreq() {
        return DeviceInfo.getCPUMaxFreqKHz();
    }

    /**
     * The total memory in bytes and whether the system counts the device as low on RAM.
     */
    public static Pair<Long, Boolean> getDeviceState(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowRam = am != null && am.isLowRamDevice();
        return new Pair<>(DeviceInfo.getTotalMemory(context), lowRam);
    }
}
