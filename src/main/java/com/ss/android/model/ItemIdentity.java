/*
 * Identifies an item by group id, optional item id and aggregation type, and never opts out of
 * dedup. Its key prefers the item id when it is positive.
 */
package com.ss.android.model;

import com.ss.android.newmedia.app.DedupableItem;

public class ItemIdentity implements DedupableItem {
    public final int mAggrType;
    public final long mGroupId;
    public final long mItemId;

    public ItemIdentity(long groupId) {
        this.mGroupId = groupId;
        this.mItemId = 0;
        this.mAggrType = 0;
    }

    public ItemIdentity(long groupId, long itemId, int aggrType) {
        this.mGroupId = groupId;
        this.mItemId = itemId;
        this.mAggrType = aggrType;
    }

    @Override
    public boolean skipDedup() {
        return false;
    }

    @Override
    public String getItemKey() {
        // e.g. item 42 gives "i_42"; item 0 in group 7 gives "g_7".
        return this.mItemId > 0 ? "i_" + this.mItemId : "g_" + this.mGroupId;
    }
}
