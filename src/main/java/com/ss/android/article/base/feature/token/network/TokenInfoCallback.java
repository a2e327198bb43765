/*
 * Handles the token info response. A successful response with status 0 and data clears the
 * clipboard, parses the data into a TokenInfoBean and shows the token dialog, or shows a long
 * error toast when parsing throws or the bean is null or fails the validity check. Transport
 * failure, an unsuccessful response, or a nonzero status or missing data each pass the target
 * reference and a code to c.a. Because only a weak reference is held, a success that arrives after
 * the holder is gone is dropped silently.
 */
package com.ss.android.article.base.feature.token.network;

import android.arch.util.c;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.feature.clipboard.ClipboardMonitor;
import com.ss.android.article.base.feature.clipboard.TokenShareHandler;
import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.common.util.ToastUtils;

import java.lang.ref.WeakReference;

public final class TokenInfoCallback implements Callback<TokenResponse> {
   private WeakReference targetRef;

   public TokenInfoCallback(WeakReference targetRef) {
      this.targetRef = targetRef;
   }

   @Override
   public final void onFailure(Call<TokenResponse> call, Throwable e) {
      c.a(this.targetRef, -1);
   }

   @Override
   public final void onResponse(Call<TokenResponse> call, SsResponse<TokenResponse> response) {
      if(response != null && response.isSuccessful()) {
         TokenResponse body = response.body();
         // A nonzero status is forwarded as is; status 0 with null data forwards 0.
         if(body.getStatus() == 0 && body.getData() != null) {
            WeakReference ref = this.targetRef;
            String data = response.body().getData().toString();
            if(ref != null && ref.get() != null) {
               TokenPresenterHolder holder = (TokenPresenterHolder)ref.get();
               ClipboardMonitor.clearClipboard();

               try {
                  TokenInfoBean bean = JsonManager.getInstance().fromJson(data, TokenInfoBean.class);
                  if(bean != null && TokenShareHandler.isValid(bean)) {
                     TokenShareHandler.showTokenDialog(bean);
                  } else {
                     ToastUtils.showLongToast(TokenShareHandler.getContext(holder.presenter), "口令信息解析出错，请重试");
                  }
               } catch (Exception e) {
                  e.printStackTrace();
                  ToastUtils.showLongToast(TokenShareHandler.getContext(holder.presenter), "口令信息解析出错，请重试");
               }
            }
         } else {
            c.a(this.targetRef, body.getStatus());
         }
      } else {
         c.a(this.targetRef, -1);
      }

   }
}
