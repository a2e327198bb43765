package com.ss.android.ugc.detail.video;

final class PlayCountNotifier implements Runnable {
    private TiktokPlayerThread owner;

    PlayCountNotifier(TiktokPlayerThread owner) {
        this.owner = owner;
    }

    /**
     * Tells the callback how many times the video has played. Nothing happens while no callback
     * is set.
     */
    @Override
    public final void run() {
        if (this.owner.callback != null) {
            this.owner.callback.onPlayCount(this.owner.playCount);
        }
    }
}
