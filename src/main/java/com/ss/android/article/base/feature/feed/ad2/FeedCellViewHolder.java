/*
 * Holds and themes the views of one feed list cell and binds a CellRef and its list position to
 * them. bindViews() looks up the views every cell layout has. Optional sections sit behind
 * ViewStubs, and the inflate* methods inflate each one the first time it is needed. When
 * bindCell() sees the night flag change, it re-themes every section that already exists, and a
 * section inflated later themes itself right away if the flag is already on. bindCell() and
 * refresh() pair up around each binding: bindCell() sets the bound flag and adds a pre-draw
 * listener, and refresh() clears both. Static helpers highlight keyword ranges in text and write a
 * cell's read time to the database.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.ObjectPool;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.feed.ShareView;
import com.ss.android.article.base.feature.feed.Refreshable;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.video.IVideoControllerContext;
import com.ss.android.article.base.ui.AdButtonLayout;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.ui.DuplicatePressedRelativeLayout;
import com.ss.android.article.base.ui.ForeGroundImageView;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.ui.view.AlphaImageView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.image.AsyncImageView;
import com.ss.android.newmedia.app.RelativeTimeFormatter;
import com.ss.android.theme.NightModeHelper;

import java.util.ArrayList;

/**
 * One holder is reused across cells: bindViews() runs once for its root view, and after that each
 * bindCell() is matched by a refresh() before the next cell is bound.
 */
public class FeedCellViewHolder extends ImpressionItemHolder implements Refreshable {
    /**
     * Groups the views of the more-comments section; inflateMoreComments() creates the only
     * instance for this holder, and until then the field stays null.
     */
    public static final class MoreCommentsHolder {

        /**
         * Static, so a single pool is shared by every MoreCommentsHolder in the process rather
         * than one per holder.
         */
        static final ObjectPool<TextView> sTextViewPool = new ObjectPool<>();

        public ViewGroup container;
        public TextView titleView;
        public DiggLayout diggLayout;
        public DiggLayout buryLayout;
        public ViewGroup commentWrapper;
        public TextView commentView;
        public ImageView moreIcon;
        public android.view.View dividerLine;
        public android.view.View dividerSpace;
        public LinearLayout commentsWrapper;

        /**
         * Starts with capacity zero, so a holder that never adds comment views allocates no
         * backing array.
         */
        public ArrayList<TextView> commentViews = new ArrayList<TextView>(0);

    }

    /**
     * Shared by all holders and created lazily in bindCell() the first time the night flag
     * changes; its color is resolved once at that moment and is never recomputed afterwards.
     */
    protected static ForegroundColorSpan highlightSpan;

    protected final FeedListContext feedListContext;

    /**
     * Compared against fixed style numbers: 1 enables labels, comments and abstracts, while both 1
     * and 3 enable the top flag in fillTopFlag().
     */
    protected int cellStyle;
    protected final NetworkMonitor actionListener;
    protected ArticleAppData appSettings;
    protected final Resources resources;
    protected final ActionManager actionHandler;

    /**
     * Used only by fillTime() to turn the cell's behotTime into relative text.
     */
    private RelativeTimeFormatter timeFormatter;

    protected final int displayMode;
    /**
     * Read once from dimension resources in the constructor and handed to infoLayout in
     * bindViews().
     */
    private int sourceIconHeight;
    private int sourceIconMaxWidth;
    protected final int feedPosition;

    /**
     * If this context implements IVideoControllerContext, the constructor also stores it in
     * videoControllerContext.
     */
    protected Context context;
    /**
     * Stays null unless the constructor's context implements IVideoControllerContext.
     */
    protected IVideoControllerContext videoControllerContext;

    /** 整个 item */
    public DuplicatePressedRelativeLayout rootLayout;
    /** 标题 + 信息 */
    public ViewGroup contentsWrapper;
    /** 分割线 */
    public ImageView dividerView;
    /** 标题 */
    public TextView titleView;
    /** 删除按钮 */
    public android.view.View deleteView;
    /** 信息条 */
    public InfoLayout infoLayout;

    ShareView shareView;

    /** 大图 */
    public ViewGroup largeImageLayout;
    /** 大图 */
    public AsyncImageView largeImageView;
    /** 大图上的video播放标志 */
    public ImageView largeImagePlayIcon;
    /** 大图上的video播放时间按钮 */
    public DrawableButton largeVideoTimeButton;
    /** 相关视频的容器 */
    public ViewGroup relatedVideoContainer;
    /** 大图广告按钮 */
    public AdButtonLayout largeAdButton;

    /** 赞踩信息 */
    public View diggInfoLayout;
    public DiggLayout diggLayout;
    public DiggLayout buryLayout;
    public TextView commentCountView;
    public ImageView repostIcon;

    public View noDiggInfoLayout;
    public TextView noDiggSourceView;
    public TextView noDiggDurationView;
    public TextView noDiggCommentView;
    public ImageButton noDiggRepostButton;

    /** 评论摘要 */
    public ViewGroup abstractCommentLayout;
    /** 评论摘要 */
    public TextView abstractView;
    /** 评论摘要 */
    public TextView commentContentView;

    /**
     * Set by bindCell(); fillSourceIcon, fillLabel, fillTopFlag, fillTime and
     * updateDividerVisibility read it without a null check, so they must only run after a bind.
     * hasSpecialFlag() is the one reader that tolerates null.
     */
    public CellRef cellRef;

    /** 实体内容 */
    public ViewGroup entityLayout;
    /** 实体描述 */
    public TextView entityDescView;
    public View entityDivider;
    public TextView entityLikeView;
    public ImageView entityArrowIcon;

    public ViewGroup videoCoverLayout;
    public TextView coverTitleView;
    public DrawableButton coverDurationButton;
    public ImageView coverPlayIcon;
    public TextView coverSourceView;
    public View coverTopShadow;
    public View coverBottomShadow;
    public AdButtonLayout coverAdButton;

    public ViewGroup authorVideoLayout;
    private RelativeLayout authorRootLayout;
    public ViewGroup authorAvatarWrapper;
    public ImageView authorAvatarView;
    public TextView adAvatarTextView;
    public TextView authorNameView;
    public TextView videoTypeView;
    public DiggLayout authorDiggLayout;
    public DiggLayout authorBuryLayout;
    public TextView authorCommentCountView;
    public View authorDivider;
    public View anchorView;
    public ImageView authorActionIcon;
    public TextView authorWatchCountView;
    public AdButtonLayout authorAdButton;
    //视频 share
    public TextView shareTextView;
    public AlphaImageView shareQqIcon;
    public AlphaImageView shareWechatIcon;
    public AlphaImageView shareMomentIcon;

    public ViewGroup switchInfosLayout;
    public ViewGroup switchHeadNameLayout;
    public android.widget.ImageView switchAvatarView;
    public android.widget.TextView switchNameView;
    public DiggLayout switchDiggLayout;
    public DiggLayout switchBuryLayout;
    public DrawableButton switchCommentButton;
    public DrawableButton switchActionButton;

    public ViewGroup switchSourceInfosLayout;
    public TextView switchSourceView;
    public TextView switchCommentCountView;
    public TextView switchDurationView;

    public LinearLayout topSourceLayout;
    public ForeGroundImageView topSourceIcon;
    public TextView topSourceIconText;
    public TextView topSourceTextView;

    /**
     * Null until inflateMoreComments() runs; refreshMoreCommentsTheme() relies on that to skip an
     * uninflated section.
     */
    MoreCommentsHolder moreCommentsHolder;

    /** 当前绑定的位置，默认为 -1 **/
    public int cellPosition = -1;

    /**
     * Captured from the title view in bindViews() and reused as the typeface for infoLayout's
     * common text.
     */
    private Typeface typeface;
    /**
     * Null in day mode and the shared night filter otherwise; it is applied to the avatar and
     * source icon images.
     */
    private ColorFilter colorFilter;
    /**
     * Starts false, so if the flag read in bindCell() is also false on the first bind, the theme
     * refresh is skipped and views keep the colors their layouts declare.
     */
    private boolean isNightMode = false;
    /**
     * Set by bindCell() and cleared by refresh(); if bindCell() finds it already set, it logs an
     * error and calls refresh() itself.
     */
    private boolean isBound;

    /**
     * Stores collaborators and reads the source icon sizes; it touches no views, because none
     * exist until bindViews() runs.
     */
    public FeedCellViewHolder(Context context, NetworkMonitor listener, FeedListContext feedListContext,
            ActionManager actionHandler, int style, RelativeTimeFormatter timeFormatter, int displayMode,
            int feedPosition) {
        this.context = context;
        this.feedListContext = feedListContext;
        cellStyle = style;
        this.actionListener = listener;
        AccountSession.getInstance();
        appSettings = ArticleAppData.obtainInstance();
        resources = this.context.getResources();
        this.actionHandler = actionHandler;
        this.timeFormatter = timeFormatter;
        this.displayMode = displayMode;
        // Pixel sizes are resolved here once per holder instead of on every bind.
        sourceIconHeight = context.getResources().getDimensionPixelSize(
                R.dimen.source_icon_height);
        sourceIconMaxWidth = context.getResources().getDimensionPixelSize(
                R.dimen.source_icon_max_width);
        this.feedPosition = feedPosition;
        // The cast only happens when the context implements the interface, so no
        // ClassCastException is possible here.
        if (this.context instanceof IVideoControllerContext) {
            videoControllerContext = (IVideoControllerContext) this.context;
        }

    }

    /**
     * A null switchInfosLayout means the section has not been inflated; its child views are
     * assigned in the same inflate call, so they are non-null whenever the container is.
     */
    private void refreshSwitchInfosTheme() {
        if (switchInfosLayout != null) {
            switchInfosLayout.setBackgroundResource(R.color.ssxinmian4);
            switchAvatarView.setColorFilter(this.colorFilter);
            switchNameView.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi1));
            // A single tertiary color list is fetched and shared by both action buttons below.
            ColorStateList textColorTertiary = ContextCompat.getColorStateList(context, R.color.ssxinzi3);
            switchDiggLayout.tryRefreshTheme(isNightMode);
            switchBuryLayout.tryRefreshTheme(isNightMode);
            switchCommentButton.setDrawableTop(ContextCompat.getDrawable(context, R.drawable.video_cover_comm_count));
            switchActionButton.setDrawableTop(ContextCompat.getDrawable(context, R.drawable.video_cover_comm_repost));
            switchCommentButton.setTextColor(textColorTertiary, true);
            switchActionButton.setTextColor(textColorTertiary, true);
        }
    }

    /**
     * Like the other refresh*Theme methods, this returns early while its section is still an
     * uninflated stub.
     */
    private void refreshTopSourceTheme() {
        if (topSourceLayout != null) {
            topSourceIcon.setBackgroundResource(R.drawable.circle_mian3_solid);
            topSourceIcon.setForeGroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_xian1));
            topSourceIcon.setColorFilter(this.colorFilter);

            topSourceIconText.setBackgroundResource(R.drawable.circle_solid_mian7);
            topSourceIconText.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi7));

            topSourceTextView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
        }
    }

    /**
     * Shortcut for highlightKeywordColor() using the search keyword highlight color.
     */
    public static CharSequence highlightKeyword(Context context, String text, int[] indexesOfHighlited) {
        return highlightKeywordColor(context, text, indexesOfHighlited, R.color.search_keyword_highlight);
    }

    /**
     * Reads indexesOfHighlited as flat start/end pairs, for example {0,5,6,11} for "hello world"
     * colors "hello" and "world". Ranges must be ascending and may touch but not overlap. Any rule
     * broken returns the plain text with no spans. The same plain text is returned when either the
     * text or the index array is null or empty.
     */
    public static CharSequence highlightKeywordColor(Context context, String text,
            int[] indexesOfHighlited, int color) {
        if (text != null && text.length() > 0
            && indexesOfHighlited != null && indexesOfHighlited.length > 0) {
            // An odd count cannot form whole pairs; for example, {0,5,6} returns the text
            // unhighlighted.
            if (indexesOfHighlited.length % 2 != 0) {
                return text;
            }

            final int length = text.length();
            int tail = 0;
            // 最多处理 20 个下标
            int count = indexesOfHighlited.length > 20 ? 20 : indexesOfHighlited.length;
            SpannableString spannableString = new SpannableString(text);

            // i points at each pair's end index: with count 4, i takes the values 1 and 3, which
            // read the pairs (0,1) and (2,3).
            for (int i = 1, start, end; i < count; i += 2) {

                start = indexesOfHighlited[i - 1];
                end = indexesOfHighlited[i];

                // Requires start >= previous end, start inside the text, a non-empty range and an
                // exclusive end no greater than the length. With tail 5, a next pair (3,8) fails
                // and aborts everything.
                if (start >= tail && start < length && end > start && end <= length) {
                    // A fresh span is created per range because setting the same span object again
                    // would move it instead of adding a second range.
                    spannableString.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, color)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    tail = end;
                } else {
                    // Spans already set on spannableString are discarded too; a single bad pair
                    // cancels all highlighting.
                    return text;
                }
            }

            return spannableString;
        }

        return text;
    }

    /**
     * Stamps the current time on the cell and persists it. Nothing happens when context, cell or
     * the DBHelper instance is null, and in that case the in-memory timestamp is not set either.
     */
    public static void markAsRead(Context context, CellRef cell) {
        if (context == null || cell == null) {
            return;
        }
        DBHelper helper = DBHelper.getInstance(context);

        if (helper != null) {
            long now = System.currentTimeMillis();

            cell.setReadTimestamp(now);

            // Cell type 0 carries an Article, which gets the same timestamp and its own
            // read-status update; every other type updates the cell's row instead.
            if (cell.cellType == 0) {
                Article article = cell.article;
                // An article cell whose article is null keeps the new timestamp in memory, but
                // nothing is written to the database.
                if (article != null) {
                    article.mReadTimestamp = now;
                    helper.updateReadStatus(article);
                }
            } else {
                helper.updateDbStatus(cell);
            }
        }
    }

    private void refreshLargeImageTheme() {
        // The cast below requires the large_image view in the layout to be a
        // NightModeAsyncImageView; any other AsyncImageView would throw ClassCastException here.
        if (largeImageLayout != null) {
            ((NightModeAsyncImageView) largeImageView).onNightModeChanged(isNightMode);

            largeImagePlayIcon.setImageResource(R.drawable.playicon_video_selector);
            UIUtils.setViewBackgroundWithPadding(largeVideoTimeButton, R.drawable.video_time_length_bg);
            ColorStateList icon_text_video = ContextCompat.getColorStateList(context, R.color.ssxinzi12);
            largeVideoTimeButton.setTextColor(icon_text_video, false);
            largeVideoTimeButton.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.palyicon_video_textpage), false);
            largeVideoTimeButton.setBackgroundResource(R.drawable.video_time_length_bg);

            largeAdButton.setNightMode(isNightMode);
        }
    }

    /**
     * The digg and bury layouts re-theme themselves from the flag; the comment count and repost
     * icon get their resources reapplied.
     */
    private void refreshDiggInfoTheme() {
        if (diggInfoLayout != null) {
            diggInfoLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian4));
            diggLayout.tryRefreshTheme(isNightMode);
            buryLayout.tryRefreshTheme(isNightMode);

            // Only the left compound drawable is set; passing 0 for the others leaves those sides
            // empty.
            commentCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_cover_comm_count, 0, 0, 0);
            commentCountView.setTextColor(this.context.getResources().getColorStateList(R.color.video_comments_info));
            repostIcon.setImageResource(R.drawable.video_cover_comm_repost);
        }
    }

    /**
     * Works through a local holder reference; all of its views are assigned by
     * inflateMoreComments() before this method can get past the null check.
     */
    private void refreshMoreCommentsTheme() {
        if (moreCommentsHolder != null) {
            MoreCommentsHolder holder = moreCommentsHolder;
            boolean isNight = isNightMode;

            Context context = this.context;

            holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian4));
            holder.titleView.setTextColor(ContextCompat.getColorStateList(context, R.color.item_text));

            holder.dividerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinxian7));
            holder.dividerSpace.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian2));

            holder.diggLayout.tryRefreshTheme(isNight);
            holder.buryLayout.tryRefreshTheme(isNight);

            holder.commentView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_cover_comm_count, 0, 0, 0);
            holder.commentView.setTextColor(context.getResources().getColorStateList(R.color.video_comments_info));
            holder.moreIcon.setImageResource(R.drawable.more_video_selector);
        }
    }

    /**
     * A single color list is shared by the source, duration and comment texts.
     */
    private void refreshNoDiggInfoTheme() {
        if (noDiggInfoLayout != null) {
            Resources res = context.getResources();
            noDiggInfoLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian4));
            noDiggCommentView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_cover_comm_count, 0, 0, 0);
            noDiggRepostButton.setImageResource(R.drawable.video_cover_comm_repost);
            ColorStateList icon_text_video = res.getColorStateList(R.color.video_comments_info);
            noDiggSourceView.setTextColor(icon_text_video);
            noDiggDurationView.setTextColor(icon_text_video);
            noDiggCommentView.setTextColor(icon_text_video);
        }
    }

    private void refreshAbstractCommentTheme() {
        if (abstractCommentLayout != null) {
            abstractView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
            commentContentView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi2));
            commentContentView.setBackgroundResource(R.drawable.comment_content_bg);
        }
    }

    /**
     * authorAdButton is not themed here; it is looked up only after this method's call in
     * inflateAuthorVideo().
     */
    private void refreshAuthorVideoTheme() {
        if (authorVideoLayout != null) {
            authorAvatarView.setColorFilter(this.colorFilter);

            adAvatarTextView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi7));
            adAvatarTextView.setBackgroundResource(R.drawable.circle_solid_mian7);

            authorDiggLayout.tryRefreshTheme(isNightMode);
            authorBuryLayout.tryRefreshTheme(isNightMode);
            authorCommentCountView.setTextColor(ContextCompat.getColorStateList(this.context, R.color.video_comments_info));
            authorCommentCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_cover_comm_count, 0, 0, 0);
            authorDivider.setBackgroundResource(R.color.ssxinxian1);

            authorWatchCountView.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi3));
        }
    }

    /**
     * The title and source text use the same cover text color; the ad button is told the night
     * flag directly instead of getting resources reapplied.
     */
    private void refreshVideoCoverTheme() {
        if (videoCoverLayout != null) {
            coverTitleView.setTextColor(ContextCompat.getColor(context, R.color.article_video_cover_txt_color));
            coverSourceView.setTextColor(ContextCompat.getColor(context, R.color.article_video_cover_txt_color));

            ColorStateList icon_text_video = ContextCompat.getColorStateList(context, R.color.ssxinzi12);
            coverDurationButton.setTextColor(icon_text_video, false);
            coverDurationButton.setBackgroundResource(R.drawable.video_time_length_bg);
            coverPlayIcon.setImageResource(R.drawable.playicon_video_selector);
            coverTopShadow.setBackgroundResource(R.drawable.thr_shadow_video);
            coverBottomShadow.setBackgroundResource(R.drawable.two_shadow_video);
            videoCoverLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.video_cover_layout_background));

            coverAdButton.setNightMode(isNightMode);
        }
    }

    /**
     * Selector resources are used here so that pressed states follow the current theme.
     */
    private void refreshEntityTheme() {
        if (entityLayout != null) {
            entityLayout.setBackgroundResource(R.drawable.rect_mian3xian1_selector);
            entityDescView.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi2_selector));
            entityDivider.setBackgroundResource(R.color.ssxinxian10);
            entityLikeView.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi3_selector));
            entityLikeView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_heart_textpage_selector, 0, 0, 0);
            entityArrowIcon.setImageResource(R.drawable.like_arrow_textpage_selector);
        }
    }

    /**
     * Fetches one tertiary color int and applies it to all three text views.
     */
    private void refreshSwitchSourceInfosTheme() {
        if (switchSourceInfosLayout != null) {
            switchSourceInfosLayout.setBackgroundResource(R.color.switch_source_infos_bg);

            int colorTertiary = ContextCompat.getColor(context, R.color.ssxinzi3);

            switchSourceView.setTextColor(colorTertiary);
            switchCommentCountView.setTextColor(colorTertiary);
            switchDurationView.setTextColor(colorTertiary);
        }
    }

    /**
     * Undoes what bindCell() set up: the bound flag, the pre-draw listener and any touch delegate on
     * contentsWrapper. It must run before the holder is bound to another cell.
     */
    @Override
    public void refresh() {
        isBound = false;
        // Removing a listener that is not registered does nothing, so this works even if no bind
        // happened. contentsWrapper still has to exist, which means bindViews() must already have
        // run.
        contentsWrapper.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        // Drops any touch delegate installed while bound, so an enlarged touch area cannot carry
        // over to the next cell.
        contentsWrapper.setTouchDelegate(null);
    }

    /**
     * Must run before bindCell(), which dereferences titleView, contentsWrapper, dividerView and
     * rootLayout without null checks.
     */
    public void bindViews(android.view.View root) {
        // The casts assume the root layout, divider and title have these exact types in every cell
        // layout; a mismatch throws ClassCastException during binding.
        rootLayout = (DuplicatePressedRelativeLayout) root.findViewById(R.id.root);
        contentsWrapper = (ViewGroup) root.findViewById(R.id.contents_wrapper);
        dividerView = (ImageView) root.findViewById(R.id.divider);
        titleView = (TextView) root.findViewById(R.id.title);
        // The typeface is taken before anything else could change it, so the info line uses the
        // title's layout typeface.
        typeface = titleView.getTypeface();
        deleteView = root.findViewById(R.id.delete);
        infoLayout = (InfoLayout) root.findViewById(R.id.info_layout_group);
        // The video-cell-change setting moves the title down 10dp; the same setting also resizes
        // the cover title, the top source row and the author row when those are inflated.
        if (appSettings.getAppSettings().isVideoCellChange()) {
            UIUtils.updateLayoutMargin(titleView, -3, (int) UIUtils.dip2Px(context, 10), -3, -3);
        }
        infoLayout.setSourceIconHeight(sourceIconHeight);
        infoLayout.setSourceIconMaxWidth(sourceIconMaxWidth);
        infoLayout.setCommonTxtPaintTypeFace(typeface);
        // Clears any long-click listener on the root, so the cell starts with none after its views
        // are bound.
        rootLayout.setOnLongClickListener(null);
    }

    /**
     * Shows either the upstream source image (flag 0x10) or, when there is none, the label from
     * fillLabel(); this method never sets both.
     */
    protected void fillSourceIcon(final InfoLayout.InfoModel infoMode) {
        // 头像信息
        if (cellRef.sourceIcon != null) {
            // 上游图片
            infoMode.flags |= 0x10;
            infoMode.image = cellRef.sourceIcon;
        } else {
            fillLabel(infoMode);
        }
    }

    /**
     * Themes the cell only when the night flag changed since the last bind. On every call it
     * updates the divider and the text sizes, then registers the pre-draw listener that refresh()
     * later removes.
     */
    public void bindCell(final CellRef cellRef, final int position) {

        // A null cell is ignored entirely, leaving the previous binding and the bound flag
        // untouched.
        if (cellRef == null) {
            return;
        }

        // Binding twice without refresh() would register the pre-draw listener twice, so the stale
        // state is cleared first.
        if (isBound) {
            Logger.alertErrorInfo("status dirty ! This should not occur !");
            refresh();
        }
        isBound = true;
        this.cellRef = cellRef;
        this.cellPosition = position;
        // Re-theming runs only on a change of the flag, which keeps repeated binds with the same
        // mode cheap.
        if (isNightMode != ArticleAppData.isSdkReady()) {
            isNightMode = ArticleAppData.isSdkReady();

            // Created once for all holders, using whatever color the context resolves at this
            // moment.
            if (highlightSpan == null) {
                highlightSpan =
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.ssxinzi5));
            }

            colorFilter = isNightMode ? NightModeColorFilter.getNightFilter() : null;

            titleView.setTextColor(resources.getColorStateList(R.color.item_text));
            NightModeHelper.applyNightMode(rootLayout, isNightMode);
            dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));

            InfoLayout.warmUp();
            // Each refresh call below returns early for sections that are still stubs; those
            // sections theme themselves when they are inflated.
            refreshAbstractCommentTheme();
            refreshDiggInfoTheme();
            refreshNoDiggInfoTheme();
            refreshLargeImageTheme();
            refreshVideoCoverTheme();
            refreshMoreCommentsTheme();
            refreshAuthorVideoTheme();
            refreshEntityTheme();
            refreshSwitchInfosTheme();
            refreshSwitchSourceInfosTheme();
            refreshTopSourceTheme();

        }

        {
            // Besides the divider, this also re-reads the night flag and color filter for
            // subclasses that bind without going through the branch above.
            updateDividerVisibility();

            // The preference indexes four-entry size tables; anything outside 0..3 falls back to
            // 0, so a stored value of 5 gives the first size.
            int size = appSettings.getFontSizePref();
            if (size < 0 || size > 3) {
                size = 0;
            }

            titleView.setTextSize(ArticleApiUrls.FONT_SIZE_STEPS_MAIN[size]);
            if (abstractView != null) {
                abstractView.setTextSize(ArticleApiUrls.LINE_HEIGHTS_A[size]);
            }
            if (commentContentView != null) {
                commentContentView.setTextSize(ArticleApiUrls.LINE_HEIGHTS_C[size]);
            }
        }

        // Each bind adds the listener once; the isBound guard above makes sure refresh() removed
        // the previous registration first.
        contentsWrapper.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * Needs a bound cellRef. It also sets isNightMode and colorFilter directly from the current
     * state without re-theming any views.
     */
    protected void updateDividerVisibility() {
        dividerView.setVisibility(cellRef.hideBottomDivider ? View.GONE : View.VISIBLE);
        isNightMode = ArticleAppData.isSdkReady();
        this.colorFilter = isNightMode ? NightModeColorFilter.getNightFilter() : null;
    }

    /**
     * New video style cells never show a label. Otherwise, the stick label wins when stickStyle is
     * positive and the label is non-empty. For example, stickStyle 0 with stickLabel "a" and label
     * "b" shows "b".
     */
    protected void fillLabel(final InfoLayout.InfoModel infoMode) {
        if (cellRef.isNewVideoStyle()) {
            return;
        }

        String label = null;
        if (cellRef.stickStyle > 0 &&
                !StringUtils.isEmpty(cellRef.stickLabel)) {
            label = cellRef.stickLabel;
        } else if (!StringUtils.isEmpty(cellRef.label)) {
            label = cellRef.label;
        }

        if (!StringUtils.isEmpty(label)) {
            int style = cellRef.labelStyle;
            // Flag 0x20 marks the model as carrying a label; labelStyle is passed through
            // unchanged as the tag color.
            infoMode.flags |= 0x20;
            infoMode.title = label;
            infoMode.tagColor = style;
        }
    }

    /**
     * Styles 1 and 3 both count as compact here, unlike isLabelEnabled(), which accepts only 1.
     * The flag is added only when there is no stick label.
     */
    protected final void fillTopFlag(final InfoLayout.InfoModel infoMode) {
        boolean compactStyle = cellStyle == 1 || cellStyle == 3;

        if (compactStyle) {
            if (TextUtils.isEmpty(cellRef.stickLabel)) {
                infoMode.flags |= 0x40;
            }
        }
    }

    /**
     * Only style 1 enables labels, which is narrower than the style check in fillTopFlag().
     */
    protected final boolean isLabelEnabled() {
        boolean compactStyle = cellStyle == 1;
        return compactStyle;
    }

    /**
     * Adds flag 8 and a relative time string only when the cell says its time should show.
     */
    protected final void fillTime(final InfoLayout.InfoModel infoMode) {
        if (cellRef.showTime()) {
            infoMode.flags |= 8;
            // behotTime is multiplied by 1000L to turn seconds into milliseconds; the long literal
            // keeps the product in long arithmetic.
            infoMode.sourceText = timeFormatter.formatRelativeTime(cellRef.behotTime * 1000L);
        }
    }

    /**
     * Comments use the same single-style rule as labels and abstracts.
     */
    protected final boolean isCommentEnabled() {
        return cellStyle == 1;
    }

    protected final boolean isAbstractEnabled() {
        return cellStyle == 1;
    }

    protected final void inflateNoDiggInfo() {

        // The null check keeps this to one inflation: ViewStub.inflate() replaces the stub in the
        // hierarchy, so a second lookup of the stub id would return null.
        if (noDiggInfoLayout == null) {
            final ViewStub stub = (ViewStub) rootLayout.findViewById(R.id.no_digg_info_layout_stub);
            noDiggInfoLayout = stub.inflate();

            noDiggSourceView = (TextView) noDiggInfoLayout.findViewById(R.id.video_source_in_no_digg);
            noDiggDurationView = (TextView) noDiggInfoLayout.findViewById(R.id.video_duration_in_no_digg);
            noDiggRepostButton = (ImageButton) noDiggInfoLayout.findViewById(R.id.video_repost_in_no_digg);
            noDiggCommentView = (TextView) noDiggInfoLayout.findViewById(R.id.video_comment_in_no_digg);

            // bindCell() themed only the sections that existed at the time, so a section inflated
            // later while night mode is active is themed here.
            if (isNightMode) {
                refreshNoDiggInfoTheme();
            }
        }
    }

    /**
     * The cover stub lives inside largeImageLayout, so inflateLargeImage() must run before this
     * method.
     */
    protected final void inflateVideoCover() {

        if (videoCoverLayout == null) {
            final ViewStub stub = (ViewStub) largeImageLayout.findViewById(R.id.video_cover_layout_stub);
            videoCoverLayout = (ViewGroup) stub.inflate();

            coverDurationButton = (DrawableButton) videoCoverLayout.findViewById(R.id.cover_duration);
            coverDurationButton.resetGravity();
            coverPlayIcon = (ImageView) videoCoverLayout.findViewById(R.id.cover_play_icon);
            coverSourceView = (TextView) videoCoverLayout.findViewById(R.id.cover_source);
            coverTitleView = (TextView) videoCoverLayout.findViewById(R.id.cover_title);
            // With the video-cell-change setting on, the cover title gets a 6dp top margin.
            if (appSettings.getAppSettings().isVideoCellChange()) {
                UIUtils.updateLayoutMargin(coverTitleView, -3, (int) UIUtils.dip2Px(context, 6), -3, -3);
            }
            coverTopShadow = videoCoverLayout.findViewById(R.id.cover_top_shaow);
            coverBottomShadow = videoCoverLayout.findViewById(R.id.cover_bottom_shaow);
            coverAdButton = (AdButtonLayout) videoCoverLayout.findViewById(R.id.cover_button_ad);

            if (isNightMode) {
                refreshVideoCoverTheme();
            }
        }
    }

    /**
     * Inflates the author row and its share icons, then sizes the row from the video-cell-change
     * setting before any theming.
     */
    protected final void inflateAuthorVideo() {
        if (authorVideoLayout == null) {
            final ViewStub stub = (ViewStub) rootLayout.findViewById(R.id.digg_author_video_layout_stub);
            authorVideoLayout = (ViewGroup) stub.inflate();
            authorRootLayout = (RelativeLayout) authorVideoLayout.findViewById(R.id.root_layout);
            authorAvatarView = (ImageView) authorVideoLayout.findViewById(R.id.author_avatar);
            adAvatarTextView = (TextView) authorVideoLayout.findViewById(R.id.ad_avatar_tv);
            authorNameView = (TextView) authorVideoLayout.findViewById(R.id.author_name);
            videoTypeView = (TextView) authorVideoLayout.findViewById(R.id.video_type);
            authorDiggLayout = (DiggLayout) authorVideoLayout.findViewById(R.id.author_video_digg_layout);
            authorAvatarWrapper = (ViewGroup) authorVideoLayout.findViewById(R.id.author_avatar_wrapper);
            authorBuryLayout = (DiggLayout) authorVideoLayout.findViewById(R.id.author_video_bury_layout);
            authorCommentCountView = (TextView) authorVideoLayout.findViewById(R.id.author_video_comment_count);
            authorDivider = authorVideoLayout.findViewById(R.id.divider);
            anchorView = authorVideoLayout.findViewById(R.id.anchor_view);
            authorActionIcon = (ImageView) authorVideoLayout.findViewById(R.id.author_video_action);
            authorWatchCountView = (TextView) authorVideoLayout.findViewById(R.id.author_video_watch_count);
            shareView = (ShareView) authorVideoLayout.findViewById(R.id.feed_share_view);
            shareTextView = (TextView) authorVideoLayout.findViewById(R.id.feed_share_tv);
            shareWechatIcon = (AlphaImageView) authorVideoLayout.findViewById(R.id.feed_share_wechat);
            shareMomentIcon = (AlphaImageView) authorVideoLayout.findViewById(R.id.feed_share_moment);
            shareQqIcon = (AlphaImageView) authorVideoLayout.findViewById(R.id.feed_share_qq);
            // Digg and bury get a right margin of 6.25% of the screen width, which is about 67px
            // on a 1080px-wide screen.
            int padding = UIUtils.percentOfScreenWidth(context, 0.0625f);
            UIUtils.updateLayoutMargin(authorDiggLayout, -3, -3, padding, -3);
            UIUtils.updateLayoutMargin(authorBuryLayout, -3, -3, padding, -3);

            ViewGroup.LayoutParams rootLayoutParams = authorRootLayout.getLayoutParams();
            // With the setting on, the row is 36dp tall and both the avatar and the ad text are
            // 20dp squares; with it off, only the row height changes, to 40dp.
            if (appSettings.getAppSettings().isVideoCellChange()) {
                rootLayoutParams.height = (int) UIUtils.dip2Px(context, 36);
                // The cast requires the avatar's parent to be a FrameLayout.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) authorAvatarView.getLayoutParams();
                params.height = (int) UIUtils.dip2Px(context, 20);
                params.width = (int) UIUtils.dip2Px(context, 20);
                ViewGroup.LayoutParams adTvLayoutParams = adAvatarTextView.getLayoutParams();
                adTvLayoutParams.width = (int) UIUtils.dip2Px(context, 20);
                adTvLayoutParams.height = (int) UIUtils.dip2Px(context, 20);
            } else {
                rootLayoutParams.height = (int) UIUtils.dip2Px(context, 40);
            }

            if (isNightMode) {
                refreshAuthorVideoTheme();
            }
            // Looked up after the theme call, and refreshAuthorVideoTheme() never touches this
            // button.
            authorAdButton = (AdButtonLayout) authorVideoLayout.findViewById(R.id.feed_video_button_ad);
        }
    }

    /**
     * Must run before inflateVideoCover() and inflateSwitchSource(), whose stubs are nested inside
     * this layout.
     */
    protected final void inflateLargeImage() {
        if (largeImageLayout == null) {
            final ViewStub stub = (ViewStub) rootLayout.findViewById(R.id.large_image_layout_stub);
            largeImageLayout = (ViewGroup) stub.inflate();
            largeImageView = (AsyncImageView) largeImageLayout.findViewById(R.id.large_image);
            largeImagePlayIcon = (ImageView) largeImageLayout.findViewById(R.id.large_image_video_play);
            largeVideoTimeButton = (DrawableButton) largeImageLayout.findViewById(R.id.large_video_time);
            // Gravity is reset once at inflation and is not repeated on each bind.
            largeVideoTimeButton.resetGravity();
            relatedVideoContainer = (ViewGroup) largeImageLayout.findViewById(R.id.related_video_container);
            largeAdButton = (AdButtonLayout) largeImageLayout.findViewById(R.id.large_button_ad);
            if (isNightMode) {
                refreshLargeImageTheme();
            }
        }
    }

    protected final void inflateMoreComments() {
        if (moreCommentsHolder == null) {
            final ViewStub stub = (ViewStub) rootLayout.findViewById(R.id.more_comments_digg_info_layout_stub);
            // The holder object exists before inflate() is called, so the null check guards both
            // the holder and the stub.
            moreCommentsHolder = new MoreCommentsHolder();
            MoreCommentsHolder holder = moreCommentsHolder;

            View layout = stub.inflate();
            holder.container = (ViewGroup) layout;
            holder.titleView = (TextView) layout.findViewById(R.id.video_title);

            layout.findViewById(R.id.actions);

            holder.diggLayout = (DiggLayout) layout.findViewById(R.id.multi_video_digg_layout);
            holder.buryLayout = (DiggLayout) layout.findViewById(R.id.multi_video_bury_layout);

            // Both digg and bury are widened to the full screen width in pixels, read from the
            // inflated layout's context.
            int screenWidth = UIUtils.getScreenWidth(layout.getContext());
            holder.diggLayout.getLayoutParams().width = screenWidth;
            holder.buryLayout.getLayoutParams().width = screenWidth;

            holder.commentWrapper = (ViewGroup) layout.findViewById(R.id.comment_wrapper);
            holder.commentView = (TextView) layout.findViewById(R.id.comment);
            holder.moreIcon = (ImageView) layout.findViewById(R.id.more);
            holder.dividerLine = layout.findViewById(R.id.divider_line);
            holder.dividerSpace = layout.findViewById(R.id.divider_space);
            holder.commentsWrapper = (LinearLayout) layout.findViewById(R.id.comments_wrapper);

            if (isNightMode) {
                refreshMoreCommentsTheme();
            }
        }
    }

    /**
     * Same one-time stub pattern as the other sections; the digg and bury widths are set to the
     * screen width before any theming.
     */
    protected final void inflateDiggInfo() {
        if (diggInfoLayout == null) {
            final ViewStub infoLayoutStub = (ViewStub) rootLayout.findViewById(R.id.digg_info_layout_stub);
            diggInfoLayout = infoLayoutStub.inflate();
            diggLayout = (DiggLayout) diggInfoLayout.findViewById(R.id.digg_layout);
            buryLayout = (DiggLayout) diggInfoLayout.findViewById(R.id.bury_layout);
            int screenWidth = UIUtils.getScreenWidth(rootLayout.getContext());
            diggLayout.getLayoutParams().width = screenWidth;
            buryLayout.getLayoutParams().width = screenWidth;
            commentCountView = (TextView) diggInfoLayout.findViewById(R.id.cover_action_comment_count);
            repostIcon = (ImageView) diggInfoLayout.findViewById(R.id.cover_action_repost);
            if (isNightMode) {
                refreshDiggInfoTheme();
            }
        }
    }


    protected final void inflateAbstractComment() {
        if (abstractCommentLayout == null) {
            final ViewStub stub = (ViewStub) rootLayout.findViewById(R.id.abstract_comment_stub);
            abstractCommentLayout = (ViewGroup) stub.inflate();
            abstractView = (TextView) abstractCommentLayout.findViewById(R.id.item_abstract);
            commentContentView = (TextView) abstractCommentLayout.findViewById(R.id.comment_content);
            // Registers the comment text with the root layout's duplicate-pressed views.
            rootLayout.addDuplicatePressedView(commentContentView);
            if (isNightMode) {
                refreshAbstractCommentTheme();
            }
        }
    }

    /**
     * The entity section is themed right away when night mode is already on, the same as every
     * other lazily inflated section.
     */
    protected final void inflateEntity() {
        if (entityLayout == null) {
            final ViewStub layoutStub = (ViewStub) rootLayout.findViewById(R.id.entity_layout_stub);
            entityLayout = (ViewGroup) layoutStub.inflate();
            entityDescView = (TextView) entityLayout.findViewById(R.id.desc);
            entityDivider = entityLayout.findViewById(R.id.divider);
            entityLikeView = (TextView) entityLayout.findViewById(R.id.like);
            entityArrowIcon = (ImageView) entityLayout.findViewById(R.id.arrow);
            if (isNightMode) {
                refreshEntityTheme();
            }
        }
    }

    /**
     * The outer edges (the digg start and the action end) get a fixed 15dp. The inner gaps use
     * 4.27% of the screen width, about 46px on a 1080px-wide screen.
     */
    protected final void inflateSwitchInfos() {
        if (switchInfosLayout == null) {
            final ViewStub stub = (ViewStub) rootLayout.findViewById(R.id.video_switch_infos_stub);
            switchInfosLayout = (ViewGroup) stub.inflate();
            switchHeadNameLayout = (ViewGroup) switchInfosLayout
                    .findViewById(R.id.head_name_infos);
            switchAvatarView = (android.widget.ImageView) switchHeadNameLayout
                    .findViewById(R.id.switch_avatar);
            switchNameView = (android.widget.TextView) switchHeadNameLayout
                    .findViewById(R.id.switch_name);
            switchDiggLayout = (DiggLayout) switchInfosLayout
                    .findViewById(R.id.switch_video_digg);
            switchBuryLayout = (DiggLayout) switchInfosLayout
                    .findViewById(R.id.switch_video_bury);
            switchCommentButton = (DrawableButton) switchInfosLayout
                    .findViewById(R.id.switch_video_comment_count);
            switchActionButton = (DrawableButton) switchInfosLayout
                    .findViewById(R.id.switch_video_action);

            int padding = UIUtils.percentOfScreenWidth(context , 0.0427f);
            int dp15 = (int) UIUtils.dip2Px(context, 15.0f);
            switchDiggLayout.setPadding(dp15, 0, padding, 0);
            switchBuryLayout.setPadding(padding, 0, padding, 0);
            switchCommentButton.setPadding(padding, 0, padding, 0);
            switchActionButton.setPadding(padding, 0, dp15, 0);
            if (isNightMode) {
                refreshSwitchInfosTheme();
            }
        }
    }

    /**
     * The stub sits inside videoCoverLayout, so inflateVideoCover(), and before it
     * inflateLargeImage(), must already have run; otherwise this throws a NullPointerException.
     */
    protected final void inflateSwitchSource() {
        if (switchSourceInfosLayout == null) {
            final ViewStub stub = (ViewStub) videoCoverLayout.findViewById(R.id.video_switch_source_infos_stub);
            switchSourceInfosLayout = (ViewGroup) stub.inflate();
            switchSourceView = (TextView) switchSourceInfosLayout.findViewById(R.id.switch_source);
            switchCommentCountView = (TextView) switchSourceInfosLayout.findViewById(R.id.comment_count);
            switchDurationView = (TextView) switchSourceInfosLayout.findViewById(R.id.video_duration);
            if (isNightMode) {
                refreshSwitchSourceInfosTheme();
            }
        }
    }

    /**
     * Adds the same 10dp top margin as the title when the video-cell-change setting is on.
     */
    protected final void inflateTopSource() {
        if (topSourceLayout == null) {
            final ViewStub stub = (ViewStub) rootLayout.findViewById(R.id.top_source_layout_stub);
            topSourceLayout = (LinearLayout) stub.inflate();
            if (appSettings.getAppSettings().isVideoCellChange()) {
                UIUtils.updateLayoutMargin(topSourceLayout, -3, (int) UIUtils.dip2Px(context, 10), -3, -3);
            }
            topSourceIcon = (ForeGroundImageView) topSourceLayout.findViewById(R.id.top_source_icon);
            topSourceIconText = (TextView) topSourceLayout.findViewById(R.id.top_source_icon_tv);
            // Fake bold is set on the paint once at inflation and persists across binds.
            topSourceIconText.getPaint().setFakeBoldText(true);
            topSourceTextView = (TextView) topSourceLayout.findViewById(R.id.top_source_text);
            if (isNightMode) {
                refreshTopSourceTheme();
            }
        }
    }

    /**
     * Returns false when nothing is bound. Otherwise it tests bit 0x80 (128): for example, a
     * cellFlag of 0x81 gives true and 0x7F gives false.
     */
    protected final boolean hasSpecialFlag() {
        if(cellRef == null){
            return false;
        }
        return (cellRef.cellFlag & 0x80) == 128;
    }

    /**
     * Holds this holder and is built once per holder, so the add in bindCell() and the remove in
     * refresh() act on the same object.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener = new TouchAreaPreDrawListener(this);
}
