/*
 * Makes the title bar's close-all-pages button visible when run, and does nothing while that
 * button is null.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

/**
 * Shows the title bar's close-all-pages button.
 */
final class CloseButtonShowRunnable implements Runnable {
    private DetailTitleBar titleBar;

    CloseButtonShowRunnable(DetailTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public final void run() {
        if (this.titleBar.closeAllWebpageButton != null) {
            this.titleBar.closeAllWebpageButton.setVisibility(View.VISIBLE);
        }
    }
}
