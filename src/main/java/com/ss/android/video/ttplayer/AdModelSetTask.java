/*
 * Runnable that, when run, stores the ad model given at construction into the controller's adModel
 * field, replacing any previous value.
 */
package com.ss.android.video.ttplayer;

import com.ss.android.ad.model.AdInfo;

/**
 * set
 */
public final class AdModelSetTask implements Runnable {

    private TTVideoController controller;

    private AdInfo adModel;

    public AdModelSetTask(TTVideoController controller, AdInfo adModel) {
        this.controller = controller;
        this.adModel = adModel;
    }

    @Override
    public final void run() {
        controller.adModel = adModel;
    }
}
