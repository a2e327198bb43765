/*
 * When the fullscreen video frame hides, tells the owner's chrome client to hide its custom view,
 * and does nothing if no client is set.
 */
package com.ss.android.newmedia.app;

import com.bytedance.polaris.widget.FullscreenVideoFrame;

final class FullscreenVideoCallback implements FullscreenVideoFrame.HideListener {

    private BrowserFragment owner;


    FullscreenVideoCallback(BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onHide() {
        if (owner.chromeClient != null) {
            owner.chromeClient.onHideCustomView();
        }
    }
}
