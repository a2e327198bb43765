package com.bytedance.polaris.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-screen video frame of the app, with the listener names the detail pages use; each
 * hears the frame's hide.
 */
public class FullscreenVideoFrame extends com.ss.android.common.ui.view.FullscreenVideoFrame {

    public FullscreenVideoFrame(Context context) {
        super(context);
    }

    public FullscreenVideoFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnExitListener extends HideListener {
        void onExit();

        @Override
        default void onHide() {
            onExit();
        }
    }

    public interface OnExitFullscreenListener extends HideListener {
        void onExitFullscreen();

        @Override
        default void onHide() {
            onExitFullscreen();
        }
    }
}
