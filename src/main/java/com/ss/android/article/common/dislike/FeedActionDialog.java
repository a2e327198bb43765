/*
 * Shows a pop-up list of a feed cell's actions beside an anchor, with an arrow pointing at that
 * anchor. The constructor inflates the layout and sets the window to full width at the top right.
 * It also copies the cell's action list into the adapter. A caller such as
 * FeedActionDialogManager.positionPopup then calls setArrowOnTop, adjustLayoutWidth and
 * showAtOffset, which shows the window and scales it in from the arrow. Tapping a row hands its
 * ActionItem to the callback, and every close path goes through dismissIfPossible, which scales
 * and fades out before dismissing.
 */
package com.ss.android.article.common.dislike;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.feed.R;
import com.ss.android.article.base.feature.app.config.FeedDimens;
import com.ss.android.article.base.feature.feed.DislikePopup;
import com.ss.android.article.base.feature.feed.PlaybackController;
import com.ss.android.article.base.feature.feed.activity.DislikeRelativeLayout;
import com.ss.android.article.base.feature.feed.model.ActionItem;
import com.ss.android.article.base.feature.feed.model.FilterWord;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.ui.SafeActivityDialog;
import com.ss.android.common.callback.SSCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class FeedActionDialog extends SafeActivityDialog implements DislikePopup {
	/**
	 * Adapter over the dialog's action list. Each call inflates a new row, ignoring convertView,
	 * and tags it with its ActionItem so ActionItemClickListener can read it.
	 */
	final class FeedActionAdapter extends BaseAdapter {
		private FeedActionDialog dialog;
		private List<ActionItem> actions;


		public FeedActionAdapter(List<ActionItem> actions) {
			this.dialog = FeedActionDialog.this;
			this.actions = actions;
		}

		@Override
		public final int getCount() {
			// actions is the dialog's actionList, which is set at declaration and never
			// reassigned.
			return this.actions.size();
		}

		@Override
		public final Object getItem(int position) {
			return this.actions.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			View itemView = this.dialog.inflater.inflate(R.layout.feed_action_dialog_item, parent, false);
			// An empty list returns the bare row. With three items, positions 0, 1 and 2 get the
			// top, plain and bottom backgrounds, and a lone item gets the single-item background.
			if (this.actions != null && this.actions.size() != 0) {
				// Rounded corners depend on the item's position in the list
				itemView.setBackgroundResource(this.actions.size() == 1 ? R.drawable.feed_action_dialog_single_item_bg
						: position == 0 ? R.drawable.feed_action_dialog_top_item_bg
						: position == this.actions.size() - 1 ? R.drawable.feed_action_dialog_bottom_item_bg
						: R.drawable.feed_action_dialog_item_bg);
				itemView.setTag(this.actions.get(position));
				ImageView iconView = (ImageView) itemView.findViewById(R.id.feed_action_icon);
				TextView textView = (TextView) itemView.findViewById(R.id.feed_action_text);
				itemView.setOnClickListener(this.dialog.itemClickListener);
				// Resource 0 clears any icon, so rows show text only.
				iconView.setImageResource(0);
				textView.setSingleLine(true);
				textView.setText(this.actions.get(position).desc);
				textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
				// The last row hides its divider. actionCount matches the list size once the
				// constructor has copied the cell's actions.
				if (position == this.dialog.actionCount - 1) {
					com.bytedance.common.utility.e.b(itemView.findViewById(R.id.divider_line), View.INVISIBLE);
				}
			}
			return itemView;
		}
	}


	/**
	 * Shared by all dialogs, it maps the ids of selected filter words to their FilterWord. Its
	 * weak keys drop an entry once its id string is no longer referenced elsewhere.
	 */
	public static WeakHashMap<String, Object> selectedTags = new WeakHashMap<>();
	/**
	 * Told of every window focus change. positionPopup clears it before repositioning.
	 */
	public PlaybackController.FocusChangeListener focusListener;
	View anchorView;
	TextView titleView;
	/**
	 * Set by setArrowOnTop. showAtOffset reads it to align the animation background to the top or
	 * bottom of the list.
	 */
	private boolean arrowOnTop;
	/**
	 * Backing list for the adapter, filled once in the constructor. Later changes to the cell's
	 * own list are therefore not shown.
	 */
	private List<ActionItem> actionList = new ArrayList<>();
	int actionCount = 0;
	View.OnClickListener itemClickListener;
	private Context context;
	Resources resources;
	LayoutInflater inflater;
	private DislikeRelativeLayout rootLayout;
	SSCallback callback;
	CellRef cellRef;
	private RelativeLayout mainLayout;
	public ImageView topArrow;
	public ImageView bottomArrow;
	private View animationBgView;
	private ListView listView;
	private FeedActionAdapter adapter;


	/**
	 * cellRef must not be null, because its action list is read and created if missing.
	 */
	public FeedActionDialog(Activity activity, CellRef cellRef, SSCallback callback) {
		super(activity, R.style.dislike_dialog_style);
		new ArrayList<>();
		itemClickListener = new ActionItemClickListener(this);
		new AnchorPreDrawListener(this);
		new TagClickListener(this);
		this.context = activity;
		resources = activity.getResources();
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootLayout = (DislikeRelativeLayout) inflater.inflate(R.layout.feed_action_dialog_layout, null);
		this.callback = callback;
		this.cellRef = cellRef;
		if (rootLayout != null) {
			mainLayout = (RelativeLayout) rootLayout.findViewById(R.id.main_layout);
			topArrow = (ImageView) rootLayout.findViewById(R.id.top_arrow);
			rootLayout.findViewById(R.id.dislike_above_layout);
			rootLayout.findViewById(R.id.dislike_below_layout);
			bottomArrow = (ImageView) rootLayout.findViewById(R.id.bottom_arrow);
			animationBgView = rootLayout.findViewById(R.id.animation_bg_view);
			listView = (ListView) rootLayout.findViewById(R.id.feed_action_listview);
			listView.setDivider(null);
			adapter = new FeedActionAdapter(actionList);
			listView.setAdapter(adapter);
			rootLayout.setContentLayout(animationBgView);
			rootLayout.requestLayout();
			adjustLayoutWidth();
		}
		setContentView(rootLayout);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		Window window = getWindow();
		// Full width and wrapped height at the top-right corner, with a 30% dim. windowAnimations
		// 0 leaves only the view animation, and showAtOffset later changes only y.
		WindowManager.LayoutParams attributes = window.getAttributes();
		window.setGravity(Gravity.TOP | Gravity.RIGHT);
		attributes.x = 0;
		attributes.y = 0;
		attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.alpha = 1.0F;
		attributes.windowAnimations = 0;
		attributes.dimAmount = 0.3F;
		window.setAttributes(attributes);
		rootLayout.setCallback(new DislikeDismissCallback(this));
		// A cell with no actions leaves actionList empty and actionCount at 0.
		if (cellRef.mActionList == null) {
			cellRef.mActionList = new ArrayList<>();
		}
		List<ActionItem> cellActions = cellRef.mActionList;
		checkActionList(cellActions);
		if (cellActions != null && cellActions.size() > 0) {
			actionList.clear();
			actionList.addAll(cellActions);
			actionCount = actionList.size();
		}
	}

	/**
	 * Flips the selection on both the view and its FilterWord tag and mirrors it in selectedTags
	 * by id. Words with an empty id change state but are not tracked, and views with other tags
	 * are left alone.
	 */
	static void toggleSelected(View view) {
		if (view != null) {
			Object tag = view.getTag();
			if (tag instanceof FilterWord) {
				FilterWord filterWord = (FilterWord) tag;
				boolean wasSelected = view.isSelected();
				view.setSelected(!wasSelected);
				filterWord.isSelected = !wasSelected;
				if (!StringUtils.isEmpty(filterWord.id)) {
					if (wasSelected) {
						selectedTags.remove(filterWord.id);
					} else {
						selectedTags.put(filterWord.id, tag);
					}
				}
			}
		}
	}


	// Iterates the list without changing it.
	private static void checkActionList(List<ActionItem> actions) {
		if (actions != null && actions.size() != 0) {
			for (ActionItem actionItem : actions) {
			}
		}
	}

	/**
	 * Returns false without animating until the root has been measured, which lets
	 * dismissIfPossible fall back to an immediate dismiss. Pivots are fractions of the root's own
	 * size, set a third of the arrow's width in from the arrow's right margin.
	 */
	private boolean startArrowAnimation(boolean appearing, Animation.AnimationListener listener) {
		int width = rootLayout.getMeasuredWidth();
		int height = rootLayout.getMeasuredHeight();
		boolean started;
		if (!isMeasured()) {
			started = false;
		} else {
			float pivotX = 0.0F;
			float pivotY = 0.0F;
			int paddingBottom;
			int paddingTop;
			// The animation grows out of the visible arrow
			if (topArrow.getVisibility() == View.VISIBLE && topArrow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				// For example, a width of 600, a right margin of 30 and an arrow 30 wide give 1 -
				// (30 + 10) / 600, about 0.933.
				pivotX = 1.0F - (float) (((ViewGroup.MarginLayoutParams) topArrow.getLayoutParams()).rightMargin + topArrow.getWidth() / 3)
						/ width;
				pivotY = 0.0F;
				// The gap between the measured height and getMaxOffset becomes padding on the side
				// away from the arrow. A max of 500 with a height of 300 gives 200 of bottom
				// padding when the arrow is on top.
				paddingBottom = getMaxOffset() - height;
				paddingTop = 0;
			} else if (bottomArrow.getVisibility() == View.VISIBLE && bottomArrow.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				pivotX = 1.0F - (float) (((ViewGroup.MarginLayoutParams) bottomArrow.getLayoutParams()).rightMargin + bottomArrow.getWidth() / 3)
						/ width;
				pivotY = 1.0F;
				paddingTop = getMaxOffset() - height;
				paddingBottom = 0;
			} else {
				paddingBottom = 0;
				paddingTop = 0;
			}
			// Keeps the pivot in the 0 to 1 range when the margin pushes it past an edge.
			if (pivotX < 0.0F) {
				pivotX = 0.0F;
			} else if (pivotX > 1.0F) {
				pivotX = 1.0F;
			}
			AnimationSet animationSet = new AnimationSet(false);
			// Scales from 0 to 1 when appearing and from 1 to 0 when leaving. Type 1 is
			// Animation.RELATIVE_TO_SELF.
			ScaleAnimation scaleAnimation = new ScaleAnimation(appearing ? 0.0F : 1.0F, appearing ? 1.0F : 0.0F, appearing ? 0.0F : 1.0F,
					appearing ? 1.0F : 0.0F, 1, pivotX, 1, pivotY);
			scaleAnimation.setInterpolator(new OvershootInterpolator(1.5F));
			// Only the scale carries the listener, so DismissAnimationListener fires when the
			// scale ends.
			scaleAnimation.setAnimationListener(listener);
			scaleAnimation.setDuration(300L);
			// Closing also fades out over the same 300 ms.
			if (!appearing) {
				AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
				alphaAnimation.setInterpolator(new DecelerateInterpolator(3.0F));
				alphaAnimation.setDuration(300L);
				animationSet.addAnimation(alphaAnimation);
			}
			animationSet.addAnimation(scaleAnimation);
			// Cancels any running animation so that opening and closing do not overlap.
			rootLayout.clearAnimation();
			rootLayout.startAnimation(animationSet);
			if (appearing) {
				// Padding is applied only when appearing, right after the animation starts.
				listView.setPadding(listView.getPaddingLeft(), paddingTop, listView.getPaddingRight(), paddingBottom);
			}
			started = true;
		}
		return started;
	}

	@Override
	public final void clearFocusListener() {
		focusListener = null;
	}

	/**
	 * offset becomes the window's y. The background view takes the list's content height, its
	 * height minus vertical padding, and aligns with the list edge next to the arrow. A rule value
	 * of 0 removes the opposite alignment.
	 */
	@Override
	public final void showAtOffset(int offset) {
		Window window = getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		window.setGravity(Gravity.TOP | Gravity.RIGHT);
		windowParams.x = 0;
		windowParams.y = offset;
		window.setAttributes(windowParams);
		RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) animationBgView.getLayoutParams();
		bgParams.height = (listView.getHeight() - listView.getPaddingBottom() - listView.getPaddingTop());
		if (arrowOnTop) {
			bgParams.addRule(RelativeLayout.ALIGN_TOP, R.id.feed_action_listview);
			bgParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
		} else {
			bgParams.addRule(RelativeLayout.ALIGN_TOP, 0);
			bgParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.feed_action_listview);
		}
		animationBgView.setLayoutParams(bgParams);
		show();
		// On the first show the root may still be unmeasured, in which case no animation or
		// padding is applied.
		startArrowAnimation(true, null);
	}

	@Override
	public final void setArrowOnTop(boolean onTop) {
		// showAtOffset reads this value to pick the background alignment.
		arrowOnTop = onTop;
		com.bytedance.common.utility.e.b(topArrow, onTop ? View.VISIBLE : View.GONE);
		com.bytedance.common.utility.e.b(bottomArrow, !onTop ? View.VISIBLE : View.GONE);
		rootLayout.invalidate();
	}

	@Override
	public final int getContentHeight() {
		return rootLayout.getMeasuredHeight();
	}

	/**
	 * Gates startArrowAnimation and positionPopup's choice between getMaxOffset and
	 * getContentHeight.
	 */
	@Override
	public final boolean isMeasured() {
		return (rootLayout.getMeasuredWidth() > 0) && (rootLayout.getMeasuredHeight() > 0);
	}

	/**
	 * Back presses and outside touches go through the animated close instead of closing at once.
	 */
	@Override
	public final void cancel() {
		dismissIfPossible();
	}

	@Override
	public final int getMaxOffset() {
		// The first term is the same half-screen value positionPopup uses as its threshold. This
		// result, less the top space and a further amount derived from 10, is the tallest extent
		// the popup is sized to.
		return (com.bytedance.common.utility.e.b(this.context) - com.bytedance.common.utility.e.f(this.context)) / 2
				- FeedDimens.feedActionDialogTopSpace - (int) com.bytedance.common.utility.e.b(this.context, 10.0F);
	}

	@Override
	public final void adjustLayoutWidth() {
		RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) mainLayout.getLayoutParams();
		int maxWidth = this.resources.getDimensionPixelSize(R.dimen.dislike_dialog_max_width);
		// Example: a max width of 300 and an outside padding of 16 give a threshold of 332. A
		// value of 400 then pins a 300-wide layout to the right, while 320 stretches it between
		// both edges.
		if (com.bytedance.common.utility.e.a(this.context)
				> this.resources.getDimensionPixelSize(R.dimen.list_item_horizontal_outside_padding) * 2 + maxWidth) {
			mainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			mainParams.width = maxWidth;
		} else {
			mainParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			mainParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			mainParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		}
		mainLayout.setLayoutParams(mainParams);
	}

	public final void dismissIfPossible() {
		// Dismisses directly only when the closing animation could not be started
		if (isShowing() && isViewValid() && !startArrowAnimation(false, new DismissAnimationListener(this)) && isShowing()) {
			dismiss();
		}
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		// Forwards every change, whether focus was gained or lost, and passes this dialog along.
		if (focusListener != null) {
			focusListener.onFocusChange(this);
		}
	}
}
