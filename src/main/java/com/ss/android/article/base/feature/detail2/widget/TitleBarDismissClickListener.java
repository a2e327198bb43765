/*
 * On click, cancels the title bar's pending callbackTask on callbackView. It then dismisses and
 * clears the popup window held by popupWindowRef, if the reference still holds one.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

public final class TitleBarDismissClickListener implements View.OnClickListener {
    private DetailTitleBar titleBar;

    public TitleBarDismissClickListener(DetailTitleBar view) {
        this.titleBar = view;
    }

    @Override
    public final void onClick(View view) {
        boolean flag = true;
        if (this.titleBar.callbackView != null) {
            // The task is removed before dismissing, so it cannot run after this click.
            this.titleBar.callbackView.removeCallbacks(this.titleBar.callbackTask);
        }

        if (this.titleBar.popupWindowRef != null && this.titleBar.popupWindowRef.get() != null) {
            flag = false;
        }

        // flag is false only when the weak reference still holds a popup.
        if (!flag) {
            this.titleBar.popupWindowRef.get().dismiss();
            this.titleBar.popupWindowRef.clear();
        }
    }
}
