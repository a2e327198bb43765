package com.ss.android.video.renderview;

import android.view.SurfaceHolder;
import android.view.View;

import com.ss.android.video.MediaViewLayout;

import java.lang.ref.WeakReference;

/**
 * A view the video is drawn on, a SurfaceView or a TextureView, sized to keep the video's shape.
 */
public interface RenderView {
    /** The surface holder, or null for a texture view. */
    SurfaceHolder getHolder();

    View getView();

    void setRenderViewListener(RenderViewListener listener);

    void setWindowVisibilityChangedListener(OnWindowVisibilityChangedListener listener);

    void setVideoViewSize(int width, int height);

    void setVisibility(int visibility);

    interface OnWindowVisibilityChangedListener {
        void onWindowVisibilityChanged(int visibility);
    }

    /**
     * When the window shows again while the layout is shown without a surface, the render view is
     * attached again so that a new surface is made.
     */
    final class WindowVisibilityHandler implements OnWindowVisibilityChangedListener {
        private final WeakReference<MediaViewLayout> layoutRef;

        public WindowVisibilityHandler(MediaViewLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onWindowVisibilityChanged(int visibility) {
            MediaViewLayout layout = layoutRef.get();
            if (visibility == View.VISIBLE && layout != null && layout.getVisibility() == View.VISIBLE
                    && !layout.isSurfaceViewValid()) {
                layout.reattachSurface();
            }
        }
    }
}
