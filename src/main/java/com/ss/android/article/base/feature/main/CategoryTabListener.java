package com.ss.android.article.base.feature.main;

import com.ss.android.article.base.feature.category.activity.CategoryTabStrip;

/**
 * A tab tap switches the pager as a click (refresh mode 2); a tap on the current tab refreshes
 * that category with recent state 1.
 */
final class CategoryTabListener implements CategoryTabStrip.OnTabClickListener {
    private ArticleMainActivity activity;

    CategoryTabListener(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChange(int position) {
        activity.categoryRefreshMode = 2;
        activity.viewPager.setCurrentItem(position, false);
    }

    @Override
    public final void onTabClick(int position) {
        IRecentFragment fragment = activity.pagerAdapter != null ? activity.pagerAdapter.getCurrentCategoryFragment() : null;
        if (fragment != null) {
            fragment.setRecentState(1);
        }
    }
}
