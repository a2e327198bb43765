/*
 * Renders an ad card with a small picture, a title, a source line, an optional label and an action
 * button (creativeView), using one of two layouts chosen by styleFlag. bindAd branches on the ad's
 * runtime type: a download ad creates a DetailAdDownloader that reports back through
 * onDownloadProgress, a phone ad wires a dial button, and a form ad wires a form-dialog button.
 * Every non-null ad also gets a whole-card click listener. The package-private fields adId,
 * extraJson, downloadHelper and formDialog are read or written by the SmallPic*Listener classes,
 * so bindAd must run before those listeners can fire. While the view is attached to a window, any
 * downloader is bound to it so progress updates reach the text views.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.detail.model.VideoAd;
import com.ss.android.article.base.feature.detail2.ad.download.DetailAdDownloader;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.detail2.widget.ad.BaseAdView;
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

public final class SmallPicAdView extends BaseAdView implements DownloadProgressCallback {
    private NightModeAsyncImageView adPic;
    /**
     * Starts empty and is set only by the download-ad branch. onDownloadProgress shows it in the
     * source line when there is no download or the download has finished.
     */
    private String appName = "";
    /**
     * Rebuilt on every bindAd so it holds the current ad's log_extra; SmallPicCallClickListener
     * passes it as the event extra.
     */
    JSONObject extraJson;
    /**
     * Last computed picture size. It is kept across binds when the source size has a zero side, so
     * an ad without a usable size reuses the previous dimensions.
     */
    private int picHeight;
    private int picWidth;
    private TextView sourceView;
    private EllipsisTextView titleView;
    private TextView labelView;
    private TextView creativeView;
    private String packageName;
    /**
     * Copied from the bound ad's mId and read at event time by SmallPicCallClickListener and
     * SmallPicFormDialogListener.
     */
    long adId;
    public SmallPicAdView(Context context) {
        super(context);
    }
    /**
     * Created only in the download-ad branch. When it is non-null, SmallPicClickListener starts a
     * download instead of opening the ad.
     */
    DetailAdDownloader downloadHelper;
    /**
     * Written by SmallPicFormClickListener each time the form button opens a dialog.
     */
    FormAdDialog formDialog;

    /**
     * The b argument is not used; the superclass always receives (byte) 0.
     */
    public SmallPicAdView(Context context, byte b) {
        super(context, (byte) 0);
    }

    /**
     * Copies only positive dimensions into adPic's layout params, so a zero or negative side keeps
     * its current value. Does nothing if the view has no layout params yet.
     */
    private void setImageSize(final int w, final int h) {
        ViewGroup.LayoutParams layoutParams = adPic.getLayoutParams();
        if (layoutParams != null) {
            if (w > 0) {
                layoutParams.width = w;
            }
            if (h > 0) {
                layoutParams.height = h;
            }
            adPic.setLayoutParams(layoutParams);
        }
    }

    /**
     * Fixes the width at one third of the screen width minus 72 pixels and scales the height to
     * keep the source aspect ratio. On a 1080-px-wide screen the width is (1080 - 72) / 3 = 336,
     * and a 228x150 source gives 336 * 150 / 228 = 221.05, truncated to 221. The math is done in
     * double and truncated only at the end. If either source side is zero, both fields keep their
     * old values.
     */
    private void computeImageSize(final int srcWidth, final int srcHeight) {

        if (srcWidth != 0 && srcHeight != 0) {
            picWidth = (getResources().getDisplayMetrics().widthPixels - 72) / 3;
            picHeight = (int) ((double) picWidth * srcHeight / srcWidth);
        } //else do nothing to keep size
    }

    @Override
    public void initViews() {
        super.initViews();
        // Only styleFlag 0 and 1 set a background here; any other value keeps the layout's own
        // background.
        if (styleFlag == 0) {
            setBackgroundResource(R.drawable.detail_ad_bg);
        } else if (styleFlag == 1) {
            setBackgroundResource(R.color.transparent);
        }
        adPic = (NightModeAsyncImageView) findViewById(R.id.ad_pic);
        sourceView = (TextView) findViewById(R.id.ad_tv_source);
        titleView = (EllipsisTextView) findViewById(R.id.ad_tv_title);
        labelView = (TextView) findViewById(R.id.ad_tv_label);
        creativeView = (TextView) findViewById(R.id.ad_tv_creative);
        // The button starts with the download icon on its left. The phone and form branches of
        // bindAd clear it, and applyTheme restores it only while a left drawable is still present.
        creativeView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.download_ad_details, 0, 0,
                0);
    }

    @Override
    public int getLayoutRes() {
        return styleFlag == 0 ? R.layout.new_detail_ad_small_pic :
                            R.layout.detail_video_ad_small_pic;
    }

    /**
     * Sets extraJson, adId and packageName for every non-null ad, then fills the card from the
     * first matching type branch. Labels are written only when non-empty, so a reused view keeps
     * the previous label text otherwise.
     */
    public void bindAd(BaseAd ad) {
        if (ad == null) {
            return;
        }

        this.adId = ad.mId;

        // SmallPicCallClickListener sends this object with its events. If put throws, the object stays
        // empty.
        try {
            this.extraJson = new JSONObject();
            this.extraJson.put("log_extra", ad.mLogExtra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Read by onDownloadProgress to decide between the "installed" and "download finished"
        // texts.
        this.packageName = ad.mPackage;

        // The instanceof checks run in this order, so an ad that matches more than one type is
        // handled by the earliest branch.
        if (ad instanceof VideoDownloadAd) {
            VideoDownloadAd videoAd = (VideoDownloadAd) ad;

            downloadHelper = new DetailAdDownloader(getContext(), videoAd);
            // The key is creativeView's hash code; bindDownloadListener and unbindDownloadListener
            // use the same key to resume and pause.
            downloadHelper.resumeDownload(creativeView.hashCode());

            creativeView.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(videoAd.label)) {
                labelView.setText(videoAd.label);
            }
            // Falls back to the download_now string when the ad has no button text.
            creativeView.setText(StringUtils.isEmpty(videoAd.mButton_text) ?
                    getResources().getString(R.string.download_now) : videoAd.mButton_text);

            appName = videoAd.mAppName;
            titleView.setText(videoAd.title);
            sourceView.setText(appName);

            // The button starts the download with mode 2, while a tap on the card body uses mode 1
            // (see SmallPicClickListener).
            creativeView.setOnClickListener(new SmallPicDownloadListener(this));
            // Without image, adPic keeps its previous size and image.
            if (videoAd.image != null) {

                computeImageSize(videoAd.image.mWidth, videoAd.image.mHeight);
                setImageSize(picWidth, picHeight);

                // Uses setAdImage, which forwards to adPic.setImage, the same call the form branch
                // makes directly.
                Image image = com.ss.android.image.model.ImageInfo.createImage(videoAd.image);
                setAdImage(image);
            }

        } else if (ad instanceof VideoAd) {
            VideoAd videoAd = (VideoAd) ad;

            sourceView.setText(videoAd.sourceName);
            if (!StringUtils.isEmpty(videoAd.videoLabel)) {
                labelView.setText(videoAd.videoLabel);
            }

            computeImageSize(videoAd.imageWidth, videoAd.imageHeight);
            setImageSize(picWidth, picHeight);

            adPic.setUrl(videoAd.imageUrl);
            titleView.setText(videoAd.title);
            // Plain video ads have no button action, so the button is hidden.
            creativeView.setVisibility(View.GONE);
        } else if (ad instanceof PhoneVideoAd) {
            PhoneVideoAd videoAd = (PhoneVideoAd) ad;
            creativeView.setVisibility(View.VISIBLE);
            // Removes the download icon, since this button dials instead of downloading.
            creativeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            sourceView.setText(videoAd.sourceName);
            if (!StringUtils.isEmpty(videoAd.videoLabel)) {
                labelView.setText(videoAd.videoLabel);
            }

            computeImageSize(videoAd.imageWidth, videoAd.imageHeight);
            setImageSize(picWidth, picHeight);

            adPic.setUrl(videoAd.imageUrl);
            titleView.setText(videoAd.title);

            // The button is shown only when both a phone number and button text exist; otherwise
            // it is hidden.
            if (!TextUtils.isEmpty(videoAd.phoneNumber) && !TextUtils
                    .isEmpty(videoAd.buttonText)) {
                creativeView.setText(videoAd.buttonText);
                creativeView.setOnClickListener(new SmallPicCallClickListener(this, videoAd));
            } else {
                creativeView.setVisibility(View.GONE);
            }
        } else if (ad instanceof FilterableAd) {
            FilterableAd filterAd = (FilterableAd) ad;
            // A form ad must be valid and carry a valid image. Otherwise this branch binds
            // nothing, and the button keeps whatever state a previous bind left.
            if (filterAd != null && filterAd.isValid() &&
                        filterAd.image != null && filterAd.image.isValid()) {

                if (!StringUtils.isEmpty(filterAd.label)) {
                    labelView.setText(filterAd.label);
                }
                sourceView.setText(filterAd.sourceName);
                titleView.setText(filterAd.title);

                if (filterAd.image != null) {
                    computeImageSize(filterAd.image.mWidth, filterAd.image.mHeight);
                    setImageSize(picWidth, picHeight);

                    Image image = com.ss.android.image.model.ImageInfo.createImage(filterAd.image);
                    adPic.setImage(image);
                }
                creativeView.setVisibility(View.VISIBLE);
                // Falls back to form_ad_action_text when the ad has no button text.
                creativeView.setText(StringUtils.isEmpty(filterAd.buttonText) ?
                        getResources().getString(R.string.form_ad_action_text) : filterAd.buttonText);
                creativeView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                creativeView.setOnClickListener(new SmallPicFormClickListener(this, filterAd));
            }
        } else {
            // Unrecognised ad types get no button.
            creativeView.setVisibility(View.GONE);
        }
        // Every non-null ad gets the card-level click, which opens the ad or starts the download
        // (see SmallPicClickListener).
        setOnClickListener(new SmallPicClickListener(this, ad));
    }

    @Override
    public void onDownloadProgress(DownloadModel downloadModel, int progress) {
        String creativeText = "";
        // Default kept for status codes not listed below. With that default the button text stays
        // empty and the source line shows the downloading string formatted with 0.
        String topText = getContext().getString(
                R.string.detail_appad_smallpic_source_downloading, 0);
        if (downloadModel == null) {
            creativeText = getContext().getString(R.string.detail_appad_smallpic_start);
            topText = appName;
        } else {
            switch (downloadModel.status) {
                case 1: // no break
                case 2: // downloading
                    creativeText = getContext().getString(R.string.detail_appad_smallpic_pause);
                    topText = getContext().getString(
                            R.string.detail_appad_smallpic_source_downloading, progress);
                    break;
                case 4: // paused
                    creativeText = getResources().getString(R.string.detail_appad_smallpic_resume);
                    topText =
                            getContext().getString(R.string.detail_appad_smallpic_source_pausing,
                                    progress);
                    break;
                case 8: // finished
                    if (IntentUtils.isAppInstalled(getContext(), packageName)) {
                        creativeText = getContext().getString(R.string.detail_appad_smallpic_installed);
                    } else {
                        creativeText = getContext().getString(
                                R.string.detail_appad_smallpic_download_finished);
                    }
                    topText = appName;
                    break;
                case 16: // failed
                    creativeText =
                            getResources().getString(R.string.detail_appad_smallpic_download_failed);
                    topText = getContext().getString(R.string.detail_appad_smallpic_download_failed);
                    break;
                default:
                    break;
            }
        }
        sourceView.setText(topText);
        creativeView.setText(creativeText);

    }

    @Override
    public void applyTheme(boolean isNight) {
        Resources res = getResources();
        labelView.setTextColor(res.getColorStateList(styleFlag == 0 ?
                                                                R.color.ssxinzi12 : R.color.ssxinzi5));
        setBackgroundResource(styleFlag == 0 ?
                                      R.drawable.detail_ad_bg : R.drawable.transparent);
        sourceView.setTextColor(res.getColorStateList(styleFlag == 0 ?
                                                              R.color.ssxinheihui3 : R.color.ssxinzi3));
        titleView.setTextColor(res.getColorStateList(R.color.ssxinzi1));
        creativeView.setTextColor(res.getColorStateList(R.color.ssxinzi5));
        // Restores the download icon only when the button already has a left drawable, so phone
        // and form buttons stay without it.
        if (creativeView.getCompoundDrawables()[0] != null) {
            creativeView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.download_ad_details, 0, 0,
                    0);
        }
        adPic.onNightModeChanged(isNight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (downloadHelper != null) {
            downloadHelper.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (downloadHelper != null) {
            downloadHelper.unbind();
        }
    }

    /**
     * Resumes the download registered in bindAd, keyed by creativeView's hash code; does nothing
     * for non-download ads.
     */
    public void bindDownloadListener() {
        if (downloadHelper != null) {
            downloadHelper.resumeDownload(creativeView.hashCode());
        }
    }

    /**
     * Pauses using the same creativeView hash-code key as bindAd and bindDownloadListener.
     */
    public void unbindDownloadListener() {
        if (downloadHelper != null) {
            downloadHelper.pauseDownload(creativeView.hashCode());
        }
    }

    public void setAdImage(Image image) {
        adPic.setImage(image);
    }
}
