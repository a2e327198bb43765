/*
 * Binds one embedded feed ad to a card view built on FeedCardBase. refreshCellState reads the ad
 * from cellRef, picks a layout for display type 1 to 4, then binds images, action info, the
 * button, style, text and listeners, and sets which views are visible. Display types 3 and 4 share
 * a creative style: a transparent button background, 17sp button text, a fixed image size and a
 * creative icon in place of the divider. locationAction is worked out again on each state refresh
 * and changes how clicks are logged and what getAdExtraData returns.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FeedAdCell extends FeedCardBase
{
  /**
   * Built once in the constructor and attached to the action button layout in bindClickListeners.
   */
  private View.OnClickListener clickListener;
  /**
   * True only when the current ad is of type "location_action" and has LBS info; onCardClick and
   * getAdExtraData read it.
   */
  boolean locationAction;

  public FeedAdCell(Context context, NetworkMonitor networkMonitor, FeedListContext listContext, ActionManager actionManager, int listType, RelativeTimeFormatter timeFormatter, int layoutWidth, int largeImageWidth, int largeImageHeight, int smallImageWidth, int smallImageHeight, AtomicBoolean visibleFlag)
  {
    super(context, networkMonitor, listContext, actionManager, listType, timeFormatter, layoutWidth, largeImageWidth, largeImageHeight, smallImageWidth, smallImageHeight, visibleFlag);
    this.clickListener = new EmbeddedAdClickListener(this);
  }

  /**
   * Null-safe check used for every creative-style branch; it is false when no ad is bound.
   */
  private boolean isDisplayType3Or4() {
    return (this.feedAd != null) && ((this.feedAd.mDisplayType == 3) || (this.feedAd.mDisplayType == 4));
  }

  @Override
  protected final int getDisplayType() {
    // Returns 0 with no ad, which matches none of the layout cases 1 to 4 in refreshCellState.
    if (this.feedAd != null) {
      return this.feedAd.mDisplayType;
    }
    return 0;
  }

  @Override
  protected final void refreshActionAdProgressTheme() {
    super.refreshActionAdProgressTheme();
    if (this.actionAdTextView != null) {
      int color = ContextCompat.getColor(this.context, R.color.ssxinzi3);
      this.actionAdTextView.setTextColor(color);
    }
    if (this.actionProgress != null) {
      Drawable drawable = this.resources.getDrawable(R.drawable.action_ad_progress_bar_horizontal);
      this.actionProgress.setProgressDrawable(drawable);
      Rect bounds = this.actionProgress.getProgressDrawable().getBounds();
      this.actionProgress.getProgressDrawable().setBounds(bounds);
    }
  }

  @Override
  protected final void refreshActionAdTheme() {
    super.refreshActionAdTheme();
    // Creative types get a transparent button background, and the others get the standard button
    // drawable.
    if (isDisplayType3Or4())
      UIUtils.setBackgroundResource(this.actionButtonLayout, R.color.transparent);
    else {
      UIUtils.setBackgroundResource(this.actionButtonLayout, R.drawable.ad_action_btn_begin_bg);
    }
    int i = R.color.ad_action_btn_begin_text_color;
    if (this.actionText != null)
      if (isDisplayType3Or4()) {
        this.actionText.setTextColor(this.resources.getColorStateList(R.color.ad_action_btn_open_creativity_bg));
        this.actionText.setTextSize(17.0F);
      } else {
        this.actionText.setTextColor(this.resources.getColor(i));
        this.actionText.setTextSize(12.0F);
      }
    // The progress bar is hidden for every display type.
    if (this.actionProgress != null)
      this.actionProgress.setVisibility(View.INVISIBLE);
    if (this.actionIcon != null)
      this.actionIcon.setImageResource(R.drawable.ad_phone_icon_bg);
  }

  @Override
  public final void onCardClick(View view)
  {
    // Logs the click only for location ads, then passes it to the list context; feedAd is non-null
    // here because locationAction is set only after an ad is bound.
    if (this.locationAction)
      AdEventLogger.logEventWithExtra(this.context, "embeded_ad", "click_content", this.feedAd.mId, 2L, this.feedAd.mLogExtra, 2);
    if (this.listContext != null)
      this.listContext.handleItemClick(this.position, view);
  }

  @Override
  protected final void bindLargeImage() {
    if ((this.largeImage != null) && (this.cellRef != null) && (this.cellRef.mLargeImage != null) && (this.cellRef.mLargeImage.isValid())) {
      // Height follows the image aspect ratio with layoutType as the base, using integer division;
      // for example 720 * 360 / 640 = 405.
      int i = this.layoutType * this.cellRef.mLargeImage.mHeight / this.cellRef.mLargeImage.mWidth;
      setViewHeight(this.largeImage, i);
    }
  }

  @Override
  protected final void onBindInfoLayout(InfoLayout.InfoModel infoModel)
  {
    // Source info is added only when an ad exists and the cell allows the source to show.
    if ((this.feedAd == null) || (!this.cellRef.showSource())) {
      return;
    }
    String adSource = this.feedAd.mSource;
    // A null, empty or whitespace-only source adds no flags or tag.
    if ((!StringUtils.isEmpty(adSource)) && (!StringUtils.isEmpty(adSource.trim()))) {
      if ((isDisplayType3Or4()) && (this.cellRef.showSourcePgcHead()))
        infoModel.flags |= 128;
      if (isBlankTextOfType(this.feedAd.mDisplayType, this.feedAd.mSubTitle))
        infoModel.flags |= 256;
      infoModel.flags |= 1;
      infoModel.tag = adSource;
    }
  }

  @Override
  public final String getAdExtraData() {
    String extraData;
    // For location ads the LBS info as JSON takes the place of the base extra data.
    if (this.locationAction)
      extraData = this.feedAd.mAdLbsInfo.toJson();
    else
      extraData = super.getAdExtraData();
    return extraData;
  }

  @Override
  protected final String getLabel() {
    String label = null;
    if (this.cellRef != null) {
      label = this.cellRef.label;
    }
    return label;
  }

  @Override
  protected final void refreshCellState() {
    super.refreshCellState();
    if (this.cellRef == null) {
      return;
    }
    // The ad is read again from cellRef, and locationAction is cleared before anything else so a
    // reused cell does not keep the previous ad's state.
    this.feedAd = this.cellRef.mFeedAd;
    this.locationAction = false;
    if (this.feedAd == null) {
      return;
    }
    // Other display types keep the current layout, but the binding steps below still run.
    switch (this.feedAd.mDisplayType) {
      case 1:
        initLargeImageAdLayout();
        break;
      case 2:
        initRightImageAdLayout();
        break;
      case 3:
        initMultiImageAdLayout();
        break;
      case 4:
        initRightImageAdCreativeLayout();
        break;
      default:
        break;
    }
    showLayoutsForDisplayType();
    bindImages(this.cellRef);
    initActionAdInfo(this.feedAd.mDisplayType);
    initActionButton(this.feedAd.mDisplayType);
    applyCellStyle(this.feedAd.mDisplayType);
    // Computed after the layout is bound and before bindInfoLayout, which takes it as an argument.
    this.locationAction = ((this.feedAd.isTypeOf("location_action")) && (this.feedAd.mAdLbsInfo != null));
    bindInfoLayout(this.feedAd.mAdLbsInfo, this.locationAction);
    bindText(this.cellRef.mAdTitle, this.feedAd.mDisplayType);
    bindClickListeners();
    if ((this.cellRef != null) && (this.feedAd != null) && (this.actionAdTextView != null)) {
      String subTitle = this.feedAd.mSubTitle;
      // A subtitle that is empty or only whitespace falls back to the cell's source.
      if ((StringUtils.isEmpty(subTitle)) || (StringUtils.isEmpty(subTitle.trim())))
        this.actionAdTextView.setText(this.cellRef.mSource);
      else
        this.actionAdTextView.setText(subTitle);
    }
    if ((this.actionButtonLayout != null) && (this.feedAd != null) && (this.actionText != null))
    {
      UIUtils.setViewVisibility(this.actionDivider, View.VISIBLE);
      // Server button text comes first; the default action string is used only for "action" ads,
      // and otherwise the text is left as it was.
      if (!StringUtils.isEmpty(this.feedAd.mButtonText))
        this.actionText.setText(this.feedAd.mButtonText);
      else if ("action".equals(this.feedAd.mType))
        this.actionText.setText(this.resources.getString(R.string.actionad_action_text));
    }
    applyRightMargin(this.actionAdTextView, this.feedAd.mDisplayType);
    UIUtils.setViewVisibility((View) null, View.GONE);
    UIUtils.setViewVisibility(this.appAdInfoLayout, View.GONE);
    UIUtils.setViewVisibility(this.actionAdTextView, View.VISIBLE);
    UIUtils.setViewVisibility(this.actionButtonLayout, View.VISIBLE);
    // Needs both views; creative types show the creative and phone icons and hide the divider, and
    // other types do the opposite.
    if ((this.creativeActionIcon != null) && (this.actionDivider != null)) {
      if (isDisplayType3Or4()) {
        this.creativeActionIcon.setVisibility(View.VISIBLE);
        this.actionDivider.setVisibility(View.GONE);
        UIUtils.setViewVisibility(this.actionIcon, View.VISIBLE);
      } else {
        this.creativeActionIcon.setVisibility(View.GONE);
        this.actionDivider.setVisibility(View.VISIBLE);
        UIUtils.setViewVisibility(this.actionIcon, View.GONE);
      }
    }
  }

  @Override
  protected final void sizeRightImage() {
    if ((this.rightAdImage != null) && (this.cellRef != null) && (this.cellRef.mMiddleImage != null) && (this.cellRef.mMiddleImage.isValid()))
      if (isDisplayType3Or4()) {
        ViewGroup.LayoutParams layoutParams = this.rightAdImage.getLayoutParams();
        layoutParams.width = FeedDimens.itemImageWidth;
        layoutParams.height = FeedDimens.itemImageHeight;
      } else {
        ViewGroup.LayoutParams layoutParams = this.rightAdImage.getLayoutParams();
        // Width is fixed, and height keeps the image ratio with integer division; a width of 300
        // and a 600x400 image give 200.
        layoutParams.width = FeedDimens.adImageWidth;
        layoutParams.height = (FeedDimens.adImageWidth * this.cellRef.mMiddleImage.mHeight / this.cellRef.mMiddleImage.mWidth);
      }
  }

  @Override
  protected final void bindClickListeners() {
    super.bindClickListeners();
    // Added after the base listeners so the action button gets this cell's own listener.
    setClickListener(this.actionButtonLayout, this.clickListener);
  }

  @Override
  protected final int getCellType() {
    // Returns 0 when no cell is bound.
    if (this.cellRef != null)
      return this.cellRef.cellType;
    return 0;
  }

  @Override
  public final void refresh()
  {
    super.refresh();
    // Hidden on refresh; refreshCellState makes it visible again.
    UIUtils.setViewVisibility(this.actionAdTextView, View.GONE);
    if (this.infoLayout == null) {
      return;
    }
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.infoLayout.getLayoutParams();
    // Spacing change with max spacing gives 5dp top and 6dp bottom, spacing change without it
    // gives 6dp and 7dp, and no spacing change uses the dimension resources.
    if (this.appConfig.getAppSettings().isFeedCellSpacingChange()) {
      if (this.appConfig.getAppSettings().isMaxCellSpacingChange()) {
        layoutParams.topMargin = ((int)UIUtils.dip2Px(this.context, 5.0F));
        layoutParams.bottomMargin = ((int)UIUtils.dip2Px(this.context, 6.0F));
      } else {
        layoutParams.topMargin = ((int)UIUtils.dip2Px(this.context, 6.0F));
        layoutParams.bottomMargin = ((int)UIUtils.dip2Px(this.context, 7.0F));
      }
    } else {
      layoutParams.bottomMargin = this.context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_margin_bottom);
      layoutParams.topMargin = this.context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_title_gap);
    }
  }
}
