/*
 * When the close button is tapped, sets closedByUser, closes the drawer, and posts FinishPageTask
 * on the decor view to run 300 ms later.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import android.view.View;

final class CloseButtonClickListener implements View.OnClickListener {

    final PurchaseBrowserActivity activity;

    CloseButtonClickListener(PurchaseBrowserActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View view) {
        activity.closedByUser = true;
        activity.slidingDrawer.close();
        activity.getWindow().getDecorView().postDelayed(new FinishPageTask(this), 300);
    }
}
