/*
 * When run, makes the title bar's closeAllWebpageButton visible, and does nothing else.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

final class TitleBarShowRunnable implements Runnable {
    private DetailTitleBar titleBar;

    TitleBarShowRunnable(DetailTitleBar view) {
        this.titleBar = view;
    }

    @Override
    public final void run() {
        this.titleBar.closeAllWebpageButton.setVisibility(View.VISIBLE);
    }
}
