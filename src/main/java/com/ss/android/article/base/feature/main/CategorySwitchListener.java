/*
 * Logs entry events when the main activity's category pager switches pages, reading and writing
 * the activity's fields directly. onSwitchCategory sets pendingIndex, and getCurSwitchStyle later
 * reads it once and clears it. categoryRefreshMode says how the switch was made and picks which
 * event strings are logged; after each switch that passes the index check it goes back to 1.
 * firstLaunch holds back both the pending style and all logging for the first switch, then is
 * cleared.
 */
package com.ss.android.article.base.feature.main;

import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.base.feature.subscribe.sync.SubscribeManager;

final class CategorySwitchListener implements CategoryPagerAdapter.OnCategorySwitchListener {
    private ArticleMainActivity owner;

    CategorySwitchListener(ArticleMainActivity owner) {
        this.owner = owner;
    }

    /**
     * Only values 1 and 2 are consumed: they are returned once and reset to 0, so the next call
     * returns 0. Any other pending value returns 0 and stays as it is.
     */
    @Override
    public final int getCurSwitchStyle() {
        int style = 0;
        if (owner.pendingIndex == 1) {
            style = 1;
            owner.pendingIndex = 0;
        } else if (owner.pendingIndex == 2) {
            style = 2;
            owner.pendingIndex = 0;
        }
        return style;
    }

    @Override
    public final void onSwitchCategory(int newCategoryIndex) {
        // Style 2 is queued for the next getCurSwitchStyle unless style 1 is already pending or
        // this is the first switch since launch.
        if (owner.pendingIndex != 1) {
            if (!owner.firstLaunch) {
                owner.pendingIndex = 2;
            }
        }

        // A rejected index resets the mode to 0 and returns before any logging, leaving
        // firstLaunch and pendingIndex as they were set above.
        if (newCategoryIndex < 0 || newCategoryIndex > owner.categoryList.size()) {
            owner.categoryRefreshMode = 0;
            return;
        }

        owner.pagerAdapter.getFragmentAt(newCategoryIndex);
        if (!owner.firstLaunch) {
            final ConcernCategory concernCategory = owner.categoryList.get(newCategoryIndex);
            // The "__all__" and other categories are logged only under the A/B log flags;
            // "subscription" is always reported.
            if (concernCategory.categoryKey.equals("__all__")) {
                if (owner.appData.getAbSettings().isAppLogOld()) {
                    // Mode 3 sends no old-style event; any mode other than 2 and 3 counts as a
                    // flip.
                    if (owner.categoryRefreshMode == 2) { /// 切换方式：1=滑动2=点击
                        owner.reportCategoryEvent("new_tab", "enter_click", newCategoryIndex);
                    } else if (owner.categoryRefreshMode != 3) {
                        owner.reportCategoryEvent("new_tab", "enter_flip", newCategoryIndex);
                    }
                }
                if (owner.appData.getAbSettings().isAppLogNew()) {
                    ArticleMainActivity.logCategoryEnter("enter_category", owner.categoryRefreshMode, concernCategory);
                }
            } else if (concernCategory.categoryKey.equals("subscription")) {
                String fromTab = null;
                final SubscribeManager subscribeManager = SubscribeManager.getInstance();
                // A "_tip" suffix is added when the subscribe entry has a new tip, except for mode
                // 3, which always gives "enter_panel".
                if (owner.categoryRefreshMode == 2) {
                    fromTab = subscribeManager.entryHandler.hasNewTip ? "enter_click_tip" : "enter_click";
                } else if (owner.categoryRefreshMode == 3) {
                    fromTab = "enter_panel";
                } else {
                    fromTab = subscribeManager.entryHandler.hasNewTip ? "enter_flip_tip" : "enter_flip";
                }
                owner.reportCategoryEvent("subscription", fromTab, newCategoryIndex);
            } else {
                if (owner.appData.getAbSettings().isAppLogOld()) {
                    if (owner.categoryRefreshMode == 2) { /// 切换方式：1=滑动2=点击
                        owner.reportCategoryEvent("category", "enter_click_" + concernCategory.categoryKey, newCategoryIndex);
                    } else if (owner.categoryRefreshMode != 3) {
                        owner.reportCategoryEvent("category", "enter_flip_" + concernCategory.categoryKey, newCategoryIndex);
                    }
                }
                if (owner.appData.getAbSettings().isAppLogNew()) {
                    ArticleMainActivity.logCategoryEnter(
                            "enter_category", owner.categoryRefreshMode, concernCategory);
                }
            }
        }
        // Resetting to 1 means the next switch is logged as a flip unless the caller sets another
        // mode first.
        owner.categoryRefreshMode = 1;
        owner.firstLaunch = false;
    }
}
