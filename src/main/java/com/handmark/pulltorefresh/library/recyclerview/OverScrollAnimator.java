/*
 * Eases an offset from the handler's overscrollDistance to zero over 100 ms. It reposts itself
 * every 16 ms and passes each step's value to android.arch.a.a.c.a.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.os.Handler;
import android.view.animation.AnimationUtils;

final class OverScrollAnimator implements Runnable {
	private EdgeScrollHandler owner;
	private boolean dragging;
	private Handler handler;

	private long startTime;

	OverScrollAnimator(EdgeScrollHandler owner, boolean dragging, Handler handler) {
		this.owner = owner;
		this.dragging = dragging;
		this.handler = handler;
	}

	@Override
	public final void run() {
		if (startTime == 0L) {
			startTime = AnimationUtils.currentAnimationTimeMillis();
		}

		// The clock starts on the first run, not at construction. Example: a distance of -30 at 50
		// ms gives ratio 0.5 and offset -15, which is passed as -16.
		float processRatio = (AnimationUtils.currentAnimationTimeMillis() - startTime) / 100.0F;
		final float ratio = processRatio < 0f ? 1f : Math.min(processRatio, 1f);

		final int paddingTop = (int) (owner.overscrollDistance * (1f - ratio));

		android.arch.a.a.c.a(owner.owner, 0, 0, 1, paddingTop - 1, dragging);

		if (ratio < 1f) {
			handler.postDelayed(this, 16L);
		}
	}
}
