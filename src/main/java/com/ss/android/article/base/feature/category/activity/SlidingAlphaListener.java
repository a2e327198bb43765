/*
 * Darkens the activity's window background as its drawer slides: each slide sets a black
 * ColorDrawable's alpha from the progress and reapplies it as the window background.
 */
package com.ss.android.article.base.feature.category.activity;

import android.graphics.drawable.ColorDrawable;

import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;

/**
 * Sliding时背景透明变化
 *
 */
final class SlidingAlphaListener implements SuperSlidingDrawer.OnDrawerSlideListener {
    private ColorDrawable colorDrawable;
    private CategoryExpandActivity activity;

    SlidingAlphaListener(CategoryExpandActivity activity) {
        this.activity = activity;
        this.colorDrawable = new ColorDrawable(0xFF000000);
    }

    @Override
    public final void onDrawerOpened() {
    }

    @Override
    public final void onDrawerSlide(float progree) {
        // Progress 1.0 gives alpha 127 and 0.5 gives 63, so the background never passes about half
        // opacity.
        this.colorDrawable.setAlpha((int)(0.5F * (progree * 255)));
        activity.getWindow().setBackgroundDrawable(this.colorDrawable);
    }
}
