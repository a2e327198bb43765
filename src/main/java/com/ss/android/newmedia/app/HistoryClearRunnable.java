/*
 * Runnable that clears the owner's WebView history when run, and skips this if the WebView is
 * null.
 */
package com.ss.android.newmedia.app;

final class HistoryClearRunnable implements Runnable {

    private BrowserFragment owner;


    HistoryClearRunnable(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.webView != null) {
            owner.webView.clearHistory();
        }
    }
}
