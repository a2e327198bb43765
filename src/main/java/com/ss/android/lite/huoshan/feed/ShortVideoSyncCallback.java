/*
 * Copies follow state and counters reported for one video into the matching adapter entity in
 * tiktok mode. The values come in a RequestParamsBuilder: groupId picks the entity, and each other
 * field overwrites one entity value, where -1 means leave that value unchanged.
 */
package com.ss.android.lite.huoshan.feed;

import com.bytedance.common.utility.Logger;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.common.model.RequestParamsBuilder;
import com.ss.android.common.callback.SSCallback;

final class ShortVideoSyncCallback implements SSCallback {

    private HuoshanFeedController mController;

    ShortVideoSyncCallback(HuoshanFeedController controller){
        mController = controller;
    }

    @Override
    public final Object onCallback(Object... params) {
            if (Logger.debug()) {
                Logger.e(HuoshanFeedController.TAG, "mShortVideoSyncData");
            }
            if (RequestParamsBuilder.class.isInstance(params[0])) {
                if (mController.mFeedState == null || mController.mFeedState.cardModel == null
                        || mController.mRecyclerView == null || mController.mContext == null || mController.mAdapter == null) {
                    return null;
                }
                RequestParamsBuilder requestParamsBuilder = (RequestParamsBuilder) params[0];
                if (mController.mTiktokMode) {
                    // A groupId of 0 or less is never looked up, so nothing changes.
                    if (requestParamsBuilder.groupId <= 0 || mController.mAdapter == null) {
                        return null;
                    }
                    // findEntityById returns Object, and any result that is not a UGCVideoEntity
                    // is ignored.
                    Object object = mController.mAdapter.findEntityById(requestParamsBuilder.groupId);
                    UGCVideoEntity ugcVideoEntity = null;
                    if (UGCVideoEntity.class.isInstance(object)) {
                        ugcVideoEntity = (UGCVideoEntity) object;
                    }
                    // Every nested object written below must exist; one missing part skips all the
                    // updates, not only the one that needs it.
                    if (ugcVideoEntity == null || ugcVideoEntity.raw_data == null || ugcVideoEntity.raw_data.user == null || ugcVideoEntity.raw_data.user.relation == null
                            || ugcVideoEntity.raw_data.action == null || ugcVideoEntity.raw_data.user.info == null) {
                        return null;
                    }
                    if (requestParamsBuilder.pageSize != -1) {
                        // pageSize carries the follow state; a value of 1 means following, and the
                        // same state is passed to SpipeUser for that user id.
                        ugcVideoEntity.raw_data.user.relation.is_following = requestParamsBuilder.pageSize;
                        new SpipeUser(ugcVideoEntity.raw_data.user.info.user_id).setIsFollowing(ugcVideoEntity.raw_data.user.relation.is_following == 1);
                    }
                    if (requestParamsBuilder.maxCount != -1) {
                        // maxCount carries the digg count and minCount the comment count.
                        ugcVideoEntity.raw_data.action.digg_count = requestParamsBuilder.maxCount;
                    }
                    if (requestParamsBuilder.minCount != -1) {
                        ugcVideoEntity.raw_data.action.comment_count = requestParamsBuilder.minCount;
                    }
                    if (requestParamsBuilder.flags != -1) {
                        // flags carries the play count, offset user_digg and mode user_repin; e.g.
                        // offset 1 with every other field -1 changes only user_digg.
                        ugcVideoEntity.raw_data.action.play_count = requestParamsBuilder.flags;
                    }
                    if (requestParamsBuilder.offset != -1) {
                        ugcVideoEntity.raw_data.action.user_digg = requestParamsBuilder.offset;
                    }
                    if (requestParamsBuilder.mode != -1) {
                        ugcVideoEntity.raw_data.action.user_repin = requestParamsBuilder.mode;
                    }
                }
            }
            return null;
    }
}
