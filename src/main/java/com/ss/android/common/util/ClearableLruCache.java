package com.ss.android.common.util;

import android.support.v4.util.LruCache;

/**
 * A least-recently-used cache of a fixed number of entries.
 */
public class ClearableLruCache<K, V> extends LruCache<K, V> {
    private static final int DEFAULT_SIZE = 16;

    public ClearableLruCache() {
        this(DEFAULT_SIZE);
    }

    public ClearableLruCache(int maxSize) {
        super(maxSize > 0 ? maxSize : DEFAULT_SIZE);
    }

    public void clear() {
        evictAll();
    }
}
