/*
 * One-shot layout listener that measures the content text after a layout pass. When the text is
 * taller than contentHeight by more than bottomMargin, it shifts the text down by that difference.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.os.Build;
import android.view.ViewTreeObserver;

final class PictureDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private PictureDetailLayout layout;

    PictureDetailLayoutListener(PictureDetailLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onGlobalLayout() {
        // It removes itself first, with the API 16 method or the older one, so the measurement
        // runs once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layout.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            layout.contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        layout.containerHeight = layout.contentText.getMeasuredHeight();
        // For example: measured 600, contentHeight 200, bottomMargin 100. The gap of 400 exceeds
        // 100, so the text moves down 400.
        if ((layout.containerHeight - layout.contentHeight) > layout.bottomMargin) {
            layout.contentText.setTranslationY(layout.containerHeight - layout.contentHeight);
        } else {
            layout.contentText.setTranslationY(0.0F);
        }
    }

}
