package com.ss.android.common.app;

import android.os.Build;
import android.webkit.WebView;

/**
 * Work-arounds for WebView faults. The server settings' device-motion and drawing-cache switches
 * are taken and ignored: this build has no work-around for them.
 */
public final class WebViewTweaker {
    private static boolean sBugTweaked;

    private WebViewTweaker() {
    }

    /**
     * Turns off WebView's remote debugging hook once per process on builds where it is on by
     * default; later calls do nothing.
     */
    public static synchronized void applyBugTweak() {
        if (sBugTweaked) {
            return;
        }
        sBugTweaked = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                WebView.setWebContentsDebuggingEnabled(false);
            } catch (Throwable t) {
            }
        }
    }

    public static void setDeviceMotionTweak(int value) {
    }

    public static void setDrawingCacheTweak(int value) {
    }
}
