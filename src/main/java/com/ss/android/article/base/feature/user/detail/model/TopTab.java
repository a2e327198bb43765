/*
 * Gson fills one entry of the profile reply's top_tab list by key: the shown label, a type string,
 * a template URL and the is_default flag, which stays false when the key is missing.
 */
package com.ss.android.article.base.feature.user.detail.model;

import com.google.gson.annotations.SerializedName;

/**
 * A content tab of the profile page.
 */
public class TopTab {
    @SerializedName("show_name")
    private String showName;
    @SerializedName("type")
    private String type;
    @SerializedName("template_url")
    private String templateUrl;
    @SerializedName("is_default")
    private boolean isDefault;

    public String getShowName() {
        return showName;
    }

    public String getType() {
        return type;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public boolean getIsDefault() {
        return isDefault;
    }
}
