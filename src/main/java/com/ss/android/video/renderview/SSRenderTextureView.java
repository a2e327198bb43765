/*
 * Shows the video on a TextureView and passes the surface texture's arrival and destruction to a
 * RenderViewListener, and window visibility changes to an OnWindowVisibilityChangedListener.
 * Sizing works the same as in the surface variant. setVideoViewSize stores a pixel size and
 * requests layout, and onMeasure uses that size when both sides are positive.
 */
package com.ss.android.video.renderview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

/**
 * Draws the video on a TextureView of the size set by setVideoViewSize.
 */
public class SSRenderTextureView extends TextureView implements RenderView, TextureView.SurfaceTextureListener {
    private RenderViewListener listener;
    private OnWindowVisibilityChangedListener visibilityListener;
    private int videoWidth;
    private int videoHeight;

    public SSRenderTextureView(Context context) {
        this(context, null);
    }

    public SSRenderTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own texture events and hands them on to the listener set later.
        // Events that come before a listener is set are dropped.
        setSurfaceTextureListener(this);
    }

    @Override
    public SurfaceHolder getHolder() {
        // A texture view has no SurfaceHolder. Callers get null and must use the SurfaceTexture
        // from onTextureAvailable instead.
        return null;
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
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero or a negative value on either side leaves the parent's measure spec in charge, for
        // example (1280, 0).
        if (videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(videoWidth, videoHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibilityListener != null) {
            visibilityListener.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (listener != null) {
            // Only the texture is passed on. The width and height given here are dropped.
            listener.onTextureAvailable(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // With no listener this returns true, which tells TextureView to release the texture
        // itself. When a listener is set, its answer decides.
        return listener == null || listener.onTextureDestroyed(surface);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
