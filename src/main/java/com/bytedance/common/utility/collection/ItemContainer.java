/*
 * Adds no members, so it behaves exactly as a WeakContainer.
 */
package com.bytedance.common.utility.collection;

public class ItemContainer<T> extends WeakContainer<T> {
}
