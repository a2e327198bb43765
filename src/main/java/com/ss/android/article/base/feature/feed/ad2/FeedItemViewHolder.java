package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.util.ScreenUtils;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.action.impression.ImpressionAwareItem;
import com.ss.android.ad.model.BaseCommonAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.feed.CellViewHolder;
import com.ss.android.article.base.feature.feed.FeedCellStyleConfig;
import com.ss.android.article.base.feature.feed.FeedItemCallback;
import com.ss.android.article.base.feature.feed.FeedMarker;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feed.activity.NewInfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.model.ad.VideoButtonAd;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.ui.FontAwareImageSpan;
import com.ss.android.article.base.ui.ForeGroundImageView;
import com.ss.android.article.base.ui.GridImageLayout;
import com.ss.android.article.base.ui.LargeVideoGrayAreaLayout;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.app.DiggEffectController;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页的Cell Holder
 */
public final class FeedItemViewHolder extends ArticleCellHolder implements ImpressionAwareItem, CellViewHolder, FeedItemCallback {

    /**
     * 图片显示方式的计算结果：大图、多图、右图
     */
    private static boolean[] imageDisplayFlags = new boolean[3];

    /**
     * Set by refreshCellState from cellRef.article; refreshCellState returns early when it is
     * null. Most bind helpers below read it without their own null check, so they depend on being
     * called only after that check has passed.
     */
    public Article article;
    /**
     * 头像加载器
     */
    public AvatarLoader avatarLoader;

    /**
     * 标题右侧为视频卡片的样式
     */
    private boolean rightInVideoCard;

    /**
     * 是否使用新的InfoLayout样式
     */
    private boolean newInfoLayoutStyle;

    /**
     * 是否在顶部显示来源
     */
    private boolean repinEnabled;

    /**
     * 是否是新版视频样式
     */
    private boolean newVideoStyle;

    /**
     * 组图样式
     */
    private int gallaryStyle;

    /**
     * Cached copy of article.isVideoArticle() taken on each bind. refresh combines it with
     * videoStyle 2 to decide whether largeVideoTime gets its text-page play drawable back or
     * instead gets its minimum width restored.
     */
    private boolean hasBlockFlag;

    /**
     * 是否是广告
     */
    private boolean hasAdId;

    /**
     * 是否是基于地理位置信息的广告
     */
    boolean isLbsAd;

    /**
     * 自定义UI信息, 可能为空
     */
    FeedAd feedAd;

    /**
     * 是否为列表内播放的视频
     */
    private boolean isListPlay;

    /**
     * Given to infoLayout in refreshCellState and to rightInfoLayout in initRightTitleLayout, but
     * only when those layouts have no loader yet. A loader assigned once therefore stays for the
     * life of the view, even if this field changes later.
     */
    public AvatarLoader infoAvatarLoader;

    /**
     * Filled from the display metrics the first time refresh checks whether the playing large
     * image has left the screen, then reused for every later check.
     */
    private Integer screenHeight;

    /**
     * 大图模式下视频区域的布局类型
     */
    int videoLayoutType;

    /**
     * When this is non-null, refreshCellState registers favoriteCallback and refresh removes it.
     * Both places test the same field, so it should not change between a bind and the refresh that
     * follows it, or the callback could stay registered.
     */
    public ArticleShareHelper feedAdCallbackTarget;

    /**
     * 图片显示方式，-1表示未绑定
     */
    int cellLayout;

    /**
     * 视频的样式
     */
    int videoStyle;

    /**
     * 图片是否还在等待加载
     */
    private boolean imageLoading = false;

    /**
     * 是否使用右侧评论模式
     */
    boolean rightCommentMode = false;

    /**
     * Each listener below is created once per holder with this holder as its argument.
     * refreshCellState attaches them to views and refresh detaches them, so one instance is reused
     * across every cell this holder binds.
     */
    private View.OnClickListener sourceClickListener = new FeedItemOpenAppClickListener(this);
    private View.OnClickListener pgcClickListener = new FeedPgcClickListener(this);
    private SSCallback itemUpdateCallback = new FeedItemUpdateCallback(this);
    private SSCallback favoriteCallback = new FeedFavoriteCallback(this);
    private final View.OnClickListener commentClickListener = new FeedCommentClickListener(this);
    private View.OnClickListener itemClickListener = new FeedItemClickListener(this);
    final View.OnClickListener dislikeClickListener = new FeedPopIconClickListener(this);
    final View.OnClickListener moreActionClickListener = new FeedMoreActionClickListener(this);
    private final View.OnClickListener headerClickListener = new FeedHeaderClickListener(this);
    private final View.OnClickListener likeOpenAppClickListener = new FeedLikeOpenAppClickListener(this);
    private final View.OnClickListener topicFollowClickListener = new FeedTopicFollowClickListener(this);
    private View.OnClickListener actionClickListener = new FeedActionClickListener(this);
    private final View.OnClickListener videoPlayClickListener = new FeedVideoPlayClickListener(this);
    /**
     * Added to rightTitle's ViewTreeObserver in the right-image bind when feed pre-draw is
     * enabled. It is removed in refresh's right-image branch.
     */
    private ViewTreeObserver.OnPreDrawListener infoLayoutPreDrawListener = new FeedInfoLayoutPreDrawListener(this);
    /**
     * Added to rightTitle's ViewTreeObserver in the right-image bind when the new info layout
     * style is active.
     */
    private ViewTreeObserver.OnPreDrawListener titlePreDrawListener = new FeedTitlePreDrawListener(this);

    /**
     * 移动网络提示框是否正在显示
     */
    boolean netAlertShown = false;

    /**
     * Set on the controller by playVideo only when it starts a new video, not when it resumes one
     * already loaded.
     */
    private IVideoController.IPlayCompleteListener playCompleteListener = new FeedVideoPlayCompleteListener(this);

    /**
     * 是否暂停加载图片
     */
    private AtomicBoolean imageLoadingFlag;

    /**
     * Can arrive null from the constructor; sendDiggAnimationPoint then creates a
     * DiggEffectController for this context on first use and keeps it.
     */
    private DiggEffectController diggAnimationHelper;

    /**
     * Single animation view handed to every digg and bury layout by bindDiggAnimationViews,
     * including layouts that are inflated later.
     */
    private DiggAnimationView diggAnimation;

    /**
     * 列表页是否显示动态点赞
     */
    private boolean showListDigg;

    /**
     * 左、右边的边距
     */
    private int horizontalMargin;

    /**
     * Public entry point; it forwards everything to the private constructor plus a byte that the
     * private constructor does not read. The AtomicBoolean is stored as the same object, so
     * whoever holds it can pause or resume image loading for every holder that shares it.
     */
    public FeedItemViewHolder(Context context, NetworkMonitor dataHelper,
                              FeedListContext listContext, ActionManager actionHelper,
                              int cellStyle, RelativeTimeFormatter dateFormat, int fontSizeLevel,
                              int gridSpacing, int horizontalPadding, int imageWidth, AtomicBoolean imageLoadingFlag,
                              DiggEffectController diggEffectController, DiggAnimationView diggAnimation) {
        this(context, dataHelper, listContext, actionHelper, cellStyle, dateFormat, fontSizeLevel, gridSpacing,
                horizontalPadding, imageWidth, imageLoadingFlag, diggEffectController, diggAnimation, (byte) 0);
    }

    /**
     * Stores the shared loading flag and the digg helpers, and reads showListDigg from appConfig.
     * When appConfig is null, showListDigg stays false, and refreshCellState then maps new-style
     * videos with videoStyle 3 or 6 to videoLayoutType 1.
     */
    private FeedItemViewHolder(Context context, NetworkMonitor dataHelper,
                               FeedListContext listContext, ActionManager actionHelper,
                               int cellStyle, RelativeTimeFormatter dateFormat, int fontSizeLevel,
                               int gridSpacing, int horizontalPadding, int imageWidth, AtomicBoolean imageLoadingFlag,
                               DiggEffectController diggEffectController, DiggAnimationView diggAnimation, byte unused) {
        super(context, dataHelper, listContext, actionHelper, cellStyle, dateFormat, fontSizeLevel, gridSpacing,
                horizontalPadding, imageWidth);
        this.imageLoadingFlag = imageLoadingFlag;
        this.diggAnimationHelper = diggEffectController;
        this.diggAnimation = diggAnimation;
        if (appConfig != null) {
            this.showListDigg = appConfig.isShowListDigg();
        }
        // Read once per holder. applyPlayerMargins, the gallery grid and several divider settings
        // reuse it as the side value.
        horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_item_horizontal_margin);
    }

    /**
     * Reattaches the controller's current media to this row's largeImage and relatedVideoContainer
     * when the controller already holds this article's video. It returns false, and does nothing,
     * when there is no video context, when the row is an auto-play list-play cell with videoStyle
     * 2, when the controller or article is missing, when videoId is empty, or when the controller
     * holds a different id. bindImages and playVideo both call it without reading the result.
     */
    private boolean tryResumeVideo() {
        boolean resumed = true;
        if (videoContext != null
                && !(cellRef != null && cellRef.shouldAutoPlayVideoInFeed() && cellRef.isListPlay() && cellRef.videoStyle == 2)) {
            IVideoController videoController = videoContext.getVideoController();
            if (videoController != null && article != null && !StringUtils.isEmpty(article.videoId)) {
                if (article.videoId.equals(videoController.getVideoId())) {
                    // Records this article as appConfig.currentArticle before resuming, the same
                    // order playVideo and setCellEnabled use before they start or resume playback.
                    appConfig.currentArticle = article;
                    videoController.resumeMedia(largeImage, relatedVideoContainer);
                } else {
                    resumed = false;
                }
            } else {
                resumed = false;
            }
        } else {
            resumed = false;
        }
        return resumed;
    }

    /**
     * Passes dividerView to the shared utility call with zero side values for the classic gallery
     * style (cellLayout 4 with gallaryStyle 0), and with horizontalMargin on both sides for every
     * other case. refresh calls this repeatedly and once more at its very end, so that last call
     * decides the divider's side values after any earlier changes in the same pass.
     */
    private void applyPlayerMargins() {
        if (cellLayout == 4 && gallaryStyle == 0) {
            com.bytedance.common.utility.e.a(dividerView, 0, (int) com.bytedance.common.utility.e.b(context, 0.0F), 0, -3);
        } else {
            com.bytedance.common.utility.e.a(dividerView, horizontalMargin, (int) com.bytedance.common.utility.e.b(context, 0.0F), horizontalMargin, -3);
        }
    }

    /**
     * 计算CellRef的图片显示方式
     *
     * @return -1 不显示图片，4 组图，2 大图，1 多图，0 右图，3 无图
     */
    public static int getImageDisplayMode(CellRef cellRef, int gridSpacing, int fontSizeLevel, NetworkMonitor dataHelper) {
        // Only ordinary article cells (cellType 0) that are either not ads or are article-type ads
        // get an image mode; every other cell, and a null cell or article, yields -1. Gallery
        // cells return 4 before any network rule is checked.
        int type;
        if (cellRef != null && cellRef.article != null) {
            if (cellRef.cellType == 0 && (cellRef.getAdId() <= 0L || cellRef.isTypeArticleAd())) {
                if (cellRef.isGallaryImage()) {
                    type = 4;
                } else {
                    // imageDisplayFlags is one static array shared by every call, so it is cleared
                    // first. The result is read back from it a few lines later in the same call.
                    Arrays.fill(imageDisplayFlags, false);
                    boolean[] flags = imageDisplayFlags;
                    if (flags != null && flags.length >= 3) {
                        boolean isAd = cellRef.getAdId() > 0L;
                        Article article = cellRef.article;
                        int imageLoadMode = ArticleAppData.getInstance().loadImagePref;
                        boolean loadImage4G = ArticleAppData.getInstance().getSettings().isLoadImage4G();
                        NetworkUtils.NetworkType networkType = dataHelper.networkType;
                        boolean isWifi = dataHelper.isWifi();
                        boolean isConnected = dataHelper.isConnected();
                        boolean showLarge = true;
                        boolean showMulti = true;
                        boolean showRight = true;
                        // Each candidate starts true and is ruled out when its source is missing:
                        // large needs a positive computed height, multi needs a non-empty
                        // imageList, and right needs a middleImage.
                        if (ArticleUtils.computeImageHeight(article.largeImage, gridSpacing, isAd, fontSizeLevel) <= 0) {
                            showLarge = false;
                        }
                        if (article.imageList == null || article.imageList.isEmpty()) {
                            showMulti = false;
                        }
                        if (article.middleImage == null) {
                            showRight = false;
                        }
                        // A video article with videoStyle 0 never uses the large image, whatever
                        // the network.
                        if (cellRef.videoStyle == 0 && article.hasVideo) {
                            showLarge = false;
                        }
                        // The restricted branch runs when all of these hold: not on Wi-Fi; offline
                        // or loadImagePref is not 1; the cell is not an ad or loadImagePref is 2;
                        // 4G loading is off or the network is not 4G; and the cell is not
                        // list-play. Example: on 3G, connected, loadImagePref 0, non-ad, 4G
                        // loading off → restricted, and the large image is dropped.
                        if (!isWifi && (!isConnected || imageLoadMode != 1) && (!isAd || imageLoadMode == 2)
                                && (!loadImage4G || networkType != NetworkUtils.NetworkType.MOBILE_4G) && !cellRef.isListPlay()) {
                            // Offline: large is dropped, and when multi is possible right is
                            // dropped too, so multi wins. When multi is not possible, right keeps
                            // whatever value it had.
                            if (!isConnected) {
                                showLarge = false;
                                if (showMulti) {
                                    showRight = false;
                                }
                            } else {
                                // Connected but restricted: large is dropped and one small mode is
                                // kept, with right preferred. If only multi was possible, it
                                // becomes right even without a middleImage. Example: middleImage
                                // null and three list images give showRight true and showMulti
                                // false, so type 0; bindImages then uses the first list image.
                                showLarge = false;
                                if (showRight) {
                                    showMulti = false;
                                } else if (showMulti) {
                                    showRight = true;
                                    showMulti = false;
                                }
                            }
                        } else if (showLarge) {
                            showMulti = false;
                            showRight = false;
                        } else if (showMulti) {
                            showRight = false;
                        }
                        flags[0] = showLarge;
                        flags[1] = showMulti;
                        flags[2] = showRight;
                    }

                    // The flags are read in priority order, large → 2, multi → 1, right → 0, and
                    // none of them → 3. If two flags were ever set together, the earlier one in
                    // this chain decides.
                    if (imageDisplayFlags[0]) {
                        type = 2;
                    } else if (imageDisplayFlags[1]) {
                        type = 1;
                    } else if (imageDisplayFlags[2]) {
                        type = 0;
                    } else {
                        type = 3;
                    }
                }
            } else {
                type = -1;
            }
        } else {
            type = -1;
        }
        return type;
    }

    /**
     * Sets the bottom padding of the video count row: videoDigg and videoBury for videoLayoutType
     * 1, and the four action views for type 2; other types are left alone. bindListComment passes
     * true when a list comment sits below, and refresh passes false to undo it. Left, top and
     * right padding are kept as they are, and null views are skipped.
     */
    private void setDiggPaddingBottom(int videoLayoutType, boolean hasComment) {
        View[] views = null;
        if (videoLayoutType == 1) {
            views = new View[]{videoDigg, videoBury};
        } else if (videoLayoutType == 2) {
            views = new View[]{actionCountA, actionCountB, actionCountC, actionRepostIcon};
        }
        if (views != null) {
            int paddingBottom = hasComment ? context.getResources().getDimensionPixelSize(R.dimen.video_digg_padding_bottom_with_comment) : context.getResources().getDimensionPixelSize(R.dimen.video_digg_padding_bottom_normal);
            for (View view : views) {
                if (view != null) {
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
                }
            }
        }
    }

    /**
     * Walks the other rows of the given row's ListView and collapses any FeedItemViewHolder whose
     * switchInfoLayout is visible: the layout is hidden and its divider is shown again with the
     * ssxinmian4 background. Holders are found through each child view's tag. Nothing happens
     * unless the view's direct parent is a ListView with more than one child.
     */
    static void hideOtherVideoInfos(View view) {
        if (view != null) {
            if (view.getParent() instanceof ListView) {
                ListView listView = (ListView) view.getParent();
                if (listView.getChildCount() > 1) {
                    final int count = listView.getChildCount();
                    View convertView;
                    FeedItemViewHolder holder;
                    for (int i = 0; i < count; i++) {
                        convertView = listView.getChildAt(i);
                        // The calling row itself is skipped, so its own expanded switch info stays
                        // open.
                        if (convertView != view && convertView != null) {
                            if (convertView.getTag() instanceof FeedItemViewHolder) {
                                holder = (FeedItemViewHolder) convertView.getTag();
                                if (holder.switchInfoLayout != null && holder.switchInfoLayout.getVisibility() == View.VISIBLE) {
                                    holder.switchInfoLayout.setVisibility(View.GONE);
                                    holder.dividerView.setVisibility(View.VISIBLE);
                                    com.bytedance.common.utility.e.a(holder.dividerView, 0, -3, 0, -3);
                                    com.bytedance.common.utility.e.a(holder.dividerView, -3, (int) com.bytedance.common.utility.e.b(holder.context, 2.0F));
                                    holder.dividerView.setBackgroundResource(R.color.ssxinmian4);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the given image and text through DiggEffectController, creating the controller on
     * first use. The anchor is only checked for null; it is not passed on. handleDiggClick uses
     * this when the article was already dug or buried.
     */
    private void sendDiggAnimationPoint(View anchor, int imageRes, int textRes) {
        if (anchor != null && context != null) {
            if (diggAnimationHelper == null) {
                diggAnimationHelper = new DiggEffectController(context);
            }
            diggAnimationHelper.showTip(imageRes, textRes);
        }
    }

    /**
     * Fills a title view from article.title and hides it when the title is empty. The new info
     * layout style sets text size 18, a top margin, bold from settings and extra line spacing,
     * except in the classic gallery style; the old style only turns bold off. The view's layout
     * params are cast to LinearLayout.LayoutParams, so its parent must be a LinearLayout in the
     * new style.
     */
    private void bindTitle(TextView titleView) {
        String title = article.title;
        if (StringUtils.isEmpty(title)) {
            com.bytedance.common.utility.e.b(titleView, View.GONE);
        } else {
            if (newInfoLayoutStyle) {
                if (cellLayout != 4 || gallaryStyle != 0) {
                    titleView.setTextSize(18.0F);
                    LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    // Right-image cells (cellLayout 0) get the 0.0F-based top value, because their
                    // title sits beside the image; every other mode gets the 10.0F-based value.
                    if (cellLayout != 0) {
                        titleLp.setMargins(titleLp.leftMargin, (int) com.bytedance.common.utility.e.b(context, 10.0F), titleLp.rightMargin, titleLp.bottomMargin);
                    } else {
                        titleLp.setMargins(titleLp.leftMargin, (int) com.bytedance.common.utility.e.b(context, 0.0F), titleLp.rightMargin, titleLp.bottomMargin);
                    }

                    TextPaint tp = titleView.getPaint();
                    if (this.appConfig.getSettings().isTitleBold()) {
                        tp.setFakeBoldText(true);
                    } else {
                        tp.setFakeBoldText(false);
                    }
                    titleView.setLineSpacing(com.bytedance.common.utility.e.b(context, 2.0F), 1.0F);
                }
            } else {
                TextPaint tp = titleView.getPaint();
                tp.setFakeBoldText(false);
            }

            Context context = this.context;
            int[] titleMarks = cellRef.titleMarks;
            ArticleAppData.isNightMode();
            // Keywords at cellRef.titleMarks are highlighted by highlightKeywords before the text
            // is set.
            titleView.setText(highlightKeywords(context, title, titleMarks));
            // The view is disabled once the article has a positive read timestamp, so its state
            // list can style read and unread titles differently.
            titleView.setEnabled(article.mReadTimestamp <= 0L);
            titleView.requestLayout();
        }
    }

    /**
     * Fills the top source row. The name comes from article.source, falling back to
     * mediaInfo.name; the avatar comes from mediaInfo.avatarUrl, falling back to
     * cellRef.sourceAvatar. It returns false without touching anything when any view is null,
     * hides the group and returns false when no name is found, and returns true when a name was
     * shown; callers then zero the title's top value.
     */
    private boolean bindSourceInfo(ViewGroup g, ForeGroundImageView sourceIcon, TextView sourceIconText, TextView sourceTextView) {
        if (sourceIcon == null || sourceIconText == null || sourceTextView == null || g == null) {
            return false;
        }

        boolean flag = false;
        String sourceName = StringUtils.trimString(article.source);
        String avatarUrl = null;
        MediaUser mediaUser = article.mediaInfo;
        if (mediaUser != null) {
            avatarUrl = StringUtils.trimString(mediaUser.avatarUrl);
            if (StringUtils.isEmpty(sourceName)) {
                sourceName = StringUtils.trimString(mediaUser.name);
            }
        }

        if (StringUtils.isEmpty(sourceName)) {
            g.setVisibility(View.GONE);
        } else {
            // The sourceAvatar fallback is looked up only when a name will be shown.
            if (StringUtils.isEmpty(avatarUrl)) {
                avatarUrl = StringUtils.trimString(cellRef.sourceAvatar);
            }
            g.setVisibility(View.VISIBLE);
            // The group takes clicks only when cellRef.sourceOpenUrl is non-empty; otherwise both
            // the listener and clickability are cleared, so a reused row does not keep the
            // previous cell's click.
            g.setOnClickListener(StringUtils.isEmpty(cellRef.sourceOpenUrl) ? null : sourceClickListener);
            g.setClickable(!StringUtils.isEmpty(cellRef.sourceOpenUrl));

            if (!StringUtils.isEmpty(avatarUrl)) {
                sourceIcon.setVisibility(View.VISIBLE);
                sourceIconText.setVisibility(View.GONE);
                avatarLoader.bindAvatar(sourceIcon, avatarUrl);
            } else {
                sourceIcon.setVisibility(View.GONE);
                sourceIconText.setVisibility(View.VISIBLE);
                // sourceName is non-empty here, so taking its first character is safe; it is shown
                // in place of the avatar.
                sourceIconText.setText(sourceName.substring(0, 1));
            }
            sourceTextView.setText(sourceName);
            flag = true;
        }
        return flag;
    }

    /**
     * Adds the read count, the verified flag and text, the keywords and the subtitle to the model,
     * each only when present and each with its own flag bit. It then shows newInfoLayout in place
     * of infoLayout and rightInfoLayout and binds the model to it. Every caller runs it under
     * newInfoLayoutStyle, where refreshCellState has already inflated newInfoLayout; if
     * newInfoLayout is still null, the model is filled but nothing is shown.
     */
    private void fillVideoInfo(InfoLayout.InfoModel info) {
        if (cellRef.mReadCount > 0) {
            // 视频播放量
            int readCount = cellRef.mReadCount;

            // 判断视频还是图片(图组)，生成相应文案
            String contentString = article.hasVideo ?
                    this.context.getString(R.string.feed_video_count) :
                    this.context.getString(R.string.pgc_detail_count_prefix);

            info.adText = android.arch.a.a.c.f(readCount) + contentString;
            info.flags |= 0x4000;
        }

        // Only the exact value 1 sets the verified bit; any other value leaves it clear.
        if (cellRef.mUserVerified == 1) {   // 认证图标
            info.flags |= 0x800;
        }

        String verContent = cellRef.mVerifiedContent; // 认证文字
        if (!StringUtils.isEmpty(verContent)) {
            info.extraText = verContent;
            info.flags |= 0x1000;
        }

        if (!StringUtils.isEmpty(article.keywords)) {
            info.flags |= 0x2000;
            info.moreText = article.keywords;
        }

        if (!StringUtils.isEmpty(article.subtitle)) {
            info.adSubtitle = article.subtitle;
            info.flags |= 0x10000;
        }
        if (newInfoLayout != null) {
            newInfoLayout.setVisibility(View.VISIBLE);

            if (infoLayout != null) {
                infoLayout.setVisibility(View.GONE);
            }

            if (rightInfoLayout != null) {
                rightInfoLayout.setVisibility(View.GONE);
            }

            newInfoLayout.setDislikeOnClickListener(dislikeClickListener);
            newInfoLayout.setSourceOnClickListener(sourceClickListener);
            newInfoLayout.bindInfo(info);
        }
    }

    /**
     * Binds images for the cellLayout chosen in refreshCellState, so it has to run after that
     * choice and after videoLayoutType and videoStyle are set. Each branch binds ImageInfo to its
     * views, then either calls onRecycle at once when loading is not paused, or sets imageLoading
     * so the deferred work can run later. cellLayout 3 and -1 bind nothing, and isListPlay becomes
     * true only in large mode for list-play videos.
     */
    private void bindImages() {
        isListPlay = false;
        if (cellLayout == 4) {
            // 组图模式
            initGridImageLayout();
            gridLayout.setVisibility(View.VISIBLE);
            // The count shown is the larger of gallaryImageCount and the list size. Example:
            // gallaryImageCount 8 with 3 list images shows 8; 0 with 3 list images shows 3.
            int galleryCount = article.gallaryImageCount;
            if (galleryCount < article.imageList.size()) {
                galleryCount = article.imageList.size();
            }
            if (this.cellRef.gallaryStyle == 1) {
                // The gallery-1 style gets horizontalMargin on the grid's sides; refresh passes 0
                // back for both sides.
                com.bytedance.common.utility.e.a(this.gridImage, horizontalMargin, -3, horizontalMargin, -3);
            }
            GridImageLayout gridImage = this.gridImage;
            List<ImageInfo> imageList = article.imageList;
            int galleryStyleFlag = article.gallaryFlag;
            int gallaryStyle = this.gallaryStyle;
            // The grid keeps its own list of infos. It is cleared before the new ones are added so
            // a reused holder does not keep the previous article's images.
            gridImage.imageInfos.clear();
            if (imageList != null && imageList.size() > 0) {
                gridImage.imageInfos.addAll(imageList);
            }
            gridImage.layoutType = galleryStyleFlag;
            gridImage.layoutMode = gallaryStyle;
            // layoutType is clamped: fewer than three images forces 1, and any value outside 1–3
            // becomes 1. Types 2 and 3, which read indices 0 to 2, therefore run only with at
            // least three infos. Example: gallaryFlag 2 with two images becomes 1.
            if (gridImage.imageInfos.size() < 3 && gridImage.layoutType != 1) {
                gridImage.layoutType = 1;
            }
            if (gridImage.layoutType <= 0 || gridImage.layoutType > 3) {
                gridImage.layoutType = 1;
            }
            String countText = String.format(gridImage.imageCountFormat, Integer.valueOf(galleryCount));
            gridImage.imageCountText.setText(countText);
            switch (gridImage.layoutType) {
                case 1:
                    gridImage.secondImage.setVisibility(View.GONE);
                    gridImage.thirdImage.setVisibility(View.GONE);
                    ArticleUtils.bindImageInfo(gridImage.firstImage, gridImage.imageInfos.get(0));
                    break;
                case 2:
                    gridImage.secondImage.setVisibility(View.VISIBLE);
                    gridImage.thirdImage.setVisibility(View.VISIBLE);
                    ArticleUtils.bindImageInfo(gridImage.firstImage, gridImage.imageInfos.get(0));
                    ArticleUtils.bindImageInfo(gridImage.secondImage, gridImage.imageInfos.get(1));
                    ArticleUtils.bindImageInfo(gridImage.thirdImage, gridImage.imageInfos.get(2));
                    break;
                // Type 3 puts the first info in secondImage and the second in firstImage, swapping
                // those two positions compared with type 2.
                case 3:
                    gridImage.secondImage.setVisibility(View.VISIBLE);
                    gridImage.thirdImage.setVisibility(View.VISIBLE);
                    ArticleUtils.bindImageInfo(gridImage.secondImage, gridImage.imageInfos.get(0));
                    ArticleUtils.bindImageInfo(gridImage.firstImage, gridImage.imageInfos.get(1));
                    ArticleUtils.bindImageInfo(gridImage.thirdImage, gridImage.imageInfos.get(2));
                    break;
                default:
                    break;
            }
            // With loading paused, imageLoading records that images were bound but not yet loaded.
            // isShown() exposes this so a caller can load them later through
            // onRecycle(). Every layout below repeats this pattern.
            if (!imageLoadingFlag.get()) {
                onRecycle();
                imageLoading = false;
            } else {
                imageLoading = true;
            }
        } else if (cellLayout == 1) {
            // 多图模式
            if (article.imageList != null && !article.imageList.isEmpty()) {
                initMultiImageLayout();
                com.bytedance.common.utility.e.b(multiImageLayout, View.VISIBLE);
                int size = article.imageList.size();
                ImageInfo firstInfo = article.imageList.get(0);
                ImageInfo secondInfo;
                if (firstInfo != null && size > 1) {
                    secondInfo = article.imageList.get(1);
                } else {
                    secondInfo = null;
                }
                ImageInfo thirdInfo = secondInfo != null && size > 2 ? article.imageList.get(2) : null;
                ArticleUtils.bindImageInfo(image0, firstInfo);
                ArticleUtils.bindImageInfo(image1, secondInfo);
                ArticleUtils.bindImageInfo(image2, thirdInfo);
                if (!imageLoadingFlag.get()) {
                    onRecycle();
                    imageLoading = false;
                } else {
                    imageLoading = true;
                }
            } else {
                com.bytedance.common.utility.e.b(multiImageLayout, View.GONE);
            }
        } else if (cellLayout == 0) {
            // 右图模式
            boolean pauseLoading = imageLoadingFlag.get();
            ViewGroup.LayoutParams layoutParams = rightPic.getLayoutParams();
            boolean loadImage4G = ArticleAppData.getInstance().getSettings().isLoadImage4G();
            NetworkUtils.NetworkType networkType = dataHelper.networkType;
            boolean isLoad4G = loadImage4G && networkType == NetworkUtils.NetworkType.MOBILE_4G;
            // When the helper check on the context passes, the FeedDimens item size is used;
            // otherwise the holder's own imageWidth and imageHeight are used.
            if (android.arch.a.a.c.o(context)) {
                layoutParams.width = FeedDimens.itemImageWidth;
                layoutParams.height = FeedDimens.itemImageHeight;
            } else {
                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
            }
            FeedCellStyleConfig.applyIconStyle(rightPic);
            rightPic.setLayoutParams(layoutParams);
            ImageInfo imageInfo = article.middleImage;
            // Falls back to the first list image when there is no middleImage. getImageDisplayMode
            // can pick this mode from list images alone on a restricted connection.
            if (imageInfo == null && article.imageList != null && !article.imageList.isEmpty()) {
                imageInfo = article.imageList.get(0);
            }
            // The badge on the right image shows the video duration or, for embedded video, the
            // live tip. Otherwise it shows the gallery image count on a connection that is neither
            // Wi-Fi nor allowed 4G, and otherwise it is hidden. A zero duration shows empty text
            // at the padding20Dp minimum width, which refresh widens back to padding44Dp.
            if (article.hasVideo) {
                com.bytedance.common.utility.e.b(rightVideoTime, View.VISIBLE);
                if (!article.isEmbedVideo()) {
                    rightVideoTime.setDrawableLeft(resources.getDrawable(R.drawable.palyicon_video_textpage), false);
                    if (article.videoDuration > 0) {
                        rightVideoTime.setText(ArticleUtils.formatDuration(article.videoDuration), true);
                    } else {
                        rightVideoTime.setText("", false);
                        rightVideoTime.setMinWidth(FeedDimens.padding20Dp, true);
                    }
                } else {
                    rightVideoTime.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.live_video_tip), true);
                    rightVideoTime.setText(context.getString(R.string.live_video_tip), true);
                }
            } else if (article.gallaryImageCount > 1 && dataHelper != null && !dataHelper.isWifi() && !isLoad4G) {
                com.bytedance.common.utility.e.b(rightVideoTime, View.VISIBLE);
                rightVideoTime.setDrawableLeft((Drawable) null, false);
                String countText = resources.getString(R.string.image_count_str, Integer.valueOf(article.gallaryImageCount));
                rightVideoTime.setText(countText, true);
            } else {
                com.bytedance.common.utility.e.b(rightVideoTime, View.GONE);
            }
            if (imageInfo != null) {
                ArticleUtils.bindImageInfo(rightPic, imageInfo);
                com.bytedance.common.utility.e.b(rightPic, View.VISIBLE);
            } else {
                com.bytedance.common.utility.e.b(rightPic, View.GONE);
            }
            if (!pauseLoading) {
                onRecycle();
                imageLoading = false;
            } else {
                imageLoading = true;
            }
        } else if (cellLayout == 2) {
            // 大图模式
            boolean pauseLoading = imageLoadingFlag.get();
            boolean isAd = this.cellRef.getAdId() > 0L;
            initLargeImageLayout();
            largeImageLayout.setVisibility(View.VISIBLE);
            largeImageLayout.setClickable(false);
            int imageHeight;
            // For list-play videos the whole large image area starts playback on tap, except in
            // card items, which get no play listener here.
            if (this.cellRef.isListPlay()) {
                if (!this.cellRef.isCardItem) {
                    largeImageLayout.setOnClickListener(videoPlayClickListener);
                }
                switch (this.cellRef.videoStyle) {
                    // Style 2 keeps the play button over the image. For a VideoButtonAd with a
                    // positive id it fills the gray ad area and, when the ad has no button text,
                    // picks a default by ad type (app, action, web or form). The default is
                    // written back into the ad object, so later binds see it as already set; any
                    // other type keeps the empty text.
                    case 2: {
                        com.bytedance.common.utility.e.b(largeImagePlay, View.VISIBLE);
                        if (this.cellRef.article != null && this.cellRef.article.videoButtonAd != null
                                && this.cellRef.article.videoButtonAd instanceof VideoButtonAd) {
                            // When the ad is a VideoButtonAd the gray area replaces largeAdButton,
                            // even when the id check below fails and the area is left unfilled.
                            com.bytedance.common.utility.e.b(largeImageGrayArea, View.VISIBLE);
                            com.bytedance.common.utility.e.b(largeAdButton, View.GONE);
                        }
                        LargeVideoGrayAreaLayout grayArea = largeImageGrayArea;
                        CellRef cellRef = this.cellRef;
                        if (cellRef != null && cellRef.article != null) {
                            grayArea.cellRef = cellRef;
                            BaseCommonAd commonAd = cellRef.article.videoButtonAd;
                            if (commonAd != null && commonAd instanceof VideoButtonAd && commonAd.mId > 0L) {
                                grayArea.adData = (VideoButtonAd) commonAd;
                                if (StringUtils.isEmpty(grayArea.adData.mButtonText)) {
                                    if ("app".equals(grayArea.adData.mType)) {
                                        grayArea.adData.mButtonText = grayArea.context.getResources()
                                                .getString(com.ss.android.article.base.R.string.download_now);
                                    } else if ("action".equals(grayArea.adData.mType)) {
                                        grayArea.adData.mButtonText = grayArea.context.getResources()
                                                .getString(com.ss.android.article.base.R.string.call_now);
                                    } else if ("web".equals(grayArea.adData.mType)) {
                                        grayArea.adData.mButtonText = grayArea.context.getResources()
                                                .getString(com.ss.android.article.base.R.string.ad_label_detail);
                                    } else if ("form".equals(grayArea.adData.mType)) {
                                        grayArea.adData.mButtonText = grayArea.context.getResources()
                                                .getString(com.ss.android.article.base.R.string.form_ad_action_text);
                                    }
                                }
                                grayArea.updateView();
                            }
                        }
                        if (!this.cellRef.isCardItem) {
                            largeImagePlay.setOnClickListener(videoPlayClickListener);
                        }
                        // The duration is shown only when it is positive; otherwise largeVideoTime
                        // keeps its previous visibility until refresh hides it.
                        if (article.videoDuration > 0) {
                            com.bytedance.common.utility.e.b(largeVideoTime, View.VISIBLE);
                            largeVideoTime.setText(ArticleUtils.formatDuration(article.videoDuration), false);
                            largeVideoTime.setDrawableLeft((Drawable) null, true);
                        }
                        // Embedded video shows the live tip and live play icon and leaves the
                        // switch early, before the regular play icon would be set.
                        if (article.isEmbedVideo()) {
                            largeVideoTime.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.live_video_tip), true);
                            largeVideoTime.setText(context.getString(R.string.live_video_tip), true);
                            largeImagePlay.setImageResource(R.drawable.playicon_volcanolivw_selector);
                            imageHeight = -1;
                            break;
                        }
                        if (com.bytedance.common.utility.e.a(largeVideoTime)) {
                            largeVideoTime.setDrawableLeft((Drawable) null, true);
                        }
                        largeImagePlay.setImageResource(R.drawable.playicon_video_selector);
                        imageHeight = -1;
                        break;
                    }
                    // Cover styles draw the title over the image inside videoCoverLayout, tuned by
                    // the videoLayoutType set in refreshCellState: 4 and 5 get size 16 with the
                    // ssxinzi10 color list, and 6 gets size 15 with extra spacing. refresh puts
                    // size 17 back for types 4, 5 and 6.
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        initVideoCoverLayout();
                        com.bytedance.common.utility.e.b(videoCoverLayout, View.VISIBLE);
                        com.bytedance.common.utility.e.a(coverTitle, article.title);
                        if (this.videoLayoutType != 5 && this.videoLayoutType != 4) {
                            if (this.videoLayoutType == 6) {
                                coverTitle.setTextSize(15.0F);
                                coverTitle.setLineSpacing(com.bytedance.common.utility.e.b(context, 6.0F), 1.0F);
                            }
                        } else {
                            coverTitle.setTextSize(16.0F);
                            coverTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi10));
                        }
                        // Source and duration stay visible only for videoLayoutType 1, 4 and 5;
                        // there a zero duration hides the duration view, and the cover ad button
                        // is bound to the cell.
                        if (this.videoLayoutType != 1 && this.videoLayoutType != 4 && this.videoLayoutType != 5) {
                            com.bytedance.common.utility.e.b(coverSource, View.GONE);
                            com.bytedance.common.utility.e.b(coverDuration, View.GONE);
                        } else {
                            String duration = ArticleUtils.formatDuration(article.videoDuration);
                            if (article.videoDuration == 0) {
                                coverDuration.setVisibility(View.GONE);
                            } else {
                                coverDuration.setVisibility(View.VISIBLE);
                                coverDuration.setText(duration, true);
                            }
                            coverAdButton.bindCellRef(this.cellRef);
                        }
                        // The switch source bar is inflated from its stub on first use and kept
                        // afterwards; the night theme refresh runs only on that first inflation.
                        // It shows the duration (hidden when zero), a watch-and-comment line and
                        // the source.
                        if (this.videoLayoutType == 6) {
                            if (switchSourceLayout == null) {
                                switchSourceLayout = (ViewGroup) ((ViewStub) videoCoverLayout.findViewById(R.id.video_switch_source_infos_stub))
                                        .inflate();
                                switchSource = (TextView) switchSourceLayout.findViewById(R.id.switch_source);
                                switchCommentInfo = (TextView) switchSourceLayout.findViewById(R.id.comment_count);
                                switchDuration = (TextView) switchSourceLayout.findViewById(R.id.video_duration);
                                if (nightMode) {
                                    super.refreshSwitchSourceTheme();
                                }
                            }
                            switchSourceLayout.setVisibility(View.VISIBLE);
                            String duration = ArticleUtils.formatDuration(article.videoDuration);
                            if (article.videoDuration == 0) {
                                switchDuration.setVisibility(View.GONE);
                            } else {
                                switchDuration.setVisibility(View.VISIBLE);
                                switchDuration.setText(duration);
                            }
                            String watchCountText = android.arch.a.a.c.f(article.videoWatchCount);
                            String playPrefix = context.getString(R.string.video_play_prefix);
                            String commentCountText = android.arch.a.a.c.f(article.mCommentCount);
                            String commentPrefix = context.getString(R.string.comment_prefix);
                            // The line reads: watch text + play prefix + two spaces + comment text
                            // + comment prefix.
                            switchCommentInfo.setText(watchCountText + playPrefix + "  " + commentCountText + commentPrefix);
                            com.bytedance.common.utility.e.a(switchSource, article.source);
                        }
                        // Outside list context type 1 the cover background is set to 0
                        // (transparent); refresh puts back video_cover_layout_background when the
                        // cover was visible.
                        if (listContext.contextType() != 1) {
                            videoCoverLayout.setBackgroundColor(0);
                        }
                        if (article.isEmbedVideo()) {
                            com.bytedance.common.utility.e.b(coverDuration, View.VISIBLE);
                            coverDuration.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.live_video_tip), true);
                            coverDuration.setText(context.getString(R.string.live_video_tip), true);
                            coverPlayIcon.setImageResource(R.drawable.playicon_volcanolivw_selector);
                        } else {
                            if (com.bytedance.common.utility.e.a(coverDuration)) {
                                coverDuration.setDrawableLeft((Drawable) null, true);
                            }
                            coverPlayIcon.setImageResource(R.drawable.playicon_video_selector);
                        }
                        if (!this.cellRef.isCardItem) {
                            coverPlayIcon.setOnClickListener(videoPlayClickListener);
                        }
                        imageHeight = ArticleUtils.computeImageHeight(article.largeImage, com.bytedance.common.utility.e.a(context), isAd, fontSizeLevel);
                        // Ad cells force the source view visible, with empty text if it was
                        // hidden, to carry the promotion drawable: switchSource for type 6,
                        // coverSource otherwise. refresh clears the drawable on coverSource, and
                        // on switchSource in type 6.
                        if (hasAdId) {
                            if (this.videoLayoutType == 6) {
                                if (switchSource.getVisibility() == View.GONE) {
                                    switchSource.setVisibility(View.VISIBLE);
                                    switchSource.setText("");
                                }
                                switchSource.setCompoundDrawablesWithIntrinsicBounds(R.drawable.spread_video, 0, 0, 0);
                            } else {
                                if (coverSource.getVisibility() == View.GONE) {
                                    coverSource.setVisibility(View.VISIBLE);
                                    coverSource.setText("");
                                }
                                coverSource.setCompoundDrawablesWithIntrinsicBounds(R.drawable.spread_video, 0, 0, 0);
                            }
                        }
                        break;
                    // Style 5 hides the cover title and always binds the cover ad button;
                    // coverSource is shown only for ad cells, with the promotion drawable.
                    case 5: {
                        initVideoCoverLayout();
                        com.bytedance.common.utility.e.b(videoCoverLayout, View.VISIBLE);
                        if (listContext.contextType() != 1) {
                            videoCoverLayout.setBackgroundColor(0);
                        }
                        coverTitle.setVisibility(View.GONE);
                        String duration = ArticleUtils.formatDuration(article.videoDuration);
                        if (article.videoDuration == 0) {
                            coverDuration.setVisibility(View.GONE);
                        } else {
                            coverDuration.setVisibility(View.VISIBLE);
                            coverDuration.setText(duration, true);
                        }
                        coverAdButton.bindCellRef(this.cellRef);
                        if (article.isEmbedVideo()) {
                            com.bytedance.common.utility.e.b(coverDuration, View.VISIBLE);
                            coverDuration.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.live_video_tip), true);
                            coverDuration.setText(context.getString(R.string.live_video_tip), true);
                            coverPlayIcon.setImageResource(R.drawable.playicon_volcanolivw_selector);
                        } else {
                            if (com.bytedance.common.utility.e.a(coverDuration)) {
                                coverDuration.setDrawableLeft((Drawable) null, true);
                            }
                            coverPlayIcon.setImageResource(R.drawable.playicon_video_selector);
                        }
                        imageHeight = ArticleUtils.computeImageHeight(article.largeImage, com.bytedance.common.utility.e.a(context), isAd, fontSizeLevel);
                        if (hasAdId) {
                            coverSource.setVisibility(View.VISIBLE);
                            coverSource.setText("");
                            coverSource.setCompoundDrawablesWithIntrinsicBounds(R.drawable.spread_video, 0, 0, 0);
                            break;
                        }
                        coverSource.setVisibility(View.GONE);
                        break;
                    }
                    default:
                        // Any other list-play style falls through to the gridSpacing height below.
                        imageHeight = -1;
                        break;
                }
                isListPlay = true;
            } else if (article.hasVideo) {
                com.bytedance.common.utility.e.b(largeVideoTime, View.VISIBLE);
                if (article.videoDuration > 0) {
                    largeVideoTime.setText(ArticleUtils.formatDuration(article.videoDuration), true);
                } else {
                    largeVideoTime.setText("", false);
                    largeVideoTime.setMinWidth(FeedDimens.padding20Dp, true);
                }
                largeAdButton.bindCellRef(this.cellRef);
                if (article.isEmbedVideo()) {
                    largeVideoTime.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.live_video_tip), true);
                    largeVideoTime.setText(context.getString(R.string.live_video_tip), true);
                    largeImagePlay.setImageResource(R.drawable.playicon_volcanolivw_selector);
                    imageHeight = -1;
                } else {
                    if (com.bytedance.common.utility.e.a(largeVideoTime)) {
                        largeVideoTime.setDrawableLeft((Drawable) null, true);
                    }
                    largeImagePlay.setImageResource(R.drawable.playicon_video_selector);
                    imageHeight = -1;
                }
            } else {
                imageHeight = -1;
            }
            // A -1 from any branch means computing the height with gridSpacing as the width
            // argument. The same value then goes to the utility call for largeImage,
            // relatedVideoContainer and, when visible, videoCoverLayout, so the player container
            // and cover get the image's height.
            if (imageHeight < 0) {
                imageHeight = ArticleUtils.computeImageHeight(article.largeImage, gridSpacing, isAd, fontSizeLevel);
            }
            com.bytedance.common.utility.e.a(largeImage, -3, imageHeight);
            com.bytedance.common.utility.e.a(relatedVideoContainer, -3, imageHeight);
            if (videoCoverLayout != null && videoCoverLayout.getVisibility() == View.VISIBLE) {
                com.bytedance.common.utility.e.a(videoCoverLayout, -3, imageHeight);
            }
            // List-play rows first try to reattach a video the controller already holds. If
            // appConfig's custom value for this category equals this cell's key and videoStyle is
            // 9, the switch info stays open with the list comment, and other rows' open switch
            // infos are collapsed.
            if (isListPlay) {
                tryResumeVideo();
                if (StringUtils.equal(appConfig.getCustomParam(this.cellRef.category), this.cellRef.key) && videoStyle == 9) {
                    com.bytedance.common.utility.e.b(switchInfoLayout, View.VISIBLE);
                    bindListComment();
                    dividerView.setVisibility(View.GONE);
                    hideOtherVideoInfos(rootLayout);
                }
            }
            ImageInfo largeImageInfo = article.largeImage;
            ArticleUtils.bindImageInfo(largeImage, largeImageInfo);
            // New-style and style-5 videos use zero left, right and top margins on the image area;
            // refresh puts horizontalMargin and the top dimension back.
            if (this.cellRef.isNewVideoStyle() || videoStyle == 5) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) largeImageLayout.getLayoutParams();
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                layoutParams.topMargin = 0;
            }
            if (!pauseLoading) {
                onRecycle();
                imageLoading = false;
            } else {
                imageLoading = true;
            }
        }
    }

    /**
     * Hands the shared animation view to each digg and bury layout that exists; bury layouts also
     * get the video digdown drawables for the current night mode. It runs on every bind and from
     * copyViews, because several of these layouts are inflated lazily during refreshCellState.
     */
    private void bindDiggAnimationViews() {
        if (commentHolder != null && commentHolder.diggLayout != null) {
            commentHolder.diggLayout.setDiggAnimationView(diggAnimation);
        }
        if (commentHolder != null && commentHolder.buryLayout != null) {
            commentHolder.buryLayout.setDiggAnimationView(diggAnimation);
            commentHolder.buryLayout.setResource(R.drawable.digdown_video_pressed, R.drawable.digdown_video_normal, ArticleAppData.isNightMode());
        }
        if (videoDigg != null) {
            videoDigg.setDiggAnimationView(diggAnimation);
        }
        if (videoBury != null) {
            videoBury.setDiggAnimationView(diggAnimation);
            videoBury.setResource(R.drawable.digdown_video_pressed, R.drawable.digdown_video_normal, ArticleAppData.isNightMode());
        }
        if (authorDigg != null) {
            authorDigg.setDiggAnimationView(diggAnimation);
        }
        if (authorBury != null) {
            authorBury.setDiggAnimationView(diggAnimation);
            authorBury.setResource(R.drawable.digdown_video_pressed, R.drawable.digdown_video_normal, ArticleAppData.isNightMode());
        }
        if (switchDigg != null) {
            switchDigg.setDiggAnimationView(diggAnimation);
        }
        if (switchBury != null) {
            switchBury.setDiggAnimationView(diggAnimation);
            switchBury.setResource(R.drawable.digdown_video_pressed, R.drawable.digdown_video_normal, ArticleAppData.isNightMode());
        }
    }

    /**
     * Undoes the previous bind: it detaches the root click, removes the two CallbackCenter
     * registrations, clears the strike-through and shows the title again. Then, only when a layout
     * was bound (cellLayout is not -1), it restores each mode's margins, visibility and listeners
     * and clears its images. It relies on the old cellLayout, videoLayoutType and videoStyle, so
     * it has to run before refreshCellState replaces them.
     */
    @Override
    public final void refresh() {
        super.refresh();
        // 重置点击事件
        rootLayout.setOnClickListener(null);

        if (this.feedAdCallbackTarget != null) {
            // Paired with the registration in refreshCellState under the same feedAdCallbackTarget
            // check.
            CallbackCenter.removeCallback(BaseAppData.TYPE_FEED_ARTICLE_UMENG, this.favoriteCallback);
        }

        CallbackCenter.removeCallback(BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, this.itemUpdateCallback);

        if (article != null && article.isNativeDetail()) {
            dataHelper.isConnected();
        }

        // A deferred image load from the old cell is dropped, so isShown reports false until the
        // next bind.
        imageLoading = false;

        if (article != null && article.mUserDislike) {
            // 清除删除线
            TextView dislikeView = (cellLayout == 0) ? rightTitle : titleView;
            // Only STRIKE_THRU_TEXT_FLAG is cleared; the other paint flags on the title are kept.
            int paintFlags = dislikeView.getPaintFlags();
            dislikeView.setPaintFlags(paintFlags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // 重新显示title
        com.bytedance.common.utility.e.b(titleView, View.VISIBLE);

        if (cellLayout != -1) {
            // This undoes removeMarginAboveCreativity. The bottom margin removed above a visible
            // entity row is restored in the same order: comment, then info, then right title.
            if (creativityLayout != null && creativityLayout.getVisibility() != View.GONE) {
                if (commentContainer != null && commentContainer.getVisibility() == View.VISIBLE) {
                    com.bytedance.common.utility.e.a(commentContainer, -3, -3, -3, context.getResources().getDimensionPixelSize(R.dimen.feed_item_vertical_margin));
                } else if (infoLayout != null && infoLayout.getVisibility() == View.VISIBLE) {
                    com.bytedance.common.utility.e.a(infoLayout, -3, -3, -3, context.getResources().getDimensionPixelOffset(R.dimen.feed_info_layout_margin_bottom));
                } else if (rightTitleLayout != null && rightTitleLayout.getVisibility() == View.VISIBLE && rightInfoLayout != null && rightInfoLayout.getVisibility() == View.VISIBLE) {
                    com.bytedance.common.utility.e.a(rightTitleLayout, -3, -3, -3, context.getResources().getDimensionPixelOffset(R.dimen.feed_info_layout_margin_bottom));
                }
            }
            // 评论
            if (commentContainer != null && commentContainer.getVisibility() != View.GONE) {
                // A visible comment with no abstract means the end of refreshCellState zeroed the
                // bottom margins of rightTitleLayout and infoLayout; they are restored here to the
                // value the spacing settings pick.
                if (abstractText.getVisibility() == View.GONE && commentContent.getVisibility() == View.VISIBLE) {
                    if (rightTitleLayout != null) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rightTitleLayout.getLayoutParams();
                        // The same pair of checks picks one of three spacing variants throughout
                        // this file: max cell spacing, the regular spacing change, or the
                        // dimension resource.
                        if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                            if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                                layoutParams.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 8.0F);
                            } else {
                                layoutParams.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 10.0F);
                            }
                        } else {
                            layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.feed_item_vertical_margin);
                        }
                        rightTitleLayout.setLayoutParams(layoutParams);
                    }
                    if (infoLayout.getVisibility() == View.VISIBLE) {
                        ViewGroup.MarginLayoutParams infoLayoutMargins = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                        if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                            if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                                infoLayoutMargins.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 6.0F);
                            } else {
                                infoLayoutMargins.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 7.0F);
                            }
                        } else {
                            infoLayoutMargins.bottomMargin = resources.getDimensionPixelSize(R.dimen.feed_info_layout_margin_bottom);
                        }
                        infoLayout.setLayoutParams(infoLayoutMargins);
                    }
                }

                // The comment block is hidden and its click listener detached whether or not
                // margins were restored above.
                commentContainer.setVisibility(View.GONE);
                commentContent.setOnClickListener(null);
            }

            if (rightComment != null && rightComment.getVisibility() == View.VISIBLE) {
                rightComment.setVisibility(View.GONE);
            }

            // Gallery restore depends on the style that was bound. Style 0 restores the title top
            // value, three max lines, the info gap and the divider look (the divider color and no
            // image or padding) that the bind replaced with a padded ssxinmian3 image. Style 1
            // hides the top source row and gridTitle and gives the grid 0 on both sides again.
            if (cellLayout == 4) { // 组图模式
                if (gallaryStyle == 0) {
                    com.bytedance.common.utility.e.a(titleView, -3, context.getResources().getDimensionPixelSize(R.dimen.feed_title_margin_top), -3, -3);
                    titleView.setMaxLines(3);
                    infoLayout.unbind();
                    infoLayout.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams infoLayoutMargins = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                    infoLayoutMargins.topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_title_gap);
                    com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 0.5F));
                    dividerView.setPadding(0, 0, 0, 0);
                    dividerView.setImageDrawable(null);
                    dividerView.setBackgroundResource(R.color.divider);
                    applyPlayerMargins();
                    if (gridImage != null) {
                        gridImage.recycleImages();
                    }
                    gridLayout.setVisibility(View.GONE);
                } else if (gallaryStyle == 1) {
                    if (com.bytedance.common.utility.e.a(topSourceLayout)) {
                        com.bytedance.common.utility.e.b(topSourceLayout, View.GONE);
                        topSourceLayout.setOnClickListener(null);
                        avatarLoader.unbindAvatar(topSourceIcon);
                        if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                            if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                                com.bytedance.common.utility.e.a(gridTitle, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F), -3, -3);
                            } else {
                                com.bytedance.common.utility.e.a(gridTitle, -3, (int) com.bytedance.common.utility.e.b(context, 12.0F), -3, -3);
                            }
                        } else {
                            com.bytedance.common.utility.e.a(gridTitle, -3, context.getResources().getDimensionPixelSize(R.dimen.feed_title_margin_top), -3, -3);
                        }
                    }
                    gridTitle.setVisibility(View.GONE);
                    infoLayout.unbind();
                    infoLayout.setVisibility(View.GONE);
                    com.bytedance.common.utility.e.a(gridImage, 0, -3, 0, -3);
                    com.bytedance.common.utility.e.a(dividerView, horizontalMargin, -3, horizontalMargin, -3);
                    applyPlayerMargins();
                    gridImage.recycleImages();
                    gridLayout.setVisibility(View.GONE);
                }
            } else if (cellLayout == 2) { // 大图模式
                // When the helper check on topSourceLayout passes, the top source row is hidden,
                // its avatar is unbound and the title's top value, zeroed after bindSourceInfo, is
                // restored.
                if (com.bytedance.common.utility.e.a(topSourceLayout)) {
                    com.bytedance.common.utility.e.b(topSourceLayout, View.GONE);
                    topSourceLayout.setOnClickListener(null);
                    avatarLoader.unbindAvatar(topSourceIcon);
                    if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                        if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                            com.bytedance.common.utility.e.a(titleView, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F), -3, -3);
                        } else {
                            com.bytedance.common.utility.e.a(titleView, -3, (int) com.bytedance.common.utility.e.b(context, 12.0F), -3, -3);
                        }
                    } else {
                        com.bytedance.common.utility.e.a(titleView, -3, context.getResources().getDimensionPixelSize(R.dimen.feed_title_margin_top), -3, -3);
                    }
                }

                if (videoCoverLayout != null && videoCoverLayout.getVisibility() == View.VISIBLE) {
                    videoCoverLayout.setVisibility(View.GONE);
                    videoCoverLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.video_cover_layout_background));
                }

                if (coverSource != null) {
                    coverSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // Style 5 used the pooled comment holder: its container is hidden, its listeners
                // detached, its dividers shown again (hideBottomDivider may have hidden them), and
                // the holder is handed to PooledTextHolder.recycle.
                if (videoStyle == 5) {
                    this.commentHolder.container.setVisibility(View.GONE);
                    coverTitle.setVisibility(View.VISIBLE);
                    ArticleCellHolder.PooledTextHolder holder = this.commentHolder;
                    holder.diggLayout.setOnClickListener(null);
                    holder.commentWrapper.setOnClickListener(null);
                    holder.moreButton.setOnClickListener(null);
                    holder.buryLayout.setOnClickListener(null);
                    holder.dividerSpace.setVisibility(View.VISIBLE);
                    holder.dividerLine.setVisibility(View.VISIBLE);
                    ArticleCellHolder.PooledTextHolder.recycle(holder);
                }

                // Only a controller playing this article's video is considered for dismissal.
                if (videoContext != null) {
                    IVideoController videoController = videoContext.getVideoController();
                    if (videoController != null && !StringUtils.isEmpty(article.videoId)
                            && article.videoId.equals(videoController.getVideoId())) {
                        // 大图移出屏幕时关闭正在播放的视频
                        boolean outOfScreen;
                        if (largeImageLayout != null) {
                            int[] loc = new int[2];
                            largeImageLayout.getLocationOnScreen(loc);
                            if (screenHeight == null) {
                                screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                            }
                            // The image counts as off-screen when fewer than 600 px remain below
                            // its top, when its top is more than 250 px above the screen, or when
                            // its top is not below 0. Example: screen height 1920 with top at 1400
                            // leaves 520 → dismissed; top at 300 leaves 1620 and is positive →
                            // kept.
                            if (screenHeight.intValue() - loc[1] < 600 || loc[1] < -250) {
                                outOfScreen = true;
                            } else if (loc[1] > 0) {
                                outOfScreen = false;
                            } else {
                                outOfScreen = true;
                            }
                        } else {
                            outOfScreen = true;
                        }
                        if (outOfScreen) {
                            videoController.dismiss(true);
                        }
                    }
                }

                if (largeImageLayout != null) {
                    if (newVideoStyle || videoStyle == 5) {
                        ViewGroup.MarginLayoutParams largeImageLayoutMargins = (ViewGroup.MarginLayoutParams) largeImageLayout.getLayoutParams();
                        largeImageLayoutMargins.leftMargin = horizontalMargin;
                        largeImageLayoutMargins.rightMargin = horizontalMargin;
                        largeImageLayoutMargins.topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_large_image_margin_top);
                    }
                    largeImageLayout.setVisibility(View.GONE);
                    largeImageLayout.setOnClickListener(null);
                    largeImageLayout.setClickable(false);
                    relatedVideoContainer.setVisibility(View.GONE);
                }

                // Each videoLayoutType undoes its own info row: type 0 restores the shared info
                // layout and its top gap, and type 1 hides the digg row and detaches its four
                // listeners.
                if (videoLayoutType == 0) {
                    infoLayout.unbind();
                    infoLayout.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams infoLayoutMargins = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                    if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                        if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                            infoLayoutMargins.topMargin = (int) com.bytedance.common.utility.e.b(context, 5.0F);
                        } else {
                            infoLayoutMargins.topMargin = (int) com.bytedance.common.utility.e.b(context, 6.0F);
                        }
                    } else {
                        infoLayoutMargins.topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_title_gap);
                    }
                } else if (videoLayoutType == 1) {
                    if (videoCommentDivider != null) {
                        videoCommentDivider.setVisibility(View.GONE);
                        videoDigg.setOnClickListener(null);
                        videoBury.setOnClickListener(null);
                        videoCommentCount.setOnClickListener(null);
                        videoRepostIcon.setOnClickListener(null);
                    }
                } else if (videoLayoutType == 2) {
                    commentDivider.setVisibility(View.GONE);
                    actionCountC.setOnClickListener(null);
                    actionRepostIcon.setOnClickListener(null);
                } else if (videoLayoutType != 5 && videoLayoutType != 4) {
                    if (videoLayoutType == 6) {
                        switchInfoLayout.setVisibility(View.GONE);
                        avatarLoader.unbindAvatar(switchAvatar);
                        dividerView.setVisibility(View.VISIBLE);
                        com.bytedance.common.utility.e.a(dividerView, horizontalMargin, -3, horizontalMargin, -3);
                        applyPlayerMargins();
                        com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 0.5F));
                        dividerView.setBackgroundResource(R.color.divider);
                        switchSourceLayout.setVisibility(View.GONE);
                        coverTitle.setTextSize(17.0F);
                        coverTitle.setLineSpacing(0.0F, 1.0F);
                        switchSource.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    authorVideoLayout.setVisibility(View.GONE);
                    authorAction.setOnClickListener(null);
                    authorCommentCount.setOnClickListener(null);
                    authorBury.setOnClickListener(null);
                    authorDigg.setOnClickListener(null);
                    authorAvatarWrapper.setOnClickListener(null);
                    authorName.setOnClickListener(null);
                    watchCount.setOnClickListener(null);
                    coverTitle.setTextSize(17.0F);
                    coverTitle.setTextColor(ContextCompat.getColorStateList(context, R.color.article_video_cover_txt_color));
                    com.bytedance.common.utility.e.a(dividerView, horizontalMargin, -3, horizontalMargin, -3);
                    applyPlayerMargins();
                    com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 0.5F));
                    dividerView.setPadding(0, 0, 0, 0);
                    dividerView.setImageDrawable(null);
                    dividerView.setBackgroundResource(R.color.divider);
                }
                applyPlayerMargins();

                com.bytedance.common.utility.e.b(largeImagePlay, View.GONE);

                // For video articles in style 2, a visible largeVideoTime is hidden and given back
                // the text-page play drawable. Otherwise a visible, empty largeVideoTime gets its
                // padding44Dp minimum width back before being hidden, undoing the padding20Dp
                // width used for zero durations.
                if (hasBlockFlag && videoStyle == 2) {
                    if (largeVideoTime != null && largeVideoTime.getVisibility() == View.VISIBLE) {
                        com.bytedance.common.utility.e.b(largeVideoTime, View.GONE);
                        DrawableButton button = largeVideoTime;
                        Context context = this.context;
                        int playIconRes = R.drawable.palyicon_video_textpage;
                        ArticleAppData.isNightMode();
                        button.setDrawableLeft(ContextCompat.getDrawable(context, playIconRes), false);
                    }
                } else if (largeVideoTime != null && largeVideoTime.getVisibility() == View.VISIBLE) {
                    CharSequence preAdBtnTitle = largeVideoTime.getText();
                    if (preAdBtnTitle == null || preAdBtnTitle.length() == 0) {
                        largeVideoTime.setMinWidth(FeedDimens.padding44Dp, false);
                    }
                    com.bytedance.common.utility.e.b(largeVideoTime, View.GONE);
                }

                // The ad buttons are reset only when visible, so buttons that were never shown
                // keep their state.
                if (largeAdButton != null && largeAdButton.getVisibility() == View.VISIBLE) {
                    largeAdButton.resetView();
                }
                if (coverAdButton != null && coverAdButton.getVisibility() == View.VISIBLE) {
                    coverAdButton.resetView();
                }

                // New-style video undoes the video comment padding from bindListComment:
                // setDiggPaddingBottom with false, the comment container's bottom margin, and the
                // comment content's padding and background.
                if (newVideoStyle) {
                    setDiggPaddingBottom(videoLayoutType, false);
                    if (commentContainer != null && commentContainer.getVisibility() == View.VISIBLE) {
                        ((ViewGroup.MarginLayoutParams) commentContainer.getLayoutParams()).bottomMargin = context.getResources()
                                .getDimensionPixelSize(R.dimen.feed_item_vertical_margin);
                    }
                    if (commentContent != null && commentContent.getVisibility() == View.VISIBLE) {
                        int padding = context.getResources().getDimensionPixelSize(R.dimen.feed_comment_padding);
                        int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.feed_comment_padding_bottom);
                        commentContent.setPadding(padding, padding, padding, paddingBottom);
                        TextView view = commentContent;
                        int commentBackground = R.drawable.comment_content_bg;
                        ArticleAppData.isNightMode();
                        view.setBackgroundResource(commentBackground);
                    }
                }
            } else if (cellLayout == 0) { // 右图模式
                if (com.bytedance.common.utility.e.a(topSourceLayout)) {
                    com.bytedance.common.utility.e.b(topSourceLayout, View.GONE);
                    topSourceLayout.setOnClickListener(null);
                    avatarLoader.unbindAvatar(topSourceIcon);
                    if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                        if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                            com.bytedance.common.utility.e.a(rightTitleLayout, -3, (int) com.bytedance.common.utility.e.b(context, 8.0F), -3, -3);
                        } else {
                            com.bytedance.common.utility.e.a(rightTitleLayout, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F), -3, -3);
                        }
                    } else {
                        com.bytedance.common.utility.e.a(rightTitleLayout, -3, context.getResources().getDimensionPixelSize(R.dimen.feed_item_vertical_margin), -3, -3);
                    }
                    if (rightTitle != null) {
                        // Resets the two-line minimum the bind may have set for one-line titles
                        // beside the top source row.
                        rightTitle.setMinLines(0);
                    }
                }
                if (rightTitleLayout != null) {
                    if (rightInfoLayout != null && rightInfoLayout.getVisibility() == View.VISIBLE) {
                        rightInfoLayout.unbind();
                        rightInfoLayout.setVisibility(View.GONE);
                    }
                    if (infoLayout != null) {
                        infoLayout.unbind();
                        infoLayout.setVisibility(View.GONE);
                    }

                    // An empty badge gets the padding44Dp minimum width back, undoing the
                    // padding20Dp width set for zero-duration videos.
                    if (rightVideoTime.getVisibility() == View.VISIBLE) {
                        CharSequence adBtnTitle = rightVideoTime.getText();
                        if (adBtnTitle == null || adBtnTitle.length() == 0) {
                            rightVideoTime.setMinWidth(FeedDimens.padding44Dp, false);
                        }
                    }

                    if (rightInVideoCard) {
                        rightTitle.setMaxLines(3);
                        int margins = this.context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_margin_bottom);
                        if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                            if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                                com.bytedance.common.utility.e.a(rightTitleLayout, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F), -3, -3);
                            } else {
                                com.bytedance.common.utility.e.a(rightTitleLayout, -3, (int) com.bytedance.common.utility.e.b(context, 12.0F), -3, -3);
                            }
                        } else {
                            com.bytedance.common.utility.e.a(rightTitleLayout, -3, margins, -3, margins);
                        }
                    }
                    rightTitleLayout.setVisibility(View.GONE);
                    rightTitle.setVisibility(View.VISIBLE);
                    rightTitle.getViewTreeObserver().removeOnPreDrawListener(infoLayoutPreDrawListener);

                    applyPlayerMargins();

                    // When the title wrapped past two lines, the bind moved the info row under the
                    // title and zeroed rightTitleLayout's bottom margin; both that margin and
                    // infoLayout's top gap are restored. The check uses the title's current line
                    // count.
                    if (rightTitle.getLineCount() > 2 && infoLayout != null) {
                        infoLayout.unbind();
                        infoLayout.setVisibility(View.GONE);
                        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rightTitleLayout.getLayoutParams();
                        ViewGroup.MarginLayoutParams grp = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                        if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                            if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                                lp.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 8.0F);
                                grp.topMargin = (int) com.bytedance.common.utility.e.b(context, 5.0F);
                            } else {
                                lp.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 10.0F);
                                grp.topMargin = (int) com.bytedance.common.utility.e.b(context, 6.0F);
                            }
                        } else {
                            lp.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_item_vertical_margin);
                            grp.topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_title_gap);
                        }
                    }

                    // The CENTER_VERTICAL rule added during the bind is removed. removeRule exists
                    // from API 17, so older versions keep the rule, and any throwable from the
                    // call is ignored.
                    if (rightContentsWrapper != null) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightContentsWrapper.getLayoutParams();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            try {
                                lp.removeRule(RelativeLayout.CENTER_VERTICAL);
                            } catch (Throwable t) {
                            }
                        }
                        rightContentsWrapper.setLayoutParams(lp);
                    }
                }
            } else {
                // Multi-image and text-only modes share this restore: the top source row, the
                // shared info layout, then per-mode values.
                if (com.bytedance.common.utility.e.a(topSourceLayout)) {
                    com.bytedance.common.utility.e.b(topSourceLayout, View.GONE);
                    topSourceLayout.setOnClickListener(null);
                    avatarLoader.unbindAvatar(topSourceIcon);
                    if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                        if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                            com.bytedance.common.utility.e.a(titleView, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F), -3, -3);
                        } else {
                            com.bytedance.common.utility.e.a(titleView, -3, (int) com.bytedance.common.utility.e.b(context, 12.0F), -3, -3);
                        }
                    } else {
                        com.bytedance.common.utility.e.a(titleView, -3, context.getResources().getDimensionPixelSize(R.dimen.feed_title_margin_top), -3, -3);
                    }
                }

                infoLayout.unbind();
                infoLayout.setVisibility(View.GONE);
                applyPlayerMargins();

                // Text-only mode restores the info margins and three max lines, replacing the two
                // lines set during the bind.
                if (cellLayout == 3) {
                    ViewGroup.MarginLayoutParams infoGlp = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                    if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                        if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                            com.bytedance.common.utility.e.a(infoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 5.0F), -3,
                                    (int) com.bytedance.common.utility.e.b(context, 6.0F));
                        } else {
                            com.bytedance.common.utility.e.a(infoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 6.0F), -3,
                                    (int) com.bytedance.common.utility.e.b(context, 7.0F));
                        }
                    } else {
                        infoGlp.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_margin_bottom);
                    }
                    if (titleView != null) {
                        titleView.setMaxLines(3);
                    }
                } else if (cellLayout == 1) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                    if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                        if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                            com.bytedance.common.utility.e.a(infoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 5.0F), -3,
                                    (int) com.bytedance.common.utility.e.b(context, 6.0F));
                        } else {
                            com.bytedance.common.utility.e.a(infoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 6.0F), -3,
                                    (int) com.bytedance.common.utility.e.b(context, 7.0F));
                        }
                    } else {
                        layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_title_gap);
                    }
                }
            }

            // The entity row is hidden and its two listeners detached, so a reused row does not
            // show the previous article's entity.
            if (creativityLayout != null && creativityLayout.getVisibility() != View.GONE) {
                creativityLayout.setOnClickListener(null);
                likeText.setOnClickListener(null);
                creativityLayout.setVisibility(View.GONE);
            }

            if (cellLayout == 1) {
                com.bytedance.common.utility.e.b(multiImageLayout, View.GONE);
                if (multiImageLayout != null && multiImageLayout.getVisibility() == View.VISIBLE && multiImageViews != null) {
                    for (int i = 0; i < 3; i++) {
                        ArticleUtils.clearImage(multiImageViews[i]);
                    }
                }
            } else if (cellLayout == 0) {
                // Right and large modes clear their image views; large new-style also hides both
                // cover shadows, which onRecycle may have shown.
                ArticleUtils.clearImage(rightPic);
            } else if (cellLayout == 2) {
                if (newVideoStyle) {
                    com.bytedance.common.utility.e.b(coverBottomShadow, View.GONE);
                    com.bytedance.common.utility.e.b(coverTopShadow, View.GONE);
                }
                ArticleUtils.clearImage(largeImage);
                com.bytedance.common.utility.e.b(largeImageGrayArea, View.GONE);
            }
            // Runs last so the divider's side values match the mode regardless of the divider
            // changes made above.
            applyPlayerMargins();
        }
    }

    /**
     * For cells that show a recommend reason, sets flag bit 4 and puts article.reason in
     * sourceName. Callers run it after fillSource, which fills tag rather than sourceName, so the
     * two do not overwrite each other.
     */
    final void fillRecommendReason(InfoLayout.InfoModel info) {
        if (cellRef.showRecommendReason()) {
            info.flags |= 4;
            info.sourceName = article.reason;
        }
    }

    /**
     * After the superclass copies view references from another holder, the copied digg and bury
     * layouts are given this holder's animation view.
     */
    @Override
    protected final void copyViews(ArticleCellHolder other) {
        super.copyViews(other);
        bindDiggAnimationViews();
    }

    /**
     * Writes the count texts and selected states from the article; either layout may be null and
     * is then skipped.
     */
    public final void bindDiggCounts(DiggLayout digg, DiggLayout bury) {
        if (digg != null) {
            digg.setText(android.arch.a.a.c.f(article.mDiggCount));
            digg.setSelected(article.mUserDigg);
        }

        if (bury != null) {
            bury.setText(android.arch.a.a.c.f(article.mBuryCount));
            bury.setSelected(article.mUserBury);
        }
    }

    /**
     * Passes the context, the fixed "xiangping" string and the tag to the helper; an empty tag or
     * a missing context does nothing.
     */
    final void saveVideoListTag(String tag) {
        if (this.context != null && !StringUtils.isEmpty(tag)) {
            android.arch.a.a.c.c(this.context, "xiangping", tag);
        }
    }

    /**
     * Starts the gray ad area's app download when the row becomes visible and cancels it when it
     * is hidden; rows that never created the area do nothing.
     */
    @Override
    public final void setImpressionActive(boolean isVisible) {
        if (largeImageGrayArea != null) {
            if (isVisible) {
                largeImageGrayArea.startAppDownload();
            } else {
                largeImageGrayArea.cancelAppDownload();
            }
        }
    }

    /**
     * A user can dig or bury once per article: if either mUserDigg or mUserBury is already set,
     * only a tip is shown. Otherwise the flag is set and the count raised by one, a StatsPatch
     * keyed by mGroupId is broadcast on TYPE_SPIPE_ITEM_STATE_CHANGED, and actionHelper performs
     * action 1 for digg or 2 for bury. Example: counts 10 and 2, digg → mDiggCount 11, and the
     * patch carries userDigg 1, diggCount 11, userBury 0, buryCount 2.
     */
    final void handleDiggClick(boolean isDigg, DiggLayout buryLayout, DiggLayout diggLayout) {
        DiggLayout clickedLayout;

        if (isDigg) {
            clickedLayout = diggLayout;
        } else {
            clickedLayout = buryLayout;
        }

        // 已经点赞或者踩过，显示提示信息
        if (this.article.mUserDigg) {
            sendDiggAnimationPoint(clickedLayout, R.drawable.close_popup_textpage, R.string.ss_hint_digg);
        } else if (this.article.mUserBury) {
            sendDiggAnimationPoint(clickedLayout, R.drawable.close_popup_textpage, R.string.ss_hint_bury);
        } else {
            saveVideoListTag(isDigg ? "video_list_digg" : "video_list_bury");

            long adId = 0L;
            // The ad id is sent only when cellRef still points at this same article object;
            // otherwise 0 is used.
            if (cellRef != null && cellRef.article == this.article) {
                adId = cellRef.getAdId();
            }

            // 处理点赞或者踩
            Article article = this.article;
            // Without actionHelper or appConfig the counts and flags are not changed, yet the
            // layouts below still animate and refresh their selected state.
            if (actionHelper != null && appConfig != null && article != null) {
                int mode;
                if (isDigg) {
                    article.mUserDigg = true;
                    article.mDiggCount++;
                    mode = 1;
                } else {
                    article.mUserBury = true;
                    article.mBuryCount++;
                    mode = 2;
                }

                // 更新item
                SpipeItem.StatsPatch patch = new SpipeItem.StatsPatch();
                patch.userDigg = article.mUserDigg ? 1 : 0;
                patch.diggCount = article.mDiggCount;
                patch.userBury = article.mUserBury ? 1 : 0;
                patch.buryCount = article.mBuryCount;
                CallbackCenter.notifyCallback(BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED,
                        BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, article.mGroupId, patch);
                actionHelper.performAction(mode, article, adId);
            }

            DiggLayout clicked;
            if (isDigg) {
                clicked = diggLayout;
            } else {
                clicked = buryLayout;
            }
            if (this.article != null && buryLayout != null && diggLayout != null && clicked != null) {
                // Author-row layouts only animate; other layouts redraw both counts before
                // animating. In both cases the selected state is then set on both layouts from the
                // article.
                if (buryLayout != authorBury && diggLayout != authorDigg) {
                    diggLayout.setText(android.arch.a.a.c.f(this.article.mDiggCount));
                    buryLayout.setText(android.arch.a.a.c.f(this.article.mBuryCount));
                    clicked.onDiggClick();
                } else {
                    clicked.onDiggClick();
                }
                diggLayout.setSelected(this.article.mUserDigg);
                buryLayout.setSelected(this.article.mUserBury);
            }
        }
    }

    @Override
    public final CellRef getCellRef() {
        return cellRef;
    }

    /**
     * Right-in-video-card cells get no source icon. Recommend-reason cells use cellRef.sourceIcon
     * with bit 0x10, and other cells defer to the superclass.
     */
    @Override
    protected final void fillSourceIcon(InfoLayout.InfoModel info) {
        if (!rightInVideoCard) {
            // 如果是推荐理由，显示推荐理由的样式
            if (cellRef.showRecommendReason()) {
                info.flags |= 0x10;
                info.image = cellRef.sourceIcon;
            } else {
                super.fillSourceIcon(info);
            }
        }
    }

    /**
     * With true, this releases the controller when it is playing this article in the stream tab.
     * With false, and when online, auto-play mode is not 2, the proxy plugin is ready and the
     * controller is idle, it needs either play allowed with auto-play mode 0, or Wi-Fi. It then
     * resumes this article's media paused from the list (videoPlayContinueFlag 1), releases it
     * (other flag values), or starts this cell at gridSpacing wide by largeImage's current height.
     */
    @Override
    public final void setCellEnabled(boolean cellEnabled) {
        if (cellEnabled) {
            if (videoContext != null) {
                IVideoController videoController = videoContext.getVideoController();
                if (videoController != null && article != null && !StringUtils.isEmpty(article.videoId) && videoContext.isStreamTab()
                        && article.videoId.equals(videoController.getVideoId())) {
                    videoController.releaseMedia();
                }
            }
        } else if (videoContext != null && dataHelper.isConnected() && appConfig.getVideoAutoPlayMode() != 2 && appConfig.isLiteProxyPluginReady()) {
            IVideoController videoController = videoContext.getVideoController();
            if (videoController != null && article != null && !StringUtils.isEmpty(article.videoId) && videoContext.isStreamTab()
                    && !videoController.isVideoPlaying() && (appConfig.getAllowPlay() && appConfig.getVideoAutoPlayMode() == 0
                    || com.ss.android.common.util.NetworkUtils.isWifi(context))) {
                videoContext.initVideoView();
                appConfig.currentArticle = article;
                int videoWidth = this.gridSpacing;
                int videoHeight = largeImage.getHeight();
                if (article.videoId.equals(videoController.getVideoId())) {
                    if (appConfig.videoPlayContinueFlag == 1) {
                        if (videoController.isPauseFromList()) {
                            appConfig.currentArticle = article;
                            videoController.resumeMedia(largeImage, relatedVideoContainer);
                            videoController.continuePlay(true);
                        }
                    } else {
                        videoController.releaseMedia();
                    }
                } else {
                    videoController.play(cellRef, videoWidth, videoHeight, largeImage, relatedVideoContainer, true);
                }
            }
        }
    }

    /**
     * refresh treats largeImageLayout as possibly null, so callers of both getters need to allow
     * for a null result.
     */
    @Override
    public final View getCellView() {
        return largeImageLayout;
    }

    @Override
    public final View getVideoView() {
        return largeImageLayout;
    }

    /**
     * Pauses this row's video when it leaves the screen and resumes it when it comes back.
     */
    @Override
    public final void setVideoOutOfScreen(boolean outOfScreen) {
        if (videoContext == null || article == null || StringUtils.isEmpty(article.videoId)) {
            return;
        }
        IVideoController videoController = videoContext.getVideoController();
        if (videoController == null || !article.videoId.equals(videoController.getVideoId())) {
            return;
        }
        // Pausing happens only while playing and resuming only while paused, so repeated calls
        // with the same value add no work.
        if (outOfScreen) {
            if (videoController.isVideoPlaying()) {
                videoController.pauseVideo();
            }
        } else if (videoController.isVideoPaused()) {
            videoController.resumeVideo();
        }
    }

    /**
     * 生成infoLayout顶部的标志
     */
    @Override
    protected final void fillLabel(InfoLayout.InfoModel info) {
        // Nothing is added when the context implements FeedMarker. A repinned article gets the
        // collected label with color 12 without consulting the superclass. Otherwise a label the
        // superclass set (bit 0x20) or a disabled label stops here, and after that recommend
        // (color 11) beats hot (color 10).
        if (context instanceof FeedMarker) {
            return;
        }

        String text = null;
        int color = 0;
        if (article != null && article.mUserRepin) {
            text = context.getResources().getString(R.string.collected_article);
            color = 12;
        } else {
            super.fillLabel(info);
            if ((info.flags & 0x20) > 0 || !isLabelEnabled()) {
                return;
            }

            // 获取"推荐/热门"标签情况
            if (cellRef.isRecommend()) {
                text = context.getResources().getString(R.string.recommend_article);
                color = 11;
            } else if (cellRef.isHot()) {
                text = context.getResources().getString(R.string.hot_article);
                color = 10;
            }
        }

        // 设置顶部标签
        if (!StringUtils.isEmpty(text)) {
            info.flags |= 0x20;
            info.title = text;
            info.tagColor = color;
        }
    }

    /**
     * Puts a source name into info.tag with bit 1. It is skipped for new video style, for cells
     * that hide their source, or when the helper check on topSourceLayout passes, which keeps the
     * name from appearing twice. With the pgc head it also sets avatarUrl (media avatar for
     * non-ads, else sourceAvatar), bit 0x80 and labelColor, and prefers mediaInfo.name for non-ad
     * cells.
     */
    final void fillSource(InfoLayout.InfoModel info) {
        if (cellRef.isNewVideoStyle() || !cellRef.showSource() || com.bytedance.common.utility.e.a(topSourceLayout)) {
            return;
        }

        String showSourceName = "";

        // pgc来源头像
        if (cellRef.showSourcePgcHead()) {
            MediaUser mediaUser = article.mediaInfo;
            if (mediaUser != null && !StringUtils.isEmpty(mediaUser.avatarUrl) && cellRef.getAdId() <= 0L) {
                info.avatarUrl = StringUtils.trimString(mediaUser.avatarUrl);
            } else if (!StringUtils.isEmpty(cellRef.sourceAvatar)) {
                info.avatarUrl = StringUtils.trimString(cellRef.sourceAvatar);
            }

            info.flags |= 0x80;
            info.labelColor = cellRef.mSourceIconStyle;
            if (mediaUser != null) {
                showSourceName = mediaUser.name;
            }
        }

        if (!StringUtils.isEmpty(showSourceName) && cellRef.getAdId() <= 0L) {
            info.flags |= 1;
            info.tag = showSourceName;
        } else {
            showSourceName = StringUtils.trimString(article.source);
            if (cellRef.article != null && cellRef.article.videoButtonAd != null && cellRef.article.videoButtonAd instanceof VideoButtonAd) {
                VideoButtonAd videoButtonAd = cellRef.article.videoButtonAd;
                // Under the old style, a VideoButtonAd without a subtitle shows no source name.
                if (!newInfoLayoutStyle && TextUtils.isEmpty(videoButtonAd.mSubTitle)) {
                    showSourceName = "";
                }
            }

            // cellStyle 4 always replaces the name with the detail-count prefix plus
            // cellRef.detailCount, even when the name was blanked just above.
            if (cellStyle == 4) {
                showSourceName = this.context.getString(R.string.pgc_detail_count_prefix) + String.valueOf(cellRef.detailCount);
            }

            // Names that are only whitespace add no tag.
            if (showSourceName != null && !StringUtils.isEmpty(showSourceName.trim())) {
                info.flags |= 1;
                info.tag = showSourceName;
            }
        }
    }

    /**
     * True while a bind deferred its image work because loading was paused; refresh and onHide set
     * it back to false.
     */
    @Override
    public final boolean isShown() {
        return this.imageLoading;
    }

    @Override
    public final void onHide() {
        this.imageLoading = false;
    }

    /**
     * Adds the digg text with bit 0x200 only for a positive count and a cellStyle other than 4; a
     * zero count leaves the field empty.
     */
    final void fillDiggCount(InfoLayout.InfoModel info) {
        if (cellRef.showDiggCount()) {
            int diggCount = article.mDiggCount;
            if (diggCount > 0 && cellStyle != 4) {
                String suffix = this.context.getString(R.string.update_digg);
                info.descText = android.arch.a.a.c.f(diggCount) + suffix;
                info.flags |= 0x200;
            }
        }
    }

    /**
     * 不更新状态，重新刷新图片
     */
    @Override
    public final void onRecycle() {
        // Per mode, hands the bound images to the helpers: the gallery by grid layoutType (one
        // view for type 1, three otherwise), and multi, right and large by the ImageInfo stored in
        // each view's tag. Those three clear the tag afterwards, so a second call finds nothing to
        // pass. Large new-style images also show the bottom shadow. In every mode it then posts
        // FeedVideoPreloadRunnable on rootLayout.
        if (cellLayout == 4) {
            GridImageLayout gridImage = this.gridImage;
            switch (gridImage.layoutType) {
                case 1:
                    GridImageLayout.clearImageView(gridImage.firstImage);
                    break;
                default:
                    GridImageLayout.clearImageView(gridImage.firstImage);
                    GridImageLayout.clearImageView(gridImage.secondImage);
                    GridImageLayout.clearImageView(gridImage.thirdImage);
                    break;
            }
        } else if (cellLayout == 1) {
            if (multiImageLayout != null && multiImageLayout.getVisibility() == View.VISIBLE && multiImageViews != null) {
                for (int i = 0; i < 3; i++) {
                    ImageInfo imageInfo = ArticleUtils.getImageInfo(multiImageViews[i]);
                    if (imageInfo != null) {
                        android.arch.a.a.c.a(multiImageViews[i], imageInfo, null);
                        multiImageViews[i].setTag(R.id.tag_image_info, null);
                    }
                }
            }
        } else if (cellLayout == 0) {
            ImageInfo imageInfo = ArticleUtils.getImageInfo(rightPic);
            if (imageInfo != null) {
                android.arch.a.a.c.a(rightPic, imageInfo, null);
                rightPic.setTag(R.id.tag_image_info, null);
            }
        } else if (cellLayout == 2) {
            ImageInfo imageInfo = ArticleUtils.getImageInfo(largeImage);
            if (imageInfo != null) {
                if (cellRef.isNewVideoStyle()) {
                    coverBottomShadow.setVisibility(View.VISIBLE);
                }
                android.arch.a.a.c.a(largeImage, imageInfo, null);
                largeImage.setTag(R.id.tag_image_info, null);
            }
        }

        if (rootLayout != null) {
            rootLayout.post(new FeedVideoPreloadRunnable(this));
        }
    }

    /**
     * Fills timeText with bit 2. A non-empty cellRef.descInfo wins. Otherwise a positive comment
     * count is needed: cellStyle 4 then shows the repin count, embedded video shows the live watch
     * count, and everything else shows the comment count. So a zero comment count leaves the field
     * empty even for cellStyle 4 with repins.
     */
    final void fillCommentCount(InfoLayout.InfoModel info) {
        if (cellRef.showCommentCount()) {
            String descInfo = cellRef.descInfo;
            if (!StringUtils.isEmpty(descInfo)) {
                info.timeText = descInfo;
                info.flags |= 2;
            } else {
                int commentCount = article.mCommentCount;
                if (commentCount > 0) {
                    if (cellStyle == 4) {
                        int repinCount = article.mRepinCount;
                        info.timeText = this.context.getString(R.string.pgc_repin) + android.arch.a.a.c.f(repinCount);
                        info.flags |= 2;
                    } else if (article.isEmbedVideo()) {
                        info.timeText = String.format(this.context.getString(R.string.video_live_watch_count), android.arch.a.a.c.f(article.videoWatchCount));
                        info.flags |= 2;
                    } else {
                        String commentContent = this.context.getString(R.string.comment_prefix);
                        info.timeText = android.arch.a.a.c.f(commentCount) + commentContent;
                        info.flags |= 2;
                    }
                }
            }
        }
    }

    /**
     * isLbsAd is true only when refreshCellState found a web-type feedAd with non-null mAdLbsInfo,
     * so both are non-null whenever this branch reads them.
     */
    @Override
    public final String getAdExtraData() {
        return isLbsAd ? feedAd.mAdLbsInfo.toJson() : super.getAdExtraData();
    }

    /**
     * Unrepins at once on the model: clears mUserRepin and lowers mRepinCount, floored at 0 (3 →
     * 2, 0 stays 0). It then performs action 5 with the cell's ad id and lets the list context
     * handle removing the favorite. Nothing happens when cellRef or article is null.
     */
    final void cancelRepin() {
        if (cellRef != null && article != null) {
            this.article.mUserRepin = false;
            this.article.mRepinCount--;
            if (this.article.mRepinCount < 0) {
                this.article.mRepinCount = 0;
            }

            this.actionHelper.performAction(5, this.article, this.cellRef.getAdId());
            this.listContext.onDeleteFavorClick(this.cellRef);
        }
    }

    // 覆盖父方法 + 设置头像加载器
    @Override
    protected final void initRightTitleLayout() {
        super.initRightTitleLayout();

        // A loader already on the layout is kept; only a missing one is filled from
        // infoAvatarLoader.
        if (rightInfoLayout != null && rightInfoLayout.avatarLoader == null) {
            rightInfoLayout.avatarLoader = this.infoAvatarLoader;
        }
    }

    /**
     * 实体词区域显示时，去掉其上方布局的底部边距
     */
    final void removeMarginAboveCreativity() {
        if (creativityLayout != null && creativityLayout.getVisibility() != View.GONE) {
            // Only the first visible one is changed: the comment container, else the info layout,
            // else the right title when its right info row is visible. refresh restores the same
            // target in the same order, so the two checks have to stay in step.
            if (commentContainer != null && commentContainer.getVisibility() == View.VISIBLE) {
                com.bytedance.common.utility.e.a(commentContainer, -3, -3, -3, 0);
            } else if (infoLayout != null && infoLayout.getVisibility() == View.VISIBLE) {
                com.bytedance.common.utility.e.a(infoLayout, -3, -3, -3, 0);
            } else if (rightTitleLayout != null && rightTitleLayout.getVisibility() == View.VISIBLE && rightInfoLayout != null && rightInfoLayout.getVisibility() == View.VISIBLE) {
                com.bytedance.common.utility.e.a(rightTitleLayout, -3, -3, -3, 0);
            }
        }
    }

    /**
     * 绑定列表中显示的评论
     */
    final void bindListComment() {
        // Shows one list comment when comments are enabled, the cell is neither style-5 video nor
        // a gallery, a style-9 cell has its switch info open, and no entity row is visible. A
        // forwarded comment (extraComments[0]) beats article.comment, and with neither the content
        // view is hidden.
        if (isCommentEnabled() && videoStyle != 5 && cellLayout != 4
                && (videoStyle != 9 || switchInfoLayout != null && switchInfoLayout.getVisibility() != View.GONE)
                && (creativityLayout == null || creativityLayout.getVisibility() != View.VISIBLE)) {
            ArticleAppData.isNightMode();
            boolean hasForwardComment = article.extraComments != null && !article.extraComments.isEmpty();
            boolean hasComment = article.comment != null;

            if (!hasForwardComment && !hasComment) {
                com.bytedance.common.utility.e.b(commentContent, View.GONE);
                return;
            }

            // In right-comment mode the comment goes to rightComment and commentContent is hidden;
            // otherwise the abstract/comment block is created if needed and commentContent shown.
            // refreshCellState resets this mode to false on every bind.
            if (rightCommentMode) {
                rightComment.setVisibility(View.VISIBLE);
                rightComment.setOnClickListener(commentClickListener);
                if (commentContent.getVisibility() == View.VISIBLE) {
                    com.bytedance.common.utility.e.b(commentContent, View.GONE);
                }
            } else {
                initAbstractCommentLayout();
                com.bytedance.common.utility.e.b(rightComment, View.GONE);
                commentContent.setOnClickListener(commentClickListener);
                commentContainer.setVisibility(View.VISIBLE);
                com.bytedance.common.utility.e.b(commentContent, View.VISIBLE);
            }

            // The container's params are cast to LinearLayout.LayoutParams, so its parent must be
            // a LinearLayout. Only new-style non-right modes drop the 14.0F-based bottom value.
            LinearLayout.LayoutParams commLp = (LinearLayout.LayoutParams) commentContainer.getLayoutParams();
            if (newInfoLayoutStyle) {
                if (cellLayout != 0) {
                    commLp.setMargins(commLp.leftMargin, commLp.topMargin, commLp.rightMargin, 0);
                } else {
                    commLp.setMargins(commLp.leftMargin, 0, commLp.rightMargin, (int) com.bytedance.common.utility.e.b(context, 14.0F));
                }
            } else {
                commLp.setMargins(commLp.leftMargin, 0, commLp.rightMargin, (int) com.bytedance.common.utility.e.b(context, 14.0F));
            }

            CommentItem cmt;
            if (hasForwardComment) {
                cmt = this.article.extraComments.get(0);
            } else {
                if (!hasComment) {
                    return;
                }
                cmt = this.article.comment;
            }

            // The text is a prefix plus the content. The prefix is the media name plus the forward
            // tag for forwarded comments, or the user name plus ": " otherwise, with a "v"
            // placeholder after the name when verified. start marks the placeholder and end the
            // end of the prefix. Example: user "Ann", verified, content "Nice" → "Annv: Nice" with
            // start 3 and end 6.
            StringBuilder stringBuilder = new StringBuilder();
            int start;
            int end;
            if (hasForwardComment && !TextUtils.isEmpty(cmt.mMediaName)) {
                stringBuilder.append(cmt.mMediaName);
                start = stringBuilder.length();
                if (cmt.mVerified) {
                    stringBuilder.append("v");
                }
                stringBuilder.append(this.context.getString(R.string.list_comment_foward_tag));
                end = stringBuilder.length();
            } else if (!StringUtils.isEmpty(cmt.mUserName)) {
                stringBuilder.append(cmt.mUserName);
                start = stringBuilder.length();
                if (cmt.mVerified) {
                    stringBuilder.append("v");
                }
                stringBuilder.append(": ");
                end = stringBuilder.length();
            } else {
                end = 0;
                start = 0;
            }

            if (cmt.mContent != null) {
                stringBuilder.append(cmt.mContent);
            }

            // start is positive only when a name was written. New style colors the prefix ssxinzi1
            // and the rest ssxinzi3; the old style sets one color on the whole view.
            if (start > 0) {
                SpannableString contentString = new SpannableString(stringBuilder.toString());
                if (newInfoLayoutStyle) {
                    contentString.setSpan(new ForegroundColorSpan(this.resources.getColor(R.color.ssxinzi1)), 0,
                            end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentString.setSpan(new ForegroundColorSpan(this.resources.getColor(R.color.ssxinzi3)), end,
                            stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    commentContent.setTextColor(this.resources.getColor(R.color.ssxinzi2));
                }

                // The placeholder character at start…start+1 is replaced by the verified icon; in
                // the example above that covers the "v" at index 3.
                if (cmt.mVerified) {
                    contentString.setSpan(new FontAwareImageSpan(this.context, R.drawable.vicon_review_textpage), start,
                            start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // New-style right-image cells with a one-line title put the comment in
                // rightComment instead of commentContent.
                if (newInfoLayoutStyle && cellLayout == 0 && rightTitle != null && rightTitle.getLineCount() == 1) {
                    if (rightComment != null) {
                        rightComment.setText(contentString);
                    }
                } else {
                    commentContent.setText(contentString);
                }
            } else if (newInfoLayoutStyle && cellLayout == 0 && rightTitle != null && rightTitle.getLineCount() == 1) {
                if (rightComment != null) {
                    rightComment.setTextColor(this.resources.getColor(R.color.ssxinzi2));
                    rightComment.setText(stringBuilder.toString());
                }
            } else {
                commentContent.setTextColor(this.resources.getColor(R.color.ssxinzi2));
                commentContent.setText(stringBuilder.toString());
            }

            // Large new-style video moves the padding from the content to the digg row and removes
            // the background and bottom margin; refresh undoes each of these.
            if (cellLayout == 2 && cellRef.isNewVideoStyle()) {
                setDiggPaddingBottom(videoLayoutType, true);
                int paddingBottom = this.context.getResources().getDimensionPixelSize(R.dimen.feed_comment_video_padding_bottom);
                commentContent.setPadding(0, 0, 0, paddingBottom);
                commentContent.setBackgroundResource(0);
                ((ViewGroup.MarginLayoutParams) commentContainer.getLayoutParams()).bottomMargin = 0;
            }
        } else {
            com.bytedance.common.utility.e.b(commentContent, View.GONE);
        }
    }

    /**
     * Payload for the entity-row impression log: category name, like 1 only for entityStyle 2,
     * item id and keywords. A JSONException is passed to Logger, and the partly filled object is
     * still returned.
     */
    final JSONObject buildLogJson() {
        JSONObject logJson = new JSONObject();
        try {
            logJson.put("source", this.listContext.getCategoryName());
            logJson.put("like", (this.article.entityStyle == 2) ? 1 : 0);
            logJson.put("item_id", this.article.mItemId);
            logJson.put("keyword", this.article.keywords);
        } catch (JSONException jsonException) {
            Logger.throwException(jsonException);
        }
        return logJson;
    }

    /**
     * 点击播放视频，移动网络下先弹出提示
     */
    public final void playVideoAfterNetworkCheck() {
        // Offline, the helper is given the network-unavailable resources. On a non-Wi-Fi network
        // without permission to play, a confirmation dialog is shown; otherwise playback starts
        // directly.
        if (videoContext != null && videoContext.getVideoController() != null && this.article != null) {
            if (!com.ss.android.common.util.NetworkUtils.isNetworkAvailable(this.context)) {
                com.bytedance.common.utility.e.a(this.context, R.drawable.close_popup_textpage, R.string.network_unavailable);
            } else if (!com.ss.android.common.util.NetworkUtils.isWifi(this.context) && !this.appConfig.getAllowPlay()) {
                // netAlertShown keeps repeated taps from stacking dialogs; FeedDismissListener
                // receives this holder. The dialog is not cancelable, so it is closed through one
                // of its two buttons.
                if (!netAlertShown) {
                    netAlertShown = true;
                    AlertDialog.Builder builder = this.appConfig.getThemedAlertDlgBuilder(this.context);
                    // -1 is sent for both ids when there is no cell or article.
                    long adId = -1L;
                    long groupId = -1L;
                    if (cellRef != null) {
                        adId = cellRef.getAdId();
                        Article article = cellRef.article;
                        if (article != null) {
                            groupId = article.mGroupId;
                        }
                    }
                    Context ctx = this.context;
                    builder.setMessage(R.string.video_mobile_play_dlg_content);
                    builder.setPositiveButton(R.string.video_mobile_play, new FeedNetAlertConfirmListener(this, ctx, groupId, adId));
                    builder.setNegativeButton(R.string.video_mobile_stop, new FeedNetAlertCancelListener(ctx, groupId, adId));
                    builder.setOnDismissListener(new FeedDismissListener(this));
                    android.arch.a.a.c.a(ctx, "video", "net_alert_show", groupId, adId);
                    builder.setCancelable(false);
                    builder.show();
                }
            } else {
                playVideo();
            }
        }
    }

    /**
     * Plays this article in the stream tab. When the controller already holds this video it
     * resumes through tryResumeVideo; otherwise it plays at gridSpacing wide by largeImage's
     * current height and sets playCompleteListener. Without a controller, an article, a videoId or
     * the stream tab, nothing happens.
     */
    final void playVideo() {
        if (videoContext != null) {
            IVideoController videoController = videoContext.getVideoController();
            if (videoController != null && article != null && !StringUtils.isEmpty(this.article.videoId) && videoContext.isStreamTab()) {
                videoContext.initVideoView();
                appConfig.currentArticle = article;
                int videoWidth = this.gridSpacing;
                int videoHeight = largeImage.getHeight();
                if (this.article.videoId.equals(videoController.getVideoId())) {
                    tryResumeVideo();
                } else {
                    videoController.play(cellRef, videoWidth, videoHeight, largeImage, relatedVideoContainer, false);
                    videoController.setPlayCompleteListener(playCompleteListener);
                }
            }
        }
    }

    /**
     * Main bind path after the superclass. cellLayout is set to -1 before the article null check,
     * so a cell without an article returns here, and refresh later skips all per-mode resets.
     */
    @Override
    protected final void refreshCellState() {
        super.refreshCellState();
        this.article = cellRef.article;
        cellLayout = -1;
        if (article == null) {
            return;
        }

        // Registered here and removed in refresh under the same checks, so a refresh between binds
        // keeps the registrations from piling up.
        if (feedAdCallbackTarget != null) {
            CallbackCenter.addCallback(BaseAppData.TYPE_FEED_ARTICLE_UMENG, favoriteCallback);
        }
        // 更新首页Item
        CallbackCenter.addCallback(BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, itemUpdateCallback);

        // Every later branch, bindImages and refresh key on this value.
        this.cellLayout = getImageDisplayMode(cellRef, gridSpacing, fontSizeLevel, dataHelper);
        deleteView.setOnClickListener(headerClickListener);
        rootLayout.setOnClickListener(itemClickListener);
        newVideoStyle = this.cellRef.isNewVideoStyle();
        videoStyle = this.cellRef.videoStyle;
        gallaryStyle = this.cellRef.gallaryStyle;
        hasBlockFlag = this.article.isVideoArticle();
        hasAdId = this.cellRef.getAdId() > 0L;

        feedAd = this.cellRef.mFeedAd;
        if (feedAd != null) {
            isLbsAd = feedAd.isTypeOf("web") && feedAd.mAdLbsInfo != null;
        } else {
            isLbsAd = false;
        }

        // repinEnabled needs bit 0x80 in cellFlag and a non-ad cell; it gates the top source row
        // in the gallery-1, large, right and multi/text binds.
        repinEnabled = (cellRef != null && (cellRef.cellFlag & 0x80) == 128) && !hasAdId;
        // Right-in-video-card styling applies only when right-image mode was actually chosen.
        rightInVideoCard = cellRef.isRightInVideoCardStyle() && cellLayout == 0;
        if (infoLayout.avatarLoader == null) {
            infoLayout.avatarLoader = this.infoAvatarLoader;
        }

        // The new info layout is inflated from its stub once and kept; the spacing top value is
        // applied only at that first inflation.
        if (this.cellRef.isNewInfoLayout()) {
            newInfoLayoutStyle = true;
            newInfoLayoutStub = (ViewStub) rootLayout.findViewById(R.id.new_info_layout_stub);
            if (newInfoLayout == null) {
                newInfoLayoutStub.inflate();
                newInfoLayout = (NewInfoLayout) rootLayout.findViewById(R.id.new_info_layout_group);
                if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                    if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                        com.bytedance.common.utility.e.a(newInfoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 5.0F), -3, -3);
                    } else {
                        com.bytedance.common.utility.e.a(newInfoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 6.0F), -3, -3);
                    }
                }
            }
        } else {
            newInfoLayoutStyle = false;
        }

        // Reset on each bind, so a mode set for the previous cell does not carry over into
        // bindListComment.
        rightCommentMode = false;

        // Classic gallery (style 0): title above with two lines, info row under the grid, and a
        // divider with the ssxinxian1 background, ssxinmian3 image and 0.5F-based vertical
        // padding. refresh puts back the divider color and removes the image and padding.
        if (cellLayout == 4) { // 组图模式
            if (gallaryStyle == 0) {
                com.bytedance.common.utility.e.a(titleView, -3, (int) com.bytedance.common.utility.e.b(context, 13.0F), -3, -3);
                titleView.setMaxLines(2);
                bindTitle(titleView);

                InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();
                fillTopFlag(infoModel);
                fillSource(infoModel);
                fillCommentCount(infoModel);
                fillDiggCount(infoModel);
                infoLayout.setVisibility(View.VISIBLE);
                infoLayout.setDislikeOnClickListener(dislikeClickListener);
                infoLayout.setMoreActionClickListener(moreActionClickListener);
                ViewGroup.MarginLayoutParams infoLayoutMargins = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                infoLayoutMargins.topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_image_gap);
                infoLayout.bind(infoModel);
                com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 11.0F));
                com.bytedance.common.utility.e.a(dividerView, 0, (int) com.bytedance.common.utility.e.b(context, 14.0F), 0, -3);
                dividerView.setBackgroundResource(R.color.ssxinxian1);
                dividerView.setImageResource(R.color.ssxinmian3);
                int inStep = (int) com.bytedance.common.utility.e.b(context, 0.5F);
                dividerView.setPadding(0, inStep, 0, inStep);
            } else if (gallaryStyle == 1) {
                titleView.setVisibility(View.GONE);
                initGridImageLayout();
                gridLayout.setVisibility(View.VISIBLE);
                gridTitle.setVisibility(View.VISIBLE);
                bindTitle(gridTitle);

                if (this.repinEnabled) {
                    initTopSourceLayout();
                    if (bindSourceInfo(topSourceLayout, topSourceIcon, topSourceIconText, topSourceText)) {
                        com.bytedance.common.utility.e.a(gridTitle, -3, 0, -3, -3);
                    }
                }

                InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();
                fillTopFlag(infoModel);
                fillCommentCount(infoModel);
                fillSource(infoModel);
                fillDiggCount(infoModel);

                if (newInfoLayoutStyle) {
                    fillTime(infoModel);
                    fillLabel(infoModel);
                    fillVideoInfo(infoModel);
                    com.bytedance.common.utility.e.a(dividerView, 0, (int) com.bytedance.common.utility.e.b(context, 14.0F), 0, -3);
                } else {
                    infoLayout.setVisibility(View.VISIBLE);
                    infoLayout.setDislikeOnClickListener(dislikeClickListener);
                    infoLayout.setMoreActionClickListener(moreActionClickListener);
                    infoLayout.bind(infoModel);
                    com.bytedance.common.utility.e.a(dividerView, horizontalMargin, (int) com.bytedance.common.utility.e.b(context, 0.0F), horizontalMargin, -3);
                }
            }
        } else if (cellLayout == 2) { // 大图模式
            // New-style videos and style 5 hide the title; other large cells show it, with the
            // optional top source row.
            if (!cellRef.isNewVideoStyle() && videoStyle != 5) {
                titleView.setVisibility(View.VISIBLE);
                bindTitle(titleView);
                if (repinEnabled) {
                    initTopSourceLayout();
                    if (bindSourceInfo(topSourceLayout, topSourceIcon, topSourceIconText, topSourceText)) {
                        com.bytedance.common.utility.e.a(titleView, -3, 0, -3, -3);
                    }
                }
            } else {
                // 新视频样式隐藏标题
                titleView.setVisibility(View.GONE);
            }

            // Derived from videoStyle: style 5 → 3. Under new style, 3 or 6 → 1 without list digg
            // and 0 with it; 4 → 2; 7 → 4; 8 → 5; 9 → 6; anything else → 0. Not new style → 0.
            // Example: new style, videoStyle 6, showListDigg false → 1.
            videoLayoutType = 0;
            if (videoStyle == 5) {
                videoLayoutType = 3;
            } else if (cellRef.isNewVideoStyle()) {
                if ((cellRef.videoStyle != 3 && cellRef.videoStyle != 6) || showListDigg) {
                    if (((cellRef.videoStyle != 3 && cellRef.videoStyle != 6) || showListDigg) && cellRef.videoStyle != 4) {
                        if (cellRef.videoStyle == 7) {
                            videoLayoutType = 4;
                        } else if (cellRef.videoStyle == 8) {
                            videoLayoutType = 5;
                        } else if (cellRef.videoStyle == 9) {
                            videoLayoutType = 6;
                        }
                    } else {
                        videoLayoutType = 2;
                    }
                } else {
                    videoLayoutType = 1;
                }
            }

            // Type 0 uses the shared info row below the image, with the same fill order as the
            // other modes.
            if (videoLayoutType == 0) {
                InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();
                fillTopFlag(infoModel);
                fillSourceIcon(infoModel);
                fillCommentCount(infoModel);
                fillSource(infoModel);
                fillRecommendReason(infoModel);
                fillDiggCount(infoModel);

                if (newInfoLayoutStyle) {
                    fillTime(infoModel);
                    fillVideoInfo(infoModel);
                    com.bytedance.common.utility.e.a(dividerView, 0, (int) com.bytedance.common.utility.e.b(context, 14.0F), 0, -3);
                } else {
                    // LBS ads carry the ad model in place of the time; other cells clear bit
                    // 0x40000 and the model, then add the time.
                    if (isLbsAd) {
                        infoModel.flags |= 0x40000;
                        infoModel.adModel = this.feedAd.mAdLbsInfo;
                    } else {
                        infoModel.flags &= ~0x40000;
                        infoModel.adModel = null;
                        fillTime(infoModel);
                    }
                    infoLayout.setVisibility(View.VISIBLE);
                    infoLayout.bind(infoModel);
                    infoLayout.setDislikeOnClickListener(dislikeClickListener);
                    infoLayout.setMoreActionClickListener(moreActionClickListener);
                    if (isLbsAd) {
                        infoLayout.setLbsClickListener(android.arch.a.a.c.a(context, feedAd));
                    }
                    com.bytedance.common.utility.e.a(dividerView, horizontalMargin, -3, horizontalMargin, -3);
                }
                ViewGroup.MarginLayoutParams infoLayoutMargins = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                    if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                        infoLayoutMargins.topMargin = (int) com.bytedance.common.utility.e.b(context, 5.0F);
                    } else {
                        infoLayoutMargins.topMargin = (int) com.bytedance.common.utility.e.b(context, 6.0F);
                    }
                } else {
                    infoLayoutMargins.topMargin = this.context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_image_gap);
                }
            } else if (videoLayoutType == 1) {
                // The digg row is inflated from its stub on first use; its theme is refreshed for
                // night mode only at that point.
                if (videoCommentDivider == null) {
                    videoCommentDivider = ((ViewStub) rootLayout.findViewById(R.id.digg_info_layout_stub)).inflate();
                    videoDigg = (DiggLayout) videoCommentDivider.findViewById(R.id.digg_layout);
                    videoBury = (DiggLayout) videoCommentDivider.findViewById(R.id.bury_layout);
                    final int diggWidth = com.bytedance.common.utility.e.e(rootLayout.getContext());
                    videoDigg.getLayoutParams().width = diggWidth;
                    videoBury.getLayoutParams().width = diggWidth;
                    videoCommentCount = (TextView) videoCommentDivider.findViewById(R.id.cover_action_comment_count);
                    videoRepostIcon = (ImageView) videoCommentDivider.findViewById(R.id.cover_action_repost);
                    if (nightMode) {
                        refreshVideoCommentTheme();
                    }
                }

                videoCommentDivider.setVisibility(View.VISIBLE);
                videoDigg.setText(android.arch.a.a.c.f(this.article.mDiggCount));
                videoBury.setText(android.arch.a.a.c.f(this.article.mBuryCount));
                android.arch.a.a.c.a(videoCommentCount, article.mCommentCount);
                videoDigg.setSelected(article.mUserDigg);
                videoBury.setSelected(article.mUserBury);

                videoDigg.setOnClickListener(actionClickListener);
                videoBury.setOnClickListener(actionClickListener);
                videoCommentCount.setOnClickListener(actionClickListener);
                videoRepostIcon.setOnClickListener(actionClickListener);
            } else if (videoLayoutType == 4) {
                initAuthorVideoLayout();
                authorVideoLayout.setVisibility(View.VISIBLE);
                MediaUser mediaUser = this.article.mediaInfo;
                if (mediaUser != null) {
                    com.bytedance.common.utility.e.b(authorAvatar, View.GONE);
                    com.bytedance.common.utility.e.a(authorName, mediaUser.name);
                    if (authorName.getVisibility() == View.VISIBLE) {
                        authorName.setTextColor(ContextCompat.getColorStateList(this.context, R.color.ssxinzi2_selector));
                    }
                } else {
                    com.bytedance.common.utility.e.b(authorAvatar, View.GONE);
                    com.bytedance.common.utility.e.a(authorName, this.article.source);
                }

                com.bytedance.common.utility.e.b(authorDigg, View.VISIBLE);
                com.bytedance.common.utility.e.b(authorBury, View.VISIBLE);
                com.bytedance.common.utility.e.b(watchCount, View.GONE);

                authorDigg.setSelected(this.article.mUserDigg);
                authorBury.setSelected(this.article.mUserBury);
                android.arch.a.a.c.a(authorCommentCount, this.article.mCommentCount);

                com.bytedance.common.utility.e.b(authorDivider, View.VISIBLE);
                authorAction.setImageResource(R.drawable.video_cover_comm_repost);
                final int repostPaddingH = com.bytedance.common.utility.e.d(this.context, 0.0375F);
                authorAction.setPadding(repostPaddingH, 0, repostPaddingH, 0);
                com.bytedance.common.utility.e.a(authorAction, 0, -3, -3, -3);

                authorDigg.setOnClickListener(actionClickListener);
                authorBury.setOnClickListener(actionClickListener);
                authorCommentCount.setOnClickListener(actionClickListener);
                authorAction.setOnClickListener(actionClickListener);
                authorAvatarWrapper.setOnClickListener(pgcClickListener);
                authorName.setOnClickListener(pgcClickListener);

                com.bytedance.common.utility.e.a(dividerView, 0, -3, 0, -3);
                com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 11.0F));
                dividerView.setBackgroundResource(R.color.ssxinxian1);
                dividerView.setImageResource(R.color.ssxinmian3);
                final int inStep = (int) com.bytedance.common.utility.e.b(context, 0.5F);
                dividerView.setPadding(0, inStep, 0, inStep);
            } else if (videoLayoutType == 5) {
                initAuthorVideoLayout();
                authorVideoLayout.setVisibility(View.VISIBLE);
                MediaUser mediaUser = this.article.mediaInfo;
                if (mediaUser != null) {
                    String pgcAvatarUrl = mediaUser.avatarUrl;
                    if (!StringUtils.isEmpty(pgcAvatarUrl)) {
                        com.bytedance.common.utility.e.b(authorAvatar, View.VISIBLE);
                        avatarLoader.bindAvatar(authorAvatar, pgcAvatarUrl);
                    } else {
                        com.bytedance.common.utility.e.b(authorAvatar, View.GONE);
                    }
                    com.bytedance.common.utility.e.a(authorName, mediaUser.name);
                    if (authorName.getVisibility() == View.VISIBLE) {
                        authorName.setTextColor(ContextCompat.getColorStateList(this.context, R.color.ssxinzi1_selector));
                    }
                } else {
                    com.bytedance.common.utility.e.b(authorAvatar, View.GONE);
                    com.bytedance.common.utility.e.a(authorName, this.article.source);
                }

                // Counts above 9999 use the "wan" strings with integer division by 10000; live
                // video uses the live variants. Example: 123456 → 12 with the wan string; 9999 →
                // 9999 with the plain string.
                if (this.article.videoWatchCount >= 0 && this.appConfig.videoCellShowPlayCountEnabled == 1) {
                    com.bytedance.common.utility.e.b(watchCount, View.VISIBLE);
                    boolean overTenThousand = this.article.videoWatchCount > 9999;
                    String watchCountText = this.context.getString(overTenThousand
                                    ? this.article.isEmbedVideo() ? R.string.video_live_watch_count_wan : R.string.video_watch_count_wan
                                    : this.article.isEmbedVideo() ? R.string.video_live_watch_count : R.string.video_watch_count,
                            Integer.valueOf(overTenThousand ? this.article.videoWatchCount / 10000 : this.article.videoWatchCount));
                    com.bytedance.common.utility.e.a(watchCount, watchCountText);
                } else {
                    com.bytedance.common.utility.e.b(watchCount, View.GONE);
                }

                com.bytedance.common.utility.e.b(authorDigg, View.GONE);
                com.bytedance.common.utility.e.b(authorBury, View.GONE);
                android.arch.a.a.c.a(authorCommentCount, this.article.mCommentCount);

                com.bytedance.common.utility.e.b(authorDivider, View.GONE);
                authorAction.setImageResource(R.drawable.more_video_selector);

                final int morePaddingLeft = com.bytedance.common.utility.e.d(this.context, 0.015625F);
                final int morePaddingRight = com.bytedance.common.utility.e.d(this.context, 0.046875F);
                authorAction.setPadding(morePaddingLeft, 0, morePaddingRight, 0);
                com.bytedance.common.utility.e.a(authorAction, (int) com.bytedance.common.utility.e.b(context, 3.0F), -3, -3, -3);

                authorCommentCount.setOnClickListener(actionClickListener);
                authorAction.setOnClickListener(actionClickListener);
                authorAvatarWrapper.setOnClickListener(pgcClickListener);
                authorName.setOnClickListener(pgcClickListener);
                watchCount.setOnClickListener(itemClickListener);

                com.bytedance.common.utility.e.a(dividerView, 0, -3, 0, -3);
                com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 11.0F));
                dividerView.setBackgroundResource(R.color.ssxinxian1);
                dividerView.setImageResource(R.color.ssxinmian3);
                final int inStep = (int) com.bytedance.common.utility.e.b(context, 0.5F);
                dividerView.setPadding(0, inStep, 0, inStep);
            } else if (videoLayoutType == 2) {
                // The no-digg row is inflated once; it shows the source, duration and comment
                // count, and the cover's own source and duration are hidden.
                if (commentDivider == null) {
                    commentDivider = ((ViewStub) rootLayout.findViewById(R.id.no_digg_info_layout_stub)).inflate();
                    actionCountA = (TextView) commentDivider.findViewById(R.id.video_source_in_no_digg);
                    actionCountB = (TextView) commentDivider.findViewById(R.id.video_duration_in_no_digg);
                    actionRepostIcon = (ImageButton) commentDivider.findViewById(R.id.video_repost_in_no_digg);
                    actionCountC = (TextView) commentDivider.findViewById(R.id.video_comment_in_no_digg);
                    if (nightMode) {
                        refreshVideoActionTheme();
                    }
                }
                commentDivider.setVisibility(View.VISIBLE);
                actionCountA.setText(this.article.source);
                actionCountB.setText(ArticleUtils.formatDuration(this.article.videoDuration));
                com.bytedance.common.utility.e.b(this.coverSource, View.GONE);
                com.bytedance.common.utility.e.b(coverDuration, View.GONE);
                android.arch.a.a.c.a(actionCountC, this.article.mCommentCount);
                actionCountC.setOnClickListener(actionClickListener);
                actionRepostIcon.setOnClickListener(actionClickListener);
            } else if (this.videoLayoutType == 3) {
                if (this.commentHolder == null) {
                    ViewStub moreCommentsDiggViewStub = (ViewStub) rootLayout.findViewById(R.id.more_comments_digg_info_layout_stub);
                    this.commentHolder = new ArticleCellHolder.PooledTextHolder();
                    ArticleCellHolder.PooledTextHolder holder = this.commentHolder;
                    View tmpView = moreCommentsDiggViewStub.inflate();
                    holder.container = (ViewGroup) tmpView;
                    holder.title = (TextView) tmpView.findViewById(R.id.video_title);
                    tmpView.findViewById(R.id.actions);
                    holder.diggLayout = (DiggLayout) tmpView.findViewById(R.id.multi_video_digg_layout);
                    holder.buryLayout = (DiggLayout) tmpView.findViewById(R.id.multi_video_bury_layout);
                    final int diggWidth = com.bytedance.common.utility.e.e(tmpView.getContext());
                    holder.diggLayout.getLayoutParams().width = diggWidth;
                    holder.buryLayout.getLayoutParams().width = diggWidth;
                    holder.commentWrapper = (ViewGroup) tmpView.findViewById(R.id.comment_wrapper);
                    holder.commentCount = (TextView) tmpView.findViewById(R.id.comment);
                    holder.moreButton = (ImageView) tmpView.findViewById(R.id.more);
                    holder.dividerLine = tmpView.findViewById(R.id.divider_line);
                    holder.dividerSpace = tmpView.findViewById(R.id.divider_space);
                    holder.commentsWrapper = (LinearLayout) tmpView.findViewById(R.id.comments_wrapper);
                    if (nightMode) {
                        refreshCommentHolderTheme();
                    }
                }

                this.commentHolder.container.setVisibility(View.VISIBLE);
                com.bytedance.common.utility.e.a(this.commentHolder.title, this.article.title);
                this.commentHolder.title.setEnabled(this.article.mReadTimestamp <= 0L);
                this.commentHolder.diggLayout.setText(android.arch.a.a.c.f(this.article.mDiggCount));
                this.commentHolder.buryLayout.setText(android.arch.a.a.c.f(this.article.mBuryCount));
                android.arch.a.a.c.a(this.commentHolder.commentCount, this.article.mCommentCount);
                this.commentHolder.diggLayout.setSelected(this.article.mUserDigg);
                this.commentHolder.buryLayout.setSelected(this.article.mUserBury);
                this.commentHolder.diggLayout.setOnClickListener(actionClickListener);
                this.commentHolder.buryLayout.setOnClickListener(actionClickListener);
                this.commentHolder.commentWrapper.setOnClickListener(actionClickListener);
                this.commentHolder.moreButton.setOnClickListener(actionClickListener);

                if (this.article.comments != null && this.article.comments.size() > 0) {
                    this.commentHolder.commentsWrapper.setVisibility(View.VISIBLE);
                    this.commentHolder.commentsWrapper.setOnClickListener(actionClickListener);
                    // Each comment with content gets a TextView from PooledTextHolder.obtain. A
                    // non-empty user name adds a "name:  " prefix colored by the shared
                    // highlightSpan. The view is added both to commentsWrapper and to textViews,
                    // and refresh passes the holder to PooledTextHolder.recycle.
                    for (CommentItem item : this.article.comments) {
                        if (item != null && !StringUtils.isEmpty(item.mContent)) {
                            TextView textView = ArticleCellHolder.PooledTextHolder.obtain(this.context);
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                            if (!StringUtils.isEmpty(item.mUserName)) {
                                String userPrefix = item.mUserName + ":  ";
                                stringBuilder.append(userPrefix);
                                if (highlightSpan == null) {
                                    highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.ssxinzi5));
                                }
                                stringBuilder.setSpan(highlightSpan, 0, userPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            stringBuilder.append(item.mContent);
                            textView.setText(stringBuilder);
                            this.commentHolder.commentsWrapper.addView(textView);
                            this.commentHolder.textViews.add(textView);
                        }
                    }
                } else {
                    this.commentHolder.commentsWrapper.setVisibility(View.GONE);
                }

                // Both divider views are hidden for hideBottomDivider; refresh shows them again.
                if (this.cellRef.hideBottomDivider) {
                    this.commentHolder.dividerSpace.setVisibility(View.GONE);
                    this.commentHolder.dividerLine.setVisibility(View.GONE);
                }
            } else if (this.videoLayoutType == 6) {
                initSwitchInfoLayout();
                MediaUser mediaUser = this.article.mediaInfo;
                if (mediaUser != null) {
                    String pgcAvatarUrl = mediaUser.avatarUrl;
                    if (!StringUtils.isEmpty(pgcAvatarUrl)) {
                        com.bytedance.common.utility.e.b(this.switchAvatar, View.VISIBLE);
                        this.avatarLoader.bindAvatar(this.switchAvatar, pgcAvatarUrl);
                    } else {
                        com.bytedance.common.utility.e.b(this.switchAvatar, View.GONE);
                    }
                    com.bytedance.common.utility.e.a(this.switchName, mediaUser.name);
                    this.switchNameInfos.setOnClickListener(pgcClickListener);
                } else {
                    com.bytedance.common.utility.e.b(this.switchAvatar, View.GONE);
                    com.bytedance.common.utility.e.a(this.switchName, this.article.source);
                    this.switchNameInfos.setOnClickListener(null);
                }

                this.switchDigg.setSelected(this.article.mUserDigg);
                this.switchBury.setSelected(this.article.mUserBury);
                this.switchDigg.setText(android.arch.a.a.c.f(this.article.mDiggCount));
                this.switchBury.setText(android.arch.a.a.c.f(this.article.mBuryCount));
                this.switchCommentCount.setText(android.arch.a.a.c.f(this.article.mCommentCount), true);

                this.switchDigg.setOnClickListener(actionClickListener);
                this.switchBury.setOnClickListener(actionClickListener);
                this.switchCommentCount.setOnClickListener(actionClickListener);
                this.switchAction.setOnClickListener(actionClickListener);

                this.switchInfoLayout.setVisibility(View.GONE);

                com.bytedance.common.utility.e.a(dividerView, 0, -3, 0, -3);
                com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 2.0F));
                dividerView.setBackgroundResource(R.color.ssxinmian4);
            }

            // The divider is hidden for hideBottomDivider, new style or style 5, but types 4, 5
            // and 6 keep it unless hideBottomDivider is set. Example: new style with type 5 and
            // hideBottomDivider false → visible.
            boolean hideDivider = this.cellRef.hideBottomDivider || this.cellRef.isNewVideoStyle() || videoStyle == 5;
            if (!this.cellRef.hideBottomDivider
                    && (this.videoLayoutType == 4 || this.videoLayoutType == 5 || this.videoLayoutType == 6)) {
                hideDivider = false;
            }

            this.dividerView.setVisibility(hideDivider ? View.GONE : View.VISIBLE);
        } else if (this.cellLayout == 0) { // 右图模式
            // Right-image mode hides the main title and uses the title inside rightTitleLayout.
            titleView.setVisibility(View.GONE);
            initRightTitleLayout();
            rightTitleLayout.setVisibility(View.VISIBLE);

            if (this.repinEnabled) {
                initTopSourceLayout();
                if (bindSourceInfo(topSourceLayout, topSourceIcon, topSourceIconText, topSourceText)) {
                    com.bytedance.common.utility.e.a(rightTitleLayout, -3, 0, -3, -3);
                }
            }

            InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();
            fillTopFlag(infoModel);
            fillSourceIcon(infoModel);
            fillCommentCount(infoModel);
            fillDiggCount(infoModel);
            fillSource(infoModel);
            fillRecommendReason(infoModel);

            // 标题实际占用的行数
            int titleLineCount = 0;
            // With feed pre-draw enabled, the title is bound normally and titleLineCount stays 0.
            // Otherwise the title is bound inline here and its line count is predicted with a
            // StaticLayout before the first draw; an empty title counts as 1.
            if (appConfig.getSettings().isFeedPreDrawEnable()) {
                bindTitle(rightTitle);
            } else {
                TextView titleView = rightTitle;
                String title = this.article.title;
                if (StringUtils.isEmpty(title)) {
                    com.bytedance.common.utility.e.b(titleView, View.GONE);
                    titleLineCount = 1;
                } else {
                    if (newInfoLayoutStyle) {
                        if (cellLayout != 4 || gallaryStyle != 0) {
                            titleView.setTextSize(18.0F);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                            if (cellLayout != 0) {
                                layoutParams.setMargins(layoutParams.leftMargin, (int) com.bytedance.common.utility.e.b(context, 10.0F), layoutParams.rightMargin, layoutParams.bottomMargin);
                            } else {
                                layoutParams.setMargins(layoutParams.leftMargin, (int) com.bytedance.common.utility.e.b(context, 0.0F), layoutParams.rightMargin, layoutParams.bottomMargin);
                            }

                            TextPaint tp = titleView.getPaint();
                            if (appConfig.getSettings().isTitleBold()) {
                                tp.setFakeBoldText(true);
                            } else {
                                tp.setFakeBoldText(false);
                            }
                            titleView.setLineSpacing(com.bytedance.common.utility.e.b(context, 2.0F), 1.0F);
                        }
                    } else {
                        titleView.getPaint().setFakeBoldText(false);
                    }
                    initRightTitleLayout();

                    Context context = this.context;
                    int[] titleMarks = cellRef.titleMarks;
                    ArticleAppData.isNightMode();
                    titleView.setText(highlightKeywords(context, title, titleMarks));
                    titleView.setEnabled(this.article.mReadTimestamp <= 0L);
                    titleView.requestLayout();
                    final int imageWidth = android.arch.a.a.c.o(this.context) ? FeedDimens.itemImageWidth : this.imageWidth;
                    final int newImageMargins = appConfig.getLayoutConfig().isSingleImageGravityChange() ?
                            (int) com.bytedance.common.utility.e.b(this.context, 10.0F) : (int) com.bytedance.common.utility.e.b(this.context, 8.0F);
                    // Width = screen width − 2 × feed_item_horizontal_margin − image width − the
                    // image gap. Example: a 1080 px screen, 30 px margin, 300 px image and 20 px
                    // gap → 1080 − 60 − 300 − 20 = 700 px.
                    final int titleViewMaxWidth = ScreenUtils.getScreenWidth(this.context) - (this.context.getResources().getDimensionPixelSize(R.dimen.feed_item_horizontal_margin) << 1) - imageWidth - newImageMargins;

                    StaticLayout staticLayout;
                    // From API 16 the view's own spacing is used for the measurement; older
                    // versions measure with multiplier 1 and no extra spacing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        staticLayout = new StaticLayout(title, titleView.getPaint(), titleViewMaxWidth, Layout.Alignment.ALIGN_NORMAL, titleView.getLineSpacingMultiplier(), titleView.getLineSpacingExtra(), true);
                    } else {
                        staticLayout = new StaticLayout(title, titleView.getPaint(), titleViewMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                    }
                    titleLineCount = staticLayout.getLineCount();
                }
            }

            // Right-in-video-card cells hide the divider, add the time, limit the title to two
            // lines and use the 10.0F-based top and bottom values.
            if (this.rightInVideoCard) {
                this.dividerView.setVisibility(View.GONE);
                fillTime(infoModel);
                rightTitle.setMaxLines(2);
                com.bytedance.common.utility.e.a(rightTitleLayout, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F), -3, -3);
                com.bytedance.common.utility.e.a(rightTitleLayout, -3, -3, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F));
            }

            // New style registers titlePreDrawListener, uses newInfoLayout through fillVideoInfo
            // and aligns the contents to the parent's top.
            if (newInfoLayoutStyle) {
                rightTitle.getViewTreeObserver().addOnPreDrawListener(titlePreDrawListener);
                fillTime(infoModel);
                fillVideoInfo(infoModel);
                com.bytedance.common.utility.e.a(dividerView, 0, (int) com.bytedance.common.utility.e.b(context, 0.0F), 0, -3);
                RelativeLayout.LayoutParams contentsLp = (RelativeLayout.LayoutParams) rightContentsWrapper.getLayoutParams();
                contentsLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rightContentsWrapper.setLayoutParams(contentsLp);
            } else {
                if (this.isLbsAd) {
                    infoModel.flags |= 0x40000;
                    infoModel.adModel = this.feedAd.mAdLbsInfo;
                } else {
                    infoModel.flags &= ~0x40000;
                    infoModel.adModel = null;
                }
                // With pre-draw enabled, infoLayoutPreDrawListener is registered on rightTitle and
                // the right info row is bound beside the title, vertically centered.
                if (appConfig.getSettings().isFeedPreDrawEnable()) {
                    rightTitle.getViewTreeObserver().addOnPreDrawListener(infoLayoutPreDrawListener);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightContentsWrapper.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    rightContentsWrapper.setLayoutParams(layoutParams);
                    rightInfoLayout.setVisibility(View.VISIBLE);
                    rightInfoLayout.setDislikeOnClickListener(dislikeClickListener);
                    rightInfoLayout.setMoreActionClickListener(moreActionClickListener);
                    rightInfoLayout.bind(infoModel);
                    if (this.isLbsAd) {
                        rightInfoLayout.setLbsClickListener(android.arch.a.a.c.a(context, feedAd));
                    }
                    com.bytedance.common.utility.e.a(this.dividerView, horizontalMargin, (int) com.bytedance.common.utility.e.b(context, 0.0F), horizontalMargin, -3);
                } else if (titleLineCount > 2) {
                    // 标题超过2行，信息栏放到标题下方
                    rightInfoLayout.setVisibility(View.GONE);
                    rightInfoLayout.unbind();

                    infoLayout.setVisibility(View.VISIBLE);
                    if (this.isLbsAd) {
                        infoLayout.setLbsClickListener(android.arch.a.a.c.a(context, feedAd));
                    }
                    infoLayout.setDislikeOnClickListener(dislikeClickListener);
                    infoLayout.setMoreActionClickListener(moreActionClickListener);
                    fillTime(infoModel);
                    infoLayout.bind(infoModel);
                    removeMarginAboveCreativity();

                    ((ViewGroup.MarginLayoutParams) rightTitleLayout.getLayoutParams()).bottomMargin = 0;
                    ViewGroup.MarginLayoutParams grp = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                    if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                        if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                            grp.topMargin = (int) com.bytedance.common.utility.e.b(context, 5.0F);
                        } else {
                            grp.topMargin = (int) com.bytedance.common.utility.e.b(context, 6.0F);
                        }
                    } else {
                        grp.topMargin = this.context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_image_gap);
                    }
                } else {
                    // 标题不超过2行，信息栏放在标题右侧区域
                    infoLayout.setVisibility(View.GONE);
                    infoLayout.unbind();

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightContentsWrapper.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                    rightContentsWrapper.setLayoutParams(layoutParams);
                    rightInfoLayout.setVisibility(View.VISIBLE);
                    if (this.isLbsAd) {
                        rightInfoLayout.setLbsClickListener(android.arch.a.a.c.a(this.context, feedAd));
                    }
                    rightInfoLayout.setDislikeOnClickListener(dislikeClickListener);
                    rightInfoLayout.setMoreActionClickListener(moreActionClickListener);
                    rightInfoLayout.bind(infoModel);
                    com.bytedance.common.utility.e.a(dividerView, horizontalMargin, (int) com.bytedance.common.utility.e.b(context, 0.0F), horizontalMargin, -3);
                    // A one-line title gets a two-line minimum when the helper check on
                    // topSourceLayout passes; refresh resets the minimum to 0.
                    if (rightTitle.getLineCount() <= 1 && com.bytedance.common.utility.e.a(topSourceLayout)) {
                        rightTitle.setMinLines(2);
                    }
                }
            }

            // When spacing changes are on, the shared info layout's top and bottom values are
            // overridden, even if the right info row is the one showing.
            if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                    com.bytedance.common.utility.e.a(infoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 5.0F), -3, (int) com.bytedance.common.utility.e.b(context, 6.0F));
                } else {
                    com.bytedance.common.utility.e.a(infoLayout, -3, (int) com.bytedance.common.utility.e.b(context, 6.0F), -3, (int) com.bytedance.common.utility.e.b(context, 7.0F));
                }
            }
        } else { // 多图和无图模式
            // Multi-image and text-only modes: for non-LBS cells the time is filled before the
            // title, followed by the same fill sequence as the other modes.
            InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();

            if (isLbsAd) {
                infoModel.flags |= 0x40000;
                infoModel.adModel = this.feedAd.mAdLbsInfo;
            } else {
                infoModel.flags &= ~0x40000;
                infoModel.adModel = null;
                fillTime(infoModel);
            }
            // 填充标题
            bindTitle(titleView);
            if (this.repinEnabled) {
                initTopSourceLayout();
                if (bindSourceInfo(topSourceLayout, topSourceIcon, topSourceIconText, topSourceText)) {
                    com.bytedance.common.utility.e.a(titleView, -3, 0, -3, -3);
                }
            }
            fillTopFlag(infoModel);
            fillSourceIcon(infoModel);
            fillCommentCount(infoModel);
            fillSource(infoModel);
            fillRecommendReason(infoModel);
            fillDiggCount(infoModel);

            if (newInfoLayoutStyle) {
                fillVideoInfo(infoModel);
                com.bytedance.common.utility.e.a(dividerView, 0, (int) com.bytedance.common.utility.e.b(context, 14.0F), 0, -3);
            } else {
                infoLayout.setVisibility(View.VISIBLE);
                if (isLbsAd) {
                    infoLayout.setLbsClickListener(android.arch.a.a.c.a(this.context, feedAd));
                }
                infoLayout.setDislikeOnClickListener(dislikeClickListener);
                infoLayout.setMoreActionClickListener(moreActionClickListener);
                infoLayout.bind(infoModel);
                com.bytedance.common.utility.e.a(dividerView, horizontalMargin, (int) com.bytedance.common.utility.e.b(context, 0.0F), horizontalMargin, -3);
            }

            // Text-only mode sets a minimum height when spacing changes are on, a bottom value and
            // two max lines; refresh restores three lines and the spacing values.
            if (cellLayout == 3) {
                ViewGroup.MarginLayoutParams infoGlp = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                    infoLayout.setMinimumHeight((int) com.bytedance.common.utility.e.b(context, 30.0F));
                    if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                        infoGlp.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 6.0F);
                    } else {
                        infoGlp.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 7.0F);
                    }
                } else {
                    infoGlp.bottomMargin = (int) com.bytedance.common.utility.e.b(context, 16.0F);
                }
                titleView.setMaxLines(2);
            } else if (cellLayout == 1) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                if (appConfig.getLayoutConfig().isFeedCellSpacingChange()) {
                    if (appConfig.getLayoutConfig().isMaxCellSpacingChange()) {
                        layoutParams.topMargin = (int) com.bytedance.common.utility.e.b(context, 5.0F);
                    } else {
                        layoutParams.topMargin = (int) com.bytedance.common.utility.e.b(context, 6.0F);
                    }
                } else {
                    layoutParams.topMargin = this.context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_image_gap);
                }
            }
        }

        // Runs after the branches above so layouts they inflated get the animation view before
        // images are bound.
        bindDiggAnimationViews();
        bindImages();

        // 摘要
        if (this.article != null && isAbstractEnabled() && cellLayout != 4 && !cellRef.isNewVideoStyle() && cellRef.videoStyle != 5) {
            // The abstract shows when the cell asks for it, or when only abstract marks exist (no
            // title marks). So a keyword hit in the abstract shows it even with showAbstractFlag
            // off.
            boolean onlyAbstractMarks = (cellRef.titleMarks == null || cellRef.titleMarks.length == 0)
                    && cellRef.abstractMarks != null && cellRef.abstractMarks.length > 0;
            ArticleAppData.obtainInstance();
            String articleAbstract;
            if (!onlyAbstractMarks && !this.cellRef.showAbstractFlag()) {
                articleAbstract = null;
            } else {
                articleAbstract = this.article.abstractText;
            }

            if (!StringUtils.isEmpty(articleAbstract)) {
                initAbstractCommentLayout();
                commentContainer.setVisibility(View.VISIBLE);
                TextView view = abstractText;
                Context context = this.context;
                int[] abstractMarks = cellRef.abstractMarks;
                ArticleAppData.isNightMode();
                view.setText(highlightKeywords(context, articleAbstract, abstractMarks));
                abstractText.setEnabled(article.mReadTimestamp <= 0L);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) commentContainer.getLayoutParams();
                // The container params are cast to LinearLayout.LayoutParams; new-style non-right
                // modes put the 14.0F-based value on top, and all other cases put it on the
                // bottom.
                if (newInfoLayoutStyle) {
                    if (cellLayout != 0) {
                        lp.setMargins(lp.leftMargin, (int) com.bytedance.common.utility.e.b(this.context, 14.0F), lp.rightMargin, 0);
                    } else {
                        lp.setMargins(lp.leftMargin, 0, lp.rightMargin, (int) com.bytedance.common.utility.e.b(this.context, 14.0F));
                    }
                } else {
                    lp.setMargins(lp.leftMargin, 0, lp.rightMargin, (int) com.bytedance.common.utility.e.b(this.context, 14.0F));
                }
                com.bytedance.common.utility.e.b(abstractText, View.VISIBLE);
            } else {
                com.bytedance.common.utility.e.b(abstractText, View.GONE);
            }
        } else {
            com.bytedance.common.utility.e.b(abstractText, View.GONE);
        }

        // 实体词
        if (article.entityStyle > 0 && article.entityStyle <= 2 && cellLayout != 4 && (cellLayout != 2 || videoLayoutType == 0)) {
            if (creativityLayout == null) {
                creativityLayout = (ViewGroup) ((ViewStub) rootLayout.findViewById(R.id.entity_layout_stub)).inflate();
                creativityTitle = (TextView) creativityLayout.findViewById(R.id.desc);
                creativityDivider = creativityLayout.findViewById(R.id.divider);
                likeText = (TextView) creativityLayout.findViewById(R.id.like);
                likeArrow = (ImageView) creativityLayout.findViewById(R.id.arrow);
                if (nightMode) {
                    refreshCreativeTheme();
                }
            }

            creativityLayout.setVisibility(View.VISIBLE);

            switch (article.entityStyle) {
                case 1:
                    creativityDivider.setVisibility(View.GONE);
                    likeText.setVisibility(View.GONE);
                    likeArrow.setVisibility(View.VISIBLE);
                    break;
                case 2: {
                    creativityDivider.setVisibility(View.VISIBLE);
                    likeText.setVisibility(View.VISIBLE);
                    likeArrow.setVisibility(View.GONE);
                    // A positive entityFollowed selects the followed text and state.
                    boolean selected = article.entityFollowed > 0;
                    likeText.setSelected(selected);
                    likeText.setText(selected ? R.string.label_entry_followed : R.string.label_entry_follow);
                    likeText.setOnClickListener(likeOpenAppClickListener);
                    break;
                }
                default:
                    break;
            }

            // 发送实体词展示日志
            if (!listContext.hasSendAction(1, cellRef)) {
                android.arch.a.a.c.a(this.context, "like", "list_show", article.mGroupId, 0L, buildLogJson());
                listContext.setSendActionState(1, cellRef, true);
            }

            // 高亮实体词
            Context context = this.context;
            String entityText = article.entityText;
            int[] entityMarks = article.entityMark;
            int highlightColor = R.color.ssxinzi5;
            ArticleAppData.isNightMode();
            CharSequence entityDescText = highlightKeywords(context, entityText, entityMarks, highlightColor);
            creativityTitle.setText(entityDescText);
            creativityLayout.setOnClickListener(topicFollowClickListener);
        }
        // Order matters here. removeMarginAboveCreativity zeroes the margins above a visible entity
        // row first. bindListComment then skips comments under a visible entity row.
        removeMarginAboveCreativity();
        bindListComment();

        // With a comment shown and no abstract, the rows above the comment lose their bottom
        // margin; refresh's comment block gives it back.
        if (commentContainer != null && commentContainer.getVisibility() != View.GONE && abstractText.getVisibility() == View.GONE && commentContent.getVisibility() == View.VISIBLE) {
            if (rightTitleLayout != null) {
                ViewGroup.MarginLayoutParams rightTitleLayoutLp = (ViewGroup.MarginLayoutParams) rightTitleLayout.getLayoutParams();
                rightTitleLayoutLp.bottomMargin = 0;
                rightTitleLayout.setLayoutParams(rightTitleLayoutLp);
            }
            if (infoLayout.getVisibility() == View.VISIBLE) {
                ViewGroup.MarginLayoutParams infoLp = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
                infoLp.bottomMargin = 0;
                infoLayout.setLayoutParams(infoLp);
            }
        }
    }
}
