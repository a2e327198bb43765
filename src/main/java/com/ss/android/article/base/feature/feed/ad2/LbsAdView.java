/*
 * Renders a location-based shop ad as a right-image feed card. refreshCellState takes the ShopAd
 * from the cell and, only when one is present, runs the base refresh. It then forces the
 * right-image layout, hides the large-image, app and action-button views, and binds the image, the
 * description and the info row. A tap opens the ad's openUrl. The info row shows the ad's source
 * or, failing that, its app name. The appointment text, when present, is shown as a tag on the
 * image with its own colour and background.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.ShopAd;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.app.RelativeTimeFormatter;
import com.ss.android.newmedia.util.AppUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class LbsAdView extends FeedCardBase {
   /**
    * Reassigned from the cell on every refreshCellState, even when null; while it is null every
    * hook below leaves the views alone.
    */
   private ShopAd lbsAd;

   public LbsAdView(Context context, NetworkMonitor networkMonitor, FeedListContext feedListContext, ActionManager actionManager, int listType, RelativeTimeFormatter timeFormatter, int screenWidth, int imageWidth, int imageHeight, int largeImageWidth, int largeImageHeight, AtomicBoolean scrolling) {
      super(context, networkMonitor, feedListContext, actionManager, listType, timeFormatter, screenWidth, imageWidth, imageHeight, largeImageWidth, largeImageHeight, scrolling);
   }

   @Override
   protected final void onCardClick(View view) {
      // A tap does nothing without a non-empty openUrl; the URL is opened before the event is
      // recorded.
      if(this.context != null && this.lbsAd != null && !StringUtils.isEmpty(this.lbsAd.openUrl)) {
         AppUtil.startAdsAppActivity(this.context, this.lbsAd.openUrl);
         try {
            JSONObject extra = new JSONObject();
            // log_extra is added only when present, so the extra object may be empty.
            if(!StringUtils.isEmpty(this.lbsAd.mLogExtra)) {
               extra.put("log_extra", this.lbsAd.mLogExtra);
            }

            android.arch.a.a.c.a(this.context, "embeded_ad", "click", this.lbsAd.mId, 1L, extra);
         } catch (Exception e) {
            // Event logging failures are ignored.
         }
      }

   }

   @Override
   protected final void onBindInfoLayout(InfoLayout.InfoModel info) {
      if(this.lbsAd != null) {
         String source;
         // The ad's source wins and the app name is the fallback; when both are empty the info
         // model is left unchanged.
         if(StringUtils.isEmpty(this.lbsAd.source)) {
            source = this.lbsAd.mAppName;
         } else {
            source = this.lbsAd.source;
         }

         if(!StringUtils.isEmpty(source)) {
            info.flags |= 1;
            info.tag = source;
         }
      }

   }

   @Override
   protected final void bindSingleImage(ImageInfo image) {
      if(this.lbsAd != null && this.rightAdTagIcon != null && image != null) {
         super.bindSingleImage(image);
         // With no appointment text the tag is hidden, so no tag from a previous ad is shown on a
         // recycled view.
         if(StringUtils.isEmpty(this.lbsAd.appointment)) {
            com.bytedance.common.utility.e.b(this.rightAdTagIcon, View.GONE);
         } else {
            com.bytedance.common.utility.e.b(this.rightAdTagIcon, View.VISIBLE);
            this.rightAdTagIcon.setText(this.lbsAd.appointment);
         }
      }

   }

   @Override
   protected final void sizeRightImage() {
      if(this.rightAdImage != null && this.lbsAd != null && this.lbsAd.image != null && this.lbsAd.image.isValid()) {
         ViewGroup.LayoutParams layoutParams = this.rightAdImage.getLayoutParams();
         // Both branches keep the image's aspect ratio and differ only in base width, e.g. a width
         // of 228 with a 600x400 image gives 228*400/600 = 152.
         if(android.arch.a.a.c.o(this.context)) {
            layoutParams.width = FeedDimens.itemImageWidth;
            layoutParams.height = FeedDimens.itemImageWidth * this.lbsAd.image.mHeight / this.lbsAd.image.mWidth;
         } else {
            layoutParams.width = this.imageWidth;
            layoutParams.height = this.imageWidth * this.lbsAd.image.mHeight / this.lbsAd.image.mWidth;
         }
      }

   }

   @Override
   protected final int getDisplayType() {
      if(this.lbsAd != null) {
      }

      // Returns 0 whether or not an ad is bound, the same type refreshCellState passes to
      // applyCellStyle and bindText.
      return 0;
   }

   @Override
   protected final String getLabel() {
      String label;
      if(this.lbsAd == null) {
         label = null;
      } else {
         label = this.lbsAd.adLabel;
      }

      return label;
   }

   @Override
   protected final int getCellType() {
      // Shop ads report cell type 30, while FeedFormAdView reports 0.
      return 30;
   }

   @Override
   protected final void bindLargeImage() {
      if(this.largeImage != null && this.lbsAd != null && this.lbsAd.image != null && this.lbsAd.image.isValid()) {
         // The same scaling as the form view, applied to the shop ad's single image, e.g. 720 with
         // a 1280x720 image gives 405.
         int height = this.layoutType * this.lbsAd.image.mHeight / this.lbsAd.image.mWidth;
         this.setViewHeight(this.largeImage, height);
      }

   }

   @Override
   protected final void refreshCellState() {
      // With no cell, or a cell without a shop ad, even the base refresh is skipped.
      if(this.cellRef != null) {
         this.lbsAd = this.cellRef.lbsAd;
         if(this.lbsAd != null) {
            // The base refresh runs only after lbsAd has been assigned for this cell.
            super.refreshCellState();
            this.initRightImageAdLayout();
            this.applyCellStyle(0);
            com.bytedance.common.utility.e.b(this.largeImageAdLayout, View.GONE);
            com.bytedance.common.utility.e.b(this.largeImageLayout, View.GONE);
            com.bytedance.common.utility.e.b(this.rightImageAdLayout, View.VISIBLE);
            com.bytedance.common.utility.e.b(this.rightAdInfoContainer, View.VISIBLE);
            com.bytedance.common.utility.e.b(this.adInfoContainer, View.VISIBLE);
            this.bindImages(this.cellRef);
            this.bindText(this.lbsAd.description, 0);
            this.infoLayout.setVisibility(View.VISIBLE);
            // The info model is filled and given the dislike and more-action listeners before it
            // is bound to the info layout.
            InfoLayout.InfoModel info = InfoLayout.InfoModel.obtain();
            this.fillInfo(info);
            this.infoLayout.setDislikeOnClickListener(this.dislikeClickListener);
            this.infoLayout.setMoreActionClickListener(this.moreClickListener);
            this.infoLayout.bind(info);
            StringUtils.isEmpty(this.lbsAd != null && this.lbsAd.isValid() ? this.lbsAd.category + " / " + this.lbsAd.merchantArea + " " + this.lbsAd.distance : null);
            this.bindClickListeners();
            com.bytedance.common.utility.e.b((View)null, View.VISIBLE);
            com.bytedance.common.utility.e.b(this.actionAdTextView, View.GONE);
            com.bytedance.common.utility.e.b(this.appAdInfoLayout, View.GONE);
            com.bytedance.common.utility.e.b(this.actionButtonLayout, View.GONE);
         }
      }

   }

   @Override
   protected final void refreshRightImageAdTheme() {
      super.refreshRightImageAdTheme();
      if(this.rightAdTagIcon != null) {
         // The tag's colour and background are set after the base theme so they replace whatever
         // it applied.
         this.rightAdTagIcon.setTextColor(ContextCompat.getColor(this.context, R.color.ssxinzi7));
         this.rightAdTagIcon.setBackgroundResource(R.drawable.appointment_ad_textpage);
      }

   }
}
