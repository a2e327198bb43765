/*
 * Turns QzoneSsoHelper share results into one static call that takes the stored context, a result
 * code and the dismissOnFinish flag: 0 on success, -2 on cancel, and the reported code on error.
 * Only errors also show a toast.
 */
package com.ss.android.article.common.share.qq;

import android.content.Context;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.common.share.R;
import com.ss.android.common.util.ToastUtils;

public final class QqShareCallback implements QzoneSsoHelper.ShareCallback {
   private Context context;
   private boolean dismissOnFinish;

   public QqShareCallback(Context context, boolean dismissOnFinish) {
      this.context = context;
      this.dismissOnFinish = dismissOnFinish;
   }

   @Override
   public final void onCancel() {
      android.arch.a.a.c.a(this.context, -2, this.dismissOnFinish);
   }

   @Override
   public final void onError(int code, String errorMessage) {
      // With a null context nothing happens on error, not even the result call.
      if(this.context != null) {
         android.arch.a.a.c.a(this.context, code, this.dismissOnFinish);
         String message = this.context.getString(R.string.toast_qq_share_error);
         // The reported message is appended after a colon only when it is non-empty, for example
         // the base error text followed by ": timeout".
         if(!StringUtils.isEmpty(errorMessage)) {
            message = message + ": " + errorMessage;
         }

         ToastUtils.showToast(this.context, message, this.context.getResources().getDrawable(R.drawable.close_popup_textpage));
      }

   }

   @Override
   public final void onSuccess() {
      android.arch.a.a.c.a(this.context, 0, this.dismissOnFinish);
   }
}
