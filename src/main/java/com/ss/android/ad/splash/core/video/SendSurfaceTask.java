/*
 * Follows the same pattern as SendPathTask, but for the surface holder. It initializes the
 * controller, then queues MSG_SURFACE with the holder as the message object, or drops the holder
 * when no handler exists.
 */
package com.ss.android.ad.splash.core.video;

import android.view.SurfaceHolder;

final class SendSurfaceTask implements Runnable {
    private VideoController player;
    private SurfaceHolder holder;

    SendSurfaceTask(VideoController player, SurfaceHolder holder) {
        this.player = player;
        this.holder = holder;
    }

    @Override
    public final void run() {
        player.ensureInitialized();
        if (player.handler != null) {
            player.handler.obtainMessage(VideoController.MSG_SURFACE, holder)
                    .sendToTarget();
        }
    }
}
