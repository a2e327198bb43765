/*
 * Short-named static forwards to UIUtils, chosen by overload, so null handling and results are
 * those of the UIUtils helper each one calls. Overloads with the same parameters differ by name:
 * a(View, int) sets a background resource while b(View, int) sets visibility. a(TextView, String)
 * and b(TextView, String) both set text. a and b on a Context give screen width and height, dp
 * conversion or a toast.
 */
package com.bytedance.common.utility;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Short names of the UIUtils helpers.
 */
public final class e {
    public static boolean a(View view) {
        return UIUtils.isViewVisible(view);
    }

    public static void a(View view, int left, int top, int right, int bottom) {
        UIUtils.updateLayoutMargin(view, left, top, right, bottom);
    }

    public static void a(View view, int width, int height) {
        UIUtils.updateLayout(view, width, height);
    }

    public static void a(View view, int resId) {
        UIUtils.setViewBackground(view, resId);
    }

    public static void a(View view, Drawable drawable) {
        UIUtils.setViewBackground(view, drawable);
    }

    public static void a(View view, Resources res, int colorResId) {
        UIUtils.setViewBackgroundColor(view, res, colorResId);
    }

    public static void a(TextView textView, String text) {
        UIUtils.setText(textView, text);
    }

    public static int a(Context context) {
        return UIUtils.getScreenWidth(context);
    }

    public static void a(Context context, String text) {
        UIUtils.displayToast(context, text);
    }

    public static void a(Context context, int iconResId, String text) {
        UIUtils.displayToastWithIcon(context, iconResId, text);
    }

    public static void a(Context context, int iconResId, int textResId) {
        UIUtils.displayToastWithIcon(context, iconResId, textResId);
    }

    public static void b(View view, int visibility) {
        UIUtils.setViewVisibility(view, visibility);
    }

    public static void b(TextView textView, String text) {
        UIUtils.setText(textView, text);
    }

    public static int b(Context context) {
        return UIUtils.getScreenHeight(context);
    }

    public static float b(Context context, float dp) {
        return UIUtils.dip2Px(context, dp);
    }

    public static void b(Context context, int iconResId, String text) {
        UIUtils.displayToastWithIcon(context, iconResId, text);
    }

    /**
     * Truncates: ratio 0.5 of a 1081 px wide screen gives 540.
     */
    public static int d(Context context, float ratio) {
        return UIUtils.percentOfScreenWidth(context, ratio);
    }

    /** Width of one action (digg/bury) cell: a quarter of the screen. */
    public static int e(Context context) {
        // Integer division drops the remainder: 1080 px gives 270, and 1083 px also gives 270.
        return UIUtils.getScreenWidth(context) / 4;
    }

    /**
     * 0 for a null context or when the platform has no status bar height resource.
     */
    public static int f(Context context) {
        return UIUtils.getStatusBarHeight(context);
    }
}
