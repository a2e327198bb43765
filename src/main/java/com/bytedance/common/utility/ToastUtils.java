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

    public static void showToast(Context context, int iconResId, int textResId) {
        UIUtils.displayToastWithIcon(context, iconResId, textResId);
    }

    public static void showToast(Context context, int textResId) {
        UIUtils.displayToast(context, textResId);
    }

    public static void showToast(Context context, String text) {
        UIUtils.displayToast(context, text);
    }

    public static void showToast(Context context, String text, android.graphics.drawable.Drawable icon) {
        UIUtils.displayToast(context, text);
    }

    public static void showLongToast(Context context, String text) {
        if (context != null && text != null) {
            android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_LONG).show();
        }
    }
}
