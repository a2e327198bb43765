/*
 * Runnable holding an ImeFrameLayout, a state and an earlier height; when state is nonzero it
 * measures how far the layout's window height has moved from that earlier height and compares the
 * difference with 150.
 */
package com.ss.android.article.base.ui;

final class ImeHeightCheckTask implements Runnable {
    private ImeFrameLayout imeLayout;
    private int state;
    private int lastHeight;

    ImeHeightCheckTask(ImeFrameLayout imeLayout, int state, int lastHeight) {
        this.imeLayout = imeLayout;
        this.state = state;
        this.lastHeight = lastHeight;
    }

    @Override
    public void run() {
        if (state != 0) {
            final int heightDiff = imeLayout.getWindowHeight() - lastHeight;
            if (heightDiff >= 150) {
            }
        }
    }
}
