/*
 * Redraws the tracker's fps view every 10 ms by reposting itself until the tracker stops
 * refreshing.
 */
package com.bytedance.article.common.monitor;

final class ViewRefreshRunnable implements Runnable {
	private FpsTracker view;

	ViewRefreshRunnable(FpsTracker theView) {
		view = theView;
	}

	@Override
	public void run() {
		// refresh
		if (view.refreshing) {
			view.fpsView.invalidate();
			view.fpsView.postDelayed(this, 10);
		}
	}
}
