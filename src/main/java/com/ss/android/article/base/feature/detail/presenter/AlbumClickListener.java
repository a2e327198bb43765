/*
 * Forwards each click on the album row to AlbumViewHolder.onAlbumClick with the clicked view,
 * keeping no state of its own.
 */
package com.ss.android.article.base.feature.detail.presenter;

import android.view.View;

final class AlbumClickListener implements View.OnClickListener {

	 private AlbumViewHolder holder;

	    AlbumClickListener(AlbumViewHolder holder) {
	        this.holder = holder;
	    }

	    @Override
	    public final void onClick(View v) {
	    		holder.onAlbumClick(v);
	    }

}
