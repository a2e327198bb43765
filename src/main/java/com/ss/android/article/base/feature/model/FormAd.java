package com.ss.android.article.base.feature.model;

import com.ss.android.article.base.feature.detail.model.ArticleAd;

import org.json.JSONObject;

/**
 * A detail-page ad that opens a web form (ad type 7).
 */
public final class FormAd extends ArticleAd {
    public int displaySubtype;
    public String formUrl;
    public int formWidth;
    public int formHeight;
    public boolean useSizeValidation;

    public FormAd() {
        super(7);
    }

    @Override
    public final void extractFields(JSONObject json) {
        if (json != null) {
            super.extractFields(json);
            this.displaySubtype = json.optInt("display_subtype");
            this.formUrl = json.optString("form_url");
            this.formWidth = json.optInt("form_width");
            this.formHeight = json.optInt("form_height");
            this.useSizeValidation = json.optBoolean("use_size_validation");
        }
    }
}
