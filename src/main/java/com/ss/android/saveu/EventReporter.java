/*
 * Sends plugin events to the app log in two forms: a counter event labelled by plugin and event,
 * and a "plugin_download" event whose JSON carries name, version, state, event and message.
 */
package com.ss.android.saveu;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

/**
 * Sends plugin events to the app log.
 */
public class EventReporter {

    public void report(Context context, String pluginName, String event, long value, long extValue, JSONObject extra) {
        // The label joins the plugin name and event with "_", so "foo" and "load" give "foo_load".
        AppLog.onEvent(context, "umeng", "plugin", pluginName + "_" + event, value, extValue, extra);
    }

    public void report(String pluginName, int version, int state, int event, String message) {
        // Any failure while building the params drops the event without logging it.
        try {
            JSONObject params = new JSONObject();
            params.put("plugin_name", pluginName);
            params.put("version", version);
            params.put("state", state);
            params.put("event", event);
            params.put("message", message);
            AppLog.onEventV3("plugin_download", params);
        } catch (Exception e) {
        }
    }
}
