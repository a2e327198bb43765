/*
 * Forwards the outcome of a device-info request to the JS callback: callbackWithCode gets code 1
 * when success is true and 0 otherwise, along with the returned JSON data.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import com.bytedance.common.plugin.base.anticheat.antifraud.PluginDeviceInfoCallback;

import org.json.JSONObject;

final class DeviceInfoCallback implements PluginDeviceInfoCallback
{
    private ArticleJsBridge bridge;
    private String callbackId;

    DeviceInfoCallback(ArticleJsBridge bridge, String callbackId)
    {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public final void onFinish(boolean success, JSONObject data)
    {
        bridge.callbackWithCode(callbackId, success ? 1 : 0, data);
    }
}
