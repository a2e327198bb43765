/*
 * Shows the trailing "more" tile of a horizontal short-video card list. Tapping the more text or
 * its arrow posts a hotsoon_video string event on the message bus. Each time the tile's visibility
 * is reported, it rebinds its colours and round cover and resizes the cover from the design width.
 * When it is visible and the network is available, a loading spinner replaces the text and arrow.
 */
package com.ss.android.lite.huoshan.feed.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.bus.StringEvent;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.AsyncImageView;
import com.ss.android.lite.huoshan.R;
import com.ss.android.messagebus.BusProvider;

@SuppressWarnings("all")
public class HorizontalMoreViewHolder extends HuoshanCardViewHolder implements View.OnClickListener {
	/**
	 * cardWidth and cardHeight are in design units measured against designWidth. -1 means unset,
	 * and adjustSize does nothing while cardWidth is -1.
	 */
	public float cardHeight;
	public float cardWidth;
	public float designWidth;
	private RelativeLayout rootLayout;
	private ImageView moreArrow;
	private TextView moreText;
	private ProgressBar loadingView;
	private AsyncImageView coverView;

	static {
		HorizontalMoreViewHolder.class.getName();
	}

	public HorizontalMoreViewHolder(View view) {
		super(view);
		this.designWidth = 375.0F;
		this.cardWidth = -1.0F;
		this.cardHeight = -1.0F;
		this.rootLayout = (RelativeLayout) view.findViewById(R.id.item_root_layout);
		this.coverView = (AsyncImageView) view.findViewById(R.id.cover_view);
		this.loadingView = (ProgressBar) view.findViewById(R.id.ss_loading);
		this.moreText = (TextView) view.findViewById(R.id.ss_more);
		this.moreText.setText(this.context.getResources().getString(R.string.more_short_video));
		this.moreText.setOnClickListener(this);
		this.moreArrow = (ImageView) view.findViewById(R.id.more_video_arrow);
		this.moreArrow.setOnClickListener(this);
	}

	@Override
	public final void bindContent() {
		 ArticleAppData.obtainInstance();
		boolean bool = ArticleAppData.isSdkReady();
		this.rootLayout.setBackgroundColor(this.context.getResources().getColor(R.color.huoshan_horizontal_loadmore));
		// When isSdkReady returns true, the root is drawn at half alpha and the cover gets the
		// night-mode colour filter; otherwise the root has full alpha and the cover has no filter.
		if (bool) {
			this.rootLayout.setAlpha(0.5F);
		} else {
			this.rootLayout.setAlpha(1.0F);
		}
		this.moreText.setTextColor(this.context.getResources().getColor(R.color.ssxinzi1));
		this.moreArrow.setImageDrawable(this.context.getResources().getDrawable(R.drawable.all_card_arrow));
		this.coverView.setColorFilter(bool ? NightModeColorFilter.getColorFilter() : null);
		this.coverView.setPlaceHolderImage(this.context.getResources().getDrawable(R.drawable.simple_image_holder_listpage));
		RoundingParams localRoundingParams = RoundingParams.asCircle();
		localRoundingParams.setBorder(this.context.getResources().getColor(R.color.ssxinxian1), UIUtils.dip2Px(this.context, 0.5F));
		this.coverView.getHierarchy().setRoundingParams(localRoundingParams);
		this.coverView.invalidate();
	}

	// Scales the card width from the design width to the screen; the height ratio defaults to 1.32
	@Override
	protected final void adjustSize(View view) {
		if (this.cardWidth != -1.0F) {
			// Example: a 1080 px screen with cardWidth 150 gives 1080 * 150 / 375 = 432. With no
			// cardHeight, j = (int)(432 * 1.32 + 0.5) = 570, where the + 0.5 rounds to the nearest
			// pixel.
			int i = (int) (UIUtils.getScreenWidth(this.context) * this.cardWidth / this.designWidth);
			double d;
			if (this.cardHeight != -1.0F) {
				d = this.cardHeight / this.cardWidth;
			} else {
				ArticleAppData.getInstance();
				d = 1.32D;
			}
			int j = (int) (i * d + 0.5D);
			UIUtils.updateLayout(view, i, j);
		}
	}

	@Override
	public final void onItemVisible(boolean visible, int position) {
		// super.onItemVisible calls bindContent, so theme and cover setup are reapplied before the
		// size and visibility changes.
		super.onItemVisible(visible, position);
		adjustSize(this.coverView);
		if (visible && NetworkUtils.isNetworkAvailable(this.context)) {
			UIUtils.setViewVisibility(this.loadingView, View.VISIBLE);
			UIUtils.setViewVisibility(this.moreText, View.GONE);
			UIUtils.setViewVisibility(this.moreArrow, View.GONE);
		} else {
			UIUtils.setViewVisibility(this.loadingView, View.GONE);
			UIUtils.setViewVisibility(this.moreText, View.VISIBLE);
			// The label text is set again every time the tile shows its text instead of the
			// spinner.
			this.moreText.setText(this.context.getResources().getString(R.string.more_short_video));
			UIUtils.setViewVisibility(this.moreArrow, View.VISIBLE);
		}
	}

	@Override
	public final ImageView getCoverView() {
		return this.coverView;
	}

	@Override
	public void onClick(View view) {
		int i = view.getId();
		// Only the text and arrow ids post the event; taps from any other view are ignored.
		if ((i == R.id.ss_more) || (i == R.id.more_video_arrow)) {
			final StringEvent event = new StringEvent();
			event.message = "hotsoon_video";
			BusProvider.post(event);
			return;
		}
	}


}
