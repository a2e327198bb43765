package com.bytedance.common.utility.collection;

/**
 * WeakContainer with short names: a adds, b removes.
 */
public class b<T> extends WeakContainer<T> {
    public void a(T item) {
        add(item);
    }

    public void b(T item) {
        remove(item);
    }
}
