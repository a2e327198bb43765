/*
 * Self-rescheduling Runnable that passes the player's i() and c_3 values to setPlayProgress, then
 * posts itself again 600 ms later while the controller has a handler, so it repeats until removed.
 */
package com.ss.android.video.ttplayer;

final class ProgressUpdateTask implements Runnable {

    private TTVideoController controller;

    ProgressUpdateTask(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (controller.player != null) {
            controller.setPlayProgress((long) controller.player.i(), (long) controller.player.c_3);
        }
        if (controller.handler != null) {
            controller.handler.postDelayed(this, 600L);
        }
    }

}
