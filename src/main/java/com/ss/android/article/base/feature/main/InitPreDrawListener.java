package com.ss.android.article.base.feature.main;

import android.os.Looper;
import android.view.ViewTreeObserver;

final class InitPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ArticleMainActivity mainActivity;

    InitPreDrawListener(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean onPreDraw() {
        // Self-removal makes this a one-shot run on the first draw.
        this.mainActivity.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
        // Set before the deferred refresh is queued.
        this.mainActivity.launchStatReported = true;
        // Defer the category list refresh until the main thread is idle after the first draw
        Looper.myQueue().addIdleHandler(new InitIdleHandler(this));
        return true;
    }
}
