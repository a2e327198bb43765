/*
 * Sends three toast helpers to UIUtils.displayToastWithIcon; showTextToast and showToastWithIcon
 * do the same thing, and the third passes a string resource id instead of text.
 */
package com.bytedance.common.utility;

import android.content.Context;

public class ToastUtils {
    public static void showTextToast(Context context, int iconResId, String text) {
        UIUtils.displayToastWithIcon(context, iconResId, text);
    }

    public static void showToastWithIcon(Context context, int iconResId, String text) {
        UIUtils.displayToastWithIcon(context, iconResId, text);
    }

    public static void showToastWithIconRes(Context context, int iconResId, int textResId) {
        UIUtils.displayToastWithIcon(context, iconResId, textResId);
    }
}
