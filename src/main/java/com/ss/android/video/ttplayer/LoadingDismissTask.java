/*
 * Runnable that hides both the loading cover and the loading indicator on the controller's media
 * layout, and does nothing when the layout is null.
 */
package com.ss.android.video.ttplayer;

final class LoadingDismissTask implements Runnable {

    private TTVideoController controller;

    LoadingDismissTask(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (controller.mediaLayout != null) {
            controller.mediaLayout.dismissLoadingCover();
            controller.mediaLayout.dismissLoading();
        }
    }
}
