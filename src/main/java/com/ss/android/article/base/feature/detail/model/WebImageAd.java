/*
 * Ad of type 4 that pairs one image and its size with a description and a web URL.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

public final class WebImageAd extends ArticleAd {
    public String description = null;
    public int imageHeight = 0;
    public String imageUrl = null;
    public int imageWidth = 0;
    public String webUrl = null;

    public WebImageAd() {
        super(4);
    }

    @Override
    public final void extractFields(JSONObject jSONObject) {
        // jSONObject must not be null, because it is dereferenced after the parent call. After a
        // parse, missing string keys become "" instead of the null initial values.
        super.extractFields(jSONObject);
        this.imageUrl = jSONObject.optString("image");
        this.description = jSONObject.optString("description");
        this.webUrl = jSONObject.optString("web_url");
        this.imageWidth = jSONObject.optInt("image_width");
        this.imageHeight = jSONObject.optInt("image_height");
    }
}
