/*
 * Builds a JSON array of jump records, each holding the URL-encoded address, the time in epoch
 * milliseconds and the caller's jump type.
 */
package com.ss.android.newmedia.alert;

import com.bytedance.article.common.url.UrlUtils;
import com.bytedance.common.utility.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JumpLinkRecorder {
    public JSONArray jumpLinks;

    public final void addJumpLink(String url, int jumpType) {
        // Invalid URLs are dropped without creating the array, so jumpLinks stays null until the
        // first valid URL arrives.
        if (UrlUtils.isValidUrl(url)) {
            if (this.jumpLinks == null) {
                this.jumpLinks = new JSONArray();
            }
            long now = System.currentTimeMillis();
            // If building an entry throws JSONException, that entry is silently skipped and the
            // array keeps its earlier entries.
            try {
                JSONObject linkArrayItem = new JSONObject();
                linkArrayItem.put("url", StringUtils.strEncode(url));
                linkArrayItem.put("timestamp", now);
                linkArrayItem.put("jump_type", jumpType);
                this.jumpLinks.put(linkArrayItem);
            } catch (JSONException e) {
            }
        }
    }
}
