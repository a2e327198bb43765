/*
 * Refreshes the owner's main activity category list once. Returning false removes this handler
 * from the queue after its first run.
 */
package com.ss.android.article.base.feature.main;

import android.os.MessageQueue;

final class InitIdleHandler implements MessageQueue.IdleHandler {
    private InitPreDrawListener owner;

    InitIdleHandler(InitPreDrawListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean queueIdle() {
        this.owner.mainActivity.refreshCategoryList();
        return false;
    }
}
