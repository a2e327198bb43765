/*
 * Supplies item offsets for a RecyclerView grid: every item gets the configured bottom spacing,
 * and items in a StaggeredGridLayoutManager at span index 0 or 1 get half the horizontal gap on
 * the side facing the other column. When the RecyclerView is a HeaderFooterRecyclerView, the top
 * and bottom offsets are replaced based on the item's layout position and the header count.
 * Spacing values are copied from Params once, at construction.
 */
package com.ss.android.lite.huoshan.spacing;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int bottomSpacing;
    private int horizontalSpacing;

    /**
     * Values are copied, so later changes to the Params object do not affect this decoration.
     */
    private GridSpacingDecoration(Params params) {
        this.horizontalSpacing = params.horizontalSpacing;
        this.bottomSpacing = params.bottomSpacing;
    }

    // The second argument is ignored.
    public GridSpacingDecoration(Params params, byte unused) {
        this(params);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state) {
        // All four sides are assigned on every call, so nothing from an earlier item's offsets
        // carries over.
        rect.left = 0;
        rect.bottom = this.bottomSpacing;
        rect.top = 0;
        rect.right = 0;

        RecyclerView.LayoutParams layoutparams = (RecyclerView.LayoutParams)view.getLayoutParams();
        if (layoutparams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams gridlayoutmanager = (StaggeredGridLayoutManager.LayoutParams)layoutparams;
            int i = gridlayoutmanager.getSpanIndex();
            // Span 0 gets half the gap on its right and span 1 half on its left, giving the full
            // gap between columns; e.g. horizontalSpacing 10 gives 5 + 5, while an odd 9 gives 4 +
            // 4 through integer division.
            if(i == 0)
                rect.right = horizontalSpacing / 2;
            if(i == 1)
                rect.left = horizontalSpacing / 2;
        }

        if (recyclerview instanceof com.handmark.pulltorefresh.library.recyclerview.HeaderFooterRecyclerView) {
            com.handmark.pulltorefresh.library.recyclerview.HeaderFooterRecyclerView headerfooterrecyclerview = (com.handmark.pulltorefresh.library.recyclerview.HeaderFooterRecyclerView)recyclerview;
            int headerViewsCount = headerfooterrecyclerview.getHeaderViewsCount();
            int position = ((RecyclerView.LayoutParams)view.getLayoutParams())
                    .getViewLayoutPosition();

            // Position 0 is checked first, so it gets a 1px bottom even with no headers; other
            // header positions get none, and later items get bottomSpacing plus 1 with a top of
            // -1, e.g. bottomSpacing 8 gives bottom 9 and top -1.
            if(position == 0)
                rect.bottom = 1;
            else if(position < headerViewsCount)
                rect.bottom = 0;
            else {
                rect.bottom += 1;
                rect.top = -1;
            }
        }
    }

    /**
     * Mutable holder for the pixel spacings read by the constructor.
     */
    public static final class Params {
        public int bottomSpacing;
        public int horizontalSpacing;
    }
}
