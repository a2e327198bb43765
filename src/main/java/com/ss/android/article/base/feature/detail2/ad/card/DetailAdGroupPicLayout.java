package com.ss.android.article.base.feature.detail2.ad.card;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.detail.model.VideoAd;
import com.ss.android.article.base.feature.detail2.ad.download.DetailAdDownloader;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.detail2.widget.ad.BaseAdView;
import com.ss.android.article.base.feature.download.view.DownloadProgressView;
import com.ss.android.article.base.feature.model.FilterableAd;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.detail.R;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.image.Image;
import com.ss.android.image.model.ImageInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card with a title and three pictures for download, video, phone and form ads. bindAd decides
 * whether the ad is shown. An ad that fails its checks hides the card and is marked with
 * mIsDataValid false.
 */
public final class DetailAdGroupPicLayout extends BaseAdView
  implements DownloadProgressCallback {
  private String packageName;
  private DownloadProgressView creativeView;
  private EllipsisTextView titleView;
  private TextView labelInfo;
  private TextView sourceNameView;
  private NightModeAsyncImageView picLeft;
  private NightModeAsyncImageView picMid;
  private NightModeAsyncImageView picRight;
  long adId;
  JSONObject logExtra;
  DetailAdDownloader downloadHandler;
  FormAdDialog dialog;
  private ViewGroup mixArea;
  private TextView labelInfoMix;
  private TextView sourceNameMix;
  private View downloadArea;

  public DetailAdGroupPicLayout(Context paramContext)
  {
    super(paramContext);
  }

  /**
   * The byte argument is ignored, and the superclass always gets 0.
   */
  public DetailAdGroupPicLayout(Context paramContext, byte paramByte)
  {
    super(paramContext, (byte)0);
  }

  public final void setAdImage(Image paramImage)
  {
  }

  /**
   * The list must hold at least three entries, or get throws IndexOutOfBoundsException. If any
   * picture is invalid, this returns false and no view is touched.
   */
  private boolean layoutImages(List<ImageInfo> paramList) {
    boolean bool = false;
    ImageInfo localImageInfo1 = paramList.get(0);
    ImageInfo localImageInfo2 = paramList.get(1);
    ImageInfo localImageInfo3 = paramList.get(2);

    if ((localImageInfo1.isValid()) && (localImageInfo2.isValid()) && (localImageInfo3.isValid())) {
      // k stays 0 for any styleFlag other than 0 or 1. The images are still set and true is
      // returned, but the view sizes are left unchanged.
      int k = 0;
      float f1 = getResources().getDimension(R.dimen.detail_ad_layout_padding);
      float f2 = getResources().getDimension(R.dimen.detail_ad_group_margin);
      float f3 = getResources().getDimension(R.dimen.detail_ad_group_space);
      // each of the three pictures gets a third of the width left after paddings and gaps
      if (this.styleFlag == 0)
        k = (getResources().getDisplayMetrics().widthPixels - (int)f1 * 2 - (int)f2 * 2 - (int)f3 * 2) / 3; else if (this.styleFlag == 1) {
        // Style 1 leaves out the group margins. For example, width 1080, padding 30 and space 6
        // give (1080 - 60 - 12) / 3 = 336.
        k = (getResources().getDisplayMetrics().widthPixels - (int)f1 * 2 - (int)f3 * 2) / 3;
      }
      Image localImage = ImageInfo.createImage(localImageInfo1);
      // height keeps the aspect ratio of the first picture
      int j = (int)((double)localImage.height * k / localImage.width);
      this.picLeft.setImage(localImage);
      Image localImage1 = ImageInfo.createImage(localImageInfo2);
      this.picMid.setImage(localImage1);
      Image localImage2 = ImageInfo.createImage(localImageInfo3);
      this.picRight.setImage(localImage2);
      // Sizes are only written when both are positive. A view with no layout params keeps its own
      // size.
      if ((k > 0) && (j > 0)) {
        ViewGroup.LayoutParams localLayoutParams;
        if ((localLayoutParams = this.picLeft.getLayoutParams()) != null) {
          localLayoutParams.width = k;
          localLayoutParams.height = j;
          this.picLeft.setLayoutParams(localLayoutParams);
        }
        if ((localLayoutParams = this.picMid.getLayoutParams()) != null) {
          localLayoutParams.width = k;
          localLayoutParams.height = j;
          this.picMid.setLayoutParams(localLayoutParams);
        }
        if ((localLayoutParams = this.picRight.getLayoutParams()) != null) {
          localLayoutParams.width = k;
          localLayoutParams.height = j;
          this.picRight.setLayoutParams(localLayoutParams);
        }
      }
      bool = true;
    }
    return bool;
  }

  /**
   * The mix-area views are not looked up here. bindAd finds them only for a VideoAd in style 1, so
   * they can be null later.
   */
  @Override
  public final void initViews()
  {
    super.initViews();
    if (this.styleFlag == 0)
      setBackgroundResource(R.drawable.detail_ad_bg);
    else if (this.styleFlag == 1) {
      setBackgroundResource(R.color.transparent);
    }
    this.picLeft = ((NightModeAsyncImageView)findViewById(R.id.ad_pic_left));
    this.picMid = ((NightModeAsyncImageView)findViewById(R.id.ad_pic_mid));
    this.picRight = ((NightModeAsyncImageView)findViewById(R.id.ad_pic_right));
    this.sourceNameView = 
      ((TextView)findViewById(R.id.ad_source_tv_name));
    this.titleView = ((EllipsisTextView)findViewById(R.id.ad_tv_title));
    this.creativeView = 
      ((DownloadProgressView)findViewById(R.id.ad_tv_creative));
    this.labelInfo = ((TextView)findViewById(R.id.ad_label_info));

    this.downloadArea = findViewById(R.id.download_area);
  }

  /**
   * A null ad changes nothing, not even visibility or validity. adId, logExtra and packageName are
   * stored before any check, so they are set even for an ad that is then rejected. logExtra wraps
   * mLogExtra under the key "log_extra".
   */
  public final void bindAd(BaseAd paramBaseAd)
  {
    if (paramBaseAd != null)
    {
      adId = paramBaseAd.mId;
      try {
        logExtra = new JSONObject();
        logExtra.put("log_extra", paramBaseAd.mLogExtra);
      } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
      }
      packageName = paramBaseAd.mPackage;
      boolean bool;
      if ((paramBaseAd instanceof VideoDownloadAd)) {
        VideoDownloadAd localVideoDownloadAd = (VideoDownloadAd)paramBaseAd;
        if (!localVideoDownloadAd.hasThreeImages()) {
          bool = false;
        } else if (!layoutImages(localVideoDownloadAd.imageList)) {
          bool = false;
        } else if ((!StringUtils.isEmpty(localVideoDownloadAd.title)) && (!StringUtils.isEmpty(localVideoDownloadAd.mWebUrl)))
        {
          // Only download ads get a downloader. When one exists, AdClickListener starts a download
          // instead of opening the ad, and attach/detach bind the progress callback. The button's
          // hash code is the download id.
          this.downloadHandler = new DetailAdDownloader(getContext(), localVideoDownloadAd);
          this.downloadHandler.resumeDownload(this.creativeView.hashCode());
          if (!StringUtils.isEmpty(localVideoDownloadAd.label)) {
            this.labelInfo.setText(localVideoDownloadAd.label);
          }
          this.creativeView.setVisibility(View.VISIBLE);
          // An empty button text falls back to download_now.
          this.creativeView.setText(StringUtils.isEmpty(localVideoDownloadAd.mButton_text) ? 
            getResources().getString(R.string.download_now) : 
            localVideoDownloadAd.mButton_text);
          this.titleView.setText(localVideoDownloadAd.title);
          this.creativeView.setOnClickListener(new DownloadClickListener(this));
          this.sourceNameView.setText(localVideoDownloadAd.mAppName);
          this.downloadArea.setVisibility(View.VISIBLE);
          bool = true;
        }
        else {
          bool = false;
        }
      } else if ((paramBaseAd instanceof VideoAd)) {
        VideoAd localVideoAd = (VideoAd)paramBaseAd;
        if (!localVideoAd.hasValidImages()) {
          bool = false;
        } else if (!layoutImages(localVideoAd.images)) {
          bool = false;
        } else if ((!StringUtils.isEmpty(localVideoAd.title)) && (!StringUtils.isEmpty(localVideoAd.mWebUrl)))
        {
          // For a styleFlag other than 0 or 1, no text is set, but the ad still counts as valid.
          if (this.styleFlag == 0) {
            this.titleView.setText(localVideoAd.title);
            if (!StringUtils.isEmpty(localVideoAd.label2)) {
              this.labelInfo.setText(localVideoAd.label2);
            }
            this.downloadArea.setVisibility(View.GONE);
          }
          else if (this.styleFlag == 1)
          {
            this.titleView.setText(localVideoAd.title);
            this.downloadArea.setVisibility(View.GONE);
            this.mixArea = ((ViewGroup)findViewById(R.id.video_mix_area));
            this.mixArea.setVisibility(View.VISIBLE);
            this.labelInfoMix = ((TextView)findViewById(R.id.ad_label_info_mix));
            this.sourceNameMix = 
              ((TextView)findViewById(R.id.ad_source_tv_name_mix));
            if (!StringUtils.isEmpty(localVideoAd.label2)) {
              this.labelInfoMix.setText(localVideoAd.label2);
            }
            this.sourceNameMix.setText(localVideoAd.sourceName);
          }
          bool = true;
        }
        else {
          bool = false;
        }
      }
      else if ((paramBaseAd instanceof PhoneVideoAd))
      {
        PhoneVideoAd localPhoneVideoAd = (PhoneVideoAd)paramBaseAd;
        if (!localPhoneVideoAd.hasValidImages()) {
          bool = false;
        } else if (!layoutImages(localPhoneVideoAd.images)) {
          bool = false;
        } else if ((!StringUtils.isEmpty(localPhoneVideoAd.title)) && (!StringUtils.isEmpty(localPhoneVideoAd.mWebUrl)) && (!StringUtils.isEmpty(localPhoneVideoAd.sourceName))) {
          this.downloadArea.setVisibility(View.VISIBLE);
          if (!StringUtils.isEmpty(localPhoneVideoAd.label3)) {
            this.labelInfo.setText(localPhoneVideoAd.label3);
          }
          this.sourceNameView.setText(localPhoneVideoAd.sourceName);
          this.titleView.setText(localPhoneVideoAd.title);
          // The call button needs both a number and a text. Without them it is hidden, and the
          // card is still valid.
          if ((!TextUtils.isEmpty(localPhoneVideoAd.phoneNumber)) && 
            (!TextUtils.isEmpty(localPhoneVideoAd.buttonText))) {
            this.creativeView.setText(localPhoneVideoAd.buttonText);
            this.creativeView.setOnClickListener(new CallClickListener(this, localPhoneVideoAd));
          } else {
            this.creativeView.setVisibility(View.GONE);
          }
          bool = true;
        }
        else {
          bool = false;
        }
      }
      else if ((paramBaseAd instanceof FilterableAd))
      {
        FilterableAd localFilterableAd = (FilterableAd)paramBaseAd;
        // Form ads are checked with isValid() rather than the title and URL checks.
        if ((localFilterableAd != null) && (localFilterableAd.isValid())) {
          if (!localFilterableAd.hasThreeImages()) {
            bool = false;
          } else if (!layoutImages(localFilterableAd.imageList)) {
            bool = false;
          } else {
            this.downloadArea.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(localFilterableAd.label)) {
              this.labelInfo.setText(localFilterableAd.label);
            }
            this.sourceNameView.setText(localFilterableAd.sourceName);
            this.titleView.setText(localFilterableAd.title);
            // An empty button text falls back to form_ad_action_text.
            this.creativeView.setText(StringUtils.isEmpty(localFilterableAd.buttonText) ? 
              getResources().getString(R.string.form_ad_action_text) : 
              localFilterableAd.buttonText);
            this.creativeView.setOnClickListener(new FormClickListener(this, localFilterableAd));
            bool = true;
          }
        }
        else {
          bool = false;
        }
      }
      else
      {
        bool = false;
      }

      // A rejected ad hides the whole card. A valid one gets a click listener for the whole card.
      if (!bool)
      {
        setVisibility(View.GONE);
        paramBaseAd.mIsDataValid = false;
      }
      else
      {
        paramBaseAd.mIsDataValid = true;
        setOnClickListener(new AdClickListener(this, paramBaseAd));
      }
    }
  }

  /**
   * A null model shows the idle "download now" state. Status 1 and 2 show the percent, 4 shows the
   * progress with resume text, 16 offers a redownload, and 8 shows open or install depending on
   * whether packageName is installed. Any other status only logs and leaves the button as it was.
   */
  @Override
  public final void onDownloadProgress(DownloadModel paramDownloadModel, int paramInt)
  {
    if (paramDownloadModel == null) {
      this.creativeView.setStatus(DownloadProgressView.Status.IDLE);
      this.creativeView.setText(R.string.download_now);
    }
    else
      switch (paramDownloadModel.status) {
      default:
        Logger.d("DetailAdGroupPicLayout", "download short info error!");
        break;
      case 1:
      case 2:
        this.creativeView.setStatus(DownloadProgressView.Status.DOWNLOADING);
        this.creativeView.setProgressInt(paramInt);
        this.creativeView.setText(getResources().getString(R.string.downloading_percent, new Object[] { Integer.valueOf(paramInt) }));
        break;
      case 16:
        this.creativeView.setStatus(DownloadProgressView.Status.IDLE);
        this.creativeView.setText(R.string.redownload);
        break;
      case 8:
        if (IntentUtils.isAppInstalled(getContext(), this.packageName)) {
          this.creativeView.setStatus(DownloadProgressView.Status.FINISH);
          this.creativeView.setText(R.string.open_now);
        } else {
          this.creativeView.setStatus(DownloadProgressView.Status.FINISH);
          this.creativeView.setText(R.string.install_now);
        }
        break;
      case 4:
        this.creativeView.setStatus(DownloadProgressView.Status.DOWNLOADING);
        this.creativeView.setProgressInt(paramInt);
        this.creativeView.setText(R.string.resume_download);
      }
  }

  /**
   * Any styleFlag other than 0 uses the video layout.
   */
  @Override
  public final int getLayoutRes()
  {
    return this.styleFlag == 0 ? R.layout.new_detail_ad_group_pic : R.layout.detail_video_ad_group_pic;
  }

  /**
   * The callback is bound only while attached, and only after bindAd has created a downloader.
   */
  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (this.downloadHandler != null)
      this.downloadHandler.bind(this);
  }

  @Override
  protected final void onDetachedFromWindow()
  {
    super.onDetachedFromWindow();
    if (this.downloadHandler != null)
      this.downloadHandler.unbind();
  }

  /**
   * The mix views are null unless a style-1 video ad was bound.
   */
  @Override
  public final void applyTheme(boolean nightMode) {
    Resources localResources = getResources();
    this.sourceNameView.setTextColor(localResources.getColorStateList(
      this.styleFlag == 0 ? R.color.ssxinzi1 : R.color.ssxinzi2));
    this.titleView.setTextColor(localResources.getColorStateList(R.color.ssxinzi1));
    this.labelInfo.setTextColor(localResources.getColorStateList(
      this.styleFlag == 0 ? R.color.ssxinzi12 : R.color.ssxinzi5));
    setBackgroundResource(this.styleFlag == 0 ? 
      R.drawable.detail_ad_bg : R.drawable.transparent);
    this.creativeView.refreshTheme();
    this.picLeft.onNightModeChanged(nightMode);
    this.picMid.onNightModeChanged(nightMode);
    this.picRight.onNightModeChanged(nightMode);
    if (this.labelInfoMix != null) {
      this.labelInfoMix.setTextColor(
        localResources.getColorStateList(R.color.ssxinzi5));
    }
    if (this.sourceNameMix != null)
      this.sourceNameMix.setTextColor(
        localResources.getColorStateList(R.color.ssxinzi3));
  }

  /**
   * Both this and resumeDownload use the button's hash code, the id given in bindAd. They do
   * nothing before a download ad is bound.
   */
  public final void pauseDownload()
  {
    if (this.downloadHandler != null)
      this.downloadHandler.resumeDownload(this.creativeView.hashCode());
  }

  public final void resumeDownload()
  {
    if (this.downloadHandler != null)
      this.downloadHandler.pauseDownload(this.creativeView.hashCode());
  }
}
