/*
 * Expands the third-party login row when the arrow is tapped. It records where the first icon
 * sits, then hides the arrow and shows the extra icons. ArrowLayoutListener animates the icons
 * from that recorded spot.
 */
package com.ss.android.account.v2.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

final class ArrowClickListener implements View.OnClickListener {
    final MobileLoginFragment fragment;

    ArrowClickListener(MobileLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Rect rect = new Rect();
        fragment.firstIcon.getGlobalVisibleRect(rect);
        final int left = rect.left;
        // The left edge is read before the visibility changes below, so it is the position before
        // expanding. The listener compares it with the position after the next layout pass.
        fragment.firstIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ArrowLayoutListener(this, rect, left));

        fragment.arrowView.setVisibility(View.GONE);

        for (ImageView imageView : fragment.extraIconViews) imageView.setVisibility(View.VISIBLE);

    }
}
