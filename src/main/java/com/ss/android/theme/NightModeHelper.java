/*
 * Walks a view tree depth first and sets or clears a colour filter on each ImageView it reaches.
 * Views that are neither images nor groups are left unchanged. The mode is passed in, unlike
 * applyBackground, which reads the current mode itself.
 */
package com.ss.android.theme;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.android.nightmode.NightModeManager;

/**
 * Dims the images of a view tree in night mode and restores them in day mode.
 */
public class NightModeHelper {
    /**
     * A half-transparent black (alpha 0x80, colour 0), drawn over each image with SRC_ATOP so that
     * only its opaque pixels darken.
     */
    private static final int NIGHT_MASK = 0x80000000;
    private static final int NIGHT_BACKGROUND = Color.rgb(0x25, 0x25, 0x25);

    public static void applyNightMode(View view, boolean nightMode) {
        if (view == null) {
            return;
        }
        // Day mode clears any colour filter on the image, including one set by other code.
        if (view instanceof ImageView) {
            if (nightMode) {
                ((ImageView) view).setColorFilter(NIGHT_MASK, PorterDuff.Mode.SRC_ATOP);
            } else {
                ((ImageView) view).clearColorFilter();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recursion reaches images nested in groups at any depth.
            for (int i = 0; i < group.getChildCount(); i++) {
                applyNightMode(group.getChildAt(i), nightMode);
            }
        }
    }

    public static void setNightMode(View view, boolean nightMode) {
        applyNightMode(view, nightMode);
    }

    /**
     * Gives the view the page background of the current mode.
     */
    public static void applyBackground(View view) {
        if (view != null) {
            // A dark grey with 0x25 in each channel at night, and white by day.
            view.setBackgroundColor(NightModeManager.isNightMode() ? NIGHT_BACKGROUND : Color.WHITE);
        }
    }
}
