package com.ss.android.common.cache;

/**
 * The app's LRU cache (com.ss.android.common.util.LruCache2) under this package's name.
 */
public class LruCache2<K, V> extends com.ss.android.common.util.LruCache2<K, V> {
    public LruCache2() {
        super();
    }

    public LruCache2(int maxSize) {
        super(maxSize);
    }
}
