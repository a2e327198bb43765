// Stands in for the im.quar.autolayout library: sizes written for a design width are scaled to the
// screen width. The design width is the screen width until set, so sizes stay as written.
package im.quar.autolayout.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class AutoUtils {

    private static int designWidth;

    private AutoUtils() {
    }

    /** Sets the width the layouts were designed for, in px. */
    public static void setDesignWidth(int width) {
        designWidth = width;
    }

    private static float ratio() {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        return designWidth <= 0 ? 1f : screenWidth / (float) designWidth;
    }

    /** The design size val scaled to the screen. */
    public static int scaleValue(int val) {
        return Math.round(val * ratio());
    }

    /** Scales the view's layout size, margins and padding to the screen. */
    public static void auto(View view) {
        if (view == null) {
            return;
        }
        float ratio = ratio();
        if (ratio == 1f) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * ratio);
            }
            if (params.height > 0) {
                params.height = Math.round(params.height * ratio);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(Math.round(margins.leftMargin * ratio), Math.round(margins.topMargin * ratio),
                        Math.round(margins.rightMargin * ratio), Math.round(margins.bottomMargin * ratio));
            }
        }
        view.setPadding(Math.round(view.getPaddingLeft() * ratio), Math.round(view.getPaddingTop() * ratio),
                Math.round(view.getPaddingRight() * ratio), Math.round(view.getPaddingBottom() * ratio));
    }
}
