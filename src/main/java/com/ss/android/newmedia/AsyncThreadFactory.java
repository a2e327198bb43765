/*
 * Thread factory that wraps each task in a new, unstarted thread, and every thread it makes is
 * named "async-thread".
 */
package com.ss.android.newmedia;

import android.support.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

final class AsyncThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(@NonNull Runnable r) {
        //子线程的名字
        return new Thread(r, "async-thread");
    }
}
