/*
 * Runs on the main handler after a tap: it calls the caller's click listener with a null view,
 * then removes the window, and drops any exception.
 */
package com.ss.android.newmedia.message.window;

final class ClickThenHideRunnable implements Runnable {
    private WindowTapListener tapListener;

    ClickThenHideRunnable(WindowTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public final void run() {
        try {
            tapListener.clickListener.onClick(null);
            tapListener.scheduler.hideWindow();
        } catch (Exception e) {
        }
    }
}
