/*
 * Handles the network result of a digg action started from the JS bridge. A failure shows an error
 * toast built from the digg_fail string. A response tells the page through the bridge and then
 * broadcasts the change for the item through CallbackCenter.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import android.content.Context;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.R;
import com.ss.android.article.common.ErrorToaster;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;

final class DiggCallback implements Callback<ActionResponse>
{
    private ArticleJsBridge bridge;
    private String callbackId;
    private Context context;
    private long itemId;

    DiggCallback(ArticleJsBridge bridge, String callbackId, long itemId, Context context)
    {
        this.bridge = bridge;
        this.callbackId = callbackId;
        this.itemId = itemId;
        this.context = context;
    }

    @Override
    public final void onFailure(Call<ActionResponse> call, Throwable error)
    {
        (new ErrorToaster(context, R.string.digg_fail)).showError(error);
    }

    @Override
    public final void onResponse(Call<ActionResponse> call, SsResponse<ActionResponse> response)
    {
        // The page state change is sent before the broadcast, and the response body is not read.
        bridge.sendPageStateChange(callbackId, itemId, 1);
        // Passes 1 where BuryCallback passes 2 under the same TYPE_DIGG_BURY_CHANGE type, which is
        // what separates a digg from a bury for listeners.
        CallbackCenter.notifyCallback(BaseAppData.TYPE_DIGG_BURY_CHANGE, Long.valueOf(itemId), Integer.valueOf(1));
    }
}
