/*
 * Bounded set of recently seen keys built on LruCache: add stores one shared placeholder value, so
 * only whether a key is present matters.
 */
package com.bytedance.article.common.impression;

import android.annotation.TargetApi;
import android.util.LruCache;

/**
 * Lru cache for storing the impressions.
 */
@TargetApi(12)
public final class ImpressionLruCache<K> extends LruCache<K, Object> {

    private static final Object PLACEHOLDER = new Object();

    /**
     * With LruCache's default sizeOf of 1, maxSize counts keys; adding past it evicts the least
     * recently used key.
     */
    public ImpressionLruCache(int maxSize) {
        super(maxSize);
    }

    public final void add(K key) {
        super.put(key, PLACEHOLDER);
    }
}
