/*
 * SSCallback that, given a MediaInfo as its first argument, builds the query for the profile
 * load-more API and enqueues it asynchronously, with LoadMoreCallback publishing the outcome. It
 * always returns null.
 */
package com.ss.android.article.base.feature.user.detail.shortvideo;

import com.bytedance.common.utility.Logger;
import com.bytedance.retrofit2.Call;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.article.base.feature.user.detail.api.ILoadmoreApi;
import com.ss.android.article.common.model.MediaInfo;
import com.ss.android.common.callback.SSCallback;

import java.util.HashMap;
import java.util.Map;

final class ShortVideoLoadmoreCallback implements SSCallback {
        @Override
        public final Object onCallback(Object... params) {
            // Callers must pass at least one argument; a first argument of any other type is
            // ignored.
            if (MediaInfo.class.isInstance(params[0])) {
                MediaInfo shortVideoInfo = (MediaInfo)params[0];
                if (Logger.debug()) {
                    Logger.e("ProfileShortVideoTransUtils", "mShortVideoProfileLoadmore");
                }
                Map<String, String> map = new HashMap<>();
                // The three request values come from MediaInfo fields as they stand: mediaId as
                // the group id, publishTime as the user id and duration as the start cursor.
                long groupID = shortVideoInfo.mediaId;
                long userID = shortVideoInfo.publishTime;
                long startCursor = shortVideoInfo.duration;

                // No request is sent unless all three values are positive; for example, a start
                // cursor of 0 skips the call, and no event is published.
                if (groupID > 0 && userID > 0 && startCursor > 0) {
                    map.put("group_id",  String.valueOf(groupID));
                    map.put("user_id", String.valueOf(userID));
                    map.put("start_cursor", String.valueOf(startCursor));

                    if (Logger.debug()) {
                        Logger.e("ProfileShortVideoTransUtils", "group_id " + groupID + " user_id " + userID + " start_cursor " + startCursor);
                    }

                    // A new service and callback are created on every invocation, and the result
                    // arrives later through LoadMoreCallback rather than as this method's return
                    // value.
                    ILoadmoreApi ILoadmoreApi = RetrofitUtils.createOkService("http://api.example", ILoadmoreApi.class);
                    LoadMoreCallback loadMoreCallback = new LoadMoreCallback();
                    Call<String> call = ILoadmoreApi.getProfileLoadMoreData(map);
                    call.enqueue(loadMoreCallback);
                }
            }
            return null;
        }
    }
