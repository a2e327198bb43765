/*
 * Callback that receives a success flag and a JSONObject of data.
 */
package com.bytedance.common.plugin.base.anticheat.antifraud;

import org.json.JSONObject;

public interface PluginDeviceInfoCallback {
    void onFinish(boolean success, JSONObject data);
}
