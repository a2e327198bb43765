/*
 * Answers a MediaInfo load-more request in tiktok mode, either by sending blocks of entities
 * already in the adapter through notifyLoadMoreEntities or by starting a new query. Top requests
 * page forward from mLastLoadedIndex in blocks of up to ten while mLoadMorePending is set. Other
 * requests page backward from mLoadedCount in blocks of twenty.
 */
package com.ss.android.lite.huoshan.feed;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.common.model.MediaInfo;
import com.ss.android.common.callback.SSCallback;

import java.util.ArrayList;
import java.util.List;

final class ShortVideoLoadmoreCallback implements SSCallback {

    private HuoshanFeedController mController;

    ShortVideoLoadmoreCallback(HuoshanFeedController controller){
        mController = controller;
    }

    @Override
    public final Object onCallback(Object... params) {
            if (MediaInfo.class.isInstance(params[0])) {
                if (mController.mFeedState == null || mController.mFeedState.cardModel == null
                        || mController.mRecyclerView == null
                        || mController.mContext == null
                        || mController.mAdapter == null) {
                    return null;
                }
                if (mController.mTiktokMode) {
                    if (Logger.debug()) {
                        Logger.e(HuoshanFeedController.TAG, "mShortVideoCardLoadmore = ");
                    }
                    MediaInfo mediaInfo = (MediaInfo) params[0];
                    if (mediaInfo.isTop) {
                        if (mController.mLoadMorePending) {
                            List<UGCVideoEntity> dataList = new ArrayList<>();
                            int loadedCount = 0;
                            // Scanning resumes one past the last entity sent; e.g. from -1 it
                            // scans from 0, and if the tenth non-null entity is at index 11,
                            // mLastLoadedIndex becomes 11 and the next scan starts at 12.
                            int preLastLoadedIndex = mController.mLastLoadedIndex + 1;
                            for (int i = preLastLoadedIndex; i < mController.mAdapter.getItemCount(); i++) {
                                UGCVideoEntity item = mController.mAdapter.entities.get(i);
                                if (item != null) {
                                    dataList.add(item);
                                    loadedCount++;
                                    if (loadedCount >= 10) {
                                        mController.mLastLoadedIndex = i;
                                        break;
                                    }
                                }
                            }
                            // Nothing is left to send locally, so a server query starts and local
                            // paging stops.
                            if (dataList.size() <= 0) {
                                mController.queryMoreVideos();
                                mController.mLoadMorePending = false;
                                return null;
                            }

                            HuoshanFeedController.notifyLoadMoreEntities(dataList, false, false);

                            // Paging stays on only when a full block of ten was sent
                            // (mLastLoadedIndex moved) and another non-null entity follows; a
                            // short block leaves the index unchanged and turns paging off.
                            mController.mLoadMorePending = mController.mLastLoadedIndex + 1 != preLastLoadedIndex
                                    && mController.hasNonNullEntityFrom(mController.mLastLoadedIndex + 1);
                            return null;
                        } else {
                            // With no local pages pending, mode 1 queries once the current
                            // position is index 2 or later, or while two or fewer non-null
                            // entities exist.
                            int limit = 2;
                            if (mController.mFeedMode == 1) {
                                if (mController.mCurrentPosition >= limit || (!mController.hasEnoughItems())) {
                                    mController.queryMoreVideos();
                                }
                            }
                        }
                    } else {
                        // Example: mLoadedCount 25 sends indices 5 to 24 marked recommended and
                        // new, then drops to 5; the next request sends indices 0 to 4 without the
                        // recommended mark.
                        if (mController.mLoadedCount > 19) {
                            int pos = mController.mLoadedCount;
                            List<UGCVideoEntity> dataList = new ArrayList<>();
                            for (int i = pos - 20; i < pos; i++) {
                                UGCVideoEntity item = mController.mAdapter.entities.get(i);
                                if (item != null) {
                                    dataList.add(item);
                                }
                            }
                            mController.mLoadedCount = pos - 20;

                            HuoshanFeedController.notifyLoadMoreEntities(dataList, true, true);
                        } else {
                            // A count of -1 or 0 gives an empty list, which is still sent.
                            int pos = mController.mLoadedCount;
                            List<UGCVideoEntity> dataList = new ArrayList<>();
                            for (int i = 0; i < pos; i++) {
                                UGCVideoEntity item = mController.mAdapter.entities.get(i);
                                if (item != null) {
                                    dataList.add(item);
                                }
                            }
                            HuoshanFeedController.notifyLoadMoreEntities(dataList, false, true);
                        }
                    }
                }
            }
        return null;
    }
}
