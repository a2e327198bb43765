/*
 * Holds the views of one short-video card in the feed: dividers, title area, dislike icon, inline
 * content container and horizontal content list, plus the bound card model.
 * CardActionClickListener reads the divider and title views to measure the header height above the
 * cards. It also reads cardModel's category to pick the detail category name. An optional bottom
 * layout kept in a view stub is inflated only when bindAbBottomLayout is first called.
 */
package com.ss.android.lite.huoshan.feed.card;

import android.support.v4.widget.Space;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.article.common.impression.ImpressionLinearLayout;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.lite.huoshan.R;
import com.ss.android.lite.huoshan.feed.view.HuoshanHorizontalRecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class HuoshanCardItemHolder extends ImpressionItemHolder {
	/**
	 * The click listener passes this view's bottom edge and the view itself into the detail
	 * transition.
	 */
	public View cardRootView;
	public ImageView topDivider;
	public Space middleTopDivider;
	public Space middleBottomDivider;
	public View titleLayout;
	public ImageView bottomDivider;
	public LinearLayout contentContainer;

	/** The item layouts shown in contentContainer, when the card shows its items inline. */
	public List<ImpressionLinearLayout> contentItemViews = new ArrayList<>();
	public ImageView dislikeIcon;
	public HuoshanHorizontalRecyclerView contentList;
	public long[] lastClickTimes;
	public HuoshanCellRef cardModel;
	public HuoshanCellRef pendingCell;
	public View abBottomLayout;
	public View abUpperDivider;
	public TextView abBottomTitle;
	public ImageView abMoreVideoArrow;
	public ImageView abDownloadIcon;
	public ImageView abDislikeIcon;
	public SparseArray<ImpressionLinearLayout> impressionViews = new SparseArray();
	public View.OnClickListener topClickListener;
	public View.OnClickListener bottomClickListener;
	public ImageView moreVideoArrow;
	public boolean abStyle;

	public HuoshanCardItemHolder(View view) {
		this.cardRootView = view.findViewById(R.id.feed_huoshan_card_root_view);
		this.topDivider = (ImageView) view.findViewById(R.id.top_divider);
		this.middleBottomDivider = (Space) view.findViewById(R.id.middle_bottom_divider);
		this.middleTopDivider = (Space) view.findViewById(R.id.middle_top_divider);
		this.titleLayout = view.findViewById(R.id.tiktok_card_title_layout);
		view.findViewById(R.id.card_logo);
		this.moreVideoArrow = (ImageView) view.findViewById(R.id.card_more_video_arrow);
		this.bottomDivider = (ImageView) view.findViewById(R.id.bottom_divider);
		view.findViewById(R.id.card_title);
		this.dislikeIcon = (ImageView) view.findViewById(R.id.dislike_icon);
		this.contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
		this.contentList = (HuoshanHorizontalRecyclerView) view.findViewById(R.id.content_list);
		// Extends the dislike icon's touch area within its parent by 20 through the helper.
		TouchDelegateHelper.getInstance(this.dislikeIcon, (View) this.dislikeIcon.getParent()).delegate(20.0F);

	}

	public final void bindAbBottomLayout() {
		// The null check keeps the stub from being inflated twice. A ViewStub is replaced by its
		// layout on inflate, so a second lookup of the stub id would return null.
		if (this.abBottomLayout == null) {
			ViewStub localViewStub = (ViewStub) this.cardRootView.findViewById(R.id.huoshan_card_ab_bottom_layout_stub);
			this.abBottomLayout = localViewStub.inflate();
			this.abUpperDivider = this.abBottomLayout.findViewById(R.id.ab_upper_divider);
			this.abBottomTitle = ((TextView) this.abBottomLayout.findViewById(R.id.ab_bottom_title));
			this.abMoreVideoArrow = ((ImageView) this.abBottomLayout.findViewById(R.id.more_video_arrow));
			this.abDownloadIcon = ((ImageView) this.abBottomLayout.findViewById(R.id.app_download_icon));
			this.abDislikeIcon = ((ImageView) this.abBottomLayout.findViewById(R.id.ab_bottom_dislike_icon));
			// The bottom dislike icon gets the same enlarged touch area as the top one.
			TouchDelegateHelper.getInstance(this.abDislikeIcon, (View) this.abDislikeIcon.getParent()).delegate(20.0F);
		}
		// Runs on every call, including the first, so the bottom dislike icon is hidden after each
		// binding.
		UIUtils.setViewVisibility(this.abDislikeIcon, View.GONE);
	}

}
