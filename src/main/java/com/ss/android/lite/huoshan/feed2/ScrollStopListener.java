/*
 * On over-scroll, decides whether the list sits at its top and, if so, may dispatch a synthetic
 * cancel event to the recycler. The mode argument is not used, so only position and translation
 * decide. onOverScrollEnd does nothing.
 */
package com.ss.android.lite.huoshan.feed2;

import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.view.MotionEvent;

final class ScrollStopListener implements com.handmark.pulltorefresh.library.recyclerview.OverScrollListener {

    private HuoshanTabFragment fragment;

    ScrollStopListener(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOverScroll(int mode) {
        // reachTop stays true when the recycler is null or has no children. Otherwise it is true
        // only if the first visible position is 0 or less and the view cannot scroll further up.
        boolean reachTop = true;
        com.handmark.pulltorefresh.library.recyclerview.OverScrollRecyclerView recyclerView = fragment.mRecyclerView;
        com.handmark.pulltorefresh.library.recyclerview.HeaderFooterRecyclerView recyclerView2 = fragment.mRecyclerView;
        if (recyclerView2 != null && recyclerView2.getChildCount() > 0) {
            if (recyclerView2.getFirstVisiblePosition() <= 0) {
                if (ViewCompat.canScrollVertically(recyclerView2, -1)) {
                    reachTop = false;
                } else {
                    reachTop = true;
                }
            } else {
                reachTop = false;
            }
        }
        // At the top, a synthetic cancel at (0,0) ends the gesture the recycler is tracking, but
        // only while the list is shifted up (negative translation).
        if (reachTop) {
            // Because the translation is negated, a translationY of zero or more returns here
            // without dispatching.
            if (-fragment.mRecyclerView.getTranslationY() <= 0.0F) {
                return;
            }
            com.handmark.pulltorefresh.library.recyclerview.OverScrollRecyclerView recyclerView1 = fragment.mRecyclerView;
            // action 3 is MotionEvent.ACTION_CANCEL
            fragment.mRecyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 3, 0.0F, 0.0F, 0));
        }
    }

    @Override
    public final void onOverScrollEnd() {
    }
}
