/*
 * Watches the channel grid's scrolling. At the very top it enables dragging and hides the top
 * divider; anywhere else it disables dragging and shows the divider. It then updates the drawer
 * slide state and asks for red-dot tips on every visible channel that has a key.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.View;
import android.widget.AbsListView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.common.helper.RedDotEventHelper;

final class ChannelScrollListener implements AbsListView.OnScrollListener {

    private CategoryExpandActivity activity;

    ChannelScrollListener(CategoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {

        final View topChild = view.getChildAt(0);

        // The grid counts as at the top only when item 0 is first and its top edge is at 0. A null
        // first child, as in an empty grid, also counts as the top.
        if (topChild != null && (topChild.getTop() != 0 || firstVisibleItem != 0)) {
            activity.dragEnabled = false;
            activity.topDivider.setVisibility(View.VISIBLE);
        } else {
            activity.dragEnabled = true;
            activity.topDivider.setVisibility(View.INVISIBLE);
        }

        CategoryExpandActivity.updateDrawerSlide(activity);

        if (visibleItemCount > 0) {
            Object item;
            ConcernCategory cat;
            int i;
            // Covers positions firstVisibleItem to firstVisibleItem + visibleItemCount - 1; 4 and
            // 8 give 4 to 11. Items that are not ConcernCategory, and keys that are empty, are
            // skipped.
            for (i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                item = activity.gridView.getItemAtPosition(i);
                if (item instanceof ConcernCategory) {
                    cat = (ConcernCategory) item;
                    if (!StringUtils.isEmpty(cat.categoryKey)) {
                        RedDotEventHelper
                                .showTipsForCategory(activity, "channel_edit", cat.categoryKey);
                    }
                }
            }
        }

    }

    /**
     * Scroll-state changes are not used; all work is in onScroll.
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // nothing
    }
}
