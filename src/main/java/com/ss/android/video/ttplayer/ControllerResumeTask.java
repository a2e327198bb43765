/*
 * Runnable that resumes a stopped video on the controller, unless the controller is already
 * playing, has no media layout, or is held back by the no-wifi dialog. Resuming shows the layout,
 * dismisses the toolbar, restarts the hide timer and calls startPlayback with false.
 */
package com.ss.android.video.ttplayer;

import android.view.View;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.ss.android.article.base.app.ArticleAppData;

final class ControllerResumeTask implements Runnable {

    private TTVideoController controller;

    ControllerResumeTask(TTVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (!controller.isVideoPlaying() && controller.mediaLayout != null) {
            // The network type is looked up only while the controller still has a context;
            // otherwise it stays null, and a null type lets the resume go ahead.
            NetworkUtils.NetworkType networkType = controller.hasContext()
                    ? com.ss.android.common.util.NetworkUtils.getNetworkType(controller.contextRef.get()) : null;
            // resume unless the no-wifi dialog is up on a mobile network without permission to play
            if (controller.mediaLayout == null
                    || !controller.mediaLayout.isNoWifiDialogShowing()
                    || networkType == null
                    || ArticleAppData.obtainInstance().getAllowPlay()
                    || networkType == NetworkUtils.NetworkType.WIFI
                    || networkType == NetworkUtils.NetworkType.NONE) {
                Logger.d("TTVideoController", "resumeVideo");
                controller.mediaLayout.setVisibility(View.VISIBLE);
                controller.mediaLayout.sendDismissToolBarMsg();
                // Cancelling before resetting makes the hide timer start counting again from now.
                controller.cancelHideTimer();
                controller.resetHideTimer();
                controller.startPlayback(false);
            }

        }
    }

}
