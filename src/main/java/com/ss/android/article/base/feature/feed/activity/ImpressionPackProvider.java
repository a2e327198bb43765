/*
 * Supplies impression records from the recent fragment's impression helper. The clear flag chooses
 * between packing and clearing the records and packing them while keeping them.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.model.ItemMeta;

import java.util.List;

final class ImpressionPackProvider
        implements ImpressionHelper.ImpressionPackCallback
{
    private ArticleRecentFragment fragment;

    ImpressionPackProvider(ArticleRecentFragment articleRecentFragment) {
        this.fragment = articleRecentFragment;
    }

    @Override
    public final List<ItemMeta> collectImpressions(boolean clear) {
        List<ItemMeta> impressions;
        // Without a helper the callback returns null, not an empty list, so callers must handle
        // null.
        if (this.fragment.impressionHelper == null) {
            impressions = null;
        } else {
            if (clear) {
                impressions = this.fragment.impressionHelper.packAndClearImpressions();
            } else {
                impressions = this.fragment.impressionHelper.packImpressions();
            }
        }
        return impressions;
    }
}
