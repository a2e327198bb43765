package com.bytedance.common.utility.collection;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A map whose values are held weakly: get gives null once a value has been collected.
 */
public class WeakValueMap<K, V> {
    public final HashMap<K, WeakReference<V>> map = new HashMap<K, WeakReference<V>>();

    public synchronized V get(K key) {
        WeakReference<V> ref = map.get(key);
        V value = ref == null ? null : ref.get();
        if (ref != null && value == null) {
            map.remove(key);
        }
        return value;
    }

    public synchronized void put(K key, V value) {
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, new WeakReference<V>(value));
        }
    }

    public synchronized void remove(K key) {
        map.remove(key);
    }

    /** Drops the entries whose values have been collected. */
    public synchronized void cleanUp() {
        Iterator<Map.Entry<K, WeakReference<V>>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().get() == null) {
                it.remove();
            }
        }
    }
}
