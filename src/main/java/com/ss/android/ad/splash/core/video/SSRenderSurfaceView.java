/*
 * A SurfaceView that relays surface created, changed and destroyed events to one
 * VideoSurfaceListener, and ignores them while no listener is set. Each instance creates its own
 * SurfaceCallback and records it in a static list that all instances share. setListener prunes
 * dead entries from that list before it registers this instance's callback with its holder.
 */
package com.ss.android.ad.splash.core.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public class SSRenderSurfaceView extends VisibleSurfaceView implements SurfaceHolder.Callback, VideoSurface {
    /**
     * Shared across instances, so pruning in one view's setListener also drops entries created by
     * other views.
     */
    private static ArrayList<SurfaceCallback> callbacks = new ArrayList<>();
    private VideoSurfaceListener listener;
    private SurfaceCallback callback;

    public SSRenderSurfaceView(Context context) {
        super(context);
        init();
    }

    public SSRenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SSRenderSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        callback = new SurfaceCallback(this);
        callbacks.add(callback);
    }

    @Override
    public final void setListener(VideoSurfaceListener listener) {
        this.listener = listener;
        SurfaceHolder holder = getHolder();
        // Requests a translucent pixel format for the surface before the callback is added.
        holder.setFormat(PixelFormat.TRANSLUCENT);

        // remove dead callbacks
        Iterator itr = callbacks.iterator();
        while (itr.hasNext()) {
            SurfaceCallback callback = (SurfaceCallback) itr.next();
            // A callback counts as dead once its callbackRef returns null; it is removed from this
            // holder and from the shared list.
            if (callback.callbackRef.get() == null) {
                holder.removeCallback(callback);
                itr.remove();
            }
        }

        holder.addCallback(callback);
    }


    public View getView() {
        return this;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (listener != null) {
            listener.onSurfaceChanged(holder, format, width, height);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceCreated(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceDestroyed(holder);
        }
    }

}
