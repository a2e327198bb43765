/*
 * Runnable that, when run, calls startPlayback with true on its controller and does nothing else.
 */
package com.ss.android.video.ttplayer;

/**
 * play
 */
final class ControllerAutoPlayTask implements Runnable {

    private TTVideoController controller;

    ControllerAutoPlayTask(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.startPlayback(true);
    }

}
