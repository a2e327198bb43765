/*
 * Double-checked lazy creation: the first get() runs create() while locking the holder, and later
 * calls read the volatile field without taking the lock.
 */
package com.bytedance.article.service.util;

/**
 * Makes its instance on first get.
 */
public abstract class SingletonHolder<T> {
    private volatile T instance;

    protected abstract T create();

    public final T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }
}
