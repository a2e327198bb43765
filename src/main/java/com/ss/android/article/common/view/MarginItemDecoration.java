/*
 * Builds a RecyclerView item decoration from a Builder and sets each item's left and right offsets
 * from its adapter position. The first item takes its own left margin, the last item its own right
 * margin, and every other side takes the common margins. Builder values that are never set stay 0.
 */
package com.ss.android.article.common.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Margins around the items of a horizontal list, with their own values for the first item's left
 * and the last item's right.
 */
public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int marginLeft;
    private final int marginRight;
    private final int firstItemMarginLeft;
    private final int lastItemMarginRight;

    /**
     * The int values are copied, so later changes to the Builder do not affect a decoration that
     * is already built.
     */
    MarginItemDecoration(Builder builder) {
        marginLeft = builder.marginLeft;
        marginRight = builder.marginRight;
        firstItemMarginLeft = builder.firstItemMarginLeft;
        lastItemMarginRight = builder.lastItemMarginRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A missing adapter counts as having no items.
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // Example with 3 items: position 0 gets firstItemMarginLeft and marginRight, 1 gets both
        // common margins, and 2 gets marginLeft and lastItemMarginRight. A lone item takes both
        // special margins.
        outRect.left = position == 0 ? firstItemMarginLeft : marginLeft;
        outRect.right = position == count - 1 ? lastItemMarginRight : marginRight;
    }

    public static class Builder {
        int marginLeft;
        int marginRight;
        int firstItemMarginLeft;
        int lastItemMarginRight;

        public Builder setMarginLeft(int marginLeft) {
            this.marginLeft = marginLeft;
            return this;
        }

        public Builder setMarginRight(int marginRight) {
            this.marginRight = marginRight;
            return this;
        }

        public Builder setFirstItemMarginLeft(int firstItemMarginLeft) {
            this.firstItemMarginLeft = firstItemMarginLeft;
            return this;
        }

        public Builder setLastItemMarginRight(int lastItemMarginRight) {
            this.lastItemMarginRight = lastItemMarginRight;
            return this;
        }

        public MarginItemDecoration build() {
            return new MarginItemDecoration(this);
        }
    }
}
