/*
 * Makes the close button visible when run; onBackPressed posts it 50 ms later whenever the button
 * is not visible.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import android.view.View;

final class ShowCloseButtonTask implements Runnable {

    private PurchaseBrowserActivity activity;

    ShowCloseButtonTask(PurchaseBrowserActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void run() {
        activity.closeButton.setVisibility(View.VISIBLE);
    }
}
