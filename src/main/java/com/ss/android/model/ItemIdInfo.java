package com.ss.android.model;

/**
 * An item's ids (ItemIdentity) under the name the short-video feed uses.
 */
public class ItemIdInfo extends ItemIdentity {
    public ItemIdInfo(long groupId, long itemId, int aggrType) {
        super(groupId, itemId, aggrType);
    }
}
