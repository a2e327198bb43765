/*
 * A card that shows one large-picture ad on a detail page, with styleFlag 0 choosing the article
 * layout and colors and any other value the video ones. bindAd reads a BaseAd, stores its id,
 * log-extra JSON and package, and fills the views by the ad's concrete type. Download ads get a
 * DetailAdDownloader whose progress returns through onDownloadProgress. Call ads get a call
 * listener, form ads a form listener, and style-1 video ads swap the download area for the mix
 * area. The downloader follows window attach and detach, and applyTheme and bindAd need the views
 * found in initViews.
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

import org.json.JSONException;
import org.json.JSONObject;

public final class DetailAdLargePicLayout extends BaseAdView implements DownloadProgressCallback {
    /**
     * Overwritten from the ad's mId on every non-null bindAd.
     */
    long adId;
    JSONObject logExtraJson;
    DetailAdDownloader downloader;
    FormAdDialog formDialog;
    private NightModeAsyncImageView picView;
    private TextView sourceNameView;
    private TextView labelInfoView;
    private ViewGroup mixArea;
    private TextView labelInfoMixView;
    private TextView sourceNameMixView;
    private EllipsisTextView titleView;
    private DownloadProgressView creativeView;
    private View downloadArea;
    /**
     * Taken from the ad's mPackage in bindAd. Once a download reaches status 8, onDownloadProgress
     * uses it to choose between the open and install texts.
     */
    private String packageName;
    /**
     * adWidth and adHeight keep the last computed picture size and are never reset between binds.
     * They start at 0, and resizeLayout skips any non-positive value.
     */
    private int adWidth;
    private int adHeight;

    public DetailAdLargePicLayout(Context context) {
        super(context);
    }

    /**
     * The flag argument is not read, and the superclass always receives 0.
     */
    public DetailAdLargePicLayout(final Context context, final byte flag) {
        super(context, (byte) 0);
    }

    public final void setAdImage(final Image image) {
        this.picView.setImage(image);
    }

    /**
     * Only positive sizes overwrite the current layout params, so (0, 300) keeps the width and
     * sets the height to 300. If picView has no layout params yet, nothing changes.
     */
    private void resizeLayout(final int adWidth, final int adHeight) {
        final ViewGroup.LayoutParams layoutParams = this.picView.getLayoutParams();
        if (layoutParams != null) {
            if (adWidth > 0) {
                layoutParams.width = adWidth;
            }
            if (adHeight > 0) {
                layoutParams.height = adHeight;
            }
            this.picView.setLayoutParams(layoutParams);
        }
    }

    // Sets adWidth to the screen width minus padding and returns the height that keeps the image ratio.
    private int computeImageHeight(final int imageWidth, final int imageHeight) {
        // A zero dimension returns 0 and leaves adWidth as it was, so the caller's resizeLayout
        // keeps the old width and skips the height.
        if (imageWidth == 0 || imageHeight == 0) {
            return 0;
        }
        final float padding = this.getResources().getDimension(R.dimen.detail_ad_layout_padding);
        // Padding is truncated to int before doubling. At 1080 px wide with padding 15.5, adWidth
        // is 1080 - 30 = 1050. A 640x360 image then gives 1050 * 360 / 640 = 590 after integer
        // division.
        this.adWidth = this.getResources().getDisplayMetrics().widthPixels - (int) padding * 2;
        return this.adWidth * imageHeight / imageWidth;
    }

    @Override
    public final int getLayoutRes() {
        return (this.styleFlag == 0) ? R.layout.new_detail_ad_large_pic : R.layout.detail_video_ad_large_pic;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Any styleFlag other than 0 or 1 leaves the inherited background untouched here.
        // applyTheme later sets it for every value.
        if (this.styleFlag == 0) {
            this.setBackgroundResource(R.drawable.detail_ad_bg);
        }
        else if (this.styleFlag == 1) {
            this.setBackgroundResource(R.color.transparent);
        }
        // The mix-area views are not looked up here. They are found only when a VideoAd is
        // bound, so they can be null.
        this.picView = (NightModeAsyncImageView)this.findViewById(R.id.ad_pic);
        this.sourceNameView = (TextView)this.findViewById(R.id.ad_source_tv_name);
        this.titleView = (EllipsisTextView)this.findViewById(R.id.ad_tv_title);
        this.creativeView = (DownloadProgressView)this.findViewById(R.id.ad_tv_creative);
        this.labelInfoView = (TextView)this.findViewById(R.id.ad_label_info);
        this.downloadArea = this.findViewById(R.id.download_area);
    }

    @Override
    public final void applyTheme(final boolean nightMode) {
        final Resources resources = this.getResources();
        final TextView sourceNameView = this.sourceNameView;
        int sourceColor;
        // The colors, the download-area drawable and the background below all use the article
        // variant only for styleFlag 0, and the video variant for every other value.
        if (this.styleFlag == 0) {
            sourceColor = R.color.ssxinzi1;
        }
        else {
            sourceColor = R.color.ssxinzi2;
        }
        sourceNameView.setTextColor(resources.getColorStateList(sourceColor));
        this.titleView.setTextColor(resources.getColorStateList(R.color.ssxinheihui3));
        final TextView labelInfoView = this.labelInfoView;
        int labelColor;
        if (this.styleFlag == 0) {
            labelColor = R.color.ssxinzi12;
        }
        else {
            labelColor = R.color.ssxinzi5;
        }
        labelInfoView.setTextColor(resources.getColorStateList(labelColor));
        final View view = this.downloadArea;
        int areaBackground;
        if (this.styleFlag == 0) {
            areaBackground = R.drawable.article_detail_download_area_bg;
        }
        else {
            areaBackground = R.drawable.video_detail_download_area_bg;
        }
        view.setBackgroundResource(areaBackground);
        this.setBackgroundResource((this.styleFlag == 0) ? R.drawable.detail_ad_bg : R.drawable.transparent);
        this.creativeView.refreshTheme();
        this.picView.onNightModeChanged(nightMode);
        // These two views stay null unless a VideoAd was bound with style 1.
        if (this.labelInfoMixView != null) {
            this.labelInfoMixView.setTextColor(resources.getColorStateList(R.color.ssxinzi5));
        }
        if (this.sourceNameMixView != null) {
            this.sourceNameMixView.setTextColor(resources.getColorStateList(R.color.ssxinzi3));
        }
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // downloader is non-null only after a VideoDownloadAd was bound. Reattaching hands this
        // view back as the progress callback, and detaching calls unbind.
        if (this.downloader != null) {
            this.downloader.bind(this);
        }
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.downloader != null) {
            this.downloader.unbind();
        }
    }

    public final void bindAd(final BaseAd baseAd) {
        if (baseAd == null) {
            return;
        }
        this.adId = baseAd.mId;
        // logExtraJson is read later by LargePicCallClickListener for its events.
        try {
            (this.logExtraJson = new JSONObject()).put("log_extra", baseAd.mLogExtra);
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        this.packageName = baseAd.mPackage;
        // Types are tested in this order, and the first match wins. LargePicAdClickListener tests PhoneVideoAd
        // before FilterableAd in the same way.
        if (baseAd instanceof VideoDownloadAd) {
            final VideoDownloadAd downloadAd = (VideoDownloadAd)baseAd;
            (this.downloader = new DetailAdDownloader(this.getContext(), downloadAd)).resumeDownload(this.creativeView.hashCode());
            this.creativeView.setVisibility(View.VISIBLE);
            this.titleView.setText(downloadAd.title);
            // An empty label leaves the label view's existing text in place. The other branches do
            // the same.
            if (!StringUtils.isEmpty(downloadAd.label)) {
                this.labelInfoView.setText(downloadAd.label);
            }
            // An empty button text falls back to the download-now string. onDownloadProgress then
            // replaces it as statuses arrive.
            this.creativeView.setText(StringUtils.isEmpty(downloadAd.mButton_text) ? this.getResources().getString(R.string.download_now) : downloadAd.mButton_text);
            this.creativeView.setOnClickListener(new LargePicDownloadClickListener(this));
            this.sourceNameView.setText(downloadAd.mAppName);
            if (downloadAd.image != null) {
                // The height is derived first because computeImageHeight also sets adWidth, which
                // resizeLayout reads on the next line.
                this.adHeight = this.computeImageHeight(downloadAd.image.mWidth, downloadAd.image.mHeight);
                this.resizeLayout(this.adWidth, this.adHeight);
                this.setAdImage(com.ss.android.image.model.ImageInfo.createImage(downloadAd.image));
            }
        }
        else if (baseAd instanceof VideoAd) {
            final VideoAd mixAd = (VideoAd)baseAd;
            // In style 0, or with no imageUrl, this branch sets nothing, and the ad gets only the
            // whole-card click listener.
            if (this.styleFlag == 1 && mixAd.imageUrl != null) {
                this.picView.setUrl(mixAd.imageUrl);
                this.adHeight = this.computeImageHeight(mixAd.imageWidth, mixAd.imageHeight);
                this.resizeLayout(this.adWidth, this.adHeight);
                // The label and source name here go to the mix views, not the standard ones, which
                // keep their old text.
                this.downloadArea.setVisibility(View.GONE);
                (this.mixArea = (ViewGroup)this.findViewById(R.id.video_mix_area)).setVisibility(View.VISIBLE);
                this.labelInfoMixView = (TextView)this.findViewById(R.id.ad_label_info_mix);
                this.sourceNameMixView = (TextView)this.findViewById(R.id.ad_source_tv_name_mix);
                this.titleView.setText(mixAd.title);
                if (!StringUtils.isEmpty(mixAd.label)) {
                    this.labelInfoMixView.setText(mixAd.label);
                }
                this.sourceNameMixView.setText(mixAd.sourceName);
            }
        }
        else if (baseAd instanceof PhoneVideoAd) {
            final PhoneVideoAd callAd = (PhoneVideoAd)baseAd;
            // imageUrl is passed to picView without a null check, unlike the VideoAd branch.
            this.downloadArea.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(callAd.label)) {
                this.labelInfoView.setText(callAd.label);
            }
            this.adHeight = this.computeImageHeight(callAd.imageWidth, callAd.imageHeight);
            this.resizeLayout(this.adWidth, this.adHeight);
            this.sourceNameView.setText(callAd.sourceName);
            this.titleView.setText(callAd.title);
            this.picView.setUrl(callAd.imageUrl);
            // The call button needs both a number and a text. Otherwise it is hidden, and no
            // LargePicCallClickListener is attached.
            if (!TextUtils.isEmpty(callAd.phoneNumber) && !TextUtils.isEmpty(callAd.buttonText)) {
                this.creativeView.setText(callAd.buttonText);
                this.creativeView.setOnClickListener(new LargePicCallClickListener(this, callAd));
            }
            else {
                this.creativeView.setVisibility(View.GONE);
            }
        }
        else if (baseAd instanceof FilterableAd) {
            final FilterableAd filterableAd = (FilterableAd)baseAd;
            // The ad and its image must both report valid. Otherwise no view is filled, and only
            // the card click listener is set below.
            if (filterableAd != null && filterableAd.isValid() && filterableAd.image != null && filterableAd.image.isValid()) {
                this.downloadArea.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(filterableAd.label)) {
                    this.labelInfoView.setText(filterableAd.label);
                }
                this.sourceNameView.setText(filterableAd.sourceName);
                this.titleView.setText(filterableAd.title);
                if (filterableAd.image != null) {
                    final int imageWidth = filterableAd.image.mWidth;
                    final int imageHeight = filterableAd.image.mHeight;
                    // When either side is zero, the previous adWidth and adHeight, which start at
                    // 0, go to resizeLayout unchanged.
                    if (imageWidth != 0 && imageHeight != 0) {
                        // Sized against the shorter screen side minus padding on both sides.
                        final float padding = this.getResources().getDimension(R.dimen.detail_ad_layout_padding);
                        final int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
                        final int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
                        this.adWidth = (widthPixels < heightPixels ? widthPixels : heightPixels) - (int) padding * 2;
                        // A 1080x1920 screen with padding 15 gives adWidth 1080 - 30 = 1050. A
                        // 600x400 image then gives adHeight 1050 * 400 / 600 = 700.
                        this.adHeight = this.adWidth * imageHeight / imageWidth;
                    }
                    this.resizeLayout(this.adWidth, this.adHeight);
                    final Image image = com.ss.android.image.model.ImageInfo.createImage(filterableAd.image);
                    this.picView.setImage(image);
                }
                // An empty button text falls back to the form action string.
                this.creativeView.setText(StringUtils.isEmpty(filterableAd.buttonText) ? this.getResources().getString(R.string.form_ad_action_text) : filterableAd.buttonText);
                this.creativeView.setOnClickListener(new LargePicFormClickListener(this, filterableAd));
            }
        }
        // Set for every non-null ad, including a VideoAd or FilterableAd whose branch skipped
        // all view setup.
        this.setOnClickListener(new LargePicAdClickListener(this, baseAd));
    }

    @Override
    public final void onDownloadProgress(final DownloadModel downloadModel, final int progressInt) {
        // A null model resets the button to the idle state with the download-now text.
        if (downloadModel == null) {
            this.creativeView.setStatus(DownloadProgressView.Status.IDLE);
            this.creativeView.setText(R.string.download_now);
        }
        else {
            switch (downloadModel.status) {
                // Any status not listed only logs and leaves the button as it was.
                default: {
                    Logger.d("DetailAdLargePicLayout", "download short info error!");
                    break;
                }
                case 16: {
                    this.creativeView.setStatus(DownloadProgressView.Status.IDLE);
                    this.creativeView.setText(R.string.redownload);
                    break;
                }
                case 8: {
                    // At status 8 the button is always in the finish state. Its text depends on
                    // whether packageName is installed.
                    if (IntentUtils.isAppInstalled(this.getContext(), this.packageName)) {
                        this.creativeView.setStatus(DownloadProgressView.Status.FINISH);
                        this.creativeView.setText(R.string.open_now);
                        break;
                    }
                    this.creativeView.setStatus(DownloadProgressView.Status.FINISH);
                    this.creativeView.setText(R.string.install_now);
                    break;
                }
                // Status 4 keeps the progress bar at progressInt but shows the resume text, not a
                // percentage.
                case 4: {
                    this.creativeView.setStatus(DownloadProgressView.Status.DOWNLOADING);
                    this.creativeView.setProgressInt(progressInt);
                    this.creativeView.setText(R.string.resume_download);
                    break;
                }
                case 1:
                case 2: {
                    this.creativeView.setStatus(DownloadProgressView.Status.DOWNLOADING);
                    this.creativeView.setProgressInt(progressInt);
                    // Statuses 1 and 2 put the number into the format string, so a progressInt of
                    // 42 is shown through downloading_percent with 42.
                    this.creativeView.setText(this.getResources().getString(R.string.downloading_percent, Integer.valueOf(progressInt)));
                    break;
                }
            }
        }
    }

    /**
     * Resumes with the same creativeView key used in bindAd. Without a downloader it does nothing.
     */
    public final void bindDownloadListener() {
        if (this.downloader != null) {
            this.downloader.resumeDownload(this.creativeView.hashCode());
        }
    }

    /**
     * Pauses under the same key. It does nothing when no download ad was bound.
     */
    public final void unbindDownloadListener() {
        if (this.downloader != null) {
            this.downloader.pauseDownload(this.creativeView.hashCode());
        }
    }
}
