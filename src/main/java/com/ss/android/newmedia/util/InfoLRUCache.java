package com.ss.android.newmedia.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxSize entries, dropping the least recently used one.
 */
public class InfoLRUCache<K, V> extends LinkedHashMap<K, V> {
    private final int mMaxSize;

    public InfoLRUCache(int initialCapacity, int maxSize) {
        super(initialCapacity, 0.75f, true);
        mMaxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mMaxSize;
    }
}
