/*
 * Shows the video on a SurfaceView and relays the holder's surface lifecycle to a
 * RenderViewListener and the window visibility changes to an OnWindowVisibilityChangedListener.
 * setVideoViewSize stores a pixel size and asks for a new layout. onMeasure then uses that size in
 * place of the parent's spec when both sides are positive.
 */
package com.ss.android.video.renderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/**
 * Draws the video on a SurfaceView of the size set by setVideoViewSize.
 */
public class SSRenderSurfaceView extends SurfaceView implements RenderView, SurfaceHolder.Callback {
    /**
     * Gets the surface events. While it is null they are dropped, so a surface created before it
     * is set is never reported.
     */
    private RenderViewListener listener;
    private OnWindowVisibilityChangedListener visibilityListener;
    private int videoWidth;
    private int videoHeight;

    public SSRenderSurfaceView(Context context) {
        this(context, null);
    }

    public SSRenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this view for the holder's create, change and destroy callbacks, which the
        // methods below forward.
        getHolder().addCallback(this);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setRenderViewListener(RenderViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setWindowVisibilityChangedListener(OnWindowVisibilityChangedListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public void setVideoViewSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        // Makes onMeasure run again so the stored size takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides must be positive to override the parent. After setVideoViewSize(1280, 720)
        // the view measures 1280 by 720, while (0, 720) falls back to the standard measure.
        if (videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(videoWidth, videoHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // The window change reaches the listener only after SurfaceView has handled it.
        super.onWindowVisibilityChanged(visibility);
        if (visibilityListener != null) {
            visibilityListener.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceCreated(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (listener != null) {
            listener.onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceDestroyed(holder);
        }
    }
}
