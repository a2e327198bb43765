/*
 * Binds one video article of a feed list to this cell's views and takes that binding down again
 * when the cell is reused. updateDividerVisibility does the binding: it takes cellRef.article,
 * registers callbacks, maps cellRef.videoStyle to layoutType, fills that layout's info row and the
 * large image, and resumes any playback the video controller still holds for this article. refresh
 * undoes it, and when cellState is 2 it hides and unhooks each section through
 * refreshSwitchSourceTheme, so cellState, layoutType and videoStyleType must still hold what the
 * bind set. refreshCoverTheme checks network state before playVideo stores cellPosition as
 * appSettings.pendingTag, which a later bind at that position reads to keep the share row open.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.utils.ViewAnimators;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.action.impression.ImpressionAwareItem;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.favorite.FavoriteActivity;
import com.ss.android.article.base.feature.feed.FeedItemCallback;
import com.ss.android.article.base.feature.feed.Releasable;
import com.ss.android.article.base.feature.feed.ShareView;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.MediaUser;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.ui.FontAwareImageSpan;
import com.ss.android.article.base.ui.ForeGroundImageView;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.base.utils.JsonParams;
import com.ss.android.article.share.entity.ShareAction;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.feed.R;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.model.ImageInfo;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.app.DiggEffectController;
import com.ss.android.newmedia.app.RelativeTimeFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each listener field is built once per holder with this cell as its argument and reattached on
 * every bind. The per-bind fields (article, cellState, layoutType, videoStyleType and the style
 * flags) are written by updateDividerVisibility and read back by refresh, loadLargeImage and the
 * click handlers.
 */
public final class FeedVideoCell extends FeedCellViewHolder implements
		ImpressionAwareItem, FeedItemCallback {
	/**
	 * Copied from cellRef.article at the start of every bind. When it is null the bind stops early
	 * and leaves cellState at -1, so the click handlers and refresh treat the cell as unbound.
	 */
	public Article article;
	/**
	 * Chosen in updateDividerVisibility: 0 is the default InfoLayout row, 1 the digg row, 2 the
	 * no-digg row, 3 the more-comments block for videoStyle 5, 4 and 5 the author row, and 6 the
	 * switch-infos row. refreshSwitchSourceTheme uses the same numbers to hide the row that the
	 * bind showed.
	 */
	int layoutType;
	/**
	 * -1 after a bind with no article and 2 after a bind with one. refresh skips all view resets
	 * on -1, and refreshSwitchSourceTheme and loadLargeImage act only on 2. Before the first bind
	 * it holds Java's default 0, which passes refresh's -1 check but none of its checks for 2.
	 */
	int cellState;

	/**
	 * When non-null, the bind registers umengCallback and refresh removes it under the same check,
	 * so the value should not change between the two. onShareClick does nothing while this is
	 * null.
	 */
	public ArticleShareHelper adCallback;
	/**
	 * Attached to topSourceLayout only when cellRef.sourceOpenUrl is non-empty; otherwise that row
	 * gets a null listener and is made non-clickable.
	 */
	private View.OnClickListener sourceClickListener = new OpenSourceUrlClickListener(
			this);
	/**
	 * Attached to the author avatar wrapper and author name in layouts 4 and 5, and to
	 * switchHeadNameLayout in layout 6 when the article has mediaInfo.
	 */
	private View.OnClickListener userClickListener = new PgcClickListener(this);
	/**
	 * Installed as the touch listener of authorAvatarWrapper in layouts 4 and 5, next to
	 * userClickListener.
	 */
	private View.OnTouchListener coverTouchListener = new TouchAlphaListener();
	/**
	 * Registered under TYPE_SPIPE_ITEM_STATE_CHANGED on every bind that has an article and removed
	 * on every refresh. handleDiggClick notifies this same type after it changes counts.
	 */
	private SSCallback articleStateCallback = new ItemUpdateCallback(this);
	/**
	 * Registered under TYPE_FEED_ARTICLE_UMENG only while adCallback is non-null.
	 */
	private SSCallback umengCallback = new FavoriteCallback(this);
	/**
	 * Set on commentContentView by refreshAbstractCommentTheme when a comment is shown; refresh
	 * clears it when it hides the abstract/comment block.
	 */
	private final View.OnClickListener commentClickListener = new CommentClickListener(this);
	/**
	 * Set as the root layout's click listener on each bind and cleared by refresh. In layout 5,
	 * when an ad button is bound, it also replaces userClickListener on the author avatar and
	 * name.
	 */
	private View.OnClickListener infoClickListener = new DetailClickListener(
			this);

	final Releasable feedCallback = new PopIconCallback(this);
	/**
	 * Given to infoLayout.setDislikeOnClickListener, but only in layoutType 0 where the InfoLayout
	 * row is used.
	 */
	private final View.OnClickListener dislikeClickListener = new VideoCellPopIconClickListener(this);
	/**
	 * Given to infoLayout.setMoreActionClickListener in layoutType 0.
	 */
	private final View.OnClickListener moreActionClickListener = new MoreClickListener(this);
	/**
	 * Attached to deleteView on every bind that has an article.
	 */
	private final View.OnClickListener titleClickListener = new ActionClickListener(
			this);
	/**
	 * Set on entityLikeView only for entityStyle 2, where the like button is shown.
	 */
	private final View.OnClickListener likeClickListener = new LikeClickListener(this);
	/**
	 * Set on entityLayout whenever bindLikeSection shows the entity row.
	 */
	private final View.OnClickListener coverClickListener = new AdAppClickListener(this);
	/**
	 * Read once in the constructor. refreshSwitchSourceTheme uses it to put back the side margins
	 * of largeImageLayout and dividerView that the bind sets to 0 for new-style and style-5 cells.
	 */
	private int cellHorizontalMargin;

	/**
	 * A copy of cellRef.videoStyle taken at bind time. refresh and refreshAbstractCommentTheme
	 * read this copy, so the teardown matches the style that was bound.
	 */
	int videoStyleType;
	/**
	 * All four are set on each bind: isNewVideoStyle from cellRef, hasVideoPlay from
	 * article.isVideoArticle(), hasAd when the ad id is above 0, and showSourceInfo when
	 * hasSpecialFlag() holds and there is no ad.
	 */
	private boolean isNewVideoStyle, hasVideoPlay, hasAd, showSourceInfo;
	/**
	 * showShareIcons records authorDiggLayout.getLeft() here and authorCommentCountView.getLeft()
	 * in shareIconOffsetY, so both hold left edges. refresh builds its reverse animation from them
	 * and then resets both to 0.
	 */
	private int shareIconOffsetX;
	private int shareIconOffsetY;

	/**
	 * Given to shareView.setIconClickListener in layouts 4 and 5 when the new video style config
	 * is on.
	 */
	private ShareView.ShareClickHandler shareIconClickListener = new ShareView.ShareClickHandler(this);
	/**
	 * Set as the click listener of the three share icons (moment, QQ, wechat fields) in layouts 4
	 * and 5.
	 */
	private View.OnClickListener actionClickListener = new ShareClickListener(this);
	/**
	 * The common click listener for the digg, bury, comment, repost and action views of layouts 1
	 * to 6, the more-comments block, and the shareView text.
	 */
	private View.OnClickListener shareClickListener = new ItemClickListener(this);
	/**
	 * Attached to largeImageLayout for list-play cells, and to largeImagePlayIcon (style 2) or
	 * coverPlayIcon (the cover styles).
	 */
	private final View.OnClickListener playClickListener = new VideoPlayClickListener(this);

	/**
	 * Given by the constructor and may be null; showDiggEffect creates one from context the first
	 * time it needs one.
	 */
	private DiggEffectController diggEffect;
	/**
	 * Handed to every digg and bury layout that has been inflated, on each bind.
	 */
	private DiggAnimationView diggAnimationView;
	/**
	 * Shared with the caller and read once per bind. When true, the large image is not loaded
	 * during the bind and impressionShown is set to true instead.
	 */
	private AtomicBoolean autoPlayEnabled;
	/**
	 * Read once in the constructor and stays false when appSettings is null. For videoStyle 3 or 6
	 * it picks layoutType 1 (true) or 2 (false).
	 */
	private boolean videoPlayAllowed;

	/**
	 * Set to true just before the mobile-network dialog is built, so refreshCoverTheme shows it at
	 * most once while it stays true; nothing in this class sets it back to false.
	 */
	boolean dialogShown = false;

	/**
	 * Both listeners are handed to the video controller by playVideo each time this cell starts
	 * playback.
	 */
	private IVideoController.IPlayCompleteListener playCompleteListener = new VideoPlayCompleteListener(this);
	private IVideoController.IShareListener shareListener = new FullScreenShareListener(this);

	/**
	 * Copied into infoLayout.avatarLoader during a bind when that field is still null.
	 */
	public AvatarLoader sourceAvatarLoader;

	/**
	 * Binds the avatars of the top source row, the author row and the switch row.
	 * refreshSwitchSourceTheme unbinds topSourceIcon and switchAvatarView through it, so it must
	 * be set before the first bind that shows an avatar.
	 */
	public AvatarLoader avatarLoader;

	public FeedVideoCell(Context context,
			NetworkMonitor networkMonitor, FeedListContext feedContext,
			ActionManager actionHandler, int cellStyle,
			RelativeTimeFormatter timeFormatter, int cellPosition,
			int displayMode, AtomicBoolean autoPlayEnabled,
			DiggEffectController effect, DiggAnimationView diggAnimationView) {
		// The shared feed arguments go to FeedCellViewHolder; this class keeps only the autoplay
		// flag, the digg effect and the digg animation view.
		super(context, networkMonitor, feedContext, actionHandler, cellStyle,
				timeFormatter, cellPosition, displayMode);

		this.autoPlayEnabled = autoPlayEnabled;
		diggEffect = effect;
		this.diggAnimationView = diggAnimationView;
		if (appSettings != null) {
			// isShowListDigg is read only here, so a later change to that setting does not change
			// the layout choice of an existing holder.
			videoPlayAllowed = appSettings.isShowListDigg();
		}
		cellHorizontalMargin = this.context.getResources().getDimensionPixelSize(R.dimen.feed_item_horizontal_margin);
	}

	/**
	 * refresh reads shareAnimPending and sets shareAnimState to 2 after snapping the share row
	 * back, or to 1 when nothing was pending. Both are only consulted when the video list share
	 * setting is on.
	 */
	public boolean shareAnimPending = false;
	public int shareAnimState = 0;

	@Override
	public final void refresh() {
		// The parent reset runs first, and the steps below then undo what updateDividerVisibility
		// set up, in roughly the reverse order of the bind.
		super.refresh();
		if (appSettings.getVideoListConfig().isVideoListShare()) {

			// A pending share animation means the author avatar and name were replaced by the
			// share row. This block plays the reverse of showShareIcons, so a reused cell starts
			// with the author info showing.
			if (shareAnimPending) {
				boolean shareAble = IntentUtils.isPackageInstalled(context, "com.tencent.mobileqq");
				com.bytedance.common.utility.e.b(shareTextView, View.GONE);
				com.bytedance.common.utility.e.b(shareWechatIcon, View.GONE);
				com.bytedance.common.utility.e.b(shareQqIcon, View.GONE);
				com.bytedance.common.utility.e.b(shareMomentIcon, View.GONE);

				// These are the same offsets that showShareIcons uses. With the package installed
				// they are text 114, wechat 82, moment 43 and QQ 4; without it they are 75, 43, 4
				// and 0. Here each view animates from 0 toward the positive value, where
				// showShareIcons used the negative one.
				int mDynSpaceWxDp = shareAble ? 82 : 43;
				int mDynSpaceMomentDp = shareAble ? 43 : 4;
				int mDynSpaceTextDp = shareAble ? 114 : 75;
				int mDynSpaceQQDp = shareAble ? 4 : 0;

				Animator anim_head = ViewAnimators.fadeIn(authorAvatarView);
				Animator anim_name = ViewAnimators.fadeIn(authorNameView);
				Animator anim_text = ViewAnimators.fadeOut(shareTextView);
				Animator anim_qq = ViewAnimators.fadeOut(shareQqIcon);
				Animator anim_wx = ViewAnimators.fadeOut(shareWechatIcon);
				Animator anim_moment = ViewAnimators.fadeOut(shareMomentIcon);

				Animator anim_left_text = ViewAnimators.animateTranslationX(shareTextView, 0, (int) com.bytedance.common.utility.e.b(context, mDynSpaceTextDp));
				Animator anim_left_qq = ViewAnimators.animateTranslationX(shareQqIcon, 0, (int) com.bytedance.common.utility.e.b(context, mDynSpaceQQDp));
				Animator anim_left_wx = ViewAnimators.animateTranslationX(shareWechatIcon, 0, (int) com.bytedance.common.utility.e.b(context, mDynSpaceWxDp));
				Animator anim_left_moment = ViewAnimators.animateTranslationX(shareMomentIcon, 0, (int) com.bytedance.common.utility.e.b(context, mDynSpaceMomentDp));

				// The start values use the left edges that showShareIcons recorded: for example 15
				// scaled minus shareIconOffsetX, ending at 0. This is why the offsets are cleared
				// only after these animators are built.
				Animator anim_up_digg = ViewAnimators.animateTranslationX(authorDiggLayout, (int) com.bytedance.common.utility.e.b(context, 15.0F) - shareIconOffsetX, 0);
				Animator anim_up_comment = ViewAnimators.animateTranslationX(authorCommentCountView, (int) com.bytedance.common.utility.e.b(context, 76.0F) - shareIconOffsetY, 0);

				AnimatorSet anim_set = new AnimatorSet();
				anim_set.playTogether(anim_head, anim_name, anim_text, anim_qq, anim_wx, anim_moment, anim_left_text, anim_left_qq, anim_left_wx, anim_left_moment, anim_up_digg, anim_up_comment);
				anim_set.setInterpolator(PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1.0f));
				// A duration of 0 makes the set jump straight to its end state, so the reset is
				// not visible while the list scrolls.
				anim_set.setDuration(0);
				anim_set.start();

				// Clearing the offsets and the pending flag ensures a second refresh does not
				// replay the reverse animation.
				shareIconOffsetY = 0;
				shareIconOffsetX = 0;
				shareAnimState = 2;
				shareAnimPending = false;
			} else {
				shareAnimState = 1;
			}
		}

		// The bind installs infoClickListener here again, so clearing it keeps a reused but
		// unbound cell from opening the previous article.
		rootLayout.setOnClickListener(null);
		// Both removals mirror the registrations in updateDividerVisibility; the umeng callback is
		// removed under the same adCallback check that guarded its registration.
		if (adCallback != null) {
			CallbackCenter.removeCallback(BaseAppData.TYPE_FEED_ARTICLE_UMENG,
					umengCallback);
		}
		CallbackCenter.removeCallback(
				BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED, articleStateCallback);

		if ((article != null && article.isNativeDetail())) {
			actionListener.reset();
		}

		// isShown reports false from now until a bind with autoplay on sets it again.
		impressionShown = false;

		// Removes the strike-through flag that the bind adds when article.mUserDislike is set,
		// keeping all other paint flags.
		if (article != null && article.mUserDislike) {
			int flags = titleView.getPaintFlags();
			flags &= (~Paint.STRIKE_THRU_TEXT_FLAG);
			titleView.setPaintFlags(flags);
		}
		com.bytedance.common.utility.e.b(titleView, View.VISIBLE);

		// A cellState of -1 means the last bind had no article, so none of the bound views need
		// resetting.
		if (cellState != -1) {
			// Puts back the bottom margins that adjustInfoPadding set to 0 while the entity row
			// was visible. The abstract/comment layout gets feed_item_vertical_margin and the info
			// layout gets feed_info_layout_margin_bottom.
			if (entityLayout != null
					&& entityLayout.getVisibility() != View.GONE) {
				if (abstractCommentLayout != null && abstractCommentLayout.getVisibility() == View.VISIBLE) {
					com.bytedance.common.utility.e.a(abstractCommentLayout, -3, -3, -3,
							context.getResources().getDimensionPixelSize(
									R.dimen.feed_item_vertical_margin));
				} else if (infoLayout != null && infoLayout.getVisibility() == View.VISIBLE) {
					com.bytedance.common.utility.e.a(infoLayout, -3, -3, -3,
							context.getResources()
									.getDimensionPixelOffset(R.dimen.feed_info_layout_margin_bottom));
				}
			}

			// Restores the top gap of commentContentView that resetCommentMargin set to 0 when the
			// abstract was hidden, then hides the whole block and drops its click listener.
			if (abstractCommentLayout != null && abstractCommentLayout.getVisibility() != View.GONE) {
				if (abstractView.getVisibility() == View.GONE && commentContentView.getVisibility() == View.VISIBLE) {
					((ViewGroup.MarginLayoutParams) commentContentView.getLayoutParams()).topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_item_abstract_comment_gap);
				}
				abstractCommentLayout.setVisibility(View.GONE);
				commentContentView.setOnClickListener(null);
			}

			// Style-specific teardown; it acts only when cellState is 2 and relies on layoutType
			// and videoStyleType still holding the bound values.
			refreshSwitchSourceTheme();

			// The entity row's listeners are cleared before it is hidden so a hidden row cannot
			// still deliver clicks.
			if (entityLayout != null
					&& entityLayout.getVisibility() != View.GONE) {
				entityLayout.setOnClickListener(null);
				entityLikeView.setOnClickListener(null);
				entityLayout.setVisibility(View.GONE);
			}

			// Only a cell bound with an article clears the large image, so the next article does
			// not briefly show the old cover.
			if (cellState == 2) {
				if (isNewVideoStyle) {
					com.bytedance.common.utility.e.b(coverBottomShadow, View.GONE);
					com.bytedance.common.utility.e.b(coverTopShadow, View.GONE);
				}

				ImageView largeImageView = this.largeImageView;
				android.arch.a.a.c.a(largeImageView);
				if (largeImageView != null) {
					largeImageView.setImageDrawable(null);
				}
			}

			// The share row is hidden and its default actions are restored, undoing any action
			// change made by playShareIconAnimation.
			if (shareView != null) {
				ShareView view = shareView;
				view.setVisibility(View.GONE);
				view.setDefaultActions();
			}
		}
	}

	/**
	 * Replaces the author avatar and name with the share text and icons through one AnimatorSet of
	 * the given duration. The QQ icon appears only when IntentUtils finds the package installed,
	 * and the offsets shrink to match: without it, text moves by -75, wechat by -43, moment by -4
	 * and QQ by 0.
	 */
	public final void showShareIcons(int duration) {
		boolean shareAble = IntentUtils.isPackageInstalled(context, "com.tencent.mobileqq");
		com.bytedance.common.utility.e.b(shareQqIcon, shareAble ? View.VISIBLE : View.GONE);
		int mDynSpaceWxDp = shareAble ? 82 : 43;
		int mDynSpaceMomentDp = shareAble ? 43 : 4;
		int mDynSpaceTextDp = shareAble ? 114 : 75;
		int mDynSpaceQQDp = shareAble ? 4 : 0;

		com.bytedance.common.utility.e.b(shareWechatIcon, View.VISIBLE);
		com.bytedance.common.utility.e.b(shareTextView, View.VISIBLE);
		com.bytedance.common.utility.e.b(shareMomentIcon, View.VISIBLE);

		Animator anim_fade_out_0 = ViewAnimators.fadeOut(authorAvatarView);
		Animator anim_fade_out_1 = ViewAnimators.fadeOut(authorNameView);
		Animator anim_fade_in_0 = ViewAnimators.fadeIn(shareTextView);
		Animator anim_fade_in_1 = ViewAnimators.fadeIn(shareQqIcon);
		Animator anim_fade_in_2 = ViewAnimators.fadeIn(shareWechatIcon);
		Animator anim_fade_in_3 = ViewAnimators.fadeIn(shareMomentIcon);
		Animator anim_left_0 = ViewAnimators.animateTranslationX(shareTextView, 0, -(int) com.bytedance.common.utility.e.b(context, mDynSpaceTextDp));
		Animator anim_left_1 = ViewAnimators.animateTranslationX(shareQqIcon, 0, -(int) com.bytedance.common.utility.e.b(context, mDynSpaceQQDp));
		Animator anim_left_2 = ViewAnimators.animateTranslationX(shareWechatIcon, 0, -(int) com.bytedance.common.utility.e.b(context, mDynSpaceWxDp));
		Animator anim_left_3 = ViewAnimators.animateTranslationX(shareMomentIcon, 0, -(int) com.bytedance.common.utility.e.b(context, mDynSpaceMomentDp));
		// The left edges are recorded before the animators are built, because refresh later starts
		// its reverse animation from these same values.
		shareIconOffsetX = authorDiggLayout.getLeft();
		shareIconOffsetY = authorCommentCountView.getLeft();
		// The target is the scaled 15 minus the recorded left edge. If the scaled value is 45 and
		// the left edge is 300, the digg layout animates to -255, and the comment view follows the
		// same rule with 76.
		Animator anim_up_digg = ViewAnimators.animateTranslationX(authorDiggLayout, 0, (int) com.bytedance.common.utility.e.b(context, 15.0F) - shareIconOffsetX);
		Animator anim_up_comment = ViewAnimators.animateTranslationX(authorCommentCountView, 0, (int) com.bytedance.common.utility.e.b(context, 76.0F) - shareIconOffsetY);
		AnimatorSet anim_set_refresh = new AnimatorSet();
		anim_set_refresh.playTogether(anim_fade_out_0, anim_fade_out_1, anim_fade_in_0, anim_fade_in_1, anim_fade_in_2, anim_fade_in_3, anim_left_0, anim_left_1, anim_left_2, anim_left_3, anim_up_digg, anim_up_comment);
		anim_set_refresh.setInterpolator(PathInterpolatorCompat.create(0.32f, 0.94f, 0.6f, 1.0f));
		anim_set_refresh.setDuration(duration);
		anim_set_refresh.start();
	}

	@Override
	protected final void fillSourceIcon(final InfoLayout.InfoModel model) {
		// When a recommend reason is shown, this sets flag 0x10 and uses cellRef.sourceIcon as the
		// image instead of the parent's source icon.
		if (cellRef.showRecommendReason()) {
			model.flags |= 0x10;
			model.image = cellRef.sourceIcon;
		} else {
			super.fillSourceIcon(model);
		}
	}

	/**
	 * Copies the digg and bury counts and the user's choice from article into whichever layouts
	 * are non-null. article must already be bound, because it is read without a check.
	 */
	public final void bindDiggCounts(DiggLayout likeLayout, DiggLayout dislikeLayout) {
		if (likeLayout != null) {
			likeLayout.setText(android.arch.a.a.c.f(this.article.mDiggCount));
			likeLayout.setSelected(this.article.mUserDigg);
		}
		if (dislikeLayout != null) {
			dislikeLayout.setText(android.arch.a.a.c.f(this.article.mBuryCount));
			dislikeLayout.setSelected(this.article.mUserBury);
		}
	}

	/**
	 * Runs last in the bind. When the abstract is hidden but a comment is showing, it sets the
	 * comment's top margin to 0; refresh puts back the feed_item_abstract_comment_gap value.
	 */
	private void resetCommentMargin() {
		if (abstractCommentLayout != null && abstractCommentLayout.getVisibility() != View.GONE) {
			if (abstractView.getVisibility() == View.GONE && commentContentView.getVisibility() == View.VISIBLE) {
				((ViewGroup.MarginLayoutParams) commentContentView.getLayoutParams()).topMargin = 0;
			}
		}
	}

	/**
	 * Sends nothing when context is null or event is empty. When the article has a videoSubjectId
	 * above 0, the event carries a JSON extra holding that id; otherwise it is sent without
	 * extras.
	 */
	final void logCellEvent(String event) {
		if (context != null && !StringUtils.isEmpty(event)) {
			if (article != null && article.videoSubjectId > 0) {
				JSONObject jsonObject = new JsonParams().putLong("video_subject_id", article.videoSubjectId).mJson;
				android.arch.a.a.c.a(context, "xiangping", event, 0L, 0L, jsonObject);
			} else {
				android.arch.a.a.c.c(context, "xiangping", event);
			}
		}
	}

	/**
	 * Set to true only by a bind made while autoPlayEnabled is on, and set to false by onHide,
	 * refresh and a bind made with it off.
	 */
	private boolean impressionShown = false;

	@Override
	public final boolean isShown() {
		return impressionShown;
	}

	@Override
	public final void onHide() {
		impressionShown = false;
	}

	@Override
	public final void onRecycle() {
		// Takes the same loading path that the bind uses when autoplay is off, so the cover image
		// is loaded at this point instead.
		loadLargeImage();
	}

	@Override
	public final void setImpressionActive(final boolean visible) {
		// Only ad cells (ad id above 0) with a largeAdButton react; becoming visible binds the app
		// download state and becoming hidden unbinds it.
		if (cellRef != null && cellRef.getAdId() > 0 && largeAdButton != null) {
			if (visible) {
				largeAdButton.bindAppDownload();
			} else {
				largeAdButton.unbindAppDownload();
			}
		}
	}

	/**
	 * The entity row needs entityStyle 1 or 2, and either cellState other than 2 or layoutType 0.
	 * Since the bind sets cellState to 2 before calling this, in practice the row only appears in
	 * layoutType 0.
	 */
	private void bindLikeSection() {
		if (article.entityStyle > 0 && article.entityStyle <= 2 && (cellState != 2 || layoutType == 0)) {
			inflateEntity();
			entityLayout.setVisibility(View.VISIBLE);

			// Style 1 shows an arrow and no like button. Style 2 shows the like button, selected
			// when entityFollowed is above 0 (for example 3 gives the liked text), and wires
			// likeClickListener.
			switch (article.entityStyle) {
			case 1:
				entityDivider.setVisibility(View.GONE);
				entityLikeView.setVisibility(View.GONE);
				entityArrowIcon.setVisibility(View.VISIBLE);
				break;
			case 2:
				entityDivider.setVisibility(View.VISIBLE);
				entityLikeView.setVisibility(View.VISIBLE);
				entityArrowIcon.setVisibility(View.GONE);
				boolean selected = article.entityFollowed > 0;
				entityLikeView.setSelected(selected);
				entityLikeView.setText(selected ? R.string.liked : R.string.like);
				entityLikeView.setOnClickListener(likeClickListener);
				break;
			default:
				break;
			}

			// The list_show event is sent at most once per cellRef, because feedListContext
			// records action 1 as sent for it.
			if (!feedListContext.hasSendAction(1, cellRef)) {
				android.arch.a.a.c.a(context, "like", "list_show", article.mGroupId, 0L, buildLikeEventExtra());
				feedListContext.setSendActionState(1, cellRef, true);
			}

			ArticleAppData.isSdkReady();
			// The entityMark ranges of entityText are highlighted in color ssxinzi5 before the
			// text is shown.
			CharSequence entityText = highlightKeywordColor(context, article.entityText, article.entityMark, R.color.ssxinzi5);
			entityDescView.setText(entityText);
			entityLayout.setOnClickListener(coverClickListener);
		}
	}

	/**
	 * While the entity row is visible, sets the bottom margin of whichever is visible first, the
	 * abstract/comment layout or the info layout, to 0; refresh puts the margin back.
	 */
	private void adjustInfoPadding() {
		if (entityLayout != null && entityLayout.getVisibility() != View.GONE) {
			if (abstractCommentLayout != null && abstractCommentLayout.getVisibility() == View.VISIBLE) {
				com.bytedance.common.utility.e.a(abstractCommentLayout, -3, -3, -3, 0);
			} else if (infoLayout != null && infoLayout.getVisibility() == View.VISIBLE) {
				com.bytedance.common.utility.e.a(infoLayout, -3, -3, -3, 0);
			}
		}
	}

	private void bindAbstract() {
		// Abstracts are skipped for new-style cells and videoStyle 5, and in every skipped case
		// abstractView is passed View.GONE.
		if (article != null && isAbstractEnabled() && !cellRef.isNewVideoStyle() && cellRef.videoStyle != 5) {
			// abstract marks are only used when the title has no marks of its own
			boolean useAbstractMarks = (cellRef.titleMarks == null || cellRef.titleMarks.length == 0)
					&& cellRef.abstractMarks != null && cellRef.abstractMarks.length > 0;
			ArticleAppData.obtainInstance();
			String text;
			// The abstract text is used only when abstract marks apply or
			// cellRef.showAbstractFlag() is true. With no title marks and one abstract mark, the
			// text shows even when the flag is false.
			if (!useAbstractMarks && !cellRef.showAbstractFlag()) {
				text = null;
			} else {
				text = article.abstractText;
			}
			if (!StringUtils.isEmpty(text)) {
				inflateAbstractComment();
				abstractCommentLayout.setVisibility(View.VISIBLE);
				ArticleAppData.isSdkReady();
				abstractView.setText(highlightKeyword(context, text, cellRef.abstractMarks));
				// The abstract is enabled only while mReadTimestamp is 0 or less, so an article
				// already read shows it in its disabled state.
				abstractView.setEnabled(article.mReadTimestamp <= 0);
				com.bytedance.common.utility.e.b(abstractView, View.VISIBLE);
			} else {
				com.bytedance.common.utility.e.b(abstractView, View.GONE);
			}
		} else {
			com.bytedance.common.utility.e.b(abstractView, View.GONE);
		}
	}

	/**
	 * Puts the author info back in place of the share row that playShareIconAnimation showed.
	 */
	final void handleVideoReplay() {
		// Makes the same three changes as the static showAuthorInfo, applied to this cell.
		com.bytedance.common.utility.e.b(shareView, View.GONE);
		com.bytedance.common.utility.e.b(authorAvatarView, View.VISIBLE);
		com.bytedance.common.utility.e.b(authorNameView, View.VISIBLE);
	}

	/**
	 * Hides the author avatar and name and slides the share icons in. It then logs share_icon_show
	 * with the category, position list, group id and icon count, which requires shareView and
	 * cellRef.article to be non-null.
	 */
	final void playShareIconAnimation() {
		com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
		com.bytedance.common.utility.e.b(authorNameView, View.GONE);
		ShareView view = shareView;
		// The share view is shown and animated only when its text and both icon views exist, but
		// the log below runs in every case.
		if (view.shareTextView != null && view.firstIcon != null && view.secondIcon != null) {
			view.setVisibility(View.VISIBLE);
			AppSettingsStore.getInstance();
			// Under this setting only the first icon is used, with ShareAction.wx as its action
			// and the second icon hidden. It slides in from the left by the measured text width
			// over 350 ms while fading in over 100 ms.
			if (AppSettingsStore.isWxLimitTimelineShare()) {
				view.firstAction = ShareAction.wx;
				view.secondAction = null;
				view.firstIcon.setVisibility(View.VISIBLE);
				view.firstIcon.setImageResource(view.firstAction.getIconId());
				view.secondIcon.setVisibility(View.GONE);
				float textWidth = view.shareTextView.getPaint().measureText(view.shareTextView.getText().toString());
				TranslateAnimation translate = new TranslateAnimation(textWidth * -1.0F, 0.0F, 0.0F, 0.0F);
				translate.setDuration(350L);
				translate.setInterpolator(PathInterpolatorCompat.create(0.32F, 0.94F, 0.6F, 1.0F));
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setInterpolator(new LinearInterpolator());
				alpha.setDuration(100L);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(alpha);
				set.addAnimation(translate);
				view.firstIcon.startAnimation(set);
			} else {
				view.setDefaultActions();
				// Each action icon is shown only when its icon id is not -1; otherwise that icon
				// view is hidden.
				if (view.firstAction != null) {
					int iconId = view.firstAction.getIconId();
					if (iconId != -1) {
						view.firstIcon.setVisibility(View.VISIBLE);
						view.firstIcon.setImageResource(iconId);
					} else {
						view.firstIcon.setVisibility(View.GONE);
					}
				}
				if (view.secondAction != null) {
					int iconId = view.secondAction.getIconId();
					if (iconId != -1) {
						view.secondIcon.setVisibility(View.VISIBLE);
						view.secondIcon.setImageResource(iconId);
					} else {
						view.secondIcon.setVisibility(View.GONE);
					}
				}
				float textWidth = view.shareTextView.getPaint().measureText(view.shareTextView.getText().toString());
				// The second icon starts farther left, at the scaled 12 plus the text width plus
				// the first icon's width. With a scaled 12 of 36, a text width of 60 and an icon
				// width of 40, it starts at -136.
				float secondOffset = com.bytedance.common.utility.e.b(view.getContext(), 12.0F) + textWidth
						+ view.firstIcon.getWidth();
				TranslateAnimation translate = new TranslateAnimation(textWidth * -1.0F, 0.0F, 0.0F, 0.0F);
				translate.setDuration(350L);
				translate.setInterpolator(PathInterpolatorCompat.create(0.32F, 0.94F, 0.6F, 1.0F));
				AlphaAnimation alpha = new AlphaAnimation(0.0F, 1.0F);
				alpha.setInterpolator(new LinearInterpolator());
				alpha.setDuration(100L);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(alpha);
				set.addAnimation(translate);
				view.firstIcon.startAnimation(set);
				if (view.secondAction != null) {
					TranslateAnimation secondTranslate = new TranslateAnimation(secondOffset * -1.0F, 0.0F, 0.0F, 0.0F);
					secondTranslate.setDuration(350L);
					secondTranslate.setInterpolator(PathInterpolatorCompat.create(0.32F, 0.94F, 0.6F, 1.0F));
					AlphaAnimation secondAlpha = new AlphaAnimation(0.0F, 1.0F);
					secondAlpha.setInterpolator(new LinearInterpolator());
					secondAlpha.setDuration(100L);
					AnimationSet secondSet = new AnimationSet(false);
					secondSet.addAnimation(secondTranslate);
					secondSet.addAnimation(secondAlpha);
					view.secondIcon.startAnimation(secondSet);
				}
			}
		}
		try {
			JSONObject object = new JSONObject();
			object.put("category_name", feedListContext.getCategoryName());
			object.put("position", "list");
			object.put("group_id", cellRef.article.mGroupId);
			object.put("icon_num", shareView.getIconNum());
			android.arch.lifecycle.b.a("share_icon_show", object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	final void handleDiggClick(boolean isLike, DiggLayout bury, DiggLayout digg) {
		// target is used only for the hint, and the hint is shown only when the user has already
		// dug or buried.
		DiggLayout target = isLike ? digg : bury;
		// Once either mUserDigg or mUserBury is set, any further click only shows the matching
		// hint, so a user who buried cannot then digg.
		if (this.article.mUserDigg) {
			showDiggEffect(target, R.drawable.close_popup_textpage,
					R.string.ss_hint_digg);
		} else if (this.article.mUserBury) {
			showDiggEffect(target, R.drawable.close_popup_textpage,
					R.string.ss_hint_bury);
		} else {
			logCellEvent((isLike) ? "video_list_digg" : "video_list_bury");
			long adId = 0;
			// The ad id is sent only while cellRef still refers to this same article; otherwise
			// the action carries 0.
			if (this.cellRef != null
					&& this.cellRef.article == this.article) {
				adId = cellRef.getAdId();
			}
			Article article = this.article;
			if (this.actionHandler != null && article != null) {
				int action;
				// A like sets mUserDigg and adds one, so a count of 9 becomes 10 and action 1 is
				// sent; a bury does the same to the bury fields and sends action 2.
				if (isLike) {
					article.mUserDigg = true;
					article.mDiggCount++;
					action = 1;
				} else {
					article.mUserBury = true;
					article.mBuryCount++;
					action = 2;
				}
				SpipeItem.StatsPatch patch = new SpipeItem.StatsPatch();
				patch.userDigg = article.mUserDigg ? 1 : 0;
				patch.diggCount = article.mDiggCount;
				patch.userBury = article.mUserBury ? 1 : 0;
				patch.buryCount = article.mBuryCount;
				// The patch carries all four values and is broadcast under
				// TYPE_SPIPE_ITEM_STATE_CHANGED, keyed by mGroupId, which is the type
				// articleStateCallback is registered for.
				CallbackCenter.notifyCallback(
						BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED,
						BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED,
						article.mGroupId, patch);
				this.actionHandler.performAction(action, article, adId);
			}

			DiggLayout destView = isLike ? digg : bury;
			// The text and selected state are refreshed only when both layouts are passed in,
			// after onDiggClick has been called on the clicked one.
			if (this.article != null && bury != null && digg != null && destView != null) {
				digg.setText(android.arch.a.a.c.f(this.article.mDiggCount));
				bury.setText(android.arch.a.a.c.f(this.article.mBuryCount));
				destView.onDiggClick();
				digg.setSelected(this.article.mUserDigg);
				bury.setSelected(this.article.mUserBury);
			}
		}
	}

	private void showDiggEffect(View view, int iconId, int labelId) {
		if (view != null && context != null) {
			// The controller is created only on first use when none was passed to the constructor.
			if (diggEffect == null) {
				diggEffect = new DiggEffectController(context);
			}
			diggEffect.showEffect(iconId, labelId);
		}
	}

	/**
	 * 功能详述: 隐藏其他列表中的浮窗
	 * @param cell 当前列表cell
	 */
	static void hideOtherCellTips(final View cell) {
		// 隐藏其他列表中的浮窗
		if (cell != null && cell.getParent() instanceof ListView) {
			// Only ListView parents with more than one child are scanned. For each other child
			// whose tag is a visible-tip FeedItemViewHolder, the tip is hidden and the divider
			// gets the same margins, scaled height 2 and ssxinmian4 background as a layoutType 6
			// bind.
			ListView listView = (ListView) cell.getParent();
			if (listView.getChildCount() > 1) {
				int childCount = listView.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View view = listView.getChildAt(i);
					if (view != cell && view != null
							&& view.getTag() instanceof FeedItemViewHolder) {
						FeedItemViewHolder itemHolder = (FeedItemViewHolder) view.getTag();
						if (itemHolder.switchInfoLayout != null
								&& itemHolder.switchInfoLayout.getVisibility() == View.VISIBLE) {
							itemHolder.switchInfoLayout.setVisibility(View.GONE);
							itemHolder.dividerView.setVisibility(View.VISIBLE);
							com.bytedance.common.utility.e.a(itemHolder.dividerView, 0, -3, 0, -3);
							com.bytedance.common.utility.e.a(itemHolder.dividerView, -3,
									(int) com.bytedance.common.utility.e.b(itemHolder.context, 2.0F));
							itemHolder.dividerView.setBackgroundResource(R.color.ssxinmian4);
						}
					}
				}
			}
		}
	}

	/**
	 * Static form of handleVideoReplay for a cell given by the caller.
	 */
	static void showAuthorInfo(FeedVideoCell cell) {
		com.bytedance.common.utility.e.b(cell.shareView, View.GONE);
		com.bytedance.common.utility.e.b(cell.authorNameView, View.VISIBLE);
		com.bytedance.common.utility.e.b(cell.authorAvatarView, View.VISIBLE);
	}

	/**
	 * Teardown for a bound cell (cellState 2): hides and unhooks each section that
	 * updateDividerVisibility may have shown, and dismisses playback tied to this article.
	 */
	private void refreshSwitchSourceTheme() {
		if (cellState == 2) {
			if (com.bytedance.common.utility.e.a(topSourceLayout)) {
				com.bytedance.common.utility.e.b(topSourceLayout, View.GONE);
				topSourceLayout.setOnClickListener(null);
				avatarLoader.unbindAvatar(topSourceIcon);
				// The title's top margin goes back to 10 scaled under the cell-change config,
				// otherwise to feed_title_margin_top, undoing the 0 that the top source row set.
				if (appSettings.getVideoCellConfig().isVideoCellChange()) {
					com.bytedance.common.utility.e.a(titleView, -3, (int) com.bytedance.common.utility.e.b(context, 10.0F), -3, -3);
				} else {
					com.bytedance.common.utility.e.a(titleView, -3,
							context.getResources().getDimensionPixelSize(R.dimen.feed_title_margin_top), -3, -3);
				}
			}
			// The bind sets the cover background to 0 when the feed context type is not 1; this
			// puts back video_cover_layout_background.
			if (videoCoverLayout != null && videoCoverLayout.getVisibility() == View.VISIBLE) {
				videoCoverLayout.setVisibility(View.GONE);
				videoCoverLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.video_cover_layout_background));
			}
			if (coverSourceView != null) {
				coverSourceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			if (videoStyleType == 5) {
				moreCommentsHolder.container.setVisibility(View.GONE);
				coverTitleView.setVisibility(View.VISIBLE);
				FeedCellViewHolder.MoreCommentsHolder holder = moreCommentsHolder;
				holder.diggLayout.setOnClickListener(null);
				holder.commentWrapper.setOnClickListener(null);
				holder.moreIcon.setOnClickListener(null);
				holder.buryLayout.setOnClickListener(null);
				holder.dividerSpace.setVisibility(View.VISIBLE);
				holder.dividerLine.setVisibility(View.VISIBLE);
				// Children are removed from the last index down, so each removal leaves the
				// remaining indices valid.
				int childCount = holder.commentsWrapper.getChildCount();
				if (childCount > 0) {
					// return the pooled comment views before clearing
					for (int i = childCount - 1; i >= 0; i--) {
						TextView child = (TextView) holder.commentsWrapper.getChildAt(i);
						holder.commentsWrapper.removeViewAt(i);
						ArticleCellHolder.PooledTextHolder.textViewPool.release(child);
					}
					holder.commentViews.clear();
				}
			}
			if (videoControllerContext != null) {
				IVideoController videoCtrl = videoControllerContext.getVideoController();
				if (videoCtrl != null) {
					Object bindedTag = videoCtrl.getBindedTag();
					// Only a controller bound to this exact article object is affected; playback
					// of other articles continues.
					if (bindedTag instanceof Article && (Article) bindedTag == article) {
						// With the fix-load-more config, playback is kept if another child of the
						// parent list shows this same article and lies fully inside the list. For
						// a list from 0 to 1000, a child at 100–600 keeps it playing, while one at
						// 900–1400 does not.
						if (ArticleAppData.obtainInstance().getVideoListConfig().isFixLoadMore()) {
							boolean dismiss;
							if (rootLayout != null && rootLayout.getParent() != null) {
								ListView parent = (ListView) rootLayout.getParent();
								int childCount = parent.getChildCount();
								int top = parent.getTop();
								int bottom = parent.getBottom();
								dismiss = true;
								for (int i = 0; i < childCount; i++) {
									View child = parent.getChildAt(i);
									// keep playing while a cell of this article is fully visible
									if (child != null && child.getTag() != null && child.getTag() instanceof FeedVideoCell
											&& ((FeedVideoCell) child.getTag()).article == article && child.getTop() >= top
											&& child.getBottom() <= bottom) {
										dismiss = false;
									}
								}
							} else {
								dismiss = true;
							}
							// If the first visible child of the list is not a video cell, the
							// video is dismissed even when a matching cell was found.
							if (rootLayout != null && rootLayout.getParent() != null) {
								View firstChild = ((ListView) rootLayout.getParent()).getChildAt(0);
								if (firstChild != null && !(firstChild.getTag() instanceof FeedVideoCell)
										&& firstChild.getVisibility() == View.VISIBLE) {
									dismiss = true;
								}
							}
							if (dismiss) {
								videoCtrl.dismiss(true);
							}
						} else {
							videoCtrl.dismiss(true);
						}
					}
				}
			}
			if (largeImageLayout != null) {
				// Puts back the margins that the bind set to 0 for new-style and style-5 cells.
				if (isNewVideoStyle || videoStyleType == 5) {
					ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) largeImageLayout.getLayoutParams();
					layoutParams.leftMargin = cellHorizontalMargin;
					layoutParams.rightMargin = cellHorizontalMargin;
					layoutParams.topMargin = context.getResources()
							.getDimensionPixelSize(R.dimen.feed_large_image_margin_top);
				}
				largeImageLayout.setVisibility(View.GONE);
				largeImageLayout.setOnClickListener(null);
				largeImageLayout.setClickable(false);
				relatedVideoContainer.setVisibility(View.GONE);
			}
			// Mirrors the bind's per-layout branches. layoutType 3 passes the layoutType 6 test as
			// false and resets nothing here, and layoutTypes 4 and 5 both reach the author-row
			// teardown in the last branch.
			if (layoutType == 0) {
				infoLayout.unbind();
				infoLayout.setVisibility(View.GONE);
				((ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams()).topMargin = context.getResources()
						.getDimensionPixelSize(R.dimen.feed_info_layout_title_gap);
			} else if (layoutType == 1) {
				if (diggInfoLayout != null) {
					diggInfoLayout.setVisibility(View.GONE);
					diggLayout.setOnClickListener(null);
					buryLayout.setOnClickListener(null);
					commentCountView.setOnClickListener(null);
					repostIcon.setOnClickListener(null);
				}
			} else if (layoutType == 2) {
				noDiggInfoLayout.setVisibility(View.GONE);
				noDiggCommentView.setOnClickListener(null);
				noDiggRepostButton.setOnClickListener(null);
			} else if (layoutType != 5 && layoutType != 4) {
				if (layoutType == 6) {
					switchInfosLayout.setVisibility(View.GONE);
					avatarLoader.unbindAvatar(switchAvatarView);
					dividerView.setVisibility(View.VISIBLE);
					// The divider goes back to the side margins, a 0.5 scaled height and the
					// divider color that the switch bind replaced.
					com.bytedance.common.utility.e.a(dividerView, cellHorizontalMargin, -3, cellHorizontalMargin, -3);
					com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 0.5F));
					dividerView.setBackgroundResource(R.color.divider);
					switchSourceInfosLayout.setVisibility(View.GONE);
					coverTitleView.setLineSpacing(0.0F, 1.0F);
					switchSourceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				}
			} else {
				authorVideoLayout.setVisibility(View.GONE);
				shareView.setVisibility(View.GONE);
				authorActionIcon.setOnClickListener(null);
				authorCommentCountView.setOnClickListener(null);
				authorBuryLayout.setOnClickListener(null);
				authorDiggLayout.setOnClickListener(null);
				authorAvatarWrapper.setOnClickListener(null);
				authorNameView.setOnClickListener(null);
				authorWatchCountView.setOnClickListener(null);
				shareMomentIcon.setOnClickListener(null);
				shareQqIcon.setOnClickListener(null);
				shareWechatIcon.setOnClickListener(null);
				coverTitleView.setTextColor(ContextCompat.getColorStateList(context, R.color.article_video_cover_txt_color));
				com.bytedance.common.utility.e.a(dividerView, cellHorizontalMargin, -3, cellHorizontalMargin, -3);
				com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 0.5F));
				dividerView.setPadding(0, 0, 0, 0);
				dividerView.setImageDrawable(null);
				dividerView.setBackgroundResource(R.color.divider);
			}
			com.bytedance.common.utility.e.b(largeImagePlayIcon, View.GONE);
			// Both branches hide a visible time button. A style-2 video gets the play drawable
			// back, while any other cell with empty text gets padding44Dp as its minimum width,
			// replacing the padding20Dp that the bind uses for a duration of 0.
			if (hasVideoPlay && videoStyleType == 2) {
				if (largeVideoTimeButton != null && largeVideoTimeButton.getVisibility() == View.VISIBLE) {
					com.bytedance.common.utility.e.b(largeVideoTimeButton, View.GONE);
					ArticleAppData.isSdkReady();
					largeVideoTimeButton.setDrawableLeft(ContextCompat.getDrawable(context, R.drawable.palyicon_video_textpage), false);
				}
			} else if (largeVideoTimeButton != null && largeVideoTimeButton.getVisibility() == View.VISIBLE) {
				CharSequence text = largeVideoTimeButton.getText();
				if (text == null || text.length() == 0) {
					largeVideoTimeButton.setMinWidth(FeedDimens.padding44Dp, false);
				}
				com.bytedance.common.utility.e.b(largeVideoTimeButton, View.GONE);
			}
			// Each ad button is reset only while visible, since only a bound ad shows it.
			if (largeAdButton != null && largeAdButton.getVisibility() == View.VISIBLE) {
				largeAdButton.resetView();
			}
			if (coverAdButton != null && coverAdButton.getVisibility() == View.VISIBLE) {
				coverAdButton.resetView();
			}
			if (adAvatarTextView != null && adAvatarTextView.getVisibility() == View.VISIBLE) {
				com.bytedance.common.utility.e.b(adAvatarTextView, View.GONE);
			}
			if (authorAdButton != null && authorAdButton.getVisibility() == View.VISIBLE) {
				authorAdButton.resetView();
			}
			// Puts back the digg-row padding without a comment, plus the comment margin, padding
			// and background that refreshAbstractCommentTheme changed for new-style cells.
			if (isNewVideoStyle) {
				setVideoPaddingBottom(layoutType, false);
				if (abstractCommentLayout != null && abstractCommentLayout.getVisibility() == View.VISIBLE) {
					((ViewGroup.MarginLayoutParams) abstractCommentLayout.getLayoutParams()).bottomMargin = context.getResources()
							.getDimensionPixelSize(R.dimen.feed_item_vertical_margin);
				}
				if (commentContentView != null && commentContentView.getVisibility() == View.VISIBLE) {
					int padding = context.getResources().getDimensionPixelSize(R.dimen.feed_comment_padding);
					int paddingBottom = context.getResources()
							.getDimensionPixelSize(R.dimen.feed_comment_padding_bottom);
					commentContentView.setPadding(padding, padding, padding, paddingBottom);
					ArticleAppData.isSdkReady();
					commentContentView.setBackgroundResource(R.drawable.comment_content_bg);
				}
			}
		}
	}

	@Override
	protected final void updateDividerVisibility() {
		// The parent's part runs first; the rest is this class's bind, which refresh later undoes.
		super.updateDividerVisibility();
		article = cellRef.article;

		// Stays -1 unless an article is present, and in that case the rest of the bind is skipped.
		cellState = -1;
		if (article != null) {
			// Registered for every bound article and removed by refresh; the umeng callback is
			// added only when adCallback is set.
			if (adCallback != null) {
				CallbackCenter.addCallback(
						BaseAppData.TYPE_FEED_ARTICLE_UMENG, umengCallback);
			}
			CallbackCenter.addCallback(
					BaseAppData.TYPE_SPIPE_ITEM_STATE_CHANGED,
					articleStateCallback);
			cellState = 2;

			deleteView.setOnClickListener(titleClickListener);
			rootLayout.setOnClickListener(infoClickListener);
			isNewVideoStyle = cellRef.isNewVideoStyle();
			videoStyleType = cellRef.videoStyle;
			hasVideoPlay = article.isVideoArticle();
			hasAd = cellRef.getAdId() > 0;
			showSourceInfo = hasSpecialFlag() && !hasAd;

			/*
			 * If no value specified, use sourceAvatarLoader.
			 */
			if (infoLayout.avatarLoader == null) {
				infoLayout.avatarLoader = sourceAvatarLoader;
			}

			// Old-style cells that are not style 5 show the title with its marks highlighted. A
			// disliked article gets a strike-through, and a read one is shown disabled.
			if (!cellRef.isNewVideoStyle() && videoStyleType != 5) {
				titleView.setVisibility(View.VISIBLE);
				TextView titleView = this.titleView;
				String text = article.title;
				if (StringUtils.isEmpty(text)) {
					com.bytedance.common.utility.e.b(titleView, View.GONE);
				} else {
					ArticleAppData.isSdkReady();
					titleView.setText(highlightKeyword(context, text,
							cellRef.titleMarks));
					int flags = titleView.getPaintFlags();
					if (article.mUserDislike) {
						titleView.setPaintFlags(flags
								| Paint.STRIKE_THRU_TEXT_FLAG);
					}
					titleView.setEnabled(article.mReadTimestamp <= 0);
					titleView.requestLayout();
				}
				// The top source name comes from article.source, falling back to mediaInfo.name.
				// The avatar comes from mediaInfo.avatarUrl, falling back to cellRef.sourceAvatar.
				// Without a name the row is hidden.
				if (showSourceInfo) {
					inflateTopSource();
					ViewGroup topSourceLayout = this.topSourceLayout;
					ForeGroundImageView iconView = this.topSourceIcon;
					TextView textView = this.topSourceIconText;
					TextView nameView = this.topSourceTextView;
					boolean hasAvatar = false;
					if (iconView != null && textView != null &&
							nameView != null && topSourceLayout != null) {

						String avatarStr = null;
						String sourceName = StringUtils
								.trimString(article.source);
						MediaUser info = article.mediaInfo;
						if (info != null) {
							avatarStr = StringUtils
									.trimString(info.avatarUrl);
							if (StringUtils.isEmpty(sourceName)) {
								sourceName = StringUtils.trimString(info.name);
							}
						}

						if (StringUtils.isEmpty(sourceName)) {
							topSourceLayout.setVisibility(View.GONE);
							hasAvatar = false;
						} else {
							if (StringUtils.isEmpty(avatarStr)) {
								avatarStr = StringUtils
										.trimString(cellRef.sourceAvatar);
							}
							topSourceLayout.setVisibility(View.VISIBLE);
							boolean hasJump = !StringUtils
									.isEmpty(cellRef.sourceOpenUrl);
							topSourceLayout.setOnClickListener(hasJump ? sourceClickListener
									: null);
							topSourceLayout.setClickable(hasJump);
							// Without an avatar URL, the icon view is hidden and the first
							// character of the source name is shown in its place.
							if (!StringUtils.isEmpty(avatarStr)) {
								iconView.setVisibility(View.VISIBLE);
								textView.setVisibility(View.GONE);
								avatarLoader.bindAvatar(iconView, avatarStr);
							} else {
								iconView.setVisibility(View.GONE);
								textView.setVisibility(View.VISIBLE);
								textView.setText(sourceName.substring(0, 1));
							}
							nameView.setText(sourceName);
							hasAvatar = true;
						}
					}

					// When the source row is shown, the title's top margin is set to 0;
					// refreshSwitchSourceTheme puts it back.
					if (hasAvatar) {
						com.bytedance.common.utility.e.a(this.titleView,
								-3,
								0, -3, -3);
					}
				}
			} else {
				titleView.setVisibility(View.GONE);
			}

			layoutType = 0;

			// videoStyle 5 always gives 3. For new-style cells, 3 or 6 give 1 or 2 depending on
			// videoPlayAllowed, 4 gives 2, 7 gives 4, 8 and 12 give 5 and 9 gives 6. Any other
			// style, such as 2, stays at 0.
			if (videoStyleType == 5) {
				layoutType = 3;
			} else if (cellRef.isNewVideoStyle()) {
				if ((cellRef.videoStyle == 3 || cellRef.videoStyle == 6) && videoPlayAllowed) {
					layoutType = 1;
				} else if (((cellRef.videoStyle == 3 || cellRef.videoStyle == 6) && !videoPlayAllowed) || cellRef.videoStyle == 4) {
					layoutType = 2;
				} else if (cellRef.videoStyle == 7) {
					layoutType = 4;
				} else if (cellRef.videoStyle == 8 || cellRef.videoStyle == 12) {
					layoutType = 5;
				} else if (cellRef.videoStyle == 9) {
					layoutType = 6;
				}
			}

			if (layoutType == 0) {
				infoLayout.setVisibility(View.VISIBLE);
				final InfoLayout.InfoModel model = InfoLayout.InfoModel
						.obtain();
				infoLayout.setDislikeOnClickListener(dislikeClickListener);
				infoLayout.setMoreActionClickListener(moreActionClickListener);
				fillTopFlag(model);
				fillTime(model);
				fillSourceIcon(model);
				// A non-empty descInfo replaces the count text. Otherwise cellStyle 4 shows the
				// pgc_repin string before the repin count, and other styles show the comment count
				// followed by comment_prefix.
				if (cellRef.showCommentCount()) {
					String descInfo = cellRef.descInfo;
					if (!StringUtils.isEmpty(descInfo)) {
						model.timeText = descInfo;
						model.flags |= 2;
					} else {
						int cmtCount = article.mCommentCount;
						if (cellStyle == 4) {
							int repinCount = article.mRepinCount;
							model.timeText = context.getString(R.string.pgc_repin)
									+ android.arch.a.a.c.f(repinCount);
							model.flags |= 2;
						} else {
							String commentStr = context
									.getString(R.string.comment_prefix);
							model.timeText = android.arch.a.a.c.f(cmtCount) + commentStr;
							model.flags |= 2;
						}
					}
				}

				// The source is shown only for old-style cells with showSource, and only when the
				// e.a check on topSourceLayout fails. For cellStyle 4 the source is replaced by
				// pgc_detail_count_prefix plus cellRef.detailCount.
				if (!cellRef.isNewVideoStyle() && cellRef.showSource()
						&& !com.bytedance.common.utility.e.a(topSourceLayout)) {
					String sourceStr = StringUtils
							.trimString(article.source);
					if (cellStyle == 4) {
						sourceStr = context
								.getString(R.string.pgc_detail_count_prefix)
								+ String.valueOf(cellRef.detailCount);
					}
					if (sourceStr != null
							&& !StringUtils.isEmpty(sourceStr.trim())) {
						// With the pgc head enabled, the avatar comes from mediaInfo first, then
						// from cellRef.sourceAvatar, and the label color comes from
						// mSourceIconStyle.
						if (cellRef.showSourcePgcHead()) {
							MediaUser info = article.mediaInfo;
							if (info != null && !StringUtils.isEmpty(info.avatarUrl)) {
								model.avatarUrl = StringUtils
										.trimString(info.avatarUrl);
							} else if (!StringUtils.isEmpty(cellRef.sourceAvatar)) {
								model.avatarUrl = StringUtils
										.trimString(cellRef.sourceAvatar);
							}
							model.labelColor = cellRef.mSourceIconStyle;
							model.flags |= 0x80;
						}
						model.flags |= 1;
						model.tag = sourceStr;
					}
				}

				if (cellRef.showRecommendReason()) {
					model.flags |= 4;
					model.sourceName = article.reason;
				}

				// The digg text appears only for a count above 0 and a cellStyle other than 4, so
				// a count of 0 adds no flag.
				if (cellRef.showDiggCount()) {
					int digCount = article.mDiggCount;
					if (digCount > 0 && cellStyle != 4) {
						String diggString = context.getString(R.string.update_digg);
						model.descText = android.arch.a.a.c.f(digCount) + diggString;
						model.flags |= 0x200;
					}
				}

				infoLayout.bind(model);
				ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) infoLayout
						.getLayoutParams());
				params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_image_gap);
			} else if (layoutType == 1) {
				inflateDiggInfo();
				diggInfoLayout.setVisibility(View.VISIBLE);
				diggLayout.setText(android.arch.a.a.c.f(article.mDiggCount));
				buryLayout.setText(android.arch.a.a.c.f(article.mBuryCount));
				android.arch.a.a.c.a(commentCountView, article.mCommentCount);
				// The comment count view is hidden for embedded videos; every layout below applies
				// the same rule.
				com.bytedance.common.utility.e.b(commentCountView, article.isEmbedVideo() ? View.GONE : View.VISIBLE);
				diggLayout.setSelected(article.mUserDigg);
				buryLayout.setSelected(article.mUserBury);

				diggLayout.setOnClickListener(shareClickListener);
				buryLayout.setOnClickListener(shareClickListener);
				commentCountView.setOnClickListener(shareClickListener);
				repostIcon.setOnClickListener(shareClickListener);
			} else if (layoutType == 4) {
				// Author row: when mediaInfo is present its name is shown without an avatar;
				// otherwise cellRef.sourceAvatar is bound when non-empty, and article.source is
				// used as the name.
				inflateAuthorVideo();
				authorVideoLayout.setVisibility(View.VISIBLE);
				MediaUser mediaInfo = article.mediaInfo;

				String authorAvatar = cellRef.sourceAvatar;

				if (mediaInfo != null) {
					com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
					com.bytedance.common.utility.e.a(authorNameView, mediaInfo.name);
					if (authorNameView.getVisibility() == View.VISIBLE) {
						authorNameView.setTextColor(android.arch.a.a.c.e(context, R.color.ssxinzi2_selector));
					}
				} else if (!StringUtils.isEmpty(authorAvatar)) {
					com.bytedance.common.utility.e.b(authorAvatarView, View.VISIBLE);
					avatarLoader.bindAvatar(authorAvatarView, authorAvatar);

					com.bytedance.common.utility.e.a(authorNameView, article.source);
					if (authorNameView.getVisibility() == View.VISIBLE) {
						authorNameView.setTextColor(android.arch.a.a.c.e(context, R.color.ssxinzi1_selector));
					}
				} else {
					com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
					com.bytedance.common.utility.e.a(authorNameView, article.source);
					if (authorNameView.getVisibility() == View.VISIBLE) {
						authorNameView.setTextColor(android.arch.a.a.c.e(context, R.color.ssxinzi1_selector));
					}
				}

				// When the ad button does not bind, the row shows digg, bury, comment and action
				// views wired to shareClickListener. When it binds, those are hidden and the ad
				// button is shown.
				if (!authorAdButton.bindAd(cellRef, article.videoButtonAd, true)) {
					com.bytedance.common.utility.e.b(authorDiggLayout, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorBuryLayout, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorWatchCountView, View.GONE);
					com.bytedance.common.utility.e.b(authorAdButton, View.GONE);
					com.bytedance.common.utility.e.b(authorCommentCountView, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorActionIcon, View.VISIBLE);
					authorDiggLayout.setSelected(this.article.mUserDigg);
					com.bytedance.common.utility.e.a(authorDiggLayout, 0, 0, (int) com.bytedance.common.utility.e.b(context, 20.0F), 0);
					authorBuryLayout.setSelected(this.article.mUserBury);
					authorDiggLayout.setText(android.arch.a.a.c.f(article.mDiggCount));
					authorBuryLayout.setText(android.arch.a.a.c.f(article.mBuryCount));
					android.arch.a.a.c.a(authorCommentCountView, article.mCommentCount);
					com.bytedance.common.utility.e.b(authorCommentCountView, article.isEmbedVideo() ? View.GONE : View.VISIBLE);
					com.bytedance.common.utility.e.b(authorDivider, View.VISIBLE);
					authorActionIcon.setImageResource(android.arch.a.a.c.l(R.drawable.video_cover_comm_repost));
					int padding = com.bytedance.common.utility.e.d(context, 0.0375F);
					authorActionIcon.setPadding(padding, 0, padding, 0);
					com.bytedance.common.utility.e.a(authorActionIcon, 0, -3, -3, -3);
					authorDiggLayout.setOnClickListener(shareClickListener);
					authorBuryLayout.setOnClickListener(shareClickListener);
					authorCommentCountView.setOnClickListener(shareClickListener);
					authorActionIcon.setOnClickListener(shareClickListener);
					authorAvatarWrapper.setOnClickListener(userClickListener);
					authorAvatarWrapper.setOnTouchListener(coverTouchListener);
					authorNameView.setOnClickListener(userClickListener);
					if (ArticleAppData.obtainInstance().getVideoCellConfig().getIsShowNewVideoStyle()) {
						shareView.setShareTextClickListener(shareClickListener);
						shareView.setIconClickListener(shareIconClickListener);

						// pendingTag is set to cellPosition when this cell starts playing (see
						// playVideo). A rebind at the same position therefore keeps the
						// share row open in place of the author name and avatar. A cellPosition of
						// -1 never matches.
						if (cellPosition != -1 && appSettings.getPendingTag() == cellPosition) {
							com.bytedance.common.utility.e.b(shareView, View.VISIBLE);
							com.bytedance.common.utility.e.b(authorNameView, View.GONE);
							com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
						} else {
							com.bytedance.common.utility.e.b(shareView, View.GONE);
							com.bytedance.common.utility.e.b(authorNameView, View.VISIBLE);
							com.bytedance.common.utility.e.b(authorAvatarView, View.VISIBLE);
						}
					}
					shareMomentIcon.setOnClickListener(actionClickListener);
					shareQqIcon.setOnClickListener(actionClickListener);
					shareWechatIcon.setOnClickListener(actionClickListener);
				} else {
					com.bytedance.common.utility.e.b(authorDiggLayout, View.GONE);
					com.bytedance.common.utility.e.b(authorBuryLayout, View.GONE);
					com.bytedance.common.utility.e.b(authorWatchCountView, View.GONE);
					com.bytedance.common.utility.e.b(authorCommentCountView, View.GONE);
					com.bytedance.common.utility.e.b(authorActionIcon, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorAdButton, View.VISIBLE);
					com.bytedance.common.utility.e.a(authorAdButton, -3, -3, (int) com.bytedance.common.utility.e.b(context, 6.0F), -3);

					// Ad rows with no mediaInfo or avatar but a non-empty source show the source's
					// first character in adAvatarTextView, styled by mSourceIconStyle.
					if (mediaInfo == null && article != null && !StringUtils.isEmpty(article.source) && StringUtils.isEmpty(authorAvatar)) {
						com.bytedance.common.utility.e.b(adAvatarTextView, View.VISIBLE);
						com.bytedance.common.utility.e.b(adAvatarTextView, article.source.substring(0, 1));
						android.arch.a.a.c.b(adAvatarTextView, cellRef.mSourceIconStyle);
					}
					authorAvatarWrapper.setOnClickListener(userClickListener);
					authorAvatarWrapper.setOnTouchListener(coverTouchListener);
					authorNameView.setOnClickListener(userClickListener);
					if (ArticleAppData.obtainInstance().getVideoCellConfig().getIsShowNewVideoStyle()) {
						shareView.setShareTextClickListener(shareClickListener);
						shareView.setIconClickListener(shareIconClickListener);

						if (cellPosition != -1 && appSettings.getPendingTag() == cellPosition) {
							com.bytedance.common.utility.e.b(shareView, View.VISIBLE);
							com.bytedance.common.utility.e.b(authorNameView, View.GONE);
							com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
						} else {
							com.bytedance.common.utility.e.b(shareView, View.GONE);
							com.bytedance.common.utility.e.b(authorNameView, View.VISIBLE);
							com.bytedance.common.utility.e.b(authorAvatarView, View.VISIBLE);
						}
					}
					shareMomentIcon.setOnClickListener(actionClickListener);
					shareQqIcon.setOnClickListener(actionClickListener);
					shareWechatIcon.setOnClickListener(actionClickListener);
				}

				// The divider height is 5 scaled under the cell-change config and 11 otherwise,
				// with 0.5 scaled padding above and below.
				com.bytedance.common.utility.e.a(dividerView, 0, -3, 0, -3);
				if (appSettings.getVideoCellConfig().isVideoCellChange()) {
					com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 5.0F));
				} else {
					com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 11.0F));
				}
				dividerView.setBackgroundResource(android.arch.a.a.c.l(R.color.ssxinxian1));
				dividerView.setImageResource(android.arch.a.a.c.l(R.color.ssxinmian3));
				int padding = (int) com.bytedance.common.utility.e.b(context, 0.5f);
				dividerView.setPadding(0, padding, 0, padding);
			} else if (layoutType == 5) {
				inflateAuthorVideo();
				authorVideoLayout.setVisibility(View.VISIBLE);
				MediaUser mediaInfo = article.mediaInfo;
				String authorAvatar = cellRef.sourceAvatar;

				// Unlike layout 4, cellRef.sourceAvatar is tried before mediaInfo, and mediaInfo's
				// avatar is bound here when it has a URL.
				if (!StringUtils.isEmpty(authorAvatar)) {
					com.bytedance.common.utility.e.b(authorAvatarView, View.VISIBLE);
					avatarLoader.bindAvatar(authorAvatarView, authorAvatar);

					com.bytedance.common.utility.e.a(authorNameView, article.source);
					if (authorNameView.getVisibility() == View.VISIBLE) {
						authorNameView.setTextColor(android.arch.a.a.c.e(context, R.color.ssxinzi1_selector));
					}
				} else if (mediaInfo != null) {
					String avatarUrl = mediaInfo.avatarUrl;
					if (!StringUtils.isEmpty(avatarUrl)) {
						com.bytedance.common.utility.e.b(authorAvatarView, View.VISIBLE);
						avatarLoader.bindAvatar(authorAvatarView, avatarUrl);
					} else {
						com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
					}

					com.bytedance.common.utility.e.a(authorNameView, mediaInfo.name);
					if (authorNameView.getVisibility() == View.VISIBLE) {
						authorNameView.setTextColor(android.arch.a.a.c.e(context, R.color.ssxinzi1_selector));
					}
				} else {
					com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
					com.bytedance.common.utility.e.a(authorNameView, article.source);
					if (authorNameView.getVisibility() == View.VISIBLE) {
						authorNameView.setTextColor(android.arch.a.a.c.e(context, R.color.ssxinzi1_selector));
					}
				}

				// A non-empty label caps the author name at 85 scaled so the label fits beside it;
				// without a label the label view is hidden.
				if (!StringUtils.isEmpty(cellRef.label)) {
					authorNameView.setMaxWidth((int) com.bytedance.common.utility.e.b(context, 85.0F));
					com.bytedance.common.utility.e.b(videoTypeView, View.VISIBLE);
					android.arch.a.a.c.a(context, videoTypeView, cellRef.labelStyle, cellRef.label, R.drawable.label_bg);
				} else if (!StringUtils.isEmpty(cellRef.label)) {
					authorNameView.setMaxWidth((int) com.bytedance.common.utility.e.b(context, 85.0F));
					com.bytedance.common.utility.e.b(videoTypeView, View.VISIBLE);
					android.arch.a.a.c.a(context, videoTypeView, cellRef.labelStyle, cellRef.label, R.drawable.label_bg);
				} else {
					com.bytedance.common.utility.e.b(videoTypeView, View.GONE);
				}

				// Without an ad, only the digg layout, comment count and action icon are shown;
				// the bury layout and divider stay hidden.
				if (!authorAdButton.bindAd(cellRef, article.videoButtonAd, true)) {
					com.bytedance.common.utility.e.b(authorWatchCountView, View.GONE);
					com.bytedance.common.utility.e.b(authorDiggLayout, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorBuryLayout, View.GONE);
					android.arch.a.a.c.a(authorCommentCountView, article.mCommentCount);
					com.bytedance.common.utility.e.b(authorCommentCountView, article.isEmbedVideo() ? View.GONE : View.VISIBLE);
					com.bytedance.common.utility.e.b(authorDivider, View.GONE);
					com.bytedance.common.utility.e.b(authorCommentCountView, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorActionIcon, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorAdButton, View.GONE);

					authorCommentCountView.setOnClickListener(shareClickListener);
					authorActionIcon.setOnClickListener(shareClickListener);
					authorAvatarWrapper.setOnClickListener(userClickListener);
					authorAvatarWrapper.setOnTouchListener(coverTouchListener);
					authorNameView.setOnClickListener(userClickListener);
					authorDiggLayout.setSelected(this.article.mUserDigg);
					authorDiggLayout.setText(android.arch.a.a.c.f(article.mDiggCount));
					com.bytedance.common.utility.e.a(authorDiggLayout, 0, 0, (int) com.bytedance.common.utility.e.b(context, 12.0F), 0);
					authorDiggLayout.setOnClickListener(shareClickListener);

					if (ArticleAppData.obtainInstance().getVideoCellConfig().getIsShowNewVideoStyle()) {
						shareView.setShareTextClickListener(shareClickListener);
						shareView.setIconClickListener(shareIconClickListener);

						if (cellPosition != -1 && appSettings.getPendingTag() == cellPosition) {
							com.bytedance.common.utility.e.b(shareView, View.VISIBLE);
							com.bytedance.common.utility.e.b(authorNameView, View.GONE);
							com.bytedance.common.utility.e.b(authorAvatarView, View.GONE);
						} else {
							com.bytedance.common.utility.e.b(shareView, View.GONE);
							com.bytedance.common.utility.e.b(authorNameView, View.VISIBLE);
							com.bytedance.common.utility.e.b(authorAvatarView, View.VISIBLE);
						}
					}
					shareMomentIcon.setOnClickListener(actionClickListener);
					shareQqIcon.setOnClickListener(actionClickListener);
					shareWechatIcon.setOnClickListener(actionClickListener);
				} else {
					if (mediaInfo == null && article != null && !StringUtils.isEmpty(article.source) && StringUtils.isEmpty(authorAvatar)) {
						com.bytedance.common.utility.e.b(adAvatarTextView, View.VISIBLE);
						com.bytedance.common.utility.e.b(adAvatarTextView, article.source.substring(0, 1));
						android.arch.a.a.c.b(adAvatarTextView, cellRef.mSourceIconStyle);
					}

					// With an ad and no label of its own, a fixed label string is shown, the name
					// may take 150 scaled, and the avatar and name open the detail through
					// infoClickListener.
					if (StringUtils.isEmpty(cellRef.label)) {
						com.bytedance.common.utility.e.b(videoTypeView, View.VISIBLE);
						android.arch.a.a.c.a(context, videoTypeView, cellRef.labelStyle, "广告", R.drawable.label_bg);
					}

					authorNameView.setMaxWidth((int) com.bytedance.common.utility.e.b(context, 150.0F));

					com.bytedance.common.utility.e.b(authorWatchCountView, View.GONE);
					com.bytedance.common.utility.e.b(authorDiggLayout, View.GONE);
					com.bytedance.common.utility.e.b(authorBuryLayout, View.GONE);
					com.bytedance.common.utility.e.b(authorCommentCountView, View.GONE);
					com.bytedance.common.utility.e.b(authorDivider, View.GONE);
					com.bytedance.common.utility.e.b(authorActionIcon, View.VISIBLE);
					com.bytedance.common.utility.e.b(authorAdButton, View.VISIBLE);

					authorAvatarWrapper.setOnClickListener(infoClickListener);
					authorNameView.setOnClickListener(infoClickListener);
					authorActionIcon.setOnClickListener(shareClickListener);
					com.bytedance.common.utility.e.a(authorAdButton, -3, -3, (int) com.bytedance.common.utility.e.b(context, 6.0F), -3);
				}

				authorActionIcon.setImageResource(android.arch.a.a.c.l(R.drawable.more_video_selector));
				int padding = com.bytedance.common.utility.e.d(context, 1.5f / 96);
				int RightPadding = com.bytedance.common.utility.e.d(context, 4.5f / 96);
				authorActionIcon.setPadding(padding, 0, RightPadding, 0);
				com.bytedance.common.utility.e.a(authorActionIcon, (int) com.bytedance.common.utility.e.b(context, 3.0F), -3, -3, -3);
				com.bytedance.common.utility.e.a(dividerView, 0, -3, 0, -3);
				if (appSettings.getVideoCellConfig().isVideoCellChange()) {
					com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 5.0F));
				} else {
					com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 11.0F));
				}
				dividerView.setBackgroundResource(android.arch.a.a.c.l(R.color.ssxinxian1));
				dividerView.setImageResource(android.arch.a.a.c.l(R.color.ssxinmian3));
				int padding_2 = (int) com.bytedance.common.utility.e.b(context, 0.5f);
				dividerView.setPadding(0, padding_2, 0, padding_2);
			} else if (layoutType == 2) {
				// The no-digg row shows source and duration itself, so the cover's copies of both
				// are hidden.
				inflateNoDiggInfo();
				noDiggInfoLayout.setVisibility(View.VISIBLE);
				noDiggSourceView.setText(article.source);
				noDiggDurationView.setText(ArticleUtils.formatDuration(article.videoDuration));

				com.bytedance.common.utility.e.b(coverSourceView, View.GONE);
				com.bytedance.common.utility.e.b(coverDurationButton, View.GONE);

				android.arch.a.a.c.a(noDiggCommentView, article.mCommentCount);
				com.bytedance.common.utility.e.b(noDiggCommentView, article.isEmbedVideo() ? View.GONE : View.VISIBLE);

				noDiggCommentView.setOnClickListener(shareClickListener);
				noDiggRepostButton.setOnClickListener(shareClickListener);
			} else if (layoutType == 3) {
				// The more-comments block fills its title, counts and selected state, and sends
				// its clicks to shareClickListener.
				inflateMoreComments();
				moreCommentsHolder.container.setVisibility(View.VISIBLE);
				com.bytedance.common.utility.e.a(moreCommentsHolder.titleView, article.title);
				moreCommentsHolder.titleView.setEnabled(article.mReadTimestamp <= 0);
				moreCommentsHolder.diggLayout.setText(android.arch.a.a.c.f(article.mDiggCount));
				moreCommentsHolder.buryLayout.setText(android.arch.a.a.c.f(article.mBuryCount));
				android.arch.a.a.c.a(moreCommentsHolder.commentView, article.mCommentCount);
				com.bytedance.common.utility.e.b(moreCommentsHolder.commentView, article.isEmbedVideo() ? View.GONE : View.VISIBLE);

				moreCommentsHolder.diggLayout.setSelected(this.article.mUserDigg);
				moreCommentsHolder.buryLayout.setSelected(this.article.mUserBury);

				moreCommentsHolder.diggLayout.setOnClickListener(shareClickListener);
				moreCommentsHolder.buryLayout.setOnClickListener(shareClickListener);
				moreCommentsHolder.commentWrapper.setOnClickListener(shareClickListener);
				moreCommentsHolder.moreIcon.setOnClickListener(shareClickListener);

				if (article.comments != null && article.comments.size() > 0) {
					moreCommentsHolder.commentsWrapper.setVisibility(View.VISIBLE);
					moreCommentsHolder.commentsWrapper.setOnClickListener(shareClickListener);
					// Comments with empty content are skipped. For user ann with content hi the
					// text is "ann:  hi", with the first six characters colored by the shared
					// highlightSpan.
					for (CommentItem item : article.comments) {
						if (item != null && !StringUtils.isEmpty(item.mContent)) {
							TextView view = ArticleCellHolder.PooledTextHolder.obtain(context);
							SpannableStringBuilder builder = new SpannableStringBuilder();
							if (!StringUtils.isEmpty(item.mUserName)) {
								String nameStr = item.mUserName + ":  ";
								builder.append(nameStr);
								if (this.highlightSpan == null) {
									this.highlightSpan = new ForegroundColorSpan(android.arch.a.a.c.d(context, R.color.ssxinzi5));
								}
								builder.setSpan(this.highlightSpan, 0, nameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							}
							builder.append(item.mContent);
							view.setText(builder);
							moreCommentsHolder.commentsWrapper.addView(view);
							moreCommentsHolder.commentViews.add(view);
						}
					}
				} else {
					moreCommentsHolder.commentsWrapper.setVisibility(View.GONE);
				}

				// Both divider views are hidden here; refreshSwitchSourceTheme shows them again
				// for style 5.
				if (cellRef.hideBottomDivider) {
					moreCommentsHolder.dividerSpace.setVisibility(View.GONE);
					moreCommentsHolder.dividerLine.setVisibility(View.GONE);
				}

			} else if (layoutType == 6) {
				inflateSwitchInfos();

				// With mediaInfo, the name row opens the user through userClickListener; without
				// it the source is shown and the row is not clickable.
				MediaUser info = article.mediaInfo;
				if (info != null) {
					String avatarUrl = info.avatarUrl;
					if (!StringUtils.isEmpty(avatarUrl)) {
						com.bytedance.common.utility.e.b(switchAvatarView, View.VISIBLE);
						avatarLoader.bindAvatar(switchAvatarView, avatarUrl);
					} else {
						com.bytedance.common.utility.e.b(switchAvatarView, View.GONE);
					}
					com.bytedance.common.utility.e.a(switchNameView, info.name);
					switchHeadNameLayout.setOnClickListener(userClickListener);
				} else {
					com.bytedance.common.utility.e.b(switchAvatarView, View.GONE);
					com.bytedance.common.utility.e.a(switchNameView, article.source);
					switchHeadNameLayout.setOnClickListener(null);
				}

				switchDiggLayout.setSelected(article.mUserDigg);
				switchBuryLayout.setSelected(article.mUserBury);
				switchDiggLayout.setText(android.arch.a.a.c.f(article.mDiggCount));
				switchBuryLayout.setText(android.arch.a.a.c.f(article.mBuryCount));

				switchCommentButton.setText(android.arch.a.a.c.f(article.mCommentCount), true);
				com.bytedance.common.utility.e.b(switchCommentButton, article.isEmbedVideo() ? View.GONE : View.VISIBLE);

				switchDiggLayout.setOnClickListener(shareClickListener);
				switchBuryLayout.setOnClickListener(shareClickListener);

				switchCommentButton.setOnClickListener(shareClickListener);
				switchActionButton.setOnClickListener(shareClickListener);

				// The switch-infos row starts hidden; the restore-play step at the end may show it
				// when the custom param matches this cell's key.
				switchInfosLayout.setVisibility(View.GONE);

				com.bytedance.common.utility.e.a(dividerView, 0, -3, 0, -3);
				com.bytedance.common.utility.e.a(dividerView, -3, (int) com.bytedance.common.utility.e.b(context, 2.0F));
				dividerView.setBackgroundResource(android.arch.a.a.c.l(R.color.ssxinmian4));
			}

			// The divider is hidden for hideBottomDivider, new-style or style-5 cells, except that
			// layouts 4, 5 and 6 keep it unless hideBottomDivider is set. For example, a new-style
			// layout 1 hides it and a new-style layout 4 shows it.
			boolean hide_divider = cellRef.hideBottomDivider || cellRef.isNewVideoStyle()
					|| videoStyleType == 5;
			if (!cellRef.hideBottomDivider
					&& (layoutType == 4 || layoutType == 5 || layoutType == 6)) {
				hide_divider = false;
			}
			dividerView.setVisibility(hide_divider ? View.GONE
					: View.VISIBLE);

			// Every digg and bury layout inflated so far gets the animation view and bury
			// resources, whether or not the current layout shows it.
			if (moreCommentsHolder != null && moreCommentsHolder.diggLayout != null) {
				moreCommentsHolder.diggLayout.setDiggAnimationView(diggAnimationView);
			}
			if (moreCommentsHolder != null && moreCommentsHolder.buryLayout != null) {
				moreCommentsHolder.buryLayout.setDiggAnimationView(diggAnimationView);
				moreCommentsHolder.buryLayout.setResource(
						R.drawable.digdown_video_pressed,
						R.drawable.digdown_video_normal,
						ArticleAppData.isSdkReady());
			}
			if (diggLayout != null) {
				diggLayout.setDiggAnimationView(diggAnimationView);
			}
			if (buryLayout != null) {
				buryLayout.setDiggAnimationView(diggAnimationView);
				buryLayout.setResource(
						R.drawable.digdown_video_pressed,
						R.drawable.digdown_video_normal,
						ArticleAppData.isSdkReady());
			}
			if (authorDiggLayout != null) {
				authorDiggLayout.setDiggAnimationView(diggAnimationView);
			}
			if (authorBuryLayout != null) {
				authorBuryLayout.setDiggAnimationView(diggAnimationView);
				authorBuryLayout.setResource(
						R.drawable.digdown_video_pressed,
						R.drawable.digdown_video_normal,
						ArticleAppData.isSdkReady());
			}
			if (switchDiggLayout != null) {
				switchDiggLayout.setDiggAnimationView(diggAnimationView);
			}
			if (switchBuryLayout != null) {
				switchBuryLayout.setDiggAnimationView(diggAnimationView);
				switchBuryLayout.setResource(
						R.drawable.digdown_video_pressed,
						R.drawable.digdown_video_normal,
						ArticleAppData.isSdkReady());
			}

			// hasBlock is a snapshot of the shared autoplay flag; the local hasAd is recomputed
			// from cellRef.
			boolean hasBlock = autoPlayEnabled.get();
			boolean hasAd = cellRef.getAdId() > 0;
			inflateLargeImage();
			largeImageLayout.setVisibility(View.VISIBLE);
			largeImageLayout.setClickable(false);

			boolean restorePlay;
			int layoutHeight = -1;
			// Only list-play cells get the play click on the image and may resume playback
			// (restorePlay). Style 2 uses the large image's play icon, styles 3, 4, 6, 7, 8, 9 and
			// 12 use the cover, and style 5 uses the cover without its title.
			if (cellRef.isListPlay()) {
				largeImageLayout.setOnClickListener(playClickListener);
				switch (cellRef.videoStyle) {
				case 2:
					com.bytedance.common.utility.e.b(largeImagePlayIcon, View.VISIBLE);
					largeImagePlayIcon.setOnClickListener(playClickListener);
					// Embedded videos show the live tip and the live play icon in place of the
					// duration.
					if (article.isEmbedVideo()) {
						com.bytedance.common.utility.e.b(largeVideoTimeButton, View.VISIBLE);
						largeVideoTimeButton.setDrawableLeft(android.arch.a.a.c.f(context, R.drawable.live_video_tip), true);
						largeVideoTimeButton.setText(context.getString(R.string.live_video_tip), true);
						largeImagePlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_volcanolivw_selector));
					} else {
						if (article.videoDuration > 0) {
							largeVideoTimeButton.setText(ArticleUtils.formatDuration(article.videoDuration), false);
							largeVideoTimeButton.setDrawableLeft((Drawable) null, true);
						}
						if (com.bytedance.common.utility.e.a(largeVideoTimeButton) && largeVideoTimeButton != null) {
							largeVideoTimeButton.setDrawableLeft((Drawable) null, true);
						}
						largeImagePlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_video_selector));
					}
					largeAdButton.bindCellRef(cellRef);
					break;
				case 3:
				case 4:
				case 6:
				case 7:
				case 8:
				case 9:
				case 12:
					inflateVideoCover();
					com.bytedance.common.utility.e.b(videoCoverLayout, View.VISIBLE);
					com.bytedance.common.utility.e.a(coverTitleView, article.title);

					// Layouts 4 and 5 give the cover title color ssxinzi10, and layout 6 adds 6
					// scaled line spacing, which refresh sets back to 0.
					if (layoutType == 5 || layoutType == 4) {
						coverTitleView.setTextColor(android.arch.a.a.c.e(context, R.color.ssxinzi10));
					} else if (layoutType == 6) {
						coverTitleView.setLineSpacing(com.bytedance.common.utility.e.b(context, 6.0F), 1.0f);
					}

					// The cover duration shows for layouts 1, 4 and 5 only when videoDuration is
					// not 0, so a 0 duration hides it. Other layouts hide both the cover source
					// and the duration.
					if (layoutType == 1 || layoutType == 4 || layoutType == 5) {
						final String text = ArticleUtils
								.formatDuration(article.videoDuration);
						if (article.videoDuration == 0) {
							this.coverDurationButton.setVisibility(View.GONE);
						} else {
							this.coverDurationButton.setVisibility(View.VISIBLE);
							this.coverDurationButton.setText(text, true);
						}

						coverAdButton.bindCellRef(cellRef);
					} else {
						com.bytedance.common.utility.e.b(coverSourceView, View.GONE);
						com.bytedance.common.utility.e.b(coverDurationButton, View.GONE);
					}

					if (layoutType == 6) {
						inflateSwitchSource();
						switchSourceInfosLayout.setVisibility(View.VISIBLE);
						String text = ArticleUtils.formatDuration(article.videoDuration);
						if (article.videoDuration == 0) {
							switchDurationView.setVisibility(View.GONE);
						} else {
							switchDurationView.setVisibility(View.VISIBLE);
							switchDurationView.setText(text);
						}

						// The text is the play count, video_play_prefix, two spaces, the comment
						// count and comment_prefix.
						String playCountStr = android.arch.a.a.c.f(article.videoWatchCount);
						String playCount = context.getString(R.string.video_play_prefix);
						String commentCountStr = android.arch.a.a.c.f(article.mCommentCount);
						String commentCount = context.getString(R.string.comment_prefix);

						switchCommentCountView.setText(playCountStr + playCount + "  " + commentCountStr + commentCount);

						com.bytedance.common.utility.e.a(switchSourceView, article.source);
					}

					// The cover background is made transparent unless the feed context type is 1.
					if (feedListContext.contextType() != 1) {
						videoCoverLayout.setBackgroundColor(0);
					}
					if (article.isEmbedVideo()) {
						com.bytedance.common.utility.e.b(coverDurationButton, View.VISIBLE);
						coverDurationButton.setDrawableLeft(android.arch.a.a.c.f(context, R.drawable.live_video_tip), true);
						coverDurationButton.setText(context.getString(R.string.live_video_tip), true);

						coverPlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_volcanolivw_selector));
					} else {
						if (com.bytedance.common.utility.e.a(coverDurationButton)) {
							coverDurationButton.setDrawableLeft((Drawable) null, true);
						}

						coverPlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_video_selector));
					}

					coverPlayIcon.setOnClickListener(playClickListener);
					// Cover heights are computed with e.a(context) instead of displayMode, which
					// the fallback below uses.
					layoutHeight = ArticleUtils.computeImageHeight(
							article.largeImage, com.bytedance.common.utility.e.a(context), hasAd, feedPosition);

					// Ad cells in layout 6 always show switchSourceView, giving it empty text when
					// it was hidden, with the spread_video drawable on its left.
					if (this.hasAd && layoutType == 6) {
						if (switchSourceView.getVisibility() == View.GONE) {
							switchSourceView.setVisibility(View.VISIBLE);
							switchSourceView.setText("");
						}
						switchSourceView.setCompoundDrawablesWithIntrinsicBounds(android.arch.a.a.c.l(R.drawable.spread_video), 0, 0, 0);
					}

					break;
				case 5:
					inflateVideoCover();
					com.bytedance.common.utility.e.b(videoCoverLayout, View.VISIBLE);
					if (feedListContext.contextType() != 1) {
						videoCoverLayout.setBackgroundColor(0);
					}

					coverTitleView.setVisibility(View.GONE);

					final String text2 = ArticleUtils
							.formatDuration(article.videoDuration);
					if (article.videoDuration == 0) {
						this.coverDurationButton.setVisibility(View.GONE);
					} else {
						this.coverDurationButton.setVisibility(View.VISIBLE);
						this.coverDurationButton.setText(text2, true);
					}

					if (article.isEmbedVideo()) {
						com.bytedance.common.utility.e.b(coverDurationButton, View.VISIBLE);
						coverDurationButton.setDrawableLeft(android.arch.a.a.c.f(context, R.drawable.live_video_tip), true);
						coverDurationButton.setText(context.getString(R.string.live_video_tip), true);

						coverPlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_volcanolivw_selector));
					} else {
						if (com.bytedance.common.utility.e.a(coverDurationButton)) {
							coverDurationButton.setDrawableLeft((Drawable) null, true);
						}

						coverPlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_video_selector));
					}

					layoutHeight = ArticleUtils.computeImageHeight(
							article.largeImage, com.bytedance.common.utility.e.a(context), hasAd, feedPosition);
					coverSourceView.setVisibility(View.GONE);
					coverAdButton.bindCellRef(cellRef);
					break;
				default:
					break;
				}
				restorePlay = true;
			} else if (article.hasVideo) {
				com.bytedance.common.utility.e.b(largeVideoTimeButton, View.VISIBLE);
				if (article.videoDuration > 0) {
					largeVideoTimeButton.setText(ArticleUtils.formatDuration(article.videoDuration), true);
				} else {
					largeVideoTimeButton.setText("", false);
					largeVideoTimeButton.setMinWidth(FeedDimens.padding20Dp, true);
				}

				largeAdButton.bindCellRef(cellRef);
				if (article.isEmbedVideo()) {
					largeVideoTimeButton.setDrawableLeft(android.arch.a.a.c.f(context, R.drawable.live_video_tip), true);
					largeVideoTimeButton.setText(context.getString(R.string.live_video_tip), true);

					largeImagePlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_volcanolivw_selector));
				} else {
					if (com.bytedance.common.utility.e.a(largeVideoTimeButton)) {
						largeVideoTimeButton.setDrawableLeft((Drawable) null, true);
					}

					largeImagePlayIcon.setImageResource(android.arch.a.a.c.l(R.drawable.playicon_video_selector));
				}
				restorePlay = false;
			} else {
				restorePlay = false;
			}

			// -1 means no cover branch computed a height, so it is computed from displayMode
			// instead.
			if (layoutHeight < 0) {
				layoutHeight = ArticleUtils
						.computeImageHeight(article.largeImage, displayMode, hasAd, feedPosition);
			}
			// The image, the related-video container and a visible cover all get the same height
			// so playback fits the same frame.
			com.bytedance.common.utility.e.a(largeImageView, -3, layoutHeight);
			com.bytedance.common.utility.e.a(relatedVideoContainer, -3, layoutHeight);
			if (videoCoverLayout != null && videoCoverLayout.getVisibility() == View.VISIBLE) {
				com.bytedance.common.utility.e.a(videoCoverLayout, -3, layoutHeight);
			}

			if (restorePlay) {
				if (videoControllerContext != null) {
					final IVideoController videoCtrl = videoControllerContext.getVideoController();
					// Playback resumes only when the controller is bound to this very article and
					// the cell's non-empty category equals the controller's; continuePlay follows
					// only if the pause came from the list.
					if (videoCtrl != null
							&& this.article != null
							&& videoCtrl.getBindedTag() == this.article
							&& !StringUtils.isEmpty(cellRef.category)
							&& cellRef.category.equals(videoCtrl
									.getCategory())) {
						appSettings.setCurrentArticle(this.article);
						videoCtrl.resumeMedia(largeImageView,
								relatedVideoContainer);
						if (videoCtrl.isPauseFromList()) {
							videoCtrl.continuePlay(false);
						}
					}
				}
				// A style-9 cell whose key matches the category's custom param reopens its
				// switch-infos row and comment, hides its divider, and hides the same row in the
				// other list cells.
				if (StringUtils.equal(appSettings.getCustomParam(cellRef.category), cellRef.key) && videoStyleType == 9) {
					com.bytedance.common.utility.e.b(switchInfosLayout, View.VISIBLE);
					refreshAbstractCommentTheme();
					dividerView.setVisibility(View.GONE);
					hideOtherCellTips(rootLayout);
				}
			}

			ImageInfo info = article.largeImage;
			ViewGroup.MarginLayoutParams layoutParams;
			// bindImageInfo runs even when loading is deferred, so loadLargeImage can later read
			// the info back from largeImageView.
			ArticleUtils.bindImageInfo(largeImageView, info);
			// These margins are set to 0 for new-style and style-5 cells; refreshSwitchSourceTheme
			// puts them back.
			if (cellRef.isNewVideoStyle() || videoStyleType == 5) {
				layoutParams = (ViewGroup.MarginLayoutParams) largeImageLayout
						.getLayoutParams();
				layoutParams.leftMargin = 0;
				layoutParams.rightMargin = 0;
				layoutParams.topMargin = 0;
			}

			// With autoPlayEnabled off, the large image is loaded right away. With it on, loading
			// is skipped and impressionShown is set to true, which isShown reports.
			if (!hasBlock) {
				loadLargeImage();
				impressionShown = false;
			} else {
				impressionShown = true;
			}

			// Order matters: adjustInfoPadding and refreshAbstractCommentTheme both read the
			// entity row's visibility set by bindLikeSection, and resetCommentMargin reads the
			// abstract and comment visibility set by the earlier calls.
			bindAbstract();
			bindLikeSection();
			adjustInfoPadding();
			refreshAbstractCommentTheme();
			resetCommentMargin();
		}
	}

	@Override
	protected final void fillLabel(InfoLayout.InfoModel model) {
		// No label is added when the context is a FavoriteActivity.
		if (!(context instanceof FavoriteActivity)) {
			String label = null;
			int labelType = 0;
			// A repinned article always gets the collected_article label (type 12). Otherwise the
			// parent's label is tried first, and only when it set no 0x20 flag and labels are
			// enabled does recommend (11) or hot (10) apply.
			if (article != null && article.mUserRepin) {
				label = context.getResources().getString(R.string.collected_article);
				labelType = 12;
			} else {
				super.fillLabel(model);
				if ((model.flags & 0x20) > 0 || !isLabelEnabled()) {
					return;
				}
				if (cellRef.isRecommend()) {
					label = context.getResources().getString(R.string.recommend_article);
					labelType = 11;
				} else if (cellRef.isHot()) {
					label = context.getResources().getString(R.string.hot_article);
					labelType = 10;
				}
			}
			if (!StringUtils.isEmpty(label)) {
				model.flags |= 0x20;
				model.title = label;
				model.tagColor = labelType;
			}
		}
	}

	final void onShareClick(boolean showPanel) {
		Article article = this.article;
		// showPanel opens the detail menu and false opens the share dialog, both with the cell's
		// ad id.
		if (adCallback != null && article != null) {
			if (showPanel) {
				adCallback.showDetailMenu(article, null, cellRef.getAdId());
			} else {
				long adId = cellRef.getAdId();
				adCallback.showShareDialog(article, adId, true);
			}
		}
	}

	private void loadLargeImage() {
		// For a bound cell, the image info stored on largeImageView is loaded. New-style cells
		// show the bottom shadow first, and R.id.tag_image_info is cleared afterwards.
		if (cellState == 2) {
			ImageInfo info = ArticleUtils.getImageInfo(largeImageView);
			if (info != null) {
				if (cellRef.isNewVideoStyle()) {
					coverBottomShadow.setVisibility(View.VISIBLE);
				}
				android.arch.a.a.c.a(largeImageView, info, null);
				largeImageView.setTag(R.id.tag_image_info, null);
			}
		}
		// VideoPreloadTask is posted whether or not an image was loaded, so it runs after the
		// view's pending layout work.
		if (largeImageView != null) {
			largeImageView.post(new VideoPreloadTask(this));
		}
	}

	final void refreshNoDiggInfoTheme() {
		// Removes the favorite: mUserRepin becomes false and mRepinCount drops by one, never below
		// 0 (0 becomes -1 and is reset to 0). Action 5 is then sent with the ad id and
		// feedListContext is told the favorite was deleted.
		if (cellRef != null && article != null) {
			article.mUserRepin = false;
			article.mRepinCount--;
			if (article.mRepinCount < 0) {
				article.mRepinCount = 0;
			}
			this.actionHandler.performAction(5, article,
					cellRef.getAdId());
			feedListContext.onDeleteFavorClick(cellRef);
		}
	}

	final void refreshAbstractCommentTheme() {

		// The comment is shown only when comments are enabled, the style is not 5, the entity row
		// is not visible, and for style 9 only while switchInfosLayout is showing.
		if (isCommentEnabled() && videoStyleType != 5
				&& (videoStyleType != 9 || (switchInfosLayout != null && switchInfosLayout.getVisibility() != View.GONE))
				&& (entityLayout == null || entityLayout.getVisibility() != View.VISIBLE)) {
			ArticleAppData.isSdkReady();
			boolean hasComment = article.comment != null;
			if (!hasComment) {
				com.bytedance.common.utility.e.b(commentContentView, View.GONE);
			} else {
				inflateAbstractComment();
				commentContentView.setOnClickListener(commentClickListener);
				abstractCommentLayout.setVisibility(View.VISIBLE);

				com.bytedance.common.utility.e.b(commentContentView, View.VISIBLE);
				commentContentView.setOnClickListener(commentClickListener);

				CommentItem item = article.comment;
				// The text is name, then v when verified, then ": " and the content. For name bo,
				// verified, with content ok it reads "bov: ok"; the name span covers 0–2 and the
				// image span replaces the v at 2–3.
				StringBuilder builder = new StringBuilder();
				int vipStart = 0;
				int posStart = 0;
				int posEnd = 0;
				if (!StringUtils.isEmpty(item.mUserName)) {
					posStart = builder.length();
					builder.append(item.mUserName);
					posEnd = builder.length();
					if (item.mVerified) {
						builder.append("v");
					}
					builder.append(": ");

				}
				if (item.mContent != null) {
					builder.append(item.mContent);
				}

				// posEnd stays 0 without a user name, so the plain text is used with no spans.
				if (posEnd > 0) {
					SpannableString spannable = new SpannableString(builder.toString());
					spannable.setSpan(new ForegroundColorSpan(resources.getColor(R.color.ssxinzi5)), posStart,
							posEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					if (item.mVerified) {
						vipStart = posEnd;
						spannable.setSpan(new FontAwareImageSpan(context, R.drawable.vicon_review_textpage), vipStart, vipStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					commentContentView.setText(spannable);
				} else {
					commentContentView.setText(builder.toString());
				}

				// An article already read gets the ssxinzi1_disable color.
				boolean unread = article.mReadTimestamp <= 0;
				commentContentView.setTextColor(context.getResources().getColor(unread ? R.color.ssxinzi1 : R.color.ssxinzi1_disable));

				// New-style bound cells get the digg-row padding for a comment, a plain comment
				// background and a 0 bottom margin; refresh puts these back.
				if (cellState == 2 && cellRef.isNewVideoStyle()) {
					setVideoPaddingBottom(layoutType, true);
					int bottomPadding = context.getResources().getDimensionPixelSize(R.dimen.feed_comment_video_padding_bottom);
					commentContentView.setPadding(0, 0, 0, bottomPadding);
					commentContentView.setBackgroundResource(0);
					((ViewGroup.MarginLayoutParams) abstractCommentLayout.getLayoutParams()).bottomMargin = 0;
				}
			}
		} else {
			com.bytedance.common.utility.e.b(commentContentView, View.GONE);
		}
	}

	/**
	 * Only layouts 1 and 2 have padded digg rows; any other layoutType changes nothing.
	 */
	private void setVideoPaddingBottom(int layoutType, boolean hasComment) {
		if (layoutType == 1) {
			View[] views = new View[]{diggLayout, buryLayout};
			setVideoDiggPaddingBottom(views, hasComment);
		} else if (layoutType == 2) {
			View[] views = new View[]{noDiggSourceView, noDiggDurationView, noDiggCommentView, noDiggRepostButton};
			setVideoDiggPaddingBottom(views, hasComment);
		}
	}

	/**
	 * 功能详述: 设置底下赞踩评转控件的paddingBottom
	 * @param views 需要调整的控件
	 * @param hasComment 是否显示评论
	 */
	private void setVideoDiggPaddingBottom(View[] views, boolean hasComment) {
		if (views != null) {
			int paddingBottom = 0;
			if (hasComment) {
				paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.video_digg_padding_bottom_with_comment);
			} else {
				paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.video_digg_padding_bottom_normal);
			}
			// Only the bottom padding changes; each view keeps its own left, top and right
			// padding.
			for (View view : views) {
				if (view != null) {
					int paddingLeft = view.getPaddingLeft();
					int paddingRight = view.getPaddingRight();
					int paddingTop = view.getPaddingTop();
					view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
				}
			}
		}
	}


	/**
	 * Holds the category, like as 1 for entityStyle 2 and 0 otherwise, item_id and the entity
	 * keyword. On a JSONException the partly filled object is still returned.
	 */
	final JSONObject buildLikeEventExtra() {
		JSONObject object = new JSONObject();
		try {
			object.put("source", feedListContext.getCategoryName());
			object.put("like", article.entityStyle == 2 ? 1 : 0);
			object.put("item_id", article.mItemId);
			object.put("keyword", article.entityWord);
		} catch (JSONException e) {
			Logger.throwException(e);
		}
		return object;
	}


	/**
	 * Handles a tap on the cover. When the controller is already bound to this article, it returns
	 * unless (the video is playing and isPatchVideo holds) or isPatch holds; in either of those
	 * cases handlePatchRootViewClick runs and the method continues.
	 */
	public final void refreshCoverTheme() {
		if (videoControllerContext != null) {
			IVideoController videoCtrl = videoControllerContext.getVideoController();
			if (videoCtrl != null) {
				videoCtrl.resetShareFinishLayout();
			}
			if (videoCtrl != null && article != null) {
				if (videoCtrl.getBindedTag() == this.article) {
					if ((!videoCtrl.isVideoPlaying() || !videoCtrl.isPatchVideo()) && !videoCtrl.isPatch()) {
						return;
					}
					videoCtrl.handlePatchRootViewClick();
				}
				// Ad articles with a group id log an embeded_ad click, adding log_extra only when
				// it is non-empty.
				if (cellRef.article != null && cellRef.isArticle() && cellRef.article.mGroupId > 0
						&& cellRef.getAdId() > 0) {
					JSONObject extJson = null;
					try {
						if (!StringUtils.isEmpty(cellRef.getLogExtra())) {
							extJson = new JSONObject();
							extJson.put("log_extra", cellRef.getLogExtra());
						}
					} catch (Exception e) {
						extJson = null;
					}
					android.arch.a.a.c.a(context, "embeded_ad", "click", cellRef.getAdId(), 0L, extJson);
				}
				// No network shows a message. Mobile data without permission to play shows the
				// dialog once. Otherwise playVideo runs, which returns early when the controller
				// is already bound to this article.
				if (!NetworkUtils.isNetworkAvailable(context)) {
					com.bytedance.common.utility.e.a(context, R.drawable.close_popup_textpage,
							R.string.network_unavailable);
				} else if (!NetworkUtils.isWifi(context) && !appSettings.getAllowPlay()) {
					if (!this.dialogShown) {
						// 功能详述:显示弹窗，请求用户设置视频播放
						dialogShown = true;
						AlertDialog.Builder builder = appSettings.getThemedAlertDlgBuilder(context);
						long adId = -1, groupId = -1;
						if (cellRef != null) {
							adId = cellRef.getAdId();
							Article cellArticle = cellRef.article;
							if (cellArticle != null) {
								groupId = cellArticle.mGroupId;
							}
						}
						Context context = this.context;
						builder.setMessage(R.string.video_mobile_play_dlg_content);
						builder.setPositiveButton(R.string.video_mobile_play, new NetAlertConfirmListener(this, context, groupId, adId));
						builder.setNegativeButton(R.string.video_mobile_stop, new NetAlertCancelListener(context, groupId, adId));
						builder.setOnDismissListener(new ActionDialogDismissListener(this));
						android.arch.a.a.c.a(context, "video", "net_alert_show", groupId, adId);
						builder.setCancelable(false);
						builder.show();
					}
				} else {
					playVideo();
				}
				// With the new video style and the share row hidden, the share icons are animated
				// in alongside playback.
				if (ArticleAppData.obtainInstance().getVideoCellConfig().getIsShowNewVideoStyle()
						&& shareView.getVisibility() == View.GONE) {
					playShareIconAnimation();
				}
			}
		}
	}


	/**
	 * Starts playback only when the controller is not already bound to this article. It passes the
	 * image's current height and records cellPosition in pendingTag, which a later bind at that
	 * position uses to keep the share row open.
	 */
	final void playVideo() {
		if (videoControllerContext != null) {
			IVideoController videoCtrl = videoControllerContext.getVideoController();
			if (videoCtrl != null && this.article != null
					&& videoCtrl.getBindedTag() != this.article) {

				videoControllerContext.initVideoView();
				appSettings.currentArticle = this.article;
				int displayMode = this.displayMode;
				int layoutHeight = largeImageView.getHeight();

				videoCtrl.play(cellRef, displayMode, layoutHeight, largeImageView,
						relatedVideoContainer, false);
				videoCtrl.setPlayCompleteListener(playCompleteListener);
				videoCtrl.setShareListener(shareListener);
				appSettings.pendingTag = cellPosition;
			}
		}
	}

}
