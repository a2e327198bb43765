package com.bytedance.polaris.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Task state from the server: sign-in days and texts, the next treasure box time and the server
 * time it was read at.
 */
public class PolarisTaskInfo {
    public SignInfo signInfo;
    public List<SignText> signTexts = new ArrayList<SignText>();
    public long nextTreasureTime;
    private long currentTime;
    private long readAt;

    protected void parse(JSONObject json) {
        currentTime = json.optLong("current_time") * 1000;
        readAt = System.currentTimeMillis();
        nextTreasureTime = json.optLong("next_treasure_time") * 1000;
        JSONObject sign = json.optJSONObject("sign_info");
        if (sign != null) {
            signInfo = new SignInfo();
            signInfo.days = sign.optInt("days");
        }
        JSONArray texts = json.optJSONArray("sign_texts");
        if (texts != null) {
            for (int i = 0; i < texts.length(); i++) {
                SignText text = new SignText();
                text.text = texts.optString(i);
                signTexts.add(text);
            }
        }
    }

    /**
     * The server time now, from the time read and the time elapsed since.
     */
    public long getCurrentTime() {
        return currentTime > 0 ? currentTime + System.currentTimeMillis() - readAt : 0;
    }

    public static final class SignInfo {
        public int days;
    }

    public static final class SignText {
        public String text;
    }
}
