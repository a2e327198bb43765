package com.ss.android.newmedia.track;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Third-party tracking URLs to call for an ad event, with the event's time, its log extra and how
 * often sending them failed; stored as JSON text between tries.
 */
public class TrackUrlInfo {
    public final List<String> urls;
    public final long timestamp;
    public final String logExtra;
    private final int retryCount;

    public TrackUrlInfo(List<String> urls, long timestamp, String logExtra, int retryCount) {
        this.urls = urls;
        this.timestamp = timestamp;
        this.logExtra = logExtra;
        this.retryCount = retryCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Whether the URLs belong to an ad (the event carries a log extra).
     */
    public boolean isAdEvent() {
        return logExtra != null && !logExtra.isEmpty();
    }

    public static String serialize(TrackUrlInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("urls", new JSONArray(info.urls != null ? info.urls : new ArrayList<String>()));
            json.put("timestamp", info.timestamp);
            json.put("log_extra", info.logExtra);
            json.put("retry_count", info.retryCount);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }

    public static TrackUrlInfo parse(String text) {
        List<String> urls = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(text);
            JSONArray array = json.optJSONArray("urls");
            for (int i = 0; array != null && i < array.length(); i++) {
                urls.add(array.optString(i));
            }
            return new TrackUrlInfo(urls, json.optLong("timestamp"), json.optString("log_extra", null), json.optInt("retry_count"));
        } catch (JSONException e) {
            return new TrackUrlInfo(urls, 0, null, 0);
        }
    }
}
