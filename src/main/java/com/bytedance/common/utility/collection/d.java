package com.bytedance.common.utility.collection;

/**
 * WeakValueMap with short names: a(key) gets, a(key, value) puts, b() cleans up.
 */
public class d<K, V> extends WeakValueMap<K, V> {
    public V a(K key) {
        return get(key);
    }

    public void a(K key, V value) {
        put(key, value);
    }

    public void b() {
        cleanUp();
    }
}
