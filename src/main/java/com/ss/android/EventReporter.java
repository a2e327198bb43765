/*
 * onEventWithLabel adds an event name and a JSON object to key and label; onDomainStat passes only
 * JSON.
 */
package com.ss.android;

import android.content.Context;

import org.json.JSONObject;

/**
 * Reports ad and domain statistics as events.
 */
public interface EventReporter {
    void onEvent(Context context, String key, String label);

    void onEventWithLabel(Context context, String key, String label, String event, JSONObject extra);

    void onDomainStat(Context context, JSONObject extraJson);
}
