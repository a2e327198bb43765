/*
 * Adds no members, so it behaves as a plain HashMap.
 */
package com.bytedance.common.utility.collection;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
}
