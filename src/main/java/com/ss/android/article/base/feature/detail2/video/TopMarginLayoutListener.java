/*
 * Layout listener that keeps the fragment's extendView top margin equal to the anchor view's
 * height, so extendView starts just below the anchor. It does not remove itself, so it checks
 * again on every global layout.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

final class TopMarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private View anchorView;
    private VideoDetailFragment fragment;

    TopMarginLayoutListener(VideoDetailFragment videoDetailFragment, View view) {
        this.fragment = videoDetailFragment;
        this.anchorView = view;
    }

    public final void onGlobalLayout() {
        // Layout params are written only on a change, since setLayoutParams requests another
        // layout. For example, anchor 180 px and margin 0 sets the margin to 180; the next pass
        // sees them equal and stops.
        if (this.anchorView.getHeight() != ((ViewGroup.MarginLayoutParams) this.fragment.extendView.getLayoutParams()).topMargin) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.fragment.extendView.getLayoutParams();
            marginLayoutParams.topMargin = this.anchorView.getHeight();
            this.fragment.extendView.setLayoutParams(marginLayoutParams);
        }
    }
}
