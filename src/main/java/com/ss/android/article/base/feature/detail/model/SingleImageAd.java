/*
 * Reads its image fields after the shared ArticleAd fields, and the base class then judges
 * validity with adType 2.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

/**
 * Ad type 2, with one image, its size and its description text.
 */
public final class SingleImageAd extends ArticleAd {
    public String imageUrl;
    public int imageHeight;
    public int imageWidth;
    public String text;

    public SingleImageAd() {
        super(2);
    }

    @Override
    public final void extractFields(JSONObject jSONObject) {
        // Null JSON leaves every field unset; text comes from the "description" key, and missing
        // width and height keys read as 0.
        if (jSONObject != null) {
            super.extractFields(jSONObject);
            this.text = jSONObject.optString("description");
            this.imageUrl = jSONObject.optString("image");
            this.imageWidth = jSONObject.optInt("image_width");
            this.imageHeight = jSONObject.optInt("image_height");
        }
    }
}
