/*
 * Binds one ad entry in the related-videos list of a video detail page. It reuses the row views of
 * its superclass and adds a creative button (creativeAdText) and a side label for download
 * progress (downloadProText). bindAdItem is the entry point: it stores the ad, collapses the row
 * if the ad must be hidden, binds title and images, then picks either the compact style
 * (bindAdAction) or the wider button layout (bindButtonLayout). For app ads the button text is set
 * later by DownloadStatusListener, which the download manager calls for each download state, keyed
 * by the button view's hash code. initViews must run before any binding, because it finds both
 * text views and attaches the click listener.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ad.event.TrackInfo;
import com.ss.android.ad.model.AdActionModel;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.feature.detail.model.TypedAd;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.model.ItemHolder;
import com.ss.android.article.base.feature.model.RelatedVideoCard;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.detail.R;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.image.loader.ImageViewLoader;

import org.json.JSONObject;

public final class RelatedVideoAdViewHolder extends RelatedVideoViewHolder {
    /**
     * Recomputed on every accepted bindAdItem; it picks the button style and also the text colors
     * that updateNightMode applies again.
     */
    boolean useButtonLayout;
    /**
     * Written only by the download callbacks: true while progress is reported, false on every
     * other state.
     */
    boolean isDownloading;
    TrackInfo trackInfo;
    DownloadEventConfig downloadEventConfig;
    FormAdDialog formAdDialog;
    FormAdDialog.FormAdListener formAdListener;
    /**
     * Stays null until bindAdItem accepts an item. The bind methods and click handlers check for
     * null, but pauseDownload, releaseDownload, buildAdLogJson and the text setters use it
     * directly, so they need a bound ad.
     */
    TypedAd typedAd;
    private View adContainer;
    private TextView downloadProText;
    TextView creativeAdText;
    /**
     * There is one listener per holder, created on first use, so binding the holder to another app
     * ad reuses the same callback object.
     */
    private DownloadStatusListener downloadCallback;

    public RelatedVideoAdViewHolder(Context context, NetworkMonitor networkMonitor,
                                    ImageViewLoader imageLoaderCallback,
                                    ImageViewLoader imageLoaderCallback1, int relatedArticleImageWidth,
                                    int relatedArticleMarginLeft, int layoutId,
                                    int largeVideoTimeId, FormAdDialog.FormAdListener formAdListener,
                                    VideoDetailRelatedView owner) {
        super(context, networkMonitor, imageLoaderCallback, imageLoaderCallback1, relatedArticleImageWidth,
                relatedArticleMarginLeft, layoutId, largeVideoTimeId, owner);
        this.formAdListener = formAdListener;
        // Keeps a 190:124 thumbnail ratio in integer math: a width of 190 gives 124, and a width
        // of 200 gives 24800 / 190 = 130 (truncated).
        this.thumbHeight = this.thumbWidth * 124 / 190;
    }

    @Override
    public final void bind(ItemHolder item, long adId, int logPbJson) {

    }

    /**
     * RelativeLayout keeps one anchor per rule, so each call replaces the previous LEFT_OF target.
     * Nothing happens if sourceView is missing or not inside a RelativeLayout.
     */
    private void alignSourceViewLeftOf(int ruleTargetId) {
        if (sourceView != null) {
            ViewGroup.LayoutParams layoutParams = sourceView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) layoutParams;
                p.addRule(RelativeLayout.LEFT_OF, ruleTargetId);
                sourceView.setLayoutParams(p);
            }
        }
    }

    @Override
    protected final void resetImageTags() {
    }

    /**
     * Shows a text-only button by clearing any icon, then puts progress in the side label. A null
     * or empty progress hides that label; a non-empty one, such as the formatted percentage from
     * onDownloadActive, shows it.
     */
    private void showAdText(@StringRes int resId, String progress, int rule) {
        creativeAdText.setVisibility(View.VISIBLE);
        creativeAdText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        creativeAdText.setText(resId);
        alignSourceViewLeftOf(rule);
        if (!StringUtils.isEmpty(progress)) {
            setDownloadTextVisible(true);
            downloadProText.setText(progress);
        } else {
            setDownloadTextVisible(false);
        }
    }

    /**
     * SRC_IN keeps only the drawable's shape and fills it with ssxinxian3. setCompoundDrawables
     * draws with the drawable's own bounds, so callers pass explicit bounds.
     */
    private void showAdIcon(Rect bounds, @DrawableRes int resId) {
        creativeAdText.setVisibility(View.VISIBLE);
        Drawable img = context.getResources().getDrawable(resId);
        img.setColorFilter(context.getResources().getColor(R.color.ssxinxian3), PorterDuff.Mode.SRC_IN);
        if (bounds != null) {
            img.setBounds(bounds);
        }
        creativeAdText.setCompoundDrawables(img, null, null, null);
    }

    private void setDownloadTextVisible(boolean visible) {
        UIUtils.setViewVisibility(downloadProText, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Compact-style text: the ad's own button text, when present, wins over the default resource.
     */
    private void setAdText(@StringRes int adTextResId) {
        alignSourceViewLeftOf(R.id.creative_ad_tv);
        setDownloadTextVisible(false);
        if (!TextUtils.isEmpty(typedAd.mButton_text)) {
            creativeAdText.setText(typedAd.mButton_text);
        } else {
            creativeAdText.setText(adTextResId);
        }
    }

    // 格式化广告展示
    private void setFormattedAdText(@StringRes int adTextResId) {
        // Button-layout text joins the ad's button text and the header title through
        // text_colon_text, or formats the default resource with the title alone. model must
        // already be set, which bindAdItem does before it gets here.
        alignSourceViewLeftOf(R.id.creative_ad_tv);
        setDownloadTextVisible(false);
        if (!TextUtils.isEmpty(typedAd.mButton_text)) {
            creativeAdText.setText(context.getResources()
                    .getString(R.string.text_colon_text, typedAd.mButton_text, model.title));
        } else {
            creativeAdText.setText(
                    context.getResources().getString(adTextResId, model.title));
        }
    }

    // ad feed
    final void bindAdAction() {
        // Compact style. Without both views from initViews nothing changes. A null ad, or an ad of
        // none of the three kinds, falls through to hide the button and the progress label.
        if (creativeAdText == null || downloadProText == null) {
            return;
        }
        if (typedAd != null) {
            if (typedAd.isActionType()) {
                creativeAdText.setVisibility(View.VISIBLE);
                creativeAdText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                setAdText(R.string.feed_actionad_call);
                return;
            }
            if (typedAd.isAppType()) {
                // App ads get their text only from the download callbacks. They are registered
                // under the button's hash code, the same key that pauseDownload and
                // releaseDownload use, so the key stays fixed for the life of this view.
                AdDownloadManager.getInstance()
                        .bind(ActivityUtils.findActivity(context), creativeAdText.hashCode(), getDownloadCallback(),
                                android.arch.a.a.c.b(typedAd));
                return;
            }
            if (typedAd.isFormType()) {
                creativeAdText.setVisibility(View.VISIBLE);
                creativeAdText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                setAdText(R.string.form_ad_action_text);
                return;
            }
        }
        creativeAdText.setVisibility(View.GONE);
        setDownloadTextVisible(false);
    }

    @Override
    public final void initViews(View view) {
        // The whole root view is kept as adContainer, so hiding it collapses the entire row.
        super.initViews(view);
        adContainer = view;

        creativeAdText = (TextView) view.findViewById(R.id.creative_ad_tv);
        downloadProText = (TextView) view.findViewById(R.id.app_download_pro_tv);
        // A single listener serves the holder; it reads the current ad on each tap, so rebinding
        // needs no new listener.
        creativeAdText.setOnClickListener(new AdButtonClickListener(this));
    }

    public final void bindCard(RelatedVideoCard card) {
        // Converts the card with the superclass's toItemHolder and binds it like any other item.
        bindAdItem(toItemHolder(card));
    }

    final void pauseDownload() {
        // Needs a bound ad. It pauses the download that is keyed by this button's hash code.
        AdDownloadManager.getInstance().pauseDownload(typedAd.mDownloadUrl, creativeAdText.hashCode());
    }

    final void releaseDownload() {
        // Removes the registration that bind made under the same URL and hash-code key.
        AdDownloadManager.getInstance().unbind(typedAd.mDownloadUrl, creativeAdText.hashCode());
    }

    public final void bindAdItem(ItemHolder item) {
        if (item == null) {
            return;
        }
        // Items with no ad, or with an ad id of zero or less, are ignored. The previous binding
        // and visibility then stay as they were.
        if (item.detail == null || item.detail.mId <= 0) {
            return;
        }
        typedAd = item.detail;
        trackInfo = android.arch.a.a.c.b((BaseAd) item.detail);

        // A hidden ad collapses the row and skips all further binding, yet typedAd and trackInfo
        // already point to the new ad.
        if (typedAd.checkHide(context, "detail_ad_list")) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        model = item.header;
        // Group flags of 0 or less get a fixed default.
        if (model.groupFlags <= 0) {
            model.groupFlags = 32865;
        }

        // These are the compact-style colors; bindButtonLayout later overrides the button color
        // for the wide style.
        if (creativeAdText != null) {
            creativeAdText.setTextColor(context.getResources().getColor(R.color.ssxinzi5));
        }
        if (downloadProText != null) {
            downloadProText.setTextColor(context.getResources().getColor(R.color.ssxinzi3));
        }

        bindTitle();
        bindImages();

        // Only uiType 1 ads with creative type app, action or form get the button layout. For
        // example, uiType 1 with creativeType "web" still uses the compact style.
        useButtonLayout = typedAd.uiType == 1
                && ("app".equals(typedAd.creativeType) || "action".equals(typedAd.creativeType)
                        || "form".equals(typedAd.creativeType));

        if (useButtonLayout) {
            bindButtonLayout();
        } else {
            bindAdAction();
        }

        // These run after the button is bound, so updateNightMode colors it using the
        // useButtonLayout value just set.
        applyFontSize();
        applyTitlePadding();
        updateNightMode();

        // title控件左边距
        titleLayout.setPadding(0, titleLayout.getPaddingTop(), 0, titleLayout.getPaddingBottom());
        // Every ad row loses the video-time icon and the comment count; adType 3 also hides both
        // duration labels.
        rightVideoTime.setDrawableLeft((Drawable) null, false);
        UIUtils.setViewVisibility(commentCountView, View.GONE);
        if (typedAd.adType == 3) {
            rightVideoTime.setDrawableLeft((Drawable) null, false);
            UIUtils.setViewVisibility(rightVideoTime, View.GONE);
            UIUtils.setViewVisibility(largeVideoTime, View.GONE);
        }
    }

    /**
     * Wide style: hides the source label, sets both texts to 14sp, and moves the button right of
     * the progress label instead of the parent's right edge (addRule with 0 removes a rule). These
     * layout changes happen before the null-ad check, so they remain even when the button is then
     * hidden.
     */
    final void bindButtonLayout() {
        if (creativeAdText == null || downloadProText == null) {
            return;
        }

        UIUtils.setViewVisibility(sourceView, View.GONE);
        creativeAdText.setTextSize(14.f);
        creativeAdText.setTextColor(context.getResources().getColor(R.color.ssxinzi6));
        downloadProText.setTextSize(14.f);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) creativeAdText.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.app_download_pro_tv);
        params.leftMargin = (int) UIUtils.dip2Px(context, 5.f);
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) downloadProText.getLayoutParams();
        params1.addRule(RelativeLayout.LEFT_OF, 0);
        params1.leftMargin = (int) UIUtils.dip2Px(context, 5.f);
        params1.rightMargin = (int) UIUtils.dip2Px(context, 4.f);
        // The icon box defaults to 13x13 dp; the generic-ad branch widens it to 15x13 dp.
        final Rect bounds = new Rect(0, 0, (int) UIUtils.dip2Px(context, 13.f), (int) UIUtils.dip2Px(context, 13.f));
        if (typedAd == null) {
            creativeAdText.setVisibility(View.GONE);
            setDownloadTextVisible(false);
            return;
        }
        if (typedAd.isActionType()) {
            showAdIcon(bounds, R.drawable.cellphone_ad_feed);
            setFormattedAdText(R.string.new_related_actionad_call);
        } else if (typedAd.isAppType()) {
            DownloadStatusListener callback = getDownloadCallback();
            // Stored on the shared listener so onIdle can later draw the download icon at this
            // size.
            callback.bounds = bounds;
            int hashCode = creativeAdText.hashCode();
            AdDownloadManager.getInstance().bind(ActivityUtils.findActivity(context), hashCode, callback,
                    android.arch.a.a.c.b(typedAd));
        } else if (typedAd.isFormType()) {
            creativeAdText.setVisibility(View.VISIBLE);
            creativeAdText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            setFormattedAdText(R.string.new_form_ad_action_text);
        } else {
            bounds.set(0, 0, (int) UIUtils.dip2Px(context, 15.f), (int) UIUtils.dip2Px(context, 13.f));
            showAdIcon(bounds, R.drawable.view_detail_ad_feed);
            setFormattedAdText(R.string.ad_action_text);
        }
    }

    @Override
    protected final void onItemClick(View v) {
        if (typedAd == null) {
            return;
        }
        // The adType 4 check comes before isAppType, so an app ad of type 4 logs and defers to the
        // superclass instead of starting a download from a row tap.
        if (typedAd.adType == 4) {
            if (typedAd.isAppType()) {
                android.arch.a.a.c.a(trackInfo, "detail_ad_list",
                        0L, null);
            } else {
                android.arch.a.a.c.b(trackInfo, "detail_ad_list",
                        0L, null);
            }
            super.onItemClick(v);
        } else if (typedAd.isAppType()) {
            if (downloadEventConfig == null) {
                downloadEventConfig = android.arch.a.a.c
                        .h("detail_ad",
                                "detail_download_ad");
            }
            // The row tap passes action code 1, while the button tap passes 2.
            AdDownloadManager.getInstance().action(typedAd.mDownloadUrl,
                    1, downloadEventConfig,
                    android.arch.a.a.c.a(typedAd));
        } else {
            android.arch.a.a.c.b(trackInfo, "detail_ad_list", 0L, null);
            AdActionModel.AdClickOptions.AdClickOptionsBuilder optionsBuilder =
                    new AdActionModel.AdClickOptions.AdClickOptionsBuilder();
            optionsBuilder.context = context;
            optionsBuilder.tag = "detail_ad";
            optionsBuilder.adId = typedAd.mId;
            optionsBuilder.logExtra = typedAd.mLogExtra;
            optionsBuilder.source = typedAd.mSource;
            optionsBuilder.interceptFlag = typedAd.mInterceptFlag;
            optionsBuilder.disableDownloadDialog = typedAd.mDisableDownloadDialog;
            AdActionModel.AdClickOptions tmpOptions = optionsBuilder.build();
            // Opens the ad through its open URL or web URL, with click options built from the ad's
            // own fields.
            AdActionModel.openAd(context, typedAd.mOpenUrl, typedAd.mWebUrl, typedAd.mWebTitle, 0, tmpOptions);
        }
    }

    final JSONObject buildAdLogJson() {
        JSONObject json = new JSONObject();
        try {
            // is_ad_event is stored as the string "1"; log_extra is added only when it is
            // non-empty.
            json.put("is_ad_event", "1");
            if (!TextUtils.isEmpty(typedAd.mLogExtra)) {
                json.put("log_extra", typedAd.mLogExtra);
            }
        } catch (Exception e) {
            // do nothing
        }
        return json;
    }

    @Override
    public final void updateNightMode() {
        super.updateNightMode();
        if (creativeAdText != null) {
            // The color matches the current style: ssxinzi6 for the button layout and ssxinzi5 for
            // compact.
            int textColor = useButtonLayout ? R.color.ssxinzi6 : R.color.ssxinzi5;
            creativeAdText.setTextColor(context.getResources().getColor(textColor));
        }
        if (downloadProText != null) {
            downloadProText.setTextColor(context.getResources().getColor(R.color.ssxinzi3));
        }
        // The tag label is restyled only in the button layout; in compact style it keeps the
        // superclass colors.
        if (useButtonLayout && tagView != null) {
            tagView.setTextColor(context.getResources().getColor(R.color.ssxinzi6));
            tagView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.related_album_label_new_bg));
        }
    }

    private DownloadStatusListener getDownloadCallback() {
        if (downloadCallback == null) {
            downloadCallback = new DownloadStatusListener();
        }
        return downloadCallback;
    }

    /**
     * Turns each download state into button and label text, keeping isDownloading in step. Only
     * bounds is set from outside, by bindButtonLayout, and it stays null until that runs.
     */
    final class DownloadStatusListener implements DownloadStatusCallback {
        private RelatedVideoAdViewHolder owner = RelatedVideoAdViewHolder.this;
        Rect bounds;

        DownloadStatusListener() {
        }

        @Override
        public final void onIdle() {
            owner.isDownloading = false;
            // In the button layout it shows the tinted download icon with either the button text
            // plus title or a download line naming the app. Compact style shows the untinted icon
            // and the short text.
            if (owner.useButtonLayout) {
                owner.showAdIcon(bounds, R.drawable.download_ad_details);
                owner.alignSourceViewLeftOf(R.id.creative_ad_tv);
                owner.setDownloadTextVisible(false);
                if (!TextUtils.isEmpty(owner.typedAd.mButton_text)) {
                    owner.creativeAdText.setText(owner.context.getResources()
                            .getString(R.string.text_colon_text, owner.typedAd.mButton_text,
                                    owner.model.title));
                } else {
                    owner.creativeAdText.setText(owner.context.getResources()
                            .getString(R.string.new_related_appad_download,
                                    owner.typedAd.mAppName));
                }
                owner.creativeAdText.setVisibility(View.VISIBLE);
            } else {
                owner.creativeAdText.setVisibility(View.VISIBLE);
                owner.creativeAdText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.download_ad_details, 0, 0, 0);
                owner.setAdText(R.string.feed_appad_download);
            }
        }

        @Override
        public final void onInstalled(DownloadModel downloadModel) {
            owner.isDownloading = false;
            // Only the button layout fills the progress label with a completion string; compact
            // style passes null, so the label hides.
            int resId = owner.useButtonLayout ? R.string.new_related_progress_complete : 0;
            owner.showAdText(R.string.feed_appad_open,
                    resId == 0 ? null : owner.context.getResources().getString(resId), R.id.creative_ad_tv);
        }

        @Override
        public final void onDownloadStart(@NonNull DownloadInfo downloadInfo) {

        }

        @Override
        public final void onDownloadActive(DownloadModel downloadModel, int progress) {
            // The active state is the only one that sets isDownloading to true. The source label
            // aligns left of the progress label, which shows the percentage.
            owner.isDownloading = true;
            owner.showAdText(R.string.feed_appad_pause,
                    owner.context.getResources().getString(R.string.new_related_appad_progress, progress),
                    R.id.app_download_pro_tv);
        }

        @Override
        public final void onDownloadPaused(DownloadModel downloadModel, int progress) {
            // Paused keeps the last percentage in the side label while the button shows the resume
            // text.
            owner.isDownloading = false;
            owner.showAdText(R.string.feed_appad_resume,
                    owner.context.getResources().getString(R.string.new_related_appad_progress, progress),
                    R.id.app_download_pro_tv);
        }

        @Override
        public final void onDownloadFailed(DownloadModel downloadModel) {
            owner.isDownloading = false;
            // resId is fixed at 0, so the progress label is always hidden after a failure.
            int resId = 0;
            owner.showAdText(R.string.feed_appad_restart,
                    resId == 0 ? null : owner.context.getResources().getString(resId), R.id.creative_ad_tv);
        }

        @Override
        public final void onDownloadFinished(DownloadModel downloadModel) {
            owner.isDownloading = false;
            // Like onInstalled, a completion string appears only in the button layout.
            int resId =
                    owner.useButtonLayout ? R.string.new_related_progress_complete : 0;
            owner.showAdText(R.string.feed_appad_action_complete,
                    resId == 0 ? null : owner.context.getResources().getString(resId), R.id.creative_ad_tv);
        }
    }
}
