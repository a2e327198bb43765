package com.bytedance.polaris.model;

import org.json.JSONObject;

/**
 * One amount in the user's score info (score, cash, apprentices) with its tag and page URL.
 */
public final class ScoreItem {
    public String amount;
    public boolean showTag;
    public String tagText;
    public String url;

    public static ScoreItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        ScoreItem item = new ScoreItem();
        item.amount = json.optString("amount");
        item.showTag = json.optBoolean("show_tag");
        item.tagText = json.optString("tag_text");
        item.url = json.optString("url");
        return item;
    }
}
