/*
 * Handles the response to a share URL request made for WeixinShareHelper. For a successful
 * response, the body is parsed as JSON and its data string becomes the owner's shareUrl before
 * sendShare runs with the stored share type. An HTTP failure, a network failure, an unparseable
 * body or empty data all end in an API error toast and the owner's progress dialog being
 * dismissed.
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

final class ShareUrlCallback implements Callback<String> {
   private int shareType;
   private WeixinShareHelper owner;

   ShareUrlCallback(WeixinShareHelper owner, int shareType) {
      this.owner = owner;
      this.shareType = shareType;
   }

   /**
    * Shared error path for every failure case: it shows the API error toast and dismisses the
    * owner's progress dialog so that it does not stay on screen.
    */
   private void showError() {
      ToastUtils.showToast(this.owner.context, this.owner.context.getString(R.string.ss_error_api_error));
      this.owner.dismissProgressDialog();
   }

   @Override
   public final void onFailure(Call<String> call, Throwable throwable) {
      this.showError();
   }

   @Override
   public final void onResponse(Call<String> call, SsResponse<String> response) {
      if(response.isSuccessful()) {
         String data;
         try {
            // A body that is not a JSON object throws here and is treated as empty data, which
            // then takes the error path below.
            data = (new JSONObject(response.body())).optString("data");
         } catch (JSONException e) {
            e.printStackTrace();
            data = "";
         }

         if(TextUtils.isEmpty(data)) {
            this.showError();
         } else {
            // Only this branch reaches sendShare, after the data string replaces the owner's
            // shareUrl.
            this.owner.shareUrl = data;
            this.owner.sendShare(this.shareType);
         }
      } else {
         this.showError();
      }

   }
}
