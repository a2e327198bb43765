/*
 * When run, dismisses the title bar's popup window if popupWindowRef still holds one. It then
 * clears the reference, so later runs do nothing.
 */
package com.ss.android.article.base.feature.detail2.widget;

final class TitleBarDismissRunnable implements Runnable {
    private DetailTitleBar titleBar;

    TitleBarDismissRunnable(DetailTitleBar view) {
        this.titleBar = view;
    }

    @Override
    public final void run() {
        if (this.titleBar.popupWindowRef != null && this.titleBar.popupWindowRef.get() != null) {
            this.titleBar.popupWindowRef.get().dismiss();
            this.titleBar.popupWindowRef.clear();
        }
    }
}
