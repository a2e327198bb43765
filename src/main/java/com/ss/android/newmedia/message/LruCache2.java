package com.ss.android.newmedia.message;

/**
 * The app's LRU cache (com.ss.android.common.util.ClearableLruCache) under this package's name.
 */
public class LruCache2<K, V> extends com.ss.android.common.util.ClearableLruCache<K, V> {
    public LruCache2() {
        super();
    }

    public LruCache2(int maxSize) {
        super(maxSize);
    }
}
