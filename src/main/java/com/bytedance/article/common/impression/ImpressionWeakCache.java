/*
 * Map whose values are held through weak references tied to one shared ReferenceQueue. When a
 * value is collected, its WeakEntry is queued, and removeStaleEntries drains the queue and drops
 * the matching keys from mEntries. Package code reads and writes mEntries directly.
 */
package com.bytedance.article.common.impression;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Map of keys to weakly referenced values.
 *
 * @param <K> keys.
 * @param <V> values.
 */
public final class ImpressionWeakCache<K, V> {

    /* package */
    final HashMap<K, WeakEntry<K, V>> mEntries = new HashMap<>();

    /* package */
    final ReferenceQueue<V> mReferenceQueue = new ReferenceQueue<>();

    /* package */
    static final class WeakEntry<K, V> extends WeakReference<V> {

        /**
         * Kept on the reference so the key can still be found after the value is gone.
         */
        final K mKey;

        public WeakEntry(K key, V value, ReferenceQueue<V> referenceQueue) {
            super(value, referenceQueue);
            this.mKey = key;
        }
    }

    /* package */
    final void removeStaleEntries() {
        // poll does not block; the loop ends as soon as the queue is empty.
        while (true) {
            WeakEntry<K, V> weakRef = (WeakEntry<K, V>) mReferenceQueue.poll();
            if (weakRef == null) {
                break;
            }
            if (!mEntries.isEmpty()) {
                mEntries.remove(weakRef.mKey);
            }
        }
    }
}
