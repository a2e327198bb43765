/*
 * Handles negative overscroll from the list. Each such event cancels the OverScrollAnimator posted
 * before it and posts a new one after 16 ms. It also passes the offset to android.arch.a.a.c.a at
 * once, along with whether the list is being dragged.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.ViewConfiguration;

final class EdgeScrollHandler implements OverScrollListener {
	final RecyclerViewPullToRefresh owner;
	/**
	 * -1 means the value has not been read yet. On first use it becomes the negated scaled
	 * overfling distance, which the animator then eases back to zero.
	 */
	float overscrollDistance;
	private Runnable pendingRunnable;

	EdgeScrollHandler(RecyclerViewPullToRefresh owner) {
		this.owner = owner;
		this.overscrollDistance = -1f;
	}

	@Override
	public final void onOverScroll(int x) {
		if (x < 0) {
			final Handler handler = owner.getHandler();

			if (handler != null) {
				if (pendingRunnable != null) {
					handler.removeCallbacks(pendingRunnable);
				}
				if (overscrollDistance == -1f) {
					overscrollDistance = -ViewConfiguration.get(owner.getContext()).getScaledOverflingDistance();
				}

				boolean dragging = ((OverScrollRecyclerView) owner.a_4).getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING;

				pendingRunnable = new OverScrollAnimator(this, dragging, handler);

				handler.postDelayed(pendingRunnable, 16L);
				android.arch.a.a.c.a(owner, 0, 0, 1, x - 1, dragging);
			}
		}
	}

	@Override
	public final void onOverScrollEnd() {
		/*no-op*/
	}
}
