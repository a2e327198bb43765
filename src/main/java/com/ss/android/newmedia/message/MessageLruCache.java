package com.ss.android.newmedia.message;

/**
 * The app's LRU cache (com.ss.android.common.util.ClearableLruCache), for the message caches.
 */
public class MessageLruCache<K, V> extends com.ss.android.common.util.ClearableLruCache<K, V> {
    public MessageLruCache() {
        super();
    }

    public MessageLruCache(int maxSize) {
        super(maxSize);
    }
}
