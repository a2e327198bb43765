package com.ss.android.video.renderview;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

/**
 * Told of the surface a render view draws the video on.
 */
public interface RenderViewListener {
    void onTextureAvailable(SurfaceTexture surfaceTexture);

    boolean onTextureDestroyed(SurfaceTexture surfaceTexture);

    void onSurfaceCreated(SurfaceHolder surfaceHolder);

    void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height);

    void onSurfaceDestroyed(SurfaceHolder surfaceHolder);
}
