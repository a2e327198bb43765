package com.ss.android.ad.splash.core.video;

import android.view.SurfaceHolder;

public interface VideoSurfaceListener {

    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);

    void onSurfaceDestroyed(SurfaceHolder holder);
}
