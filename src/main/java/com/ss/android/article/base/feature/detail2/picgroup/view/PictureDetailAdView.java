/*
 * Shows one ad: an inflated layout with a title and picture, an optional border layout, and an
 * optional creative area with a source label, action button, progress bar and button text. The
 * separate click listeners read and write the package-level fields, sharing adModel, logTag,
 * adTracker and a download config that is built lazily. For app ads, bindAd registers the view
 * with the download manager. The manager's callbacks on AdDownloadStatusListener then drive
 * updateDownloadState, which restyles the button for each download state. Creative-area fields
 * stay null unless the constructor asks for that area.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.helper.UrlHelper;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.event.TrackInfo;
import com.ss.android.article.base.feature.detail.model.AppDownloadAd;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.detail.R;
import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.downloadad.api.settings.AdDownloadButtonConfig;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.image.AsyncImageView;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

public final class PictureDetailAdView extends RelativeLayout {

    RelativeLayout creativeAreaView;
    FrameLayout creativeButton;
    TextView sourceView;
    AsyncImageView picView;
    TextView titleView;
    @Nullable
    PictureNewAdBorderLayout borderLayout;
    /**
     * Listeners read this at click time, so reassigning it changes what the next click does.
     */
    public AppDownloadAd adModel;
    /**
     * Null until the first app ad click or download button click builds it; later clicks reuse it.
     */
    AdDownloadButtonConfig downloadParams;
    /**
     * Created together with the view, so this handler always acts on this instance.
     */
    final View.OnClickListener clickListener = new AdClickListener(this);
    /**
     * Event tag used for every log call, the tracking calls and the browser's picture-detail
     * extra.
     */
    String logTag;
    TrackInfo adTracker;
    private TextView btnTextView;
    private ViewGroup creativeContainer;
    private ProgressBar progressBar;
    /**
     * Kept so that every bind hands the download manager the same callback object.
     */
    private DownloadStatusCallback adDownloadListener;

    public PictureDetailAdView(Context context, boolean hasCreativeArea, boolean hasBorderLayout) {
        super(context);
        inflate(getContext(), R.layout.picture_detail_ad_page, this);
        titleView = (TextView) findViewById(R.id.ad_title);
        picView = (AsyncImageView) findViewById(R.id.ad_pic);
        // When hasBorderLayout is false, borderLayout stays null, which is why the field is marked
        // nullable.
        borderLayout = hasBorderLayout ? (PictureNewAdBorderLayout) findViewById(R.id.picture_recom_border) : null;
        if (hasCreativeArea) {
            ViewStub creativeStub = (ViewStub) findViewById(R.id.stub_ad_creative_area);
            // A layout without the stub leaves creativeAreaView, sourceView, creativeButton,
            // progressBar and btnTextView null.
            if (creativeStub != null) {
                creativeContainer = (ViewGroup) creativeStub.inflate();
                creativeAreaView = (RelativeLayout) creativeContainer.findViewById(R.id.ad_creative_area);
                sourceView = (TextView) creativeContainer.findViewById(R.id.ad_source);
                creativeButton = (FrameLayout) creativeContainer.findViewById(R.id.ad_creative_btn);
                progressBar = (ProgressBar) creativeContainer.findViewById(R.id.ad_progress_bar);
                btnTextView = (TextView) creativeContainer.findViewById(R.id.ad_btn_tv);
            }
        }
    }

    // Opens the ad's web url in the in-app browser when the url is usable.
    static void openInBrowser(PictureDetailAdView adView, Context context, AppDownloadAd adModel) {
        // All four checks must pass; otherwise no activity starts and no tracking call is made.
        if (context != null && adModel != null && !TextUtils.isEmpty(adModel.mWebUrl)
                && UrlHelper.isValidUrl(adModel.mWebUrl)) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("title", adModel.mWebTitle);
            intent.putExtra("orientation", adModel.mOrientation);
            intent.putExtra("ad_id", adModel.mId);
            intent.putExtra("use_swipe", true);
            intent.putExtra("bundle_download_app_log_extra", adModel.mLogExtra);
            intent.putExtra("bundle_source", adModel.source);
            intent.putExtra("bundle_ad_intercept_flag", adModel.mInterceptFlag);
            intent.putExtra("bundle_disable_download_dialog", adModel.mDisableDownloadDialog);
            // Marks the launch as coming from the picture detail ad and passes along the view's
            // log tag.
            intent.putExtra("bundle_is_from_picture_detail_ad", true);
            intent.putExtra("bundle_picture_detail_ad_event", adView.logTag);
            intent.setData(Uri.parse(adModel.mWebUrl));
            context.startActivity(intent);
            // The tracking call runs only after the browser activity has been started.
            android.arch.a.a.c.b(adView.adTracker, adView.logTag);
        }
    }


    /**
     * For app ads only, unbinds the ad's download url from the shared download manager. Null or
     * non-app models are ignored.
     */
    public static void startAppDownload(AppDownloadAd adModel) {
        if (adModel != null && adModel.isType("app")) {
            DownloadSdk downloadSdk = AdDownloadManager.getInstance();
            downloadSdk.unbind(adModel.downloadUrl);
        }
    }


    /**
     * For app ads only, registers four things with the download manager: the hosting activity, a
     * key taken from the button text view's hash code, the shared status callback, and a model
     * built from the ad's id, log extra, urls, package name, app name and click track urls. It
     * needs a view built with a creative area, because the key comes from btnTextView.
     */
    public final void bindAd(AppDownloadAd adModel) {
        if (adModel != null && adModel.isType("app")) {
            DownloadSdk downloadSdk = AdDownloadManager.getInstance();
            Activity activity = ActivityUtils.findActivity(getContext());
            int hashCode = btnTextView.hashCode();
            DownloadStatusCallback statusListener = getAdDownloadStatusChangeListener();
            AppAdModel.Builder builder = new AppAdModel.Builder();
            builder.adId = adModel.mId;
            builder.logExtra = adModel.mLogExtra;
            builder.downloadUrl = adModel.downloadUrl;
            builder.packageName = adModel.packageName;
            builder.appName = adModel.appName;
            // The deep link model bundles the open url, web url and web title.
            builder.deepLink = new DeepLinkModel(adModel.mOpenUrl, adModel.mWebUrl, adModel.mWebTitle);
            builder.clickTrackUrl = adModel.mClickTrackUrl;
            downloadSdk.bind(activity, hashCode, statusListener, builder.build());
        }
    }



    /**
     * Restyles the action button for one download state. Empty text keeps the current label. When
     * the bar is shown, the button gets a transparent background and the ssxinzi8 colors;
     * otherwise the bar is hidden and the begin background and ssxinzi6 colors return. Progress
     * goes straight to the bar, so onDownloadActive with 40 sets the bar to 40.
     */
    final void updateDownloadState(boolean displayProgressBar,
                             int progress,
                             CharSequence txt) {
        if (!TextUtils.isEmpty(txt)) {
            UIUtils.setText(btnTextView, txt);
        }
        if (displayProgressBar) {
            UIUtils.setViewVisibility(progressBar, View.VISIBLE);
            progressBar.setProgress(progress);
            btnTextView.setTextColor(getResources().getColorStateList(R.color.ssxinzi8_selector));
            UIUtils.setBackgroundColorRes(creativeButton, getResources(), R.color.transparent);
        } else {
            UIUtils.setViewVisibility(progressBar, View.GONE);
            btnTextView.setTextColor(getResources().getColorStateList(R.color.ssxinzi6_selector));
            UIUtils.setBackgroundDrawable(creativeButton, getResources()
                  .getDrawable(R.drawable.ad_action_btn_begin_bg));
        }
    }

    // True when an ad is bound and it is not a plain web ad.
    public final boolean isNonWebAd() {
        return adModel != null
                && !adModel.isType("web");
    }

    /**
     * Only delegates to the superclass, so touch handling is unchanged.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Creates the callback on the first call and returns that same object afterward; bindAd uses
     * this method, so repeated binds share it.
     */
    public final DownloadStatusCallback getAdDownloadStatusChangeListener() {
        if (adDownloadListener == null) {
            adDownloadListener = new AdDownloadStatusListener();
        }
        return adDownloadListener;
    }

    /**
     * Maps each download state to a button state. Idle and failed hide the bar at 0 with the
     * download or restart label. Active and paused show the bar at the reported progress with a
     * percentage or resume label. Installed and finished show the bar at 100. onDownloadStart
     * changes nothing, so the button keeps its last state.
     */
    final class AdDownloadStatusListener implements DownloadStatusCallback {

        private PictureDetailAdView outer = PictureDetailAdView.this;

        @Override
        public final void onIdle() {
            outer.updateDownloadState(false, 0, outer.getResources().getString(R.string.feed_appad_download));
        }

        @Override
        public final void onDownloadFailed(DownloadModel model) {
            outer.updateDownloadState(false, 0, outer.getResources().getString(R.string.feed_appad_restart));
        }

        @Override
        public final void onInstalled(DownloadModel model) {
            outer.updateDownloadState(true, 100, outer.getResources().getString(R.string.feed_appad_open));
        }

        @Override
        public final void onDownloadActive(DownloadModel model, int progress) {
            // The progress is also the format argument, so progress 40 puts 40 into the percentage
            // label.
            outer.updateDownloadState(true, progress, outer.getResources().getString(R.string.feed_appad_downloading_percent, progress));
        }

        @Override
        public final void onDownloadPaused(DownloadModel model, int progress) {
            outer.updateDownloadState(true, progress, outer.getResources().getString(R.string.feed_appad_resume));
        }

        @Override
        public final void onDownloadStart(@NonNull DownloadInfo info) {

        }

        @Override
        public final void onDownloadFinished(DownloadModel model) {
            outer.updateDownloadState(true, 100, outer.getResources().getString(R.string.feed_appad_action_complete));
        }

    }

}
