package com.ss.android.article.base.feature.detail2.widget;

/**
 * Looks of the detail tool bar for the two kinds of picture group pages.
 */
public enum DetailStyle {
    NATIVE_PICGROUP_STYLE,
    WAP_PICGROUP_STYLE
}
