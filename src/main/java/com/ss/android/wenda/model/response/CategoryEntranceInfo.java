package com.ss.android.wenda.model.response;

/**
 * The category entrance shown after one answer row of a list.
 */
public class CategoryEntranceInfo {
    public int categoryId;
    public String introduction;
    public String schemaUrl;
}
