package com.ss.android.ad.splash.core.video;

final class PrepareTask implements Runnable {
    private VideoController player;

    PrepareTask(VideoController player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // dispatchPrepared runs only after handlePrepared. Neither runs if prepare() throws; the
        // exception is passed on to handleMessage, which reports it as an error.
        try {
            player.mediaPlayer.prepare();
            player.handlePrepared();
            player.dispatchPrepared();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
