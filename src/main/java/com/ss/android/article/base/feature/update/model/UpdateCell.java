/*
 * Feed cell wrapping one UpdateItem; the constructor copies the item's reason, cursor and cell
 * type once, so later changes to its interaction are not seen here.
 */
package com.ss.android.article.base.feature.update.model;

import com.ss.android.newmedia.app.DedupableItem;

public final class UpdateCell <T extends UpdateItem> implements DedupableItem {

    public final T item;
    public String reason;
    public long cursor;
    /**
     * 动态流cell类型
     */
    public int cellType = 1;

    private final String itemKey;

    public UpdateCell(T item) {
        // The dedup key is the id as text, or empty for ids not above zero.
        this.itemKey = item.itemId > 0 ? String.valueOf(item.itemId) :"";
        this.item = item;
        this.reason = item.interaction.reason;
        this.cursor = item.interaction.cursor;
        this.cellType = item.interaction.cellType;
    }

    @Override
    public String getItemKey() {
        return this.itemKey;
    }

    @Override
    public boolean skipDedup() {
        return false;
    }
}
