/*
 * Base holder for one item inside a horizontal short-video card. bindData stores the video entity,
 * card holder, cell, positions and data loader, then calls the subclass's bindContent;
 * onItemVisible rebinds the content the same way. The shared click listener is built with this
 * holder and reads these fields when tapped, so they must be bound before a tap can open the
 * detail page.
 */
package com.ss.android.lite.huoshan.feed.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.generic.RoundingParams;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef;
import com.ss.android.image.AsyncImageView;
import com.ss.android.lite.huoshan.R;
import com.ss.android.lite.huoshan.feed.ShortVideoAdapter;

@SuppressWarnings("all")
public abstract class HuoshanCardViewHolder extends RecyclerView.ViewHolder {

	protected Context context;
	protected View.OnClickListener cardClickListener = new CardActionClickListener(this);
	protected HuoshanCardItemHolder itemHolder;
	protected ShortVideoAdapter.DataLoader listener;
	protected int cardPosition;
	/**
	 * -1 marks an unknown feed position; the click listener skips recording the position in that
	 * case.
	 */
	protected int feedPosition = -1;
	protected int height;
	protected HuoshanCellRef cell;
	protected int width;
	protected UGCVideoEntity videoEntity;

	protected HuoshanCardViewHolder(View view) {
		super(view);
		this.context = view.getContext();
	}

	public abstract void bindContent();

	protected abstract void adjustSize(View view);

	public void bindData(UGCVideoEntity videoEntity, HuoshanCardItemHolder itemHolder, HuoshanCellRef cellRef, int cardPosition, int feedPosition, int clickedElementWidth, ShortVideoAdapter.DataLoader listener) {
		// A call with a null entity or null raw data changes nothing, so the previous binding and
		// content stay in place.
		if ((videoEntity != null) && (videoEntity.raw_data != null)) {
			this.videoEntity = videoEntity;
			this.itemHolder = itemHolder;
			this.cell = cellRef;
			this.cardPosition = cardPosition;
			this.feedPosition = feedPosition;
			this.listener = listener;
			bindContent();
		}
	}

	/**
	 * Gives an image a circular shape with a 0.5 dp border, no colour filter and a solid-colour
	 * placeholder; a null image is skipped.
	 */
	protected final void setupImageView(AsyncImageView paramAsyncImageView) {

	    if (paramAsyncImageView != null) {
		      RoundingParams localRoundingParams = RoundingParams.asCircle();
		      localRoundingParams.setBorder(context.getResources().getColor(R.color.ssxinxian1), UIUtils.dip2Px(context, 0.5F));
		      paramAsyncImageView.setColorFilter(null);
		      paramAsyncImageView.setPlaceHolderImage(context.getResources().getDrawable(R.color.ssxinmian3_shortvideo));
		      paramAsyncImageView.getHierarchy().setRoundingParams(localRoundingParams);
		      paramAsyncImageView.invalidate();
	    }
	  }

	public void onItemVisible(boolean visible, int position) {
		bindContent();
	}

	public abstract ImageView getCoverView();
}
