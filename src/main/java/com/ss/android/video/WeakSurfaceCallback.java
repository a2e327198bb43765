package com.ss.android.video;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

/**
 * Holds the real callback weakly, so the SurfaceHolder does not keep it alive. Once it is
 * collected, events are dropped silently.
 */
public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
  public WeakReference<SurfaceHolder.Callback> callbackRef;

  public WeakSurfaceCallback(SurfaceHolder.Callback paramCallback) {
    this.callbackRef = new WeakReference<SurfaceHolder.Callback>(paramCallback);
  }

  public final void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {
    SurfaceHolder.Callback callback = this.callbackRef.get();
    if (callback != null)
      callback.surfaceChanged(paramSurfaceHolder, paramInt1, paramInt2, paramInt3);
  }

  public final void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
    SurfaceHolder.Callback callback = this.callbackRef.get();
    if (callback != null)
      callback.surfaceCreated(paramSurfaceHolder);
  }

  public final void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
    SurfaceHolder.Callback callback = this.callbackRef.get();
    if (callback != null)
      callback.surfaceDestroyed(paramSurfaceHolder);
  }
}
