/*
 * Holds and lazily builds the views of one feed-list cell. bindViews looks up the fixed views, and
 * the init methods inflate optional sections from ViewStubs on first use, applying spacing and
 * image-side rules from the feed settings. bindCell attaches a CellRef and position, re-themes
 * every inflated section when the night-mode flag read from ArticleAppData.isSdkReady() changes,
 * then sets divider visibility and font sizes and registers a pre-draw listener; refresh undoes
 * that binding before the next bindCell. The ad sections share one set of action, app-info and
 * download view fields, which the ad init methods repoint at the views cached in the AdInfoHolder
 * for ad types 1 to 4. Static helpers colour keyword ranges, record read status through DBHelper,
 * and pool the TextViews used for comment lines.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.ObjectPool;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.feed.FeedCellStyleConfig;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feed.activity.NewInfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.video.IVideoControllerContext;
import com.ss.android.article.base.ui.AdButtonLayout;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.ui.DuplicatePressedRelativeLayout;
import com.ss.android.article.base.ui.ForeGroundImageView;
import com.ss.android.article.base.ui.GridImageLayout;
import com.ss.android.article.base.ui.LargeVideoGrayAreaLayout;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.image.AsyncImageView;
import com.ss.android.newmedia.app.RelativeTimeFormatter;
import com.ss.android.theme.NightModeHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Extends FeedCellViewHolder, whose inherited fields (rootLayout, contentsWrapper, titleView,
 * infoLayout, context, resources and others) are used throughout. bindViews must run before any
 * init method, because each init method finds its ViewStub under rootLayout and several copy the
 * typeface that bindViews captures.
 */
public class ArticleCellHolder extends FeedCellViewHolder {

	/**
	 * refresh unbinds and hides newInfoLayout. bindCell applies night mode to it only for cells
	 * whose isNewInfoLayout() is true.
	 */
	public ViewStub newInfoLayoutStub;
	public NewInfoLayout newInfoLayout;
	public InfoLayout rightInfoLayout;
	public InfoLayout creativityInfoLayout;
	/**
	 * Info row inside the right-image ad layout. Only its margins are set here, and which side
	 * gets them depends on isSingleImageGravityChange.
	 */
	private InfoLayout rightInfoGroup;
	public ViewGroup rightTitleLayout;
	public TextView rightTitle;
	public TextView rightComment;
	public AsyncImageView rightPic;
	public DrawableButton rightVideoTime;
	public ViewGroup rightContentsWrapper;
	/**
	 * Wrapper whose RelativeLayout rules decide whether the picture sits on the left or the right
	 * of the title column, set once in initRightTitleLayout.
	 */
	private ViewGroup rightPicWrapper;
	public ViewGroup commentContainer;
	public TextView abstractText;//摘要文本
	public TextView commentContent;//评论文本
	private View commentLeftTip;
	public AsyncImageView largeImage;
	public ImageView largeImagePlay;
	public LargeVideoGrayAreaLayout largeImageGrayArea;
	public DrawableButton largeVideoTime;
	public View multiImageLayout;
	public AsyncImageView image0;
	public AsyncImageView image1;
	public AsyncImageView image2;
	/**
	 * The same three views as image0, image1 and image2, in that order, so callers can loop over
	 * them. Each is sized to imageWidth by imageHeight when its layout is inflated.
	 */
	public AsyncImageView[] multiImageViews;

	/**
	 * Stays -1 until the first bindCell stores the adapter position.
	 */
	public int position = -1;

	/**
	 * Pixel size forced onto each multi-image view and used as the grid image's fixed width and
	 * height.
	 */
	protected final int imageWidth;
	protected final int imageHeight;
	protected final int gridSpacing;
	/**
	 * Set only when the holder's context implements IVideoControllerContext, so it can be null and
	 * must be checked before use.
	 */
	protected IVideoControllerContext videoContext;

	public ViewGroup largeImageAdLayout;//广告大图
	public ViewGroup rightImageAdLayout;//右边栏广告
	public ViewGroup rightImageCreativeLayout;//右边栏定制类广告
	public ViewGroup multiImageAdLayout;//广告三图
	/**
	 * Shared by the right-image ad layout and the right-image creative layout. Whichever of the
	 * two init methods ran last decides which views these fields point to.
	 */
	public AsyncImageView rightAdImage;//右边栏广告图
	public RelativeLayout rightAdImageLayout;
	public TextView rightAdTitle;//右边栏广告标题
	public TextView rightAdTagIcon;
	public ViewGroup adInfoContainer;
	public ViewGroup rightAdInfoContainer;
	public LinearLayout rightAdInfo;
	private LinearLayout rightAdSubInfo;
	public ViewGroup creativityAdInfo;

	/**
	 * One AdInfoHolder per ad container. Each is created when its container inflates and filled
	 * lazily by initActionAdInfo, initAppAdInfo and initActionButton, so the views found once can
	 * be restored on later binds.
	 */
	public AdInfoHolder largeAdHolder;
	public AdInfoHolder rightAdHolder;
	public AdInfoHolder creativityAdHolder;

	/**
	 * These action fields point at the views of whichever ad container initActionButton resolved
	 * last, not at a fixed container. The theme methods act on that current target.
	 */
	public ImageView actionIcon;
	public TextView actionText;
	public RelativeLayout actionButtonLayout;
	public ProgressBar actionProgress;
	public ImageView creativeActionIcon;
	public View actionDivider;

	/**
	 * Repointed by initActionAdInfo to the text view of the current ad type;
	 * refreshActionAdProgressTheme recolours it.
	 */
	public TextView actionAdTextView;

	/**
	 * Repointed by initAppAdInfo to the app-info views of the current ad type; bindAdInfoTheme
	 * recolours them.
	 */
	public TextView appAdNameText;
	public TextView appAdDetailText;
	public ViewGroup appAdInfoLayout;

	/**
	 * 下载进度
	 */
	public ViewGroup downloadLayout;
	public TextView downloadSizeText;//文件大小
	public TextView downloadStatusText;//下载状态
	public ProgressBar downloadProgress;//下载进度条

	/**
	 * video cover
	 */
	public TextView coverSource;
	public TextView coverTitle;//封面的标题
	public DrawableButton coverDuration;//封面的时长

	/**
	 * digg layout
	 */
	public DiggLayout videoDigg;//顶
	public DiggLayout videoBury;//踩
	public TextView videoCommentCount;//评论数
	public ImageView videoRepostIcon;//转发icon
	public TextView actionCountA;
	public TextView actionCountB;
	public TextView actionCountC;
	public ImageButton actionRepostIcon;//转发icon
	public View commentDivider;
	/**
	 * Package-private. This class only copies it between holders and re-themes it in
	 * refreshCommentHolderTheme.
	 */
	PooledTextHolder commentHolder;

	/**
	 * grid
	 */
	public GridImageLayout gridImage;
	public ViewGroup gridLayout;
	public TextView gridTitle;// 组图标题

	public ViewGroup creativityLayout;
	public TextView creativityTitle;
	public View creativityDivider;
	public TextView likeText;
	public ImageView likeArrow;

	public TextView topSourceText;
	public View videoCommentDivider;

	public ImageView authorAvatar;
	public TextView authorName;
	public DiggLayout authorDigg;
	public DiggLayout authorBury;
	public TextView authorCommentCount;
	public ImageView authorAction;
	public TextView watchCount;

	public ViewGroup switchInfoLayout;
	public ViewGroup switchNameInfos;
	public ImageView switchAvatar;
	public TextView switchName;
	public DiggLayout switchDigg;
	public DiggLayout switchBury;
	public DrawableButton switchCommentCount;
	public DrawableButton switchAction;
	public ViewGroup switchSourceLayout;
	public TextView switchSource;
	public TextView switchCommentInfo;
	public TextView switchDuration;

	/**
	 * Its category name decides in initGridImageLayout whether the grid's group icon is hidden.
	 */
	protected final FeedListContext listContext;
	protected ArticleAppData appConfig;
	protected final NetworkMonitor dataHelper;
	protected final ActionManager actionHelper;
	/**
	 * Compared with ArticleAppData.isSdkReady() on each bindCell. The full theme refresh runs only
	 * when the two differ, so a section inflated later themes itself in its init method when this
	 * is true.
	 */
	public boolean nightMode = false;
	/**
	 * One listener per holder. bindCell adds it and refresh removes it, so a bind that follows a
	 * refresh never stacks a second copy.
	 */
	private ViewTreeObserver.OnPreDrawListener preDrawListener = new CardTouchAreaPreDrawListener(this);
	/**
	 * Set by bindCell and cleared by refresh. Finding it still set at the next bind means refresh
	 * was skipped, and bindCell then calls refresh itself before rebinding.
	 */
	private boolean bindingDirty;

	/**
	 * Read from dimension resources in the constructor and passed to each InfoLayout as it is
	 * created.
	 */
	private int sourceIconHeight;

	private int sourceIconMaxWidth;

	protected final int fontSizeLevel;

	/**
	 * NightModeColorFilter's filter in night mode and null in day mode, so
	 * setColorFilter(colorFilter) also clears an earlier tint when the day theme comes back.
	 */
	private ColorFilter colorFilter;
	/**
	 * Captured from titleView in bindViews and null until then. The right-title and creative info
	 * layouts copy it when they inflate.
	 */
	private Typeface typeface;

	/**
	 * Stores collaborators and reads the source-icon dimensions once. The superclass gets the same
	 * arguments except imageWidth and imageHeight.
	 */
	public ArticleCellHolder(Context context, NetworkMonitor dataHelper,
							 FeedListContext listContext, ActionManager actionHelper, int cellStyle,
							 RelativeTimeFormatter relativeTimeFormatter, int imageWidth,
							 int imageHeight, int gridSpacing, int fontSizeLevel) {
		super(context, dataHelper, listContext, actionHelper, cellStyle, relativeTimeFormatter, gridSpacing,
				fontSizeLevel);
		this.listContext = listContext;
		this.dataHelper = dataHelper;
		AccountSession.getInstance();
		this.appConfig = ArticleAppData.obtainInstance();
		this.actionHelper = actionHelper;

		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		this.gridSpacing = gridSpacing;
		this.sourceIconHeight = context.getResources().getDimensionPixelSize(R.dimen.source_icon_height);
		this.sourceIconMaxWidth = context.getResources().getDimensionPixelSize(R.dimen.source_icon_max_width);
		this.fontSizeLevel = fontSizeLevel;

		// this.context is set by the superclass constructor, so the check tests the context that
		// was passed in.
		if (this.context instanceof IVideoControllerContext) {
			this.videoContext = (IVideoControllerContext) this.context;
		}
	}

	/**
	 * Does nothing until initGridImageLayout has inflated the grid. It then reapplies the
	 * item_text colour to the title and asks the grid image to update its own night mode.
	 */
	private void refreshGridTheme() {
		if (gridLayout != null) {
			FeedCellStyleConfig.applyTextColor(gridTitle, resources.getColorStateList(R.color.item_text));
			gridImage.updateNightMode();
		}
	}

	/**
	 * Does nothing until initSwitchInfoLayout has run. It reloads backgrounds, avatar tint, digg
	 * and bury themes, and the top drawables of the two count buttons.
	 */
	private void refreshSwitchInfoTheme() {
		if (switchInfoLayout != null) {
			switchInfoLayout.setBackgroundResource(R.color.ssxinmian4);
			switchAvatar.setColorFilter(colorFilter);
			switchName.setTextColor(ContextCompat.getColorStateList(context,R.color.ssxinzi1));
			// One ColorStateList is fetched once and given to both the comment-count and action
			// buttons.
			ColorStateList color = ContextCompat.getColorStateList(context,R.color.ssxinzi3);
			switchDigg.tryRefreshTheme(nightMode);
			switchBury.tryRefreshTheme(nightMode);
			switchCommentCount.setDrawableTop(ContextCompat.getDrawable(context,R.drawable.video_cover_comm_count));
			switchAction.setDrawableTop(ContextCompat.getDrawable(context,R.drawable.video_cover_comm_repost));
			switchCommentCount.setTextColor(color, true);
			switchAction.setTextColor(color, true);
		}
	}

	/**
	 * Applies only after initTopSourceLayout has inflated the row: the icon's circular background
	 * and foreground ring, the night tint, and the badge and source text colours.
	 */
	private void refreshTopSourceTheme() {
		if (topSourceLayout != null) {
			topSourceIcon.setBackgroundResource(R.drawable.circle_mian3_solid);
			topSourceIcon.setForeGroundDrawable(ContextCompat.getDrawable(context, R.drawable.circle_xian1));
			topSourceIcon.setColorFilter(colorFilter);
			topSourceIconText.setBackgroundResource(R.drawable.circle_solid_mian7);
			topSourceIconText.setTextColor(ContextCompat.getColor(context,R.color.ssxinzi7));
			topSourceText.setTextColor(ContextCompat.getColor(context,R.color.ssxinzi3));
		}
	}

	/**
	 * Same as the four-argument version, using the search_keyword_highlight colour.
	 */
	public static CharSequence highlightKeywords(Context context, String text,
			int[] hlIndexes) {
		return highlightKeywords(context, text, hlIndexes,
				R.color.search_keyword_highlight);
	}

	/**
	 * Returns either the original String or a SpannableString with one ForegroundColorSpan per
	 * valid (start, end) pair, end exclusive. Any invalid pair makes it return the plain text.
	 */
	public static CharSequence highlightKeywords(Context context, String text,
			int[] hlIndexes, int hlColorRes) {
		CharSequence result = text;
		// Null or empty text, a null or empty index array, or an odd number of indexes returns the
		// text unchanged, because the indexes are only read as pairs.
		if (text != null && text.length() > 0 && hlIndexes != null
				&& hlIndexes.length > 0 && hlIndexes.length % 2 == 0) {
			final int textLength = text.length();

			int count = hlIndexes.length;
			// The cap counts array entries, not pairs, so at most 10 ranges are coloured. With 22
			// entries, count becomes 20 and the last pair is ignored.
			final int maxPairsCount = 20; // do not display too much highlighted
											// keywords
			if (count > maxPairsCount) {
				count = maxPairsCount;
			}
			// End of the previous range. It makes the pairs ascending and non-overlapping.
			int preStart = 0;

			SpannableString ss = new SpannableString(text);
			// indexes come in (start, end) pairs in ascending order
			for (int idx = 1; idx < count; idx += 2) {
				// idx always points at the end index of a pair, so idx - 1 is its start. Stepping
				// by 2 keeps the loop on pair boundaries.
				int start = hlIndexes[idx - 1];
				int end = hlIndexes[idx];

				// A range that starts before the previous end, starts at or past the text end, is
				// empty or reversed, or ends past the text returns the plain text. Spans already
				// set on ss are discarded. For example, with pairs (0,5),(3,8), the second pair
				// fails because 3 < 5.
				if (start < preStart || start >= textLength
						|| end <= start || end > textLength) {
					return result;
				}

				// The colour is resolved again for each pair, and each range gets its own span
				// object, because one span instance can be attached to a Spannable only once.
				ForegroundColorSpan colorSpan = new ForegroundColorSpan(
						ContextCompat.getColor(context, hlColorRes));
				ss.setSpan(colorSpan, start, end,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The next pair may start exactly where this one ended, but not before it.
				preStart = end;
			}
			// Reached only when every pair passed. For "hello world" (length 11) with {0,5,6,11},
			// both pairs pass and the result colours "hello" and "world".
			result = ss;
		}
		return result;
	}

	/**
	 * Returns without changing anything when context or cellRef is null or no DBHelper is
	 * available. Otherwise the read time is set on the CellRef before any database write.
	 */
	public static void markRead(Context context, CellRef cellRef) {
		if (context == null || cellRef == null) {
			return;
		}

		DBHelper dbHelper = DBHelper.getInstance(context);
		if (dbHelper == null) {
			return;
		}

		// One timestamp is shared by the CellRef, the article and the database row, so all three
		// agree.
		long now = System.currentTimeMillis();
		cellRef.setReadTimestamp(now);

		// Cell type 0 writes through the article's read status, and only when an article is
		// attached. Every other type updates the CellRef's own database status.
		if (cellRef.cellType == 0) {
			Article article = cellRef.article;
			if (article != null) {
				article.mReadTimestamp = now;
				dbHelper.updateReadStatus(article);
			}
		} else {
			dbHelper.updateDbStatus(cellRef);
		}
	}

	/**
	 * A null listener leaves any existing listener in place instead of clearing it.
	 */
	public static void setClickListener(View view, View.OnClickListener listener) {
		if (view != null && listener != null) {
			view.setOnClickListener(listener);
		}
	}

	/**
	 * A height of zero or less keeps the current height but still reassigns the params, which asks
	 * the view to lay out again. A view without layout params is left untouched.
	 */
	protected static void setViewHeight(View v, int height) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp != null) {
			if (height > 0) {
				lp.height = height;
			}
			v.setLayoutParams(lp);
		}
	}

	/**
	 * Each image view is cast to NightModeAsyncImageView, so the large-image layout must use that
	 * type or this throws. The block is skipped until initLargeImageLayout has run.
	 */
	private void refreshLargeImageTheme() {
		if (largeImageLayout != null) {
			((NightModeAsyncImageView) largeImage).onNightModeChanged(nightMode);
			largeImagePlay.setImageResource(R.drawable.playicon_video_selector);
			largeImageGrayArea.setBackgroundResource(R.color.ssxinmian3);

			UIUtils.setViewBackground(largeVideoTime, R.drawable.video_time_length_bg);
			largeVideoTime.setTextColor(ContextCompat.getColorStateList(context,R.color.ssxinzi12),false);
			largeVideoTime.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.palyicon_video_textpage), false);
			largeVideoTime.setBackgroundResource(R.drawable.video_time_length_bg);
			largeAdButton.setNightMode(nightMode);

			// The gray area tracks its own nightMode and is restyled only when that flag differs,
			// so repeated calls in the same mode do no work there.
			LargeVideoGrayAreaLayout grayArea = largeImageGrayArea;
			boolean night = this.nightMode;
			if (grayArea.nightMode != night) {
				grayArea.nightMode = night;
				UIUtils.setViewBackground(grayArea, com.ss.android.article.base.R.color.ssxinmian3);
				if (grayArea.titleText != null) {
					grayArea.titleText.setTextColor(ContextCompat.getColor(grayArea.context,
							com.ss.android.article.base.R.color.ssxinzi8));
				}
				if (grayArea.adProgressBar != null) {
					Drawable progressDrawable = grayArea.getResources()
							.getDrawable(com.ss.android.article.base.R.drawable.video_ad_button_progress_bg);
					grayArea.adProgressBar.setProgressDrawable(progressDrawable);
					Rect bounds = grayArea.adProgressBar.getProgressDrawable().getBounds();
					grayArea.adProgressBar.getProgressDrawable().setBounds(bounds);
				}
			}
		}
	}

	/**
	 * Needs the large-image layout, because initLargeImageAdLayout inflates it first.
	 * refreshAdTheme then styles whichever ad views the shared fields point to at that moment.
	 */
	private void initLargeImageAdLayoutTheme() {
		if (largeImageAdLayout != null) {
			if (largeImage != null) {
				largeImage.setColorFilter(colorFilter);
			}
			UIUtils.setViewBackground(largeImageAdLayout, R.drawable.large_image_ad_info_layout_bg);
			refreshAdTheme();
		}
	}

	/**
	 * Order: action-ad text and progress bar, then the app-info texts together with the download
	 * views, then the action button.
	 */
	private void refreshAdTheme() {
		refreshActionAdProgressTheme();
		bindAdInfoTheme(true);
		refreshActionAdTheme();
	}

	/**
	 * Casts all three images to NightModeAsyncImageView. This also runs for the ad variant, which
	 * fills the same three fields.
	 */
	private void refreshMultiImageTheme() {
		if (multiImageLayout != null) {
			((NightModeAsyncImageView) image0).onNightModeChanged(nightMode);
			((NightModeAsyncImageView) image1).onNightModeChanged(nightMode);
			((NightModeAsyncImageView) image2).onNightModeChanged(nightMode);
		}
	}

	/**
	 * Restyles the right-title section after it exists. InfoLayout.warmUp() is the same static
	 * call bindCell makes for cells without the new info layout.
	 */
	private void refreshRightTitleTheme() {
		if (rightTitleLayout != null) {
			FeedCellStyleConfig.applyTextColor(rightTitle, resources.getColorStateList(R.color.item_text));
			UIUtils.setViewBackground(rightVideoTime, R.drawable.video_time_length_bg);
			rightVideoTime.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi12), false);
			rightVideoTime.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.palyicon_video_textpage), false);
			rightVideoTime.setBackgroundResource(R.drawable.video_time_length_bg);
			((NightModeAsyncImageView)rightPic).onNightModeChanged(nightMode);
			InfoLayout.warmUp();
		}
	}

	/**
	 * The abstract and the comment text get different colour resources; nothing else in the
	 * comment container is restyled.
	 */
	private void refreshAbstractCommentTheme() {
		if (commentContainer != null) {
			abstractText.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
			commentContent.setTextColor(resources.getColor(R.color.zzcomment_text));
		}
	}

	/**
	 * Only after initAuthorVideoLayout has inflated the row. The comment count gets the
	 * video_comment_count drawable on its left.
	 */
	private void refreshAuthorVideoTheme() {
		if (authorVideoLayout != null) {
			authorAvatar.setColorFilter(colorFilter);
			authorDigg.tryRefreshTheme(nightMode);
			authorBury.tryRefreshTheme(nightMode);
			int video_comments_info = R.color.video_comments_info;
			int video_cover_comm_count = R.drawable.video_cover_comm_count;
			authorCommentCount.setTextColor(ContextCompat.getColorStateList(context,video_comments_info));
			authorCommentCount.setCompoundDrawablesWithIntrinsicBounds(video_cover_comm_count, 0, 0, 0);
			authorDivider.setBackgroundResource(R.color.ssxinxian1);
			watchCount.setTextColor(ContextCompat.getColorStateList(context, R.color.ssxinzi3_selector));
		}
	}

	/**
	 * Only after initVideoCoverLayout has run. It restyles every cover child and passes the
	 * current mode to the cover's ad button.
	 */
	private void refreshVideoCoverTheme() {
		if (videoCoverLayout != null) {
			coverTitle.setTextColor(ContextCompat.getColor(context,R.color.article_video_cover_txt_color));
			coverSource.setTextColor(ContextCompat.getColor(context,R.color.article_video_cover_txt_color));
			coverDuration.setTextColor(ContextCompat.getColorStateList(context,R.color.ssxinzi12), false);
			coverDuration.setBackgroundResource(R.drawable.video_time_length_bg);
			coverPlayIcon.setImageResource(R.drawable.playicon_video_selector);
			coverTopShadow.setBackgroundResource(R.drawable.thr_shadow_video);
			coverBottomShadow.setBackgroundResource(R.drawable.two_shadow_video);
			videoCoverLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.video_cover_layout_background));
			coverAdButton.setNightMode(nightMode);
		}
	}

	/**
	 * Inflates once; later calls see authorVideoLayout set and do nothing. Night colours are
	 * applied only in night mode, since the inflated layout already has its day resources.
	 */
	protected final void initAuthorVideoLayout() {
		if (authorVideoLayout == null) {
			authorVideoLayout = (ViewGroup) ((ViewStub) rootLayout
					.findViewById(R.id.digg_author_video_layout_stub)).inflate();
			authorAvatar = (ImageView) authorVideoLayout
					.findViewById(R.id.author_avatar);
			authorName = (TextView) authorVideoLayout
					.findViewById(R.id.author_name);
			authorDigg = (DiggLayout) authorVideoLayout
					.findViewById(R.id.author_video_digg_layout);
			authorAvatarWrapper = (ViewGroup) authorVideoLayout
					.findViewById(R.id.author_avatar_wrapper);
			authorBury = (DiggLayout) authorVideoLayout
					.findViewById(R.id.author_video_bury_layout);
			authorCommentCount = (TextView) authorVideoLayout
					.findViewById(R.id.author_video_comment_count);
			authorDivider = authorVideoLayout.findViewById(R.id.divider);
			authorAction = (ImageView) authorVideoLayout
					.findViewById(R.id.author_video_action);
			watchCount = (TextView) authorVideoLayout
					.findViewById(R.id.author_video_watch_count);
			// Sets the comment count's width from a fraction of the screen width so it scales with
			// the device.
			UIUtils.updateLayout(authorCommentCount,
					UIUtils.getScreenWidthByRatio(context, 0.1875f), -3);
			// The digg and bury buttons get the same screen-relative right margin.
			int drawableMargin = UIUtils.getScreenWidthByRatio(context, 0.0625f);
			UIUtils.updateLayoutMargin(authorDigg, -3, -3, drawableMargin, -3);
			UIUtils.updateLayoutMargin(authorBury, -3, -3, drawableMargin,
					-3);
			if (nightMode) {
				refreshAuthorVideoTheme();
			}
		}
	}

	/**
	 * Must run before initVideoCoverLayout and initLargeImageAdLayout, because both depend on
	 * views inside largeImageLayout.
	 */
	protected final void initLargeImageLayout() {
		if (largeImageLayout == null) {
			largeImageLayout = (ViewGroup) ((ViewStub) rootLayout.findViewById(R.id.large_image_layout_stub)).inflate();
			largeImage = (AsyncImageView) largeImageLayout.findViewById(R.id.large_image);
			largeImagePlay = (ImageView) largeImageLayout.findViewById(R.id.large_image_video_play);
			largeImageGrayArea = (LargeVideoGrayAreaLayout) largeImageLayout.findViewById(R.id.large_image_video_gray_area);
			largeVideoTime = (DrawableButton) largeImageLayout.findViewById(R.id.large_video_time);
			largeVideoTime.resetGravity();
			relatedVideoContainer = (ViewGroup) largeImageLayout.findViewById(R.id.related_video_container);
			largeAdButton = (AdButtonLayout) largeImageLayout.findViewById(R.id.large_button_ad);
			if (nightMode) {
				refreshLargeImageTheme();
			}
		}
	}

	/**
	 * 初始化广告大图
	 */
	protected final void initLargeImageAdLayout() {
		// The large image is inflated first because the ad theme step tints largeImage. The ad
		// info stub is inflated only once; later calls are no-ops.
		if (largeImageAdLayout == null) {
			initLargeImageLayout();
			largeImageAdLayout = (ViewGroup) ((ViewStub)rootLayout
                    .findViewById(R.id.large_image_ad_info_layout_stub)).inflate();
            adInfoContainer = (ViewGroup) largeImageAdLayout
                    .findViewById(R.id.ad_info_layout);
            largeAdHolder = new AdInfoHolder();
            initLargeImageAdLayoutTheme();
        }
    }

	/**
	 * 初始化右侧栏广告
     */
	protected final void initRightImageAdLayout() {
		// Inflates once and points rightAdTitle, rightAdInfo, rightAdSubInfo, rightAdImage,
		// rightAdImageLayout and rightAdTagIcon at this layout. This replaces whatever
		// initRightImageAdCreativeLayout left in them.
		if (rightImageAdLayout == null) {
			rightImageAdLayout = (ViewGroup) ((ViewStub) rootLayout
                    .findViewById(R.id.right_image_ad_layout_stub)).inflate();
            // The wider setting gets 8dp of top margin and the other spacing setting gets 10dp.
            // Without the spacing change, the layout's own margin stays.
            if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
                if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
                    UIUtils.updateLayoutMargin(rightImageAdLayout, -3, (int) UIUtils
                            .dip2Px(context, 8), -3, -3);
                } else {
                    UIUtils.updateLayoutMargin(rightImageAdLayout, -3, (int) UIUtils
                            .dip2Px(context, 10), -3, -3);
				}
			}

			rightAdTitle = (TextView) rightImageAdLayout
					.findViewById(R.id.right_image_ad_title);

			FeedCellStyleConfig.applyTextColor(rightAdTitle, null);

			rightAdInfo = (LinearLayout) rightImageAdLayout
					.findViewById(R.id.right_image_ad_info_layout);

			rightAdSubInfo = (LinearLayout) rightImageAdLayout
					.findViewById(R.id.right_image_ad_sub_info_layout);

			rightAdImage = (AsyncImageView) rightImageAdLayout
					.findViewById(R.id.right_image_ad_image);

			rightAdImageLayout = (RelativeLayout) rightImageAdLayout
					.findViewById(R.id.right_image_ad_image_layout);

			rightAdTagIcon = (TextView) rightImageAdLayout
					.findViewById(R.id.right_image_ad_image_tag_icon);

			rightAdInfoContainer = (ViewGroup) rightImageAdLayout
					.findViewById(R.id.ad_info_layout);

			rightInfoGroup = (InfoLayout) rightImageAdLayout
					.findViewById(R.id.right_info_layout_group);

			rightAdHolder = new AdInfoHolder();

			// These casts require the parents to be a RelativeLayout, a LinearLayout and a
			// RelativeLayout in the ad layout resource.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightAdInfo.getLayoutParams();
			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rightAdSubInfo.getLayoutParams();
			RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) rightAdImageLayout.getLayoutParams();
			//isSingleImageGravityChange为true时图片在左侧、标题在右侧, 否则图片在右侧
            if (appConfig.getFeedSettings().isSingleImageGravityChange()) {
				// Rules are added to the existing params objects in place. The title column goes
				// right of the image, the sub-info gets a 10dp left gap, and the image pins to the
				// parent's left.
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				params.addRule(RelativeLayout.RIGHT_OF, R.id.right_image_ad_image_layout);
				params2.setMargins( (int) UIUtils.dip2Px(context, 10), 0, 0, 0);
				rightAdSubInfo.setLayoutParams(params2);
				params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				UIUtils.updateLayoutMargin(rightInfoGroup,  (int) UIUtils.dip2Px(
						context, 10),  (int) UIUtils.dip2Px(context,
						14), -3, -3);
			} else {
                // Mirror case: the title column sits left of the image, the sub-info gets a 23dp
                // right gap, the image pins right, and the info group gets a 10dp right margin.
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.LEFT_OF, R.id.right_image_ad_image_layout);
                params2.setMargins(0, 0, (int) UIUtils.dip2Px(context, 23), 0);
                rightAdSubInfo.setLayoutParams(params2);
                params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				UIUtils.updateLayoutMargin(rightInfoGroup, -3,
						(int) UIUtils.dip2Px(context, 14),
                        (int) UIUtils.dip2Px(context, 10), -3);
            }
			// Runs even in day mode so the image filter and ad views match the current colorFilter
			// at inflation.
			refreshRightImageAdTheme();
        }
    }

	/**
	 * 初始化广告三图
	 */
	protected final void initMultiImageAdLayout() {
		// Set to false when the ad multi-image layout already exists, so the image theme is
		// refreshed only right after the first inflation.
		boolean needRefresh = true;
		if (multiImageAdLayout == null) {
			multiImageLayout = ((ViewStub) rootLayout
                    .findViewById(R.id.multi_image_ad_layout_stub)).inflate();
            // The same view is stored as both multiImageLayout and multiImageAdLayout. A later
            // initMultiImageLayout then finds multiImageLayout set and inflates nothing.
            multiImageAdLayout = (ViewGroup) multiImageLayout;
            image0 = (AsyncImageView) multiImageLayout
                    .findViewById(R.id.item_image_0);
			image1 = (AsyncImageView) multiImageLayout
					.findViewById(R.id.item_image_1);
			image2 = (AsyncImageView) multiImageLayout
					.findViewById(R.id.item_image_2);

			multiImageViews = new AsyncImageView[3];
			multiImageViews[0] = image0;
			multiImageViews[1] = image1;
			multiImageViews[2] = image2;

			// Writes width and height into each image's existing layout params before first
			// layout, so all three share the size given to the constructor.
			for (AsyncImageView asyncImageView : multiImageViews) {
                ViewGroup.LayoutParams params = asyncImageView.getLayoutParams();
                params.width = imageWidth;
                params.height = imageHeight;
            }
		} else {
			needRefresh = false;
		}
		// creativityAdInfo and creativityAdHolder are shared with initRightImageAdCreativeLayout;
		// whichever runs first inflates them, and ad types 3 and 4 use them.
		if (creativityAdInfo == null) {
			creativityAdInfo = (ViewGroup) ((ViewStub)rootLayout
					.findViewById(R.id.creativity_ad_info_layout_stub)).inflate();
            if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
                if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
                    UIUtils.updateLayoutMargin(creativityAdInfo, -3, -3, -3, (int) UIUtils
                            .dip2Px(context, 6));
                } else {
                    UIUtils.updateLayoutMargin(creativityAdInfo, -3, -3, -3, (int) UIUtils
                            .dip2Px(context, 7));
				}
            }

            creativityAdHolder = new AdInfoHolder();
        }
        // Unlike the other init methods, this one refreshes the image theme in day mode as well.
        if (needRefresh) {
            refreshMultiImageTheme();
        }
    }

	/**
	 * 初始化右侧栏定制类广告
     */
	protected final void initRightImageAdCreativeLayout() {
		// Fills the same right-ad fields as initRightImageAdLayout, so the shared fields follow
		// whichever of the two init methods ran last.
		if (rightImageCreativeLayout == null) {
			rightImageCreativeLayout = (ViewGroup) ((ViewStub) rootLayout
                    .findViewById(R.id.right_image_ad_creativity_layout_stub)).inflate();
			rightAdInfo = (LinearLayout) rightImageCreativeLayout
					.findViewById(R.id.right_image_ad_info_layout);
			rightAdSubInfo = (LinearLayout) rightImageCreativeLayout
                    .findViewById(R.id.right_image_ad_sub_info_layout);
            rightAdTitle = (TextView) rightImageCreativeLayout
                    .findViewById(R.id.right_image_ad_title);
			rightAdImage = (AsyncImageView) rightImageCreativeLayout
					.findViewById(R.id.right_image_ad_image);

			rightAdImageLayout = (RelativeLayout) rightImageCreativeLayout
					.findViewById(R.id.right_image_ad_image_layout);

			rightAdTagIcon = (TextView) rightImageCreativeLayout
					.findViewById(R.id.right_image_ad_image_tag_icon);

			creativityInfoLayout = (InfoLayout) rightImageCreativeLayout
					.findViewById(R.id.right_info_layout_group);
			if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
                if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
                    UIUtils.updateLayoutMargin(creativityInfoLayout, -3, (int) UIUtils
                            .dip2Px(context, 5), -3, -3);
					UIUtils.updateLayoutMargin(rightImageCreativeLayout, -3, (int) UIUtils
							.dip2Px(context, 8), -3, -3);
				} else {
					UIUtils.updateLayoutMargin(rightImageCreativeLayout, -3, (int) UIUtils
							.dip2Px(context, 10), -3, -3);
					UIUtils.updateLayoutMargin(creativityInfoLayout, -3, (int) UIUtils
							.dip2Px(context, 6), -3, -3);
				}
			}

			// Gives the creative info row the same source-icon limits and title typeface as the
			// main info layout.
			creativityInfoLayout.setSourceIconHeight(sourceIconHeight);
			creativityInfoLayout.setSourceIconMaxWidth(sourceIconMaxWidth);
			// typeface comes from bindViews, which must have run first.
			creativityInfoLayout.setCommonTxtPaintTypeFace(typeface);
			// Gives the dislike view the same id as in the right-title layout so both cell styles
			// share that id.
			creativityInfoLayout.dislikeView.setId(R.id.right_popicon);

			// Same left/right image placement as the right-image ad layout, driven by
			// isSingleImageGravityChange.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rightAdInfo
					.getLayoutParams();
			LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rightAdSubInfo
					.getLayoutParams();
			RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) rightAdImageLayout
					.getLayoutParams();

            if (appConfig.getFeedSettings().isSingleImageGravityChange()) {
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.RIGHT_OF, R.id.right_image_ad_image_layout);
                params2.setMargins((int) UIUtils.dip2Px(context, 10), 0, 0, 0);
                rightAdSubInfo.setLayoutParams(params2);
                params3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				UIUtils.updateLayoutMargin(creativityInfoLayout, (int) UIUtils.dip2Px(
                        context, 10), (int) UIUtils.dip2Px(context,
                        14), -3, -3);
            } else {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.LEFT_OF, R.id.right_image_ad_image_layout);
                params2.setMargins(0, 0,
                        (int) UIUtils.dip2Px(context, 23), 0);
                rightAdSubInfo.setLayoutParams(params2);
                params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                UIUtils.updateLayoutMargin(creativityInfoLayout, -3,
                        (int) UIUtils.dip2Px(context, 14), (int) UIUtils
                                .dip2Px(context, 10), -3);
            }
        }

        // Inflates the shared creativity ad info container if initMultiImageAdLayout has not
        // already done it. No spacing margins are applied on this path.
        if (creativityAdInfo == null) {
            creativityAdInfo = (ViewGroup) ((ViewStub) rootLayout
                    .findViewById(R.id.creativity_ad_info_layout_stub)).inflate();
            creativityAdHolder = new AdInfoHolder();
        }
	}

	/**
	 * Inflates once. The grid's fixed size comes from imageWidth and imageHeight, and drawEnabled
	 * starts false.
	 */
	protected final void initGridImageLayout() {
		if (gridLayout == null) {
			gridLayout = (ViewGroup) ((ViewStub) rootLayout
					.findViewById(R.id.grid_image_layout_stub)).inflate();
			gridTitle = (TextView) gridLayout
					.findViewById(R.id.grid_layout_title);
			FeedCellStyleConfig.applyTextColor(gridTitle, null);
			// The wider spacing setting gets 10dp of top margin on the title and the other one
			// gets 12dp.
			if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
				if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
					UIUtils.updateLayoutMargin(gridTitle, -3, (int) UIUtils
							.dip2Px(context, 10), -3, -3);
				} else {
					UIUtils.updateLayoutMargin(gridTitle, -3, (int) UIUtils
							.dip2Px(context, 12), -3, -3);
				}
			}
			gridImage = (GridImageLayout) gridLayout
					.findViewById(R.id.grid_image);
			gridImage.drawEnabled = false;
			gridImage.fixedWidth = imageWidth;
            gridImage.fixedHeight = imageHeight;

			// When the list's category name equals this literal, the group icon is hidden and the
			// image-count text loses all its compound drawables.
			if ("组图".equals(listContext.getCategoryName())) {
				gridImage.hideGroupIcon = true;
				gridImage.imageCountText
						.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			if (nightMode) {
				refreshGridTheme();
			}
		}
	}

	/**
	 * Inflates once, applies the bottom margin for the spacing setting (6dp or 7dp), and registers
	 * the comment text with rootLayout as a duplicate-pressed view.
	 */
	protected final void initAbstractCommentLayout() {
		if (commentContainer == null) {
			commentContainer = (ViewGroup) ((ViewStub) rootLayout
					.findViewById(R.id.abstract_comment_stub)).inflate();
			if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
				if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
					UIUtils.updateLayoutMargin(commentContainer, -3, -3, -3, (int) UIUtils
							.dip2Px(context, 6));
				} else {
					UIUtils.updateLayoutMargin(commentContainer, -3, -3, -3, (int) UIUtils
							.dip2Px(context, 7));
				}
			}
			abstractText = (TextView) commentContainer
					.findViewById(R.id.item_abstract);
			commentContent = (TextView) commentContainer
					.findViewById(R.id.comment_content);
			commentLeftTip = commentContainer.findViewById(R.id.comment_left_tip);
			rootLayout.addDuplicatePressedView(commentContent);
			if (nightMode) {
				refreshAbstractCommentTheme();
			}
		}
	}

	/**
	 * Skipped while creativityLayout is null. This class assigns that field and its children only
	 * through copyViews.
	 */
	final void refreshCreativeTheme() {
		if (creativityLayout != null) {
			creativityLayout.setBackgroundResource(R.drawable.rect_mian3xian1_selector);
			creativityTitle.setTextColor(ContextCompat.getColorStateList(context,R.color.ssxinzi2_selector));
			creativityDivider.setBackgroundResource(R.color.ssxinxian10);
			likeText.setTextColor(ContextCompat.getColorStateList(context,R.color.ssxinzi3_selector));
			likeText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_heart_textpage_selector,0,0,0);
			likeArrow.setImageResource(R.drawable.like_arrow_textpage_selector);
		}
	}

	/**
	 * Plain multi-image layout. It is skipped if initMultiImageAdLayout already set
	 * multiImageLayout.
	 */
	protected final void initMultiImageLayout() {
		if (multiImageLayout == null) {
			multiImageLayout = ((ViewStub) rootLayout
					.findViewById(R.id.multi_image_layout_stub)).inflate();

			image0 = (AsyncImageView) multiImageLayout
					.findViewById(R.id.item_image_0);
			image1 = (AsyncImageView) multiImageLayout
					.findViewById(R.id.item_image_1);
			image2 = (AsyncImageView) multiImageLayout
					.findViewById(R.id.item_image_2);

			multiImageViews = new AsyncImageView[3];
			multiImageViews[0] = image0;
			multiImageViews[1] = image1;
			multiImageViews[2] = image2;

			for (AsyncImageView asyncImageView : multiImageViews) {
				ViewGroup.LayoutParams params = asyncImageView.getLayoutParams();
				params.width = imageWidth;
				params.height = imageHeight;
			}
			if (nightMode) {
				refreshMultiImageTheme();
			}
		}
	}

	/**
	 * Inflates once. Night colours are applied right away when the holder is already in night
	 * mode.
	 */
	protected final void initSwitchInfoLayout() {
		if (switchInfoLayout == null) {
			switchInfoLayout = ( ViewGroup) ((ViewStub) rootLayout.findViewById(R.id.video_switch_infos_stub)).inflate();
			switchNameInfos = (ViewGroup) switchInfoLayout.findViewById(R.id.head_name_infos);
			switchAvatar = (ImageView)switchNameInfos.findViewById(R.id.switch_avatar);
			switchName = (TextView)switchNameInfos.findViewById(R.id.switch_name);

			switchDigg = (DiggLayout) switchInfoLayout.findViewById(R.id.switch_video_digg);
			switchBury = (DiggLayout) switchInfoLayout.findViewById(R.id.switch_video_bury);
			switchCommentCount = (DrawableButton) switchInfoLayout.findViewById(R.id.switch_video_comment_count);
			switchAction = (DrawableButton) switchInfoLayout.findViewById(R.id.switch_video_action);

			// The outer ends get 15dp (digg's left, action's right) and every inner side gets
			// spacing, so neighbouring buttons end up two spacings apart.
			int spacing = UIUtils.getScreenWidthByRatio(context, 0.0427f);
			int firstMarginLeft = (int) UIUtils.dip2Px(context, 15);
			switchDigg.setPadding(firstMarginLeft, 0, spacing, 0);
			switchBury.setPadding(spacing, 0, spacing, 0);
			switchCommentCount.setPadding(spacing, 0, spacing, 0);
			switchAction.setPadding(spacing, 0, firstMarginLeft, 0);

			if (nightMode) {
				refreshSwitchInfoTheme();
			}
		}
	}

	/**
	 * Skipped while switchSourceLayout is null. The three texts share one colour value resolved
	 * once.
	 */
	final void refreshSwitchSourceTheme() {
		if (switchSourceLayout != null) {
			switchSourceLayout.setBackgroundResource(R.color.switch_source_infos_bg);
			int color = ContextCompat.getColor(context,R.color.ssxinzi3);
			switchSource.setTextColor(color);
			switchCommentInfo.setTextColor(color);
			switchDuration.setTextColor(color);
		}
	}

	/**
	 * Inflates once and sets the top margin for the spacing setting (5dp or 6dp).
	 */
	protected final void initTopSourceLayout() {
		if (topSourceLayout == null) {
			topSourceLayout = (LinearLayout) ((ViewStub)rootLayout.findViewById(R.id.top_source_layout_stub)).inflate();
			if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
				if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
					UIUtils.updateLayoutMargin(topSourceLayout, -3, (int) UIUtils
							.dip2Px(context, 5), -3, -3);
				} else {
					UIUtils.updateLayoutMargin(topSourceLayout, -3, (int) UIUtils
							.dip2Px(context, 6), -3, -3);
				}
			}
			topSourceIcon = (ForeGroundImageView) topSourceLayout.findViewById(R.id.top_source_icon);
			topSourceIconText = (TextView) topSourceLayout.findViewById(R.id.top_source_icon_tv);
			// Fake bold on the badge's paint thickens its text without a bold typeface.
			TextPaint paint = topSourceIconText.getPaint();
			paint.setFakeBoldText(true);
			topSourceText = (TextView) topSourceLayout.findViewById(R.id.top_source_text);
			if (nightMode) {
				refreshTopSourceTheme();
			}
		}
	}

	/**
	 * Ends the current binding so the next bindCell starts clean. It must follow each bindCell;
	 * otherwise bindCell logs an error and calls it itself.
	 */
	@Override
	public void refresh() {
		bindingDirty = false;

		// Removes the listener added in bindCell and drops any touch delegate still set on
		// contentsWrapper.
		contentsWrapper.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
		contentsWrapper.setTouchDelegate(null);

		if (newInfoLayout != null) {
			newInfoLayout.unbind();
			newInfoLayout.setVisibility(View.GONE);
		}

		// Cancels the download for the gray area's app before this holder shows another cell.
		if (largeImageGrayArea != null) {
			largeImageGrayArea.cancelAppDownload();
		}
	}

	/**
	 * Shares view references from another holder instead of inflating new views. Fields not
	 * listed, such as actionText, actionProgress, the app-info and download views, rightAdInfo and
	 * rightAdSubInfo, keep this holder's values until the ad init methods repoint them from the
	 * copied AdInfoHolders.
	 */
	protected void copyViews(ArticleCellHolder save) {
		this.rootLayout = save.rootLayout;
		this.contentsWrapper = save.contentsWrapper;
		this.deleteView = save.deleteView;
		this.dividerView = save.dividerView;
		this.titleView = save.titleView;
		this.infoLayout = save.infoLayout;

		this.rightInfoLayout =  save.rightInfoLayout;
		this.creativityInfoLayout = save.creativityInfoLayout;

		this.newInfoLayoutStub = save.newInfoLayoutStub;
		this.newInfoLayout = save.newInfoLayout;

		this.rightTitleLayout = save.rightTitleLayout;
		this.rightTitle = save.rightTitle;
		this.rightComment = save.rightComment;
		this.rightPic = save.rightPic;
		this.rightVideoTime = save.rightVideoTime;
		this.rightContentsWrapper = save.rightContentsWrapper;
		this.relatedVideoContainer = save.relatedVideoContainer;
		this.rightPicWrapper = save.rightPicWrapper;

		this.commentContainer = save.commentContainer;
		this.abstractText = save.abstractText;
		this.commentContent = save.commentContent;
		this.commentLeftTip = save.commentLeftTip;
		this.largeImageLayout = save.largeImageLayout;
		this.largeImage = save.largeImage;
		this.largeImagePlay = save.largeImagePlay;
		this.largeImageGrayArea = save.largeImageGrayArea;
		this.largeVideoTime = save.largeVideoTime;
		this.largeAdButton = save.largeAdButton;
		this.multiImageLayout = save.multiImageLayout;
		this.image0 = save.image0;
		this.image1 = save.image1;
		this.image2 = save.image2;
		this.multiImageViews = save.multiImageViews;

		this.largeImageAdLayout = save.largeImageAdLayout;
		this.rightImageAdLayout = save.rightImageAdLayout;
		this.rightAdTitle = save.rightAdTitle;
		this.rightAdImage = save.rightAdImage;
		this.rightAdImageLayout = save.rightAdImageLayout;
		this.rightAdTagIcon = save.rightAdTagIcon;
		this.rightAdInfoContainer = save.rightAdInfoContainer;

		this.adInfoContainer = save.adInfoContainer;
		this.rightImageCreativeLayout = save.rightImageCreativeLayout;
		this.multiImageAdLayout = save.multiImageAdLayout;

		this.rightAdHolder = save.rightAdHolder;
		this.largeAdHolder = save.largeAdHolder;
		this.creativityAdHolder = save.creativityAdHolder;
		this.creativityAdInfo = save.creativityAdInfo;

		this.actionCountA = save.actionCountA;
        this.creativeActionIcon = save.creativeActionIcon;
        this.actionIcon = save.actionIcon;
		this.actionDivider = save.actionDivider;

		this.videoCoverLayout = save.videoCoverLayout;
		this.coverAdButton = save.coverAdButton;
		this.coverDuration = save.coverDuration;
		this.coverPlayIcon = save.coverPlayIcon;
		this.coverSource = save.coverSource;
		this.coverTitle = save.coverTitle;
		this.coverTopShadow = save.coverTopShadow;
		this.coverBottomShadow = save.coverBottomShadow;

		this.commentHolder = save.commentHolder;

		this.gridImage = save.gridImage;
		this.gridLayout = save.gridLayout;
		this.gridTitle = save.gridTitle;

		this.videoDigg = save.videoDigg;
		this.videoBury = save.videoBury;
		this.videoCommentCount = save.videoCommentCount;
		this.videoRepostIcon = save.videoRepostIcon;

		this.actionCountB = save.actionCountB;
		this.actionCountC = save.actionCountC;
		this.actionRepostIcon = save.actionRepostIcon;
		this.videoCommentDivider = save.videoCommentDivider;
		this.commentDivider = save.commentDivider;

		this.authorVideoLayout = save.authorVideoLayout;
		this.authorAvatarWrapper = save.authorAvatarWrapper;
		this.authorAvatar = save.authorAvatar;
		this.authorName = save.authorName;
		this.authorDigg = save.authorDigg;
		this.authorBury = save.authorBury;
		this.watchCount = save.watchCount;
		this.authorCommentCount = save.authorCommentCount;
		this.authorDivider = save.authorDivider;
		this.authorAction = save.authorAction;

		this.switchInfoLayout = save.switchInfoLayout;
		this.switchNameInfos = save.switchNameInfos;
		this.switchAvatar = save.switchAvatar;
		this.switchName = save.switchName;
		this.switchDigg = save.switchDigg;
		this.switchBury = save.switchBury;
		this.switchCommentCount = save.switchCommentCount;
		this.switchAction = save.switchAction;
		this.switchSourceLayout = save.switchSourceLayout;
		this.switchSource = save.switchSource;
		this.switchCommentInfo = save.switchCommentInfo;
		this.switchDuration = save.switchDuration;

		this.topSourceLayout = save.topSourceLayout;
		this.topSourceIcon = save.topSourceIcon;
		this.topSourceIconText = save.topSourceIconText;
		this.topSourceText = save.topSourceText;

		this.creativityLayout =  save.creativityLayout;
		this.creativityTitle = save.creativityTitle;
		this.creativityDivider = save.creativityDivider;
		this.likeText = save.likeText;
		this.likeArrow = save.likeArrow;
	}

	/**
	 * A null cellRef returns before any state changes. Otherwise it marks the holder dirty, stores
	 * the cell and position, re-themes on a mode change, then updates divider and font size and
	 * registers the pre-draw listener.
	 */
	public final void bindCell(CellRef cellRef, int pos) {
		if (cellRef == null)
			return;

		// A set flag means the last binding was never refreshed. Refreshing here removes the old
		// pre-draw listener so it is not added twice below.
		if (bindingDirty) {
			Logger.alertErrorInfo("status dirty ! This should not occur !");
			refresh();
		}
		bindingDirty = true;
		this.cellRef = cellRef;
		this.position = pos;

		// The full theme pass runs only when the flag read from isSdkReady() differs from the last
		// one, so normal binds in one mode skip it.
		if (nightMode != ArticleAppData.isSdkReady()) {
			nightMode = ArticleAppData.isSdkReady();
			// Created once per holder and kept across mode switches.
			if (highlightSpan == null) {
				highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.ssxinzi5));
			}
			// Updated before the section refreshes below, because they apply colorFilter to
			// avatars and images.
			colorFilter = nightMode ? NightModeColorFilter.getColorFilter() : null;

            FeedCellStyleConfig.applyTextColor(titleView, resources.getColorStateList(R.color.item_text));

            NightModeHelper.applyNightMode(rootLayout, nightMode);
            dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));

			// New-info-layout cells theme their own layout; other cells make the same static
			// InfoLayout.warmUp() call that refreshRightTitleTheme makes.
			if (this.cellRef.isNewInfoLayout()) {
				if (newInfoLayout != null) {
					newInfoLayout.applyNightMode();
				}
			} else {
                InfoLayout.warmUp();
            }

            // Each refresh method checks its own section for null, so calling all of them is
            // harmless for sections that were never inflated.
            refreshAbstractCommentTheme();
            refreshRightTitleTheme();
            refreshVideoCommentTheme();
            refreshVideoActionTheme();
            refreshMultiImageTheme();
            refreshLargeImageTheme();
            refreshVideoCoverTheme();
            initLargeImageAdLayoutTheme();
            refreshRightImageAdTheme();

            // The creative layout has no theme method of its own; it reuses the shared
            // rightAdImage and rightAdTitle fields that its init method pointed at it.
            if (rightImageCreativeLayout != null) {
                rightAdImage.setColorFilter(colorFilter);
                FeedCellStyleConfig.applyTextColor(rightAdTitle, resources.getColorStateList(R.color.item_text));
                refreshAdTheme();
            }

            // Repeats the multi-image night switch and then re-themes whichever ad views the
            // shared fields currently point to.
            if (multiImageLayout != null) {
                ((NightModeAsyncImageView) image0).onNightModeChanged(nightMode);
                ((NightModeAsyncImageView) image1).onNightModeChanged(nightMode);
                ((NightModeAsyncImageView) image2).onNightModeChanged(nightMode);

                refreshAdTheme();
            }

            refreshCommentHolderTheme();
            refreshAuthorVideoTheme();
            refreshGridTheme();
            refreshCreativeTheme();
            refreshSwitchInfoTheme();
            refreshSwitchSourceTheme();
            refreshTopSourceTheme();
        }

        // Runs on every bind and also re-reads the mode and filter, so both stay current even when
        // the theme pass above was skipped.
        refreshCellState();
        applyFontSize();

        // Added last, after visibility and text size are set. refresh removes it again.
        contentsWrapper.getViewTreeObserver().addOnPreDrawListener(
                preDrawListener);
    }

	/**
	 * Skipped until initAppAdInfo has resolved app-info views. Passing true also refreshes the
	 * download views of the current ad type.
	 */
	protected void bindAdInfoTheme(boolean refreshDownload) {
		if (appAdInfoLayout != null) {
			int nameColor = ContextCompat.getColor(context, R.color.ssxinzi3);
			appAdNameText.setTextColor(nameColor);
			int detailColor = ContextCompat.getColor(context, R.color.ssxinzi9);
			appAdDetailText.setTextColor(detailColor);
			if (refreshDownload) {
				refreshDownloadTheme();
			}
		}
	}

	/**
	 * Must run before the init methods. It finds the fixed views, sets title and info spacing, and
	 * captures the title typeface that later InfoLayouts copy.
	 */
	public void bindViews(View view) {
		rootLayout = (DuplicatePressedRelativeLayout) view.findViewById(R.id.root);
		contentsWrapper = (ViewGroup) view.findViewById(R.id.contents_wrapper);
		dividerView = (ImageView) view.findViewById(R.id.divider);
		titleView = (TextView) view.findViewById(R.id.title);
		FeedCellStyleConfig.applyTextColor(titleView, null);
		// Read after applyTextColor, so InfoLayout text uses the title's current typeface.
		typeface = titleView.getTypeface();
		deleteView = view.findViewById(R.id.delete);
		infoLayout = (InfoLayout) view.findViewById(R.id.info_layout_group);
		// The wider spacing setting gives the title 10dp top and the info row 5dp top and 6dp
		// bottom; the other gives 12dp, 6dp and 7dp.
		if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
			if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
				UIUtils.updateLayoutMargin(titleView, -3, (int) UIUtils.dip2Px(context, 10), -3, -3);
				UIUtils.updateLayoutMargin(infoLayout, -3, (int) UIUtils.dip2Px(context, 5), -3,
						(int) UIUtils.dip2Px(context, 6));
			} else {
				UIUtils.updateLayoutMargin(titleView, -3, (int) UIUtils.dip2Px(context, 12), -3, -3);
				UIUtils.updateLayoutMargin(infoLayout, -3, (int) UIUtils.dip2Px(context, 6), -3,
						(int) UIUtils.dip2Px(context, 7));
			}
		}
		infoLayout.setSourceIconHeight(sourceIconHeight);
		infoLayout.setSourceIconMaxWidth(sourceIconMaxWidth);
		infoLayout.setCommonTxtPaintTypeFace(typeface);
		// Clears any long-click listener on the root for this cell.
		rootLayout.setOnLongClickListener(null);
	}

	/**
	 * nightMode is copied along with the views, so the next bindCell skips the theme pass unless
	 * the mode changed since the source holder was themed.
	 */
	public final void copyFrom(ArticleCellHolder holder) {
		nightMode = holder.nightMode;
		copyViews(holder);
	}

	/**
	 * Ad type 1 uses the right-image ad container, 2 the large-image ad container, and 3 and 4 the
	 * shared creativity container; any other type leaves the views alone and only refreshes the
	 * progress theme.
	 */
	protected final void initActionAdInfo(int adType) {
		AdInfoHolder holder;
		ViewGroup container;
		switch (adType) {
			case 1:
				container = this.rightAdInfoContainer;
				holder = this.rightAdHolder;
				break;
			case 2:
				container = adInfoContainer;
				holder = largeAdHolder;
				break;
			case 3:
				container = creativityAdInfo;
				holder = creativityAdHolder;
				break;
			case 4:
				container = creativityAdInfo;
				holder = creativityAdHolder;
				break;
			default:
				holder = null;
				container = null;
				break;
		}
		if (container != null && holder != null) {
			// The stub is present only before its first inflate, since ViewStub leaves the
			// hierarchy once inflated; later calls reuse the view cached in the holder.
			ViewStub stub = (ViewStub) container.findViewById(R.id.action_ad_info_layout_viewstub);
			if (stub != null) {
				// The stub's layout root must be a TextView for this cast to work.
				actionAdTextView = (TextView) stub.inflate();
				holder.actionAdTextView = actionAdTextView;
			} else {
				actionAdTextView = holder.actionAdTextView;
			}
			// Styling runs on every call, not only at inflation, so a repointed view gets its
			// type's size again.
			if (actionAdTextView != null) {
				switch (adType) {
					case 1:
						// Ad type 2 keeps its layout's text size; type 1 uses 15sp.
						actionAdTextView.setTextSize(15.0F);
						break;
					case 3:
					case 4: {
						// Types 3 and 4 get a filled background and new LinearLayout params on the
						// container, so the container's parent must be a LinearLayout.
						container.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian3));
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						// With the spacing change, the top and bottom margins are 5dp/8dp for the
						// wider setting or 6dp/9dp otherwise; the side margins always come from
						// resources.
						if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
							if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
								params.setMargins(context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_left),
										(int) UIUtils.dip2Px(context, 5.0F),
										context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_right),
										(int) UIUtils.dip2Px(context, 8.0F));
							} else {
								params.setMargins(context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_left),
										(int) UIUtils.dip2Px(context, 6.0F),
										context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_right),
										(int) UIUtils.dip2Px(context, 9.0F));
							}
						} else {
							// Without the spacing change, all four margins come from dimension
							// resources.
							params.setMargins(context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_left),
									context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_top),
									context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_right),
									context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_bottom));
						}
						container.setLayoutParams(params);
						container.setPadding(context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_left),
								context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_top),
								context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_right),
								context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_bottom));
						actionAdTextView.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
						actionAdTextView.setTextSize(17.0F);
						break;
					}
					default:
						break;
				}
			}
		}
		// Runs even when no container matched, restyling whatever action-ad views are already
		// current.
		refreshActionAdProgressTheme();
	}

	/**
	 * Uses the same ad type mapping as initActionAdInfo. It resolves the app-info views and the
	 * download-progress views, caching both in the type's AdInfoHolder, then themes them.
	 */
	protected final void initAppAdInfo(int adType) {
		AdInfoHolder downloadHolder = null;
		AdInfoHolder holder;
		ViewGroup container;
		switch (adType) {
			case 1:
				container = this.rightAdInfoContainer;
				holder = this.rightAdHolder;
				break;
			case 2:
				container = adInfoContainer;
				holder = largeAdHolder;
				break;
			case 3:
			case 4:
				container = creativityAdInfo;
				holder = creativityAdHolder;
				break;
			default:
				holder = null;
				container = null;
				break;
		}
		if (container != null && holder != null) {
			// Inflated only on the first call for this container; later calls restore the three
			// views from the holder.
			ViewStub stub = (ViewStub) container.findViewById(R.id.app_ad_info_layout_viewstub);
			if (stub != null) {
				appAdInfoLayout = (ViewGroup) stub.inflate();
				appAdNameText = (TextView) appAdInfoLayout.findViewById(R.id.ad_name_tv);
				appAdDetailText = (TextView) appAdInfoLayout.findViewById(R.id.ad_detail_info_tv);
				holder.appAdInfoLayout = appAdInfoLayout;
				holder.appAdNameText = appAdNameText;
				holder.appAdDetailText = appAdDetailText;
			} else {
				appAdInfoLayout = holder.appAdInfoLayout;
				appAdNameText = holder.appAdNameText;
				appAdDetailText = holder.appAdDetailText;
			}
			ViewGroup downloadContainer;
			// Repeats the type mapping for the download views. For the types that reach this
			// point, the download views share the app-info container and holder.
			switch (adType) {
				case 1:
					downloadContainer = this.rightAdInfoContainer;
					downloadHolder = this.rightAdHolder;
					break;
				case 2:
					downloadContainer = adInfoContainer;
					downloadHolder = largeAdHolder;
					break;
				case 3:
				case 4:
					downloadContainer = creativityAdInfo;
					downloadHolder = creativityAdHolder;
					break;
				default:
					downloadContainer = null;
					break;
			}
			// The download stub is inflated once per container; afterwards its four views are
			// restored from the holder.
			if (downloadContainer != null && downloadHolder != null) {
				ViewStub downloadStub = (ViewStub) downloadContainer.findViewById(R.id.ad_download_progress_layout_viewstub);
				if (downloadStub != null) {
					downloadLayout = (ViewGroup) downloadStub.inflate();
					downloadSizeText = (TextView) downloadLayout.findViewById(R.id.ad_download_size);
					downloadStatusText = (TextView) downloadLayout.findViewById(R.id.ad_download_status);
					downloadProgress = (ProgressBar) downloadLayout.findViewById(R.id.ad_download_progress);
					downloadHolder.downloadLayout = downloadLayout;
					downloadHolder.downloadSizeText = downloadSizeText;
					downloadHolder.downloadStatusText = downloadStatusText;
					downloadHolder.downloadProgress = downloadProgress;
				} else {
					downloadLayout = downloadHolder.downloadLayout;
					downloadSizeText = downloadHolder.downloadSizeText;
					downloadStatusText = downloadHolder.downloadStatusText;
					downloadProgress = downloadHolder.downloadProgress;
				}
			}
			// Text sizes are set again on every call, so switching a shared view between ad types
			// gives it the right size: type 1 uses 15sp name and 12sp detail, types 3 and 4 use
			// 17sp for both.
			if (appAdInfoLayout != null) {
				switch (adType) {
					case 1:
						appAdNameText.setTextSize(15.0F);
						appAdDetailText.setTextSize(12.0F);
						break;
					case 3:
					case 4: {
						// Same container styling as the action-ad branch; the container's parent
						// must be a LinearLayout.
						container.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian3));
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
							if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
								params.setMargins(context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_left),
										(int) UIUtils.dip2Px(context, 5.0F),
										context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_right),
										(int) UIUtils.dip2Px(context, 8.0F));
							} else {
								params.setMargins(context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_left),
										(int) UIUtils.dip2Px(context, 6.0F),
										context.getResources()
												.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_right),
										(int) UIUtils.dip2Px(context, 9.0F));
							}
						} else {
							params.setMargins(context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_left),
									context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_top),
									context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_right),
									context.getResources()
											.getDimensionPixelOffset(R.dimen.info_view_group_creativity_margin_bottom));
						}
						container.setLayoutParams(params);
						container.setPadding(context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_left),
								context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_top),
								context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_right),
								context.getResources()
										.getDimensionPixelOffset(R.dimen.info_view_group_creativity_padding_bottom));
						appAdNameText.setTextColor(ContextCompat.getColor(context, R.color.ssxinzi3));
						appAdNameText.setTextSize(17.0F);
						appAdDetailText.setTextSize(17.0F);
						break;
					}
					default:
						break;
				}
			}
		}
		// Runs even when no container matched; it then restyles whatever app-info and download
		// views were last resolved.
		bindAdInfoTheme(true);
	}

	/**
	 * Resolves the action button views for the ad type (same mapping as above), finds them on
	 * first use and caches them in the holder, then applies the action theme.
	 */
	protected final void initActionButton(int adType) {
		AdInfoHolder holder;
		ViewGroup container;
		switch (adType) {
			case 1:
				container = this.rightAdInfoContainer;
				holder = this.rightAdHolder;
				break;
			case 2:
				container = adInfoContainer;
				holder = largeAdHolder;
				break;
			case 3:
			case 4:
				container = creativityAdInfo;
				holder = creativityAdHolder;
				break;
			default:
				holder = null;
				container = null;
				break;
		}
		if (container != null && holder != null) {
			// A null cached layout marks the first call for this container. The lookups may return
			// null for views the container lacks, and refreshActionAdTheme checks the optional
			// ones.
			if (holder.actionButtonLayout == null) {
				actionButtonLayout = (RelativeLayout) container.findViewById(R.id.ad_action_btn_layout);
				actionText = (TextView) container.findViewById(R.id.action_ad_tv);
				actionIcon = (ImageView) container.findViewById(R.id.action_ad_icon);
				creativeActionIcon = (ImageView) container.findViewById(R.id.action_creative_ad_icon);
				actionProgress = (ProgressBar) container.findViewById(R.id.action_ad_progress);
				actionDivider = container.findViewById(R.id.action_ad_divider);
				holder.actionButtonLayout = actionButtonLayout;
				holder.actionText = actionText;
				holder.actionIcon = actionIcon;
				holder.creativeActionIcon = creativeActionIcon;
				holder.actionProgress = actionProgress;
				holder.actionDivider = actionDivider;
			} else {
				actionButtonLayout = holder.actionButtonLayout;
				actionText = holder.actionText;
				actionIcon = holder.actionIcon;
				creativeActionIcon = holder.creativeActionIcon;
				actionProgress = holder.actionProgress;
				actionDivider = holder.actionDivider;
			}
		}
		refreshActionAdTheme();
	}

	/**
	 * Skipped until an action button layout is resolved; the text, divider and icon are each
	 * optional.
	 */
	protected void refreshActionAdTheme() {
		if (actionButtonLayout != null) {
			actionButtonLayout.setBackgroundResource(R.drawable.ad_action_btn_begin_bg);
			if (actionText != null) {
				actionText.setTextColor(resources.getColorStateList(R.color.ad_action_btn_begin_text_color));
			}
			if (actionDivider != null) {
				actionDivider.setBackgroundResource(R.color.ssxinxian1);
			}
			if (actionIcon != null) {
				actionIcon.setImageResource(R.drawable.callicon_ad_textpage);
			}
		}
	}

	/**
	 * Inflates once. isSingleImageGravityChange puts the picture on the left and the text column
	 * on its right; otherwise the text column sits left of a right-hand picture.
	 */
	protected void initRightTitleLayout() {
		if (rightTitleLayout == null) {
			rightTitleLayout = (ViewGroup) ((ViewStub) rootLayout.findViewById(R.id.right_title_layout_stub)).inflate();
			rightTitle = (TextView) rightTitleLayout.findViewById(R.id.right_title);
			FeedCellStyleConfig.applyTextColor(rightTitle, null);
			rightContentsWrapper = (ViewGroup) rightTitleLayout.findViewById(R.id.right_contents_wrapper);
			rightPicWrapper = (ViewGroup) rightTitleLayout.findViewById(R.id.right_pic_wrapper);
			rightPic = (AsyncImageView) rightTitleLayout.findViewById(R.id.right_pic);
			rightVideoTime = (DrawableButton) rightTitleLayout.findViewById(R.id.right_video_time);
			rightComment = (TextView) rightTitleLayout.findViewById(R.id.right_comment);
			rightVideoTime.resetGravity();
			rightInfoLayout = (InfoLayout) rightTitleLayout.findViewById(R.id.right_info_layout_group);
			rightInfoLayout.setSourceIconHeight(sourceIconHeight);
			rightInfoLayout.setSourceIconMaxWidth(sourceIconMaxWidth);
			// typeface is set by bindViews, so that must run first or the info row gets a null
			// typeface.
			rightInfoLayout.setCommonTxtPaintTypeFace(typeface);
			// Same dislike id as the creative layout's info row.
			rightInfoLayout.dislikeView.setId(R.id.right_popicon);
			RelativeLayout.LayoutParams picParams = (RelativeLayout.LayoutParams) rightPicWrapper.getLayoutParams();
			RelativeLayout.LayoutParams contentsParams = (RelativeLayout.LayoutParams) rightContentsWrapper.getLayoutParams();
			LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) rightTitle.getLayoutParams();
			LinearLayout.LayoutParams commentParams = (LinearLayout.LayoutParams) rightComment.getLayoutParams();
			LinearLayout.LayoutParams infoParams = (LinearLayout.LayoutParams) rightInfoLayout.getLayoutParams();
			// Picture left: title, comment and info row each get a 10dp left margin; the comment
			// gets 8dp and the info row 14dp of top margin.
			if (appConfig.getFeedSettings().isSingleImageGravityChange()) {
				picParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				contentsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				contentsParams.addRule(RelativeLayout.RIGHT_OF, R.id.right_pic_wrapper);
				titleParams.setMargins((int) UIUtils.dip2Px(context, 10), 0, 0, 0);
				rightTitle.setLayoutParams(titleParams);
				commentParams.setMargins((int) UIUtils.dip2Px(context, 10),
						(int) UIUtils.dip2Px(context, 8), 0, 0);
				rightComment.setLayoutParams(commentParams);
				infoParams.setMargins((int) UIUtils.dip2Px(context, 10),
						(int) UIUtils.dip2Px(context, 14), 0, 0);
				rightInfoLayout.setLayoutParams(infoParams);
			} else {
				// Picture right: the right margins are 8dp, 10dp and 20dp for title, comment and
				// info row, and the top margins are unchanged from the other case.
				picParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				contentsParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				contentsParams.addRule(RelativeLayout.LEFT_OF, R.id.right_pic_wrapper);
				titleParams.setMargins(0, 0, (int) UIUtils.dip2Px(context, 8), 0);
				rightTitle.setLayoutParams(titleParams);
				commentParams.setMargins(0, (int) UIUtils.dip2Px(context, 8),
						(int) UIUtils.dip2Px(context, 10), 0);
				rightComment.setLayoutParams(commentParams);
				infoParams.setMargins(0, (int) UIUtils.dip2Px(context, 14),
						(int) UIUtils.dip2Px(context, 20), 0);
				rightInfoLayout.setLayoutParams(infoParams);
			}
			// Top and bottom margins of the whole section are 8dp with the wider spacing setting
			// and 10dp with the other.
			if (appConfig.getFeedSettings().isFeedCellSpacingChange()) {
				if (appConfig.getFeedSettings().isMaxCellSpacingChange()) {
					UIUtils.updateLayoutMargin(rightTitleLayout, -3, (int) UIUtils.dip2Px(context, 8), -3,
							(int) UIUtils.dip2Px(context, 8));
				} else {
					UIUtils.updateLayoutMargin(rightTitleLayout, -3, (int) UIUtils.dip2Px(context, 10), -3,
							(int) UIUtils.dip2Px(context, 10));
				}
			}
			if (nightMode) {
				refreshRightTitleTheme();
			}
		}
	}

	/**
	 * Skipped until initAppAdInfo has resolved download views. Both texts share one colour, and
	 * the progress bar gets a freshly loaded drawable.
	 */
	protected void refreshDownloadTheme() {
		if (downloadLayout != null) {
			int color = ContextCompat.getColor(context, R.color.ssxinzi3);
			downloadSizeText.setTextColor(color);
			downloadStatusText.setTextColor(color);
			Drawable progressDrawable = resources.getDrawable(R.drawable.ad_download_progress_bar_horizontal);
			downloadProgress.setProgressDrawable(progressDrawable);
			Rect bounds = downloadProgress.getProgressDrawable().getBounds();
			downloadProgress.getProgressDrawable().setBounds(bounds);
		}
	}

	/**
	 * New-info-layout cells keep the divider's space when it is hidden (INVISIBLE); other cells
	 * remove it (GONE).
	 */
	protected void refreshCellState() {
		if (cellRef.isNewInfoLayout()) {
			dividerView.setVisibility(cellRef.hideBottomDivider ? View.INVISIBLE : View.VISIBLE);
		} else {
			dividerView.setVisibility(cellRef.hideBottomDivider ? View.GONE : View.VISIBLE);
		}
		// The mode and filter are re-read on every bind, independent of the theme pass in
		// bindCell.
		nightMode = ArticleAppData.isSdkReady();
		this.colorFilter = nightMode ? NightModeColorFilter.getColorFilter() : null;
	}

	/**
	 * Each part is restyled only when present: the action-ad text and the progress bar of the
	 * current ad type.
	 */
	protected void refreshActionAdProgressTheme() {
		if (actionAdTextView != null) {
			int color = ContextCompat.getColor(context, R.color.ssxinzi3);
			actionAdTextView.setTextColor(color);
		}
		if (actionProgress != null) {
			Drawable progressDrawable = resources.getDrawable(R.drawable.action_ad_progress_bar_horizontal);
			actionProgress.setProgressDrawable(progressDrawable);
			Rect bounds = actionProgress.getProgressDrawable().getBounds();
			actionProgress.getProgressDrawable().setBounds(bounds);
		}
	}

	/**
	 * Skipped until the right-image ad layout exists. It tints the ad image and recolours the
	 * title before the shared ad theme.
	 */
	protected void refreshRightImageAdTheme() {
        if (rightImageAdLayout != null) {
            rightAdImage.setColorFilter(colorFilter);
            FeedCellStyleConfig.applyTextColor(rightAdTitle, resources.getColorStateList(R.color.item_text));

            refreshAdTheme();
        }
    }

	/**
	 * Runs only when videoCommentDivider is set, which this class does only in copyViews. The
	 * other video views are assumed set along with it.
	 */
	final void refreshVideoCommentTheme() {
		if (videoCommentDivider != null) {
			videoCommentDivider.setBackgroundColor(ContextCompat.getColor(context,R.color.ssxinmian4));
			videoDigg.tryRefreshTheme(nightMode);
			videoBury.tryRefreshTheme(nightMode);
			videoCommentCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_cover_comm_count, 0, 0, 0);
			videoCommentCount.setTextColor(context.getResources().getColorStateList(R.color.video_comments_info));
			videoRepostIcon.setImageResource(R.drawable.video_cover_comm_repost);
		}
	}

	/**
	 * Runs only when a commentHolder was copied in. Every listed child of the holder must be
	 * non-null.
	 */
	final void refreshCommentHolderTheme() {
		if (this.commentHolder != null) {
			PooledTextHolder holder = this.commentHolder;
			Context context = this.context;
			boolean nightMode = this.nightMode;
			holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian4));
			FeedCellStyleConfig.applyTextColor(holder.title, context.getResources().getColorStateList(R.color.item_text));
			holder.dividerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinxian7));
			holder.dividerSpace.setBackgroundColor(ContextCompat.getColor(context, R.color.ssxinmian2));
			holder.diggLayout.tryRefreshTheme(nightMode);
			holder.buryLayout.tryRefreshTheme(nightMode);
			holder.commentCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_cover_comm_count, 0, 0, 0);
			holder.commentCount.setTextColor(context.getResources().getColorStateList(R.color.video_comments_info));
			holder.moreButton.setImageResource(R.drawable.more_video_selector);
		}
	}

	/**
	 * Keyed on commentDivider alone; the three count texts and the repost icon must have been
	 * assigned with it.
	 */
	final void refreshVideoActionTheme() {
		if (commentDivider != null) {
			Resources resources = context.getResources();
			commentDivider.setBackgroundColor(ContextCompat.getColor(context,R.color.ssxinmian4));
			actionCountC.setCompoundDrawablesWithIntrinsicBounds(R.drawable.video_cover_comm_count, 0, 0, 0);
			actionRepostIcon.setImageResource(R.drawable.video_cover_comm_repost);
			int textColor = R.color.video_comments_info;
			actionCountA.setTextColor(resources.getColorStateList(textColor));
			actionCountB.setTextColor(resources.getColorStateList(textColor));
			actionCountC.setTextColor(resources.getColorStateList(textColor));
		}
	}

	/**
	 * Preferences outside 0 to 3 fall back to level 0, so each size table must have at least four
	 * entries.
	 */
	protected final void applyFontSize() {
		int currentLevel = appConfig.getFontSizePref();
		if (currentLevel < 0 || currentLevel > 3) {
			currentLevel = 0;
		}

		// New-info-layout cells take their title size from the alternate table at the same level.
		int titleFontSize = ArticleApiUrls.FONT_SIZE_STEPS_MAIN[currentLevel];
		if (cellRef.isNewInfoLayout()) {
			titleFontSize = ArticleApiUrls.FONT_SIZE_STEPS_ALT[currentLevel];
		}

        // applyTextSize is also called with titles that may not be inflated yet; only the abstract
        // and comment sizes are null-checked here.
        FeedCellStyleConfig.applyTextSize(titleView, titleFontSize);
        FeedCellStyleConfig.applyTextSize(rightTitle, titleFontSize);
        FeedCellStyleConfig.applyTextSize(rightAdTitle, titleFontSize);
        FeedCellStyleConfig.applyTextSize(gridTitle, titleFontSize);
        if (abstractText != null) {
            abstractText.setTextSize(ArticleApiUrls.LINE_HEIGHTS_A[currentLevel]);
        }
        if (commentContent != null) {
            commentContent.setTextSize(ArticleApiUrls.LINE_HEIGHTS_E[currentLevel]);
        }
	}

	/**
	 * Looks up its stub inside largeImageLayout, so initLargeImageLayout must run first. It
	 * inflates once and themes only in night mode.
	 */
	protected final void initVideoCoverLayout() {
		if (videoCoverLayout == null) {
			videoCoverLayout = (ViewGroup) ((ViewStub) largeImageLayout.findViewById(R.id.video_cover_layout_stub)).inflate();
			coverDuration = (DrawableButton) videoCoverLayout.findViewById(R.id.cover_duration);
			coverDuration.resetGravity();
			coverPlayIcon = (ImageView) videoCoverLayout.findViewById(R.id.cover_play_icon);
			coverSource = (TextView) videoCoverLayout.findViewById(R.id.cover_source);
			coverTitle = (TextView) videoCoverLayout.findViewById(R.id.cover_title);
			coverTopShadow = videoCoverLayout.findViewById(R.id.cover_top_shaow);
			coverBottomShadow = videoCoverLayout.findViewById(R.id.cover_bottom_shaow);
			coverAdButton = (AdButtonLayout) videoCoverLayout.findViewById(R.id.cover_button_ad);
			if (nightMode) {
				refreshVideoCoverTheme();
			}
		}
	}

	/**
	 * View references for one pooled comment block. The comment line TextViews come from a pool
	 * shared by every holder.
	 */
	public static final class PooledTextHolder {
		/**
		 * Static, so released TextViews can be reused by any cell in the process.
		 */
		static final ObjectPool<TextView> textViewPool = new ObjectPool<>();
		public ViewGroup container;
		public TextView title;
		public DiggLayout diggLayout;
		public DiggLayout buryLayout;
		public ViewGroup commentWrapper;
		public TextView commentCount;
		public ImageView moreButton;
		public View dividerLine;
		public View dividerSpace;
		public LinearLayout commentsWrapper;
		public ArrayList<TextView> textViews = new ArrayList<>(0);

		/**
		 * Takes the first non-null view from the pool's items and removes it, or builds a new one
		 * when none is pooled. Either way the text colour is reset from ssxinzi3.
		 */
		public static TextView obtain(Context context) {
			ObjectPool pool = textViewPool;
			Object pooled = null;
			// An empty pool skips the search, so pooled stays null and a new view is built.
			if (pool.items.size() != 0) {
				// take the first non-null pooled view
				Iterator iterator = pool.items.keySet().iterator();
				while (iterator.hasNext()) {
					pooled = iterator.next();
					if (pooled != null) {
						break;
					}
				}
				// The taken view is removed so no other caller gets the same instance.
				pool.items.remove(pooled);
			}
			TextView view = (TextView) pooled;
			if (view == null) {
				// Built on the application context so a pooled view does not hold on to one
				// screen's context. New views get 12sp text, 5dp extra line spacing, at most three
				// lines ending in an ellipsis, and wrap-content LinearLayout params.
				view = new TextView(context.getApplicationContext());
				view.setTextSize(12.0F);
				view.setLineSpacing(UIUtils.dip2Px(context, 5.0F), 1.0F);
				view.setMaxLines(3);
				view.setEllipsize(TextUtils.TruncateAt.END);
				int textColor = R.color.ssxinzi3;
				ArticleAppData.obtainInstance();
				ArticleAppData.isSdkReady();
				view.setTextColor(ContextCompat.getColorStateList(context, textColor));
				view.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			} else {
				// Reused views keep the size, spacing and line limits set when they were built;
				// only the colour is refreshed.
				int textColor = R.color.ssxinzi3;
				ArticleAppData.obtainInstance();
				ArticleAppData.isSdkReady();
				view.setTextColor(ContextCompat.getColorStateList(context, textColor));
			}
			return view;
		}

		/**
		 * Walks children from the end, so each removal leaves the indexes still to visit
		 * unchanged. Every child must be a TextView. textViews is cleared only when there were
		 * children.
		 */
		public static void recycle(PooledTextHolder holder) {
			int childCount = holder.commentsWrapper.getChildCount();
			if (childCount > 0) {
				for (int index = childCount - 1; index >= 0; index--) {
					TextView child = (TextView) holder.commentsWrapper.getChildAt(index);
					holder.commentsWrapper.removeViewAt(index);
					// The view is detached before release, so a later obtain hands out a view with
					// no parent that can be added elsewhere.
					textViewPool.release(child);
				}
				holder.textViews.clear();
			}
		}
	}

	/**
	 * Caches the action, app-info and download views found inside one ad container, so later init
	 * calls can repoint the holder's shared fields without searching or inflating again.
	 */
	public static final class AdInfoHolder {
		public RelativeLayout actionButtonLayout;
		public ImageView actionIcon;
		public ImageView creativeActionIcon;
		public TextView actionText;
		public ProgressBar actionProgress;
		public View actionDivider;
		public TextView actionAdTextView;
		public ViewGroup appAdInfoLayout;
		public TextView appAdNameText;
		public TextView appAdDetailText;
		public ViewGroup downloadLayout;
		public TextView downloadSizeText;
		public TextView downloadStatusText;
		public ProgressBar downloadProgress;
	}
}
