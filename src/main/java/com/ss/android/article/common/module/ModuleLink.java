/*
 * Plain holder for a link's name and open URL, filled by parseJson from the "name" and "open_url"
 * keys.
 */
package com.ss.android.article.common.module;

import org.json.JSONObject;

public final class ModuleLink {
    public String name;
    public String openUrl;

    public final void parseJson(JSONObject jSONObject) {
        this.name = jSONObject.optString("name");
        this.openUrl = jSONObject.optString("open_url");
    }
}
