/*
 * Calls c.a with the id as a string, the key and a null third argument, and returns its result.
 */
package com.ss.android.ugc.detail.comment.request;

import android.arch.util.c;

import java.util.concurrent.Callable;

public final class RequestTask implements Callable {

    private String key;
    private long id;

    public RequestTask(long id, String key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public final Object call() throws Exception {
        return c.a(String.valueOf(this.id), this.key, (String) null);
    }
}
