/*
 * Ad model that adds app download, phone and display fields to the ArticleAd fields, all read from
 * one JSON object. extractFields runs the parent parse first, so the images list is already filled
 * by the time isValid may fall back to it. The ad is accepted only when the base checks pass and
 * either its own image or the first list image is valid.
 */
package com.ss.android.article.base.feature.detail.model;

import android.text.TextUtils;

import com.ss.android.image.model.ImageInfo;

import org.json.JSONObject;

public final class AppDownloadAd extends ArticleAd {
    public int autoOpen;
    public String appName;
    public int displayType;
    public String downloadUrl;
    public ImageInfo image;
    public int downloadMode;
    public String phoneNumber;
    public String subTitle;
    public String packageName;
    public String type;

    public AppDownloadAd() {
    }

    /**
     * TextUtils.equals is null-aware, so a null type matches a null typeName and never throws.
     */
    public final boolean isType(String typeName) {
        return TextUtils.equals(this.type, typeName);
    }

    @Override
    public final void extractFields(JSONObject json) {
        super.extractFields(json);
        // When "image" is absent, image keeps whatever value it held before this call.
        JSONObject imageJson = json.optJSONObject("image");
        if (imageJson != null) {
            this.image = ImageInfo.fromJson(imageJson, true);
        }
        this.displayType = json.optInt("display_type");
        this.type = json.optString("type");
        this.phoneNumber = json.optString("phone_number");
        this.subTitle = json.optString("sub_title");
        json.optInt("dial_action_type");
        this.appName = json.optString("app_name");
        this.packageName = json.optString("package");
        this.downloadUrl = json.optString("download_url");
        this.autoOpen = json.optInt("auto_open");
        // Missing numeric keys such as auto_open and download_mode read as 0.
        this.downloadMode = json.optInt("download_mode");
    }

    @Override
    public final boolean isValid() {
        boolean imageValid;
        if (!super.isValid()) {
            return false;
        }
        if (this.image == null || !this.image.isValid()) {
            imageValid = false;
        } else {
            imageValid = true;
        }
        if (imageValid) {
            return true;
        }
        if (this.images.isEmpty() || !this.images.get(0).isValid()) {
            return false;
        }
        return true;
    }
}
