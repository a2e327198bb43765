package com.bytedance.common.utility.collection;

/**
 * Spare objects kept for reuse; release puts one back, acquire takes one out (null when empty).
 */
public class ObjectPool<T> extends WeakContainer<T> {
    public void release(T item) {
        add(item);
    }

    public T acquire() {
        for (T item : this) {
            remove(item);
            return item;
        }
        return null;
    }
}
