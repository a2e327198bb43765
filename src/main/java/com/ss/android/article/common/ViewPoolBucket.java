package com.ss.android.article.common;

/**
 * A fixed-size stack of recycled views of one type; count is the number held.
 */
public final class ViewPoolBucket<T> {
    public final Object[] items;
    public int count;

    public ViewPoolBucket(int capacity) {
        items = new Object[capacity];
    }
}
