/*
 * Renders a video ad card: a cover image with a title and an optional duration badge, a label, a
 * source line and an action button (a DownloadProgressView) inside a download area. bindAd fills
 * these views by ad type and wires the click listeners. A tap on the cover plays the video inline
 * through the IVideoController chosen in initViews, using the mediaUrl, size and logExtra that
 * bindAd stored. Download ads get a DetailAdDownloader whose status arrives in onDownloadProgress;
 * it is bound while the view is attached to a window. Detaching also releases the video.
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
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.PhoneVideoAd;
import com.ss.android.article.base.feature.detail.model.VideoAd;
import com.ss.android.article.base.feature.detail2.ad.download.DetailAdDownloader;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.detail2.widget.ad.BaseAdView;
import com.ss.android.article.base.feature.download.view.DownloadProgressView;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.FilterableAd;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.article.base.feature.video.IMediaViewLayout;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.ui.EllipsisTextView;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.module.VideoDependManager;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.detail.R;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.image.Image;

import java.util.EnumSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoAdView extends BaseAdView implements DownloadProgressCallback {
    private View coverContainer;
    private NightModeAsyncImageView coverImage;
    private EllipsisTextView coverTitle;
    private DrawableButton durationButton;
    /**
     * Set to the ad's videoId and passed to the controller by playVideo.
     */
    private String mediaUrl;
    /**
     * Chosen in initViews: either a new controller or the shared instance.
     */
    IVideoController videoController;
    private View downloadArea;
    private TextView labelView;
    private TextView sourceView;
    public DownloadProgressView downloadView;
    Article article;
    long adId;
    List<String> clickTrackUrls;
    String logExtra;
    /**
     * Written by computeImageHeight and bindAd and passed to playVideo as the video size.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Holds the last status reported to onDownloadProgress; it starts at 1.
     */
    private int downloadStatus = 1;
    public DetailAdDownloader downloadHelper;
    private String packageName;
    JSONObject extraJson;
    FormAdDialog formDialog;
    boolean formShown;
    ArticleAppData appData;

    @Override
    public void initViews() {
        super.initViews();

        coverContainer = findViewById(R.id.ad_video_cover);
        coverImage = (NightModeAsyncImageView) findViewById(R.id.ad_cover_image);
        coverTitle = (EllipsisTextView) findViewById(R.id.ad_cover_title);
        findViewById(R.id.ad_cover_play_icon);
        durationButton = (DrawableButton) findViewById(R.id.ad_cover_duration);
        labelView = (TextView) findViewById(R.id.ad_tv_label);
        downloadArea = findViewById(R.id.ad_download_area);
        sourceView = (TextView) findViewById(R.id.ad_source_tv_name);
        downloadView = (DownloadProgressView) findViewById(R.id.ad_tv_creative);

        // The background is the card drawable whatever styleFlag is.
        setBackgroundResource(R.drawable.detail_ad_bg);
        this.appData = ArticleAppData.obtainInstance();

        // If the shared video instance is not paused from a list, a new controller is created with
        // the close button hidden and a fixed size. Otherwise the shared instance is reused and
        // its media view is re-initialised inside this card.
        if (!VideoDependManager.getInstance().getInst().isPauseFromList()) {
            videoController = VideoDependManager.getInstance()
                    .createNew(getContext(), this, false,
                            EnumSet.of(IMediaViewLayout.CtrlFlag.hideCloseBtn, IMediaViewLayout.CtrlFlag.fixedSize));
        } else {
            videoController = VideoDependManager.getInstance().getInst();
            VideoDependManager.getInstance().getInst().initMediaView(getContext(), this, false, null);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.new_detail_ad_video;
    }

    public VideoAdView(Context context) {
        super(context);
    }

    /**
     * Copies the ad's id, log extra, click-track URLs and package name, then fills the views from
     * the first matching type branch. Finally it sets the open-ad listener on the card and the
     * cover title, and the play listener on the cover.
     */
    public void bindAd(BaseAd ad) {

        if (ad == null) {
            return;
        }
        this.adId = ad.mId;
        try {
            this.extraJson = new JSONObject();
            this.extraJson.put("log_extra", ad.mLogExtra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.clickTrackUrls = ad.mClickTrackUrl;
        this.logExtra = ad.mLogExtra;
        this.packageName = ad.mPackage;
        if (ad instanceof VideoDownloadAd) {
            VideoDownloadAd videoAd = (VideoDownloadAd) ad;
            downloadArea.setVisibility(View.VISIBLE);
            downloadHelper = new DetailAdDownloader(getContext(), videoAd);
            // The resume key is downloadView's hash code.
            downloadHelper.resumeDownload(downloadView.hashCode());
            downloadView.setText(StringUtils.isEmpty(videoAd.mButton_text) ?
                    getResources().getString(R.string.download_now) : videoAd.mButton_text);
            downloadView.setOnClickListener(new VideoDownloadClickListener(this));
            sourceView.setText(videoAd.mAppName);
            if (!StringUtils.isEmpty(videoAd.label)) {
                labelView.setText(videoAd.label);
            }

            // computeImageHeight also updates imageWidth as a side effect, so it must run before
            // setCoverSize reads imageWidth.
            imageHeight = computeImageHeight(videoAd.width, videoAd.height);

            setCoverSize(imageWidth, imageHeight);

            coverImage.setUrl(videoAd.coverUrl);
            coverTitle.setText(videoAd.title4);
            mediaUrl = videoAd.videoId;
            String durationStr = ArticleUtils.formatDuration(videoAd.videoDuration);
            // A zero duration hides the badge; any other value shows the formatted text.
            if (videoAd.videoDuration == 0) {
                durationButton.setVisibility(View.GONE);
            } else {
                durationButton.setVisibility(View.VISIBLE);
                durationButton.setText(durationStr, true);
            }

        } else if (ad instanceof VideoAd) {
            VideoAd videoAd = (VideoAd) ad;
            downloadArea.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(videoAd.videoLabel)) {
                labelView.setText(videoAd.videoLabel);
            }
            downloadView.setText(StringUtils.isEmpty(videoAd.mButton_text) ? getResources()
                    .getString(R.string.ad_label_detail) : videoAd.mButton_text);
            // A null or empty source name becomes an empty string.
            sourceView.setText(StringUtils.isEmpty(videoAd.sourceName) ? "" : videoAd.sourceName);
            imageHeight = computeImageHeight(videoAd.videoWidth, videoAd.videoHeight);

            setCoverSize(imageWidth, imageHeight);

            coverImage.setUrl(videoAd.coverUrl);
            coverTitle.setText(videoAd.videoTitle);
            mediaUrl = videoAd.videoId;
            String durationStr = ArticleUtils.formatDuration(videoAd.videoDuration);
            if (videoAd.videoDuration == 0) {
                durationButton.setVisibility(View.GONE);
            } else {
                durationButton.setVisibility(View.VISIBLE);
                durationButton.setText(durationStr, true);
            }

        } else if (ad instanceof PhoneVideoAd) {
            PhoneVideoAd videoAd = (PhoneVideoAd) ad;
            downloadArea.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(videoAd.videoLabel)) {
                labelView.setText(videoAd.videoLabel);
            }

            imageHeight = computeImageHeight(videoAd.videoWidth, videoAd.videoHeight);

            setCoverSize(imageWidth, imageHeight);

            coverImage.setUrl(videoAd.coverUrl);
            coverTitle.setText(videoAd.videoTitle);
            mediaUrl = videoAd.videoId;
            sourceView.setText(videoAd.sourceName);
            String durationStr = ArticleUtils.formatDuration(videoAd.videoDuration);
            if (videoAd.videoDuration == 0) {
                durationButton.setVisibility(View.GONE);
            } else {
                durationButton.setVisibility(View.VISIBLE);
                durationButton.setText(durationStr, true);
            }

            // The button is shown only when both a phone number and button text exist; otherwise
            // it is hidden.
            if (!TextUtils.isEmpty(videoAd.phoneNumber) && !TextUtils
                    .isEmpty(videoAd.buttonText)) {
                downloadView.setText(videoAd.buttonText);
                downloadView.setOnClickListener(new CallAdClickListener(this, videoAd));
            } else {
                downloadView.setVisibility(View.GONE);
            }
        } else if (ad instanceof FilterableAd) {
            FilterableAd videoAd = (FilterableAd) ad;
            // An invalid form ad leaves the card's views as they were; only the listeners set
            // below change.
            if (videoAd != null && videoAd.isValid()) {
                downloadArea.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(videoAd.label)) {
                    labelView.setText(videoAd.label);
                }
                sourceView.setText(videoAd.sourceName);
                coverTitle.setText(videoAd.title);

                imageHeight = computeImageHeight(videoAd.width, videoAd.height);

                setCoverSize(imageWidth, imageHeight);

                coverImage.setUrl(videoAd.coverUrl);
                coverTitle.setText(videoAd.title);
                mediaUrl = videoAd.videoId;

                String durationStr = ArticleUtils.formatDuration(videoAd.videoDuration);
                if (videoAd.videoDuration == 0) {
                    durationButton.setVisibility(View.GONE);
                } else {
                    durationButton.setVisibility(View.VISIBLE);
                    durationButton.setText(durationStr, true);
                }

                // Falls back to form_ad_action_text when the ad has no button text.
                downloadView.setText(StringUtils.isEmpty(videoAd.mButton_text) ? getResources()
                        .getString(R.string.form_ad_action_text) : videoAd.mButton_text);
                downloadView.setOnClickListener(new FormAdClickListener(this, videoAd));
            }

        }

        // One listener serves both the card body and the cover title, while the cover container
        // plays the video instead. These listeners are set for every non-null ad, whichever branch
        // ran.
        AdOpenClickListener adClickListener = new AdOpenClickListener(this, ad);
        setOnClickListener(adClickListener);
        coverTitle.setOnClickListener(adClickListener);
        coverContainer.setOnClickListener(new VideoPlayClickListener(this, ad));
    }

    /**
     * Copies only positive dimensions into the cover's layout params. A zero height from
     * computeImageHeight therefore keeps the current height.
     */
    private void setCoverSize(final int w, final int h) {
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        if (layoutParams != null) {
            if (w > 0) {
                layoutParams.width = w;
            }
            if (h > 0) {
                layoutParams.height = h;
            }
            coverImage.setLayoutParams(layoutParams);
        }
    }


    /**
     * Sets imageWidth to the screen width minus twice the padding dimension and returns a height
     * that keeps the source aspect ratio, using integer division. On a 1080-px-wide screen with 30
     * px of padding, the width is 1020, and a 1280x720 source gives 1020 * 720 / 1280 = 573. If
     * either source side is zero, it returns 0 and leaves imageWidth unchanged.
     */
    private int computeImageHeight(final int srcWidth, final int srcHeight) {
        int height = 0;
        if (srcWidth != 0 && srcHeight != 0) {
            float paddingMargin = getResources()
                    .getDimension(R.dimen.detail_ad_layout_padding);
            // The padding is truncated to int before it is doubled.
            imageWidth = getResources().getDisplayMetrics().widthPixels - (int)paddingMargin * 2;
            height = imageWidth * srcHeight / srcWidth;
        }
        return height;
    }

    @Override
    public void onDownloadProgress(DownloadModel downloadModel, int progress) {
        if (downloadModel == null) {
            downloadView.setStatus(DownloadProgressView.Status.IDLE);
            downloadView.setText(R.string.download_now);
        } else {
            downloadStatus = downloadModel.status;
            switch (downloadStatus) {
                case 1: // no break
                case 2: // downloading
                    downloadView.setStatus(DownloadProgressView.Status.DOWNLOADING);
                    downloadView.setProgressInt(progress);
                    downloadView.setText(getResources().getString(R.string.downloading_percent,
                            progress));
                    break;
                case 4: // paused
                    downloadView.setStatus(DownloadProgressView.Status.DOWNLOADING);
                    downloadView.setProgressInt(progress);
                    downloadView.setText(R.string.resume_download);
                    break;
                case 8: // finished
                    if (IntentUtils.isAppInstalled(getContext(), packageName)) {
                        downloadView.setStatus(DownloadProgressView.Status.FINISH);
                        downloadView.setText(R.string.open_now);
                    } else {
                        downloadView.setStatus(DownloadProgressView.Status.FINISH);
                        downloadView.setText(R.string.install_now);
                    }
                    break;
                case 16: // failed
                    downloadView.setStatus(DownloadProgressView.Status.IDLE);
                    downloadView.setText(R.string.redownload);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void applyTheme(boolean isNight) {
        Resources res = getResources();
        int bgResId = R.drawable.detail_ad_bg;
        sourceView.setTextColor(res.getColorStateList(R.color.ssxinzi1));
        coverTitle.setTextColor(res.getColorStateList(R.color.ssxinzi8));
        downloadView.refreshTheme();
        // Only the download area's background depends on styleFlag; the text colours are fixed,
        // and isNight is passed only to the cover image.
        int downloadAreaBgResId =  styleFlag == 0 ? R.drawable.article_detail_download_area_bg :
                                       R.drawable.video_detail_download_area_bg;
        downloadArea.setBackgroundResource(downloadAreaBgResId);
        setBackgroundResource(bgResId);

        coverImage.onNightModeChanged(isNight);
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
        releaseVideo();
    }

    public void setArticle(final Article a) {
        // Stored for playVideo, which passes it to the controller.
        article = a;
    }

    public void setAdImage(Image image) {

    }

    /**
     * Plays mediaUrl inline with the ad id, the article, the cover size from computeImageHeight
     * and the ad's logExtra; the remaining arguments are fixed. It does nothing without a
     * controller.
     */
    void playVideo() {
        if (videoController != null) {
            videoController.play(null, null, null, adId, article, mediaUrl,
                    0, imageWidth, imageHeight, null,
                    0L, null, false, null, true, logExtra, null);
        }
    }

    public void releaseVideo() {
        // Releases media only while the controller reports the video as visible.
        if (videoController != null && videoController.isVideoVisible()) {
            videoController.releaseMedia();
        }
    }

}
