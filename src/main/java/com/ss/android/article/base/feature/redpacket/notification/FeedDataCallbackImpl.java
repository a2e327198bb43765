/*
 * Receives feed-load results for the notification service. It keeps only cells from the provider's
 * list that are articles with a positive group id and no ad marking, appends them to the service's
 * feedItems queue, and calls updateFeedData so the service can take the next article. The other
 * listener callbacks do nothing.
 */
package com.ss.android.article.base.feature.redpacket.notification;

import com.ss.android.article.base.feature.feed.data.FeedDataProvider;
import com.ss.android.article.base.feature.model.CellRef;

import java.util.ArrayList;
import java.util.List;

final class FeedDataCallbackImpl implements FeedDataProvider.FeedListView {
    private RedPacketNotificationService service;

    FeedDataCallbackImpl(RedPacketNotificationService service) {
        this.service = service;
    }

    @Override
    public final void updateLoadState(boolean hasMore, boolean changed, boolean dataChanged) {
        List<CellRef> newCellRefs = new ArrayList<>();
        for (int i = 0; i < service.feedLoader.cellList.size(); i++) {
            CellRef ref = service.feedLoader.cellList.get(i);
            // skip ads
            if (ref.getAdId() > 0 || "广告".equals(ref.label))
                continue;
            // A positive group id is needed because buildNotification opens the article through a
            // detail URI built from mGroupId.
            if (ref.article == null || ref.article.mGroupId <= 0)
                continue;

            newCellRefs.add(ref);
        }
        service.feedItems.addAll(newCellRefs);
        service.updateFeedData();
    }

    @Override
    public final void onNetworkRecovered() {

    }

    @Override
    public final void onQueryDone(boolean error) {

    }

    @Override
    public final int getCount() {
        return 0;
    }
}
