/*
 * Turns the outcome of the profile load-more request into a ContentFilter event and posts it
 * through CallbackCenter under the short-video transfer type. Success and failure use the same
 * event name, and listeners tell them apart by isHidden.
 */
package com.ss.android.article.base.feature.user.detail.shortvideo;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.common.model.ContentFilter;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;

import java.util.ArrayList;
import java.util.List;

final class LoadMoreCallback implements Callback<String> {
        @Override
        public final void onFailure(Call<String> call, Throwable t) {
            ContentFilter contentFilter = new ContentFilter();
            List<String> list = new ArrayList<>();
            // On failure the tags list still holds one entry, an empty string, so a listener
            // reading the first tag gets an empty body rather than an empty list.
            list.add("");
            contentFilter.tags = list;
            contentFilter.isHidden = true;
            contentFilter.name = "notifyProfileLoadMoreData";
            CallbackCenter.notifyCallback(BaseAppData.TYPE_SHORT_VIDEO_TRANSINFO_IN, contentFilter);
        }

        @Override
        public final void onResponse(Call<String> call, SsResponse<String> response) {
            ContentFilter contentFilter = new ContentFilter();
            List<String> list = new ArrayList<>();
            // The raw response body string is sent as the only tag, and isHidden false marks the
            // result as a success.
            list.add(response.body());
            contentFilter.tags = list;
            contentFilter.isHidden = false;
            contentFilter.name = "notifyProfileLoadMoreData";
            CallbackCenter.notifyCallback(BaseAppData.TYPE_SHORT_VIDEO_TRANSINFO_IN, contentFilter);
        }
    }
