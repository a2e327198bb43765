package com.ss.android.newmedia.message;

import org.json.JSONObject;

/**
 * A push message as the push service delivers it: its id, text, origin and how insistently it
 * should be shown.
 */
public class PushMessage {
    public final JSONObject json;
    public final int msgId;
    public final String content;
    public final int category;
    public final String searchResultId;
    public final boolean flags;
    public final ExtraInfo extraInfo;

    public static class ExtraInfo {
        public final StrongInfo strongInfo;

        ExtraInfo(JSONObject json) {
            strongInfo = new StrongInfo(json != null ? json.optJSONObject("strong_info") : null);
        }
    }

    /**
     * A strong message is shown at once, even on a locked screen, and is never kept for later.
     */
    public static class StrongInfo {
        public final boolean isStrong;

        StrongInfo(JSONObject json) {
            isStrong = json != null && json.optInt("is_strong") > 0;
        }
    }

    public PushMessage(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
        msgId = this.json.optInt("id");
        content = this.json.optString("text");
        category = this.json.optInt("from");
        searchResultId = this.json.optString("extra");
        flags = this.json.optInt("is_self") > 0;
        extraInfo = new ExtraInfo(this.json.optJSONObject("extra_info"));
    }
}
