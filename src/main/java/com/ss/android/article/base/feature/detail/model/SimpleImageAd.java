/*
 * Ad of type 6 that stores no fields of its own beyond the ArticleAd fields filled by the parent
 * parse.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

public final class SimpleImageAd extends ArticleAd {
    public SimpleImageAd() {
        super(6);
    }

    @Override
    public final void extractFields(JSONObject jSONObject) {
        // jSONObject must not be null, because it is dereferenced directly after the parent call.
        super.extractFields(jSONObject);
        jSONObject.optInt("image_height");
        jSONObject.optInt("image_width");
        jSONObject.optString("image");
    }
}
