/*
 * request decides on the calling thread whether the interval has passed and stamps the time in
 * private preferences. It then fetches the sender list on a ThreadPlus background thread and
 * passes allow_push_list, together with the caller's ids, to SsPushManager.handleAppLogUpdate. The
 * single instance is created lazily under the class lock.
 */
package com.ss.android.newmedia.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.common.plugin.interfaces.pushmanager.client.SsPushManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.concurrent.ThreadPlus;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.SnssdkUrls;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the server which push senders the device may use (instead of taking the list from the
 * app-log config) and hands the list to the push manager. Without force a request runs at most
 * once per PushConfigManager.requestSenderInterval seconds.
 */
final class PushSenderRequester {
    private static final String URL = SnssdkUrls.buildIbUrl("/cloudpush/get_push_sender/");
    private static final String KEY_LAST_REQUEST_TIME = "push_sender_last_request_time";
    private static PushSenderRequester sInstance;

    private final SharedPreferences mPrefs;

    private PushSenderRequester(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("push_sender_requester", Context.MODE_PRIVATE);
    }

    static synchronized PushSenderRequester getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushSenderRequester(context);
        }
        return sInstance;
    }

    void request(final Context context, Map<String, String> ssids, boolean force) {
        // For example, an interval of 3600 s becomes 3,600,000 ms, so a call 1,000 s after the
        // stored time is skipped unless force is set. With an interval of 0, every call goes
        // through.
        long now = System.currentTimeMillis();
        long interval = PushConfigManager.getInstance().requestSenderInterval * 1000L;
        if (!force && now - mPrefs.getLong(KEY_LAST_REQUEST_TIME, 0) < interval) {
            return;
        }
        // The time is stored before the network call, so the interval counts from the attempt
        // whether or not it succeeds.
        SharedPrefsEditorCompat.apply(mPrefs.edit().putLong(KEY_LAST_REQUEST_TIME, now));
        // The map is copied, so later changes to the caller's map don't reach the background
        // thread; a null map becomes an empty one.
        final Map<String, String> ids = ssids != null ? new HashMap<>(ssids) : new HashMap<String, String>();
        new ThreadPlus("PushSenderRequester") {
            @Override
            public void run() {
                try {
                    String response = NetworkUtils.executeGet(-1, URL);
                    JSONObject json = response != null ? new JSONObject(response) : null;
                    if (json != null && "success".equals(json.optString("message"))) {
                        JSONObject data = json.optJSONObject("data");
                        // A success reply with no data or no list still calls the push manager,
                        // passing an empty list.
                        String allowPushList = data != null ? data.optString("allow_push_list", "") : "";
                        SsPushManager.inst().handleAppLogUpdate(context, allowPushList, ids);
                    }
                } catch (Throwable t) {
                    Logger.w("PushSenderRequester", "request push sender error: " + t);
                }
            }
        }.start();
    }
}
