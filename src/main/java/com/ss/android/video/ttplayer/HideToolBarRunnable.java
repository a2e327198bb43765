package com.ss.android.video.ttplayer;

/**
 * Fires when the hide timer runs out: the layout's tool bar is scheduled to hide.
 */
final class HideToolBarRunnable implements Runnable {
    private TTVideoController controller;

    HideToolBarRunnable(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (controller.mediaLayout != null) {
            controller.mediaLayout.sendDismissToolBarMsg();
        }
    }
}
