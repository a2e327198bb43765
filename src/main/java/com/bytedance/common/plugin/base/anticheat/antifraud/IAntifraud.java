package com.bytedance.common.plugin.base.anticheat.antifraud;

import android.content.Context;

/**
 * The anti-fraud part of the anti-cheat plugin: device fingerprint and data collection.
 */
public interface IAntifraud {
    void getDeviceInfo(Context context, PluginDeviceInfoCallback callback);

    String getFingerprint(Context context);

    void initAntifraud(Context context);

    void startCollectAndUpload(Context context);
}
