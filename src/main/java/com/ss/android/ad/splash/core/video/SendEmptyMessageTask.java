package com.ss.android.ad.splash.core.video;

final class SendEmptyMessageTask implements Runnable {
    private VideoController player;

    SendEmptyMessageTask(VideoController player) {
        this.player = player;
    }

    @Override
    public final void run() {
        // No initialization here, so MSG_START is dropped while the handler is still null.
        if (player.handler != null) {
            player.handler.sendEmptyMessage(VideoController.MSG_START);
        }
    }
}
