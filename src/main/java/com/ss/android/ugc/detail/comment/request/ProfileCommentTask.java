/*
 * Calls c.a with maxId, minId and the loader's cursor, read when the task runs, and returns its
 * result; ProfileCommentLoader passes the user id as minId.
 */
package com.ss.android.ugc.detail.comment.request;

import android.arch.util.c;

import java.util.concurrent.Callable;

final class ProfileCommentTask implements Callable {

    private long maxId;
    private long minId;
    private ProfileCommentLoader loader;

    ProfileCommentTask(ProfileCommentLoader profileCommentLoader, long maxId, long minId) {
        this.loader = profileCommentLoader;
        this.minId = minId;
        this.maxId = maxId;
    }

    @Override
    public final Object call() throws Exception {
        return c.a(this.maxId, this.minId, this.loader.cursor);
    }
}
