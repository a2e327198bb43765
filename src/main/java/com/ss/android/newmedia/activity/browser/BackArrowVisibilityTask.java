/*
 * Runnable that shows the activity's back arrow view only when its left button type is
 * "back_arrow" and its position is "top_left"; otherwise it leaves the visibility as it is.
 */
package com.ss.android.newmedia.activity.browser;

import android.view.View;

final class BackArrowVisibilityTask implements Runnable {

    private BrowserActivity activity;


    BackArrowVisibilityTask(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if ("back_arrow"
                .equals(activity.leftButtonType) &&
                "top_left"
                        .equals(activity.leftButtonPosition)) {
            activity.backArrowView.setVisibility(View.VISIBLE);
        }
    }
}
