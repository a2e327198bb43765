/*
 * Ad of type 1 that adds a description and one image URL with its width and height to the
 * ArticleAd fields.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

public final class DescriptionImageAd extends ArticleAd {
    public String description;
    public int imageHeight;
    public String imageUrl;
    public int imageWidth;

    public DescriptionImageAd() {
        super(1);
    }

    @Override
    public final void extractFields(JSONObject jSONObject) {
        // Null JSON leaves every field unset; missing width and height keys read as 0.
        if (jSONObject != null) {
            super.extractFields(jSONObject);
            this.description = jSONObject.optString("description");
            this.imageUrl = jSONObject.optString("image");
            this.imageWidth = jSONObject.optInt("image_width");
            this.imageHeight = jSONObject.optInt("image_height");
        }
    }
}
