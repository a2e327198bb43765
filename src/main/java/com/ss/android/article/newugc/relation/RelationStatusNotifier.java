/*
 * Runs on the main thread to pass a looked-up status to the callback and cache it. A status of -1
 * is reported but not cached, so the next query goes back to the database.
 */
package com.ss.android.article.newugc.relation;

final class RelationStatusNotifier implements Runnable {
    private QueryRelationTask task;
    private int status;

    RelationStatusNotifier(QueryRelationTask task, int status) {
        this.task = task;
        this.status = status;
    }

    @Override
    public final void run() {
        this.task.callback.onRelationStatusLoaded(this.task.userId, this.status);
        if (this.status != -1) {
            this.task.manager.relationCache.put(this.task.userId, this.status);
        }

    }
}
