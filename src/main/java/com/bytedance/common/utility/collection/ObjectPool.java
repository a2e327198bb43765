package com.bytedance.common.utility.collection;

/**
 * Spare objects kept for reuse; release puts one back, users take one out of items.
 */
public class ObjectPool<T> extends WeakContainer<T> {
    public void release(T item) {
        add(item);
    }
}
