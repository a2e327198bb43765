/*
 * Posted task that, when run, calls the fragment's updateTitle with an empty string.
 */
package com.ss.android.article.base.feature.detail2.article;

final class TitleUpdateRunnable implements Runnable {

    private NewArticleDetailFragment fragment;

    TitleUpdateRunnable(NewArticleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.updateTitle("");
    }
}
