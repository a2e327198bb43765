/*
 * Adds gaps between cells of a three-column RecyclerView grid using only top and right offsets;
 * left and bottom are never set.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Just a grid spacing item decoration
 */

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent != null && parent.getAdapter() != null) {
            int position = parent.getChildAdapterPosition(view);
            // The column count is fixed at three here, whatever the layout manager uses.
            int columnCount = 3;
            int itemCount = parent.getAdapter().getItemCount();
            int column = position % columnCount;

            // Example with spacing 8 and 7 items: position 4 is column 1, so it gets top 8 and
            // right 8. Position 6 is the last item, so it gets top 8 and right 0 even though it
            // sits in column 0.
            if (position >= columnCount) {
                outRect.top = spacing;
            } else {
                outRect.top = 0;
            }
            if (position != itemCount - 1 && column != 2) {
                outRect.right = spacing;
            }
        }
    }
}
