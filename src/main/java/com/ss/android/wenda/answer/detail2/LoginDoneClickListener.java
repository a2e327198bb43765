/*
 * Confirm button of a login prompt. It dismisses the dialog while the activity's views are valid
 * and marks the prompt as accepted in appData. It then starts login from the activity with no
 * extras and passes "auth" and the favor-done label to android.arch.a.a.c.c.
 */
package com.ss.android.wenda.answer.detail2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

final class LoginDoneClickListener implements DialogInterface.OnClickListener {
   private NewAnswerDetailActivity activity;

   LoginDoneClickListener(NewAnswerDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      if(this.activity.isViewValid()) {
         dialog.dismiss();
      }

      this.activity.appData.markLoginDlgOk();
      this.activity.accountSession.startLogin((Activity)this.activity, (Bundle)null);
      android.arch.a.a.c.c(this.activity, "auth", "login_detail_favor_done");
   }
}
