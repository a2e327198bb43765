package com.bytedance.common.utility.collection;

/**
 * A cache whose entries go when memory needs them.
 */
public class CacheMap<K, V> extends WeakValueMap<K, V> {
}
