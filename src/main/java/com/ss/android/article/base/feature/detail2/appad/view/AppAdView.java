/*
 * Fills an app-download ad card on a detail page from a VideoDownloadAd and restyles it as the
 * download moves between states. bindViews looks up the child views and attaches two click
 * listeners, one for the whole card and one for the action button. bindModel stores the model,
 * reapplies the theme if night mode changed, sizes and loads the icon, and then calls
 * updateAppInfo. updateAppInfo fills the text and hands a status callback to the download SDK,
 * keyed by the action button's hash code. The nested callback redraws the rating, progress bar,
 * size text and button for idle, active, paused, failed, finished and installed states.
 */
package com.ss.android.article.base.feature.detail2.appad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bytedance.article.common.helper.CommonHelper;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.model.VideoDownloadAd;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.detail.R;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.image.Image;

/**
 * Binds a VideoDownloadAd to the app-ad card on the detail page and keeps the card in step with the
 * download state. Call bindViews before refreshTheme or bindModel, because both read the bound
 * views.
 */
public final class AppAdView {

    /**
     * Theme last applied by refreshTheme. bindModel compares it with the app setting and restyles
     * only on a change. It starts false, so a first bind in day mode does not call refreshTheme.
     */
    private boolean nightMode = false;
    public ProgressBar downloadProgress;
    private Context context;
    /**
     * Attached to the whole card in bindViews, and sends action type 1 to the download manager.
     */
    private View.OnClickListener primaryClickListener = new PrimaryClickListener(this);
    /**
     * Null until bindModel receives a non-null model. It is public so the click listeners and the
     * download callback can read it.
     */
    public VideoDownloadAd adModel;
    public RatingBar ratingBar;
    public TextView hotText;
    public View downloadSuccessView;
    public TextView actionButton;
    private LinearLayout appadLayout;
    public View downloadTextView;
    private TextView appNameText;
    private TextView appIconLabel;
    protected final Resources resources;
    private NightModeAsyncImageView appIcon;
    private View rightArea;
    private View rootView;
    /**
     * Created on the first updateAppInfo with a model and reused on later binds, so the SDK gets
     * the same callback object each time.
     */
    private DownloadStatusCallback downloadListener;
    public TextView downloadSuccessSize;
    /**
     * Built lazily by whichever click listener fires first, then shared by both listeners.
     */
    DownloadEventConfig adDownloadConfig;
    /**
     * Attached only to the action button, and sends action type 2 instead of 1.
     */
    private View.OnClickListener secondaryClickListener = new SecondaryClickListener(this);
    /**
     * Reference width for scaling the icon height to the image's aspect ratio.
     */
    private int imageWidth;
    public TextView downloadSizeText;

    public AppAdView(Context context) {
        this.context = context;
        AccountSession.getInstance();
        ArticleAppData.getInstance();
        this.resources = this.context.getResources();
        CommonHelper.getInstance();
        // For a 1080-pixel-wide screen, 0.62 * 1080 = 669.6, truncated to 669.
        this.imageWidth = (int) (0.62D * this.resources.getDisplayMetrics().widthPixels);
    }

    /**
     * 刷新主题
     */
    public final void refreshTheme() {
        // Recorded first so that bindModel can later tell whether the theme has changed since this
        // call.
        this.nightMode = ArticleAppData.isNightMode();
        UIUtils.setViewBackground(this.rootView, R.drawable.bg_detail_action);
        // The cast requires the rating bar's progress drawable to be a LayerDrawable with at least
        // three layers, indexes 0 to 2. Any other drawable makes this line throw.
        LayerDrawable progressLayers = (LayerDrawable) this.ratingBar.getProgressDrawable();
        if (this.nightMode) {
            // Night mode tints layer 0 with the background filter colour and layers 1 and 2 with
            // the progress colour. SRC_IN keeps each layer's shape but replaces its colour.
            progressLayers.getDrawable(0).setColorFilter(this.resources.getColor(R.color.appad_v18_star_background_night_filter), PorterDuff.Mode.SRC_IN);
            progressLayers.getDrawable(1).setColorFilter(this.resources.getColor(R.color.appad_v18_star_progress_night_filter), PorterDuff.Mode.SRC_IN);
            progressLayers.getDrawable(2).setColorFilter(this.resources.getColor(R.color.appad_v18_star_progress_night_filter), PorterDuff.Mode.SRC_IN);
        } else {
            // Day mode removes the tints so the layers show their own colours again.
            progressLayers.getDrawable(0).clearColorFilter();
            progressLayers.getDrawable(1).clearColorFilter();
            progressLayers.getDrawable(2).clearColorFilter();
        }

        this.hotText.setTextColor(this.resources.getColor(R.color.appad_v18_hot_text));
        this.hotText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.hoticon_textpage_ad, 0, 0, 0);
        this.downloadSizeText.setTextColor(this.resources.getColor(R.color.appad_v18_download_text));
        this.downloadSuccessSize.setTextColor(this.resources.getColor(R.color.appad_v18_download_text));
        // The progress bar gets a newly loaded drawable on every call, not a recoloured one.
        Drawable progressDrawable = this.resources.getDrawable(R.drawable.ad_download_progress_bar_horizontal);
        this.downloadProgress.setProgressDrawable(progressDrawable);
        Rect bounds = this.downloadProgress.getProgressDrawable().getBounds();
        this.downloadProgress.getProgressDrawable().setBounds(bounds);
        this.appNameText.setTextColor(this.resources.getColor(R.color.appad_v18_desc));
        this.rightArea.setBackgroundResource(R.color.ssxinmian4);
    }

    /**
     * The download callback also dereferences these fields, so this must run before any status
     * call arrives. Each lookup expects its id to exist in the given layout.
     */
    public final void bindViews(View view) {
        this.rootView = view;

        this.appadLayout = (LinearLayout) view.findViewById(R.id.appad_layout);
        this.appIcon = (NightModeAsyncImageView) view.findViewById(R.id.appicon);
        this.appNameText = (TextView) view.findViewById(R.id.appname);
        this.appIconLabel = (TextView) view.findViewById(R.id.appicon_lable_info);
        this.ratingBar = (RatingBar) view.findViewById(R.id.star);
        this.hotText = (TextView) view.findViewById(R.id.hot);
        this.actionButton = (TextView) view.findViewById(R.id.ad_action_btn);
        this.downloadProgress = (ProgressBar) view.findViewById(R.id.download_progress);
        this.downloadSuccessView = view.findViewById(R.id.download_success);
        this.downloadSuccessSize = (TextView) view.findViewById(R.id.download_success_size);
        this.downloadTextView = view.findViewById(R.id.download_text);
        this.downloadSizeText = (TextView) view.findViewById(R.id.download_size);
        this.rightArea = view.findViewById(R.id.appad_right_area);
        // The card and its button use separate listeners, so they send different action types for
        // the same ad.
        this.rootView.setOnClickListener(this.primaryClickListener);
        this.actionButton.setOnClickListener(this.secondaryClickListener);
    }

    /**
     * A null model is ignored, and the previous model and views stay as they were.
     */
    public final void bindModel(VideoDownloadAd model) {
        if (model != null) {
            this.adModel = model;

            // Restyles only when the app's night-mode setting differs from the one last applied.
            if (this.nightMode != ArticleAppData.isNightMode()) {
                refreshTheme();
            }
            if (this.adModel != null) {
                //  更新appicon
                int iconHeight = 0;
                VideoDownloadAd baseAd = this.adModel;
                if ((baseAd != null) && (baseAd.image != null) && (baseAd.image != null) && (baseAd.image.mWidth > 0)) {
                    iconHeight = this.imageWidth * baseAd.image.mHeight / baseAd.image.mWidth;
                }
                ImageView iconView = this.appIcon;
                ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                if (layoutParams != null) {
                    if (iconHeight > 0) {
                        layoutParams.height = iconHeight;
                    }
                    iconView.setLayoutParams(layoutParams);
                }

                // Without an image, setImage is not called and the icon keeps whatever it showed
                // before.
                if (this.adModel.image != null) {
                    Image image = android.arch.a.a.c.a(this.adModel.image);
                    this.appIcon.setImage(image);
                }
                // Text and download state are refreshed after the icon.
                updateAppInfo();
            }
        }
    }

    /**
     * 初始化/更新appinfo
     */
    public final void updateAppInfo() {
        // The block is hidden first and shown again only when a model is present.
        UIUtils.setViewVisibility(this.appadLayout, View.GONE);

        if (this.adModel != null) {
            UIUtils.setViewVisibility(this.appadLayout, View.VISIBLE);
            this.appNameText.setText(this.adModel.mAppName);
            String text = adModel.label;
            // An empty label leaves the label view's previous text in place.
            if (!StringUtils.isEmpty(text)) {
                this.appIconLabel.setText(text);
            }

            // Clears any drawables and centres the text, so the callback's styling starts from a
            // plain button.
            this.actionButton.setCompoundDrawables(null, null, null, null);
            this.actionButton.setGravity(Gravity.CENTER);

            // The button's hash code is used as this card's id. The same button object yields the
            // same id, so rebinding a new model reuses it.
            DownloadSdk downloadSdk = AdDownloadManager.getInstance();
            Activity activity = ActivityUtils.findActivity(context);
            int hashCode = actionButton.hashCode();
            if (downloadListener == null) {
                downloadListener = new AppAdDownloadListener();
            }
            // Hands the activity found from the context, the id and the shared callback to the
            // download SDK. Its status calls then drive the card's look.
            downloadSdk.startDownload(activity, hashCode, downloadListener, android.arch.a.a.c.b(adModel));
        }
    }

    /**
     * Unbinds the bound ad's download URL from the download manager. It requires a bound model,
     * because a null adModel throws here.
     */
    public final void startDownload() {
        AdDownloadManager.getInstance().unbind(this.adModel.mDownloadUrl);
    }

    /**
     * Every callback except onDownloadStart first hides the stars and hot text. It then sets the
     * button's text, background and colour, and chooses which of the progress bar, size text and
     * success row are shown.
     */
    final class AppAdDownloadListener implements DownloadStatusCallback {
        /**
         * Keeps the enclosing card so the callbacks can reach its views and model.
         */
        private AppAdView adView = AppAdView.this;

        @Override
        public final void onIdle() {
            adView.ratingBar.setVisibility(View.GONE);
            adView.hotText.setVisibility(View.GONE);
            String buttonText = StringUtils.isEmpty(adView.adModel.mButton_text) ? adView.resources.getString(R.string.feed_appad_download) : adView.adModel.mButton_text;
            adView.actionButton.setText(buttonText);
            adView.actionButton.setBackgroundResource(R.drawable.ad_action_btn_begin_bg);
            adView.actionButton.setTextColor(adView.resources.getColor(R.color.ad_action_btn_begin_text_color));
            adView.downloadProgress.setVisibility(View.GONE);
            adView.downloadTextView.setVisibility(View.GONE);
            adView.downloadSuccessView.setVisibility(View.GONE);
            AppAdView appAdView = adView;
            // rate is capped at 10 and halved into a 0–5 star value. Rate 7 gives 3.5, rate 14
            // gives 5.0, and a negative rate stays negative.
            int rate = appAdView.adModel.rate > 10 ? 10 : appAdView.adModel.rate;
            float rating = rate / 2.0F;
            if (Logger.debug()) {
                Logger.d("ratingBar", "rating = " + rating + " appName = " + appAdView.adModel.mAppName);
            }

            // A non-empty download count takes the place of both the stars and the hot text.
            if (!StringUtils.isEmpty(appAdView.adModel.downloadCount)) { // 显示下载人数
                UIUtils.setViewVisibility(appAdView.downloadSuccessView, View.VISIBLE);
                UIUtils.setViewVisibility(appAdView.downloadSuccessSize, View.VISIBLE);
                UIUtils.setViewVisibility(appAdView.ratingBar, View.GONE);
                UIUtils.setViewVisibility(appAdView.hotText, View.GONE);
                appAdView.downloadSuccessSize.setText(appAdView.adModel.downloadCount);
            } else {
                UIUtils.setViewVisibility(appAdView.downloadSuccessView, View.GONE);
                // A negative rating shows the hot text instead of stars.
                if (rating < 0.0F) {
                    appAdView.ratingBar.setVisibility(View.GONE);
                    appAdView.hotText.setVisibility(View.VISIBLE);
                } else {
                    appAdView.ratingBar.setVisibility(View.VISIBLE);
                    appAdView.ratingBar.setRating(rating);
                    appAdView.hotText.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public final void onDownloadStart(@NonNull DownloadInfo startInfo) {
        }

        @Override
        public final void onDownloadFailed(DownloadModel info) {
            adView.ratingBar.setVisibility(View.GONE);
            adView.hotText.setVisibility(View.GONE);
            // bytesToHuman turns the raw byte count into readable size text.
            String sizeText = StringUtils.bytesToHuman(info.totalBytes);
            String buttonText = adView.resources.getString(R.string.feed_appad_restart);
            adView.downloadSuccessView.setVisibility(View.VISIBLE);
            adView.downloadTextView.setVisibility(View.GONE);
            adView.downloadProgress.setVisibility(View.GONE);
            UIUtils.setViewBackground((View) adView.actionButton, R.drawable.ad_action_btn_running_bg);
            adView.actionButton.setTextColor(adView.resources.getColor(R.color.ad_action_btn_running_text_color));
            if (adView.downloadTextView.getVisibility() == View.VISIBLE) {
                adView.downloadSizeText.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }

            // The size and label go into whichever text row is visible. Here that is the success
            // row made visible above.
            if (adView.downloadSuccessView.getVisibility() == View.VISIBLE) {
                adView.downloadSuccessSize.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }
        }

        @Override
        public final void onDownloadActive(DownloadModel info, int percent) {
            adView.ratingBar.setVisibility(View.GONE);
            adView.hotText.setVisibility(View.GONE);
            adView.downloadProgress.setVisibility(View.VISIBLE);
            adView.downloadSuccessView.setVisibility(View.GONE);
            adView.downloadTextView.setVisibility(View.VISIBLE);
            // The current size and the total size are joined with a slash, each made readable by
            // bytesToHuman.
            String sizeText = StringUtils.bytesToHuman(info.currentBytes) + "/" + StringUtils.bytesToHuman(info.totalBytes);
            String buttonText = adView.resources.getString(R.string.downloading_percent, new Object[]{Integer.valueOf(percent)});
            UIUtils.setViewBackground((View) adView.actionButton, R.drawable.ad_action_btn_pause_bg);
            adView.actionButton.setTextColor(adView.resources.getColor(R.color.ad_action_btn_pause_text_color));
            // An unknown or zero total forces the bar to 0 even when percent is not. The label
            // built above still shows the original percent.
            if (info.totalBytes <= 0L) {
                percent = 0;
            }

            adView.downloadProgress.setProgress(percent);
            // The size row was just made visible, so the size text and the percent label are
            // written here.
            if (adView.downloadTextView.getVisibility() == View.VISIBLE) {
                adView.downloadSizeText.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }

            if (adView.downloadSuccessView.getVisibility() == View.VISIBLE) {
                adView.downloadSuccessSize.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }
        }

        @Override
        public final void onInstalled(DownloadModel info) {
            this.adView.ratingBar.setVisibility(View.GONE);
            this.adView.hotText.setVisibility(View.GONE);
            String buttonText = this.adView.resources.getString(R.string.feed_appad_open);
            String sizeText = StringUtils.bytesToHuman(info.totalBytes);
            this.adView.actionButton.setTextColor(this.adView.resources.getColor(R.color.ad_action_btn_open_text_color));
            UIUtils.setViewBackground((View) this.adView.actionButton, R.drawable.ad_action_btn_open_bg);
            this.adView.downloadSuccessView.setVisibility(View.VISIBLE);
            this.adView.downloadTextView.setVisibility(View.GONE);
            this.adView.downloadProgress.setVisibility(View.GONE);
            if (this.adView.downloadTextView.getVisibility() == View.VISIBLE) {
                this.adView.downloadSizeText.setText(sizeText);
                this.adView.actionButton.setText(buttonText);
            }

            if (this.adView.downloadSuccessView.getVisibility() == View.VISIBLE) {
                this.adView.downloadSuccessSize.setText(sizeText);
                this.adView.actionButton.setText(buttonText);
            }
        }

        @Override
        public final void onDownloadPaused(DownloadModel info, int percent) {
            adView.ratingBar.setVisibility(View.GONE);
            adView.hotText.setVisibility(View.GONE);
            adView.downloadProgress.setVisibility(View.VISIBLE);
            adView.downloadSuccessView.setVisibility(View.GONE);
            adView.downloadTextView.setVisibility(View.VISIBLE);
            String sizeText = StringUtils.bytesToHuman(info.currentBytes) + "/" + StringUtils.bytesToHuman(info.totalBytes);
            String buttonText = adView.resources.getString(R.string.feed_appad_resume);
            UIUtils.setViewBackground((View) adView.actionButton, R.drawable.ad_action_btn_running_bg);
            adView.actionButton.setTextColor(adView.resources.getColor(R.color.ad_action_btn_running_text_color));
            // A zero or unknown total again sets the bar to 0.
            if (info.totalBytes <= 0L) {
                percent = 0;
            }

            adView.downloadProgress.setProgress(percent);
            if (adView.downloadTextView.getVisibility() == View.VISIBLE) {
                adView.downloadSizeText.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }

            if (adView.downloadSuccessView.getVisibility() == View.VISIBLE) {
                adView.downloadSuccessSize.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }
        }

        @Override
        public final void onDownloadFinished(DownloadModel info) {
            adView.ratingBar.setVisibility(View.GONE);
            adView.hotText.setVisibility(View.GONE);
            String sizeText = StringUtils.bytesToHuman(info.totalBytes);
            String buttonText = adView.resources.getString(R.string.feed_appad_action_complete);
            adView.actionButton.setTextColor(adView.resources.getColor(R.color.ad_action_btn_open_text_color));
            UIUtils.setViewBackground((View) adView.actionButton, R.drawable.ad_action_btn_open_bg);
            adView.downloadSuccessView.setVisibility(View.VISIBLE);
            adView.downloadTextView.setVisibility(View.GONE);
            adView.downloadProgress.setVisibility(View.GONE);
            if (adView.downloadTextView.getVisibility() == View.VISIBLE) {
                adView.downloadSizeText.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }

            if (adView.downloadSuccessView.getVisibility() == View.VISIBLE) {
                adView.downloadSuccessSize.setText(sizeText);
                adView.actionButton.setText(buttonText);
            }
        }
    }
}
