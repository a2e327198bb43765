package com.ss.android.ugc.detail.video;

import java.util.Iterator;

final class PlayStateNotifier implements Runnable {
    private TiktokPlayerThread owner;
    private boolean playing;

    PlayStateNotifier(TiktokPlayerThread owner, boolean playing) {
        this.owner = owner;
        this.playing = playing;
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
                next.onPlayStateChanged(this.playing);
            }
        }
    }
}
