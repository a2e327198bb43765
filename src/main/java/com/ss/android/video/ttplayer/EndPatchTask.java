/*
 * Runnable for the end of playback with an ad: it shows the end patch for the ad if a media layout
 * exists, reports a show event if a stats reporter exists, refreshes the watermark and sends
 * message 1023 to the controller's handler.
 */
package com.ss.android.video.ttplayer;

import com.ss.android.ad.model.AdInfo;

/**
 * show
 */
final class EndPatchTask implements Runnable {

    private TTVideoController controller;

    private AdInfo adModel;

    EndPatchTask(TTVideoController controller, AdInfo adModel) {
        this.controller = controller;
        this.adModel = adModel;
    }

    @Override
    public final void run() {
        if (controller.mediaLayout != null) {
            controller.mediaLayout.showEndPatchIfNeed(adModel, false, controller.contextRef);
        }

        if (controller.statsReporter != null) {
            controller.statsReporter.sendShowEvent(adModel);
        }

        // 视频播放结束，更新UI
        controller.updateWatermark();
        controller.handler.sendEmptyMessage(1023);
    }
}
