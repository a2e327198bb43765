/*
 * Holds the views of one short-video feed item, together with its bound cell, position, night-mode
 * flag, and the action manager and feed context it reports to. The constructor looks up the title,
 * paddings, bottom info layout, divider and delete view from the item layout. The cover image and
 * play icon are not assigned here, which is why updateTheme checks them for null. The delete
 * listener reads cellData, actionHandler and feedContext at click time, so it acts on whatever
 * cell is bound when the tap happens.
 */
package com.ss.android.lite.huoshan.feed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.action.ActionManager;
import com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.view.U11NewBottomInfoLayout;
import com.ss.android.article.common.view.U11TopTwoLineLayout;
import com.ss.android.lite.huoshan.R;

public final class HuoshanFeedItemHolder {
	public View bottomDivider;

	public NightModeAsyncImageView coverImage;

	public UgcVideoCellRef cellData;

	public View itemView;

	public View deleteView;

	public TextView titleText;

	public ImageView playIcon;

	public U11NewBottomInfoLayout bottomInfoLayout;

	public U11TopTwoLineLayout topInfoLayout;

	public ImageView topPadding;

	public ImageView bottomPadding;

	public DrawableButton playCount;

	public LinearLayout rootLayout;

	public View.OnClickListener clickListener;

	public boolean showing;

	public int position;

	public boolean nightMode = false;

	/**
	 * Created once per holder; it keeps a reference to this holder rather than to the values of
	 * its fields.
	 */
	final View.OnClickListener deleteClickListener = new FavorDeleteClickListener(this);

	FeedListContext feedContext;
	ActionManager actionHandler;

	public HuoshanFeedItemHolder(View view, ActionManager paramFeedAdapter, FeedListContext context) {
		this.actionHandler = paramFeedAdapter;
		this.feedContext = context;
		this.rootLayout = ((LinearLayout) view.findViewById(R.id.root));
		this.rootLayout.setOnLongClickListener(null);
		this.titleText = ((TextView) view.findViewById(R.id.title_text));
		topPadding = (ImageView) view.findViewById(R.id.top_padding);
		bottomPadding = (ImageView) view.findViewById(R.id.bottom_padding);
		this.bottomInfoLayout = ((U11NewBottomInfoLayout) view.findViewById(R.id.aweme_info_lay));
		this.bottomDivider = view.findViewById(R.id.u11_new_bottom_divider);
		this.deleteView = view.findViewById(R.id.delete);
	}

	/**
	 * Pushes the current nightMode flag to the cover image and reloads the play icon drawable from
	 * the given context's current resources.
	 */
	public final void updateTheme(Context context) {
		if (this.coverImage != null) {
			this.coverImage.onNightModeChanged(this.nightMode);
		}
		if (this.playIcon != null) {
			this.playIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.cover_play_new_ui));
		}
	}
}
