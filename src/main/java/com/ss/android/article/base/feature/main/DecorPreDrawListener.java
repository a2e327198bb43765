/*
 * One-shot pre-draw hook. On the main activity's first pre-draw it unregisters itself from the
 * decor view's tree observer and sends empty message 14 to the activity's handler.
 */
package com.ss.android.article.base.feature.main;

import android.view.ViewTreeObserver;

final class DecorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private ArticleMainActivity mainActivity;

    DecorPreDrawListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing the listener before sending the message stops later frames from sending 14
        // again. Returning true lets this frame draw.
        this.mainActivity.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
        this.mainActivity.handler.sendEmptyMessage(14);
        return true;
    }
}
