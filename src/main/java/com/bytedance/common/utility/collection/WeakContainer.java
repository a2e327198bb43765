package com.bytedance.common.utility.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * A set of listeners held weakly: one that nobody else keeps drops out by itself. Iteration runs
 * over a copy, so a listener may remove itself while being called.
 */
public class WeakContainer<T> implements Iterable<T> {
    public final WeakHashMap<T, Boolean> items = new WeakHashMap<T, Boolean>();

    public void add(T item) {
        if (item != null) {
            items.put(item, Boolean.TRUE);
        }
    }

    public void remove(T item) {
        if (item != null) {
            items.remove(item);
        }
    }

    public void clear() {
        items.clear();
    }

    @Override
    public Iterator<T> iterator() {
        return new ArrayList<T>(items.keySet()).iterator();
    }
}
