package com.ss.android.ad.splash.core.video;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

/**
 * Forwards surface events to a surface view it holds weakly.
 */
final class SurfaceCallback implements SurfaceHolder.Callback {

    final WeakReference<SurfaceHolder.Callback> callbackRef;

    SurfaceCallback(SurfaceHolder.Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceCreated(holder);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        SurfaceHolder.Callback callback = callbackRef.get();
        if (callback != null) {
            callback.surfaceDestroyed(holder);
        }
    }
}
