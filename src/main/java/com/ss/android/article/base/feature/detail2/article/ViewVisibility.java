/*
 * Tells whether a view has any part visible within its own bounds, returning false for a null
 * view.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.graphics.Rect;
import android.view.View;

public final class ViewVisibility {
    /**
     * One shared Rect is overwritten on every call; its contents are never read.
     */
    private static Rect visibleRect = new Rect();

    public static boolean isLocallyVisible(View view) {
        return view == null ? false : view.getLocalVisibleRect(visibleRect);
    }
}
