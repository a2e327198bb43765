package com.bytedance.article.common.event;

import org.json.JSONObject;

public class EventLogger {
    /** Logs a v3 event named tag, with the label added to the parameters. */
    public static void logEvent(String tag, String label, JSONObject params) {
        JSONObject json = params == null ? new JSONObject() : params;
        try {
            json.put("label", label);
        } catch (Exception ignored) {
        }
        android.arch.lifecycle.b.sendEventV3Json(tag, json);
    }
}
