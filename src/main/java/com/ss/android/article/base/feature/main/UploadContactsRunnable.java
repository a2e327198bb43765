/*
 * Deferred task that, when run, asks the main activity to save its upload-contact version.
 */
package com.ss.android.article.base.feature.main;

final class UploadContactsRunnable implements Runnable {
    private ArticleMainActivity activity;

    UploadContactsRunnable(ArticleMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.saveUploadContactVersion();
    }
}
