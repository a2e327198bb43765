// Stands in for the im.quar.autolayout library: sizes written for a design width would be scaled to
// the screen width. No design width is set here, so sizes stay as written.
package im.quar.autolayout.utils;

import android.view.View;

public final class AutoUtils {

    private AutoUtils() {
    }

    /** The design size val as used on screen (unchanged). */
    public static int scaleValue(int val) {
        return val;
    }

    /** Would scale the view's layout size, margins and padding to the screen; sizes stay as written. */
    public static void auto(View view) {
    }
}
