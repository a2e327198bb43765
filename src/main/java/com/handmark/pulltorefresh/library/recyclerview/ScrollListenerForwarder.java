/*
 * Relays each RecyclerView scroll-state change and scroll delta to the listener
 * RecyclerViewPullToRefresh currently holds. It reads the field on every call, so a listener set
 * later still receives events. It does nothing while the field is null.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.support.v7.widget.RecyclerView;

final class ScrollListenerForwarder extends RecyclerView.OnScrollListener {
	private RecyclerViewPullToRefresh recyclerView;

	ScrollListenerForwarder(RecyclerViewPullToRefresh recyclerViewPullToRefresh) {
		recyclerView = recyclerViewPullToRefresh;
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		RecyclerViewPullToRefresh s = this.recyclerView;
		if (s.onScrollListener != null) {
			s.onScrollListener.onScrollStateChanged(recyclerView, newState);
		}
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		RecyclerViewPullToRefresh s = this.recyclerView;
		if (s.onScrollListener != null) {
			s.onScrollListener.onScrolled(recyclerView, dx, dy);
		}
	}
}
