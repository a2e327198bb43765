package com.ss.android.newmedia.message.window;

/**
 * Passes null to onClick, so the listener must not use its view argument. If onClick throws, the
 * exception is dropped and hideWindow is not reached.
 */
final class ClickThenHideRunnable implements Runnable {
    private TouchInterceptListener touchListener;

    ClickThenHideRunnable(TouchInterceptListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void run() {
        try {
            touchListener.clickListener.onClick(null);
            touchListener.scheduler.hideWindow();
        } catch (Exception e) {
        }
    }
}
