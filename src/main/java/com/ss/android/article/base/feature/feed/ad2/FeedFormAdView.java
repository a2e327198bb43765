/*
 * Renders a feed ad card whose action button opens a form dialog, using the hooks of FeedCardBase.
 * refreshCellState is the entry point. It copies the cell's feed ad into feedAd, prepares the
 * layout for the display type, binds images, text, the info row and click listeners, and restyles
 * the action button last. Display types 3 and 4 get the creative style: a transparent button
 * background, 17sp text, a fixed item-sized right image and a visible action divider. Other types
 * get the default button drawable, 12sp text and a right image scaled to its aspect ratio. The
 * isLbsAd flag is recomputed on every refresh, and FormAdClickListener and FormAdDialogListener
 * read it together with feedAd when they log events.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeedFormAdView extends FeedCardBase {
   /**
    * Holds the dialog built by FormAdClickListener on the latest action-button tap, and is
    * replaced on every tap.
    */
   FormAdDialog formDialog;
   /**
    * True only when the bound ad is of type location_form and carries LBS info. It is recomputed
    * in refreshCellState and read here in the click, info and extra-data paths and by the click
    * and dialog listeners.
    */
   boolean isLbsAd;

   public FeedFormAdView(Context context, NetworkMonitor networkMonitor, FeedListContext feedListContext, ActionManager actionManager, int listType, RelativeTimeFormatter timeFormatter, int screenWidth, int imageWidth, int imageHeight, int largeImageWidth, int largeImageHeight, AtomicBoolean scrolling) {
      super(context, networkMonitor, feedListContext, actionManager, listType, timeFormatter, screenWidth, imageWidth, imageHeight, largeImageWidth, largeImageHeight, scrolling);
   }

   // Display types 3 and 4 show the action button in the creative style.
   private boolean isActionStyle() {
      return this.feedAd != null && (this.feedAd.mDisplayType == 3 || this.feedAd.mDisplayType == 4);
   }

   @Override
   protected final void onCardClick(View view) {
      // Only location ads log a click_content event here; the list context handles the click
      // whether or not the ad is a location ad.
      if(this.isLbsAd) {
         AdEventLogger.onAdEvent(this.context, "embeded_ad", "click_content", this.feedAd.mId, 2L, this.feedAd.mLogExtra, 2);
      }

      if(this.listContext != null) {
         this.listContext.handleItemClick(this.position, view);
      }

   }

   @Override
   protected final void onBindInfoLayout(InfoLayout.InfoModel info) {
      if(this.cellRef != null && this.feedAd != null) {
         if(this.cellRef.showSource()) {
            String source = this.feedAd.mSource;
            // The source must be non-empty after trimming, so a whitespace-only source leaves the
            // info model's flags and tag unchanged.
            if(!StringUtils.isEmpty(source) && !StringUtils.isEmpty(source.trim())) {
               // Bits are OR-ed into the existing flags, so bits set earlier by the caller
               // survive; bit 128 is added only for creative-style ads whose cell asks for the PGC
               // head.
               if(this.isActionStyle() && this.cellRef.showSourcePgcHead()) {
                  info.flags |= 128;
               }

               // Bit 256 depends on isBlankTextOfType judging the subtitle for the current display
               // type, independent of the style check above.
               if(this.isBlankTextOfType(this.getDisplayType(), this.feedAd.mSubTitle)) {
                  info.flags |= 256;
               }

               info.flags |= 1;
               info.tag = source;
            }
         }
      }

   }

   @Override
   protected final void refreshActionAdTheme() {
      // The base theme is applied first so the background, colour and size set below override it.
      super.refreshActionAdTheme();
      if(this.isActionStyle()) {
         com.bytedance.common.utility.e.a(this.actionButtonLayout, R.color.transparent);
      } else {
         com.bytedance.common.utility.e.a(this.actionButtonLayout, R.drawable.ad_action_btn_begin_bg);
      }

      int textColor = R.color.ad_action_btn_begin_text_color;
      if(this.actionText != null) {
         if(this.isActionStyle()) {
            this.actionText.setTextColor(this.resources.getColorStateList(R.color.ad_action_btn_open_creativity_bg));
            this.actionText.setTextSize(17.0F);
         } else {
            this.actionText.setTextColor(this.resources.getColor(textColor));
            this.actionText.setTextSize(12.0F);
         }
      }

      if(this.actionProgress != null) {
         // INVISIBLE hides the progress view but keeps its layout space, so the button does not
         // resize.
         this.actionProgress.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public final String getAdExtraData() {
      String extraData;
      // Location ads send their LBS info as JSON; when toJson returns null the base class's extra
      // data is used instead.
      if(this.isLbsAd && this.feedAd.mAdLbsInfo.toJson() != null) {
         extraData = this.feedAd.mAdLbsInfo.toJson();
      } else {
         extraData = super.getAdExtraData();
      }

      return extraData;
   }

   @Override
   protected final void sizeRightImage() {
      // Nothing is resized unless the cell has a valid middle image, which leaves the view's
      // current layout params in place.
      if(this.rightAdImage != null && this.cellRef != null && this.cellRef.mMiddleImage != null && this.cellRef.mMiddleImage.isValid()) {
         ViewGroup.LayoutParams layoutParams;
         if(this.isActionStyle()) {
            layoutParams = this.rightAdImage.getLayoutParams();
            layoutParams.width = FeedDimens.itemImageWidth;
            layoutParams.height = FeedDimens.itemImageHeight;
         } else {
            layoutParams = this.rightAdImage.getLayoutParams();
            layoutParams.width = FeedDimens.adImageWidth;
            // Multiplying before dividing keeps integer precision, e.g. an adImageWidth of 300
            // with a 640x360 image gives 300*360/640 = 168 (168.75 truncated).
            layoutParams.height = FeedDimens.adImageWidth * this.cellRef.mMiddleImage.mHeight / this.cellRef.mMiddleImage.mWidth;
         }
      }

   }

   @Override
   protected final void bindClickListeners() {
      super.bindClickListeners();
      // The action button gets a FormAdClickListener that holds this view, so each tap reads
      // feedAd and isLbsAd as bound at that moment.
      this.setClickListener(this.actionButtonLayout, new FormAdClickListener(this));
   }

   @Override
   protected final int getDisplayType() {
      int displayType;
      if(this.feedAd != null) {
         displayType = this.feedAd.mDisplayType;
      } else {
         // With no ad bound the type is 0, which no creative-style check or layout case matches.
         displayType = 0;
      }

      return displayType;
   }

   @Override
   protected final String getLabel() {
      String label;
      if(this.cellRef != null) {
         label = this.cellRef.label;
      } else {
         label = null;
      }

      return label;
   }

   @Override
   protected final int getCellType() {
      // Form ads report cell type 0, while LbsAdView reports 30.
      return 0;
   }

   @Override
   protected final void bindLargeImage() {
      if(this.largeImage != null && this.cellRef != null && this.cellRef.mLargeImage != null && this.cellRef.mLargeImage.isValid()) {
         // The height is layoutType scaled by the image's height-to-width ratio, e.g. 720 with a
         // 1280x720 image gives 405.
         int height = this.layoutType * this.cellRef.mLargeImage.mHeight / this.cellRef.mLargeImage.mWidth;
         this.setViewHeight(this.largeImage, height);
      }

   }

   @Override
   protected final void refreshCellState() {
      // After the base refresh, nothing below runs unless the cell holds a feed ad, so a cell
      // without one keeps whatever the base refresh bound.
      super.refreshCellState();
      if(this.cellRef != null && this.cellRef.mFeedAd != null) {
         this.feedAd = this.cellRef.mFeedAd;
         if(this.cellRef.isNewInfoLayout()) {
            View divider = this.dividerView;
            byte visibility;
            // The new info layout hides the divider as INVISIBLE (4), which keeps its space; the
            // old layout uses GONE (8), which collapses it.
            if(this.cellRef.hideBottomDivider) {
               visibility = 4;
            } else {
               visibility = 0;
            }

            divider.setVisibility(visibility);
         } else {
            View divider = this.dividerView;
            int visibility;
            if(this.cellRef.hideBottomDivider) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            divider.setVisibility(visibility);
         }

         // Type 1 and unknown types need no extra layout setup; 2 prepares the large image, 3 the
         // multi-image layout and 4 the right-image creative layout.
         switch(this.feedAd.mDisplayType) {
         case 1:
         default:
            break;
         case 2:
            this.initLargeImageLayout();
            break;
         case 3:
            this.initMultiImageAdLayout();
            break;
         case 4:
            this.initRightImageAdCreativeLayout();
         }

         // Layouts are shown before images and text are bound into them, and the action views are
         // prepared before the cell style is applied.
         this.showLayoutsForDisplayType();
         this.bindImages(this.cellRef);
         this.initActionAdInfo(this.feedAd.mDisplayType);
         this.initActionButton(this.feedAd.mDisplayType);
         this.applyCellStyle(this.feedAd.mDisplayType);
         boolean lbsAd;
         // Must be set before bindInfoLayout and bindClickListeners, which read it for this
         // ad.
         if(this.feedAd.isTypeOf("location_form") && this.feedAd.mAdLbsInfo != null) {
            lbsAd = true;
         } else {
            lbsAd = false;
         }

         this.isLbsAd = lbsAd;
         this.bindInfoLayout(this.feedAd.mAdLbsInfo, this.isLbsAd);
         this.bindText(this.cellRef.mAdTitle, this.feedAd.mDisplayType);
         this.bindClickListeners();
         // The subtitle is preferred; when it is empty or whitespace the cell's source is shown
         // instead.
         if(this.cellRef != null && this.feedAd != null && this.actionAdTextView != null) {
            String subTitle = this.feedAd.mSubTitle;
            if(!StringUtils.isEmpty(subTitle) && !StringUtils.isEmpty(subTitle.trim())) {
               this.actionAdTextView.setText(subTitle);
            } else {
               this.actionAdTextView.setText(this.cellRef.mSource);
            }
         }

         if(this.actionButtonLayout != null && this.feedAd != null && this.actionText != null) {
            com.bytedance.common.utility.e.b(this.actionIcon, View.VISIBLE);
            // An empty button text from the ad falls back to the form_ad_action_text string
            // resource.
            if(!StringUtils.isEmpty(this.feedAd.mButtonText)) {
               this.actionText.setText(this.feedAd.mButtonText);
            } else {
               this.actionText.setText(this.actionText.getResources().getString(R.string.form_ad_action_text));
            }
         }

         this.applyRightMargin(this.actionAdTextView, this.feedAd.mDisplayType);
         com.bytedance.common.utility.e.b(this.actionAdTextView, View.VISIBLE);
         com.bytedance.common.utility.e.b(this.actionButtonLayout, View.VISIBLE);
         if(this.actionDivider != null && this.actionIcon != null) {
            this.actionIcon.setVisibility(View.GONE);
            // The action divider is visible only in the creative style, matching the transparent
            // button background applied by the theme.
            if(this.isActionStyle()) {
               this.actionDivider.setVisibility(View.VISIBLE);
            } else {
               this.actionDivider.setVisibility(View.GONE);
            }
         }

         // The theme runs last so its button styling overrides anything set during binding.
         this.refreshActionAdTheme();
      }

   }
}
