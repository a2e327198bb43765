/*
 * Defers a call to activity.onPageSelected with the position captured at construction, for
 * whatever runs this Runnable later.
 */
package com.ss.android.article.base.feature.favorite;

final class PageSelectRunnable implements Runnable {

    private FavoriteActivity activity;
    private int position;

    PageSelectRunnable(FavoriteActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.onPageSelected(position);
    }
}
