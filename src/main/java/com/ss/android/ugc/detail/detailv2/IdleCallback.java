package com.ss.android.ugc.detail.detailv2;

import android.os.MessageQueue;

import com.ss.android.ugc.detail.detail.ui.DetailConfigManager;

/**
 * Idle handler that prepares the fragment's layers across two idle passes of the message queue.
 */
final class IdleCallback implements MessageQueue.IdleHandler {

    private IdleQueueRunnable poster;
    private boolean handled;

    IdleCallback(IdleQueueRunnable idleQueueRunnable) {
        poster = idleQueueRunnable;
        handled = false;
    }


    @Override
    public final boolean queueIdle() {
        // On the first idle pass it builds the comment layer and returns true to stay registered.
        // On the next pass it builds the user info layer only if swipe-up is enabled, then returns
        // false, which removes the handler from the queue.
        if (!handled) {
            handled = true;
            poster.fragment.ensureCommentLayer();
            return true;
        } else {
            if (DetailConfigManager.getInstance().isSwipeUpEnabled()) {
                poster.fragment.ensureUserInfoLayer();
            }
            return false;
        }
    }
}
