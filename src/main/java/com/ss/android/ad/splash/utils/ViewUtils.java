package com.ss.android.ad.splash.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Moves the view down by the given number of pixels.
     */
    public static void setOffset(View view, int offset) {
        if (view != null) {
            view.setTranslationY(offset);
        }
    }
}
