package com.ss.android.ad.splash.core.video;

final class PrepareTask implements Runnable {
    private VideoController player;

    PrepareTask(VideoController player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // dispatchPrepared runs only after handlePrepared. Neither runs if prepare() throws, and
        // the exception does not leave run().
        try {
            player.mediaPlayer.prepare();
            player.handlePrepared();
            player.dispatchPrepared();
        } catch (Exception ignored) {
        }
    }
}
