/*
 * Smooth scroller that takes 50ms per inch instead of LinearSmoothScroller's default 25, so
 * scrolls run half as fast.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

final class SlowSmoothScroller extends LinearSmoothScroller {
	SlowSmoothScroller(Context context) {
		super(context);
	}

	@Override
	protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		// At 480dpi this gives about 0.1ms per pixel.
		return 50.0F / (float) displayMetrics.densityDpi;
	}

	@Override
	public final PointF computeScrollVectorForPosition(int position) { return null; }
}
