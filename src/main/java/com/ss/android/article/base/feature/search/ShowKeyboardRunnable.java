/*
 * Posted 400 ms after setup; when run it hands the fragment's context and search input to
 * android.arch.a.a.c.a.
 */
package com.ss.android.article.base.feature.search;

final class ShowKeyboardRunnable implements Runnable {

    private BaseSearchFragment fragment;

    ShowKeyboardRunnable(BaseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        android.arch.a.a.c.a(fragment.activityContext, fragment.searchInput);
    }
}
