package com.ss.android.article.base.feature.app.jsbridge;

import org.json.JSONObject;

/**
 * Posted on the bus when a web page sends a notification through the js bridge
 * ("sendNotification"); params are the page's call parameters.
 */
public final class JsNotificationEvent {
    public final JSONObject params;

    public JsNotificationEvent(JSONObject params) {
        this.params = params;
    }
}
