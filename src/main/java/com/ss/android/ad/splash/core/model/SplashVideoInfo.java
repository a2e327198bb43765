package com.ss.android.ad.splash.core.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SplashVideoInfo {

    public String videoId;
    public List<String> urls = new ArrayList<>();
    public int width;
    public int height;

    public static SplashVideoInfo fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        SplashVideoInfo info = new SplashVideoInfo();
        info.videoId = json.optString("video_id");
        info.width = json.optInt("video_width");
        info.height = json.optInt("video_height");
        JSONArray list = json.optJSONArray("video_url_list");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                info.urls.add(list.optString(i));
            }
        }
        return info;
    }
}
