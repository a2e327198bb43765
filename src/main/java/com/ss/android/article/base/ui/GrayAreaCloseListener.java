/*
 * Click listener that hands every click straight to the gray area's handleClick.
 */
package com.ss.android.article.base.ui;

import android.view.View;

final class GrayAreaCloseListener implements View.OnClickListener {

    private LargeVideoGrayAreaLayout grayArea;

    GrayAreaCloseListener(LargeVideoGrayAreaLayout grayArea) {
        this.grayArea = grayArea;
    }

    @Override
    public final void onClick(View v) {
        grayArea.handleClick();
    }
}
