/*
 * Shows an ad's title and one action button below a large video, and turns button clicks into the
 * action that fits the ad's type. A caller sets adData, and cellRef when the ad sits in a feed
 * cell, then calls updateView. updateView picks the title and, for "app" ads, binds the button to
 * the shared download manager, so that DownloadStatusListener feeds each status change into
 * updateButton. Other types get a fixed label. handleClick dispatches on the same type string:
 * start or resume a download, log and dial a number, log and open a link, or log and show a form
 * dialog.
 */
package com.ss.android.article.base.ui;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.AdManager;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.BaseCommonAd;
import com.ss.android.article.base.R;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.downloadad.api.settings.AdDownloadButtonConfig;
import com.ss.android.downloadlib.utils.ActivityUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class LargeVideoGrayAreaLayout extends RelativeLayout {
    private RelativeLayout progressLayout;
    public Context context;
    public EllipsisTextView titleText;
    public boolean nightMode = false;
    public TextView actionButton = null;
    public CellRef cellRef;
    /**
     * Built on the first "app" click and reused on every later one.
     */
    private AdDownloadButtonConfig downloadEventModel;
    /**
     * Weak handle read by getSafeContext; the strong context field serves as its fallback.
     */
    private WeakReference<Context> contextRef;
    /**
     * Created once by getAdDownloadStatusChangeListener, so every bind passes the same callback
     * object.
     */
    private DownloadStatusCallback downloadStatusListener;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init attaches it to the button.
     */
    private OnClickListener clickListener = new GrayAreaCloseListener(this);
    public ProgressBar adProgressBar;
    /**
     * Must be set before updateView or getEventName, which read it without a null check;
     * startAppDownload, cancelAppDownload and handleClick check it and do nothing when it is null.
     */
    public VideoButtonAd adData;
    /**
     * Holds the dialog from the most recent form click so its callback can be attached before it
     * is shown.
     */
    private FormAdDialog formDialog;

    public LargeVideoGrayAreaLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LargeVideoGrayAreaLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LargeVideoGrayAreaLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here. Inflating with this view as root attaches the layout's
     * children directly, which is why the findViewById calls below can reach the button, bar,
     * title and progress container.
     */
    private void init(@NonNull Context context) {
        this.context = context;
        this.contextRef = new WeakReference<>(this.context);
        inflate(context, R.layout.feed_large_video_below_gray, this);
        this.adProgressBar = (ProgressBar) findViewById(R.id.btn_ad_progress_bar);
        this.actionButton = (TextView) findViewById(R.id.btn_ad_tv);
        this.actionButton.setOnClickListener(this.clickListener);
        this.titleText = (EllipsisTextView) findViewById(R.id.large_image_text);
        this.progressLayout = (RelativeLayout) findViewById(R.id.ad_progress_layout);
        this.nightMode = ArticleAppData.obtainInstance().isSdkReady();
    }

    /**
     * Prefers the weakly held context and falls back to the strong field when the weak reference
     * is missing or cleared.
     */
    private Context getSafeContext() {
        return (this.contextRef == null || this.contextRef.get() == null) ? this.context : this.contextRef.get();
    }

    /**
     * With cellRef set, a subtitle that is empty or whitespace-only falls back to the source, so a
     * subtitle of "  " shows the source; without cellRef the source is always shown. "app" ads
     * then take their label from download callbacks rather than from mButtonText.
     */
    public final void updateView() {
        if (this.cellRef != null) {
            if (StringUtils.isEmpty(this.adData.mSubTitle) || StringUtils.isEmpty(this.adData.mSubTitle.trim())) {
                UIUtils.setText(this.titleText, this.adData.mSource);
            } else {
                UIUtils.setText(this.titleText, this.adData.mSubTitle);
            }
        } else {
            UIUtils.setText(this.titleText, this.adData.mSource);
        }
        if ("app".equals(this.adData.mType)) {
            startAppDownload();
        } else {
            updateButton(false, 0, this.adData.mButtonText);
        }
    }

    /**
     * Sets the label and shows the button, then switches styling. While downloading, the progress
     * bar shows percent over a transparent container background with the downloading text color.
     * Otherwise the bar is hidden and reset to 0, and the container gets the idle button
     * background.
     */
    protected final void updateButton(boolean isDownloading, int percent, String text) {
        ArticleAppData instance = ArticleAppData.obtainInstance();
        boolean isSdkReady = instance.isSdkReady();
        UIUtils.setText(this.actionButton, text);
        UIUtils.setViewVisibility(this.actionButton, View.VISIBLE);
        if (isDownloading) {
            UIUtils.setViewVisibility(this.adProgressBar, View.VISIBLE);
            this.adProgressBar.setProgress(percent);
            this.actionButton.setTextColor(getResources().getColor(R.color.ssxinzi8));
            UIUtils.setViewBackground(this.progressLayout, R.color.transparent);
        } else {
            UIUtils.setViewVisibility(this.adProgressBar, View.GONE);
            this.adProgressBar.setProgress(0);
            this.actionButton.setTextColor(getResources().getColor(R.color.ssxinzi6));
            UIUtils.setViewBackground(this.progressLayout, R.drawable.ad_action_btn_begin_bg);
        }
    }

    /**
     * Only "app" ads are bound. The button's hash code keys the binding, the cached status
     * callback receives updates for this ad's download model, and the Activity is found from the
     * safe context.
     */
    public final void startAppDownload() {
        if (this.adData != null && this.adData.isTypeOf("app")) {
            AdDownloadManager.getInstance().bind(ActivityUtils.findActivity(getSafeContext()), this.actionButton.hashCode(), getAdDownloadStatusChangeListener(), this.adData.createDownloadModel());
        }
    }

    /**
     * Unlike the bind, which is keyed by the button's hash code, the unbind is keyed by the ad's
     * download URL.
     */
    public final void cancelAppDownload() {
        if (this.adData != null && this.adData.isTypeOf("app")) {
            AdDownloadManager.getInstance().unbind(this.adData.mDownloadUrl);
        }
    }

    /**
     * Does nothing without adData or for a type other than "app", "action", "web" or "form".
     */
    final void handleClick() {
        if (this.adData != null) {
            if ("app".equals(this.adData.mType)) {
                // Offline, only a toast appears; no timestamp is recorded and no download action
                // is sent.
                if (NetworkUtils.isNetworkAvailable(this.context)) {
                    this.adData.mClickTimeStamp = System.currentTimeMillis();
                    if (this.downloadEventModel == null) {
                        this.downloadEventModel = android.arch.a.a.c.h("embeded_ad", "feed_download_ad");
                    }
                    AdDownloadManager.getInstance().action(this.adData.mDownloadUrl, 2, this.downloadEventModel, android.arch.a.a.c.a(this.adData));
                } else {
                    UIUtils.displayToast(this.context, R.string.ss_error_no_connections);
                }
            } else if ("action".equals(this.adData.mType)) {
                JSONObject extra = new JSONObject();
                // A failed put is swallowed, so the click is still logged and the call still
                // placed.
                try {
                    if (!StringUtils.isEmpty(this.adData.mLogExtra)) {
                        extra.put("log_extra", this.adData.mLogExtra);
                    }
                } catch (Exception e) {
                }
                // Without a phone number the "action" branch neither logs nor dials.
                if (!StringUtils.isEmpty(this.adData.mPhoneNumber)) {
                    AdEventLogger.logEventWithObject(this.context, getEventName(), "click", this.adData.mId, 1L, extra, 2);
                    AdEventLogger.logEventWithObject(this.context, getEventName(), "click_call", this.adData.mId, 1L, extra, 2);
                    IntentUtils.dial(getSafeContext(), this.adData.mPhoneNumber);
                }
            } else if ("web".equals(this.adData.mType)) {
                // Logging failures are swallowed, so the ad is still opened below.
                try {
                    JSONObject extra2 = new JSONObject();
                    if (!StringUtils.isEmpty(this.adData.mLogExtra)) {
                        extra2.put("log_extra", this.adData.mLogExtra);
                    }
                    extra2.put("is_ad_event", "1");
                    AdEventLogger.logEventWithObject(this.context, getEventName(), "click", this.adData.mId, 0L, extra2, 2);
                    AdEventLogger.logEventWithObject(this.context, getEventName(), "ad_click", this.adData.mId, 0L, extra2, 2);
                } catch (Exception e2) {
                }
                // Copies the ad's id, log extra, source, intercept flag and download-dialog
                // setting into the options that openAd receives together with the open URL, web
                // URL, title and orientation.
                AdActionModel.AdClickOptions.AdClickOptionsBuilder optionsBuilder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
                optionsBuilder.context = this.context;
                optionsBuilder.tag = "embeded_ad";
                optionsBuilder.adId = this.adData.mId;
                optionsBuilder.logExtra = this.adData.mLogExtra;
                optionsBuilder.source = this.adData.mSource;
                optionsBuilder.interceptFlag = this.adData.mInterceptFlag;
                optionsBuilder.disableDownloadDialog = this.adData.isDisableDownloadDialog();
                AdActionModel.AdClickOptions adOptions = optionsBuilder.build();
                AdActionModel.openAd(getSafeContext(), this.adData.mOpenUrl, this.adData.mWebUrl, this.adData.mWebTitle, this.adData.mOrientation, adOptions);
            } else if ("form".equals(this.adData.mType) && !StringUtils.isEmpty(this.adData.mFormUrl)) {
                Context context = this.context;
                BaseCommonAd baseAd = this.adData;
                // The click log and click-tracking URLs need a valid ad and a context; the form
                // log and dialog below run either way.
                if (!(baseAd == null || !baseAd.isValid() || context == null)) {
                    Context appContext = context.getApplicationContext();
                    AdEventLogger.logEventWithExtra(appContext, "embeded_ad", "click", baseAd.mId, 2L, baseAd.mLogExtra, 2);
                    AdManager.getInstance().sendTrackUrls(baseAd.mClickTrackUrl, appContext);
                }
                AdEventLogger.logEventDefaultValue(getContext(), "feed_form", "click_button", this.adData.mId, this.adData.mLogExtra, 1);
                // The view's context must be an Activity here, or the cast throws
                // ClassCastException.
                FormAdDialog.FormAdDialogBuilder formAdDialogBuilder = new FormAdDialog.FormAdDialogBuilder((Activity) getContext());
                formAdDialogBuilder.theme = R.style.form_ad_dialog;
                FormAdDialog.FormAdDialogBuilder sizedBuilder = formAdDialogBuilder.setHeight(this.adData.mFormHeight).setWidth(this.adData.mFormWidth);
                sizedBuilder.url = this.adData.mFormUrl;
                sizedBuilder.adaptive = this.adData.mIsUseSizeValidation;
                sizedBuilder.cid = this.adData.mId;
                sizedBuilder.logExtra = this.adData.mLogExtra;
                this.formDialog = sizedBuilder.create();
                // When create returns null, no dialog is shown and no callback is attached.
                if (this.formDialog != null) {
                    this.formDialog.callback = new ShareFormCallback(this);
                    this.formDialog.show();
                }
            }
        }
    }

    /**
     * Lazily creates one listener per view and returns that same instance afterwards.
     */
    public DownloadStatusCallback getAdDownloadStatusChangeListener() {
        if (this.downloadStatusListener == null) {
            this.downloadStatusListener = new DownloadStatusListener();
        }
        return this.downloadStatusListener;
    }

    /**
     * Maps type to event tag: "app" to "feed_download_ad", "action" to "feed_call", "web" to
     * "embeded_ad", and anything else, such as "form", to an empty string.
     */
    protected String getEventName() {
        return "app".equals(this.adData.mType) ? "feed_download_ad" : "action".equals(this.adData.mType) ? "feed_call" : "web".equals(this.adData.mType) ? "embeded_ad" : "";
    }

    /** Updates the action button with the state of the app download. */
    final class DownloadStatusListener implements DownloadStatusCallback {

        /**
         * Back at idle, the bar is hidden and the label returns to the download prompt.
         */
        @Override
        public final void onIdle() {
            updateButton(false, 0, getResources().getString(R.string.feed_appad_download));
        }

        /**
         * Start produces no button change; the first progress callback updates it.
         */
        @Override
        public final void onDownloadStart(@NonNull DownloadInfo info) {
        }

        @Override
        public final void onDownloadFailed(DownloadModel model) {
            // A failure hides the bar and offers a restart label.
            updateButton(false, 0, getResources().getString(R.string.feed_appad_restart));
        }

        @Override
        public final void onDownloadActive(DownloadModel model, int percent) {
            // Percent drives both bar and label; for example, 40 fills the bar to 40 and formats
            // 40 into the downloading string.
            updateButton(true, percent, getResources().getString(R.string.downloading_percent, Integer.valueOf(percent)));
        }

        @Override
        public final void onInstalled(DownloadModel model) {
            // Installed and finished both keep the bar full at 100 in download styling and differ
            // only in label.
            updateButton(true, 100, getResources().getString(R.string.feed_appad_open));
        }

        @Override
        public final void onDownloadPaused(DownloadModel model, int percent) {
            // Pausing keeps the bar at the percent reached and shows the resume label.
            updateButton(true, percent, getResources().getString(R.string.feed_appad_resume));
        }

        @Override
        public final void onDownloadFinished(DownloadModel model) {
            updateButton(true, 100, getResources().getString(R.string.feed_appad_action_complete));
        }
    }
}
