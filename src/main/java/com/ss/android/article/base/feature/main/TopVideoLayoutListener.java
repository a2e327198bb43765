package com.ss.android.article.base.feature.main;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits until the tab view has been measured, then aligns the top video to it once.
 */
final class TopVideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ArticleMainActivity activity;
    private View tabView;

    TopVideoLayoutListener(ArticleMainActivity activity, View tabView) {
        this.activity = activity;
        this.tabView = tabView;
    }

    @Override
    public final void onGlobalLayout() {
        if (tabView.getWidth() != 0 && tabView.getHeight() != 0) {
            tabView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            activity.adjustTopVideoMargin(tabView);
        }
    }
}
