package com.ss.android.article.common.model;

import com.ss.android.model.ItemMeta;

import java.util.List;

/**
 * Pairs an item list with one timestamp. The list is null until it is assigned.
 */
public class ItemListHolder {
    public List<ItemMeta> items;
    public long timestamp;
    /**
     * The location JSON carried with the list, when there is one.
     */
    public String json;
}
