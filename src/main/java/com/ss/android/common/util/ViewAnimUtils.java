/*
 * Fades a view in or out over 200 ms with its property animator. A view faded out ends up GONE at
 * full alpha.
 */
package com.ss.android.common.util;

import android.view.View;

/**
 * Fades a view in or out.
 */
public class ViewAnimUtils {
    private static final long DURATION = 200L;

    protected ViewAnimUtils() {
    }

    public static void showView(View view) {
        if (view == null) {
            return;
        }
        // Cancelling first stops a running fade, so this fade-in takes over from the current
        // alpha.
        view.animate().cancel();
        // A view that is not yet visible starts from transparent. One that is already visible
        // fades up from its current alpha.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
        }
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void hideView(final View view) {
        // Views that are already invisible or gone are left alone.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                // Alpha goes back to 1, so a later plain setVisibility(VISIBLE) shows the view
                // fully.
                view.setAlpha(1f);
            }
        }).start();
    }
}
