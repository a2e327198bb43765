/*
 * Counts Choreographer frames for an FpsTracker: frames inside the sample window increment the
 * count and repost this callback, and the first frame past the window computes fps and hands it to
 * the tracker.
 */
package com.bytedance.article.common.monitor;

import android.view.Choreographer;

final class FpsFrameCallback implements Choreographer.FrameCallback {
	private FpsTracker view;
	private long lastFrameTime;
	private int frameCount;

	FpsFrameCallback(FpsTracker theView) {
		view = theView;
		lastFrameTime = -1;
		frameCount = 0;
	}

	@Override
	public void doFrame(long frameTimeNanos) {
		if (lastFrameTime == -1) {
			lastFrameTime = frameTimeNanos;
		}
		FpsTracker.access$2000();
		long timeSpan = frameTimeNanos - lastFrameTime;
		if (timeSpan > FpsTracker.sampleWindowNanos) {
			// Example: 30 frames over 500,000,000 ns give 30,000,000 / 500,000,000 = 0.06, which
			// is then multiplied by fpsScale.
			double fps = (double) (frameCount * 1000L * 1000L) / timeSpan * FpsTracker.fpsScale;
			FpsTracker.access$2400();
			FpsTracker.access$1300(view, view.scene, (float) fps);
			FpsTracker.access$2100(view);
		} else {
			frameCount = frameCount + 1;
			Choreographer.getInstance().postFrameCallback(this);
		}
	}
}
