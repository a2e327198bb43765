/*
 * Header whose image turns half a turn as the pull crosses the refresh point, and which swaps the
 * image for the progress view while refreshing. LoadingLayout sets the label for each state and
 * then calls a hook here: a() on entering the pull state, c() past the threshold, b() on refresh
 * and d() on reset. The flips use ViewPropertyAnimator for 150 ms. The resting angle is 0 for a
 * start pull and 180 for PULL_FROM_END.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;

/**
 * Shows an arrow that flips round once the pull passes the refresh point, and a progress bar
 * while refreshing.
 */
public class FlipLoadingLayout extends com.handmark.pulltorefresh.library.a.BaseLoadingLayout {
    public FlipLoadingLayout(Context context, PullToRefreshBase.Mode mode,
                             PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
    }

    @Override
    protected int a(PullToRefreshBase.Orientation orientation) {
        // Both directions share the stock header layouts, chosen only by orientation.
        return orientation == PullToRefreshBase.Orientation.HORIZONTAL
                ? R.layout.pull_to_refresh_header_horizontal : R.layout.pull_to_refresh_header_vertical;
    }

    @Override
    protected void a() {
        if (c_3 != null) {
            // Rotation is absolute, so repeated calls while pulling below the threshold just
            // settle at the resting angle.
            c_3.animate().rotation(mode == PullToRefreshBase.Mode.PULL_FROM_END ? 180f : 0f).setDuration(150);
        }
    }

    @Override
    protected void b() {
        // INVISIBLE keeps the image's space in the layout while the progress view takes its turn.
        if (c_3 != null) {
            c_3.clearAnimation();
            c_3.setVisibility(View.INVISIBLE);
        }
        if (g != null) {
            g.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void c() {
        if (c_3 != null) {
            // Half a turn away from rest: 0 to 180 for a start pull, 180 to 0 for PULL_FROM_END.
            c_3.animate().rotation(mode == PullToRefreshBase.Mode.PULL_FROM_END ? 0f : 180f).setDuration(150);
        }
    }

    @Override
    protected void d() {
        if (c_3 != null) {
            // Cancel first, else a flip still in flight would keep turning the image after the
            // angle is reset.
            c_3.animate().cancel();
            c_3.setRotation(mode == PullToRefreshBase.Mode.PULL_FROM_END ? 180f : 0f);
            c_3.setVisibility(View.VISIBLE);
        }
        if (g != null) {
            // GONE rather than INVISIBLE, so e() and j() leave the progress view hidden at rest.
            g.setVisibility(View.GONE);
        }
    }

    /**
     * No pull-driven motion; the image moves only on state changes.
     */
    @Override
    protected void a(float scaleOfLayout) {
    }

    @Override
    protected void a(Drawable imageDrawable) {
    }

    @Override
    protected int getDefaultDrawableResId() {
        return R.drawable.default_ptr_flip;
    }
}
