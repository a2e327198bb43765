package com.bytedance.common.utility.collection;

import java.util.HashMap;

/**
 * Spare objects kept for reuse; release puts one back, users take one out of items. The pool holds
 * its spares strongly, so they stay until taken.
 */
public class ObjectPool<T> {
    public final HashMap<T, Boolean> items = new HashMap<T, Boolean>();

    public void release(T item) {
        if (item != null) {
            items.put(item, Boolean.TRUE);
        }
    }
}
