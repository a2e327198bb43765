/*
 * Backs the main ViewPager with one fragment per ConcernCategory, reading the caller's list by
 * reference so count, titles and tab models follow it. A page's identity is the hash of its
 * category key: getItemId feeds FragmentPagerAdapter's fragment tag, getFragmentAt rebuilds that
 * tag to find an existing fragment, and getItemPosition matches fragments back to keys after the
 * list changes. setPrimaryItem tracks the shown fragment and passes hidden and visible states to
 * IRecentFragment pages together with the switch listener.
 */
package com.ss.android.article.base.feature.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.category.activity.CategoryListFragment;
import com.ss.android.article.base.feature.category.activity.CategoryTabStrip;
import com.ss.android.article.base.feature.feed.activity.ArticleRecentFragment;
import com.ss.android.article.base.feature.feed.follow.FollowFragment;
import com.ss.android.article.base.feature.model.ConcernCategory;

import java.util.List;

/**
 * One page per category: web categories (type 5) get a CategoryListFragment on their web_url, the
 * follow channel ("关注") a FollowFragment, all others an ArticleRecentFragment on the category key.
 */
public final class CategoryPagerAdapter extends FragmentPagerAdapter implements CategoryTabStrip.TabModelProvider {

    public interface OnCategorySwitchListener {
        int getCurSwitchStyle();

        void onSwitchCategory(int position);
    }

    private final List<ConcernCategory> categoryList;
    private final ViewPager viewPager;
    private final OnCategorySwitchListener switchListener;
    private final boolean onVideoTab;
    private final FragmentManager fragmentManager;
    /**
     * The fragment last passed to setPrimaryItem, compared by identity.
     */
    private Object primaryItem;

    public CategoryPagerAdapter(FragmentManager fragmentManager, List<ConcernCategory> categoryList, ViewPager viewPager,
                                OnCategorySwitchListener switchListener, boolean onVideoTab) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.categoryList = categoryList;
        this.viewPager = viewPager;
        this.switchListener = switchListener;
        this.onVideoTab = onVideoTab;
    }

    @Override
    public final Fragment getItem(int position) {
        // category and category_id are set for every type; type 5 additionally gets its extraValue
        // as bundle_url, the rest get on_video_tab.
        ConcernCategory category = categoryList.get(position);
        Bundle args = new Bundle();
        args.putString("category", category.categoryKey);
        args.putString("category_id", category.categoryId);
        Fragment fragment;
        if (category.type == 5) {
            args.putString("bundle_url", category.extraValue);
            fragment = new CategoryListFragment();
        } else {
            args.putBoolean("on_video_tab", onVideoTab);
            // Exact key match only; any other category, whatever its type other than 5, gets an
            // ArticleRecentFragment.
            fragment = "关注".equals(category.categoryKey) ? new FollowFragment() : new ArticleRecentFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return categoryList.size();
    }

    @Override
    public final long getItemId(int position) {
        // Derived from the key, not the position, so a category keeps its fragment tag when it
        // moves in the list.
        return categoryList.get(position).categoryKey.hashCode();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return categoryList.get(position).defaultName;
    }

    @Override
    public final ConcernCategory getTabModel(int position) {
        return categoryList.get(position);
    }

    /**
     * A page whose category left the list is dropped; the others move with their category.
     */
    @Override
    public final int getItemPosition(Object object) {
        // Example: the list goes from [A, B, C] to [A, C]; C's fragment returns 1 and moves, B's
        // returns POSITION_NONE and is removed. A fragment that is not an IRecentFragment, or
        // reports an empty key, is always dropped.
        if (object instanceof IRecentFragment) {
            String key = ((IRecentFragment) object).getCategoryName2();
            if (!StringUtils.isEmpty(key)) {
                for (int i = 0; i < categoryList.size(); i++) {
                    if (key.equals(categoryList.get(i).categoryKey)) {
                        return i;
                    }
                }
            }
        }
        return POSITION_NONE;
    }

    /**
     * The page leaving gets hidden state 2; the switch listener hears of the new position, and the
     * new page gets the switch style the listener then reports as its visible state.
     */
    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this on every update, so the identity check keeps states and the switch
        // callback from being sent again for the same page.
        if (object != primaryItem) {
            if (primaryItem instanceof IRecentFragment) {
                ((IRecentFragment) primaryItem).setHiddenState(2);
            }
            primaryItem = object;
            if (switchListener != null) {
                // The listener hears of the switch before the new page asks for getCurSwitchStyle;
                // with no listener the new page gets visible state 0.
                switchListener.onSwitchCategory(position);
            }
            if (object instanceof IRecentFragment) {
                ((IRecentFragment) object).setVisibleState(switchListener != null ? switchListener.getCurSwitchStyle() : 0);
            }
        }
        // Runs whether or not the page changed, so the base adapter's own primary-item handling
        // stays current.
        super.setPrimaryItem(container, position, object);
    }

    /**
     * The page's fragment as FragmentPagerAdapter tags it, or null while it is not created.
     */
    public final Fragment getFragmentAt(int position) {
        // Guards categoryList.get, which would throw for a position outside the list.
        if (position < 0 || position >= categoryList.size()) {
            return null;
        }
        // Matches the tag FragmentPagerAdapter gives its pages; e.g. pager id 7 and item id 42
        // give "android:switcher:7:42". Null until that fragment has been added.
        return fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + getItemId(position));
    }

    public final IRecentFragment getCurrentCategoryFragment() {
        Fragment fragment = getFragmentAt(viewPager.getCurrentItem());
        return fragment instanceof IRecentFragment ? (IRecentFragment) fragment : null;
    }

    public final boolean isCurrentPage(IRecentFragment fragment) {
        // Identity comparison: true only for the exact instance at the pager's current item, false
        // for null.
        return fragment != null && fragment == getFragmentAt(viewPager.getCurrentItem());
    }
}
