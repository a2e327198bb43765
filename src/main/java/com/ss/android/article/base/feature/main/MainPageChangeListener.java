package com.ss.android.article.base.feature.main;

import android.support.v4.view.ViewPager;

/**
 * A drag marks the next category switch as a flip (switch style 1); a selected page is reported
 * to the activity.
 */
final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private ArticleMainActivity activity;

    MainPageChangeListener(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.onCategoryPageChanged(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            activity.pendingIndex = 1;
        }
    }
}
