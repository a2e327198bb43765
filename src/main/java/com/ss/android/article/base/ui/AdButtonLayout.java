/*
 * Renders an ad's call-to-action button and carries out its action when tapped. bindAd, or
 * bindCellRef, stores the ad in videoAd, fills in a default label by mType, shows the view and
 * logs a card_show event. For the "app" type it also registers getAdDownloadStatusChangeListener
 * with AdDownloadManager, and that nested listener then drives the label and progress bar through
 * updateDownloadView. A click goes through clickListener to handleClick, which branches on the
 * same mType: act on a download, dial a number, open a landing page, or show a form dialog. The
 * download registration is keyed by buttonTextView.hashCode(), and the old ad is unbound before
 * videoAd is replaced.
 */
package com.ss.android.article.base.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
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
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.downloadlib.utils.ActivityUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdButtonLayout extends RelativeLayout {

    /**
     * Stays null until bindAd accepts an ad. handleClick and the download bind/unbind methods
     * check for null, while getEventName and reportCardShow assume it is already set.
     */
    protected VideoButtonAd videoAd;
    protected RelativeLayout buttonView = null;
    protected ProgressBar progressBar = null;
    protected TextView buttonTextView = null;
    /**
     * Optional context from setContextRef. getTargetContext prefers it over the constructor
     * context while its referent is alive.
     */
    private WeakReference<Context> contextRef;
    /**
     * Copied from CellRef.isReusedItemView on bind; a reused item view suppresses the card_show
     * event.
     */
    private boolean isReusedItem = false;
    /**
     * Set to true by any setContextRef call, even one with a null or cleared reference; once true,
     * reportCardShow logs nothing.
     */
    private boolean hasContextRef = false;
    private Context context;

    /**
     * Created lazily and then kept, so every bind passes the same callback instance.
     */
    private DownloadStatusCallback downloadStatusListener;
    /**
     * Built on the first app-type click with that click's tag and label, then reused for every
     * later click.
     */
    private DownloadEventConfig downloadListener;

    private boolean isNightMode = false;

    private FormAdDialog formDialog;
    public FormAdDialog.FormAdListener formListener;

    public AdButtonLayout(Context context) {
        super(context);
        init(context);
    }

    public AdButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * inflate with a non-null root attaches the layout to this view and returns the root, so
     * buttonView is this layout itself. The click listener and any background set on buttonView
     * therefore apply to the whole view. clickListener is already assigned here, because field
     * initializers run before the constructor body calls init.
     */
    private void init(Context context) {
        this.context = context;
        if (buttonView == null) {
            buttonView = (RelativeLayout) (((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(getInflateLayoutId(),
                    this));
            buttonView.setOnClickListener(clickListener);
            progressBar = (ProgressBar) buttonView.findViewById(R.id.btn_ad_progress_bar);
            buttonTextView = (TextView) buttonView.findViewById(R.id.btn_ad_tv);
        }
    }

    /**
     * Falls back to the constructor context when no reference was set or its referent has been
     * collected.
     */
    private Context getTargetContext() {
        if (contextRef == null || contextRef.get() == null) {
            return context;
        }
        return contextRef.get();
    }

    /**
     * 绑定广告
     */
    public final void bindCellRef(CellRef cellRef) {
        // showInDetail is passed as false. While isEmbeddedStyle returns true, as it does in this
        // class, bindAd therefore ends in resetView. Only a subclass returning false gets a
        // visible button this way. A missing cell or article hides the button.
        if (cellRef != null && cellRef.article != null) {
            isReusedItem = cellRef.isReusedItemView;
            bindAd(null,cellRef.article.videoButtonAd,false);
        } else {
            resetView();
        }
    }

    public final void setTextVisible(Boolean visible) {
        if (visible) {
            UIUtils.setViewVisibility(buttonTextView, VISIBLE);
        } else {
            UIUtils.setViewVisibility(buttonTextView, GONE);
        }
    }

    /**
     * Reapplies the text color, background and progress drawable only when the flag actually
     * changes; repeating the same value does nothing.
     */
    public void setNightMode(boolean nightModeOn) {
        if (this.isNightMode != nightModeOn) {
            this.isNightMode = nightModeOn;
            if (buttonTextView != null) {
                buttonTextView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi8));
                buttonTextView.setBackgroundResource(
                        R.drawable.video_ad_button_bg);
            }
            if (progressBar != null) {
                Drawable drawable = getResources().getDrawable(R.drawable.video_ad_button_progress_bg);
                progressBar.setProgressDrawable(drawable);
                Rect bounds = progressBar.getProgressDrawable().getBounds();
                progressBar.getProgressDrawable().setBounds(bounds);
            }
        }
    }

    /**
     * 更新下载中按钮文案
     */
    protected void updateDownloadView(boolean isDownloading, int progress, String btnText) {
        // Called from the download status callbacks. While downloading, the text's own background
        // is cleared and the progress bar is shown at the given progress. Otherwise the normal
        // background returns, and the bar is reset to 0 and hidden so an old value does not
        // linger.
        UIUtils.setText(buttonTextView, btnText);
        UIUtils.setViewVisibility(buttonTextView, VISIBLE);
        if (isDownloading) {
            buttonTextView.setBackgroundResource(R.drawable.transparent);
            progressBar.setProgress(progress);
            UIUtils.setViewVisibility(progressBar, VISIBLE);
        } else {
            buttonTextView.setBackgroundResource(R.drawable.video_ad_button_bg);
            progressBar.setProgress(0);
            UIUtils.setViewVisibility(progressBar, GONE);
        }
    }

    /**
     * Returns one cached instance per view, creating it on the first call.
     */
    public DownloadStatusCallback getAdDownloadStatusChangeListener() {
        if (downloadStatusListener == null) {
            downloadStatusListener = new DownloadStatusListener();
        }

        return downloadStatusListener;
    }

    /**
     * Returns true here. A subclass can override it to switch the branches in bindAd,
     * reportCardShow and handleClick to their detail behavior.
     */
    protected boolean isEmbeddedStyle() {
        return true;
    }

    /**
     * Any type other than app, action or web, including form, yields an empty name. videoAd must
     * already be bound.
     */
    protected String getEventName() {
        return  "app".equals(videoAd.mType) ? "feed_download_ad"
                : "action".equals(videoAd.mType) ? "feed_call"
                : "web".equals(videoAd.mType) ? "embeded_ad" : "";
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers.
     */
    protected int getInflateLayoutId() {
        return R.layout.button_ad_layout;
    }

    /**
     * Returns true only when the button is shown. A null ad, one that is not a VideoButtonAd, or
     * one with a non-positive mId hides the button. For example, mId 0 resets and returns false
     * before videoAd changes.
     */
    public final boolean bindAd(CellRef cellRef, BaseCommonAd ad, boolean showInDetail) {
        if (ad != null && ad instanceof VideoButtonAd) {
            if (ad.mId <= 0) {
                resetView();
                return false;
            }
            if (cellRef != null) {
                this.isReusedItem = cellRef.isReusedItemView;
            }
            // Runs before the assignment because unbindAppDownload reads videoAd's URL. Done
            // afterwards, it would unbind the new ad and leave the old registration in place.
            unbindAppDownload();
            videoAd = (VideoButtonAd)ad;
            // In embedded style the button is shown only when showInDetail is true. videoAd has
            // already been replaced at this point, and resetView unbinds it if it is an app ad.
            if (isEmbeddedStyle() && !showInDetail) {
                resetView();
                return false;
            }

            // Writes the default label back into the ad model, so later binds of the same object
            // keep it. An unknown type leaves the label empty.
            if (StringUtils.isEmpty(videoAd.mButtonText)) {
                if ("app".equals(videoAd.mType)) {
                    videoAd.mButtonText = context.getResources().getString(R.string.download_now);
                } else if ("action".equals(videoAd.mType)) {
                    videoAd.mButtonText = context.getResources().getString(R.string.call_now);
                } else if ("web".equals(videoAd.mType)) {
                    videoAd.mButtonText = context.getResources().getString(R.string.ad_label_detail);
                } else if ("form".equals(videoAd.mType)) {
                    videoAd.mButtonText = context.getResources().getString(R.string.form_ad_action_text);
                }
            }
            buttonTextView.setTextColor(
                    ContextCompat.getColor(context, R.color.ssxinzi6));

            // For app ads the label is not set here. It comes from the status callbacks, applied
            // through updateDownloadView once bindAppDownload registers the listener.
            if ("app".equals(videoAd.mType)) {
                //应用下载
                UIUtils.setViewVisibility(buttonView, VISIBLE);
                bindAppDownload();
            } else {
                //自定义按钮
                UIUtils.setText(buttonTextView, videoAd.mButtonText);
                UIUtils.setViewVisibility(buttonView, VISIBLE);

                ArticleAppData.obtainInstance();
                ArticleAppData.isSdkReady();
                //设置背景色
                buttonView.setBackgroundResource(R.drawable.ad_action_btn_begin_bg);
                UIUtils.setViewVisibility(buttonTextView, VISIBLE);
            }
            // Reached on every successful bind; reportCardShow applies its own filters.
            reportCardShow();
            return true;
        }else{
            resetView();
            return false;
        }
    }

    /**
     * Logs only in embedded style, with no context reference set, and for a fresh (not reused)
     * item view, and then only for app and action ads. If put throws, the event is still sent with
     * whatever extra holds.
     */
    protected void reportCardShow() {
        if (!isEmbeddedStyle()) {
            return;
        }
        if (hasContextRef) {
            return;
        }
        if (isReusedItem) {
            return;
        }
        if ("app".equals(videoAd.mType)) {
            JSONObject extra = null;
            try {
                extra = new JSONObject();
                if (!StringUtils.isEmpty(videoAd.mLogExtra)) {
                    extra.put("log_extra", videoAd.mLogExtra);
                }
            } catch (Exception e) {

            }
            AdEventLogger.logEventWithObject(context, getEventName(),
                    "card_show", videoAd.mId, 0, extra, 2);
        } else if ("action".equals(videoAd.mType)) {
            JSONObject extra = null;
            try {
                extra = new JSONObject();
                if (!StringUtils.isEmpty(videoAd.mLogExtra)) {
                    extra.put("log_extra", videoAd.mLogExtra);
                }
            } catch (Exception e) {

            }
            AdEventLogger.logEventWithObject(context, getEventName(),
                    "card_show", videoAd.mId, 0, extra, 2);
        }
    }

    /**
     * 重置按钮
     */
    public final void resetView() {
        //隐藏按钮
        UIUtils.setViewVisibility(buttonView, INVISIBLE);
        //隐藏文案按钮
        UIUtils.setViewVisibility(buttonTextView, GONE);
        //隐藏运营下载进度条
        UIUtils.setViewVisibility(progressBar, GONE);
        // Keeps the left, top and bottom padding and sets the right padding to 0. The button
        // itself is INVISIBLE, so it keeps its space, while the text and the bar are GONE.
        setPadding(getPaddingLeft(), getPaddingTop(), 0, getPaddingBottom());

        // Drops the download registration for the current ad; videoAd itself is kept.
        unbindAppDownload();
    }

    /**
     * 应用下载相关
     */

    public final void bindAppDownload() {
        // Registers under the key buttonTextView.hashCode(), which unbindAppDownload passes back.
        // The activity is looked up from getTargetContext, so a supplied context reference wins
        // over the constructor context.
        if (videoAd != null && "app".equals(videoAd.mType)) {
            AdDownloadManager.getInstance().bind(ActivityUtils.findActivity(getTargetContext()), buttonTextView.hashCode(),
                    getAdDownloadStatusChangeListener(),
                    videoAd.createDownloadModel());
        }
    }

    public final void unbindAppDownload() {
        // Uses the ad's download URL and the same hash key as bindAppDownload. Does nothing for
        // non-app ads or before any bind.
        if (videoAd != null && "app".equals(videoAd.mType)) {
            AdDownloadManager.getInstance().unbind(videoAd.mDownloadUrl, buttonTextView.hashCode());
        }
    }

    /**
     * Set as the view's click listener in init, so every click on the layout reaches handleClick.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            handleClick();
        }
    };

    /**
     * 按钮点击事件总管
     */
    final void handleClick() {
        // Clicks before any bind are ignored.
        if (videoAd == null) {
            return;
        }
        if ("app".equals(videoAd.mType)) {
            //应用下载
            if (!NetworkUtils.isNetworkAvailable(context)) {
                UIUtils.displayToast(context, R.string.ss_error_no_connections);
                return;
            } else {
                videoAd.mClickTimeStamp = System.currentTimeMillis();
                String tag = "detail_ad";
                String label = "detail_download_ad";
                // Tag and label default to the detail pair and switch to the embedded pair when
                // isEmbeddedStyle is true, as it is in this class.
                if (isEmbeddedStyle()) {
                    tag = "embeded_ad";
                    label = "feed_download_ad";
                }
                // Because the config is cached, only the first click's tag and label take effect.
                if (downloadListener == null) {
                    downloadListener = android.arch.a.a.c.h(tag, label);
                }
                AdDownloadManager.getInstance().action(videoAd.mDownloadUrl,
                        2,
                        downloadListener,
                        android.arch.a.a.c.a(videoAd));
            }
        } else if ("action".equals(videoAd.mType)) {
            //直接拨号
            JSONObject extra = new JSONObject();
            try {
                if (!StringUtils.isEmpty(videoAd.mLogExtra)) {
                    extra.put("log_extra", videoAd.mLogExtra);
                }
            } catch (Exception e) {

            }
            // Both click events and the dial happen only when a phone number is present; an empty
            // number makes the click do nothing.
            if (!StringUtils.isEmpty(videoAd.mPhoneNumber)) {
                AdEventLogger.logEventWithObject(context, getEventName(), "click", videoAd.mId, 2, extra, 2);
                AdEventLogger.logEventWithObject(context, getEventName(), "click_call", videoAd.mId, 1, extra, 2);
                IntentUtils.dial(getTargetContext(), videoAd.mPhoneNumber);
            }
        } else if ("web".equals(videoAd.mType)) {
            //h5页面
            try {
                JSONObject extra = new JSONObject();
                if (!StringUtils.isEmpty(videoAd.mLogExtra)) {
                    extra.put("log_extra", videoAd.mLogExtra);
                }
                // Embedded style logs click and ad_click, while detail style logs
                // click_landingpage. A failure while building extra skips the logging but not the
                // page opening below.
                if (isEmbeddedStyle()) {
                    AdEventLogger.logEventWithObject(context, getEventName(), "click", videoAd.mId, 0, extra, 2);
                    AdEventLogger.logEventWithObject(context, getEventName(), "ad_click", videoAd.mId, 0, extra, 2);
                } else {
                    AdEventLogger.logEventWithObject(context, getEventName(),
                            "click_landingpage", videoAd.mId, 0, extra, 1);
                }
            } catch (Exception e) {

            }

            AdActionModel.AdClickOptions.AdClickOptionsBuilder builder = new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
            builder.context = context;
            // The tag is embeded_ad in both styles.
            builder.tag = "embeded_ad";
            builder.adId = videoAd.mId;
            builder.logExtra = videoAd.mLogExtra;
            builder.source = videoAd.mSource;
            builder.interceptFlag = videoAd.mInterceptFlag;
            builder.disableDownloadDialog = videoAd.isDisableDownloadDialog();
            AdActionModel.AdClickOptions adClickOptions = builder.build();
            AdActionModel.openAd(getTargetContext(), videoAd.mOpenUrl, videoAd.mWebUrl, videoAd.mWebTitle, videoAd.mOrientation, adClickOptions);
        } else if ("form".equals(videoAd.mType)) {

            // An empty form URL makes the click do nothing. getContext() is cast to Activity, so
            // this branch requires the view to have been created with an Activity context.
            if (!StringUtils.isEmpty(videoAd.mFormUrl)) {
                AdEventLogger.logEventDefaultValue(getContext(), "detail_form", "click_button", videoAd.mId, videoAd.mLogExtra, 1);
                FormAdDialog.FormAdDialogBuilder builder = new FormAdDialog.FormAdDialogBuilder((Activity) getContext());
                builder.cid = videoAd.mId;
                builder.logExtra = videoAd.mLogExtra;
                builder.theme = R.style.form_ad_dialog;
                FormAdDialog.FormAdDialogBuilder sizedBuilder = builder.setHeight(videoAd.mFormHeight).setWidth(videoAd.mFormWidth);
                sizedBuilder.url = videoAd.mFormUrl;
                sizedBuilder.adaptive = videoAd.mIsUseSizeValidation;
                formDialog = sizedBuilder.create();
                if (formDialog != null) {
                    // formListener is read at click time, so it must be assigned before the click
                    // for the dialog to receive it.
                    formDialog.callback = new AdButtonCallback(this);
                    formDialog.listener = formListener;
                    formDialog.show();
                }
            }
        }
    }

    /**
     * The flag is set even when the reference is rejected. The stored reference is replaced only
     * when its referent is still alive, so a cleared one keeps any earlier reference.
     */
    public void setContextRef(WeakReference<Context> contextRef) {
        hasContextRef = true;
        if (contextRef != null && contextRef.get() != null) {
            this.contextRef = contextRef;
        }
    }

    /**
     * Maps each download state onto updateDownloadView. Idle and failed hide the bar at progress
     * 0. Paused and active show the bar at the reported percent, and installed and finished show
     * it at 100. For example, onDownloadActive with 42 shows the bar at 42 with
     * downloading_percent formatted with 42.
     */
    final class DownloadStatusListener implements DownloadStatusCallback {

        private AdButtonLayout layout = AdButtonLayout.this;

        /**
         * Does nothing; the view changes only through the other callbacks.
         */
        @Override
        public final void onDownloadStart(@NonNull DownloadInfo info) {

        }

        @Override
        public final void onIdle() {
            layout.updateDownloadView(false, 0,
                    layout.getResources().getString(R.string.feed_appad_download));
        }

        @Override
        public final void onDownloadPaused(DownloadModel downloadModel, int i) {
            layout.updateDownloadView(true, i,
                    layout.getResources().getString(R.string.feed_appad_resume));
        }

        @Override
        public final void onDownloadActive(DownloadModel downloadModel, int i) {
            layout.updateDownloadView(true, i,
                    layout.getResources().getString(R.string.downloading_percent,
                            Integer.valueOf(i)));
        }

        @Override
        public final void onInstalled(DownloadModel downloadModel) {
            layout.updateDownloadView(true, 100,
                    layout.getResources().getString(R.string.feed_appad_open));
        }

        @Override
        public final void onDownloadFailed(DownloadModel downloadModel) {
            layout.updateDownloadView(false, 0,
                    layout.getResources().getString(R.string.feed_appad_restart));
        }

        @Override
        public final void onDownloadFinished(DownloadModel downloadModel) {
            layout.updateDownloadView(true, 100,
                    layout.getResources().getString(R.string.feed_appad_action_complete));
        }
    }
}
