/*
 * Immutable pairing of an item identity with a position and a timestamp.
 */
package com.ss.android.model;

public final class ItemRef {
    public final ItemIdentity item;
    public final int position;
    public final long timestamp;

    public ItemRef(ItemIdentity id, int position, long timestamp) {
        this.item = id;
        this.position = position;
        this.timestamp = timestamp;
    }
}
