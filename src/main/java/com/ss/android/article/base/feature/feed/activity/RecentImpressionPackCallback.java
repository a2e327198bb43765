/*
 * Gives the impression helper's packing step the recent fragment's pending impressions, or null
 * when the fragment has no helper yet.
 */
package com.ss.android.article.base.feature.feed.activity;

import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.model.ItemMeta;

import java.util.List;

/**
 * Hands the recent feed's impressions to {@link ImpressionHelper} when it packs a batch.
 */
final class RecentImpressionPackCallback implements ImpressionHelper.ImpressionPackCallback {
    private final ArticleRecentFragment fragment;

    RecentImpressionPackCallback(ArticleRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final List<ItemMeta> collectImpressions(boolean forSend) {
        if (fragment.impressionHelper == null) {
            return null;
        }
        // A pack for sending goes through packAndClearImpressions; any other pack uses
        // packImpressions.
        return forSend ? fragment.impressionHelper.packAndClearImpressions()
                : fragment.impressionHelper.packImpressions();
    }
}
