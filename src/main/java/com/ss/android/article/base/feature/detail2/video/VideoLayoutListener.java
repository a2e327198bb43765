/*
 * Layout listener that records the detail list's vertical window span into the fragment's
 * visibleRegion as [top, bottom]. VideoListScrollListener uses that span to work out related-item
 * impressions.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.ViewTreeObserver;

final class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private VideoDetailFragment fragment;

    VideoLayoutListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void onGlobalLayout() {
        if (this.fragment.videoViews != null && this.fragment.videoViews.listView != null) {
            // The array is created once and then reused on later passes.
            if (this.fragment.visibleRegion == null) {
                this.fragment.visibleRegion = new int[2];
            }
            int[] iArr = new int[2];
            this.fragment.videoViews.listView.getLocationInWindow(iArr);
            this.fragment.visibleRegion[0] = iArr[1];
            this.fragment.visibleRegion[1] = iArr[1] + this.fragment.videoViews.listView.getHeight();
            // It unregisters only once the span has positive height. For example, top 300 and
            // height 0 gives [300, 300] and it waits for another layout, while height 1200 gives
            // [300, 1500] and it stops.
            if (this.fragment.visibleRegion[0] < this.fragment.visibleRegion[1]) {
                this.fragment.videoViews.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }
}
