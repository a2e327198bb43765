/*
 * Renders a feed cell for an app-download ad and keeps its action button in step with that app's
 * download. refreshCellState copies the ad from cellRef into downloadAd, builds the layout for
 * display types 1 to 4, and fills the info row. It then registers a DownloadStatusListener with
 * AdDownloadManager, keyed by the root view's hash. The listener's callbacks rewrite the button
 * label, colours, progress bar, name text and either downloadLayout or appAdDetailText for each
 * download state. Card clicks pass the ad's URL to AdDownloadManager.action; setImpressionActive
 * rebinds or drops the listeners, and refresh drops them. Most methods read downloadAd, so they
 * follow whichever ad the last refreshCellState assigned.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.ActionManager;
import com.ss.android.action.impression.ImpressionAwareItem;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feed.activity.NewInfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.feed.R;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Feed cell for a download ad. Display types 3 and 4 (see isDisplayType3Or4) show all
 * download state in the action button and hide the download panel and detail text. The other types
 * show progress in downloadLayout or appAdDetailText.
 */
public final class FeedDownloadAdCell extends FeedCardBase implements ImpressionAwareItem {

    /**
     * Reassigned from cellRef on every refreshCellState and null when the cell has no ad. The
     * download callbacks read whatever value it holds when they fire.
     */
    public FeedAd downloadAd;

    /**
     * Copied from cellRef.isNewInfoLayout() on each refreshCellState. It picks the newInfoLayout
     * or the classic info path, and in onBindInfoLayout it picks the app name over the ad source.
     */
    private boolean useNewInfoLayout;

    /**
     * Created lazily by getDownloadListener and never replaced, so every bind of this cell
     * registers the same object.
     */
    private DownloadStatusCallback downloadListener;
    /**
     * Built on the first startDownload and never reset, so later clicks reuse it even after
     * another ad is bound.
     */
    private DownloadEventConfig downloadEventConfig;

    /**
     * Both click listeners are built once with this cell and kept across binds.
     * sourceClickListener goes on newInfoLayout's source and actionClickListener on
     * actionButtonLayout.
     */
    private View.OnClickListener sourceClickListener = new FeedAdOpenAppClickListener(this);
    private View.OnClickListener actionClickListener = new FeedCellActionClickListener(this);

    /**
     * Passes every argument to FeedCardBase unchanged. downloadAd stays null until the first
     * refreshCellState.
     */
    public FeedDownloadAdCell(Context context, NetworkMonitor networkMonitor, FeedListContext listContext, ActionManager behavior, int type, RelativeTimeFormatter relativeTimeFormatter, int orientation, int listType, int feedFontType, int feedFontScaleType, int imageLoadSetting, AtomicBoolean needLightTheme) {
        super(context, networkMonitor, listContext, behavior, type, relativeTimeFormatter, orientation, listType, feedFontType, feedFontScaleType, imageLoadSetting, needLightTheme);
    }

    /**
     * Creates the download callback once and caches it. Every bind, from refreshCellState and from
     * setImpressionActive, passes this same instance with the same rootLayout key.
     */
    private DownloadStatusCallback getDownloadListener() {
        if (this.downloadListener == null) {
            this.downloadListener = new DownloadStatusListener();
        }
        return this.downloadListener;
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Runs after super.refresh so this bottom margin replaces the base one. With cell spacing
        // change on, it is 6dp under max spacing and 7dp otherwise; with it off, it is the
        // resource dimension.
        if (infoLayout != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
            if (appConfig.getAppSettings().isFeedCellSpacingChange()) {
                if (appConfig.getAppSettings().isMaxCellSpacingChange()) {
                    params.bottomMargin = (int) UIUtils.dipToPx(context, 6);
                }
                else {
                    params.bottomMargin = (int) UIUtils.dipToPx(context, 7);
                }
            }
            else {
                params.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_margin_bottom);
            }
        }
        // Hidden here and made visible again near the end of refreshCellState, which skips that
        // step when the new cellRef has no ad.
        UIUtils.setViewVisibility(appAdInfoLayout, View.GONE);
        // Drops the listeners of the ad this cell last held (the download itself goes on), by its URL,
        // which is still set because downloadAd is replaced only in refreshCellState.
        if (downloadAd != null) {
            AdDownloadManager.getInstance().cancelDownload(downloadAd.mDownloadUrl);
        }
    }

    @SuppressWarnings("Duplicates")
    final void startDownload(final int quickAppFlag) {
        // The field is read once so the null check, the timestamp and the action all use the same
        // ad.
        final FeedAd downloadAd = this.downloadAd;
        if (downloadAd != null) {
            // The click time is stored on the ad before the manager is asked to act.
            downloadAd.mClickTimeStamp = System.currentTimeMillis();
            if (this.downloadEventConfig == null) {
                this.downloadEventConfig = android.arch.a.a.c.h("embeded_ad", "feed_download_ad");
            }
            // The download URL selects the task and quickAppFlag is forwarded untouched. The last
            // argument is built from this ad.
            AdDownloadManager.getInstance().action(downloadAd.mDownloadUrl, quickAppFlag, this.downloadEventConfig, android.arch.a.a.c.a(downloadAd));
        }
    }

    @Override
    public final void onCardClick(View view) {
        // A tap on the card takes the same path as a button press, with flag 1.
        startDownload(1);
    }

    @Override
    protected final void onBindInfoLayout(InfoLayout.InfoModel infoModel) {
        final FeedAd downloadAd = this.downloadAd;
        // Without an ad, or when cellRef hides the source, infoModel gets no source flag or tag.
        if (downloadAd != null && cellRef.showSource()) {
            String name;
            if (useNewInfoLayout) {
                name = downloadAd.mAppName;// 取出来的是APP的名字
            }
            else {
                name = downloadAd.mSource;// 取出来的是广告来源的名字
            }
            // An empty source falls back to the app name. Example: source "" and app name "  "
            // give "  ", which fails the trimmed check below and returns with no flags set.
            if (TextUtils.isEmpty(name)) {
                name = downloadAd.mAppName;
            }
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
                return;
            }
            // The head icon flag needs both a creative layout (type 3 or 4, or the new info
            // layout) and cellRef allowing the PGC head.
            if (isDisplayType3Or4() || useNewInfoLayout) {
                if (cellRef.showSourcePgcHead()) {
                    // source head icon
                    infoModel.flags |= 0x80;
                }
            }

            // isBlankTextOfType decides from the display type and subtitle whether 0x100 is added.
            // Flag 1 and the tag are set on every path that gets this far.
            if (isBlankTextOfType(downloadAd.mDisplayType, downloadAd.mSubTitle)) {
                // subtitle flag
                infoModel.flags |= 0x100;
            }
            // source text
            infoModel.flags |= 1;

            infoModel.tag = name;
        }
    }

    @Override
    public final void setImpressionActive(boolean isFromListView) {
        FeedAd downloadAd = this.downloadAd;
        // Without an ad there is no URL to unbind and no model to bind, so neither branch runs.
        if (downloadAd == null) {
            return;
        }
        if (isFromListView) {
            // True rebinds the shared callback under the rootLayout key. False drops the URL's
            // listeners; cancelDownload only unbinds them, and the download itself goes on.
            AdDownloadManager.getInstance().bind(ActivityUtils.findActivity(this.context), this.rootLayout.hashCode(), getDownloadListener(), downloadAd.createDownloadModel());
        }
        else {
            AdDownloadManager.getInstance().cancelDownload(downloadAd.mDownloadUrl);
        }
    }

    @Override
    protected final void bindAdInfoTheme(boolean showOrNot) {
        // super runs first so the colours and sizes below override the base theme. Types 3 and 4
        // get a 17sp name and hide the detail text and downloadLayout; other types get a 15sp name
        // with a visible 12sp detail line.
        super.bindAdInfoTheme(showOrNot);
        if (appAdInfoLayout != null) {
            int color = ContextCompat.getColor(context, R.color.ssxinzi3);
            appAdNameText.setTextColor(color);
            if (isDisplayType3Or4()) {
                appAdNameText.setTextSize(17);
                appAdDetailText.setVisibility(View.GONE);
                if (downloadLayout != null) {
                    downloadLayout.setVisibility(View.GONE);
                }
            }
            else {
                appAdNameText.setTextSize(15);
                appAdDetailText.setTextSize(12);
                appAdDetailText.setVisibility(View.VISIBLE);
            }
            int color2 = ContextCompat.getColor(context, R.color.ssxinzi9);
            appAdDetailText.setTextColor(color2);
            // refreshDownloadTheme runs only when showOrNot is true; for types 3 and 4 it just
            // hides downloadLayout again.
            if (showOrNot) {
                this.refreshDownloadTheme();
            }
        }
    }

    final void setButtonColor(int resId) {
        // Types 3 and 4 ignore resId and use one colour state list at 17sp. The begin, open and
        // ssxinzi8 colours passed by the callbacks therefore change only the other types' text.
        if (isDisplayType3Or4()) {
            actionText.setTextColor(resources.getColorStateList(R.color.ad_action_btn_open_creativity_bg));
            actionText.setTextSize(17);
        }
        else {
            actionText.setTextColor(resources.getColor(resId));
            actionText.setTextSize(12);
        }
    }

    @Override
    public final void refreshActionAdTheme() {
        // Resets the button to its look before any download. The progress bar goes INVISIBLE here,
        // keeping its space, while the download callbacks use GONE.
        if (actionButtonLayout != null) {
            if (isDisplayType3Or4()) {
                UIUtils.setBackgroundId(actionButtonLayout, R.color.transparent);
            }
            else {
                UIUtils.setBackgroundId(actionButtonLayout, R.drawable.ad_action_btn_begin_bg);
            }
            setButtonColor(R.color.ad_action_btn_begin_text_color);
            actionProgress.setVisibility(View.INVISIBLE);
            if (creativeActionIcon != null) {
                creativeActionIcon.setImageResource(R.drawable.ad_download_icon_bg);
            }
        }
    }

    @Override
    protected final void sizeRightImage() {
        // Only a valid middle image resizes the frame. Types 3 and 4 take the fixed item image
        // size; others keep adImageWidth and scale the height by the image aspect, multiplying
        // before dividing so integer math keeps precision. Example: width 300 and a 600x400 image
        // give 300*400/600 = 200, whereas 400/600 first would give 0.
        if (rightAdImageLayout != null && cellRef != null && cellRef.mMiddleImage != null && cellRef.mMiddleImage.isValid()) {
            int size;
            if (isDisplayType3Or4()) {
                ViewGroup.LayoutParams lp = rightAdImageLayout.getLayoutParams();
                lp.width = FeedDimens.itemImageWidth;
                lp.height = FeedDimens.itemImageHeight;
            }
            else {
                size = FeedDimens.adImageWidth;
                ViewGroup.LayoutParams lp = rightAdImageLayout.getLayoutParams();
                lp.width = size;
                lp.height = (size * cellRef.mMiddleImage.mHeight) / cellRef.mMiddleImage.mWidth;
            }
        }

    }

    @Override
    protected final void bindClickListeners() {
        super.bindClickListeners();
        // Adds the action button click on top of the base listeners, so a button press reaches
        // actionClickListener.
        setClickListener(actionButtonLayout, actionClickListener);
    }

    @Override
    protected final int getDisplayType() {
        // Returns 0 without an ad, which sends the switches on getDisplayType in refreshCellState
        // to their default branch.
        return downloadAd != null ? downloadAd.mDisplayType : 0;
    }

    @Override
    protected final String getLabel() {
        return cellRef == null ? null : cellRef.label;
    }

    @Override
    protected final int getCellType() {
        // Returns the fixed value 10 for every instance.
        return 10;
    }

    /**
     * Shows the ad's subtitle, or the app name when the subtitle is blank.
     */
    final void showSubtitleOrAppName() {
        // Returns quietly if the cell, its ad or the name view is missing, so callbacks may call
        // it at any time.
        if (cellRef == null || downloadAd == null || appAdNameText == null) {
            return;
        }
        String subTitle = downloadAd.mSubTitle;
        // A whitespace-only subtitle counts as blank: "  " shows mAppName instead.
        if (!StringUtils.isEmpty(subTitle) && !StringUtils.isEmpty(subTitle.trim())) {
            appAdNameText.setText(subTitle);
        }
        else {
            appAdNameText.setText(downloadAd.mAppName);
        }
    }

    @Override
    protected final void refreshDownloadTheme() {
        // Types 3 and 4 skip the base download theme and keep downloadLayout hidden, since their
        // state shows only in the button.
        if (!isDisplayType3Or4()) {
            super.refreshDownloadTheme();
        }
        else {
            UIUtils.setViewVisibility(downloadLayout, View.GONE);
        }
    }

    @Override
    protected final void bindLargeImage() {
        if (largeImage != null && cellRef != null && cellRef.mLargeImage != null && cellRef.mLargeImage.isValid()) {
            // layoutType is used here as the target width, and the height follows the image
            // aspect, multiplied first for integer precision. Example: 720 with a 1280x720 image
            // gives 720*720/1280 = 405.
            int height = (layoutType * cellRef.mLargeImage.mHeight) / cellRef.mLargeImage.mWidth;
            this.setViewHeight(largeImage, height);
        }
    }

    protected final boolean isDisplayType3Or4() {
        // False without an ad. Because it reads the field, its answer changes as soon as
        // refreshCellState assigns a new ad.
        return downloadAd != null && (downloadAd.mDisplayType == 3 || downloadAd.mDisplayType == 4);
    }

    @Override
    protected final void refreshCellState() {
        // With no cellRef the previous ad and its views stay as they were.
        if (cellRef == null) {
            return;
        }
        // Assigned first so every later step in this bind, including getDisplayType and
        // isDisplayType3Or4, sees this cell's ad and not the previous one. A null ad returns
        // before super.refreshCellState, so nothing is rebound.
        this.downloadAd = cellRef.mFeedAd;
        FeedAd downloadAd = this.downloadAd;
        if (downloadAd == null) {
            return;
        }
        // The base binding runs only after downloadAd holds this cell's ad, so any override it
        // reaches reads the new display type.
        super.refreshCellState();
        useNewInfoLayout = cellRef.isNewInfoLayout();

        // Type 1 builds the right-image layout, type 2 the large image, type 3 the multi-image and
        // type 4 the right-image creative layout. Other values build no type-specific layout.
        switch (downloadAd.mDisplayType) {
            case 1:
                initRightImageAdLayout();
                // Types 1 and 4 pin rightAdInfo to the top under the new info layout and centre it
                // vertically otherwise.
                if (rightAdInfo != null) {
                    if (useNewInfoLayout) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightAdInfo.getLayoutParams();
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        rightAdInfo.setLayoutParams(lp);
                    }
                    else {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightAdInfo.getLayoutParams();
                        lp.addRule(RelativeLayout.CENTER_VERTICAL);
                        rightAdInfo.setLayoutParams(lp);
                    }
                }
                break;
            case 2:
                initLargeImageAdLayout();
                break;
            case 3:
                initMultiImageAdLayout();
                break;
            case 4:
                initRightImageAdCreativeLayout();
                if (rightAdInfo != null) {
                    if (useNewInfoLayout) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightAdInfo.getLayoutParams();
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        rightAdInfo.setLayoutParams(lp);
                    }
                    else {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightAdInfo.getLayoutParams();
                        lp.addRule(RelativeLayout.CENTER_VERTICAL);
                        rightAdInfo.setLayoutParams(lp);
                    }
                }
                break;
        }

        // Registers the shared callback under rootLayout's hash, the same key setImpressionActive
        // uses, with a model built from this ad.
        AdDownloadManager.getInstance().bind(ActivityUtils.findActivity(this.context), this.rootLayout.hashCode(), getDownloadListener(), downloadAd.createDownloadModel());
        showLayoutsForDisplayType();
        // The new info layout hides the classic and creativity rows. The switch below shows
        // infoLayout again for types 1 and 2.
        if (useNewInfoLayout) {
            UIUtils.setViewVisibility(this.creativityInfoLayout, View.GONE);
            UIUtils.setViewVisibility(this.infoLayout, View.GONE);
            UIUtils.setViewVisibility(this.newInfoLayout, View.VISIBLE);
        }
        else {
            UIUtils.setViewVisibility(this.newInfoLayout, View.GONE);
        }
        // These base setups take the display type explicitly, so they match the layout chosen
        // above.
        super.initAppAdInfo(downloadAd.mDisplayType);
        super.initActionButton(downloadAd.mDisplayType);
        super.applyCellStyle(downloadAd.mDisplayType);

        // The divider is shown only for the creative types 3 and 4; the same rule is applied again
        // near the end of this method.
        if (actionDivider != null) {
            if (isDisplayType3Or4()) {
                actionDivider.setVisibility(View.VISIBLE);
            }
            else {
                actionDivider.setVisibility(View.GONE);
            }
        }

        super.bindImages(cellRef);
        super.bindText(cellRef.mAdTitle, downloadAd.mDisplayType);

        if (useNewInfoLayout) {
            InfoLayout infoLayout;
            final LinearLayout.LayoutParams infoLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Under the new info layout only types 1 and 2 keep the classic row, with side margins
            // from resources, top 0 and a bottom of 6dp, 7dp or the resource. Other types leave it
            // hidden.
            switch (getDisplayType()) {
                case 1:
                case 2:
                    infoLayout = this.infoLayout;
                    if (appConfig.getAppSettings().isFeedCellSpacingChange()) {
                        if (appConfig.getAppSettings().isMaxCellSpacingChange()) {
                            infoLayoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), 0, context.getResources().getDimensionPixelOffset(R.dimen.list_item_horizontal_outside_padding), (int) UIUtils.dipToPx(context, 6));
                        }
                        else {
                            infoLayoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), 0, context.getResources().getDimensionPixelOffset(R.dimen.list_item_horizontal_outside_padding), (int) UIUtils.dipToPx(context, 7));
                        }
                    }
                    else {
                        infoLayoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), 0, context.getResources().getDimensionPixelOffset(R.dimen.list_item_horizontal_outside_padding), context.getResources().getDimensionPixelOffset(R.dimen.feed_info_layout_margin_bottom));
                    }
                    infoLayout.setLayoutParams(infoLayoutParams);
                    break;
                default:
                    infoLayout = null;
                    break;
            }

            if (infoLayout != null) {
                infoLayout.setVisibility(View.VISIBLE);
            }
            // The stub is looked up only while unknown, and inflated only while newInfoLayout is
            // null. After the first bind the inflated view is reused.
            if (newInfoLayoutStub == null) {
                newInfoLayoutStub = (ViewStub) rootLayout.findViewById(R.id.new_info_layout_stub);
            }

            if (newInfoLayout == null) {
                newInfoLayoutStub.inflate();
                newInfoLayout = (NewInfoLayout) rootLayout.findViewById(R.id.new_info_layout_group);
            }

            newInfoLayout.setVisibility(View.VISIBLE);
            // The model is filled in order: label, source from onBindInfoLayout, time, top flag.
            // It is then bound together with the dislike and source listeners.
            InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();
            fillLabel(infoModel);
            onBindInfoLayout(infoModel);
            fillTime(infoModel);
            fillTopFlag(infoModel);
            newInfoLayout.setDislikeOnClickListener(dislikeClickListener);
            newInfoLayout.setSourceOnClickListener(sourceClickListener);
            newInfoLayout.bindInfo(infoModel);
        }
        else {
            InfoLayout infoLayout;
            final LinearLayout.LayoutParams infoLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The classic row keeps its side margins and varies the top gap: 4dp or 5dp under
            // spacing change, or the small title gap. Its bottom is 6dp, 7dp or the resource
            // dimension.
            switch (getDisplayType()) {
                case 1:
                case 2:
                    infoLayout = this.infoLayout;
                    if (appConfig.getAppSettings().isFeedCellSpacingChange()) {
                        if (appConfig.getAppSettings().isMaxCellSpacingChange()) {
                            infoLayoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), (int) UIUtils.dipToPx(context, 4), context.getResources().getDimensionPixelOffset(R.dimen.list_item_horizontal_outside_padding), (int) UIUtils.dipToPx(context, 6));
                        }
                        else {
                            infoLayoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), (int) UIUtils.dipToPx(context, 5), context.getResources().getDimensionPixelOffset(R.dimen.list_item_horizontal_outside_padding), (int) UIUtils.dipToPx(context, 7));
                        }
                    }
                    else {
                        infoLayoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), context.getResources().getDimensionPixelOffset(R.dimen.feed_info_layout_title_gap_small), context.getResources().getDimensionPixelOffset(R.dimen.list_item_horizontal_outside_padding), context.getResources().getDimensionPixelOffset(R.dimen.feed_info_layout_margin_bottom));
                    }
                    infoLayout.setLayoutParams(infoLayoutParams);
                    break;
                // Type 3 uses the title gap on top and a fixed 2 pixel bottom margin, since
                // setMargins takes pixels.
                case 3:
                    infoLayout = this.infoLayout;
                    infoLayoutParams.setMargins(context.getResources().getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin), context.getResources().getDimensionPixelOffset(R.dimen.feed_info_layout_title_gap_small), context.getResources().getDimensionPixelOffset(R.dimen.list_item_horizontal_outside_padding), 2);
                    infoLayout.setLayoutParams(infoLayoutParams);
                    break;
                // Type 4 moves the info into creativityInfoLayout, with a 10dp left margin when
                // single image gravity change is on and a right margin otherwise.
                case 4:
                    infoLayout = this.creativityInfoLayout;
                    if (appConfig.getAppSettings().isSingleImageGravityChange()) {
                        infoLayoutParams.setMargins((int) UIUtils.dipToPx(context, 10), context.getResources().getDimensionPixelOffset(R.dimen.right_info_view_group_margin_top), 0, 0);
                    }
                    else {
                        infoLayoutParams.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.right_info_view_group_margin_top), context.getResources().getDimensionPixelOffset(R.dimen.right_info_view_group_margin_right), 0);
                    }
                    infoLayout.setLayoutParams(infoLayoutParams);
                    break;
                // Any other type, including 0 from a missing ad, keeps infoLayout with its current
                // params.
                default:
                    infoLayout = this.infoLayout;
                    break;
            }

            // fillInfo builds the whole model here, unlike the new layout path, which fills it
            // step by step.
            if (infoLayout != null) {
                infoLayout.setVisibility(View.VISIBLE);

                InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();
                fillInfo(infoModel);
                infoLayout.setDislikeOnClickListener(dislikeClickListener);
                infoLayout.bind(infoModel);
            }
        }

        // Listeners and the name text are set after the info row so the button and name reflect
        // this ad.
        this.bindClickListeners();
        this.showSubtitleOrAppName();
        UIUtils.setViewVisibility(actionIcon, View.GONE);
        applyRightMargin(appAdInfoLayout, downloadAd.mDisplayType);
        UIUtils.setViewVisibility((View) null, View.GONE);
        UIUtils.setViewVisibility(actionAdTextView, View.GONE);
        // Restores the app info row hidden by refresh, along with the name and button.
        UIUtils.setViewVisibility(appAdInfoLayout, View.VISIBLE);
        UIUtils.setViewVisibility(appAdNameText, View.VISIBLE);
        UIUtils.setViewVisibility(actionButtonLayout, View.VISIBLE);
        // actionIcon is hidden on both branches; only the creative types show creativeActionIcon
        // and the divider.
        if (isDisplayType3Or4()) {
            UIUtils.setViewVisibility(actionDivider, View.VISIBLE);
            UIUtils.setViewVisibility(actionIcon, View.GONE);
            UIUtils.setViewVisibility(creativeActionIcon, View.VISIBLE);
        }
        else {
            UIUtils.setViewVisibility(actionDivider, View.GONE);
            UIUtils.setViewVisibility(actionIcon, View.GONE);
            UIUtils.setViewVisibility(creativeActionIcon, View.GONE);
        }
        // Types 3 and 4 end the bind with downloadLayout hidden, matching bindAdInfoTheme and
        // refreshDownloadTheme.
        if (isDisplayType3Or4()) {
            UIUtils.setViewVisibility(downloadLayout, View.GONE);
        }
    }

    /**
     * Updates the action button and download views as the download state changes.
     */
    final class DownloadStatusListener implements DownloadStatusCallback {

        /**
         * Only getDownloadListener builds it, and the callbacks reach the cell's views through the
         * outer instance.
         */
        private DownloadStatusListener() {
        }

        @Override
        public final void onIdle() {
            // Visibilities are set by type first, so the label checks below see downloadLayout
            // visible for types other than 3 and 4.
            actionProgress.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            FeedDownloadAdCell.this.downloadLayout.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            appAdDetailText.setVisibility(View.GONE);
            String idleText = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_download);
            // Progress goes back to 0 so a later start does not show a stale bar.
            FeedDownloadAdCell.this.actionProgress.setProgress(0);

            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.actionText.setText(idleText);
                UIUtils.setViewVisibility(FeedDownloadAdCell.this.downloadLayout, View.GONE);
                UIUtils.setViewVisibility(appAdDetailText, View.GONE);
            }

            // For types other than 3 and 4 downloadLayout was just shown, so this branch gives
            // them the idle label; types 3 and 4 got it in the block above.
            if (FeedDownloadAdCell.this.downloadLayout.getVisibility() == View.VISIBLE) {
                FeedDownloadAdCell.this.actionText.setText(idleText);
            } else if (appAdDetailText.getVisibility() == View.VISIBLE) {
                FeedDownloadAdCell.this.actionText.setText(idleText);
            }
            if (isDisplayType3Or4()) {
                UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.color.transparent);
            } else {
                FeedDownloadAdCell.this.actionButtonLayout.setBackgroundResource(R.drawable.ad_action_btn_begin_bg);
            }
            setButtonColor(R.color.ad_action_btn_begin_text_color);
            // These final lines hide downloadLayout, the progress bar and the detail text for
            // every type. An idle cell therefore shows only the labelled button.
            FeedDownloadAdCell.this.downloadLayout.setVisibility(View.GONE);
            FeedDownloadAdCell.this.actionProgress.setVisibility(View.GONE);
            appAdDetailText.setVisibility(View.GONE);
        }

        /**
         * Leaves the views unchanged; progress is drawn only through onDownloadActive.
         */
        @Override
        public final void onDownloadStart(@NonNull DownloadInfo downloadInfo) {

        }

        @Override
        public final void onDownloadFailed(DownloadModel model) {
            // A failure shows the detail line for types other than 3 and 4 and hides the progress
            // views for every type.
            appAdDetailText.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            FeedDownloadAdCell.this.downloadLayout.setVisibility(View.GONE);
            FeedDownloadAdCell.this.actionProgress.setVisibility(View.GONE);

            // The failure text uses the total size from the model; the current bytes are not
            // shown.
            String totalS = StringUtils.bytesToHuman(model.totalBytes);
            String status = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_fail);
            String action = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_restart);
            // Other types get the running background, not the begin one used by idle.
            if (isDisplayType3Or4()) {
                UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.color.transparent);
            } else {
                UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.drawable.ad_action_btn_running_bg);
            }
            // For types 3 and 4, a non-empty app name overrides the subtitle that
            // showSubtitleOrAppName just set.
            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.showSubtitleOrAppName();
                if (downloadAd != null && appAdNameText != null) {
                    String name = downloadAd.mAppName;
                    if (!StringUtils.isEmpty(name)) {
                        appAdNameText.setText(name);
                    }
                }
            }
            // The button colour goes back to the begin colour with the restart label.
            setButtonColor(R.color.ad_action_btn_begin_text_color);

            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.actionText.setText(action);
                UIUtils.setViewVisibility(FeedDownloadAdCell.this.downloadLayout, View.GONE);
                UIUtils.setViewVisibility(appAdDetailText, View.GONE);
            }
            // Only types other than 3 and 4 reach this with the detail visible. They get the total
            // size, two spaces and the fail text, plus the restart label on the button.
            if (FeedDownloadAdCell.this.appAdDetailText.getVisibility() == View.VISIBLE) {
                if (!StringUtils.isEmpty(totalS) && !StringUtils.isEmpty(status)) {
                    FeedDownloadAdCell.this.appAdDetailText.setText(totalS + "  " + status);
                }
                if (!StringUtils.isEmpty(action)) {
                    FeedDownloadAdCell.this.actionText.setText(action);
                }
            }
        }

        @Override
        public final void onDownloadActive(DownloadModel model, int percent) {
            // Types 3 and 4 hide the bar and downloadLayout and show progress through text alone;
            // other types show both views.
            actionProgress.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            FeedDownloadAdCell.this.downloadLayout.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            appAdDetailText.setVisibility(View.GONE);

            // Builds "current/total" from the model's byte counts through bytesToHuman.
            String progress = StringUtils.bytesToHuman(model.currentBytes) + "/" + StringUtils.bytesToHuman(model.totalBytes);
            String status = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_downloading);
            String action;
            if (isDisplayType3Or4()) {
                // For types 3 and 4 the name view shows the percent string in place of the app
                // name. finished, installed and failed restore it through showSubtitleOrAppName.
                FeedDownloadAdCell.this.appAdNameText.setText(FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_downloaded_dot, percent));
            }
            // Types 3 and 4 label the button with pause; other types show the percent string.
            if (isDisplayType3Or4()) {
                action = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_pause);
            } else {
                action = FeedDownloadAdCell.this.resources.getString(R.string.downloading_percent, percent);
            }

            // Every type gets a transparent button with the ssxinzi8 colour while downloading.
            UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.color.transparent);
            setButtonColor(R.color.ssxinzi8);

            // With an unknown total (totalBytes of 0 or less) the bar stays at 0 instead of
            // following percent.
            if (model.totalBytes > 0) {
                FeedDownloadAdCell.this.actionProgress.setProgress(percent);
            } else {
                FeedDownloadAdCell.this.actionProgress.setProgress(0);
            }

            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.actionText.setText(action);
                UIUtils.setViewVisibility(FeedDownloadAdCell.this.downloadLayout, View.GONE);
                UIUtils.setViewVisibility(appAdDetailText, View.GONE);
            }
            // For types other than 3 and 4, downloadLayout is visible and gets the byte progress,
            // status and action label.
            if (FeedDownloadAdCell.this.downloadLayout.getVisibility() == View.VISIBLE) {
                FeedDownloadAdCell.this.downloadSizeText.setText(progress);
                FeedDownloadAdCell.this.downloadStatusText.setText(status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }
            if (appAdDetailText.getVisibility() == View.VISIBLE) {
                appAdDetailText.setText(progress + "  " + status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }

        }

        @Override
        public final void onDownloadFinished(DownloadModel model) {
            // A finished download shows the detail line for types other than 3 and 4 and hides the
            // bar and downloadLayout for every type.
            appAdDetailText.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            FeedDownloadAdCell.this.downloadLayout.setVisibility(View.GONE);
            FeedDownloadAdCell.this.actionProgress.setVisibility(View.GONE);

            String action;
            // The ad's own button text wins when present; otherwise the generic open string is
            // used.
            if (FeedDownloadAdCell.this.downloadAd != null && !StringUtils.isEmpty(FeedDownloadAdCell.this.downloadAd.mButtonText)) {
                action = FeedDownloadAdCell.this.downloadAd.mButtonText;
            } else {
                action = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_open);
            }

            setButtonColor(R.color.ad_action_btn_open_text_color);
            if (isDisplayType3Or4()) {
                UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.color.transparent);
            } else {
                UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.drawable.ad_action_btn_open_bg);
            }
            String totalSize = StringUtils.bytesToHuman(model.totalBytes);
            String status = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_complete);
            // Restores the subtitle or app name that onDownloadActive and onDownloadPaused
            // replaced with a percent.
            FeedDownloadAdCell.this.showSubtitleOrAppName();
            FeedDownloadAdCell.this.actionProgress.setVisibility(View.GONE);
            FeedDownloadAdCell.this.actionProgress.setProgress(0);
            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.actionText.setText(action);
                UIUtils.setViewVisibility(FeedDownloadAdCell.this.downloadLayout, View.GONE);
                UIUtils.setViewVisibility(appAdDetailText, View.GONE);
            }

            if (FeedDownloadAdCell.this.downloadLayout.getVisibility() == View.VISIBLE) {
                FeedDownloadAdCell.this.downloadSizeText.setText(totalSize);
                FeedDownloadAdCell.this.downloadStatusText.setText(status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }
            // Only types other than 3 and 4 get here, showing the total size and completion text
            // beside the action.
            if (appAdDetailText.getVisibility() == View.VISIBLE) {
                appAdDetailText.setText(totalSize + "  " + status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }
        }

        @Override
        public final void onDownloadPaused(DownloadModel model, int percent) {
            // The same layout as onDownloadActive, but with the pause status and the resume
            // action.
            FeedDownloadAdCell.this.actionProgress.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            FeedDownloadAdCell.this.downloadLayout.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            appAdDetailText.setVisibility(View.GONE);

            String progress = StringUtils.bytesToHuman(model.currentBytes) + "/" + StringUtils.bytesToHuman(model.totalBytes);
            String status = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_pause);
            String action = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_resume);
            // Types 3 and 4 keep the percent in the name view while paused.
            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.appAdNameText.setText(FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_downloaded_dot, percent));
            }
            UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.color.transparent);
            setButtonColor(R.color.ssxinzi8);
            // An unknown total keeps the bar at 0, the same rule as onDownloadActive.
            FeedDownloadAdCell.this.actionProgress.setProgress(model.totalBytes <= 0 ? 0 : percent);

            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.actionText.setText(action);
                UIUtils.setViewVisibility(FeedDownloadAdCell.this.downloadLayout, View.GONE);
                UIUtils.setViewVisibility(appAdDetailText, View.GONE);
            }
            // Visible only for types other than 3 and 4, which get the byte progress, pause status
            // and resume label.
            if (FeedDownloadAdCell.this.downloadLayout.getVisibility() == View.VISIBLE) {
                FeedDownloadAdCell.this.downloadSizeText.setText(progress);
                FeedDownloadAdCell.this.downloadStatusText.setText(status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }
            if (appAdDetailText.getVisibility() == View.VISIBLE) {
                appAdDetailText.setText(progress + "  " + status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }
        }

        @Override
        public final void onInstalled(DownloadModel model) {
            // Installed uses the same views as onDownloadFinished with a different button label.
            appAdDetailText.setVisibility(isDisplayType3Or4() ? View.GONE : View.VISIBLE);
            FeedDownloadAdCell.this.downloadLayout.setVisibility(View.GONE);
            FeedDownloadAdCell.this.actionProgress.setVisibility(View.GONE);

            // The label is a fixed resource string; mButtonText is not used here, unlike
            // onDownloadFinished.
            String action = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_action_complete);

            setButtonColor(R.color.ad_action_btn_open_text_color);
            if (isDisplayType3Or4()) {
                UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.color.transparent);
            } else {
                UIUtils.setBackgroundId(FeedDownloadAdCell.this.actionButtonLayout, R.drawable.ad_action_btn_open_bg);
            }
            String totalSize = StringUtils.bytesToHuman(model.totalBytes);
            String status = FeedDownloadAdCell.this.resources.getString(R.string.feed_appad_complete);
            // Puts the subtitle or app name back in place of any percent text.
            FeedDownloadAdCell.this.showSubtitleOrAppName();
            FeedDownloadAdCell.this.actionProgress.setVisibility(View.GONE);
            FeedDownloadAdCell.this.actionProgress.setProgress(0);
            if (isDisplayType3Or4()) {
                FeedDownloadAdCell.this.actionText.setText(action);
                UIUtils.setViewVisibility(FeedDownloadAdCell.this.downloadLayout, View.GONE);
                UIUtils.setViewVisibility(appAdDetailText, View.GONE);
            }

            if (FeedDownloadAdCell.this.downloadLayout.getVisibility() == View.VISIBLE) {
                FeedDownloadAdCell.this.downloadSizeText.setText(totalSize);
                FeedDownloadAdCell.this.downloadStatusText.setText(status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }
            // Types other than 3 and 4 show the total size and completion text, with the action
            // label on the button.
            if (appAdDetailText.getVisibility() == View.VISIBLE) {
                appAdDetailText.setText(totalSize + "  " + status);
                FeedDownloadAdCell.this.actionText.setText(action);
            }
        }
    }
}
