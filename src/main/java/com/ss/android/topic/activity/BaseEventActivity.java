package com.ss.android.topic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ss.android.newmedia.activity.SSActivity;

import org.json.JSONObject;

/**
 * A screen that logs its events with the gd_ext_json it was opened with, and knows since when it
 * is shown.
 */
public abstract class BaseEventActivity extends SSActivity {
    /**
     * When the screen was last shown, in milliseconds.
     */
    protected long startTime;
    /**
     * The log_pb the screen was opened with, used when its gd_ext_json carries none.
     */
    protected String fallbackGroupId;

    protected abstract String getEventTag();

    protected abstract long getGroupId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        fallbackGroupId = intent != null ? intent.getStringExtra("log_pb") : null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    /**
     * A new copy of the gd_ext_json extra, empty when it is missing or not JSON.
     */
    protected JSONObject getExtraJson() {
        Intent intent = getIntent();
        String json = intent != null ? intent.getStringExtra("gd_ext_json") : null;
        if (!TextUtils.isEmpty(json)) {
            try {
                return new JSONObject(json);
            } catch (Exception e) {
                // not JSON: an empty object below
            }
        }
        return new JSONObject();
    }

    protected void sendEvent(String event, JSONObject params) {
        android.arch.lifecycle.b.a(event, params);
    }
}
