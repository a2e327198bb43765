/*
 * Smooth scroller that always snaps with SNAP_TO_ANY, whatever preference is passed in. It scrolls
 * downward whenever children are laid out and upward otherwise, without looking at the target.
 */
package com.handmark.pulltorefresh.library.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.view.View;

final class TopSmoothScroller extends LinearSmoothScroller {

    TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, SNAP_TO_ANY);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(0, getChildCount() != 0 ? 1 : -1);
    }
}
