package com.ss.android.ugc.detail.detailv2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DiggLayout;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.model.Margins;
import com.ss.android.ugc.detail.detail.ui.ShortVideoBottomBarView;
import com.ss.android.ugc.detail.detail.ui.ToolBarCallback;
import com.bytedance.common.utility.UIUtils;

/**
 * Vertical bottom bar of a detail page with comment, like and turn-video controls. Every
 * constructor inflates the same layout into this view, wires all four controls to one debounced
 * click listener, and widens their touch areas. Callers push counts, like state and a toolbar
 * callback in through the ShortVideoBottomBarView methods. The bar stays registered on the message
 * bus only while it is attached to a window.
 */
public class ShortVideoBottomBar extends LinearLayout implements ShortVideoBottomBarView {
	ImageView commentsIcon;
	TextView commentsNum;
	DiggLayout likeView;
	ToolBarCallback toolBarCallback;
	ImageView turnVideoIcon;
	private View container;
	/**
	 * One listener is shared by every control. It is built at field initialization, so it already
	 * exists when initViews runs in the constructors.
	 */
	private DebouncingOnClickListener clickListener = new BottomBarClickListener(this);
	private DiggAnimationView diggAnimationView;
	
	/**
	 * Registers touchView on expandView through TouchDelegateHelper with extensions 0, 20, 0, 20.
	 * A null on either side does nothing.
	 */
	private static void expandTouchArea(View touchView, View expandView) {
		if(expandView == null || touchView == null)
			return;
		TouchDelegateHelper helper = TouchDelegateHelper.getInstance(touchView, expandView);
		helper.delegate(0.0F, 20.0F, 0.0F, 20.0F);
	}

	private void initViews() {
		// Inflating with this as root attaches the layout's children directly to the bar. The
		// findViewById calls below search them, and container is the bar itself.
		LayoutInflater.from(getContext()).inflate(R.layout.tiktok_detail_social_layout_vertical, this);
		container = this;
		commentsIcon = (ImageView) findViewById(R.id.comments_icon);
		commentsIcon.setOnClickListener(clickListener);
		commentsNum = (TextView)findViewById(R.id.comments_num) ;
		commentsNum.setOnClickListener(clickListener);
		likeView = (DiggLayout) findViewById(R.id.iv_like_video);
		likeView.setOnClickListener(clickListener);
		likeView.setResource(R.drawable.icon_digdown_in_tiktok_tab,
				R.drawable.icon_digup_in_tiktok_tab, false);
		likeView.setTextColor(R.color.ssxinmian7_day,R.color.ssxinzi12_day);
		likeView.enableReclick(true);
		turnVideoIcon = (ImageView)findViewById(R.id.turn_video) ;
		turnVideoIcon.setOnClickListener(clickListener);
		// With the share setting off, the turn-video icon is hidden at creation. resetViews only
		// ever makes it visible, never hides it.
		if (DragSearchSettings.getInstance().isHuoshanShareEnabled() == false) {
			turnVideoIcon.setVisibility(View.GONE);
		}
		setupTouchAreas();
	}

	private static float getImageViewHideAlpha() {
		return 0;
	}

	private static float getImageViewTotallyShownAlpha() {
		return 1;
	}

	private void setupTouchAreas() {
		// Any existing touch delegate is cleared first, then the four controls are registered on
		// the container.
		container.setTouchDelegate(null);
		
		expandTouchArea(commentsIcon, container);
		expandTouchArea(commentsNum, container);
		expandTouchArea(likeView, container);
		expandTouchArea(turnVideoIcon, container);
	}

	public ShortVideoBottomBar(Context context) {
		super(context);
		this.initViews();
	}
	public ShortVideoBottomBar(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		this.initViews();
	}

	public ShortVideoBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ShortVideoBottomBar(Context context, AttributeSet attrs, int defStyleAttr,int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.initViews();
	}

	@Override
	public final void reset() {
		// Shows the turn-video icon again when allowed, then rebuilds the touch delegates.
		resetViews();
		setupTouchAreas();
	}

	@Override
	public final void setLikeSelected(boolean selected, boolean animate) {
		// Without animation, the like state is set directly. With animation, a digg click is
		// simulated only when the state differs; for example, selected true on an unliked view
		// plays the click once, and an equal state does nothing.
		if (!animate)
			likeView.setSelected(selected);
		else if (likeView.isDiggSelect() != selected)
			likeView.onDiggClick();
	}

	@Override
	public final void resetViews() {
		if(DragSearchSettings.getInstance().isHuoshanShareEnabled()){
			UIUtils.setViewVisibility(turnVideoIcon, View.VISIBLE);
			turnVideoIcon.setAlpha(getImageViewTotallyShownAlpha());
		}
	}

	@Override
	public final void showShareIcons() {
	}

	@Override
	public Margins getNotDoubleClickCoordinate(){
		// The new Margins is returned unchanged when the container is hidden. Otherwise it takes
		// the top-left corner of the container's visible rectangle in window coordinates.
		Margins margins = new Margins();
		if(UIUtils.isViewVisible(container)){
			Rect outRect = new Rect();
			container.getGlobalVisibleRect(outRect);
			margins.left = outRect.left;
			margins.top = outRect.top;
		}
		return margins;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration is paired with attach and detach, so the bar receives bus events only while
		// it is in a window.
		BusProvider.register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		BusProvider.unregister(this);
	}

	@Override
	public void setCommentNum(int commentCount) {
		// Negative counts are clamped to 0 before formatting with getDisplayCount.
		commentsNum.setText(UIUtils.getDisplayCount(Math.max(0, commentCount)));
	}

	@Override
	public void setDiggAnimationView(DiggAnimationView diggAnimationView) {
		this.diggAnimationView = diggAnimationView;
		if (likeView != null) {
			likeView.setDiggAnimationView(this.diggAnimationView);
		}
	}

	@Override
	public void setLikeNum(int likeCount) {
		// As with comments, a negative like count is shown as 0.
		likeView.setText(UIUtils.getDisplayCount(Math.max(likeCount, 0)));
	}

	@Override
	public void setToolBarCallback(ToolBarCallback toolBarCallback) {
		this.toolBarCallback = toolBarCallback;
	}

	@Override
	public void setVisible(int visibility) {
		setVisibility(visibility);
	}
}
