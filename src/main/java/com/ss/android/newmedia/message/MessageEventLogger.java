/*
 * Every push-message event goes through onEventWithExtra. It adds an is_self flag to the extra
 * JSON and sends the event to AppLog under the "apn" category, with msgId as the value and
 * extValue as the extra value.
 */
package com.ss.android.newmedia.message;

import android.content.Context;

import com.ss.android.common.applog.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs what happens to a push message (shown, clicked, closed) as an "apn" event.
 */
public final class MessageEventLogger {
    private MessageEventLogger() {
    }

    public static void onEvent(Context context, String event, long msgId, long extValue, boolean fromSelf) {
        onEventWithExtra(context, event, msgId, extValue, fromSelf, null);
    }

    public static void onEvent(Context context, String event, long msgId, long extValue, boolean fromSelf, JSONObject extra) {
        onEventWithExtra(context, event, msgId, extValue, fromSelf, extra);
    }

    public static void onEventWithExtra(Context context, String event, long msgId, long extValue, boolean fromSelf, JSONObject extra) {
        // When the caller passes extra, that same object gains the is_self field, so the caller's
        // JSON is changed.
        JSONObject json = extra != null ? extra : new JSONObject();
        try {
            // fromSelf true is sent as is_self 1 and false as 0.
            json.put("is_self", fromSelf ? 1 : 0);
        } catch (JSONException e) {
            // keeps the other fields
        }
        AppLog.onEvent(context, "apn", event, null, msgId, extValue, json);
    }
}
