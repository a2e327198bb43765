/*
 * Event-logging contract. It exposes device, install and user ids, with the user id as a String
 * here, and accepts events as a label with JSON, in the V1 category-and-tag style with optional
 * numeric values, as a V3 Bundle, or as ad events carrying an ad id.
 */
package com.ss.android.article.platform.lib.service.inter.app_log;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public interface IAppLogService {
    String getDeviceId();

    String getInstallId();

    String getUserId();

    void onAdEventV1(Context context, String label, String tag, long value, long extValue, JSONObject extJson, int adId);

    void onEvent(String label, JSONObject jsonObject);

    void onEventV1(Context context, String label, String tag);

    void onEventV1(Context context, String category, String tag, long label, long value, JSONObject obj);

    void onEventV3Bundle(String label, Bundle bundle);
}
