/*
 * Binds one large-image ad cell in the feed and reacts to taps on it. bindData sorts the CellRef
 * into an article, app, action or form ad and brings night mode up to date. bindView then looks up
 * the child views under itemView, fills the label, image and action area, and attaches the click
 * listeners that suit the type. App ads also register a download status callback whose events
 * repaint the action button. refresh undoes a binding. bindData logs an error and calls refresh
 * itself when it finds the holder still bound. The small listener classes in this package reach
 * back into the holder's package-visible fields and methods.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.action.impression.ImpressionAwareItem;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.ad.AdManager;
import com.ss.android.ad.model.BaseCommonAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.detail2.view.FormAdDialog;
import com.ss.android.article.base.feature.download.manager.AdDownloadManager;
import com.ss.android.article.base.feature.feed.FeedItemCallback;
import com.ss.android.article.base.feature.feed.Refreshable;
import com.ss.android.article.base.feature.feed.Releasable;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.ui.DuplicatePressedRelativeLayout;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.ui.view.UnPressableRelativeLayout;
import com.ss.android.download.api.model.DownloadEventConfig;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.download.api.model.DownloadStatusCallback;
import com.ss.android.download.api.model.DownloadModel;
import com.ss.android.downloadlib.DownloadSdk;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.feed.R;
import com.ss.android.image.AsyncImageView;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.nightmode.NightModeHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdFeedViewHolder extends ImpressionItemHolder implements ImpressionAwareItem, FeedItemCallback,
    Refreshable {
    /**
     * Ad kinds chosen by bindData from the cell. AD_TYPE_UNKNOWN is the value until a cell of a
     * known kind is bound, and refresh does not reset adType.
     */
    private final static int AD_TYPE_UNKNOWN = -1;
    private final static int AD_TYPE_ARTICLE = 0;
    private final static int AD_TYPE_APP = 1;
    private final static int AD_TYPE_ACTION = 2;
    private final static int AD_TYPE_FORM = 3;

    protected Context context;
    private ArticleAppData appSettings;
    /**
     * Receives item and pop-icon clicks by position. onItemClick checks it for null before use.
     */
    protected final FeedListContext listContext;
    protected final Resources resources;

    /**
     * Target width for the large image. The height beside it is passed to
     * ArticleUtils.computeImageHeight together with this width.
     */
    private int imageWidth;
    private int imageHeight;

    // type of the bound ad, one of AD_TYPE_*
    private int adType = AD_TYPE_UNKNOWN;

    /**
     * Cell and list position of the current binding. The listener classes read both, and position
     * stays -1 until the first successful bind.
     */
    public CellRef cellRef;
    public int position = -1;
    /**
     * Night-mode state last applied to the views. bindData compares it with
     * ArticleAppData.isSdkReady() to decide whether to repaint.
     */
    public boolean nightMode = false;

    /**
     * True only when bindLargeImage ran while loadAllowed was set. isShown reports it.
     */
    private boolean imageLoaded;
    /**
     * Flag passed in by the creator and read at the end of each bindLargeImage. When it is false,
     * the image just bound is undone at once.
     */
    private AtomicBoolean loadAllowed;
    /**
     * Set by bindData and cleared by refresh. If it is already set when bindData starts, the
     * previous binding was never refreshed.
     */
    private boolean isBound;

    private Article article;
    private String sourceAvatar;
    public RelativeLayout largeImageLayout;
    public AsyncImageView largeImage;
    public TextView adTitle;
    public UnPressableRelativeLayout bottomLayout;
    public DuplicatePressedRelativeLayout contentLayout;
    public ImageView avatarImage;
    public TextView avatarText;
    public TextView sourceName;
    public TextView labelView;
    public AvatarLoader avatarLoader;
    public View coverShadow;
    /**
     * Root view of the item. bindData and refresh use it without a null check, so it must be set
     * before either runs.
     */
    public ViewGroup itemView;
    public View bottomDivider;
    public RelativeLayout actionLayout;
    public ImageView popIcon;
    public ProgressBar progressBar;
    public TextView actionText;
    public ImageView topDivider;
    public InfoLayout infoLayout;

    /**
     * Ad data copied from cellRef.mFeedAd on every bindView. The click and dialog listeners read
     * it directly.
     */
    protected FeedAd feedAd;

    /**
     * Night color filter for the avatar, or null when nightMode is off.
     */
    private ColorFilter colorFilter;
    /* package */FormAdDialog formDialog;

    /**
     * Stamps the cell as read with the current time and persists it. A cell with cellType 0 writes
     * its article's read status, and any other type passes the whole CellRef to updateDbStatus.
     * Nothing is written when DBHelper.getInstance returns null. For a type-0 cell without an
     * article, only the cell's in-memory timestamp changes.
     */
    public final static void markRead(Context context, CellRef cellRef) {
        if (context == null || cellRef == null) {
            return;
        }
        DBHelper dbHelper = DBHelper.getInstance(context);

        if (dbHelper != null) {
            long now = System.currentTimeMillis();
            cellRef.setReadTimestamp(now);
            if (cellRef.cellType == 0) {
                if (cellRef.article != null) {
                    cellRef.article.mReadTimestamp = now;
                    dbHelper.updateReadStatus(cellRef.article);
                }
            } else {
                dbHelper.updateDbStatus(cellRef);
            }
        }

    }

    // logs the ad click and sends its click tracking urls
    static void sendAdClickEvent(Context context, String tag, String label, BaseCommonAd ad) {
        // Does nothing for a null or invalid ad or a null context. The application context, not
        // the given one, is passed on to the logger and the tracker.
        if (ad != null && ad.isValid() && context != null) {
            Context applicationContext = context.getApplicationContext();
            AdEventLogger.logEventWithExtra(applicationContext, tag, label, ad.mId, 2L, ad.mLogExtra, 2);
            AdManager.getInstance().sendTrackUrls(ad.mClickTrackUrl, applicationContext);
        }
    }

    /**
     * Does nothing if the view is null; a null listener clears the current one.
     */
    private static void setClickListenerSafely(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Stores the image sizes used later by bindLargeImage. Views are not looked up here; bindView
     * fetches them from itemView on every bind.
     */
    public AdFeedViewHolder(Context context, FeedListContext listContext, int goalWidth, int goalHeight,
                            AtomicBoolean loadAllowed) {
        this.context = context;
        this.listContext = listContext;
        AccountSession.getInstance();
        appSettings = ArticleAppData.obtainInstance();
        resources = this.context.getResources();
        imageWidth = goalWidth;
        imageHeight = goalHeight;
        context.getResources().getDimensionPixelSize(R.dimen.source_icon_height);
        context.getResources().getDimensionPixelSize(R.dimen.source_icon_max_width);
        this.loadAllowed = loadAllowed;
    }

    /**
     * Fits the image to imageWidth and gives it the height ArticleUtils.computeImageHeight derives
     * from the ImageInfo. It also tags the view with that ImageInfo. The loadAllowed check at the
     * end runs for any input, so imageLoaded becomes true even when no valid image was bound.
     */
    private void bindLargeImage(AsyncImageView largeImage, ImageInfo imageInfo) {

        if (imageInfo != null && imageInfo.isValid() && largeImage != null) {
            android.arch.a.a.c.a(largeImage, imageInfo, null);
            largeImage.setTag(R.id.tag_image_info, imageInfo);
            int[] size = new int[]{imageWidth,
                                   ArticleUtils.computeImageHeight(imageInfo, imageWidth, true, imageHeight)};

            // Only the computed height is applied; -3 is passed in the width argument.
            UIUtils.updateLayout(largeImage, -3, size[1]);
            UIUtils.setViewVisibility(largeImage, View.VISIBLE);
        }
        // Checked after binding, so with loading disallowed the tag and layout are still set
        // before onRecycle undoes the image.
        if (!loadAllowed.get()) {
            onRecycle();
            imageLoaded = false;
        } else {
            imageLoaded = true;
        }

    }

    /**
     * A null or empty label falls back to the ad_label_new string. The label view is then made
     * visible and handed, with the style, text and label_bg drawable, to a helper.
     */
    private void bindLabel(String label, int style) {
        if (StringUtils.isEmpty(label)) {
            label = context.getResources().getString(R.string.ad_label_new);
        }
        // set Label
        if (labelView != null) {
            UIUtils.setViewVisibility(labelView, View.VISIBLE);
            android.arch.a.a.c.a(context, labelView, style, label, R.drawable.label_bg);
        }
    }

    /**
     * Fills the title, action button, source name and avatar for the current adType. An empty
     * action text falls back to a default string for each type, while app ads keep the text
     * already on the view because the download callbacks set it. Source name, avatar and pop icon
     * are set only when actionText exists, since they sit inside that check.
     */
    private void bindActionArea(String label, String action, String name, String avatar) {
        if (adTitle != null && !StringUtils.isEmpty(label)) {
            UIUtils.setText(adTitle, label);
            UIUtils.setViewVisibility(adTitle, View.VISIBLE);
        }
        if (actionText != null) {
            if (!StringUtils.isEmpty(action)) {
                UIUtils.setText(actionText, action);
            } else if (adType == AD_TYPE_APP) {
            } else if (adType == AD_TYPE_ACTION) {
                UIUtils.setText(actionText, resources.getString(R.string.feed_actionad_call));
            } else if (adType == AD_TYPE_ARTICLE) {
                UIUtils.setText(actionText, resources.getString(R.string.ad_label_detail));
            } else if (adType == AD_TYPE_FORM) {
                UIUtils.setText(actionText, resources.getString(R.string.form_ad_action_text));
            }
            // Except for app ads, the button gets the begin background, a hidden progress bar and
            // 14 sp text. App ads leave the button's look to the download callbacks.
            UIUtils.setViewVisibility(actionLayout, View.VISIBLE);
            if (adType != AD_TYPE_APP) {
                actionLayout.setBackgroundResource(R.drawable.ad_action_btn_begin_bg);
                UIUtils.setViewVisibility(progressBar, View.GONE);
                actionText.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi6));
                actionText.setTextSize(14);
            }
            if (sourceName != null) {
                UIUtils.setText(sourceName, StringUtils.isEmpty(name) ? "" : name);
            }

            if (avatarImage != null && !StringUtils.isEmpty(avatar)) {
                UIUtils.setViewVisibility(avatarImage, View.VISIBLE);
                avatarLoader.bindAvatar(avatarImage, avatar);
                if (nightMode) {
                    avatarImage.setColorFilter(colorFilter);
                }
            } else if (avatarText != null) {
                UIUtils.setViewVisibility(avatarText, View.VISIBLE);
                // Without an avatar URL, the first character of the name stands in for it, and an
                // empty name gives empty text.
                UIUtils.setText(avatarText, StringUtils.isEmpty(name) ? "" : name.substring(0, 1));
                android.arch.a.a.c.b(avatarText, cellRef.mSourceIconStyle);
            }

            if (popIcon != null) {
                // Padding uses ratioToPx with 1/64 on the left and 3/64 on the right. The left
                // margin is 3 dp, and -3 is passed for the other sides.
                int leftPadding = (int) UIUtils.ratioToPx(context, 0.015625f);
                int rightPadding = (int) UIUtils.ratioToPx(context, 0.046875f);
                popIcon.setPadding(leftPadding, 0, rightPadding, 0);
                UIUtils.updateLayoutMargin(popIcon, (int) UIUtils.dip2Px(context, 3.0f), -3, -3, -3);
            }
        }
    }

    /**
     * Repaints the large-image and bottom views for the current nightMode, using their children
     * without null checks. When bindData calls it before bindView, it works on the views found by
     * the previous bind. On the first bind both layouts are still null, so it changes nothing.
     */
    private void applyNightMode() {
        // largeimage
        if (largeImageLayout != null) {
            ((NightModeAsyncImageView)largeImage).onNightModeChanged(nightMode);
            adTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi10));
            coverShadow.setBackgroundResource(R.drawable.thr_shadow_video);
        }
        // bottom
        if (bottomLayout != null) {
            avatarImage.setColorFilter(colorFilter);
            avatarText.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi7));
            avatarText.setBackgroundResource(R.drawable.circle_solid_mian7);
            sourceName.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi1_selector));
        }
    }

    @Override
    public final void refresh() {
        isBound = false;
        // Removing is harmless when the listener already removed itself on its first pre-draw.
        itemView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        itemView.setTouchDelegate(null);
        imageLoaded = false;

        setClickListenerSafely(contentLayout, null);
        setClickListenerSafely(actionLayout, null);
        setClickListenerSafely(popIcon, null);
        UIUtils.setViewVisibility(actionLayout, View.GONE);
        UIUtils.setViewVisibility(largeImageLayout, View.GONE);
        UIUtils.setViewVisibility(progressBar, View.GONE);
        UIUtils.setViewVisibility(avatarImage, View.GONE);
        UIUtils.setViewVisibility(avatarText, View.GONE);
        UIUtils.setViewVisibility(coverShadow, View.GONE);

        ImageView largeImage = this.largeImage;
        android.arch.a.a.c.a(largeImage);
        if (largeImage != null) {
            largeImage.setImageDrawable(null);
        }
        stopDownloadListening();
    }

    /**
     * Removes itself on the first pre-draw after bindData adds it and lets that frame draw.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener = new PreDrawRemover(this);

    private View.OnClickListener downloadClickListener = new DownloadClickListener(this);

    private View.OnClickListener itemClickListener = new AdFeedItemClickListener(this);

    private View.OnClickListener formClickListener = new FormClickListener(this);

    private View.OnClickListener moreClickListener = new AdFeedMoreClickListener(this);

    /**
     * Handed to the share dialog as feedItem when the more icon is tapped.
     */
    final Releasable popIconCallback = new PopIconListener(this);

    /**
     * Share dialog helper set from outside. Tapping the more icon does nothing while it is null.
     */
    public ArticleShareHelper actionDialog;
    /**
     * Created on the first app-ad bind and reused for every later one.
     */
    private DownloadStatusCallback downloadListener;
    /**
     * Event config built once, on the first download tap.
     */
    private DownloadEventConfig downloadLabel;
    /**
     * Attached to the button of action ads.
     */
    private View.OnClickListener actionClickListener = new AdClickListener(this);

    /**
     * Sorts the cell into an ad kind and binds it. A null cell, or a cell of any other kind,
     * returns before anything changes.
     */
    public final void bindData(CellRef cellRef, int position) {
        if (cellRef == null) {
            return;
        }
        int boundType = adType;
        // Order matters. A type-0 cell whose ad type is "action" counts as an action ad even if
        // isTypeArticleAd() would also hold, and the form check is reached only after the article
        // check fails. cellType 10 is always an app ad.
        if (cellRef.cellType == 0 && cellRef.mFeedAd != null &&
            "action".equals(cellRef.mFeedAd.mType)) {
            adType = AD_TYPE_ACTION;
        } else if (cellRef.cellType == 10) {
            adType = AD_TYPE_APP;
        } else if (cellRef.cellType == 0 && cellRef.isTypeArticleAd()) {
            adType = AD_TYPE_ARTICLE;
        } else if (cellRef.cellType == 0 && cellRef.mFeedAd != null &&
            "form".equals(cellRef.mFeedAd.mType)) {
            adType = AD_TYPE_FORM;
        } else {
            return;
        }
        // A still-bound holder is refreshed with the old adType briefly restored, then the new
        // type is put back. For example, an app ad rebound as an article ad stops listening for
        // the app download before the article is bound.
        if (isBound) {
            Logger.alertErrorInfo("status dirty ! This should not occur !");
            int newType = adType;
            adType = boundType;
            refresh();
            adType = newType;
        }
        isBound = true;
        this.cellRef = cellRef;
        this.position = position;

        // This repaint runs only when the mode has changed since the last bind. bindView reads the
        // mode again and repaints whenever night mode is on.
        if (nightMode != ArticleAppData.isSdkReady()) {
            nightMode = ArticleAppData.isSdkReady();
            colorFilter = nightMode ? NightModeColorFilter.getNightColorFilter() : null;
            NightModeHelper.applyNightMode(contentLayout, nightMode);

            topDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
            applyNightMode();
        }
        bindView();
        appSettings.getFontSizePref();
        // The listener removes itself on the next draw, and refresh also removes it in case no
        // draw happened.
        itemView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

    }

    /**
     * Refreshes the view fields from itemView, shows the image layout and shadow, and styles the
     * top divider. It then fills the content for the current adType and wires that type's click
     * listeners. For app ads it also starts download listening, so adType must already be set.
     */
    private void bindView() {
        if (cellRef == null) {
            return;
        }
        topDivider.setVisibility(View.VISIBLE);
        // nightMode is read again here, so applyNightMode below runs on every bind made in night
        // mode, not only when the mode changes.
        nightMode = ArticleAppData.isSdkReady();
        colorFilter = nightMode ? NightModeColorFilter.getNightColorFilter() : null;
        feedAd = cellRef.mFeedAd;
        article = cellRef.article;
        sourceAvatar = cellRef.sourceAvatar;
        if (itemView != null) {
            largeImageLayout = (RelativeLayout)itemView.findViewById(R.id.ad_large_image_layout);
            if (largeImageLayout != null) {
                largeImage = (AsyncImageView)largeImageLayout.findViewById(R.id.large_image);
                adTitle = (TextView)largeImageLayout.findViewById(R.id.ad_title);
                coverShadow = largeImageLayout.findViewById(R.id.cover_top_shaow);
            }

            bottomLayout = (UnPressableRelativeLayout)itemView.findViewById(R.id.ad_bottom_layout);
            if (bottomLayout != null) {
                avatarImage = (ImageView)bottomLayout.findViewById(R.id.ad_avatar);
                avatarText = (TextView)bottomLayout.findViewById(R.id.ad_avatar_tv);
                sourceName = (TextView)bottomLayout.findViewById(R.id.ad_source_tv_name);
                // Long source names are capped at 150 dp wide.
                int maxWidth = (int)UIUtils.dip2Px(context, 150);
                sourceName.setMaxWidth(maxWidth);
                labelView = (TextView)bottomLayout.findViewById(R.id.ad_label);
            }

            actionLayout = (RelativeLayout)itemView.findViewById(R.id.ad_btn_layout);
            if (bottomLayout != null) {
                progressBar = (ProgressBar)actionLayout.findViewById(R.id.app_ad_progress);
                actionText = (TextView)actionLayout.findViewById(R.id.ad_tv);
            }
            infoLayout = (InfoLayout)itemView.findViewById(R.id.info_layout_group);
            
        }
        if (nightMode) {
            applyNightMode();
        }

        if (largeImageLayout != null) {
            UIUtils.setViewVisibility(largeImageLayout, View.VISIBLE);
        }

        if (coverShadow != null) {
            UIUtils.setViewVisibility(coverShadow, View.VISIBLE);
        }
        if (cellRef != null) {
            if (topDivider != null) {
                // The divider becomes an 11 dp band with 0.5 dp of padding at top and bottom, so
                // its background color shows as thin strips around the image color.
                UIUtils.updateLayoutMargin(topDivider, 0, -3, 0, -3);
                UIUtils.updateLayout(topDivider, -3, (int) UIUtils.dip2Px(context, 11));
                topDivider.setBackgroundResource(R.color.ssxinxian1);
                topDivider.setImageResource(R.color.ssxinmian3);
                final int divPadding = (int) UIUtils.dip2Px(context, 0.5F);
                topDivider.setPadding(0, divPadding, 0, divPadding);
            }
        }

        // Article ads take the title, source and image from the article and always use the detail
        // action text. Action and form ads take the title and image from the cell, the button text
        // from the ad and the source from the article. App ads use the ad's app name as the
        // source.
        if (adType == AD_TYPE_ARTICLE) {
            if (article != null ) {
                bindLabel(cellRef.label, cellRef.labelStyle);
                bindLargeImage(largeImage, article.largeImage);
                bindActionArea(article.title, resources.getString(R.string.ad_label_detail), article.source,
                               sourceAvatar);
            }
        } else if (adType == AD_TYPE_ACTION) {

            if (cellRef != null && feedAd != null) {
                bindLabel(cellRef.label, cellRef.labelStyle);
                bindLargeImage(largeImage, cellRef.mLargeImage);
                bindActionArea(cellRef.mAdTitle, feedAd.mButtonText, article.source, sourceAvatar);
            }
        } else if (adType == AD_TYPE_APP) {

            if (feedAd != null && cellRef != null) {
                bindLabel(cellRef.label, cellRef.labelStyle);
                bindLargeImage(largeImage, cellRef.mLargeImage);
                bindActionArea(cellRef.mAdTitle, feedAd.mButtonText, feedAd.mAppName, sourceAvatar);
                // The progress bar is shown after bindActionArea, which leaves it alone for app
                // ads.
                UIUtils.setViewVisibility(progressBar, View.VISIBLE);
            }
        } else if (adType == AD_TYPE_FORM) {

            if (feedAd != null && cellRef != null) {
                bindLabel(cellRef.label, cellRef.labelStyle);
                bindLargeImage(largeImage, cellRef.mLargeImage);
                bindActionArea(cellRef.mAdTitle, feedAd.mButtonText, article.source, sourceAvatar);
            }
        }
        // Every type sends content taps to the item listener. The button goes to the action
        // handler, the download, the same item handler or the form dialog, depending on the type.
        if (adType == AD_TYPE_ACTION) {
            setClickListenerSafely(contentLayout, itemClickListener);
            setClickListenerSafely(actionLayout, actionClickListener);
        } else if (adType == AD_TYPE_APP) {
            setClickListenerSafely(contentLayout, itemClickListener);
            setClickListenerSafely(actionLayout, downloadClickListener);
        } else if (adType == AD_TYPE_ARTICLE) {
            setClickListenerSafely(contentLayout, itemClickListener);
            setClickListenerSafely(actionLayout, itemClickListener);
        } else if (adType == AD_TYPE_FORM) {
            setClickListenerSafely(contentLayout, itemClickListener);
            setClickListenerSafely(actionLayout, formClickListener);
        }
        setClickListenerSafely(popIcon, moreClickListener);


        startDownloadListening();
    }
    
    /**
     * Only app ads register. The download SDK gets the activity found from context, a key taken
     * from actionText's hash code, the shared downloadListener and the ad's download model.
     */
    private void startDownloadListening() {
        if (feedAd == null || adType != AD_TYPE_APP) {
            return;
        }
        DownloadSdk downloadSdk = AdDownloadManager.getInstance();
        Activity activity = ActivityUtils.findActivity(context);
        int hash = actionText.hashCode();
        if (downloadListener == null) {
            downloadListener = new DownloadStatusListener();
        }
        downloadSdk.startDownload(activity, hash, downloadListener, feedAd.createDownloadModel());
    }

    /**
     * Drops the listeners of the ad's download URL; the download itself goes on.
     */
    private void stopDownloadListening() {
        if (feedAd == null || adType != AD_TYPE_APP) {
            return;
        }
        AdDownloadManager.getInstance().cancelDownload(feedAd.mDownloadUrl);
    }

    /**
     * Ignores ads that are not of type app. It stamps the click time on the ad, then passes the
     * download URL to bindDownloadListeners together with the click source and a lazily built
     * event config. clickSource is 1 for a content tap, from onItemClick, and 2 for a button tap,
     * from DownloadClickListener.
     */
    final void downloadAd(int clickSource) {
        if (feedAd == null || !feedAd.isTypeOf("app")) {
            return;
        }
        feedAd.mClickTimeStamp = System.currentTimeMillis();
        if (downloadLabel == null) {
            downloadLabel =
                android.arch.a.a.c.h("embeded_ad", "feed_download_ad");
        }
        AdDownloadManager.getInstance().bindDownloadListeners(feedAd.mDownloadUrl, clickSource, downloadLabel, android.arch.a.a.c.a(feedAd));
    }

    /**
     * A content tap on an app ad goes to the download instead of opening the item. Every other
     * type goes to the list context by position.
     */
    public final void onItemClick(View v) {
        if (adType == AD_TYPE_APP) {
            downloadAd(1);
        } else {
            if (listContext != null) {
                listContext.handleItemClick(position, v);
            }
        }
    }

    @Override
    public final void setImpressionActive(boolean visible) {
        if (visible) {
            startDownloadListening();
        } else {
            stopDownloadListening();
        }
    }

    /**
     * Called from the download callbacks to set the button text color from a resource id while
     * keeping the text at 14 sp.
     */
    final void setActionTextColor(int colorId) {
        actionText.setTextColor(resources.getColor(colorId));
        actionText.setTextSize(14);
    }

    /**
     * Repaints the app ad's button for each download state. Idle shows the download text, and
     * failure offers a restart. Active and paused states show the progress bar on a transparent
     * background, with percent or resume text. Finished and installed switch to the open look. For
     * example, onDownloadActive with current 40 sets the progress to 40 and formats 40 into
     * downloading_percent. onDownloadStart changes nothing.
     */
    private final class DownloadStatusListener implements DownloadStatusCallback {
        private AdFeedViewHolder host = AdFeedViewHolder.this;

        @Override
        public void onIdle() {
            host.progressBar.setVisibility(View.GONE);
            host.actionText.setText(host.resources.getString(R.string.feed_appad_download));
            host.actionLayout.setBackgroundResource(R.drawable.ad_action_btn_begin_bg);
            host.setActionTextColor(R.color.ad_action_btn_begin_text_color);
        }

        @Override
        public void onDownloadFailed(DownloadModel downloadModel) {
            host.progressBar.setVisibility(View.GONE);
            UIUtils.setViewBackground(host.actionLayout, R.drawable.ad_action_btn_running_bg);
            host.setActionTextColor(R.color.ad_action_btn_running_text_color);
            host.actionText
                .setText(host.resources.getString(R.string.feed_appad_restart));
        }

        @Override
        public void onInstalled(DownloadModel downloadModel) {
            host.progressBar.setVisibility(View.GONE);
            host.setActionTextColor(R.color.ad_action_btn_open_text_color);
            UIUtils.setViewBackground(host.actionLayout, R.drawable.ad_action_btn_open_bg);
            host.actionText
                .setText(host.resources.getString(R.string.feed_appad_open));
        }

        @Override
        public void onDownloadActive(DownloadModel downloadModel, int current) {
            host.progressBar.setVisibility(View.VISIBLE);
            host.progressBar.setProgress(current);
            UIUtils.setViewBackground(host.actionLayout, R.color.transparent);
            host.setActionTextColor(R.color.ssxinzi8);
            host.actionText
                .setText(host.resources.getString(R.string.downloading_percent, current));
        }

        @Override
        public void onDownloadStart(@NonNull DownloadInfo downloadInfo) {
        }

        @Override
        public void onDownloadPaused(DownloadModel downloadModel, int current) {
            host.progressBar.setVisibility(View.VISIBLE);
            host.progressBar.setProgress(current);
            UIUtils.setViewBackground(host.actionLayout, R.color.transparent);
            host.setActionTextColor(R.color.ssxinzi8);
            host.actionText
                .setText(host.resources.getString(R.string.feed_appad_resume));
        }

        @Override
        public void onDownloadFinished(DownloadModel downloadModel) {
            host.progressBar.setVisibility(View.GONE);
            host.setActionTextColor(R.color.ad_action_btn_open_text_color);
            UIUtils.setViewBackground(host.actionLayout, R.drawable.ad_action_btn_open_bg);
            host.actionText
                .setText(host.resources.getString(R.string.feed_appad_action_complete));
        }
    };

    @Override
    public final boolean isShown() {
        return imageLoaded;
    }

    @Override
    public final void onHide() {
        imageLoaded = false;
    }

    @Override
    public final void onRecycle() {
        ImageInfo info = ArticleUtils.getImageInfo(largeImage);
        if (info != null) {
            android.arch.a.a.c.a(largeImage, info, null);
            largeImage.setTag(R.id.tag_image_info, null);
        }
    }

}
