/*
 * Runnable that hands the stored activity and intent to
 * NewAnswerDetailActivity.finishIfAnswerDetailIntent when run, so that call can be posted for
 * later.
 */
package com.ss.android.wenda.answer.detail2;

import android.content.Intent;

final class DeferredIntentTask implements Runnable {
   private NewAnswerDetailActivity activity;
   private Intent intent;

   DeferredIntentTask(NewAnswerDetailActivity activity, Intent intent) {
      this.activity = activity;
      this.intent = intent;
   }

   @Override
   public final void run() {
      NewAnswerDetailActivity.finishIfAnswerDetailIntent(this.activity, this.intent);
   }
}
