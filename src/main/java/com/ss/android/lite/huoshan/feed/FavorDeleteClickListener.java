/*
 * Handles taps on a feed item's delete control: when the holder's cell has an item, it sends
 * action 5 for that item, then reports the favorite deletion to the feed context.
 */
package com.ss.android.lite.huoshan.feed;

import android.view.View;

final class FavorDeleteClickListener implements View.OnClickListener {
	private HuoshanFeedItemHolder holder;

	FavorDeleteClickListener(HuoshanFeedItemHolder paramHolder) {
		this.holder = paramHolder;
	}

	public final void onClick(View view) {
		if ((this.holder.cellData == null) || (this.holder.cellData.getSpipeItem() == null))
			return;
		this.holder.actionHandler.performAction(5, this.holder.cellData.getSpipeItem());
		this.holder.feedContext.onDeleteFavorClick(this.holder.cellData);
	}
}
