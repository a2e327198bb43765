/*
 * Handles taps on a form ad's action button by logging them and opening the ad's form in a dialog.
 * Without a form URL a tap does nothing. Otherwise the tap is logged, the dialog is sized from the
 * ad's form width and height, stored in the owning view's formDialog, given a FormAdDialogListener
 * and shown. The event tag is lbs_ad or feed_form, depending on the owner's isLbsAd.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.AdManager;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.feed.R;

final class FormAdClickListener implements View.OnClickListener {
   /**
    * The view is read at tap time rather than copied, so a tap always uses the ad currently bound
    * to it.
    */
   final FeedFormAdView owner;

   FormAdClickListener(FeedFormAdView owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      if(this.owner.feedAd != null && !StringUtils.isEmpty(this.owner.feedAd.mFormUrl)) {
         // The generic click event and click tracking URLs are sent only for a valid ad with a
         // context, while the click_button event below is logged regardless.
         if(this.owner.feedAd != null && this.owner.feedAd.isValid() && this.owner.context != null) {
            Context appContext = this.owner.context.getApplicationContext();
            AdEventLogger.onAdEvent(appContext, "embeded_ad", "click", this.owner.feedAd.mId, 2L, this.owner.feedAd.mLogExtra, 2);
            AdManager.getInstance().sendTrackUrls(this.owner.feedAd.mClickTrackUrl, appContext);
         }

         Context context = this.owner.context;
         String tag;
         if(this.owner.isLbsAd) {
            tag = "lbs_ad";
         } else {
            tag = "feed_form";
         }

         AdEventLogger.onAdEvent(context, tag, "click_button", this.owner.feedAd.mId, 2L, this.owner.feedAd.mLogExtra, 2);
         FeedFormAdView view2 = this.owner;
         // The dialog is built on the activity found from the view's context.
         FormAdDialog.FormAdDialogBuilder builder = (new FormAdDialog.FormAdDialogBuilder(com.ss.android.downloadlib.utils.ActivityUtils.findActivity(this.owner.context))).setHeight(this.owner.feedAd.mFormHeight);
         builder.theme = R.style.form_ad_dialog;
         FormAdDialog.FormAdDialogBuilder sizedBuilder = builder.setWidth(this.owner.feedAd.mFormWidth);
         sizedBuilder.url = this.owner.feedAd.mFormUrl;
         sizedBuilder.adaptive = this.owner.feedAd.mIsUseSizeValidation;
         view2.formDialog = sizedBuilder.create();
         // The callback is attached and the dialog shown only when create returns a dialog.
         if(this.owner.formDialog != null) {
            FormAdDialog dialog = this.owner.formDialog;
            FormAdDialogListener callback = new FormAdDialogListener(this);
            dialog.callback = callback;
            this.owner.formDialog.show();
         }
      }

   }
}
