/*
 * Ad card for article detail pages that shows three pictures with a title, label, source name and
 * action button. It serves four ad kinds: app-download, video, phone and form ads. bindAd checks
 * the ad, fills the views and sets the matching button listener, then either marks the ad valid or
 * hides the card. For download ads it creates a DetailAdDownloader, whose status reaches
 * onDownloadProgress to restyle the button. bindAd and applyTheme use the views that initViews
 * looks up, so initViews must run first. styleFlag, from the base view, picks the layout, picture
 * widths, background and colours.
 */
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
  /**
   * Id and log_extra wrapper of the bound ad. The call listener and the form dialog listeners read
   * them for their event logs.
   */
  long adId;
  JSONObject logExtra;
  /**
   * Non-null only after a download ad binds. While it exists, card clicks and the button start
   * downloads, and attach and detach bind and unbind it.
   */
  DetailAdDownloader downloadHandler;
  /**
   * Holds the form dialog most recently created by FormClickListener.
   */
  FormAdDialog dialog;
  /**
   * The mix-area views are looked up only for video ads with styleFlag 1, so they stay null
   * otherwise. applyTheme checks them for null.
   */
  private ViewGroup mixArea;
  private TextView labelInfoMix;
  private TextView sourceNameMix;
  private View downloadArea;

  public DetailAdGroupPicLayout(Context context)
  {
    super(context);
  }

  public DetailAdGroupPicLayout(Context context, byte unused)
  {
    super(context, (byte)0);
  }

  public final void setAdImage(Image image)
  {
  }

  /**
   * Reads indexes 0 to 2 directly, so the list needs at least three entries. If any of the three
   * infos is invalid, it returns false without touching a view.
   */
  private boolean layoutImages(List<ImageInfo> imageInfos) {
    boolean laidOut = false;
    ImageInfo leftInfo = imageInfos.get(0);
    ImageInfo midInfo = imageInfos.get(1);
    ImageInfo rightInfo = imageInfos.get(2);

    if ((leftInfo.isValid()) && (midInfo.isValid()) && (rightInfo.isValid())) {
      // picWidth stays 0 for any styleFlag other than 0 or 1. The images are still set and true is
      // returned, but the view sizes are left unchanged.
      int picWidth = 0;
      // Example for styleFlag 0: a 1080px screen with padding 30, margin 15 and space 6 gives
      // (1080 − 60 − 30 − 12) / 3 = 326px per picture. styleFlag 1 drops the margins, giving (1080
      // − 60 − 12) / 3 = 336px.
      float padding = getResources().getDimension(R.dimen.detail_ad_layout_padding);
      float groupMargin = getResources().getDimension(R.dimen.detail_ad_group_margin);
      float groupSpace = getResources().getDimension(R.dimen.detail_ad_group_space);
      // each of the three pictures gets a third of the width left after paddings and gaps
      if (this.styleFlag == 0)
        picWidth = (getResources().getDisplayMetrics().widthPixels - (int)padding * 2 - (int)groupMargin * 2 - (int)groupSpace * 2) / 3; else if (this.styleFlag == 1) {
        picWidth = (getResources().getDisplayMetrics().widthPixels - (int)padding * 2 - (int)groupSpace * 2) / 3;
      }
      // A 640×360 first picture at width 326 gives a height of 360 × 326 / 640 = 183.375,
      // truncated to 183. The other two pictures take the same size whatever their own ratio.
      Image leftImage = ImageInfo.createImage(leftInfo);
      // height keeps the aspect ratio of the first picture
      int picHeight = (int)((double)leftImage.height * picWidth / leftImage.width);
      this.picLeft.setImage(leftImage);
      Image midImage = ImageInfo.createImage(midInfo);
      this.picMid.setImage(midImage);
      Image rightImage = ImageInfo.createImage(rightInfo);
      this.picRight.setImage(rightImage);
      // Sizes are applied only when both are positive. A picture view without layout params keeps
      // its current size.
      if ((picWidth > 0) && (picHeight > 0)) {
        ViewGroup.LayoutParams layoutParams;
        if ((layoutParams = this.picLeft.getLayoutParams()) != null) {
          layoutParams.width = picWidth;
          layoutParams.height = picHeight;
          this.picLeft.setLayoutParams(layoutParams);
        }
        if ((layoutParams = this.picMid.getLayoutParams()) != null) {
          layoutParams.width = picWidth;
          layoutParams.height = picHeight;
          this.picMid.setLayoutParams(layoutParams);
        }
        if ((layoutParams = this.picRight.getLayoutParams()) != null) {
          layoutParams.width = picWidth;
          layoutParams.height = picHeight;
          this.picRight.setLayoutParams(layoutParams);
        }
      }
      laidOut = true;
    }
    return laidOut;
  }

  @Override
  public final void initViews()
  {
    super.initViews();
    // styleFlag 0 gets the card background and styleFlag 1 a transparent one. Any other value
    // leaves the background as it is.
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
   * Does nothing for a null ad. Each branch sets valid only when the ad has its images, the three
   * pictures lay out and the required text fields are non-empty. Views are filled only on that
   * success path.
   */
  public final void bindAd(BaseAd ad)
  {
    if (ad != null)
    {
      adId = ad.mId;
      // logExtra is assigned before put runs. If put throws, logExtra stays an empty object.
      try {
        logExtra = new JSONObject();
        logExtra.put("log_extra", ad.mLogExtra);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      packageName = ad.mPackage;
      boolean valid;
      // Download ads need a title and web URL. The button shows the ad's own text, or the
      // download_now string when that text is empty.
      if ((ad instanceof VideoDownloadAd)) {
        VideoDownloadAd downloadAd = (VideoDownloadAd)ad;
        if (!downloadAd.hasThreeImages()) {
          valid = false;
        } else if (!layoutImages(downloadAd.imageList)) {
          valid = false;
        } else if ((!StringUtils.isEmpty(downloadAd.title)) && (!StringUtils.isEmpty(downloadAd.mWebUrl)))
        {
          // The handler must exist before the button listener runs, because the listener reads it.
          // resumeDownload attaches the status listener under the button's hash code, the same id
          // that this layout's pauseDownload and resumeDownload pass.
          this.downloadHandler = new DetailAdDownloader(getContext(), downloadAd);
          this.downloadHandler.resumeDownload(this.creativeView.hashCode());
          if (!StringUtils.isEmpty(downloadAd.label)) {
            this.labelInfo.setText(downloadAd.label);
          }
          this.creativeView.setVisibility(View.VISIBLE);
          this.creativeView.setText(StringUtils.isEmpty(downloadAd.mButton_text) ? 
            getResources().getString(R.string.download_now) : 
            downloadAd.mButton_text);
          this.titleView.setText(downloadAd.title);
          this.creativeView.setOnClickListener(new DownloadClickListener(this));
          this.sourceNameView.setText(downloadAd.mAppName);
          this.downloadArea.setVisibility(View.VISIBLE);
          valid = true;
        }
        else {
          valid = false;
        }
      } else if ((ad instanceof VideoAd)) {
        VideoAd videoAd = (VideoAd)ad;
        if (!videoAd.hasValidImages()) {
          valid = false;
        } else if (!layoutImages(videoAd.images)) {
          valid = false;
        } else if ((!StringUtils.isEmpty(videoAd.title)) && (!StringUtils.isEmpty(videoAd.mWebUrl)))
        {
          if (this.styleFlag == 0) {
            this.titleView.setText(videoAd.title);
            if (!StringUtils.isEmpty(videoAd.videoLabel)) {
              this.labelInfo.setText(videoAd.videoLabel);
            }
            this.downloadArea.setVisibility(View.GONE);
          }
          else if (this.styleFlag == 1)
          {
            this.titleView.setText(videoAd.title);
            this.downloadArea.setVisibility(View.GONE);
            // Looked up here rather than in initViews because only this path uses these views.
            this.mixArea = ((ViewGroup)findViewById(R.id.video_mix_area));
            this.mixArea.setVisibility(View.VISIBLE);
            this.labelInfoMix = ((TextView)findViewById(R.id.ad_label_info_mix));
            this.sourceNameMix = 
              ((TextView)findViewById(R.id.ad_source_tv_name_mix));
            if (!StringUtils.isEmpty(videoAd.videoLabel)) {
              this.labelInfoMix.setText(videoAd.videoLabel);
            }
            this.sourceNameMix.setText(videoAd.sourceName);
          }
          valid = true;
        }
        else {
          valid = false;
        }
      }
      else if ((ad instanceof PhoneVideoAd))
      {
        PhoneVideoAd phoneAd = (PhoneVideoAd)ad;
        if (!phoneAd.hasValidImages()) {
          valid = false;
        } else if (!layoutImages(phoneAd.images)) {
          valid = false;
        } else if ((!StringUtils.isEmpty(phoneAd.title)) && (!StringUtils.isEmpty(phoneAd.mWebUrl)) && (!StringUtils.isEmpty(phoneAd.sourceName))) {
          this.downloadArea.setVisibility(View.VISIBLE);
          if (!StringUtils.isEmpty(phoneAd.videoLabel)) {
            this.labelInfo.setText(phoneAd.videoLabel);
          }
          this.sourceNameView.setText(phoneAd.sourceName);
          this.titleView.setText(phoneAd.title);
          if ((!TextUtils.isEmpty(phoneAd.phoneNumber)) && 
            (!TextUtils.isEmpty(phoneAd.buttonText))) {
            this.creativeView.setText(phoneAd.buttonText);
            this.creativeView.setOnClickListener(new CallClickListener(this, phoneAd));
          } else {
            this.creativeView.setVisibility(View.GONE);
          }
          valid = true;
        }
        else {
          valid = false;
        }
      }
      else if ((ad instanceof FilterableAd))
      {
        FilterableAd formAd = (FilterableAd)ad;
        if ((formAd != null) && (formAd.isValid())) {
          if (!formAd.hasThreeImages()) {
            valid = false;
          } else if (!layoutImages(formAd.imageList)) {
            valid = false;
          } else {
            this.downloadArea.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(formAd.label)) {
              this.labelInfo.setText(formAd.label);
            }
            this.sourceNameView.setText(formAd.sourceName);
            this.titleView.setText(formAd.title);
            this.creativeView.setText(StringUtils.isEmpty(formAd.buttonText) ? 
              getResources().getString(R.string.form_ad_action_text) : 
              formAd.buttonText);
            this.creativeView.setOnClickListener(new FormClickListener(this, formAd));
            valid = true;
          }
        }
        else {
          valid = false;
        }
      }
      else
      {
        valid = false;
      }

      // A valid ad gets the card-level AdClickListener. An invalid ad hides the whole card and is
      // flagged through mIsDataValid.
      if (!valid)
      {
        setVisibility(View.GONE);
        ad.mIsDataValid = false;
      }
      else
      {
        ad.mIsDataValid = true;
        setOnClickListener(new AdClickListener(this, ad));
      }
    }
  }

  /**
   * Maps download status onto the button. A null model resets it to idle with download_now.
   * Statuses 1 and 2 show progress with a percent text; for example, 45 formats
   * downloading_percent with 45. Status 4 keeps the progress and shows resume_download. Status 8
   * shows finish, and status 16 shows idle with redownload. Any other status is only logged.
   */
  @Override
  public final void onDownloadProgress(DownloadModel model, int percent)
  {
    if (model == null) {
      this.creativeView.setStatus(DownloadProgressView.Status.IDLE);
      this.creativeView.setText(R.string.download_now);
    }
    else
      switch (model.status) {
      default:
        Logger.d("DetailAdGroupPicLayout", "download short info error!");
        break;
      case 1:
      case 2:
        this.creativeView.setStatus(DownloadProgressView.Status.DOWNLOADING);
        this.creativeView.setProgressInt(percent);
        this.creativeView.setText(getResources().getString(R.string.downloading_percent, new Object[] { Integer.valueOf(percent) }));
        break;
      case 16:
        this.creativeView.setStatus(DownloadProgressView.Status.IDLE);
        this.creativeView.setText(R.string.redownload);
        break;
      case 8:
        // Uses the packageName saved by bindAd. If that app is already installed, the finished
        // state offers open_now instead of install_now.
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
        this.creativeView.setProgressInt(percent);
        this.creativeView.setText(R.string.resume_download);
      }
  }

  @Override
  public final int getLayoutRes()
  {
    // Every styleFlag other than 0 uses the video layout.
    return this.styleFlag == 0 ? R.layout.new_detail_ad_group_pic : R.layout.detail_video_ad_group_pic;
  }

  /**
   * Status updates reach this view only while it is attached: the handler is bound here and
   * unbound on detach.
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
   * Needs initViews to have run. The mix views are null-checked because only styleFlag 1 video ads
   * create them.
   */
  @Override
  public final void applyTheme(boolean nightMode) {
    Resources resources = getResources();
    this.sourceNameView.setTextColor(resources.getColorStateList(
      this.styleFlag == 0 ? R.color.ssxinzi1 : R.color.ssxinzi2));
    this.titleView.setTextColor(resources.getColorStateList(R.color.ssxinzi1));
    this.labelInfo.setTextColor(resources.getColorStateList(
      this.styleFlag == 0 ? R.color.ssxinzi12 : R.color.ssxinzi5));
    setBackgroundResource(this.styleFlag == 0 ? 
      R.drawable.detail_ad_bg : R.drawable.transparent);
    this.creativeView.refreshTheme();
    this.picLeft.onNightModeChanged(nightMode);
    this.picMid.onNightModeChanged(nightMode);
    this.picRight.onNightModeChanged(nightMode);
    if (this.labelInfoMix != null) {
      this.labelInfoMix.setTextColor(
        resources.getColorStateList(R.color.ssxinzi5));
    }
    if (this.sourceNameMix != null)
      this.sourceNameMix.setTextColor(
        resources.getColorStateList(R.color.ssxinzi3));
  }

  /**
   * Both methods pass the button's hash code as the listener id, matching the id bindAd used.
   */
  public final void pauseDownload()
  {
    if (this.downloadHandler != null)
      this.downloadHandler.pauseDownload(this.creativeView.hashCode());
  }

  public final void resumeDownload()
  {
    if (this.downloadHandler != null)
      this.downloadHandler.resumeDownload(this.creativeView.hashCode());
  }
}
