/*
 * Turns the hot-search network response into a bus event. When the body's "message" is exactly
 * "success", the "data" object is mapped by Gson into a HotSearch and paired with the impression
 * id from data.log_pb.impr_id. The pair is then posted as a HotSearchData. Any other message, or a
 * network failure, only logs a debug line.
 */
package com.ss.android.article.base.feature.search.initial;

import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.google.gson.Gson;
import com.ss.android.article.base.feature.search.hot.HotSearch;
import com.ss.android.article.base.feature.search.hot.HotSearchData;
import com.ss.android.messagebus.BusProvider;

import org.json.JSONObject;

final class HotSearchCallback implements Callback<String> {
    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Logger.d("hotSearch", "hot search from server failed. TimeStamp: " + System.currentTimeMillis());
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        try {
            JSONObject respObj = new JSONObject(response.body());
            String msg = respObj.optString("message");
            if (TextUtils.isEmpty(msg) || !"success".equals(msg)) {
                Logger.d("hotSearch", "hot search from server failed. TimeStamp: " + System.currentTimeMillis());
                return;
            }
            JSONObject data = respObj.getJSONObject("data");
            Gson gson = new Gson();
            HotSearch hotSearch = gson.fromJson(data.toString(), HotSearch.class);
            JSONObject logPb = data.optJSONObject("log_pb");
            // Stays empty when data has no log_pb object, so the posted event never carries a null
            // id.
            String impressionId = "";
            if (logPb != null) {
                impressionId = logPb.optString("impr_id");
            }
            BusProvider.post(new HotSearchData(hotSearch, impressionId));
        } catch (Throwable e1) {
            // A null body, a missing data object or a Gson mapping error all end here, and no
            // event is posted.
            e1.printStackTrace();
        }
    }
}
