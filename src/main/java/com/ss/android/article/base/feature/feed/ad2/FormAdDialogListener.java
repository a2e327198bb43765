/*
 * Reports the form dialog's back and load-failure callbacks as click_cancel and load_fail ad
 * events. Each event goes under the same lbs_ad or feed_form tag the button tap used, with 0 as
 * the value where the tap logs 2.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;

import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;

final class FormAdDialogListener implements FormAdDialog.FormAdCallback {
   /**
    * The ad is reached through the click listener's view at callback time, so if the view is
    * rebound while the dialog is open the events carry the newly bound ad's id.
    */
   private FormAdClickListener owner;

   FormAdDialogListener(FormAdClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onBack() {
      Context context = this.owner.owner.context;
      String tag;
      if(this.owner.owner.isLbsAd) {
         tag = "lbs_ad";
      } else {
         tag = "feed_form";
      }

      AdEventLogger.onAdEvent(context, tag, "click_cancel", this.owner.owner.feedAd.mId, 0L, this.owner.owner.feedAd.mLogExtra, 2);
   }

   @Override
   public final void onLoadError() {
      Context context = this.owner.owner.context;
      String tag;
      if(this.owner.owner.isLbsAd) {
         tag = "lbs_ad";
      } else {
         tag = "feed_form";
      }

      AdEventLogger.onAdEvent(context, tag, "load_fail", this.owner.owner.feedAd.mId, 0L, this.owner.owner.feedAd.mLogExtra, 2);
   }
}
