/*
 * Forwards to UIUtils.setViewVisibility, which skips null views and unknown values.
 */
package com.bytedance.common.utility;

import android.view.View;

public class ViewUtils {
    public static void setViewVisibility(View view, int visibility) {
        UIUtils.setViewVisibility(view, visibility);
    }
}
