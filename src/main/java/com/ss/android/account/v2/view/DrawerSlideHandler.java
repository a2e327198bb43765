/*
 * Drawer callbacks for the login activity: slide offsets are ignored, and when the drawer finishes
 * opening c.l is called with the activity unless its closing flag is set.
 */
package com.ss.android.account.v2.view;

import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;

final class DrawerSlideHandler implements SuperSlidingDrawer.OnDrawerSlideListener {

    private AccountLoginActivity activity;

    DrawerSlideHandler(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerSlide(float offset) {
    }

    @Override
    public final void onDrawerOpened() {
        if (!activity.closing) {
            android.arch.a.a.c.l(activity);
        }
    }
}
