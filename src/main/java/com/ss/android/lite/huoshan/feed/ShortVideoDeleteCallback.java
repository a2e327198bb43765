/*
 * Handles a delete notification carrying an ItemListHolder, only in tiktok mode outside feed mode
 * 2. It searches the adapter list for an entity whose id matches the holder before posting the
 * holder's json through UgcVideoUtils.postLocationEvent.
 */
package com.ss.android.lite.huoshan.feed;

import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.article.common.model.ItemListHolder;
import com.ss.android.common.callback.SSCallback;

final class ShortVideoDeleteCallback implements SSCallback {

    private HuoshanFeedController mController;

    ShortVideoDeleteCallback(HuoshanFeedController controller){
        mController = controller;
    }

    @Override
    public final Object onCallback(Object... params) {
            if (ItemListHolder.class.isInstance(params[0])) {
                if (!mController.mTiktokMode || mController.mFeedMode == 2) {
                    return null;
                }
                ItemListHolder delete = (ItemListHolder) params[0];
                for (UGCVideoEntity item : mController.mAdapter.entities) {
                    // The holder's timestamp field is compared as the video id.
                    if (item != null && item.id == delete.timestamp) {
                        return null;
                    }
                }
                // only posted when no entity with this id is in the list
                UgcVideoUtils.postLocationEvent(delete.json);
            }
            return null;
    }
}
