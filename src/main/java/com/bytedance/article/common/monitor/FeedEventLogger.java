package com.bytedance.article.common.monitor;

import android.content.Context;

/**
 * Measures the frame rate of a feed while it scrolls: each scroll start measures one sample window
 * for the scene.
 */
public class FeedEventLogger {

    private final FpsTracker fpsTracker;

    public FeedEventLogger(Context context, String scene) {
        this.fpsTracker = new FpsTracker(scene, null);
    }

    public void onScrollStart() {
        if (!fpsTracker.refreshing) {
            fpsTracker.start();
        }
    }
}
