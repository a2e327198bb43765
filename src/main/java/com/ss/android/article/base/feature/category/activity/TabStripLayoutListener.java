package com.ss.android.article.base.feature.category.activity;

import android.view.ViewTreeObserver;

/**
 * After the tabs are laid out, redraws their selection once and stops listening.
 */
final class TabStripLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final CategoryTabStrip tabStrip;

    TabStripLayoutListener(CategoryTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @Override
    public final void onGlobalLayout() {
        tabStrip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        tabStrip.updateAllTabs();
    }
}
