package com.bytedance.common.compat;

import android.graphics.Point;
import android.view.Display;

public class DisplayUtils {
    public static void getDisplaySize(Display display, Point size) {
        if (display != null && size != null) {
            display.getSize(size);
        }
    }
}
