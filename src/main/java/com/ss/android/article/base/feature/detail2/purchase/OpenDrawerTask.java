/*
 * When run, opens the activity's drawer; init posts it on the decor view 150 ms after wiring the
 * drawer.
 */
package com.ss.android.article.base.feature.detail2.purchase;

final class OpenDrawerTask implements Runnable {

    private PurchaseBrowserActivity activity;

    OpenDrawerTask(PurchaseBrowserActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void run() {
        this.activity.slidingDrawer.open();
    }
}
