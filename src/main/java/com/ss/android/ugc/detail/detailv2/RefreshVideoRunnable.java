/*
 * Refreshes the fragment's current page view first. The current holder is then refreshed only if
 * both the page view and the holder are non-null.
 */
package com.ss.android.ugc.detail.detailv2;

final class RefreshVideoRunnable implements Runnable {

    private DetailPageFragment fragment;

    RefreshVideoRunnable(DetailPageFragment pageFragment){
        this.fragment = pageFragment;
    }

    @Override
    public final void run() {
        fragment.refreshCurrentPageView();
        if (fragment.currentPageView != null && fragment.getCurrentHolder() != null) {
            fragment.getCurrentHolder().refresh();
        }
    }
}
