/*
 * Posts the access key, device id and app version to the register endpoint through the
 * check-update client. Any failure is dropped, so callers get no result.
 */
package com.bytedance.ies.geckoclient;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Registers this device with the package server.
 */
public class RegisterDeviceTask implements Runnable {
    private final GeckoClient.NetworkConfig networkConfig;

    public RegisterDeviceTask(GeckoClient.NetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
    }

    @Override
    public void run() {
        try {
            JSONObject body = new JSONObject();
            body.put("access_key", GeckoClient.sAccessKey);
            body.put("device_id", GeckoClient.sDeviceId);
            body.put("app_version", GeckoClient.sAppVersion);
            Request request = new Request.Builder().url(GeckoClient.HOST + "/gecko/server/device/register")
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
            // A fresh client is built on each run, and the response is closed unread to free its
            // connection.
            networkConfig.checkUpdateClientBuilder.build().newCall(request).execute().close();
        } catch (Exception e) {
        }
    }
}
