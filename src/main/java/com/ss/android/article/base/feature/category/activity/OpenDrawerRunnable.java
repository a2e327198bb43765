/*
 * Starts the open animation of the expand activity's drawer when run, holding the activity until
 * then.
 */
package com.ss.android.article.base.feature.category.activity;

final class OpenDrawerRunnable implements Runnable {
    private CategoryExpandActivity activity;

    OpenDrawerRunnable(CategoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.drawer.animateOpen();
    }
}
