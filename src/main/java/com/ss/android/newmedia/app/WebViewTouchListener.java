/*
 * Touch listener that hands every event to the owner's WebView helper for tracking and returns
 * false, so the view still handles the touch.
 */
package com.ss.android.newmedia.app;

import android.view.MotionEvent;
import android.view.View;

final class WebViewTouchListener implements View.OnTouchListener {

    private BrowserFragment owner;


    WebViewTouchListener(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        owner.getWebViewHelper().trackTouch(event);
        return false;
    }
}
