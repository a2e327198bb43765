/*
 * Fills a video detail page's related area from an ArticleInfo: alert text, album rows, related
 * video cards, a large featured video, a container of ad cards and an optional debug link. The
 * constructor looks up every child view once from the given root and content views, and
 * bindArticle must then be called for each article to show; it adds, reuses or removes rows so
 * that repeated binds follow the new data. Related cards are shown up to relatedVideoSection, and
 * the rest are appended later through bindRelatedVideos when LoadMoreClickListener fires. Ad views
 * built during a bind are kept in fields so that onPause and onResume can pause, resume or rebind
 * their download handling, and both methods also walk the related rows for ad holders. The
 * impression tracker is replaced, and registered with a LifeCycleActivity, only when the bound
 * group id changes.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.impression.CommonImpressionAdapter;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.detail.model.TypedAd;
import com.ss.android.article.base.feature.detail.model.VideoAd;
import com.ss.android.article.base.feature.detail.model.WebLinkInfo;
import com.ss.android.article.base.feature.detail.presenter.AlbumViewHolder;
import com.ss.android.article.base.feature.detail2.ad.card.DetailAdGroupPicLayout;
import com.ss.android.article.base.feature.detail2.ad.card.DetailAdLargePicLayout;
import com.ss.android.article.base.feature.detail2.ad.card.SmallPicAdView;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.detail2.widget.ad.AppAdView;
import com.ss.android.article.base.feature.detail2.widget.ad.BannerAdView;
import com.ss.android.article.base.feature.detail2.widget.ad.ImageAdView;
import com.ss.android.article.base.feature.detail2.widget.ad.MixBannerAdView;
import com.ss.android.article.base.feature.detail2.widget.ad.TextLinkAdView;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.FormAd;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.common.app.LifeCycleActivity;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.newmedia.util.AppUtil;

public final class VideoDetailRelatedView
{
  /**
   * Used as the Context for inflated holders and ad views, and checked for LifeCycleActivity
   * before the impression tracker is registered or unregistered.
   */
  public final Activity activity;
  private FormAdDialog.FormAdListener callback;
  public View contentsWrapper;
  public TextView sofaText;
  public com.ss.android.article.base.feature.detail2.appad.view.AppAdView adPresenter;
  private LayoutInflater inflater;
  private final int imageWidth;
  public Article detailItem;
  private int iconWidth;
  private int iconHeight;
  private int textSize;
  private int textColor;
  public final LinearLayout rootLayout;
  private final ImageViewLoader imageLoader;
  private ImageViewLoader smallImageLoader;
  private ImageViewLoader largeImageLoader;
  private NetworkMonitor actionHandler;
  /**
   * Read once from ArticleAppData.isSdkReady() in the constructor and not refreshed afterwards.
   */
  public boolean shouldShowAd = false;
  /**
   * Reset to 8 (View.GONE) each time bindArticle creates a new impression tracker.
   */
  public int pendingVisibility;
  /**
   * The article from the last bindArticle call; its groupId decides whether the next bind counts
   * as a new article, and reportAdClick reads it, so it must be bound before an ad click is
   * reported.
   */
  public ArticleInfo articleInfo;
  private ImageView videoImage;
  private LinearLayout relatedVideosMore;
  public BannerAdView titleAdView;
  public MixBannerAdView videoAdView;
  public TextView videoTitle;
  /**
   * Each ad-card field holds the view created most recently for that layout type; if two ad slots
   * in one bind use the same type, only the later view is reached by onPause and onResume.
   */
  public DetailAdLargePicLayout videoAdItemView;
  public RelativeLayout videoLayout;
  public TextView alertText;
  public DetailAdGroupPicLayout appAdView;
  public LinearLayout relatedVideosContents;
  public ImageAdView textAdView;
  public LinearLayout adContainer;
  public View sofaLayout;
  public AppAdView bannerAdView;
  public TextLinkAdView moreTitleView;
  public LinearLayout albumContents;
  public ViewGroup relatedVideosLayout;
  /**
   * Created by bindArticle for the current group id and swapped out, after packAndClear, when a
   * different article is bound.
   */
  public CommonImpressionAdapter impressionTracker;
  public int[] location = new int[2];
  public int displayStyle = 8;
  public TextView moreText;
  public ViewGroup albumLayout;
  public SmallPicAdView imageAdView;

  /**
   * Keeps the loaders, icon size, text style and image width for the row holders built later, then
   * resolves every view by id; rootLayout must contain the related and album ids, and contentView
   * must contain contents_wrapper and sofa_layout, with sofa_text inside sofa_layout.
   */
  public VideoDetailRelatedView(Activity activity, NetworkMonitor networkMonitor, LayoutInflater inflater, LinearLayout rootLayout, View contentView, ImageViewLoader imageLoader, ImageViewLoader smallImageLoader, ImageViewLoader largeImageLoader, int iconWidth, int iconHeight, int textSize, int textColor, int imageWidth, FormAdDialog.FormAdListener formAdListener)
  {
    this.activity = activity;
    ArticleAppData.obtainInstance();
    this.inflater = inflater;
    this.rootLayout = rootLayout;
    this.imageLoader = imageLoader;
    this.imageWidth = imageWidth;
    this.iconWidth = iconWidth;
    this.iconHeight = iconHeight;
    this.textSize = textSize;
    this.textColor = textColor;
    this.smallImageLoader = smallImageLoader;
    this.largeImageLoader = largeImageLoader;
    this.actionHandler = networkMonitor;
    // Sampled only here, so later changes to SDK readiness are not seen by this instance.
    this.shouldShowAd = ArticleAppData.isSdkReady();
    this.alertText = ((TextView)rootLayout.findViewById(R.id.alert_text));
    this.videoLayout = ((RelativeLayout)rootLayout.findViewById(R.id.video_layout));
    this.videoImage = ((ImageView)rootLayout.findViewById(R.id.video_image));
    this.videoTitle = ((TextView)rootLayout.findViewById(R.id.video_title));
    this.albumLayout = ((ViewGroup)rootLayout.findViewById(R.id.related_album_layout));
    this.albumContents = ((LinearLayout)rootLayout.findViewById(R.id.related_album_contents));
    this.relatedVideosLayout = ((ViewGroup)rootLayout.findViewById(R.id.video_detail_related_videos_layout));
    this.relatedVideosContents = ((LinearLayout)rootLayout.findViewById(R.id.video_detail_related_videos_contents));
    this.relatedVideosMore = ((LinearLayout)rootLayout.findViewById(R.id.video_detail_related_videos_more));
    this.moreText = ((TextView)rootLayout.findViewById(R.id.video_detail_more_text));
    this.contentsWrapper = contentView.findViewById(R.id.contents_wrapper);
    this.sofaLayout = contentView.findViewById(R.id.sofa_layout);
    this.sofaText = ((TextView)this.sofaLayout.findViewById(R.id.sofa_text));
    TextStyleHelper.applyBackgroundColorByConfig(this.rootLayout);
    this.callback = formAdListener;
  }

  /**
   * 0 and 8 are View.VISIBLE and View.GONE.
   */
  private void setRelatedLayoutVisible(boolean visible)
  {
    int visibility;
    if (visible)
      visibility = 0;
    else
      visibility = 8;
    UIUtils.setViewVisibility(this.relatedVideosLayout, visibility);
  }

  /**
   * Acts only when the detail item has a positive videoSubjectId and related rows exist; it clicks
   * the first related row tagged with an AlbumViewHolder (rows bindRelatedVideos creates for album
   * cells), and rows in albumContents are not searched.
   */
  public final void refreshFirstItem()
  {
    if ((this.relatedVideosContents != null) && (this.relatedVideosContents.getChildCount() > 0) && (this.detailItem != null) && (this.detailItem.videoSubjectId > 0L))
    {
      AlbumViewHolder albumHolder = null;
      for (int i = 0; i < this.relatedVideosContents.getChildCount(); ++i)
      {
        View child = this.relatedVideosContents.getChildAt(i);
        if (child.getTag() instanceof AlbumViewHolder)
        {
          albumHolder = (AlbumViewHolder)child.getTag();
          break;
        }
      }
      if (albumHolder != null)
        albumHolder.onAlbumClick(albumHolder.rootView);
    }
  }

  public final void setContentsVisibility(int visibility)
  {
    this.contentsWrapper.setVisibility(visibility);
  }

  /**
   * Only ads with mType 2 are opened through AdActionModel.openAd, with click options copied from
   * the ad; every non-null ad, whatever its type, is then passed to c.a with the current article's
   * group id.
   */
  protected final void reportAdClick(Context context, BaseAd ad)
  {
    if (ad == null)
      return;
    if (ad.mType == 2)
    {
      AdActionModel.AdClickOptions.AdClickOptionsBuilder optionsBuilder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
      optionsBuilder.context = context;
      optionsBuilder.tag = "detail_ad";
      optionsBuilder.label = "click";
      optionsBuilder.adId = ad.mId;
      optionsBuilder.logExtra = ad.mLogExtra;
      optionsBuilder.source = ad.mSource;
      optionsBuilder.interceptFlag = ad.mInterceptFlag;
      optionsBuilder.disableDownloadDialog = ad.mDisableDownloadDialog;
      AdActionModel.AdClickOptions clickOptions = optionsBuilder.build();
      AdActionModel.openAd(context, ad.mOpenUrl, ad.mWebUrl, ad.mWebTitle, ad.mOrientation, clickOptions);
    }
    android.arch.a.a.c.a(context, "video", "detail_selfad", this.articleInfo.groupId, 0L);
  }

  public final void bindArticle(ArticleInfo info)
  {
    // A fresh impression tracker is only set up when a different article gets bound
    boolean articleChanged = ((this.articleInfo == null) && (info != null)) || ((this.articleInfo != null) && (info != null) && (this.articleInfo.groupId != info.groupId));

    // Overwritten before any other step, so a null bind also clears the stored article; the change
    // check computed above is the only place the previous value is read.
    this.articleInfo = info;

    // The related section is hidden first and shown again only when the article has video cards,
    // so an article with none leaves it hidden.
    setRelatedLayoutVisible(false);
    // A null article stops here, so album rows, ad cards, the large video and the debug link from
    // the previous bind stay on screen.
    if (info == null)
      return;

    if (!StringUtils.isEmpty(info.alertText))
    {
      this.alertText.setVisibility(View.VISIBLE);
      this.alertText.setText(info.alertText);
    }
    else
    {
      this.alertText.setVisibility(View.GONE);
    }

    // Rows are reused up to the old child count, inflated beyond it and trimmed past the subject
    // count; for example, 3 existing rows and 1 subject reuse row 0, then at n = 1 remove the 2
    // rows from position 1 and stop. With no subjects this block is skipped, so albumLayout keeps
    // whatever the previous bind left.
    int subjectCount = info.videoSubjects.size();
    int albumChildCount = this.albumContents.getChildCount();
    if (subjectCount > 0)
    {
      UIUtils.setViewVisibility(this.albumLayout, View.VISIBLE);
      for (int n = 0; n < Math.max(albumChildCount, subjectCount); ++n)
      {
        if (n < subjectCount)
        {
          AlbumViewHolder albumHolder;
          if (n < albumChildCount)
          {
            View albumView = this.albumContents.getChildAt(n);
            View divider = albumView.findViewById(R.id.divider);
            // Only the first row hides its divider; nothing here makes a divider visible again.
            if (n == 0)
              divider.setVisibility(View.GONE);
            albumView.setVisibility(View.VISIBLE);
            albumHolder = (AlbumViewHolder)albumView.getTag();
          }
          else
          {
            View albumView = this.inflater.inflate(R.layout.related_album_layout, this.albumContents, false);
            View divider = albumView.findViewById(R.id.divider);
            if (n == 0)
              divider.setVisibility(View.GONE);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            this.albumContents.addView(albumView, -1, -2);
            albumHolder = new AlbumViewHolder(this.activity, this.actionHandler, this.smallImageLoader, this.largeImageLoader, this.iconWidth, this.iconHeight, this.textSize, this.textColor);
            albumHolder.bindViews(albumView);
            albumView.setTag(albumHolder);
          }
          // The detail item's group id is passed along, or 0 when no detail item is set.
          if (albumHolder != null)
            albumHolder.bindAlbum(info.videoSubjects.get(n), this.detailItem != null ? this.detailItem.mGroupId : 0L);
        }
        else if (n < albumChildCount)
        {
          // Drop album views left over from a previously bound article
          this.albumContents.removeViews(n, albumChildCount - n);
          break;
        }
      }
    }

    // The child count is taken before any rows are added, and bindRelatedVideos uses it to decide
    // how many old rows to remove. For example, 10 cards with relatedVideoSection 4 give
    // shownCount 4; a section of 0 or of 10 or more leaves all 10.
    int relatedChildCount = this.relatedVideosContents.getChildCount();
    int shownCount = info.videoCards.size();
    if ((info.relatedVideoSection > 0) && (info.relatedVideoSection < info.videoCards.size()))
      shownCount = info.relatedVideoSection;
    int cardCount = info.videoCards.size();
    if (cardCount > 0)
    {
      // The old tracker is flushed with packAndClear and unregistered before its replacement, so
      // it no longer gets lifecycle callbacks.
      if (articleChanged && (cardCount > 0) && (this.articleInfo != null))
      {
        if (this.impressionTracker != null)
        {
          this.impressionTracker.packAndClear();
          if (this.activity instanceof LifeCycleActivity)
            ((LifeCycleActivity)this.activity).unregisterLifeCycleMonitor(this.impressionTracker);
        }
        // The new tracker gets this view and whatever c.a builds from the group id, item id and
        // the detail item's video id (null when no detail item is set).
        this.impressionTracker = new VideoTitleResolver(this, android.arch.a.a.c.a(this.articleInfo.groupId, this.articleInfo.itemId, this.detailItem != null ? this.detailItem.videoId : null));
        if (this.activity instanceof LifeCycleActivity)
          ((LifeCycleActivity)this.activity).registerLifeCycleMonitor(this.impressionTracker);
        // Sized by the number of video cards in the article.
        this.impressionTracker.buildItems(cardCount, 36);
        this.pendingVisibility = 8;
      }
      setRelatedLayoutVisible(true);
      bindRelatedVideos(info, false, relatedChildCount, shownCount, cardCount);
    }
    else
    {
      // With no cards the related section stays hidden, and c.a is called with the
      // "related_video_stat" label and 2L.
      android.arch.a.a.c.a(this.activity, "video_detail", "related_video_stat", 2L, 0L);
    }

    // Replaced on every non-null bind, so the "more" row always loads from the article bound last.
    this.relatedVideosMore.setOnClickListener(new LoadMoreClickListener(this, info));
    if ((info.relatedVideoLargeImage != null) && (info.relatedVideoLargeImage.isValid()))
    {
      UIUtils.setViewVisibility(this.videoLayout, View.VISIBLE);
      ImageInfo largeImage = info.relatedVideoLargeImage;
      int imageHeight;
      // Height keeps the image's aspect ratio at the configured width, in integer math: width 720
      // with a 640x360 image gives 720 * 360 / 640 = 405. Without a videoImage the height stays -1
      // and the layout height is left alone.
      if ((this.videoImage != null) && (largeImage != null) && (largeImage.isValid()))
        imageHeight = this.imageWidth * largeImage.mHeight / largeImage.mWidth;
      else
        imageHeight = -1;
      if (imageHeight > 0)
      {
        ViewGroup.LayoutParams layoutParams = this.videoImage.getLayoutParams();
        if (layoutParams != null)
        {
          layoutParams.height = imageHeight;
          this.videoImage.setLayoutParams(layoutParams);
        }
      }
      // Without an image loader the picture is not loaded, but the title and click listener are
      // still set.
      if (this.imageLoader != null)
        this.imageLoader.displayImage(this.videoImage, info.relatedVideoLargeImage, false);
      this.videoTitle.setText(info.relatedVideoTitle);
      LargeVideoClickListener videoClickListener = new LargeVideoClickListener(this, info);
      this.videoLayout.setOnClickListener(videoClickListener);
    }
    else
    {
      UIUtils.setViewVisibility(this.videoLayout, View.GONE);
    }

    // The container is created once and emptied on later binds; removing and re-adding it moves it
    // to the end of rootLayout.
    ArticleInfo.AdContainer adInfo = info.adContainer;
    if (adInfo != null)
    {
      if (this.adContainer == null)
      {
        this.adContainer = new LinearLayout(this.activity);
        this.adContainer.setOrientation(LinearLayout.VERTICAL);
      }
      else
      {
        this.adContainer.removeAllViews();
      }
      this.rootLayout.removeView(this.adContainer);
      this.rootLayout.addView(this.adContainer);
      LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // dip2Px turns dp into pixels: cards get an 8 dp bottom margin, banners 8 dp top and bottom
      // and 15 dp left and right.
      cardParams.bottomMargin = ((int)UIUtils.dip2Px(this.activity, 8.0F));
      LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      bannerParams.bottomMargin = ((int)UIUtils.dip2Px(this.activity, 8.0F));
      bannerParams.topMargin = ((int)UIUtils.dip2Px(this.activity, 8.0F));
      bannerParams.leftMargin = ((int)UIUtils.dip2Px(this.activity, 15.0F));
      bannerParams.rightMargin = ((int)UIUtils.dip2Px(this.activity, 15.0F));

      VideoDownloadAd appAd = adInfo.app;
      // The app ad is shown when it is valid and its package is either not installed or checkHide
      // returns false; checkHide runs only for installed packages because of short-circuit
      // evaluation.
      if ((appAd != null) && (appAd.isValid()) && ((!IntentUtils.isInstalledApp(this.activity, appAd.mPackage)) || (!appAd.checkHide(this.activity, "detail_ad"))))
      {
        // Subtype 0 is a banner driven by a presenter, 1 a small-picture card, 2 adds no view, 3 a
        // large-picture card and 4 a group-picture card.
        if (appAd.displaySubtype == 0)
        {
          this.bannerAdView = new AppAdView(this.activity);
          this.bannerAdView.setLayoutParams(bannerParams);
          this.adContainer.addView(this.bannerAdView);
          this.adPresenter = new com.ss.android.article.base.feature.detail2.appad.view.AppAdView(this.activity);
          this.adPresenter.bindViews(this.bannerAdView);
          this.adPresenter.bindModel(appAd);
        }
        else if (appAd.displaySubtype == 1)
        {
          this.imageAdView = new SmallPicAdView(this.activity, (byte) 0);
          this.imageAdView.bindAd(appAd);
          this.imageAdView.setLayoutParams(cardParams);
          this.adContainer.addView(this.imageAdView);
        }
        else if (appAd.displaySubtype != 2)
        {
          if (appAd.displaySubtype == 3)
          {
            this.videoAdItemView = new DetailAdLargePicLayout(this.activity, (byte) 0);
            this.videoAdItemView.bindAd(appAd);
            this.videoAdItemView.setLayoutParams(cardParams);
            this.adContainer.addView(this.videoAdItemView);
          }
          else if (appAd.displaySubtype == 4)
          {
            this.appAdView = new DetailAdGroupPicLayout(this.activity, (byte) 0);
            this.appAdView.bindAd(appAd);
            this.appAdView.setLayoutParams(cardParams);
            this.adContainer.addView(this.appAdView);
          }
          else
          {
            // Any other subtype adds no view and flags the ad data as not valid.
            appAd.mIsDataValid = false;
          }
        }
        // Sent for every app ad that passed the check above, including subtype 2 and unknown
        // subtypes that added no view.
        AppUtil.sendAdsStats(appAd.mTrackUrl, this.activity);
      }

      if ((adInfo.mixed != null) && (adInfo.mixed.isValid()))
      {
        VideoAd mixedAd = adInfo.mixed;
        // Subtype 3 uses the large-picture card when isTongtouAd is set, otherwise a
        // MixBannerAdView whose click goes to MixedAdClickListener.
        if (mixedAd.displaySubtype == 3)
        {
          if (mixedAd.isTongtouAd)
          {
            this.videoAdItemView = new DetailAdLargePicLayout(this.activity, (byte) 0);
            this.videoAdItemView.bindAd(adInfo.mixed);
            this.videoAdItemView.setLayoutParams(cardParams);
            this.adContainer.addView(this.videoAdItemView);
          }
          else
          {
            this.videoAdView = new MixBannerAdView(this.activity);
            this.videoAdView.setLayoutParams(bannerParams);
            this.adContainer.addView(this.videoAdView);
            this.videoAdView.bindMixData(adInfo.mixed);
            this.videoAdView.bindImage(adInfo.mixed.imageUrl, adInfo.mixed.imageWidth, adInfo.mixed.imageHeight);
            this.videoAdView.setVisibility(View.VISIBLE);
            this.videoAdView.setOnClickListener(new MixedAdClickListener(this));
          }
        }
        else if (mixedAd.displaySubtype == 1)
        {
          this.imageAdView = new SmallPicAdView(this.activity, (byte) 0);
          // Subtypes 1 and 4 bind articleInfo.mixedAd rather than adInfo.mixed; articleInfo was
          // set to info at the top of this method.
          this.imageAdView.bindAd(this.articleInfo.mixedAd);
          this.imageAdView.setLayoutParams(cardParams);
          this.adContainer.addView(this.imageAdView);
        }
        else if (mixedAd.displaySubtype != 2)
        {
          if (mixedAd.displaySubtype == 4)
          {
            this.appAdView = new DetailAdGroupPicLayout(this.activity, (byte) 0);
            this.appAdView.bindAd(this.articleInfo.mixedAd);
            this.appAdView.setLayoutParams(cardParams);
            this.adContainer.addView(this.appAdView);
          }
          else
          {
            adInfo.mixed.mIsDataValid = false;
          }
        }
      }

      if ((adInfo.phone != null) && (adInfo.phone.isValid()))
      {
        PhoneVideoAd phoneAd = adInfo.phone;
        // The phone ad has no subtype 0 branch, so 0 falls through with other unknown values and
        // is flagged as not valid; subtype 2 adds no view.
        if (phoneAd.displaySubtype == 1)
        {
          // Reassigns imageAdView, so if the app or mixed ad also made a small-picture card,
          // onPause and onResume now reach only this one.
          this.imageAdView = new SmallPicAdView(this.activity, (byte) 0);
          this.imageAdView.bindAd(this.articleInfo.phoneAd);
          this.imageAdView.setLayoutParams(cardParams);
          this.adContainer.addView(this.imageAdView);
        }
        else if (phoneAd.displaySubtype != 2)
        {
          if (phoneAd.displaySubtype == 3)
          {
            this.videoAdItemView = new DetailAdLargePicLayout(this.activity, (byte) 0);
            this.videoAdItemView.bindAd(this.articleInfo.phoneAd);
            this.videoAdItemView.setLayoutParams(cardParams);
            this.adContainer.addView(this.videoAdItemView);
          }
          else if (phoneAd.displaySubtype == 4)
          {
            this.appAdView = new DetailAdGroupPicLayout(this.activity, (byte) 0);
            this.appAdView.bindAd(this.articleInfo.phoneAd);
            this.appAdView.setLayoutParams(cardParams);
            this.adContainer.addView(this.appAdView);
          }
          else
          {
            adInfo.phone.mIsDataValid = false;
          }
        }
      }

      if ((adInfo.form != null) && (adInfo.form.isValid()))
      {
        FormAd formAd = adInfo.form;
        // Same subtype handling as the phone ad: 1 small, 3 large, 4 group, 2 nothing, and any
        // other value, 0 included, is flagged as not valid.
        if (formAd.displaySubtype == 1)
        {
          this.imageAdView = new SmallPicAdView(this.activity, (byte) 0);
          this.imageAdView.bindAd(this.articleInfo.formAd);
          this.imageAdView.setLayoutParams(cardParams);
          this.adContainer.addView(this.imageAdView);
        }
        else if (formAd.displaySubtype != 2)
        {
          if (formAd.displaySubtype == 3)
          {
            this.videoAdItemView = new DetailAdLargePicLayout(this.activity, (byte) 0);
            this.videoAdItemView.bindAd(this.articleInfo.formAd);
            this.videoAdItemView.setLayoutParams(cardParams);
            this.adContainer.addView(this.videoAdItemView);
          }
          else if (formAd.displaySubtype == 4)
          {
            this.appAdView = new DetailAdGroupPicLayout(this.activity, (byte) 0);
            this.appAdView.bindAd(this.articleInfo.formAd);
            this.appAdView.setLayoutParams(cardParams);
            this.adContainer.addView(this.appAdView);
          }
          else
          {
            adInfo.form.mIsDataValid = false;
          }
        }
      }

      if ((adInfo.image != null) && (adInfo.image.isValid()))
      {
        // The image ad is stored in the textAdView field and opens through
        // SecondActionClickListener when clicked.
        this.textAdView = new ImageAdView(this.activity);
        this.textAdView.setLayoutParams(bannerParams);
        this.adContainer.addView(this.textAdView);
        this.textAdView.bindImage(adInfo.image.imageUrl, adInfo.image.imageWidth, adInfo.image.imageHeight);
        this.textAdView.setText(adInfo.image.label);
        this.textAdView.setVisibility(View.VISIBLE);
        this.textAdView.setOnClickListener(new SecondActionClickListener(this));
      }
      if ((adInfo.banner != null) && (adInfo.banner.isValid()))
      {
        // The banner ad is stored in titleAdView with title, description and label text, and its
        // clicks go to ItemClickListener.
        this.titleAdView = new BannerAdView(this.activity);
        this.titleAdView.setLayoutParams(bannerParams);
        this.adContainer.addView(this.titleAdView);
        this.titleAdView.bindImage(adInfo.banner.imageUrl, adInfo.banner.imageWidth, adInfo.banner.imageHeight);
        this.titleAdView.setTitleText(adInfo.banner.title);
        this.titleAdView.setDescText(adInfo.banner.description);
        this.titleAdView.setLabelText(adInfo.banner.label);
        this.titleAdView.setVisibility(View.VISIBLE);
        this.titleAdView.setOnClickListener(new ItemClickListener(this));
      }
    }

    // The link view is added after the ad container, so it sits below the ad cards when both are
    // built in the same bind.
    WebLinkInfo adminDebug = info.adminDebug;
    if (adminDebug != null)
    {
      // The previous link view is removed before a new one is added, so one bind adds at most one;
      // when adminDebug is null nothing here removes a link from an earlier bind.
      this.rootLayout.removeView(this.moreTitleView);
      this.moreTitleView = new TextLinkAdView(this.activity);
      LinearLayout.LayoutParams linkParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      linkParams.bottomMargin = ((int)UIUtils.dip2Px(this.activity, 8.0F));
      linkParams.topMargin = ((int)UIUtils.dip2Px(this.activity, 8.0F));
      linkParams.rightMargin = ((int)UIUtils.dip2Px(this.activity, 15.0F));
      linkParams.leftMargin = ((int)UIUtils.dip2Px(this.activity, 15.0F));
      this.moreTitleView.setLayoutParams(linkParams);
      this.rootLayout.addView(this.moreTitleView);
      this.moreTitleView.setTitleText(adminDebug.title);
      this.moreTitleView.setVisibility(View.VISIBLE);
      this.moreTitleView.setTitleOnClickListener(new LinkClickListener(this, adminDebug));
    }
  }

  /**
   * In the first pass (loadMore false) it walks indices 0 up to max(childCount, shownCount); in
   * load-more mode it walks from relatedVideoSection to the end of the cards and hides the "more"
   * text. For example, 10 cards with section 4 show cards 0–3 with "more" visible, and a tap
   * appends cards 4–9.
   */
  final void bindRelatedVideos(ArticleInfo info, boolean loadMore, int childCount, int shownCount, int cardCount)
  {
    if ((info == null) || (this.relatedVideosContents == null))
      return;
    if (!loadMore)
    {
      TextView moreTextView = this.moreText;
      // "More" is shown only when the section splits the cards, meaning it is positive and below
      // the card count.
      int visibility = (info.relatedVideoSection > 0) && (info.relatedVideoSection < cardCount) ? View.VISIBLE : View.GONE;
      moreTextView.setVisibility(visibility);
    }
    else
    {
      this.moreText.setVisibility(View.GONE);
    }

    int displayMode = RelatedVideoViewHolder.DISPLAY_MODE_VIDEO;
    int end = loadMore ? info.videoCards.size() : Math.max(childCount, shownCount);
    for (int index = loadMore ? info.relatedVideoSection : 0; index < end; ++index)
    {
      // Past the shown range, if index is still below childCount, childCount - index rows are
      // removed starting at position index and the method returns; otherwise the index is skipped.
      if ((!loadMore) && ((index >= shownCount) || (index >= cardCount)))
      {
        if (index < childCount)
        {
          this.relatedVideosContents.removeViews(index, childCount - index);
          return;
        }
      }
      // Cell types 0 and 2 are plain related videos, 3 and 4 ad videos, anything else an album
      else if ((info.videoCards.get(index).cellType != 0) && (info.videoCards.get(index).cellType != 2))
      {
        if ((info.videoCards.get(index).cellType != 3) && (info.videoCards.get(index).cellType != 4))
        {
          // Album cells get an AlbumViewHolder tag, which refreshFirstItem looks for.
          View albumView = this.inflater.inflate(R.layout.related_album_layout, this.relatedVideosContents, false);
          View divider = albumView.findViewById(R.id.divider);
          // Only a row at index 0 hides its divider, so rows appended in load-more mode keep
          // theirs unless relatedVideoSection is 0.
          if (index == 0)
            divider.setVisibility(View.GONE);
          // Rows are appended (index -1) and existing rows are never reused here.
          this.relatedVideosContents.addView(albumView, -1, -2);
          AlbumViewHolder albumHolder = new AlbumViewHolder(this.activity, this.actionHandler, this.smallImageLoader, this.largeImageLoader, this.iconWidth, this.iconHeight, this.textSize, this.textColor);
          albumHolder.bindViews(albumView);
          albumHolder.bindAlbum(info.videoCards.get(index).album, this.detailItem != null ? this.detailItem.mGroupId : 0L);
          albumView.setTag(albumHolder);
        }
        else
        {
          View adVideoView = this.inflater.inflate(R.layout.new_related_videos_item, this.relatedVideosContents, false);
          this.relatedVideosContents.addView(adVideoView, -1, -2);
          // Ad rows also get the form-ad callback and this view; tagText and logExtra are set
          // before bindCard is called.
          RelatedVideoAdViewHolder adVideoHolder = new RelatedVideoAdViewHolder(this.activity, this.actionHandler, this.smallImageLoader, this.largeImageLoader, this.iconWidth, this.iconHeight, this.textSize, this.textColor, this.callback, this);
          adVideoHolder.initViews(adVideoView);
          adVideoView.setTag(adVideoHolder);
          adVideoHolder.tagText = info.videoCards.get(index).showTag;
          adVideoHolder.logExtra = info.videoCards.get(index).logExtra;
          adVideoHolder.bindCard(info.videoCards.get(index));
        }
      }
      else
      {
        View videoView = this.inflater.inflate(R.layout.new_related_videos_item, this.relatedVideosContents, false);
        this.relatedVideosContents.addView(videoView, -1, -2);
        RelatedVideoViewHolder videoHolder = new RelatedVideoViewHolder(this.activity, this.actionHandler, this.smallImageLoader, this.largeImageLoader, this.iconWidth, this.iconHeight, this.textSize, this.textColor, this);
        videoHolder.initViews(videoView);
        videoView.setTag(videoHolder);
        videoHolder.tagText = info.videoCards.get(index).showTag;
        videoHolder.bindCard(info.videoCards.get(index), this.detailItem != null ? this.detailItem.mGroupId : 0L, displayMode);
        // Unlike the ad path, logExtra is assigned here after bindCard.
        videoHolder.logExtra = info.videoCards.get(index).logExtra;
      }
    }
  }

  /**
   * 0 is View.VISIBLE and 8 is View.GONE; sofaLayout was resolved from contentView in the
   * constructor.
   */
  public final void setSofaVisible(boolean visible)
  {
    int visibility;
    if (visible)
      visibility = 0;
    else
      visibility = 8;
    this.sofaLayout.setVisibility(visibility);
  }

  /**
   * Ad rows that are downloading are paused and the rest release their download handling; the
   * ad-card fields are touched only while the bound article has an ad container.
   */
  public final void onPause()
  {
    if ((this.relatedVideosContents != null) && (this.relatedVideosContents.getChildCount() > 0))
    {
      int childCount = this.relatedVideosContents.getChildCount();
      for (int j = 0; j < childCount; ++j)
      {
        View child = this.relatedVideosContents.getChildAt(j);
        if ((child != null) && (child.getTag() != null) && (child.getTag() instanceof RelatedVideoAdViewHolder))
        {
          RelatedVideoAdViewHolder adVideoHolder = (RelatedVideoAdViewHolder)child.getTag();
          if (adVideoHolder.isDownloading)
            adVideoHolder.pauseDownload();
          else
            adVideoHolder.releaseDownload();
        }
      }
    }
    if ((this.articleInfo != null) && (this.articleInfo.adContainer != null))
    {
      // Checks articleInfo.appAd rather than the container's app entry, and acts only when a
      // banner presenter was created for subtype 0.
      if ((this.articleInfo.appAd != null) && (this.articleInfo.appAd.isValid()) && (this.adPresenter != null))
        this.adPresenter.startDownload();
      // The large and small picture cards drop their download listeners, which onResume binds
      // again.
      if (this.videoAdItemView != null)
        this.videoAdItemView.unbindDownloadListener();
      if (this.imageAdView != null)
        this.imageAdView.unbindDownloadListener();
      if (this.appAdView != null)
        this.appAdView.pauseDownload();
    }
  }

  /**
   * Reverses onPause: app-type ad rows rebind their action, the presenter refreshes app info, the
   * card listeners are reattached and the group-picture card resumes its download.
   */
  public final void onResume()
  {
    if ((this.relatedVideosContents != null) && (this.relatedVideosContents.getChildCount() > 0))
    {
      int childCount = this.relatedVideosContents.getChildCount();
      for (int j = 0; j < childCount; ++j)
      {
        View child = this.relatedVideosContents.getChildAt(j);
        if ((child != null) && (child.getTag() != null) && (child.getTag() instanceof RelatedVideoAdViewHolder))
        {
          RelatedVideoAdViewHolder adVideoHolder = (RelatedVideoAdViewHolder)child.getTag();
          // Re-binds the app ad's download state to the row's label, keyed by the label's hash.
          if ((adVideoHolder.typedAd != null) && (adVideoHolder.typedAd.isAppType()))
            adVideoHolder.bindAdAction();
        }
      }
    }
    if ((this.articleInfo != null) && (this.articleInfo.adContainer != null))
    {
      if ((this.articleInfo.appAd != null) && (this.articleInfo.appAd.isValid()) && (this.adPresenter != null))
        this.adPresenter.updateAppInfo();
      if (this.videoAdItemView != null)
        this.videoAdItemView.bindDownloadListener();
      if (this.imageAdView != null)
        this.imageAdView.bindDownloadListener();
      if (this.appAdView != null)
        this.appAdView.resumeDownload();
    }
  }
}
