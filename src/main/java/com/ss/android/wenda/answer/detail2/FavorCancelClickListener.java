/*
 * Cancel button of a login prompt. It dismisses the dialog only while the activity's views are
 * valid. It then always passes "auth" and the favor-cancel label to android.arch.a.a.c.c.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.DialogInterface;

final class FavorCancelClickListener implements DialogInterface.OnClickListener {
   private NewAnswerDetailActivity activity;

   FavorCancelClickListener(NewAnswerDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      if(this.activity.isViewValid()) {
         dialog.dismiss();
      }

      android.arch.a.a.c.c(this.activity, "auth", "login_detail_favor_cancel");
   }
}
