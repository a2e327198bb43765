/*
 * Shows the close button when the web view can go back and makes it invisible otherwise, keeping
 * its space. Does nothing if there is no active web view.
 */
package com.ss.android.article.base.feature.detail2.purchase;

import android.view.View;

final class UpdateCloseButtonTask implements Runnable {

    private PurchaseBrowserActivity activity;

    UpdateCloseButtonTask(PurchaseBrowserActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void run() {
        if (activity.getWebView() != null) {
            activity.closeButton.setVisibility(activity.getWebView().canGoBack() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
