/*
 * A bounded LinkedHashMap that serves as a small LRU cache when accessOrder is true, since get
 * then moves an entry to the newest end.
 */
package com.bytedance.common.utility.collection;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A linked map that drops its eldest entry past maxSize.
 */
public class MaxSizeLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public MaxSizeLinkedHashMap(int maxSize, int initialCapacity) {
        this(maxSize, initialCapacity, false);
    }

    public MaxSizeLinkedHashMap(int maxSize, int initialCapacity, boolean accessOrder) {
        super(initialCapacity, 0.75f, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each insert: with maxSize 2, putting a third key evicts the eldest.
        return size() > maxSize;
    }
}
