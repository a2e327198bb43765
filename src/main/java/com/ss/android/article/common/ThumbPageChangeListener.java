/*
 * Tracks the preview pager's selected page: it stores the new index on the activity and refreshes
 * the footer for it; scroll callbacks are ignored.
 */
package com.ss.android.article.common;

import android.support.v4.view.ViewPager;

final class ThumbPageChangeListener implements ViewPager.OnPageChangeListener {
    private ThumbPreviewActivity activity;

    ThumbPageChangeListener(ThumbPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Saved before the refresh, because FooterDataObserver later refreshes the footer from
        // this same field.
        activity.mCurrentPostion = position;
        activity.updateFooterView(position);
    }
}
