package com.ss.android.article.base.utils;

import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.app.AbsApplication;

/**
 * Per-channel query helpers of the feed pages.
 */
public final class CategoryQueryUtils {
    /**
     * Set to keep the list where it was the next time a channel page restores its cells.
     */
    public static boolean sKeepListPosition;

    private CategoryQueryUtils() {
    }

    /**
     * The query the channel adds to the pages it opens (the channel's extra value), or null.
     */
    public static String getExtraQuery(String categoryId) {
        ConcernCategory category = CategoryManager.getInstance(AbsApplication.getInst()).getCategory(categoryId);
        return category != null ? category.extraValue : null;
    }
}
