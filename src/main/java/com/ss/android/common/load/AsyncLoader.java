package com.ss.android.common.load;

/**
 * The app's keyed background loader (com.ss.android.common.loader.AsyncLoader) under this
 * package's name.
 */
public class AsyncLoader<K, T, E, P, R> extends com.ss.android.common.loader.AsyncLoader<K, T, E, P, R> {
    public AsyncLoader(Callback<K, T, E, P, R> callback) {
        super(callback);
    }

    public AsyncLoader(int capacity, int threadCount, Callback<K, T, E, P, R> callback) {
        super(capacity, threadCount, callback);
    }

    public AsyncLoader(int capacity, int threadCount, Callback<K, T, E, P, R> callback, boolean lifo) {
        super(capacity, threadCount, callback, lifo);
    }
}
