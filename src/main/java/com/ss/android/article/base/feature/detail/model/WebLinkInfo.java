/*
 * Holds a title, a web title and a web URL that parseWebInfo reads from one JSON object.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

public final class WebLinkInfo {
    public String title;
    public String webTitle;
    public String webUrl;

    /**
     * Null input leaves all three fields unchanged; missing keys become "" rather than null.
     */
    public final void parseWebInfo(JSONObject jSONObject) {
        if (jSONObject != null) {
            this.title = jSONObject.optString("title");
            this.webTitle = jSONObject.optString("web_title");
            this.webUrl = jSONObject.optString("web_url");
        }
    }
}
