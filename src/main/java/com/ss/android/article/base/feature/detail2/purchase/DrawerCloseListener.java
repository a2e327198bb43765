/*
 * Finishes the activity once the drawer reports it has closed. On Lollipop and later it calls
 * finishAfterTransition, which first exists there; older versions use plain finish.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import android.os.Build;

import com.ss.android.account.customview.slidingdrawer.SuperSlidingDrawer;

final class DrawerCloseListener implements SuperSlidingDrawer.OnDrawerClosedListener {

    private PurchaseBrowserActivity activity;

    DrawerCloseListener(PurchaseBrowserActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onDrawerClosed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAfterTransition();
        } else {
            activity.finish();
        }
    }

}
