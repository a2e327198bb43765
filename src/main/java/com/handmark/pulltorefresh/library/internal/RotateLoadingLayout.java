/*
 * Header whose image follows the pull with a rotation and spins without end while refreshing.
 * onPull maps the pulled share to degrees, b() starts a looping view animation, and d() clears it
 * and resets the angle. a() and c() do nothing, so crossing the threshold shows only the label
 * change that LoadingLayout makes.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ss.android.article.base.R;

/**
 * Turns its image with the pull and spins it while refreshing.
 */
public class RotateLoadingLayout extends com.handmark.pulltorefresh.library.a.BaseLoadingLayout {
    /**
     * Built after super returns, so it is null while LoadingLayout's constructor calls hooks here.
     */
    private final Animation spin;

    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode,
                               PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        // Two full turns about the image centre per 1200 ms, linear and restarting, giving a
        // steady 600 degrees a second.
        spin = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setInterpolator(new LinearInterpolator());
        spin.setDuration(1200);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setRepeatMode(Animation.RESTART);
    }

    @Override
    protected int a(PullToRefreshBase.Orientation orientation) {
        return orientation == PullToRefreshBase.Orientation.HORIZONTAL
                ? R.layout.pull_to_refresh_header_horizontal : R.layout.pull_to_refresh_header_vertical;
    }

    @Override
    protected void a() {
    }

    @Override
    protected void b() {
        if (c_3 != null) {
            // Runs as a view Animation, separate from the rotation property that onPull sets.
            c_3.startAnimation(spin);
        }
    }

    @Override
    protected void c() {
    }

    @Override
    protected void d() {
        if (c_3 != null) {
            // clearAnimation stops the spin, and the rotation property that onPull moved is zeroed
            // separately.
            c_3.clearAnimation();
            c_3.setRotation(0);
        }
    }

    @Override
    protected void a(float scaleOfLayout) {
        if (c_3 != null) {
            // Not clamped: a pull of half the layout's size gives 45 degrees, a full size 90, and
            // further over-pulling keeps turning.
            c_3.setRotation(scaleOfLayout * 90f);
        }
    }

    @Override
    protected void a(Drawable imageDrawable) {
    }

    @Override
    protected int getDefaultDrawableResId() {
        return R.drawable.default_ptr_rotate;
    }
}
