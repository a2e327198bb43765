package com.ss.android.article.base.feature.search;

import android.app.Activity;

import com.ss.android.newmedia.app.BrowserFragment;
import com.ss.android.newmedia.app.PageLifecycleListener;

/**
 * Tells the search page's host when the result page starts and stops loading, so the host can
 * hold its swipe-back while a page loads.
 */
final class SearchBrowserListener implements BrowserFragment.PageLoadListener {
    private final SearchFragment fragment;

    SearchBrowserListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageLoadStarted() {
        Activity activity = fragment.getActivity();
        if (activity instanceof PageLifecycleListener) {
            ((PageLifecycleListener) activity).onPageStart();
        }
    }

    @Override
    public void onPageLoadFinished() {
        Activity activity = fragment.getActivity();
        if (activity instanceof PageLifecycleListener) {
            ((PageLifecycleListener) activity).onPageFinish();
        }
    }

    @Override
    public void onPageError() {
        onPageLoadFinished();
    }
}
