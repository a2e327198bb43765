/*
 * Runnable that, when run, calls syncPosition with false on its controller and does nothing else.
 */
package com.ss.android.video.ttplayer;

final class PositionSyncTask implements Runnable {

    private TTVideoController controller;

    PositionSyncTask(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.syncPosition(false);
    }

}
