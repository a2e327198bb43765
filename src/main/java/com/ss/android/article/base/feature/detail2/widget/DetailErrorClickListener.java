/*
 * Passes each click to the retry listener of the owning DetailErrorView. The listener is read at
 * click time, so one set later still receives clicks, and a null listener drops them.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

final class DetailErrorClickListener implements View.OnClickListener {
    private DetailErrorView buttonView;

    DetailErrorClickListener(DetailErrorView view) {
        this.buttonView = view;
    }

    @Override
    public final void onClick(View view) {
        if (this.buttonView.retryListener != null) {
            this.buttonView.retryListener.onClick(view);
        }
    }
}
