package com.ss.android.article.base.feature.user.detail.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bottom menu item of the profile page; items with children open a submenu.
 */
public class BottomTab {
    @SerializedName("name")
    private String name;
    @SerializedName("schema_href")
    private String schemaHref;
    @SerializedName("children")
    private List<BottomTab> children;

    public String getName() {
        return name;
    }

    public String getSchemaHref() {
        return schemaHref;
    }

    public List<BottomTab> getChildren() {
        return children;
    }
}
