/*
 * While the main activity is active, caps the category manager's count at the position of the last
 * fully visible child in the tab strip.
 */
package com.ss.android.article.base.feature.main;

final class VisibleChildUpdateRunnable implements Runnable {
    private ArticleMainActivity mainActivity;

    VisibleChildUpdateRunnable(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        if (this.mainActivity.isActive()) {
            this.mainActivity.categoryManager.setMaxCategoryCount(this.mainActivity.categoryTabStrip.getLastFullVisibleChildPosition());
        }
    }
}
