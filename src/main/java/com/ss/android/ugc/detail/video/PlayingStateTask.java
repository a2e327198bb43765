/*
 * Runnable that calls onPlayEnd on each PlayerListener registered with the owning thread; a null
 * or empty listener collection means no calls.
 */
package com.ss.android.ugc.detail.video;

final class PlayingStateTask implements Runnable {
    private TiktokPlayerThread player;

    PlayingStateTask(TiktokPlayerThread player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (player.listeners == null || player.listeners.size() == 0) {
            return;
        }
        for (VideoPlayerManager.PlayerListener listener : player.listeners) {
            listener.onPlayEnd();
        }
    }
}
