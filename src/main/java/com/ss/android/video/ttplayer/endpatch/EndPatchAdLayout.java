/*
 * Builds the end-patch ad overlay that sits over a video: the ad image, an optional title, a
 * call-to-action label with a download progress bar, and a countdown. The countdown and title-hide
 * runnables tick on one main-thread handler and keep their counters in the shared AdInfo.
 * Attaching to the window or becoming visible starts them, and detaching or becoming hidden stops
 * them; attach also binds the app download and detach unbinds it. Download state comes back
 * through DownloadStatusListener, which sets the bar and label and repaints the bar when its color
 * changes. Taps go to EndPatchClickListener.
 */
package com.ss.android.video.ttplayer.endpatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.ad.model.AdInfo;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.DeepLinkModel;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.downloadad.api.settings.AppAdModel;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.image.AsyncImageView;
import com.ss.android.video.MediaViewLayout;
import com.ss.android.video.R;

import java.lang.ref.WeakReference;

/**
 * 展示前后贴的View
 */

public final class EndPatchAdLayout extends RelativeLayout {
    /**
     * Package-visible so the two timer runnables and the click listener can read it; it also
     * stores their tick counters, totalCount and index.
     */
    final AdInfo adInfo;
    private int blueColor;
    private View closeView;
    private int closeHeight;
    private int halfBlackColor;
    /**
     * Tells the click listener which event label to use when it builds the download config:
     * "feed_download_ad" when true, "detail_download_ad" otherwise.
     */
    boolean feed = false;
    private View fullscreenLayout;
    private int fullscreenHeight;
    private boolean fullScreen;
    /**
     * Color that setProgressBarHeight paints the progress fill with. Listener callbacks compare
     * against it so the fill is rebuilt only when the color actually changes.
     */
    private int currentProgressColor;
    private ImageView fullscreenButton;
    private ProgressBar downloadProgress;
    private TextView seeDetailText;
    private AsyncImageView imageView;
    /**
     * Every timer tick is posted to this main-looper handler, so the runnables can touch views
     * directly.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    private int progressTextColor;
    private DownloadStatusCallback downloadStatusListener;
    /**
     * Created lazily by the click listener on the first see-detail tap of a download ad, then
     * reused.
     */
    DownloadEventConfig downloadModel;
    /**
     * Last seen height of the see-detail label, copied in onLayout and used as the bar height. It
     * stays 0 until the first layout, and because setProgressBarHeight ignores 0, a recolor before
     * then only updates currentProgressColor; the next layout paints that color.
     */
    private int progressHeight;
    TextView countDownText;
    /**
     * Kept only if its referent was alive at construction. bindDownload prefers it over
     * getContext() when looking up the Activity.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setInfoListener is called. Every use checks for null, so without it the countdown
     * end, close, fullscreen and back taps reach no player.
     */
    PlayerHolder infoListener;
    public TextView backButton;
    /**
     * Guards start and stop, so repeated attach and visibility callbacks don't post duplicate
     * ticks, and a stop while already stopped does nothing.
     */
    private boolean running;
    TextView titleText;

    /**
     * Holder through which the countdown and click listener reach the player's MediaViewLayout and
     * its callback.
     */
    public static final class PlayerHolder {
        public MediaViewLayout helper;

        public PlayerHolder(MediaViewLayout helper) {
            this.helper = helper;
        }
    }

    /**
     * Maps each download state to a bar value and label. Active and paused states show the
     * reported progress, while idle, failed, installed and finished fill the bar to 100. Idle uses
     * progressTextColor and shows openUrl when set, falling back to the default download label;
     * every other state uses blueColor.
     */
    final class DownloadStatusListener implements DownloadStatusCallback {
        private EndPatchAdLayout host;

        /**
         * Only getDownloadStatusChangeListener creates an instance, and it caches that one
         * instance.
         */
        private DownloadStatusListener() {
            host = EndPatchAdLayout.this;
        }

        @Override
        public final void onIdle() {
            host.downloadProgress.setProgress(100);
            if (!TextUtils.isEmpty(host.adInfo.openUrl)) {
                host.seeDetailText.setText(host.adInfo.openUrl);
            } else {
                host.seeDetailText.setText(R.string.feed_appad_download);
            }
            // setProgressBarHeight builds a new fill drawable with currentProgressColor baked in,
            // so calling it is what makes the new color appear; skipping it when the color is
            // unchanged avoids rebuilding the drawable on every callback.
            if (host.currentProgressColor != host.progressTextColor) {
                host.currentProgressColor = host.progressTextColor;
                host.setProgressBarHeight(host.downloadProgress, host.progressHeight);
            }
        }

        /**
         * Does nothing, so the bar and label keep their previous state until an active or other
         * callback arrives.
         */
        @Override
        public final void onDownloadStart(@NonNull DownloadInfo downloadInfo) {
        }

        @Override
        public final void onDownloadFailed(DownloadModel downloadModel) {
            host.downloadProgress.setProgress(100);
            host.seeDetailText.setText(R.string.feed_appad_restart);
            if (host.currentProgressColor != host.blueColor) {
                host.currentProgressColor = host.blueColor;
                host.setProgressBarHeight(host.downloadProgress, host.progressHeight);
            }
        }

        @Override
        public final void onDownloadActive(DownloadModel downloadModel, int progress) {
            host.downloadProgress.setProgress(progress);
            host.seeDetailText.setText(R.string.feed_appad_downloading);
            if (host.currentProgressColor != host.blueColor) {
                host.currentProgressColor = host.blueColor;
                host.setProgressBarHeight(host.downloadProgress, host.progressHeight);
            }
        }

        @Override
        public final void onInstalled(DownloadModel downloadModel) {
            host.downloadProgress.setProgress(100);
            host.seeDetailText.setText(R.string.feed_appad_open);
            if (host.currentProgressColor != host.blueColor) {
                host.currentProgressColor = host.blueColor;
                host.setProgressBarHeight(host.downloadProgress, host.progressHeight);
            }
        }

        @Override
        public final void onDownloadPaused(DownloadModel downloadModel, int progress) {
            host.downloadProgress.setProgress(progress);
            host.seeDetailText.setText(R.string.feed_appad_pause);
            if (host.currentProgressColor != host.blueColor) {
                host.currentProgressColor = host.blueColor;
                host.setProgressBarHeight(host.downloadProgress, host.progressHeight);
            }
        }

        @Override
        public final void onDownloadFinished(DownloadModel downloadModel) {
            host.downloadProgress.setProgress(100);
            host.seeDetailText.setText(R.string.feed_appad_action_complete);
            if (host.currentProgressColor != host.blueColor) {
                host.currentProgressColor = host.blueColor;
                host.setProgressBarHeight(host.downloadProgress, host.progressHeight);
            }
        }
    }

    /**
     * One instance serves all four tap targets; it tells them apart by view id.
     */
    private View.OnClickListener clickListener = new EndPatchClickListener(this);

    /**
     * 展示倒计时的runnable
     */
    private final Runnable countDownRunnable = new CountDownRunnable(this);


    /**
     * Posted only when source is non-empty and position > 0, the same condition under which the
     * constructor shows the title.
     */
    private final Runnable titleHideRunnable = new TitleHideRunnable(this);

    public EndPatchAdLayout(Context context, AdInfo adInfo, boolean feed, boolean fullScreen,
                            WeakReference<Context> contextRef) {
        super(context);
        this.adInfo = adInfo;
        this.feed = feed;
        this.fullScreen = fullScreen;
        // The layout must be inflated into this view before any findViewById below can succeed.
        LayoutInflater.from(context).inflate(R.layout.end_patch_ad_layout, this);
        closeView = findViewById(R.id.close);
        fullscreenLayout = findViewById(R.id.fullscreen_layout);
        countDownText = (TextView) findViewById(R.id.countDownTv);
        seeDetailText = (TextView) findViewById(R.id.see_detail);
        downloadProgress = (ProgressBar) findViewById(R.id.download_app_progress);
        fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
        fullscreenButton.setImageResource(fullScreen ? R.drawable.shrink_fullscreen :
                R.drawable.enlarge_video);
        imageView = (AsyncImageView) findViewById(R.id.image);
        backButton = (TextView) findViewById(R.id.patch_back);
        titleText = (TextView) findViewById(R.id.ad_title);
        // Listeners go on the *_target views, while closeView and fullscreenLayout, found above,
        // are only restyled in onLayout.
        findViewById(R.id.close_target).setOnClickListener(clickListener);
        findViewById(R.id.see_detail_target).setOnClickListener(clickListener);
        findViewById(R.id.fullscreen_layout_target).setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        // If the asset font fails to load, the error is only logged and the countdown keeps its
        // default typeface.
        try {
            Typeface create = Typeface.createFromAsset(getContext().getAssets(), "290-cai978.ttf");
            if (create != null) {
                countDownText.setTypeface(create);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // A reference whose context is already gone is not stored, so contextRef stays null and
        // bindDownload falls back to getContext().
        if (contextRef != null && contextRef.get() != null) {
            this.contextRef = contextRef;
        }
        // The static image is shown only when the ad has no video page URL and does have an image.
        // For example, a pageInfo whose hasUrl() is true hides the image even when imageInfo is
        // present.
        if (!(this.adInfo.pageInfo != null && this.adInfo.pageInfo.hasUrl()) &&
                this.adInfo.imageInfo != null && this.adInfo.imageInfo.mImage != null) {

            imageView.setImage(this.adInfo.imageInfo.mImage);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.adInfo.openUrl)) {
            seeDetailText.setText(this.adInfo.openUrl);
        }
        // Reserves width for the widest countdown before the first tick, so the text does not
        // shift as digits change; a duration of 15 reserves the width of "88".
        setCountDownMinWidth(this.adInfo.displayDuration);
        if (this.adInfo.isValid() && this.adInfo.isAppDownload()) {
            bindDownload();
        }
        // position is also the number of seconds TitleHideRunnable waits before hiding this title.
        if (!TextUtils.isEmpty(this.adInfo.source) && this.adInfo.position > 0) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(this.adInfo.source);
        }
        // Colors are resolved last. currentProgressColor starts at the idle color, so an idle
        // callback needs no rebuild.
        halfBlackColor = context.getResources().getColor(R.color.trans_half_black);
        progressTextColor = context.getResources().getColor(R.color.ssxinmian70);
        blueColor = context.getResources().getColor(R.color.ssxinlanse2);
        currentProgressColor = progressTextColor;
    }

    /**
     * Turns the view into a pill whose corner radius is half its height; a 40 px tall view gets
     * radius 20. Nothing happens before layout, while the height is 0. An existing
     * GradientDrawable keeps its own color; any other background is replaced by a new
     * GradientDrawable filled with backgroundColor.
     */
    private static void setViewCornerRadius(View view, int backgroundColor) {
        if (view.getHeight() > 0) {
            final Drawable background = view.getBackground();
            GradientDrawable gradientDrawable = null;
            if (background instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable)background;
            } else {
                gradientDrawable = new GradientDrawable();
                view.setBackgroundDrawable(gradientDrawable);
                gradientDrawable.setColor(backgroundColor);
            }
            gradientDrawable.setCornerRadius(view.getHeight() >> 1);
        }
    }

    /**
     * Sets the bar height and rounds the background layer to half of it. It then replaces the
     * progress layer with a new ClipDrawable around a rounded GradientDrawable in
     * currentProgressColor. With no LayerDrawable, only the height changes; a height of 0 or a
     * null bar changes nothing.
     */
    private void setProgressBarHeight(ProgressBar progressBar, int height) {
        if (height > 0 && progressBar != null) {
            final ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = height;
                progressBar.setLayoutParams(layoutParams);
            }
            LayerDrawable layerDrawable = null;
            final Drawable progressDrawable = progressBar.getProgressDrawable();
            if (progressDrawable instanceof LayerDrawable) {
                layerDrawable = (LayerDrawable) progressDrawable;
            }
            if (layerDrawable != null) {
                final Drawable drawable = layerDrawable.findDrawableByLayerId
                        (android.R.id.background);
                if (drawable instanceof GradientDrawable) {
                    final GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                    gradientDrawable.setCornerRadius(height >> 1);
                }
                final Drawable drawable1 = layerDrawable.findDrawableByLayerId
                        (android.R.id.progress);
                if (drawable1 instanceof ClipDrawable) {
                    final GradientDrawable g = new GradientDrawable();
                    g.setCornerRadius(height >> 1);
                    g.setColor(currentProgressColor);
                    final ClipDrawable clipDrawable = new ClipDrawable(g, Gravity.LEFT, ClipDrawable.HORIZONTAL);
                    float progress = 0;
                    // ClipDrawable levels run from 0 to 10000, so the progress fraction is scaled
                    // up; 30 of max 100 gives level 3000. A max of 0 leaves the level at 0 instead
                    // of dividing by zero.
                    if (progressBar.getMax() > 0) {
                        progress = progressBar.getProgress() / (float)progressBar.getMax();
                    }
                    clipDrawable.setLevel((int)(10000 * progress));
                    layerDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);
                }
                // Setting the layer drawable back makes the bar pick up the replaced progress
                // layer.
                progressBar.setProgressDrawable(layerDrawable);
            }
        }
    }

    /**
     * Builds one '8' per decimal digit of duration and sets the measured width of that string as
     * the minimum; 120 gives "888". A duration of 0 or below leaves the width unchanged.
     */
    private void setCountDownMinWidth(int duration) {
        if (duration > 0) {
            Paint paint = countDownText.getPaint();
            if (paint != null) {
                StringBuilder stringBuilder = new StringBuilder(2);
                do {
                    stringBuilder.append("8");
                    duration /= 10;
                } while (duration > 0);
                countDownText.setMinWidth((int) Math.ceil((double) paint.measureText
                        (stringBuilder.toString())));
            }
        }
    }

    /**
     * Copies the ad's identity, app and deep-link fields into an AppAdModel and passes it to the
     * SDK. downloadProgress.hashCode() is the id, and the cached status listener receives updates.
     * It does nothing unless the ad is an app download.
     */
    public final void bindDownload() {
        if (adInfo != null && adInfo.isAppDownload()) {
            DownloadSdk sdk = AdDownloadManager.getInstance();
            Activity activity = ActivityUtils.findActivity(contextRef != null &&
                    contextRef.get() != null ? contextRef.get() : getContext());
            AppAdModel.Builder builder = new AppAdModel.Builder();
            builder.adId = adInfo.adId;
            builder.logExtra = adInfo.logExtra;
            builder.downloadUrl = adInfo.downloadUrl;
            builder.packageName = adInfo.packageName;
            builder.appName = adInfo.appName;
            builder.deepLink = new DeepLinkModel(adInfo.clickUrl, adInfo.webUrl, adInfo.title);
            builder.clickTrackUrl = adInfo.trackUrls;
            sdk.startDownload(activity, downloadProgress.hashCode(),
                    getDownloadStatusChangeListener(), builder.build());
        }
    }

    public final void setFullScreenIcon(boolean fullScreen) {
        fullscreenButton.setImageResource(fullScreen ? R.drawable.shrink_fullscreen : R.drawable.enlarge_video);
    }

    /**
     * Releases the SDK binding keyed by the ad's package name; it has no effect for non-download
     * ads.
     */
    public final void unbindDownload() {
        if (adInfo != null && adInfo.isAppDownload()) {
            AdDownloadManager.getInstance().unbind(adInfo.packageName);
        }
    }

    /**
     * Cancels the pending countdown tick, and the title-hide tick only when that one was posted.
     * adInfo.recordDuration() is called here, after showStartTime was set by startCountDown.
     */
    public final void stopCountDown() {
        if (running) {
            running = false;
            handler.removeCallbacks(countDownRunnable);
            adInfo.recordDuration();
            if (!TextUtils.isEmpty(adInfo.source) && adInfo.position > 0) {
                handler.removeCallbacks(titleHideRunnable);
            }
            adInfo.recordDuration();
        }
    }

    /**
     * Removing before posting leaves a single pending tick. The count itself lives in
     * adInfo.totalCount, so a stop followed by a start resumes the countdown instead of restarting
     * it. showStartTime is reset on every start.
     */
    public final void startCountDown() {
        if (!running) {
            running = true;
            handler.removeCallbacks(countDownRunnable);
            handler.post(countDownRunnable);
            adInfo.showStartTime = SystemClock.elapsedRealtime();
            // The title timer restarts alongside the countdown, and its count in adInfo.index also
            // survives a stop.
            if (!TextUtils.isEmpty(adInfo.source) && adInfo.position > 0) {
                handler.removeCallbacks(titleHideRunnable);
                handler.post(titleHideRunnable);
            }
        }
    }

    /**
     * Lazily creates one listener, so every bindDownload call hands the SDK the same instance.
     */
    public final DownloadStatusCallback getDownloadStatusChangeListener() {
        if (downloadStatusListener == null) {
            downloadStatusListener = new DownloadStatusListener();
        }
        return downloadStatusListener;
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCountDown();
        bindDownload();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
        unbindDownload();
    }

    /**
     * Cached heights make the pill and bar drawables get rebuilt only when a size changes, not on
     * every layout pass. The bar follows the see-detail label's height: a 36 px label gives a 36
     * px bar with radius 18.
     */
    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (closeHeight != closeView.getHeight()) {
            closeHeight = closeView.getHeight();
            setViewCornerRadius(closeView, halfBlackColor);
        }
        if (fullscreenHeight != fullscreenLayout.getHeight()) {
            fullscreenHeight  = fullscreenLayout.getHeight();
            setViewCornerRadius(fullscreenLayout, halfBlackColor);
        }
        if (progressHeight != seeDetailText.getHeight()) {
            progressHeight = seeDetailText.getHeight();
            setProgressBarHeight(downloadProgress, progressHeight);
        }
    }

    /**
     * Hiding the window pauses both timers and showing it again resumes them, since the counts are
     * kept in adInfo.
     */
    @Override
    protected final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            startCountDown();
        } else {
            stopCountDown();
        }
    }

    public final void setInfoListener(PlayerHolder infoListener) {
        this.infoListener = infoListener;
    }

    /**
     * Only the ad image is scaled; the rest of the overlay keeps its size.
     */
    public final void setScale(float scale) {
        if (imageView != null) {
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
        }
    }
}
