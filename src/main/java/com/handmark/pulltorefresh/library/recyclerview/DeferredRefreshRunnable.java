/*
 * Runnable that RecyclerViewPullToRefresh.d() posts; when it runs, it calls triggerRefresh, which
 * reaches the base class's d().
 */
package com.handmark.pulltorefresh.library.recyclerview;

final class DeferredRefreshRunnable implements Runnable {
	private RecyclerViewPullToRefresh r;

	DeferredRefreshRunnable(RecyclerViewPullToRefresh recyclerViewPullToRefresh) {
		r = recyclerViewPullToRefresh;
	}

	@Override
	public final void run() {
		r.triggerRefresh();
	}
}
