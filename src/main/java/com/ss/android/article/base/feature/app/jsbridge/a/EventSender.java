/*
 * Receiver of named events with a JSON payload, used by the download listeners.
 */
package com.ss.android.article.base.feature.app.jsbridge.a;

import org.json.JSONObject;

public interface EventSender {
    void sendJsEvent(String action, JSONObject data);
}
