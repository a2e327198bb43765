/*
 * Runnable that forwards two integers fixed at construction to onProgressUpdate on each
 * PlayerListener of the owning thread, in the given order.
 */
package com.ss.android.ugc.detail.video;

final class ViewSizeTask implements Runnable {
    private TiktokPlayerThread player;
    private int firstValue;
    private int secondValue;

    ViewSizeTask(TiktokPlayerThread player, int firstValue, int secondValue) {
        this.player = player;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // Skips all work when the listener collection is null or empty.
        if (player.listeners == null || player.listeners.size() == 0) {
            return;
        }
        for (VideoPlayerManager.PlayerListener listener : player.listeners) {
            listener.onProgressUpdate(firstValue, secondValue);
        }
    }
}
