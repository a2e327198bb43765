/*
 * Queries the alert service on a plain Thread and hands the parsed alerts to the caller's handler.
 * The request carries has_market as 1 or 0. A reply whose message field is "success" has its data
 * array turned into AlertItem objects, one for each JSON object in it. The message starts as 10004
 * and becomes 10003 with the list only when at least one alert was read, so a failure, any other
 * reply or an empty array ends as 10004.
 */
package com.ss.android.newmedia.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.SnssdkUrls;
import com.ss.android.newmedia.model.AlertItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the app's pending alerts (telling the server whether a market app can take a rating)
 * and posts 10003 with the list, or 10004 when there is none.
 */
public class MarketCheckThread extends Thread {
    static final String ALERT_URL = SnssdkUrls.buildIbUrl("/service/app_alert/");

    private final Handler mHandler;
    private final boolean mHasMarket;

    public MarketCheckThread(Context context, Handler handler, boolean hasMarket) {
        super("MarketCheckThread");
        mHandler = handler;
        mHasMarket = hasMarket;
    }

    @Override
    public void run() {
        Message msg = Message.obtain(mHandler, 10004);
        try {
            // For example, hasMarket true gives ALERT_URL + "?has_market=1" and false gives
            // "?has_market=0".
            String url = ALERT_URL + "?has_market=" + (mHasMarket ? 1 : 0);
            String response = NetworkUtils.executeGet(-1, url);
            JSONObject json = response != null ? new JSONObject(response) : null;
            if (json != null && "success".equals(json.optString("message"))) {
                JSONArray data = json.optJSONArray("data");
                List<AlertItem> alerts = new ArrayList<>();
                // A missing data array ends the loop at once. Entries that are not JSON objects
                // are skipped, and absent fields read as 0 or as an empty string through the opt
                // getters.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    AlertItem alert = new AlertItem();
                    alert.id = item.optLong("id");
                    alert.showTime = item.optLong("show_time");
                    alert.title = item.optString("title");
                    alert.message = item.optString("message");
                    alert.buttonText = item.optString("button_text");
                    alert.openUrl = item.optString("open_url");
                    alert.imageUrl = item.optString("image_url");
                    alerts.add(alert);
                }
                if (!alerts.isEmpty()) {
                    msg.what = 10003;
                    msg.obj = alerts;
                }
            }
        } catch (Throwable t) {
            Logger.w("MarketCheckThread", "get alerts error: " + t);
        }
        // Without a handler the result is dropped.
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }
}
