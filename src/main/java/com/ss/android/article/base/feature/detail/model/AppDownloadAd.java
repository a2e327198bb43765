package com.ss.android.article.base.feature.detail.model;

import android.text.TextUtils;

import com.ss.android.image.model.ImageInfo;

import org.json.JSONObject;

/**
 * Uses the no-argument constructor, so adType stays 0.
 */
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

    public final boolean isType(String str) {
        return TextUtils.equals(this.type, str);
    }

    /**
     * The single image object is optional. isValid falls back to the first entry of the image
     * list.
     */
    @Override
    public final void extractFields(JSONObject jSONObject) {
        super.extractFields(jSONObject);
        JSONObject optJSONObject = jSONObject.optJSONObject("image");
        if (optJSONObject != null) {
            this.image = ImageInfo.fromJson(optJSONObject, true);
        }
        this.displayType = jSONObject.optInt("display_type");
        this.type = jSONObject.optString("type");
        this.phoneNumber = jSONObject.optString("phone_number");
        this.subTitle = jSONObject.optString("sub_title");
        jSONObject.optInt("dial_action_type");
        this.appName = jSONObject.optString("app_name");
        this.packageName = jSONObject.optString("package");
        this.downloadUrl = jSONObject.optString("download_url");
        this.autoOpen = jSONObject.optInt("auto_open");
        this.downloadMode = jSONObject.optInt("download_mode");
    }

    /**
     * Valid when the base checks pass and either the single image or the first list image is
     * valid.
     */
    @Override
    public final boolean isValid() {
        boolean z;
        if (!super.isValid()) {
            return false;
        }
        if (this.image == null || !this.image.isValid()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        if (this.images.isEmpty() || !this.images.get(0).isValid()) {
            return false;
        }
        return true;
    }
}
