package com.ss.android.ugc.detail.video;

import java.util.Iterator;

final class ProgressUpdateNotifier implements Runnable {
    private TiktokPlayerThread owner;
    private int current;
    private int total;

    ProgressUpdateNotifier(TiktokPlayerThread owner, int current, int total) {
        this.owner = owner;
        this.current = current;
        this.total = total;
    }

    /**
     * Runs on the main handler. Listeners are checked again because the list may have changed
     * since posting; they are called in the order added.
     */
    @Override
    public final void run() {
        if (this.owner.listeners != null && this.owner.listeners.size() != 0) {
            Iterator iterator = this.owner.listeners.iterator();
            while (iterator.hasNext()) {
                VideoPlayerManager.PlayerListener next =
                        (VideoPlayerManager.PlayerListener) iterator.next();
                next.onProgressUpdate(this.current, this.total);
            }
        }
    }
}
