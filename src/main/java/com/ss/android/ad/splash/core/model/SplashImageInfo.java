package com.ss.android.ad.splash.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SplashImageInfo {

    public String url;
    public int width;
    public int height;

    public static SplashImageInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        SplashImageInfo info = new SplashImageInfo();
        info.url = json.optString("uri");
        JSONArray list = json.optJSONArray("url_list");
        if (list != null && list.length() > 0) {
            JSONObject first = list.optJSONObject(0);
            info.url = first != null ? first.optString("url", info.url) : list.optString(0);
        }
        info.width = json.optInt("width");
        info.height = json.optInt("height");
        return info;
    }
}
