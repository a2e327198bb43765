/*
 * Receives the short-URL response started by CommonQqShareHelper.requestShortUrl. A successful
 * response whose JSON body has a non-empty data field replaces the helper's shareUrl and launches
 * the QQ or Qzone intent. A failed call, an unsuccessful response, bad JSON or empty data shows
 * the API error string and dismisses the dialog.
 */
package com.ss.android.article.common.share.weixin;

import android.text.TextUtils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.common.share.R;
import com.ss.android.common.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class ShareResponseCallback implements Callback<String> {
    private CommonQqShareHelper helper;

    ShareResponseCallback(CommonQqShareHelper commonQqShareHelper) {
        this.helper = commonQqShareHelper;
    }

    private void handleError() {
        ToastUtils.showToast(this.helper.context, this.helper.context.getString(R.string.ss_error_api_error));
        this.helper.dismissProgress();
    }

    @Override
    public final void onFailure(Call<String> call, Throwable throwable) {
        handleError();
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        String shortUrl = "";
        if (response.isSuccessful()) {
            try {
                // For example, a body {"data":"s"} yields s. A body without data, or one that is
                // not JSON, leaves shortUrl empty and ends in handleError.
                shortUrl = new JSONObject(response.body()).optString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(shortUrl)) {
                handleError();
                return;
            }
            this.helper.dismissProgress();
            this.helper.shareUrl = shortUrl;
            CommonQqShareHelper.startShareActivity(this.helper);
            return;
        }
        handleError();
    }
}
