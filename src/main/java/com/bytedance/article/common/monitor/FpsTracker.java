package com.bytedance.article.common.monitor;

import android.view.Choreographer;
import android.view.View;

import org.json.JSONObject;

/**
 * Measures the frame rate of a scene over one sample window and reports it; fpsView shows it
 * while the measurement runs.
 */
public class FpsTracker {
    /** The sample window: half a second. */
    static long sampleWindowNanos = 500000000L;
    /** Frames per millisecond times this gives frames per second. */
    static double fpsScale = 1000.0;

    private static long sFrames;
    private static long sSamples;

    final String scene;
    final View fpsView;
    volatile boolean refreshing;

    public FpsTracker(String scene, View fpsView) {
        this.scene = scene;
        this.fpsView = fpsView;
    }

    public void start() {
        refreshing = true;
        Choreographer.getInstance().postFrameCallback(new FpsFrameCallback(this));
        if (fpsView != null) {
            fpsView.post(new ViewRefreshRunnable(this));
        }
    }

    /** One more frame seen. */
    static void access$2000() {
        sFrames++;
    }

    /** One more sample window done. */
    static void access$2400() {
        sSamples++;
    }

    /** Reports the frame rate of the scene. */
    static void access$1300(FpsTracker tracker, String scene, float fps) {
        JSONObject json = new JSONObject();
        try {
            json.put("scene", scene);
            json.put("fps", fps);
        } catch (Exception ignored) {
        }
        android.arch.util.c.a("fps", json);
    }

    /** Ends the measurement. */
    static void access$2100(FpsTracker tracker) {
        tracker.refreshing = false;
    }
}
