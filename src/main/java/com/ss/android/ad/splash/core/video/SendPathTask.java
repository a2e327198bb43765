/*
 * Makes sure the controller is initialized, then queues a MSG_PATH message carrying the path; if
 * the handler is still null, the path is dropped.
 */
package com.ss.android.ad.splash.core.video;

final class SendPathTask implements Runnable {
    private VideoController player;
    private String path;

    SendPathTask(VideoController player, String path) {
        this.player = player;
        this.path = path;
    }

    @Override
    public final void run() {
        player.ensureInitialized();
        if (player.handler != null) {
            player.handler.obtainMessage(VideoController.MSG_PATH, path)
                    .sendToTarget();
        }
    }
}
