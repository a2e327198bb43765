/*
 * Contract a feed list uses to reach its host: the host's activity and active state, the current
 * category key, registration of category and ContextHolder listeners, category updates, a list
 * refresh, and a call that takes a list type and a cell list.
 */
package com.ss.android.article.base.feature.feed;

import android.app.Activity;

import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ConcernCategory;

import java.util.List;

public interface FeedListHost {

    /**
     * Wraps an Activity so that it can be passed to addHolderListener and later to
     * removeHolderListener.
     */
    public final static class ContextHolder {

        public Activity activity;

        public ContextHolder(Activity activity) {
            this.activity = activity;
        }

    }

    boolean isActive();

    Activity getActivity();

    String getCategoryKey();

    void addCategoryListener(ConcernCategory mcc);

    void removeCategoryListener(ConcernCategory mcc);

    void addHolderListener(ContextHolder holder);

    void removeHolderListener(ContextHolder holder);

    void updateCategory(String categoryKey, String categoryName2, String categoryName);

    void refreshList();

    void getCurrentList(int feedCurListType, List<CellRef> cellRefs);
}
