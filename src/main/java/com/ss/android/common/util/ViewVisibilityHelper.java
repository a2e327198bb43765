package com.ss.android.common.util;

import android.view.View;

/**
 * ViewAnimUtils' fades under the names some pages call.
 */
public final class ViewVisibilityHelper extends ViewAnimUtils {
    private ViewVisibilityHelper() {
    }

    public static void show(View view) {
        showView(view);
    }

    public static void hide(View view) {
        hideView(view);
    }
}
