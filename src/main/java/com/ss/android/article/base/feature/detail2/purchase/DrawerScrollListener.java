/*
 * When the drawer opens, passes the activity to a helper unless the user has already tapped close.
 * While the drawer slides, it darkens the drawer background.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import android.graphics.Color;

import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;

final class DrawerScrollListener implements SuperSlidingDrawer.OnDrawerSlideListener {

    private PurchaseBrowserActivity activity;

    DrawerScrollListener(PurchaseBrowserActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onDrawerOpened() {
        // Skipped once the close button was used, because FinishPageTask makes this call
        // instead.
        if (!activity.closedByUser) {
            android.arch.a.a.c.l(activity);
        }
    }

    @Override
    public final void onDrawerSlide(float _scroll) {
        // Alpha is 255 times the slide fraction times 0.5, truncated: fraction 1.0 gives 127 and
        // fraction 0.5 gives 63.
        activity.slidingDrawer.setBackgroundColor(Color.argb((int) (0xFF * _scroll * 0.5F), 0, 0, 0));
    }
}
