/*
 * Wraps a SurfaceHolder callback in a weak reference, so the holder does not keep the real
 * callback reachable. Each surface event is forwarded while the target is still alive and is
 * dropped silently once it has been collected.
 */
package com.ss.android.video;

import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

public final class WeakSurfaceCallback implements SurfaceHolder.Callback {
  /**
   * Public and mutable: assigning a new reference redirects all later events to another callback.
   */
  public WeakReference<SurfaceHolder.Callback> callbackRef;

  public WeakSurfaceCallback(SurfaceHolder.Callback callback) {
    this.callbackRef = new WeakReference<SurfaceHolder.Callback>(callback);
  }

  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // The referent is read once into a local, so it cannot be cleared between the null check and
    // the call.
    SurfaceHolder.Callback callback = this.callbackRef.get();
    if (callback != null)
      callback.surfaceChanged(holder, format, width, height);
  }

  public final void surfaceCreated(SurfaceHolder holder) {
    SurfaceHolder.Callback callback = this.callbackRef.get();
    if (callback != null)
      callback.surfaceCreated(holder);
  }

  public final void surfaceDestroyed(SurfaceHolder holder) {
    SurfaceHolder.Callback callback = this.callbackRef.get();
    if (callback != null)
      callback.surfaceDestroyed(holder);
  }
}
