/*
 * Calls c.a with three strings, the owner's groupId read when the task runs, the key, and the id,
 * and returns its result.
 */
package com.ss.android.ugc.detail.comment.request;

import android.arch.util.c;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {

    private DetailHandler owner;
    private String key;
    private long id;

    public FetchTask(DetailHandler detailHandler, String key, long id) {
        this.owner = detailHandler;
        this.key = key;
        this.id = id;
    }

    @Override
    public final Object call() throws Exception {
        return c.a(String.valueOf(this.owner.groupId), this.key, String.valueOf(this.id));
    }
}
