/*
 * Runnable that passes a boolean captured at construction to onPlayStateChanged on each
 * PlayerListener held by the owning thread.
 */
package com.ss.android.ugc.detail.video;

final class PlayingFlagTask implements Runnable {
    private TiktokPlayerThread player;
    private boolean flag;

    PlayingFlagTask(TiktokPlayerThread player, boolean flag) {
        this.player = player;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // A null or empty listener collection ends the run with no calls.
        if (player.listeners == null || player.listeners.size() == 0) {
            return;
        }
        for (VideoPlayerManager.PlayerListener listener : player.listeners) {
            listener.onPlayStateChanged(flag);
        }
    }
}
