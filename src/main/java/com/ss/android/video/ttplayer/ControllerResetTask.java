/*
 * Runnable that calls startPlayback with false and then resetHideTimer on its controller, in that
 * order.
 */
package com.ss.android.video.ttplayer;

/**
 * reset
 */
final class ControllerResetTask implements Runnable {

    private TTVideoController controller;

    ControllerResetTask(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.startPlayback(false);
        controller.resetHideTimer();
    }

}
