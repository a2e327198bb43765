package com.ss.android.ad.splash.core.video;

import android.view.SurfaceHolder;

/**
 * A view that shows video frames and reports its surface's life to a listener.
 */
public interface VideoSurface {

    void setListener(VideoSurfaceListener listener);

    SurfaceHolder getHolder();

    void setVisibility(int visibility);
}
