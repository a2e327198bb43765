/*
 * Finishes the login activity once its sliding drawer has closed, first posting events on the
 * message bus.
 */
package com.ss.android.account.v2.view;

import android.os.Build;

import com.ss.android.account.bus.event.LoginCancelEvent;
import com.ss.android.account.bus.event.StateChangeEvent;
import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;
import com.ss.android.messagebus.BusProvider;

final class DrawerClosedHandler implements SuperSlidingDrawer.OnDrawerClosedListener {

    private AccountLoginActivity activity;

    DrawerClosedHandler(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed() {
        // StateChangeEvent(loginFromType, false) is posted only when finishOnResult is false and
        // loginFromType is positive; LoginCancelEvent is posted in every case.
        if (!activity.finishOnResult && activity.loginFromType > 0) {
            BusProvider.post(new StateChangeEvent(activity.loginFromType, false));
        }
        BusProvider.post(new LoginCancelEvent());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAfterTransition();
        } else {
            activity.finish();
        }
    }
}
