package com.ss.android.article.base.feature.detail2.config;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;

/**
 * The configured text sizes, colours and backgrounds of detail pages. The app's settings carry
 * no detail style, so every value reads as not configured (0, null or empty), and TextStyleHelper
 * then keeps the views' own sizes and colours or its fallbacks.
 */
public final class DetailStyleConfig {

    private DetailStyleConfig() {
    }

    public static int getTitleTextSize(int fontSize) {
        return 0;
    }

    public static int getContentTextSize() {
        return 0;
    }

    public static int getCountTextSize() {
        return 0;
    }

    public static int getSourceTextSize(int fontSize) {
        return 0;
    }

    public static int getTimeTextSize(int fontSize) {
        return 0;
    }

    public static int getInfoTextSize(int fontSize) {
        return 0;
    }

    public static ColorStateList getTextColors(boolean nightMode) {
        return null;
    }

    public static String getContentTextColor(boolean dayMode) {
        return null;
    }

    public static String getCountTextColor(boolean dayMode) {
        return null;
    }

    public static String getSourceTextColor(boolean dayMode) {
        return null;
    }

    public static String getTimeTextColor(boolean dayMode) {
        return null;
    }

    public static String getInfoTextColor(boolean dayMode) {
        return null;
    }

    public static String getBackgroundColor(boolean nightMode) {
        return null;
    }

    public static StateListDrawable getBackgroundDrawable(boolean nightMode) {
        return null;
    }
}
