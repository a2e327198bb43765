/*
 * Builds a SubInfo from JSON with a title, an abstract and an optional image. A null input gives
 * null, and any other input yields an object even when parsing throws partway.
 */
package com.ss.android.article.base.feature.detail.model;

import com.ss.android.image.model.ImageInfo;

import org.json.JSONObject;

public final class SubInfo {
    public ImageInfo subImage;
    public String subTitle;
    public String subAbstract;

    private SubInfo() {
    }

    public static SubInfo parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        SubInfo subInfo = new SubInfo();
        try {
            // Missing keys give empty strings rather than null.
            subInfo.subTitle = json.optString("sub_title");
            subInfo.subAbstract = json.optString("sub_abstract");
            JSONObject imageJson = json.optJSONObject("sub_image");
            // subImage stays null when "sub_image" is absent or not an object.
            if (imageJson != null) {
                subInfo.subImage = ImageInfo.fromJson(imageJson, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subInfo;
    }
}
