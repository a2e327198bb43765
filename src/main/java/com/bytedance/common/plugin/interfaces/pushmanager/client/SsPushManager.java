package com.bytedance.common.plugin.interfaces.pushmanager.client;

import android.content.Context;

import com.bytedance.common.plugin.faces.LiteProxy;
import com.bytedance.common.plugin.interfaces.pushmanager.IMessageContext;
import com.ss.android.common.applog.AppLog;

import org.json.JSONObject;

import java.util.Map;

/**
 * The app's side of push: it starts push in the lite plugin and logs push arrivals and clicks.
 */
public class SsPushManager {
    private static final SsPushManager sInstance = new SsPushManager();

    public static SsPushManager inst() {
        return sInstance;
    }

    public void initPushOnApplication(Context context, IMessageContext messageContext) {
        LiteProxy.inst().initPushOnApplication(context, messageContext);
    }

    public void handleAppLogUpdate(Context context, String allowPushList, Map<String, String> ids) {
        LiteProxy.inst().handleAppLogUpdate(context, allowPushList, ids);
    }

    public void trackPush(Context context, int type, Object extra) {
        LiteProxy.inst().trackPush(context, type, extra);
    }

    /** Logs a tap on a push message (or its in-app window when isNotifyClick is false). */
    public void trackClickPush(Context context, long msgId, boolean isNotifyClick, String postBack, JSONObject params) {
        JSONObject json = params == null ? new JSONObject() : params;
        try {
            json.put("post_back", postBack);
        } catch (Exception ignored) {
        }
        AppLog.onEvent(context, "umeng", "apn", isNotifyClick ? "news_notify_view" : "news_alert_view", msgId, 0L, json);
    }
}
